package com.zaldatix.branding;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zaldatix.branding.util.Argument;
import com.zaldatix.branding.util.ResourceUtils;

import java.io.Serializable;

/**
 * Provides a set of details which make up the current variant to brand the application in.
 */

public class ZaldatixVariant implements Parcelable, Serializable {
    /**
     * Fields are fixed once built; every factory sets the type, and the Zaldatix logo URI is resolved
     * from the bundled drawable whatever the type.
     */
    private final int mAccentColor;
    private final String mLogoUri;
    private final String mZaldatixLogoUri;
    private final ZaldatixVariantType mType;

    /**
     * Both other constructors run through here, so every instance carries the bundled Zaldatix logo
     * URI alongside its own logo, and ZaldatixStyle picks between them by type.
     */
    private ZaldatixVariant(@NonNull final Context context,
                         @ColorInt final int accentColor,
                         @NonNull final ZaldatixVariantType variantType,
                         @NonNull final String logoUri) {
        mAccentColor = accentColor;
        mLogoUri = Argument.checkNotNull(logoUri, "logoUri must not be null");
        // Resolved for every type, so ZaldatixStyle can show it as primary for ZALDATIX_ENDORSED or as
        // secondary for the customer and UHC types.
        mZaldatixLogoUri = convertToUri(context, R.drawable.ob_zaldatix_logo);
        mType = Argument.checkNotNull(variantType, "type must not be null");
    }

    private ZaldatixVariant(@NonNull final Context context,
                         @ColorInt final int accentColor,
                         @NonNull final ZaldatixVariantType variantType,
                         @DrawableRes final int drawableResource) {
        // The drawable is turned into a URI up front, so both overloads store the logo in the same
        // string form.
        this(context, accentColor, variantType, convertToUri(context, drawableResource));
    }

    /**
     * Converts a drawable resource to a string representation of the resource URI
     *
     * @param context The {@link Context} used to retrieve the resource
     * @param drawableResource The resource to convert to a URI
     * @return A string representation of the resource URI
     */
    private static String convertToUri(@NonNull final Context context, @DrawableRes final int drawableResource) {
        // The context is only checked here; both constructors reach this call, the resource-id one
        // before any of its own work.
        Argument.checkNotNull(context, "context must not be null");

        final Resources resources = context.getResources();
        return ResourceUtils.getResourceIdAsUri(resources, drawableResource);
    }

