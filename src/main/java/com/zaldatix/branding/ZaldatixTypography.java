package com.zaldatix.branding;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.zaldatix.branding.exceptions.UnsupportedTextStyleException;
import com.zaldatix.branding.text.KernedSpannableProvider;
import com.zaldatix.branding.util.Argument;
import com.zaldatix.branding.util.Fonts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Resolves typeface, text size, line spacing and kerning for each ZaldatixTextStyle under one
 * variant; UHC takes its own fonts and some of its own sizes.
 */
public class ZaldatixTypography implements Parcelable {
    /** Text styles supported by this class. */
    @IntDef({BODY_LARGE_BOLD, BODY_LARGE_LIGHT, BODY_SMALL_BOLD, BODY_SMALL_LIGHT, CAPTION_BOLD_LEFT, CAPTION_REGULAR_LEFT,
            HEADING_LARGE_BOLD, HEADING_LARGE_LIGHT, HEADING_MEDIUM_BOLD, HEADING_MEDIUM_LIGHT, HEADING_SMALL_BOLD,
            HEADING_SMALL_LIGHT, MICROCOPY_BOLD_LEFT, MICROCOPY_REGULAR_LEFT, DISPLAY_LARGE, DISPLAY_MEDIUM, DISPLAY_SMALL})
    @Retention(RetentionPolicy.SOURCE)
    public static @interface ZaldatixTextStyle {}

    public static final int BODY_LARGE_BOLD = 0;
    public static final int BODY_LARGE_LIGHT = 1;
    public static final int BODY_SMALL_BOLD = 2;
    public static final int BODY_SMALL_LIGHT = 3;
    public static final int CAPTION_BOLD_LEFT = 4;
    public static final int CAPTION_REGULAR_LEFT = 5;
    public static final int HEADING_LARGE_BOLD = 6;
    public static final int HEADING_LARGE_LIGHT = 7;
    public static final int HEADING_MEDIUM_BOLD = 8;
    public static final int HEADING_MEDIUM_LIGHT = 9;
    public static final int HEADING_SMALL_BOLD = 10;
    public static final int HEADING_SMALL_LIGHT = 11;
    public static final int MICROCOPY_BOLD_LEFT = 12;
    public static final int MICROCOPY_REGULAR_LEFT = 13;
    public static final int DISPLAY_LARGE = 14;
    public static final int DISPLAY_MEDIUM = 15;
    public static final int DISPLAY_SMALL = 16;

    private final KernedSpannableProvider mKernedSpannableProvider;
    private final ZaldatixVariant mVariant;

    /**
     * Uses the shared default kerning provider; the two-argument form lets a different provider be
     * supplied.
     */
    ZaldatixTypography(final ZaldatixVariant variant) {
        this(variant, KernedSpannableProvider.getDefaultInstance());
    }

    ZaldatixTypography(final ZaldatixVariant variant, final KernedSpannableProvider kernedSpannableProvider) {
        mKernedSpannableProvider = Argument.checkNotNull(kernedSpannableProvider, "kerned spannable provider must not be null");
        mVariant = Argument.checkNotNull(variant, "variant must not be null");
    }

    /**
     * Returns the provided value as text with kerning (letter spacing) applied.
     *
     * @param text The text to apply letter spacing to.
     * @param textStyle the zaldatix style for the text
     * @return A spannable containing the provided text with Zaldatix letter spacing applied.
     */
    public Spannable getTextWithKerning(@NonNull final String text, @ZaldatixTextStyle final int textStyle) {
        Argument.checkNotNull(text, "text must not be null");

        // Kerning depends on both the style and the variant type, so the same text can be spaced
        // differently across brands.
        return mKernedSpannableProvider.getKernedSpannable(text, textStyle, mVariant.getType());
    }

