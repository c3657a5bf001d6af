/*
 * Binds the Retrofit interfaces used by the app's feature screens. Every provider except one
 * passes the @PostAuth-qualified Retrofit to Retrofit.create, which returns a runtime proxy
 * implementing that interface. The exception, providePrescriptionUseCase, wraps the
 * PrescriptionsApi produced by providePrescriptionApi, so Dagger resolves that API first. No
 * binding is scoped, so each injection gets a fresh proxy or use case, and none can hold state
 * shared between injection sites.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi
import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi
import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi
import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi
import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi
import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi
import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi
import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi
import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi
import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.domain.usecase.PrescriptionUseCase
import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api.PrescriptionsApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NavigationBarModule {

    /**
     * Takes PrescriptionsApi as a parameter rather than building it, so the use case receives
     * whatever the component binds for that type; changing providePrescriptionApi changes what
     * this gets.
     */
    @Provides
    fun providePrescriptionUseCase(prescriptionsApi: PrescriptionsApi): PrescriptionUseCase =
        PrescriptionUseCase(prescriptionsApi)

    /**
     * Feeds providePrescriptionUseCase above as well as any site that injects PrescriptionsApi
     * directly.
     */
    @Provides
    fun providePrescriptionApi(@PostAuth retrofit: Retrofit): PrescriptionsApi {
        return retrofit.create(PrescriptionsApi::class.java)
    }

    @Provides
    fun provideAppMessageApi(@PostAuth retrofit: Retrofit): AppMessageApi {
        return retrofit.create(AppMessageApi::class.java)
    }

    @Provides
    fun provideFinancialAccountsApi(@PostAuth retrofit: Retrofit): FinancialAccountsApi {
        return retrofit.create(FinancialAccountsApi::class.java)
    }

    @Provides
    fun provideMyHealthRecordApi(@PostAuth retrofit: Retrofit): MyHealthRecordApi {
        return retrofit.create(MyHealthRecordApi::class.java)
    }

    /**
     * The providers from here through provideMedicationsRecordApi differ only in the interface
     * class handed to Retrofit.create. Dagger matches them on return type and qualifier alone, so
     * their method names have no effect on injection.
     */
    @Provides
    fun provideAllergiesRecordApi(@PostAuth retrofit: Retrofit): AllergiesApi {
        return retrofit.create(AllergiesApi::class.java)
    }

    @Provides
    fun provideConditionsRecordApi(@PostAuth retrofit: Retrofit): ConditionsApi {
        return retrofit.create(ConditionsApi::class.java)
    }

    @Provides
    fun provideDocumentRecordApi(@PostAuth retrofit: Retrofit): DocumentsApi {
        return retrofit.create(DocumentsApi::class.java)
    }

    @Provides
    fun provideVitalsRecordApi(@PostAuth retrofit: Retrofit): VitalsApi {
        return retrofit.create(VitalsApi::class.java)
    }

    @Provides
    fun provideLabResultsRecordApi(@PostAuth retrofit: Retrofit): LabResultsApi {
        return retrofit.create(LabResultsApi::class.java)
    }

    @Provides
    fun provideOrdersRecordApi(@PostAuth retrofit: Retrofit): OrdersApi {
        return retrofit.create(OrdersApi::class.java)
    }

    @Provides
    fun provideImmunizationsRecordApi(@PostAuth retrofit: Retrofit): ImmunizationsApi {
        return retrofit.create(ImmunizationsApi::class.java)
    }

    @Provides
    fun provideMedicationsRecordApi(@PostAuth retrofit: Retrofit): MedicationsApi {
        return retrofit.create(MedicationsApi::class.java)
    }

    /**
     * ComposeModule also binds MessagingApi. Dagger allows one binding per type in a component, so
     * the two modules cannot be installed together.
     */
    @Provides
    fun provideMessagingApi(@PostAuth retrofit: Retrofit): MessagingApi {
        return retrofit.create(MessagingApi::class.java)
    }

    @Provides
    fun provideFAQsApi(@PostAuth retrofit: Retrofit): FAQsApi {
        return retrofit.create(FAQsApi::class.java)
    }

    @Provides
    fun providePatientDetailsApi(@PostAuth retrofit: Retrofit): PatientDetailsApi {
        return retrofit.create(PatientDetailsApi::class.java)
    }

    /**
     * Dagger matches this on its DropDownSummaryApi return type alone, not on the method name.
     */
    @Provides
    fun provideDropdownSummaryResponse(@PostAuth retrofit: Retrofit): DropDownSummaryApi {
        return retrofit.create(DropDownSummaryApi::class.java)
    }

    @Provides
    fun provideNewsMessageApi(@PostAuth retrofit: Retrofit): NewsMessageApi {
        return retrofit.create(NewsMessageApi::class.java)
    }

    /**
     * CareSchedulingApi is bound in ComposeModule too, under the same one-binding-per-component
     * rule as MessagingApi.
     */
    @Provides
    fun provideCareSchedulingApi(@PostAuth retrofit: Retrofit): CareSchedulingApi {
        return retrofit.create(CareSchedulingApi::class.java)
    }

    @Provides
    fun provideAEMApi(@PostAuth retrofit: Retrofit): AEMApi {
        return retrofit.create(AEMApi::class.java)
    }

    @Provides
    fun provideUpcomingAppointmentsApi(@PostAuth retrofit: Retrofit): AppointmentsApi {
        return retrofit.create(AppointmentsApi::class.java)
    }

    @Provides
    fun provideReferralsApi(@PostAuth retrofit: Retrofit): ReferralsApi {
        return retrofit.create(ReferralsApi::class.java)
    }

    /**
     * Because this is unscoped, each injection site holds its own BillPayApi proxy.
     */
    @Provides
    fun provideBillPayApi(@PostAuth retrofit: Retrofit): BillPayApi {
        return retrofit.create(BillPayApi::class.java)
    }

    /**
     * ConfigModule also provides ConfigApi, so that module and this one have to go into different
     * components.
     */
    @Provides
    fun provideConfigApi(@PostAuth retrofit: Retrofit): ConfigApi {
        return retrofit.create(ConfigApi::class.java)
    }

}
