/*
 * Illegal-argument exception whose message carries the rejected integer text style.
 */
package com.zaldatix.branding.exceptions;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Thrown when an unsupported text style is used.
 *
 */
public class UnsupportedTextStyleException
        extends IllegalArgumentException {

    public UnsupportedTextStyleException(int textStyle) {
        super(getMessage(textStyle));
    }

    @NonNull
    private static String getMessage(int textStyle) {
        // Formatted with the default locale, so the digits of the number follow that locale.
        return String.format(Locale.getDefault(),
                "unsupported text style: %d", textStyle);
    }
}
