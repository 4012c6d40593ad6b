/*
 * Filters text as it is typed or pasted. It walks the inserted range one code point at a time and
 * drops every code point isEmoji matches. It returns null, which leaves the input unchanged, when
 * nothing was dropped, and otherwise returns the remaining text as a plain String.
 */
package com.cn.nordabex.baselib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框不接受表情符号：输入（或粘贴）的内容里的表情被去掉，其余文字保留。
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // Stays null until the first emoji is found, so input with no emoji causes no copying and
        // ends in a null return.
        StringBuilder kept = null;
        int i = 0;
        while (i < text.length()) {
            // Works on code points, so an emoji above 0xFFFF, stored as a surrogate pair, is
            // tested and skipped as one unit instead of two halves.
            int codePoint = text.codePointAt(i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    // Every character before the first emoji is kept, so they are copied in one
                    // step. Example: "a😀b" gives kept "a" at the emoji, then "b" is appended,
                    // giving "ab".
                    kept = new StringBuilder(text.substring(0, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += length;
        }
        // A changed result is a plain String, so any spans on the pasted source are not carried
        // over.
        return kept == null ? null : kept.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、符号与图形、交通、旗帜等
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // 箭头与几何图形（⭐ 等）
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // 变体选择符
                || codePoint == 0x200D                           // 零宽连接符（组合表情）
                || codePoint == 0x20E3                           // 键帽组合符
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F);
    }
}
