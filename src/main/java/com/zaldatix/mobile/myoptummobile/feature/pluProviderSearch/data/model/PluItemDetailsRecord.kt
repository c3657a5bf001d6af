/*
 * Groups four optional detail sections, each defaulting to null, into one Parcelable value that
 * can be passed between Android components.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PluItemDetailsRecord(
    val providersDetails: ProvidersDetails? = null,

    val providerAddress: ProviderAddress? = null,

    val aboutThisProvider: AboutThisProvider? = null,

    val insuranceAndAffiliations: InsuranceAndAffiliations? = null
): Parcelable