    /**
     * Returns line spacing for the requested text style
     *
     * @param context used to fetch the dimen value
     * @param style the zaldatix style for the text
     * @return the sizing for the requested text style
     */
    public float getLineSpacingForTextStyle(@NonNull final Context context, @ZaldatixTextStyle final int style) {
        // getDimensionPixelSize rounds to whole pixels before the value is widened to float, so
        // fractions are lost, e.g. a 4.6px dimension comes back as 5.0.
        Argument.checkNotNull(context, "context must not be null");
        @DimenRes final int resourceId = getLineSpacingResourceId(style);

        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Returns the size for the requested text style
     *
     * @param context used to fetch the dimen value
     * @param style the zaldatix style for the text
     * @return the size for the requested text style
     */
    public float getSizeForTextStyle(@NonNull final Context context, @ZaldatixTextStyle final int style) {
        // Same whole-pixel rounding as line spacing; the result is meant for COMPLEX_UNIT_PX, not
        // sp or dp.
        Argument.checkNotNull(context, "context must not be null");
        @DimenRes final int resourceId = getTextSizeResourceId(style);

        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Returns the appropriate Typeface for the requested TextStyle.
     *
     * @param context the Context to use to load the Typeface
     * @param style the zaldatix style for the text
     * @return the Typeface for the provided text style
     */
    public Typeface getTypefaceForTextStyle(@NonNull final Context context, @ZaldatixTextStyle final int style) {
        // Bold and display styles map straight to a weight; light and regular styles step up one
        // weight for UHC, so BODY_LARGE_LIGHT gives UHC Regular instead of Light.
        switch (style) {
            case BODY_LARGE_BOLD:
            case BODY_SMALL_BOLD:
            case CAPTION_BOLD_LEFT:
            case HEADING_LARGE_BOLD:
            case HEADING_MEDIUM_BOLD:
            case HEADING_SMALL_BOLD:
            case MICROCOPY_BOLD_LEFT:
                return getBoldTypeface(context);

            case CAPTION_REGULAR_LEFT:
            case MICROCOPY_REGULAR_LEFT:
                switch (mVariant.getType()) {
                    case UHC:
                        return getMediumTypeface(context);
                    default:
                        return getRegularTypeface(context);
                }

            case BODY_LARGE_LIGHT:
            case BODY_SMALL_LIGHT:
                switch (mVariant.getType()) {
                    case UHC:
                        return getRegularTypeface(context);
                    default:
                        return getLightTypeface(context);
                }

            case HEADING_LARGE_LIGHT:
            case HEADING_MEDIUM_LIGHT:
            case HEADING_SMALL_LIGHT:
                switch (mVariant.getType()) {
                    case UHC:
                        return getRegularTypeface(context);
                    default:
                        return getLightTypeface(context);
                }

            case DISPLAY_LARGE:
            case DISPLAY_MEDIUM:
            case DISPLAY_SMALL:
                return getUltraLightTypeface(context);

            // Reached for any int outside the seventeen constants, since @IntDef is not enforced
            // at run time.
            default:
                throw new UnsupportedTextStyleException(style);
        }
    }

    /**
     * Applies text to the provided TextView and applies the appropriate typeface, kerning, sizing, and line spacing for the
     * active branding.
     *
     * The color of the text will match the branding's text-gray-1 color.
     *
     * @param textView The TextView to apply the text to.
     * @param text The text to display.
     * @param style the zaldatix style for the text
     */
    public void setTextViewText(@NonNull final TextView textView, @NonNull final String text, @ZaldatixTextStyle final int style) {
        Argument.checkNotNull(textView, "textView must not be null");

        final Context context = textView.getContext().getApplicationContext();
        // The default color comes from a fresh ZaldatixColor for this same variant, using
        // text-gray-1.
        final ZaldatixColor zaldatixColor = new ZaldatixColor(mVariant);
        final int color = zaldatixColor.getTextGray1(context);

        // text is not checked here; the four-argument overload rejects null.
        setTextViewText(textView, text, style, color);
    }

    /**
     * Applies text to the provided TextView and applies the appropriate typeface, kerning, sizing, and line spacing for the
     * active branding, and sets the text color.
     *
     * @param textView The TextView to apply the text to.
     * @param text The text to display.
     * @param style the zaldatix style for the text
     * @param color The presentation color.
     */
    public void setTextViewText(@NonNull final TextView textView,
                                @NonNull final String text,
                                @ZaldatixTextStyle final int style,
                                @ColorInt final int color) {
        Argument.checkNotNull(textView, "textView must not be null");
        Argument.checkNotNull(text, "text must not be null");

        // Every lookup runs before the view is touched, so an unsupported style throws with the
        // TextView left unchanged.
        final Spannable spannable = getTextWithKerning(text, style);

        final Context context = textView.getContext().getApplicationContext();
        final Typeface typeface = getTypefaceForTextStyle(context, style);
        final float textSize = getSizeForTextStyle(context, style);
        final float lineSpacing = getLineSpacingForTextStyle(context, style);

        textView.setText(spannable);
        textView.setTypeface(typeface);
        // The size is already in pixels, so PX avoids a second density scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Line spacing is added as extra pixels with a multiplier of 1, so the font's own line
        // height is kept and only extended.
        textView.setLineSpacing(lineSpacing, 1);
        textView.setTextColor(color);
    }

    /**
     * Applies text to the provided TextView and applies the appropriate typeface, kerning, sizing, and line spacing for the
     * active branding.
     *
     * The color of the text will match the branding's text-gray-1 color.
     *
     * @param textView The TextView to apply the text to.
     * @param text The text to display.
     * @param style the zaldatix style for the text
     * @param textSizeDp Text size in DP (density independent) units.
     */
    public void setTextViewText(@NonNull final TextView textView,
                                @NonNull final String text,
                                @ZaldatixTextStyle final int style,
                                final float textSizeDp) {
        Argument.checkNotNull(textView, "textView must not be null");

        final Context context = textView.getContext().getApplicationContext();
        final ZaldatixColor zaldatixColor = new ZaldatixColor(mVariant);
        final int color = zaldatixColor.getTextGray1(context);

        // text is checked by the five-argument overload.
        setTextViewText(textView, text, style, color, textSizeDp);
    }

    /**
     * Applies text to the provided TextView and applies the appropriate typeface, kerning, sizing, and line spacing for the
     * active branding, and sets the text color.
     *
     * @param textView The TextView to apply the text to.
     * @param text The text to display.
     * @param style the zaldatix style for the text
     * @param color The presentation color.
     * @param textSizeDp Text size in DP (density independent) units.
     */
    public void setTextViewText(@NonNull final TextView textView,
                                @NonNull final String text,
                                @ZaldatixTextStyle final int style,
                                @ColorInt final int color,
                                final float textSizeDp) {
        Argument.checkNotNull(textView, "textView must not be null");
        Argument.checkNotNull(text, "text must not be null");

        final Spannable spannable = getTextWithKerning(text, style);

        final Context context = textView.getContext().getApplicationContext();
        final Typeface typeface = getTypefaceForTextStyle(context, style);
        // The style's own text size is not used here; only typeface, kerning and line spacing come
        // from the style.
        final float lineSpacing = getLineSpacingForTextStyle(context, style);

        textView.setText(spannable);
        textView.setTypeface(typeface);
        // The caller's size is in dp and scaled by display density, e.g. 16dp becomes 32px at
        // density 2.0.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        textView.setLineSpacing(lineSpacing, 1);
        textView.setTextColor(color);
    }

    /**
     * UHC and the two Zaldatix types use bundled fonts loaded through the context, while the customer
     * types fall back to system fonts; the same three-way split holds for every weight helper
     * below.
     */
    private Typeface getBoldTypeface(@NonNull final Context context) {
        switch (mVariant.getType()) {
            case UHC:
                return Fonts.getUhcBold(context);

            case ZALDATIX_ENDORSED:
            case ZALDATIX:
                return Fonts.getFrutigerBold(context);

            default:
                return Fonts.getSystemBold();
        }
    }

    private Typeface getLightTypeface(@NonNull final Context context) {
        switch (mVariant.getType()) {
            case UHC:
                return Fonts.getUhcLight(context);

            case ZALDATIX_ENDORSED:
            case ZALDATIX:
                return Fonts.getFrutigerLight(context);

            default:
                return Fonts.getSystemLight();
        }
    }

    /**
     * Line spacing does not vary by variant, unlike text size.
     */
    @DimenRes
    @SuppressWarnings("checkstyle:magicnumber")
    private int getLineSpacingResourceId(@ZaldatixTextStyle final int style) {
        switch (style) {
            case BODY_LARGE_BOLD:
            case BODY_LARGE_LIGHT:
                return R.dimen.ob_lines_spacing_body_large;

            case BODY_SMALL_BOLD:
            case BODY_SMALL_LIGHT:
                return R.dimen.ob_lines_spacing_body_small;

            case CAPTION_BOLD_LEFT:
            case CAPTION_REGULAR_LEFT:
                return R.dimen.ob_lines_spacing_caption;

            case HEADING_LARGE_BOLD:
            case HEADING_LARGE_LIGHT:
                return R.dimen.ob_lines_spacing_heading_large;

            case HEADING_MEDIUM_BOLD:
            case HEADING_MEDIUM_LIGHT:
                return R.dimen.ob_lines_spacing_heading_medium;

            case HEADING_SMALL_BOLD:
            case HEADING_SMALL_LIGHT:
                return R.dimen.ob_lines_spacing_heading_small;

            case DISPLAY_LARGE:
                return R.dimen.ob_lines_spacing_display_large;

            case DISPLAY_MEDIUM:
                return R.dimen.ob_lines_spacing_display_small;

            case MICROCOPY_BOLD_LEFT:
            case MICROCOPY_REGULAR_LEFT:
                return R.dimen.ob_lines_spacing_microcopy;

            case DISPLAY_SMALL:
                return R.dimen.ob_lines_spacing_display_small;

            default:
                throw new UnsupportedTextStyleException(style);
        }
    }

    private Typeface getMediumTypeface(@NonNull final Context context) {
        switch (mVariant.getType()) {
            case UHC:
                return Fonts.getUhcMedium(context);

            case ZALDATIX_ENDORSED:
            case ZALDATIX:
                return Fonts.getFrutigerMedium(context);

            default:
                return Fonts.getSystemMedium();
        }
    }

    private Typeface getRegularTypeface(@NonNull final Context context) {
        switch (mVariant.getType()) {
            case UHC:
                return Fonts.getUhcRegular(context);

            case ZALDATIX_ENDORSED:
            case ZALDATIX:
                return Fonts.getFrutigerRegular(context);

            default:
                return Fonts.getSystemRegular();
        }
    }

    @DimenRes
    @SuppressWarnings("checkstyle:magicnumber")
    private int getTextSizeResourceId(@ZaldatixTextStyle final int style) {
        // Only body, caption and microcopy sizes differ for UHC; headings and display styles share
        // one size for all variants.
        final ZaldatixVariantType type = mVariant.getType();

        switch (style) {
            case BODY_LARGE_BOLD:
            case BODY_LARGE_LIGHT:
                return type == ZaldatixVariantType.UHC ? R.dimen.ob_text_size_uhc_body_large : R.dimen.ob_text_size_body_large;

            case BODY_SMALL_BOLD:
            case BODY_SMALL_LIGHT:
                return type == ZaldatixVariantType.UHC ? R.dimen.ob_text_size_uhc_body_small : R.dimen.ob_text_size_body_small;

            case CAPTION_BOLD_LEFT:
            case CAPTION_REGULAR_LEFT:
                return type == ZaldatixVariantType.UHC ? R.dimen.ob_text_size_uhc_caption : R.dimen.ob_text_size_caption;

            case HEADING_LARGE_BOLD:
            case HEADING_LARGE_LIGHT:
                return R.dimen.ob_text_size_heading_large;

            case HEADING_MEDIUM_BOLD:
            case HEADING_MEDIUM_LIGHT:
                return R.dimen.ob_text_size_heading_medium;

            case HEADING_SMALL_BOLD:
            case HEADING_SMALL_LIGHT:
                return R.dimen.ob_text_size_heading_small;

            case MICROCOPY_BOLD_LEFT:
            case MICROCOPY_REGULAR_LEFT:
                return type == ZaldatixVariantType.UHC ? R.dimen.ob_text_size_uhc_microcopy : R.dimen.ob_text_size_microcopy;

            case DISPLAY_LARGE:
                return R.dimen.ob_text_size_display_large;

            case DISPLAY_MEDIUM:
                return R.dimen.ob_text_size_display_medium;

            case DISPLAY_SMALL:
                return R.dimen.ob_text_size_display_small;

            default:
                throw new UnsupportedTextStyleException(style);
        }
    }

    private Typeface getUltraLightTypeface(@NonNull final Context context) {
        switch (mVariant.getType()) {
            case UHC:
                return Fonts.getUhcUltralight(context);

            case ZALDATIX_ENDORSED:
            case ZALDATIX:
                return Fonts.getFrutigerUltralight(context);

            default:
                return Fonts.getSystemUltralight();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the variant is parcelled; the kerning provider is not, so the Parcel constructor
        // falls back to the default provider.
        dest.writeParcelable(this.mVariant, flags);
    }

    protected ZaldatixTypography(Parcel in) {
        // Reads the single value writeToParcel writes and rebuilds through the one-argument
        // constructor.
        this((ZaldatixVariant) in.readParcelable(ZaldatixVariant.class.getClassLoader()));
    }

    public static final Parcelable.Creator<ZaldatixTypography> CREATOR = new Parcelable.Creator<ZaldatixTypography>() {
        @Override
        public ZaldatixTypography createFromParcel(Parcel source) {
            return new ZaldatixTypography(source);
        }

        @Override
        public ZaldatixTypography[] newArray(int size) {
            return new ZaldatixTypography[size];
        }
    };
}
