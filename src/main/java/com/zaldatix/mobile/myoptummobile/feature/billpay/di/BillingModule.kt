/*
 * Supplies BillPayApi to the billing graph by letting the @PostAuth-qualified Retrofit instance
 * generate the interface's implementation; as an unscoped provider it runs once per injection.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.di

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/*--------------------------------------------*/
//BILLING MODULE
/*--------------------------------------------*/
@Module
class BillingModule {
    @Provides
    fun provideBillPayApi(@PostAuth retrofit: Retrofit): BillPayApi =
        retrofit.create(BillPayApi::class.java)
}