    /**
     * Creates an ZaldatixVariant for a customer focused branding, where the branding variation is bright in its primary presentation.
     * It can be served alongside the Zaldatix logo in secondary instances.
     *
     * @param context      This value must be non-null
     * @param accentColor  The accent color
     * @param logoUri The URI of the logo that must be presented
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getCustomerBrightVariant(@NonNull final Context context,
                                                        @ColorInt final int accentColor,
                                                        @NonNull final String logoUri) {
        // Customer types take the caller's accent color as given; Zaldatix, endorsed and UHC types
        // read theirs from resources.
        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.CUSTOMER_BRIGHT, logoUri);
    }

    /**
     * Creates an ZaldatixVariant for a customer focused branding, where the branding variation is bright in its primary presentation.
     * It can be served alongside the Zaldatix logo in secondary instances.
     *
     * @param context      This value must be non-null
     * @param accentColor  The accent color
     * @param logoResource The drawable resource of the logo that must be presented
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getCustomerBrightVariant(@NonNull final Context context,
                                                        @ColorInt final int accentColor,
                                                        @DrawableRes final int logoResource) {
        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.CUSTOMER_BRIGHT, logoResource);
    }

    /**
     * Creates an ZaldatixVariant for a customer focused branding, where the branding variation is warm-colored in its primary presentation.
     * It can be served alongside the Zaldatix logo in secondary instances.
     *
     * @param context      This value must be non-null
     * @param accentColor  The accent color
     * @param logoUri The URI of the logo that must be presented
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getCustomerWarmVariant(@NonNull final Context context,
                                                      @ColorInt final int accentColor,
                                                      @NonNull final String logoUri) {
        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.CUSTOMER_WARM, logoUri);
    }

    /**
     * Creates an ZaldatixVariant for a customer focused branding, where the branding variation is warm-colored in its primary presentation.
     * It can be served alongside the Zaldatix logo in secondary instances.
     *
     * @param context      This value must be non-null
     * @param accentColor  The accent color
     * @param logoResource The drawable resource of the logo that must be presented
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getCustomerWarmVariant(@NonNull final Context context,
                                                      @ColorInt final int accentColor,
                                                      @DrawableRes final int logoResource) {
        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.CUSTOMER_WARM, logoResource);
    }

    /**
     * Creates an ZaldatixVariant for the Zaldatix branding.
     *
     * @param context This value must be non-null
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getZaldatixVariant(@NonNull final Context context) {
        // ZALDATIX uses the bundled Zaldatix logo as its own logo, so its logo URI and Zaldatix logo URI
        // hold the same string.
        @ColorInt final int accentColor = ContextCompat.getColor(context, R.color.ob_zaldatix_accent);

        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.ZALDATIX, R.drawable.ob_zaldatix_logo);
    }

    /**
     * Creates an ZaldatixVariant for a client-endorsed branding, where the branding variation is Zaldatix in its primary presentation.
     * It can be served alongside our client's third party logo in secondary instances.
     *
     * @param context This value must be non-null
     * @param logoUri The URI of the logo that must be presented
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getZaldatixEndorsedVariant(@NonNull final Context context,
                                                       @NonNull final String logoUri) {
        // Endorsed variants share the Zaldatix accent color; only the logo comes from the caller.
        @ColorInt final int accentColor = ContextCompat.getColor(context, R.color.ob_zaldatix_accent);

        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.ZALDATIX_ENDORSED, logoUri);
    }

    /**
     * Creates an ZaldatixVariant for a client-endorsed branding, where the branding variation is Zaldatix in its primary presentation.
     * It can be served alongside our client's third party logo in secondary instances.
     *
     * @param context This value must be non-null
     * @param logoResource The drawable resource of the logo that must be presented
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getZaldatixEndorsedVariant(@NonNull final Context context,
                                                       @DrawableRes final int logoResource) {
        @ColorInt final int accentColor = ContextCompat.getColor(context, R.color.ob_zaldatix_accent);

        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.ZALDATIX_ENDORSED, logoResource);
    }

    /**
     * Creates an ZaldatixVariant for a UHC-focused branding, where the branding variation is UHC in its primary presentation and Zaldatix
     * in secondary instances.
     *
     * @param context This value must be non-null
     * @return A new ZaldatixVariant instance.
     */
    public static ZaldatixVariant getUhcVariant(@NonNull final Context context) {
        @ColorInt final int accentColor = ContextCompat.getColor(context, R.color.ob_uhc_accent);

        return new ZaldatixVariant(context, accentColor, ZaldatixVariantType.UHC, R.drawable.ob_uhc_logo);
    }

    /**
     * Returns the color used for the accent color
     * @return the int value of the accent color
     */
    public int getAccentColor() {
        return mAccentColor;
    }

    /**
     * Returns the URI reference for the logo image
     *
     * @return A string representing the Uri for the logo image associated with this variant.
     */
    public String getLogoUri() {
        return mLogoUri;
    }

    @Nullable
    public String getZaldatixLogoUri() {
        return mZaldatixLogoUri;
    }

    /**
     * Returns the type of the variant
     *
     * @return The ZaldatixVariantType for this ZaldatixVariant
     */
    @NonNull
    public ZaldatixVariantType getType() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be read in the order writeToParcel writes them: accent color, logo, Zaldatix logo,
     * type.
     */
    private ZaldatixVariant(Parcel in) {
        this.mAccentColor = in.readInt();
        this.mLogoUri = in.readString();
        this.mZaldatixLogoUri = in.readString();
        // The type travels as its ordinal, so reordering or inserting ZaldatixVariantType constants
        // changes what parcelled data decodes to; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        this.mType = ZaldatixVariantType.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mAccentColor);
        dest.writeString(this.mLogoUri);
        dest.writeString(this.mZaldatixLogoUri);
        dest.writeInt(this.mType.ordinal());
    }

    public static final Creator<ZaldatixVariant> CREATOR = new Creator<ZaldatixVariant>() {
        @Override
        public ZaldatixVariant createFromParcel(Parcel source) {
            return new ZaldatixVariant(source);
        }

        @Override
        public ZaldatixVariant[] newArray(int size) {
            return new ZaldatixVariant[size];
        }
    };
}
