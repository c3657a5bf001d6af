package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository

/**
 * Gives an empty string when access is "SELF" or no delegate is selected.
 */
fun getUserMRN(configRepository: ConfigRepository): String =
    if (configRepository.selectedDelegate?.accessType == "SELF")
        ""
    else
        configRepository.selectedDelegate?.mrn.orEmpty()
