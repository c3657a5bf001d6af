/*
 * Applies letter spacing to text by inserting a no-break space before every character after the
 * first and scaling that inserted space horizontally with a ScaleXSpan. The scale factor comes
 * from a two-level lookup: the variant type picks one of three tables, and the text style picks
 * the value within that table. A shared default instance is provided, and the class holds no
 * per-instance state.
 */
package com.zaldatix.branding.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ScaleXSpan;

import androidx.annotation.NonNull;

import com.zaldatix.branding.ZaldatixTypography;
import com.zaldatix.branding.ZaldatixVariantType;
import com.zaldatix.branding.exceptions.UnsupportedTextStyleException;
import com.zaldatix.branding.util.Argument;

/**
 * Handles Zaldatix specific kerning.
 *
 */
public class KernedSpannableProvider {
    /**
     * Created once when the class loads; no constructor is declared, so further instances can
     * still be made with new.
     */
    private static final KernedSpannableProvider sDefaultProvider = new KernedSpannableProvider();

    @NonNull
    public static KernedSpannableProvider getDefaultInstance() {
        return sDefaultProvider;
    }

    @NonNull
    public Spannable getKernedSpannable(
            @NonNull CharSequence text, int textStyle,
            @NonNull ZaldatixVariantType variantType) {
        // Both checks throw IllegalArgumentException before any table lookup or text change.
        Argument.checkNotNull(text, "text must not be null");
        Argument.checkNotNull(variantType, "variant type must not be null");

        // A style missing from the chosen table throws UnsupportedTextStyleException here, before
        // the text is touched.
        float letterSpacing = getLetterSpacing(textStyle, variantType);

        return createSpannableWithLetterSpacing(text, letterSpacing);
    }

