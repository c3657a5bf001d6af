/*
 * Builds the communication settings screen. After inflating the layout and injecting the
 * repositories through a settings component, it shows or hides one row for each delivery
 * preference, based on whether epmpRepository reports that preference active. It shows the bank
 * links only when configRepository has the BANK_BALANCES feature. Every visible row shares one
 * click listener, which maps the tapped view's id back to a DeliveryPreference and opens the
 * matching detail screen. The order inside onCreate matters, because the repository checks read
 * fields that exist only after injection.
 */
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

import com.zaldatix.mobile.myoptummobile.databinding.ActivityCommunicationPreferencesBinding

import javax.inject.Inject

class CommunicationPreferenceActivity : BaseActivitySessions() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var epmpRepository: EpmpRepository

    /**
     * Assigned once in onCreate; touching it before then throws, as with any lateinit property.
     */
    private lateinit var settingsComponent: SettingsComponent

    private lateinit var binding: ActivityCommunicationPreferencesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunicationPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component is built from the base class's applicationComponent, and inject must run
        // before the first repository check below, since reading an uninjected lateinit field
        // throws.
        settingsComponent = DaggerSettingsComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        settingsComponent.inject(this)

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        // supportActionBar can be null, so the up arrow is enabled only when a bar exists; taps on
        // it arrive in onOptionsItemSelected as android.R.id.home.
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // Each of the five preference blocks keeps the row, its chevron and its separator in the
        // same visibility, and it clears the listener when hidden so a gone row keeps no handler;
        // for example, an inactive TAX_DOCUMENTS leaves rowTax, taxChevron and taxSeparator gone
        // and rowTax without a listener.
        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.PHARMACY_CARE_INFORMATION)) {
            binding.rowPharmacy.visible()
            binding.pharmacyChevron.visible()
            binding.pharmacySeparator.visible()
            binding.rowPharmacy.setOnClickListener(clickListener)
        } else {
            binding.rowPharmacy.gone()
            binding.pharmacyChevron.gone()
            binding.pharmacySeparator.gone()
            binding.rowPharmacy.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.BENEFIT_PLAN_INFORMATION)) {
            binding.rowBenefits.visible()
            binding.benefitsChevron.visible()
            binding.benefitsSeparator.visible()
            binding.rowBenefits.setOnClickListener(clickListener)
        } else {
            binding.rowBenefits.gone()
            binding.benefitsChevron.gone()
            binding.benefitsSeparator.gone()
            binding.rowBenefits.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.CLAIMS_BILLING_PAYMENT)) {
            binding.rowClaims.visible()
            binding.claimsChevron.visible()
            binding.claimsSeparator.visible()
            binding.rowClaims.setOnClickListener(clickListener)
        } else {
            binding.rowClaims.gone()
            binding.claimsChevron.gone()
            binding.claimsSeparator.gone()
            binding.rowClaims.setOnClickListener(null)
        }

        // This row uses the same shared listener as the others, but openDeliveryPreference routes
        // OFFERS_PROGRAMS to a different screen.
        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.OFFERS_PROGRAMS)) {
            binding.rowOffers.visible()
            binding.offersChevron.visible()
            binding.offersSeparator.visible()
            binding.rowOffers.setOnClickListener(clickListener)
        } else {
            binding.rowOffers.gone()
            binding.offersChevron.gone()
            binding.offersSeparator.gone()
            binding.rowOffers.setOnClickListener(null)
        }

        if (epmpRepository.isDeliveryPreferenceActive(DeliveryPreference.TAX_DOCUMENTS)) {
            binding.rowTax.visible()
            binding.taxChevron.visible()
            binding.taxSeparator.visible()
            binding.rowTax.setOnClickListener(clickListener)
        } else {
            binding.rowTax.gone()
            binding.taxChevron.gone()
            binding.taxSeparator.gone()
            binding.rowTax.setOnClickListener(null)
        }

        // The two bank views share one feature flag, so they are always shown or hidden together.
        if (!configRepository.hasFeature(ConfigFeature.BANK_BALANCES)) {
            binding.manageZaldatixBank.gone()
            binding.optumbankcom.gone()
        } else {
            binding.manageZaldatixBank.visible()
            binding.optumbankcom.visible()

            // An implicit ACTION_VIEW intent with a web Uri lets the system choose the app that
            // opens the page.
            binding.optumbankcom.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.savings-portal.example")
                startActivity(intent)
            }
        }
    }

    /**
     * The home item is the up arrow enabled in onCreate, and it simply finishes this activity to
     * return to the one below it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return false
    }

    /**
     * Although it is declared after onCreate, this property initializer runs during construction,
     * so the listener already exists when onCreate assigns it to rows; view ids outside the five
     * rows are ignored.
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
     * OFFERS_PROGRAMS opens OffersProgramsActivity with no extras, while every other preference
     * opens CommunicationDeliveryPreferenceActivity with the preference stored under the
     * "preference" key, which the receiver must read with that same key.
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
