/*
 * Click callback that hands the tapped category row's SecureMessagingGroup from the adapter to its
 * host.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeCategoryResponse

interface AdapterListener {
    fun onClick(selectedComposeCategory: ComposeCategoryResponse.Data.SecureMessagingGroup)
}
