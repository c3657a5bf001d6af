/*
 * Names each kind of health record, pairing it with the string and drawable resources used to show
 * it; its eight constants match the eight lists in MyHealthData.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import com.zaldatix.mobile.myoptummobile.R

/**
 * Both values are Android resource IDs from R, so they must be resolved through Resources or a
 * Context before display.
 */
enum class MyHealthFeature(
    val displayNameResId: Int,
    val iconResId: Int
) {
    ALLERGIES(
        displayNameResId = R.string.myhealth_allergies,
        iconResId = R.drawable.ic_home_allergies
    ),
    CONDITIONS(
        displayNameResId = R.string.myhealth_conditions,
        iconResId = R.drawable.ic_home_conditions
    ),
    DOCUMENTS(
        displayNameResId = R.string.myhealth_documents,
        iconResId = R.drawable.ic_home_documents
    ),
    IMMUNIZATIONS(
        displayNameResId = R.string.myhealth_immunizations,
        iconResId = R.drawable.ic_home_immunizations
    ),
    /**
     * Lab results show the generic folder icon rather than an icon of their own.
     */
    LAB_RESULTS(
        displayNameResId = R.string.myhealth_labresults,
        iconResId = R.drawable.ic_folder
    ),
    /**
     * Medications reuse the prescription renewals icon.
     */
    MEDICATIONS(
        displayNameResId = R.string.myhealth_medications,
        iconResId = R.drawable.ic_rx_renewals
    ),
    ORDERS(
        displayNameResId = R.string.myhealth_orders,
        iconResId = R.drawable.ic_home_orders
    ),
    VITALS(
        displayNameResId = R.string.myhealth_vitals,
        iconResId = R.drawable.ic_home_vitals
    )
}
