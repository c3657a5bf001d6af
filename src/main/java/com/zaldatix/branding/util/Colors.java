/*
 * Maps an integer font-color code to a color from the palette of the current branding style, and
 * looks that palette up through the context on every call. Codes 0 to 15 each map to their own
 * getter. Any other code falls back to the same getter as code 6.
 */
package com.zaldatix.branding.util;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.zaldatix.branding.ZaldatixBranding;
import com.zaldatix.branding.ZaldatixColor;

/**
 * Handles Zaldatix specific font colors.
 *
 */
public class Colors {
    @ColorInt
    public static int getFontColor(@NonNull Context context, int fontColor) {
        // The style is fetched anew on each call; nothing is cached in this class.
        ZaldatixColor zaldatixColor = ZaldatixBranding.with(context).getStyle().getColor();

        // The case labels are not in numeric order, so when changing a mapping, check the code
        // number itself rather than its position in the switch.
        switch (fontColor) {
            case 2:
                return zaldatixColor.getBackgroundGray(context);

            case 3:
                return zaldatixColor.getBackgroundWhite(context);

            case 5:
                return zaldatixColor.getInteractionBlue(context);

            case 6:
                return zaldatixColor.getTextGray1(context);

            case 7:
                return zaldatixColor.getTextGray2(context);

            case 8:
                return zaldatixColor.getTextWhite1(context);

            case 9:
                return zaldatixColor.getTextWhite2(context);

            case 10:
                return zaldatixColor.getUiGray1(context);

            case 11:
                return zaldatixColor.getUiGray2(context);

            case 12:
                return zaldatixColor.getUiGray3(context);

            case 13:
                return zaldatixColor.getUiGray4(context);

            case 14:
                return zaldatixColor.getUiGray5(context);

            case 15:
                return zaldatixColor.getUiGray6(context);

            // Code 0 is the only case whose getter is called without the context.
            case 0:
                return zaldatixColor.getAccent();

            case 1:
                return zaldatixColor.getAttentionRed(context);

            case 4:
                return zaldatixColor.getSuccessGreen(context);

            default:
                // Unknown color; fall back to a safe default.
                return zaldatixColor.getTextGray1(context);
        }
    }
}
