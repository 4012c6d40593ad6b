#!/usr/bin/env bash
# Builds the resource package and R classes with Debian's aapt, for the app and each library AAR,
# and puts each AAR's classes.jar where javac and the tests find it.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/aar-test-classes" "$target/test-classes/com/android/tools"
for f in "$target"/aars/*.aar "$target"/aars-test/*.aar; do
  d=$(dirname "$f"); d=${d/aars/aar}/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
res_args=()
packages=()
for aar in "$target"/aar/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$target"/aar-test/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/aar-test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" --auto-add-overlay --extra-packages "$extra" -F "$target/nordabex.ap_" \
  2> >(grep -v 'libpng warning' >&2)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/nordabex.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.cn.nordabex
PROPS