    @NonNull
    private Spannable createSpannableWithLetterSpacing(@NonNull CharSequence text, float letterSpacing) {
        // Text shorter than two characters has no gap between characters, and a factor of 0 needs
        // no inserted spaces; in either case the text is returned as is, wrapped in a
        // SpannableString only when it is not already Spannable.
        if (text.length() < 2 || letterSpacing == 0) {
            return (text instanceof Spannable) ? (Spannable)text : new SpannableString(text);
        }

        // An incoming SpannableStringBuilder is changed in place and returned, so text and sb are
        // then the same object; any other text is copied into a new builder.
        SpannableStringBuilder sb = (text instanceof SpannableStringBuilder) ?
                (SpannableStringBuilder)text : new SpannableStringBuilder(text);

        // Work from the end to the beginning so that inserted characters don't shift the
        // indices that are still to be visited.
        for (int i = text.length() - 1; i >= 1; i--) {
            float spacing = letterSpacing;
            // Reading text at i stays correct even when text is sb, because insertions happen only
            // at positions at or after i. Example: "ABC" becomes "AB C" at i = 2, then "A B C" at
            // i = 1.
            char c = text.charAt(i);
            // A character that is itself a no-break space gets the negated factor on the space
            // inserted before it.
            if (c == '\u00a0') {
                spacing = -letterSpacing;
            }
            String charToInsert = String.valueOf('\u00a0');
            sb.insert(i, charToInsert);
            ScaleXSpan span = new ScaleXSpan(spacing);
            // The span covers only the inserted character. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
            // growing over text inserted later at its edges, and spans set on earlier passes shift
            // right along with their characters.
            sb.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sb;
    }

    private float getLetterSpacing(int textStyle,
                                   @NonNull ZaldatixVariantType variantType) {
        // ZALDATIX and ZALDATIX_ENDORSED share one table. Every other variant uses the customer table.
        switch (variantType) {
            // The ZALDATIX and ZALDATIX_ENDORSED labels fall through to the same lookup.
            case ZALDATIX:
            case ZALDATIX_ENDORSED:
                return getLetterSpacingZaldatix(textStyle);

            case UHC:
                return getLetterSpacingUhc(textStyle);

            default:
                return getLetterSpacingCustomer(textStyle);
        }
    }

    /**
     * In the customer table, body-small, caption, heading-small, microcopy and the medium and
     * small display styles return positive factors; body-large, heading-large, heading-medium and
     * display-large return 0, which leaves the text unchanged.
     */
    private float getLetterSpacingCustomer(int textStyle) {
        switch (textStyle) {
            case ZaldatixTypography.BODY_LARGE_BOLD:
            case ZaldatixTypography.BODY_LARGE_LIGHT:
                return 0f;

            case ZaldatixTypography.BODY_SMALL_BOLD:
            case ZaldatixTypography.BODY_SMALL_LIGHT:
                return 0.09f;

            case ZaldatixTypography.CAPTION_BOLD_LEFT:
            case ZaldatixTypography.CAPTION_REGULAR_LEFT:
                return 0.116f;

            case ZaldatixTypography.HEADING_LARGE_BOLD:
            case ZaldatixTypography.HEADING_LARGE_LIGHT:
            case ZaldatixTypography.HEADING_MEDIUM_BOLD:
            case ZaldatixTypography.HEADING_MEDIUM_LIGHT:
                return 0f;

            case ZaldatixTypography.HEADING_SMALL_BOLD:
            case ZaldatixTypography.HEADING_SMALL_LIGHT:
                return 0.01f;

            case ZaldatixTypography.MICROCOPY_BOLD_LEFT:
            case ZaldatixTypography.MICROCOPY_REGULAR_LEFT:
                return 0.05f;

            case ZaldatixTypography.DISPLAY_LARGE:
                return 0f;

            case ZaldatixTypography.DISPLAY_MEDIUM:
                return 0.1f;

            case ZaldatixTypography.DISPLAY_SMALL:
                return 0.35f;

            // Any style not listed throws; the other two tables end the same way.
            default:
                throw new UnsupportedTextStyleException(textStyle);
        }
    }

    /**
     * Unlike the customer table, this table returns negative factors for headings and display
     * styles, and those values pass straight into the ScaleXSpan. Only the four body styles return
     * 0.
     */
    private float getLetterSpacingZaldatix(int textStyle) {
        switch (textStyle) {
            case ZaldatixTypography.BODY_LARGE_BOLD:
            case ZaldatixTypography.BODY_LARGE_LIGHT:
            case ZaldatixTypography.BODY_SMALL_BOLD:
            case ZaldatixTypography.BODY_SMALL_LIGHT:
                return 0f;

            case ZaldatixTypography.CAPTION_BOLD_LEFT:
            case ZaldatixTypography.CAPTION_REGULAR_LEFT:
                return 0.14f;

            case ZaldatixTypography.HEADING_LARGE_BOLD:
            case ZaldatixTypography.HEADING_LARGE_LIGHT:
                return -0.058f;

            case ZaldatixTypography.HEADING_MEDIUM_BOLD:
            case ZaldatixTypography.HEADING_MEDIUM_LIGHT:
                return -0.076f;

            case ZaldatixTypography.HEADING_SMALL_BOLD:
            case ZaldatixTypography.HEADING_SMALL_LIGHT:
                return -0.103f;

            case ZaldatixTypography.MICROCOPY_BOLD_LEFT:
            case ZaldatixTypography.MICROCOPY_REGULAR_LEFT:
                return 0.18f;

            case ZaldatixTypography.DISPLAY_LARGE:
                return -3.5f;

            case ZaldatixTypography.DISPLAY_MEDIUM:
                return -2.3f;

            case ZaldatixTypography.DISPLAY_SMALL:
                return -1.5f;

            default:
                throw new UnsupportedTextStyleException(textStyle);
        }
    }

    /**
     * This table follows the shape of the one above with smaller magnitudes, except for
     * heading-small, which matches it at -0.103; all four body styles again return 0.
     */
    private float getLetterSpacingUhc(int textStyle) {
        switch (textStyle) {
            case ZaldatixTypography.BODY_LARGE_BOLD:
            case ZaldatixTypography.BODY_LARGE_LIGHT:
            case ZaldatixTypography.BODY_SMALL_BOLD:
            case ZaldatixTypography.BODY_SMALL_LIGHT:
                return 0f;

            case ZaldatixTypography.CAPTION_BOLD_LEFT:
            case ZaldatixTypography.CAPTION_REGULAR_LEFT:
                return 0.1f;

            case ZaldatixTypography.HEADING_LARGE_BOLD:
            case ZaldatixTypography.HEADING_LARGE_LIGHT:
            case ZaldatixTypography.HEADING_MEDIUM_BOLD:
            case ZaldatixTypography.HEADING_MEDIUM_LIGHT:
                return -0.03f;

            case ZaldatixTypography.HEADING_SMALL_BOLD:
            case ZaldatixTypography.HEADING_SMALL_LIGHT:
                return -0.103f;

            case ZaldatixTypography.MICROCOPY_BOLD_LEFT:
            case ZaldatixTypography.MICROCOPY_REGULAR_LEFT:
                return 0.12f;

            case ZaldatixTypography.DISPLAY_LARGE:
                return -3f;

            case ZaldatixTypography.DISPLAY_MEDIUM:
                return -2f;

            case ZaldatixTypography.DISPLAY_SMALL:
                return -1f;

            default:
                throw new UnsupportedTextStyleException(textStyle);
        }
    }
}
