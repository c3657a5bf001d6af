package com.evvebex.gauges.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int scPathTouchable = 2130969560;
        public static final int sccAngleStart = 2130969562;
        public static final int sccAngleSweep = 2130969563;
        public static final int sccDuration = 2130969564;
        public static final int sccFillArea = 2130969565;
        public static final int sccFillMode = 2130969566;
        public static final int sccHighValue = 2130969567;
        public static final int sccLabelAlign = 2130969568;
        public static final int sccLabelBending = 2130969569;
        public static final int sccLabelColor = 2130969570;
        public static final int sccLabelColors = 2130969571;
        public static final int sccLabelColorsMode = 2130969572;
        public static final int sccLabelFormat = 2130969573;
        public static final int sccLabelLinked = 2130969574;
        public static final int sccLabelPosition = 2130969575;
        public static final int sccLabelText = 2130969576;
        public static final int sccLabelUnderlined = 2130969577;
        public static final int sccLowValue = 2130969578;
        public static final int sccMaxHeight = 2130969579;
        public static final int sccMaxWidth = 2130969580;
        public static final int sccNotches = 2130969581;
        public static final int sccNotchesColor = 2130969582;
        public static final int sccNotchesColors = 2130969583;
        public static final int sccNotchesColorsMode = 2130969584;
        public static final int sccNotchesHeight = 2130969585;
        public static final int sccNotchesHeights = 2130969586;
        public static final int sccNotchesHeightsMode = 2130969587;
        public static final int sccNotchesPosition = 2130969588;
        public static final int sccNotchesRoundedCap = 2130969589;
        public static final int sccNotchesWidth = 2130969590;
        public static final int sccNotchesWidths = 2130969591;
        public static final int sccNotchesWidthsMode = 2130969592;
        public static final int sccPointerColor = 2130969593;
        public static final int sccPointerColors = 2130969594;
        public static final int sccPointerColorsMode = 2130969595;
        public static final int sccPointerHaloAlpha = 2130969596;
        public static final int sccPointerHaloSize = 2130969597;
        public static final int sccPointerHeight = 2130969598;
        public static final int sccPointerHeights = 2130969599;
        public static final int sccPointerHeightsMode = 2130969600;
        public static final int sccPointerPosition = 2130969601;
        public static final int sccPointerRoundedCap = 2130969602;
        public static final int sccPointerSelectMode = 2130969603;
        public static final int sccPointerWidth = 2130969604;
        public static final int sccPointerWidths = 2130969605;
        public static final int sccPointerWidthsMode = 2130969606;
        public static final int sccProgressColor = 2130969607;
        public static final int sccProgressColors = 2130969608;
        public static final int sccProgressColorsMode = 2130969609;
        public static final int sccProgressPosition = 2130969610;
        public static final int sccProgressRoundedCap = 2130969611;
        public static final int sccProgressSize = 2130969612;
        public static final int sccProgressWidth = 2130969613;
        public static final int sccProgressWidths = 2130969614;
        public static final int sccProgressWidthsMode = 2130969615;
        public static final int sccSnapToNotches = 2130969616;
        public static final int sccStrokeColor = 2130969617;
        public static final int sccStrokeColors = 2130969618;
        public static final int sccStrokeColorsMode = 2130969619;
        public static final int sccStrokePosition = 2130969620;
        public static final int sccStrokeRoundedCap = 2130969621;
        public static final int sccStrokeWidth = 2130969622;
        public static final int sccStrokeWidths = 2130969623;
        public static final int sccStrokeWidthsMode = 2130969624;
        public static final int sccTextAlign = 2130969625;
        public static final int sccTextBending = 2130969626;
        public static final int sccTextColor = 2130969627;
        public static final int sccTextColors = 2130969628;
        public static final int sccTextColorsMode = 2130969629;
        public static final int sccTextPosition = 2130969630;
        public static final int sccTextTokens = 2130969631;
        public static final int sccValue = 2130969632;

        private attr() {
        }
    }

    public static final class id {
        public static final int both = 2131362088;
        public static final int center = 2131362207;
        public static final int draw = 2131362446;
        public static final int gradient = 2131362711;
        public static final int horizontal = 2131362765;
        public static final int inside = 2131362830;
        public static final int left = 2131362942;
        public static final int middle = 2131363179;
        public static final int nearest = 2131363272;
        public static final int none = 2131363320;
        public static final int outside = 2131363381;
        public static final int over = 2131363383;
        public static final int right = 2131363707;
        public static final int rough = 2131363715;
        public static final int smooth = 2131363941;
        public static final int solid = 2131363946;
        public static final int stretch = 2131364021;
        public static final int vertical = 2131364366;

        private id() {
        }
    }

    public static final class styleable {
        public static final int ScArcGauge_sccAngleStart = 0;
        public static final int ScArcGauge_sccAngleSweep = 1;
        public static final int ScDrawer_scPathTouchable = 0;
        public static final int ScDrawer_sccFillArea = 1;
        public static final int ScDrawer_sccFillMode = 2;
        public static final int ScDrawer_sccMaxHeight = 3;
        public static final int ScDrawer_sccMaxWidth = 4;
        public static final int ScGauge_sccDuration = 0;
        public static final int ScGauge_sccHighValue = 1;
        public static final int ScGauge_sccLabelAlign = 2;
        public static final int ScGauge_sccLabelBending = 3;
        public static final int ScGauge_sccLabelColor = 4;
        public static final int ScGauge_sccLabelColors = 5;
        public static final int ScGauge_sccLabelColorsMode = 6;
        public static final int ScGauge_sccLabelFormat = 7;
        public static final int ScGauge_sccLabelLinked = 8;
        public static final int ScGauge_sccLabelPosition = 9;
        public static final int ScGauge_sccLabelText = 10;
        public static final int ScGauge_sccLabelUnderlined = 11;
        public static final int ScGauge_sccLowValue = 12;
        public static final int ScGauge_sccNotches = 13;
        public static final int ScGauge_sccNotchesColor = 14;
        public static final int ScGauge_sccNotchesColors = 15;
        public static final int ScGauge_sccNotchesColorsMode = 16;
        public static final int ScGauge_sccNotchesHeight = 17;
        public static final int ScGauge_sccNotchesHeights = 18;
        public static final int ScGauge_sccNotchesHeightsMode = 19;
        public static final int ScGauge_sccNotchesPosition = 20;
        public static final int ScGauge_sccNotchesRoundedCap = 21;
        public static final int ScGauge_sccNotchesWidth = 22;
        public static final int ScGauge_sccNotchesWidths = 23;
        public static final int ScGauge_sccNotchesWidthsMode = 24;
        public static final int ScGauge_sccPointerColor = 25;
        public static final int ScGauge_sccPointerColors = 26;
        public static final int ScGauge_sccPointerColorsMode = 27;
        public static final int ScGauge_sccPointerHaloAlpha = 28;
        public static final int ScGauge_sccPointerHaloSize = 29;
        public static final int ScGauge_sccPointerHeight = 30;
        public static final int ScGauge_sccPointerHeights = 31;
        public static final int ScGauge_sccPointerHeightsMode = 32;
        public static final int ScGauge_sccPointerPosition = 33;
        public static final int ScGauge_sccPointerRoundedCap = 34;
        public static final int ScGauge_sccPointerSelectMode = 35;
        public static final int ScGauge_sccPointerWidth = 36;
        public static final int ScGauge_sccPointerWidths = 37;
        public static final int ScGauge_sccPointerWidthsMode = 38;
        public static final int ScGauge_sccProgressColor = 39;
        public static final int ScGauge_sccProgressColors = 40;
        public static final int ScGauge_sccProgressColorsMode = 41;
        public static final int ScGauge_sccProgressPosition = 42;
        public static final int ScGauge_sccProgressRoundedCap = 43;
        public static final int ScGauge_sccProgressSize = 44;
        public static final int ScGauge_sccProgressWidth = 45;
        public static final int ScGauge_sccProgressWidths = 46;
        public static final int ScGauge_sccProgressWidthsMode = 47;
        public static final int ScGauge_sccSnapToNotches = 48;
        public static final int ScGauge_sccStrokeColor = 49;
        public static final int ScGauge_sccStrokeColors = 50;
        public static final int ScGauge_sccStrokeColorsMode = 51;
        public static final int ScGauge_sccStrokePosition = 52;
        public static final int ScGauge_sccStrokeRoundedCap = 53;
        public static final int ScGauge_sccStrokeWidth = 54;
        public static final int ScGauge_sccStrokeWidths = 55;
        public static final int ScGauge_sccStrokeWidthsMode = 56;
        public static final int ScGauge_sccTextAlign = 57;
        public static final int ScGauge_sccTextBending = 58;
        public static final int ScGauge_sccTextColor = 59;
        public static final int ScGauge_sccTextColors = 60;
        public static final int ScGauge_sccTextColorsMode = 61;
        public static final int ScGauge_sccTextPosition = 62;
        public static final int ScGauge_sccTextTokens = 63;
        public static final int ScGauge_sccValue = 64;
        public static final int[] ScArcGauge = {R.attr.sccAngleStart, R.attr.sccAngleSweep};
        public static final int[] ScDrawer = {R.attr.scPathTouchable, R.attr.sccFillArea, R.attr.sccFillMode, R.attr.sccMaxHeight, R.attr.sccMaxWidth};
        public static final int[] ScGauge = {R.attr.sccDuration, R.attr.sccHighValue, R.attr.sccLabelAlign, R.attr.sccLabelBending, R.attr.sccLabelColor, R.attr.sccLabelColors, R.attr.sccLabelColorsMode, R.attr.sccLabelFormat, R.attr.sccLabelLinked, R.attr.sccLabelPosition, R.attr.sccLabelText, R.attr.sccLabelUnderlined, R.attr.sccLowValue, R.attr.sccNotches, R.attr.sccNotchesColor, R.attr.sccNotchesColors, R.attr.sccNotchesColorsMode, R.attr.sccNotchesHeight, R.attr.sccNotchesHeights, R.attr.sccNotchesHeightsMode, R.attr.sccNotchesPosition, R.attr.sccNotchesRoundedCap, R.attr.sccNotchesWidth, R.attr.sccNotchesWidths, R.attr.sccNotchesWidthsMode, R.attr.sccPointerColor, R.attr.sccPointerColors, R.attr.sccPointerColorsMode, R.attr.sccPointerHaloAlpha, R.attr.sccPointerHaloSize, R.attr.sccPointerHeight, R.attr.sccPointerHeights, R.attr.sccPointerHeightsMode, R.attr.sccPointerPosition, R.attr.sccPointerRoundedCap, R.attr.sccPointerSelectMode, R.attr.sccPointerWidth, R.attr.sccPointerWidths, R.attr.sccPointerWidthsMode, R.attr.sccProgressColor, R.attr.sccProgressColors, R.attr.sccProgressColorsMode, R.attr.sccProgressPosition, R.attr.sccProgressRoundedCap, R.attr.sccProgressSize, R.attr.sccProgressWidth, R.attr.sccProgressWidths, R.attr.sccProgressWidthsMode, R.attr.sccSnapToNotches, R.attr.sccStrokeColor, R.attr.sccStrokeColors, R.attr.sccStrokeColorsMode, R.attr.sccStrokePosition, R.attr.sccStrokeRoundedCap, R.attr.sccStrokeWidth, R.attr.sccStrokeWidths, R.attr.sccStrokeWidthsMode, R.attr.sccTextAlign, R.attr.sccTextBending, R.attr.sccTextColor, R.attr.sccTextColors, R.attr.sccTextColorsMode, R.attr.sccTextPosition, R.attr.sccTextTokens, R.attr.sccValue};

        private styleable() {
        }
    }
}
