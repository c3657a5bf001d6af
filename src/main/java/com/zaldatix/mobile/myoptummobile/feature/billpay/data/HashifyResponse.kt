/*
 * Response wrapper with a nullable error and nested data holding a nullable login and hash value.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class HashifyResponse(val error: String?, val data: HashifyData?) {
    data class HashifyData(
            val xLogin: String?,
            val xHashValue: String?
    )
}
