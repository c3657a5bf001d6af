package com.zaldatix.branding;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldatix.branding.util.Argument;

/**
 * This class provides visual styles for the client application.
 */
public class ZaldatixStyle implements Parcelable {
    private final ZaldatixColor mColor;
    private final ZaldatixIcon mIcons;
    private final ZaldatixTypography mTypography;
    private final ZaldatixVariant mVariant;

    /**
     * Creates a new style based on the provided variant. This will bundle together a color, icon set, and logo for the UI
     *
     * @param variant the variant being used
     * @return a new ZaldatixStyle
     */
    static ZaldatixStyle createStyle(final ZaldatixVariant variant) {
        // Checked here as well as in the constructor because the variant is handed to ZaldatixColor
        // and ZaldatixTypography before the constructor runs.
        Argument.checkNotNull(variant, "variant must not be null");

        final ZaldatixColor color = new ZaldatixColor(variant);
        final ZaldatixIcon icon = new ZaldatixIcon();
        final ZaldatixTypography typography = new ZaldatixTypography(variant);

        return new ZaldatixStyle(color, icon, typography, variant);
    }

    ZaldatixStyle(final ZaldatixColor color, final ZaldatixIcon icons, final ZaldatixTypography typography, final ZaldatixVariant variant) {
        mColor = Argument.checkNotNull(color, "color must not be null");
        mIcons = Argument.checkNotNull(icons, "icons must not be null");
        mTypography = Argument.checkNotNull(typography, "typography must not be null");
        mVariant = Argument.checkNotNull(variant, "variant must not be null");
    }

    /**
     * Returns the color set used in the Theme
     *
     * @return a collection of colors for the UI
     */
    public ZaldatixColor getColor() {
        return mColor;
    }

    /**
     * Returns the icon set used in the Theme
     *
     * @return a collection of icons for the UI
     */
    public ZaldatixIcon getIcons() {
        return mIcons;
    }

    /**
     * Returns the uri for the primary logo image file
     *
     * @return uri for a file as a string
     */
    public String getPrimaryLogoUri() {
        // For the endorsed variant the Zaldatix logo leads and the customer logo is secondary; every
        // other type leads with its own logo.
        switch (mVariant.getType()) {
            case ZALDATIX_ENDORSED:
                return mVariant.getZaldatixLogoUri();

            default:
                return mVariant.getLogoUri();
        }
    }

    /**
     * Returns the uri for a secondary logo image file
     *
     * @return uri for a secondary logo image file as a string
     */
    public String getSecondaryLogoUri() {
        switch (mVariant.getType()) {
            case CUSTOMER_BRIGHT:
            case CUSTOMER_WARM:
            case UHC:
                return mVariant.getZaldatixLogoUri();

            case ZALDATIX_ENDORSED:
                return mVariant.getLogoUri();

            // Only ZALDATIX reaches this branch, so it has no secondary logo and callers must handle
            // null.
            default:
                return null;
        }
    }

    /**
     * Returns the gradient set used in the Theme
     *
     * @return a collection of gradients for the UI, based on the gradient position
     */
    public ZaldatixGradient getGradient(int position){
        // A new gradient is built on every call, and position is passed through without a check
        // here.
        return new ZaldatixGradient(mVariant.getType(), position);
    }

    /**
     * Returns the typography set used in the Theme
     *
     * @return a collection of typographical elements for the UI
     */
    public ZaldatixTypography getTypography() {
        return mTypography;
    }

    /**
     * Returns the active variant
     *
     * @return an ZaldatixVariant
     */
    public ZaldatixVariant getVariant() {
        return mVariant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow the order writeToParcel writes: color, typography, variant. Icons are not
     * parcelled, so a fresh ZaldatixIcon is built instead.
     */
    private ZaldatixStyle(final Parcel source) {
        mColor = source.readParcelable(ZaldatixColor.class.getClassLoader());
        mIcons = new ZaldatixIcon();
        mTypography = source.readParcelable(ZaldatixTypography.class.getClassLoader());
        mVariant = source.readParcelable(ZaldatixVariant.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order here must match the Parcel constructor; icons are left out on purpose.
        dest.writeParcelable(mColor, flags);
        dest.writeParcelable(mTypography, flags);
        dest.writeParcelable(mVariant, flags);
    }

    public static final Parcelable.Creator<ZaldatixStyle> CREATOR = new Parcelable.Creator<ZaldatixStyle>() {
        public ZaldatixStyle createFromParcel(Parcel in) {
            return new ZaldatixStyle(in);
        }

        public ZaldatixStyle[] newArray(int size) {
            return new ZaldatixStyle[size];
        }
    };
}
