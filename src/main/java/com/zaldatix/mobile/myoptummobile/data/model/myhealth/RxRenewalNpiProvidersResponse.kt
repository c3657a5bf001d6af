/*
 * Response holding provider data or an error message, both nullable.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class RxRenewalNpiProvidersResponse(val data:ProvidersData?,
                                         val error:String?)
