/*
 * Shows and changes how one communication category, chosen by the DeliveryPreference passed under
 * PREFERENCE, is delivered: paperless to an email address or by mail to a postal address. onCreate
 * injects EpmpRepository, sets the category's header and description, and renders the current
 * method. Tapping the value opens a two-item chooser. Choosing paperless may first demand an email
 * address or acceptance of a legal agreement, reported through onAgree. The update goes through
 * the repository, which calls back onSuccess or onFailure. Both callbacks re-render from the
 * repository and hide the spinner.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.api.CommunicationDeliveryMethodUpdateBody
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSettingsComponent
import com.zaldatix.mobile.myoptummobile.di.component.SettingsComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import javax.inject.Inject

class CommunicationDeliveryPreferenceActivity : BaseActivitySessions(), EpmpLegalAgreementDialogFragment.LegalAcceptanceResultListener, EpmpRepository.AsyncResponseListener {

    companion object {
        /**
         * Intent extra key. The caller must put a DeliveryPreference here, or the cast in onCreate
         * throws.
         */
        const val PREFERENCE = "preference"
    }

    @Inject
    lateinit var epmpRepository: EpmpRepository

    /**
     * Null until setDataView runs. The chooser overwrites it with the tapped option before any
     * update completes.
     */
    var isPaperless: Boolean? = null
    private lateinit var settingsComponent: SettingsComponent
    lateinit var activePreference: EpmpRepository.DeliveryPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication_delivery_preference)

        settingsComponent = DaggerSettingsComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        // Injection must come before setDataView and every click handler, since they all use the
        // lateinit epmpRepository.
        settingsComponent.inject(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The cast throws if the extra is missing or is not a DeliveryPreference, so the screen
        // cannot start without it.
        activePreference = intent.getSerializableExtra(PREFERENCE) as EpmpRepository.DeliveryPreference

        // Any DeliveryPreference not matched explicitly falls to else and gets the claims, billing
        // and payments texts.
        when (activePreference) {
            EpmpRepository.DeliveryPreference.PHARMACY_CARE_INFORMATION -> {
                findViewById<TextView>(R.id.label_header).text = getString(R.string.pharmacy_care_information)
                findViewById<TextView>(R.id.label_description).text = getString(R.string.home_delivery_packet)
            }

            EpmpRepository.DeliveryPreference.TAX_DOCUMENTS -> {
                findViewById<TextView>(R.id.label_header).text = getString(R.string.tax_documents)
                findViewById<TextView>(R.id.label_description).text = getString(R.string.forms_1095)
            }

            EpmpRepository.DeliveryPreference.BENEFIT_PLAN_INFORMATION -> {
                findViewById<TextView>(R.id.label_header).text = getString(R.string.benefit_plan_information)
                findViewById<TextView>(R.id.label_description).text = getString(R.string.benefit_plan_information_description)
            }

            else -> {
                findViewById<TextView>(R.id.label_header).text = getString(R.string.claims_billing_payments)
                findViewById<TextView>(R.id.label_description).text = getString(R.string.claim_activity_letters)
            }
        }

        setDataView(activePreference)

        findViewById<View>(R.id.white_background).setOnClickListener {
            showOptionsDialog()
        }

        findViewById<ImageView>(R.id.epmp_help).setOnClickListener {
            val view = layoutInflater.inflate(R.layout.dialog_epmp_help, null, false)
            val builder = AlertDialog.Builder(this)
            with(builder) {
                setView(view)
                setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                create().show()
            }
        }
    }

    private fun setDataView(deliveryPreference: EpmpRepository.DeliveryPreference) {
        // The repository may answer null for a category. In that case the screen finishes and
        // returns without setting the value text.
        this.isPaperless = epmpRepository.isDeliveryPreferencePaperless(deliveryPreference)

        // A true result renders as the paperless label, a line break, then the email address. A
        // false result renders as the mail label followed by the postal address.
        val value: String = this.isPaperless?.let {
            if (it) {
                var str = ""
                str += getString(R.string.paperless)
                str += "\n"
                str += epmpRepository.getEmailAddress()
                str
            } else {
                var str = ""
                str += getString(R.string.mail)
                str += "\n"
                str += epmpRepository.getAddress()
                str
            }
        } ?: run {
            finish()
            return
        }

        findViewById<TextView>(R.id.communication_preference_delivery_value).apply {
            text = value
        }
    }

    private fun showOptionsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.communication_delivery_preference)
        // The index which points into the array resource. Index 1 means paperless, and any other
        // index means mail.
        builder.setItems(R.array.communication_delivery_preference_array) { dialog, which ->
            isPaperless = which == 1

            isPaperless?.let { isPaperless ->
                // Paperless -> Email address needed
                if (isPaperless && epmpRepository.getEmailAddress().isNullOrBlank()) {
                    // With no email on file, no update is sent for this choice. OK opens
                    // ContactInformationActivity so the user can add one.
                    createAlertDialog(
                            title = null,
                            message = getString(R.string.epmp_looks_like_you_dont_have_email),
                            positiveButtonText = getString(R.string.ok),
                            positiveClickListener = DialogInterface.OnClickListener { alertDialogInterface, _ ->
                                val intent = Intent(this, ContactInformationActivity::class.java)
                                startActivity(intent)
                                alertDialogInterface.dismiss()
                            },
                            negativeButtonText = getString(R.string.cancel),
                            negativeClickListener = DialogInterface.OnClickListener { dialogInt, _ -> dialogInt.dismiss() }
                    ).show()

                    dialog.dismiss()
                    // Returns early, skipping the trailing dismiss, because the chooser has
                    // already been dismissed above.
                    return@setItems
                }

                // If legal agreement needed
                if (epmpRepository.shouldShowLegalAgreement(activePreference) && isPaperless) {
                    // The fragment reports back through LegalAcceptanceResultListener. Only
                    // onAgree sends the paperless update. If the user cancels, nothing is sent,
                    // although isPaperless already holds the new choice.
                    EpmpLegalAgreementDialogFragment.newInstance(activePreference)
                            .show(supportFragmentManager, null)
                } else {
                    updatePreference(isPaperless)
                }
            }

            dialog.dismiss()
        }

        builder.create().show()
    }

    private fun updatePreference(isPaperless: Boolean) {
        // EM is sent for paperless and PM for mail, together with the fixed group name and the
        // category's preferenceName. This activity receives the result as the
        // AsyncResponseListener.
        val methodFlag = if (isPaperless) "EM" else "PM"
        val communicationDeliveryMethodUpdateBody = CommunicationDeliveryMethodUpdateBody("Paperless_Settings", activePreference.preferenceName, methodFlag)
        epmpRepository.updatePreferenceCommunicationDeliveryMethod(this, communicationDeliveryMethodUpdateBody)

        // The spinner stays visible until onSuccess or onFailure hides it.
        findViewById<ProgressBar>(R.id.epmp_spinner).visible()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only Home is handled, by finishing. False is returned for every item.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return false
    }

    override fun onAgree() {
        updatePreference(true)
    }

    override fun onSuccess() {
        // Re-reads the method from the repository rather than trusting isPaperless, so the text
        // shows what the repository now reports.
        setDataView(activePreference)

        findViewById<ProgressBar>(R.id.epmp_spinner).gone()
    }

    override fun onFailure() {
        createAlertDialog(
                title = getString(R.string.error),
                message = getString(R.string.we_are_having_trouble_accessing),
                positiveButtonText = getString(R.string.ok),
                positiveClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        ).show()

        // After an error, the text is rendered again from the repository's current answer. If that
        // answer is null, the screen closes behind the dialog.
        setDataView(activePreference)

        findViewById<ProgressBar>(R.id.epmp_spinner).gone()
    }

    /**
     * Cancelling the legal agreement sends no update and leaves the displayed value unchanged.
     */
    override fun onCancel() {
    }
}
