/*
 * Declares the per-activity Dagger graph for the bill-pay screens, which depends on the
 * application component and combines the billing and Retrofit modules. Each inject method fills
 * the @Inject members of one screen type, and the billing activity builds this component in its
 * getComponent method.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.di

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.activity.BillingActivity
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingConfirmationFragment
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment
import dagger.Component

/*--------------------------------------------*/
//BILLING COMPONENT
/*--------------------------------------------*/

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [BillingModule::class, RetrofitModule::class])
interface BillingComponent {
    /**
     * Separate overloads are needed because Dagger injects by the declared parameter type, not by
     * the runtime class of the object passed in.
     */
    fun inject(billPayActivity: BillingActivity)
    fun inject(billingConfirmationFragment: BillingConfirmationFragment)
    fun inject(billingWebViewFragment: BillingWebViewFragment)
}
