/*
 * Lets a caller report whether an insurance update succeeded or failed.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

interface InsuranceFragmentCallback {
    fun setUpdateSuccessful()
    fun setUpdateFailure()
}
