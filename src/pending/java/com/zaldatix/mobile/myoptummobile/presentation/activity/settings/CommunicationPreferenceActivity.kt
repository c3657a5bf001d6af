package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository.DeliveryPreference
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSettingsComponent
import com.zaldatix.mobile.myoptummobile.di.component.SettingsComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions

import kotlinx.android.synthetic.main.activity_communication_preferences.*

import javax.inject.Inject

/**
 * Settings screen that lists one row per delivery preference. A row appears only when the
 * repository reports that preference active. A bank link is added when the feature config allows
 * it.
 */
class CommunicationPreferenceActivity : BaseActivitySessions() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var epmpRepository: EpmpRepository

    private lateinit var settingsComponent: SettingsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication_preferences)

        settingsComponent = DaggerSettingsComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        // Must run before either repository is read below, or the lateinit properties throw.
        settingsComponent.inject(this)

        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // Each row's chevron and separator share its visibility. Hidden rows lose their click
        // listener, so a gone row can never open a preference.
        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.PHARMACY_CARE_INFORMATION)) {
            row_pharmacy.visible()
            pharmacy_chevron.visible()
            pharmacy_separator.visible()
            row_pharmacy.setOnClickListener(clickListener)
        } else {
            row_pharmacy.gone()
            pharmacy_chevron.gone()
            pharmacy_separator.gone()
            row_pharmacy.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.BENEFIT_PLAN_INFORMATION)) {
            row_benefits.visible()
            benefits_chevron.visible()
            benefits_separator.visible()
            row_benefits.setOnClickListener(clickListener)
        } else {
            row_benefits.gone()
            benefits_chevron.gone()
            benefits_separator.gone()
            row_benefits.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.CLAIMS_BILLING_PAYMENT)) {
            row_claims.visible()
            claims_chevron.visible()
            claims_separator.visible()
            row_claims.setOnClickListener(clickListener)
        } else {
            row_claims.gone()
            claims_chevron.gone()
            claims_separator.gone()
            row_claims.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.OFFERS_PROGRAMS)) {
            row_offers.visible()
            offers_chevron.visible()
            offers_separator.visible()
            row_offers.setOnClickListener(clickListener)
        } else {
            row_offers.gone()
            offers_chevron.gone()
            offers_separator.gone()
            row_offers.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.TAX_DOCUMENTS)) {
            row_tax.visible()
            tax_chevron.visible()
            tax_separator.visible()
            row_tax.setOnClickListener(clickListener)
        } else {
            row_tax.gone()
            tax_chevron.gone()
            tax_separator.gone()
            row_tax.setOnClickListener(null)
        }

        // The bank heading and its link are shown or hidden together, only by the feature flag.
        if (!configRepository.hasFeature(ConfigFeature.BANK_BALANCES)) {
            manage_zaldatix_bank.gone()
            optumbankcom.gone()
        } else {
            manage_zaldatix_bank.visible()
            optumbankcom.visible()

            optumbankcom.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.savings-portal.example")
                startActivity(intent)
            }
        }
    }

    /**
     * Up finishes the screen but still returns false, the same result as every other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return false
    }

    /**
     * A property initializer, so it is set during construction, before onCreate attaches it to
     * rows. Clicks from ids not listed here do nothing.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.row_pharmacy -> openDeliveryPreference(DeliveryPreference.PHARMACY_CARE_INFORMATION)
            R.id.row_benefits -> openDeliveryPreference(DeliveryPreference.BENEFIT_PLAN_INFORMATION)
            R.id.row_claims -> openDeliveryPreference(DeliveryPreference.CLAIMS_BILLING_PAYMENT)
            R.id.row_offers -> openDeliveryPreference(DeliveryPreference.OFFERS_PROGRAMS)
            R.id.row_tax -> openDeliveryPreference(DeliveryPreference.TAX_DOCUMENTS)
        }
    }

    /**
     * Offers and programs open their own screen with no extra. Every other preference goes to the
     * shared screen with the enum as a Serializable extra under "preference".
     */
    private fun openDeliveryPreference(preference: DeliveryPreference) {
        if (preference == DeliveryPreference.OFFERS_PROGRAMS) {
            val intent = Intent(this, OffersProgramsActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, CommunicationDeliveryPreferenceActivity::class.java)
            intent.putExtra("preference", preference)
            startActivity(intent)
        }
    }
}
