/*
 * Resolves a font-type code to a Typeface, creating each of fifteen fonts lazily on first request
 * and caching it in a static field. Five fonts come from the platform's sans-serif families and
 * ten are loaded from font files in the app assets, which is why those getters need a Context.
 * getFont dispatches on the code and falls back to the regular system font for SYSTEM_REGULAR,
 * UNKNOWN or any unlisted value.
 */
package com.zaldatix.branding.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retrieves the respective font for the supplied style in a given context.
 *
 */
public class Fonts {
    @SuppressWarnings("WeakerAccess") // Allow external access
    @IntDef(value = {
            SYSTEM_REGULAR,
            SYSTEM_LIGHT,
            SYSTEM_ULTRALIGHT,
            SYSTEM_MEDIUM,
            SYSTEM_BOLD,
            FRUTIGER_REGULAR,
            FRUTIGER_LIGHT,
            FRUTIGER_ULTRALIGHT,
            FRUTIGER_MEDIUM,
            FRUTIGER_BOLD,
            UHC_REGULAR,
            UHC_LIGHT,
            UHC_ULTRALIGHT,
            UHC_MEDIUM,
            UHC_BOLD,
            UNKNOWN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontType {}

    /**
     * The values must stay distinct because they are case labels in getFont. Within each family,
     * bold, light, medium, regular and ultralight take consecutive values: FRUTIGER_* uses 0 to 4,
     * SYSTEM_* uses 5 to 9 and UHC_* uses 10 to 14.
     */
    private static final int SYSTEM_REGULAR = 8;
    private static final int SYSTEM_LIGHT = 6;
    private static final int SYSTEM_ULTRALIGHT = 9;
    private static final int SYSTEM_MEDIUM = 7;
    private static final int SYSTEM_BOLD = 5;

    private static final int FRUTIGER_REGULAR = 3;
    private static final int FRUTIGER_LIGHT = 1;
    private static final int FRUTIGER_ULTRALIGHT = 4;
    private static final int FRUTIGER_MEDIUM = 2;
    private static final int FRUTIGER_BOLD = 0;

    private static final int UHC_REGULAR = 13;
    private static final int UHC_LIGHT = 11;
    private static final int UHC_ULTRALIGHT = 14;
    private static final int UHC_MEDIUM = 12;
    private static final int UHC_BOLD = 10;

    /**
     * UNKNOWN has no case in getFont, so it yields the regular system font.
     */
    private static final int UNKNOWN = -1;

    /**
     * Cache fields stay null until their getter first runs; every later call returns the stored
     * Typeface.
     */
    private static Typeface sSystemRegular;
    private static Typeface sSystemLight;
    private static Typeface sSystemUltralight;
    private static Typeface sSystemMedium;
    private static Typeface sSystemBold;

    /**
     * Once these asset-backed caches are set, the Context passed on later calls is not used.
     */
    private static Typeface sFrutigerRegular;
    private static Typeface sFrutigerLight;
    private static Typeface sFrutigerUltralight;
    private static Typeface sFrutigerMedium;
    private static Typeface sFrutigerBold;

    private static Typeface sUhcRegular;
    private static Typeface sUhcLight;
    private static Typeface sUhcUltralight;
    private static Typeface sUhcMedium;
    private static Typeface sUhcBold;

    /**
     * Package-private dispatcher; the individual getters are public and can be called directly
     * with the same caching.
     */
    @NonNull
    static Typeface getFont(@NonNull Context context, @FontType int type) {
        switch (type) {
            case FRUTIGER_BOLD:
                return getFrutigerBold(context);

            case FRUTIGER_LIGHT:
                return getFrutigerLight(context);

            case FRUTIGER_MEDIUM:
                return getFrutigerMedium(context);

            case FRUTIGER_REGULAR:
                return getFrutigerRegular(context);

            case FRUTIGER_ULTRALIGHT:
                return getFrutigerUltralight(context);

            case SYSTEM_BOLD:
                return getSystemBold();

            case SYSTEM_LIGHT:
                return getSystemLight();

            case SYSTEM_MEDIUM:
                return getSystemMedium();

            case SYSTEM_ULTRALIGHT:
                return getSystemUltralight();

            case UHC_BOLD:
                return getUhcBold(context);

            case UHC_LIGHT:
                return getUhcLight(context);

            case UHC_MEDIUM:
                return getUhcMedium(context);

            case UHC_REGULAR:
                return getUhcRegular(context);

            case UHC_ULTRALIGHT:
                return getUhcUltralight(context);

            // Reached by SYSTEM_REGULAR, UNKNOWN and any value outside the listed constants.
            default:
                return getSystemRegular();
        }
    }

    @NonNull
    public static Typeface getFrutigerBold(@NonNull Context context) {
        // The first call reads the file from the assets of the given context. If createFromAsset
        // throws, the field stays null and the next call tries again.
        if (sFrutigerBold == null) {
            sFrutigerBold = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext/FrutigerNextLTW1G-Bold.otf");
        }
        return sFrutigerBold;
    }

    @NonNull
    public static Typeface getFrutigerLight(@NonNull Context context) {
        if (sFrutigerLight == null) {
            sFrutigerLight = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext/FrutigerNextLTW1G-Light.otf");
        }
        return sFrutigerLight;
    }

    @NonNull
    public static Typeface getFrutigerMedium(@NonNull Context context) {
        if (sFrutigerMedium == null) {
            sFrutigerMedium = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext/FrutigerNextLTW1G-Medium.otf");
        }
        return sFrutigerMedium;
    }

    @NonNull
    public static Typeface getFrutigerRegular(@NonNull Context context) {
        if (sFrutigerRegular == null) {
            sFrutigerRegular = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext/FrutigerNextLTW1G-Regular.otf");
        }
        return sFrutigerRegular;
    }

    @NonNull
    public static Typeface getFrutigerUltralight(@NonNull Context context) {
        if (sFrutigerUltralight == null) {
            sFrutigerUltralight = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext/FrutigerNextLTW1G-UltraLt.otf");
        }
        return sFrutigerUltralight;
    }

    @NonNull
    public static Typeface getSystemBold() {
        if (sSystemBold == null) {
            // Bold uses the base sans-serif family with the BOLD style flag, whereas light, medium
            // and ultralight pick a named family with NORMAL style.
            sSystemBold = Typeface.create("sans-serif", Typeface.BOLD);
        }
        return sSystemBold;
    }

    @NonNull
    public static Typeface getSystemLight() {
        if (sSystemLight == null) {
            sSystemLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
        }
        return sSystemLight;
    }

    @NonNull
    public static Typeface getSystemMedium() {
        if (sSystemMedium == null) {
            sSystemMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return sSystemMedium;
    }

    @NonNull
    public static Typeface getSystemRegular() {
        if (sSystemRegular == null) {
            // This getter also serves every code without its own case in getFont.
            sSystemRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return sSystemRegular;
    }

    @NonNull
    public static Typeface getSystemUltralight() {
        if (sSystemUltralight == null) {
            // The ultralight weight maps to the thin sans-serif family.
            sSystemUltralight = Typeface.create("sans-serif-thin", Typeface.NORMAL);
        }
        return sSystemUltralight;
    }

    @NonNull
    public static Typeface getUhcBold(@NonNull Context context) {
        if (sUhcBold == null) {
            // Same lazy, retry-on-throw pattern as the first five asset getters, but reading from
            // a separate font folder.
            sUhcBold = Typeface.createFromAsset(context.getAssets(), "fonts/UHCSans/UHCSans-Bold.otf");
        }
        return sUhcBold;
    }

    @NonNull
    public static Typeface getUhcLight(@NonNull Context context) {
        if (sUhcLight == null) {
            sUhcLight = Typeface.createFromAsset(context.getAssets(), "fonts/UHCSans/UHCSans-Light.otf");
        }
        return sUhcLight;
    }

    @NonNull
    public static Typeface getUhcMedium(@NonNull Context context) {
        if (sUhcMedium == null) {
            sUhcMedium = Typeface.createFromAsset(context.getAssets(), "fonts/UHCSans/UHCSans-Medium.otf");
        }
        return sUhcMedium;
    }

    @NonNull
    public static Typeface getUhcRegular(@NonNull Context context) {
        if (sUhcRegular == null) {
            sUhcRegular = Typeface.createFromAsset(context.getAssets(), "fonts/UHCSans/UHCSans-Regular.otf");
        }
        return sUhcRegular;
    }

    @NonNull
    public static Typeface getUhcUltralight(@NonNull Context context) {
        if (sUhcUltralight == null) {
            sUhcUltralight = Typeface.createFromAsset(context.getAssets(), "fonts/UHCSans/UHCSans-UltraLight.otf");
        }
        return sUhcUltralight;
    }
}
