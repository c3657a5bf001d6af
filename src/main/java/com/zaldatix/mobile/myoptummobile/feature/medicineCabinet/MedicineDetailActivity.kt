/*
 * Shows one medication's details, taken from a serialized intent extra, and offers a dialog that
 * opens an external app or its store page. onCreate sets the binding before
 * populateMedicationInformation reads it, and the medication is read only once, from the intent.
 * Tapping the open layout shows a confirmation dialog. Its positive button calls
 * openExternalApplication, which tries a launch intent, then a store details intent, and then
 * drops the package restriction if nothing resolves. updateToolbar lets hosted fragments swap in
 * and set up the action bar.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.digitsContentDescription
import com.zaldatix.mobile.myoptummobile.databinding.ActivityMedicineDetailBinding
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicineCabinetMedication
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class MedicineDetailActivity : BaseActivitySessions(), ToolbarFragment.UpdateToolbarListener {

    private lateinit var binding: ActivityMedicineDetailBinding
    private lateinit var medication: MedicineCabinetMedication

    companion object BundleIndentifiers {
        const val MEDICATION = "medication"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        // The caller must put a MedicineCabinetMedication under MEDICATION; the cast has no null
        // check, so a missing extra or one of another type throws during onCreate.
        medication = intent.getSerializableExtra(BundleIndentifiers.MEDICATION) as MedicineCabinetMedication
        populateMedicationInformation(medication)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the dialog or the external app reports the
        // page view again.
        Analytics.trackState("zaldatix:myoptum:home:your medications:medicine details",
                hashMapOf(AdobeVariables.SiteSectionL1 to "home",
                        AdobeVariables.SiteSectionL2 to "your medications",
                        AdobeVariables.ReferringPageSection to "home:your medications"))
    }

    private fun populateMedicationInformation(medication: MedicineCabinetMedication) {
        binding.medicineNameTextView.text = medication.formattedName()
        // The ", heading" suffix makes screen readers announce the name as a heading.
        binding.medicineNameTextView.contentDescription = "${medication.formattedName()}, heading"

        // refillsRemaining is text. A non-numeric value such as "N/A" picks the plural form for 0,
        // while the raw string is still shown as the format argument.
        val refillsForPlurals = try {
            medication.refillsRemaining.toInt()
        } catch (e: NumberFormatException) {
            0
        }

        binding.refillsTextView.text = resources.getQuantityString(R.plurals.refills_plural, refillsForPlurals, medication.refillsRemaining)
        // Without a date, the view keeps its layout default. With a date and a pharmacy, the text
        // is the formatted date line followed by " at " and the pharmacy name.
        if (medication.lastFilledDate.isNotEmpty()) {
            StringBuilder().apply {
                append(String.format(getString(R.string.last_filled_on), medication.lastFilledDate))
                if (medication.pharmacyName.isNotEmpty()) {
                    append(" at ${medication.pharmacyName}")
                }
            }.also {
                binding.lastFilledTextView.text = it.toString()
            }
        }
        binding.prescriptionNumberTextView.text = String.format(getString(R.string.rx_number, medication.prescriptionNumber))
        // This is the same rx_number text, but the number goes through digitsContentDescription,
        // so the spoken form can differ from the displayed one.
        binding.prescriptionNumberTextView.contentDescription = String.format(getString(R.string.rx_number, medication.prescriptionNumber.digitsContentDescription()))
        binding.medicineCountTextView.text = String.format(getString(R.string.medicine_strength_string), medication.drugStrength, medication.quantity)


        binding.openRxLayout.setOnClickListener {
            openZaldatixRxDialog()
        }
    }

    private fun openZaldatixRxDialog() {

        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(R.string.open_zaldatix_rx)
        alertDialog.setMessage(R.string.view_prescriptions_in_rx)
        alertDialog.setCancelable(true)
        // Only the positive button leaves the screen; the negative button and cancelling just
        // dismiss the dialog.
        alertDialog.setPositiveButton(R.string.go_to_zaldatix_rx) {
            _, _ ->
            openExternalApplication()
        }
        alertDialog.setNegativeButton(R.string.not_now) {
            dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    private fun openExternalApplication () {
        // The resource is used as a package name for getLaunchIntentForPackage and is also
        // substituted into the store details URL.
        val appStoreUrl = getString(R.string.zaldatix_rx_package_id)

        val packageManager = this.getPackageManager()
        var externalAppLaunchIntent: Intent? = null
        if (packageManager != null)
            externalAppLaunchIntent = packageManager.getLaunchIntentForPackage(appStoreUrl)
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which leads to the store fallback below.
        externalAppLaunchIntent?.apply { addCategory(Intent.CATEGORY_LAUNCHER) }

        if (externalAppLaunchIntent == null) {
            val branchIntent = Intent(Intent.ACTION_VIEW)

            // opens the store details page of the app when it is not installed
            branchIntent.data = Uri.parse(String.format(getString(R.string.play_store_details_url), appStoreUrl))

            // explicit package name avoids different provider app store ambiguity.
            // com.android.vending is standardized play store package name.
            branchIntent.setPackage("com.android.vending")

            externalAppLaunchIntent = branchIntent
        }
        // lets any handler take the intent when nothing resolves for the set package
        if (packageManager == null ||
                packageManager.queryIntentActivities(externalAppLaunchIntent, 0).size == 0) {
            // With the package cleared, the intent becomes implicit and the system chooses any
            // matching activity.
            externalAppLaunchIntent.setPackage(null)
        }
        startActivity(externalAppLaunchIntent)
    }

    override fun updateToolbar(shouldShowToolbar: Boolean, toolbar: Toolbar?, shouldShowHomeButton: Boolean, shouldShowHomeAsUp: Boolean) {
        // The fragment's toolbar may be null; the safe calls below do nothing when no action bar
        // is available.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }
}
