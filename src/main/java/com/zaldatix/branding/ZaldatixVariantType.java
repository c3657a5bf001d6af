package com.zaldatix.branding;

import android.content.Context;

/**
 * Constant order matters because ZaldatixVariant parcels the type by ordinal, so add new constants
 * only at the end.
 */
public enum ZaldatixVariantType {
    CUSTOMER_BRIGHT(R.string.ob_variant_friendly_name_customer_bright),
    CUSTOMER_WARM(R.string.ob_variant_friendly_name_customer_warm),
    ZALDATIX(R.string.ob_variant_friendly_name_zaldatix),
    ZALDATIX_ENDORSED(R.string.ob_variant_friendly_name_zaldatix_endorsed),
    UHC(R.string.ob_variant_friendly_name_uhc);

    private final int friendlyNameResourceId;

    ZaldatixVariantType(final int friendlyNameResourceId) {
        this.friendlyNameResourceId = friendlyNameResourceId;
    }

    /**
     * Use to humanize the Type
     * @param context {@link android.content.Context} used to get the strings
     * @return A friendly name for the type
     */
    public String humanize(final Context context){
        // Resolved on each call, so the name follows the context's current locale.
        return context.getString(friendlyNameResourceId);
    }
}
