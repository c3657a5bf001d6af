/*
 * Declares the Retrofit GET that fetches financial accounts as a Single emitting one response or
 * an error.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

import io.reactivex.Single
import retrofit2.http.GET

interface FinancialAccountsApi{
    @GET("financial/account")
    fun getFinancialAccounts() : Single<FinancialAccountsResponse>

}
