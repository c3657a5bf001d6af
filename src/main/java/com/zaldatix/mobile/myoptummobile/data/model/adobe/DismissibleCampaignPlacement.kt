/*
 * Carries a single non-null string field named aboveCTA.
 */
package com.zaldatix.mobile.myoptummobile.data.model.adobe

data class DismissibleCampaignPlacement(
    val aboveCTA: String
)
