/*
 * Static checks that throw IllegalArgumentException, with the message converted by String.valueOf
 * so that any object can serve as the message.
 */
package com.zaldatix.branding.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Argument validation helpers.
 *
 */
public class Argument {

    @NonNull
    public static <T> T checkNotNull(@Nullable T object, @NonNull Object errorMsg) {
        if (object == null) {
            throw new IllegalArgumentException(String.valueOf(errorMsg));
        }
        return object;
    }

    public static float checkInRange(float value, float min, float max, @NonNull Object errorMsg) {
        // Both ends of the range are inclusive, so min and max themselves pass, and the value is
        // returned for inline use.
        if ((value < min) || (value > max)) {
            throw new IllegalArgumentException(String.valueOf(errorMsg));
        }
        return value;
    }
}
