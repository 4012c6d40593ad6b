package com.cn.nordabex.baselib.widget.countdownview;

/**
 * A set of display changes for {@link CountdownView#dynamicShow(DynamicConfig)}. Only the settings
 * given to the {@link Builder} are changed; the others keep their current value.
 */
public class DynamicConfig {

    final Boolean showDay;
    final Boolean showHour;
    final Boolean showMinute;
    final Boolean showSecond;
    final Boolean showMillisecond;
    final String suffix;
    final Float suffixTextSize;

    private DynamicConfig(Builder builder) {
        showDay = builder.showDay;
        showHour = builder.showHour;
        showMinute = builder.showMinute;
        showSecond = builder.showSecond;
        showMillisecond = builder.showMillisecond;
        suffix = builder.suffix;
        suffixTextSize = builder.suffixTextSize;
    }

    public static class Builder {
        private Boolean showDay;
        private Boolean showHour;
        private Boolean showMinute;
        private Boolean showSecond;
        private Boolean showMillisecond;
        private String suffix;
        private Float suffixTextSize;

        public Builder setShowDay(boolean show) {
            showDay = show;
            return this;
        }

        public Builder setShowHour(boolean show) {
            showHour = show;
            return this;
        }

        public Builder setShowMinute(boolean show) {
            showMinute = show;
            return this;
        }

        public Builder setShowSecond(boolean show) {
            showSecond = show;
            return this;
        }

        public Builder setShowMillisecond(boolean show) {
            showMillisecond = show;
            return this;
        }

        /** Text written after the shown units, e.g. "天" or ":". */
        public Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        /** Size of the suffix text, in sp. */
        public Builder setSuffixTextSize(float sizeSp) {
            suffixTextSize = sizeSp;
            return this;
        }

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
