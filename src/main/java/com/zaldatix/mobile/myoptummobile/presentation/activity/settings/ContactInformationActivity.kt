/*
 * Shows the user's email, three phone numbers, preferred phone type and address, all read from the
 * injected EpmpRepository, and lets the user change them through dialogs. onCreate builds the
 * Dagger component and injects before anything reads epmpRepository, then ties each row to a
 * dialog. onResume and both AsyncResponseListener callbacks refill the views through setDataView.
 * Each dialog's OK action builds an email or phone update body and hands it to the repository with
 * this activity as listener, showing a spinner that onSuccess or onFailure hides. The availability
 * flags set by setDataView decide which choices the preferred-phone dialog offers, so that dialog
 * relies on setDataView having run first.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.api.EmailContactInfoUpdateBody
import com.zaldatix.mobile.myoptummobile.data.api.PhoneContactInfoUpdateBody
import com.zaldatix.mobile.myoptummobile.data.model.TypeCode
import com.zaldatix.mobile.myoptummobile.data.model.TypeDescription
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.databinding.ActivityContactInformationBinding
import com.zaldatix.mobile.myoptummobile.databinding.DialogUpdateEmailBinding
import com.zaldatix.mobile.myoptummobile.databinding.DialogUpdatePhoneNumberBinding
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository.AsyncResponseListener
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository.TelephoneNumberType
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSettingsComponent
import com.zaldatix.mobile.myoptummobile.di.component.SettingsComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import java.util.Locale
import javax.inject.Inject

/**
 * The [ContactInformationActivity] represents a view that is used to display and update a user's
 * contact information on settings.
 */
class ContactInformationActivity : BaseActivitySessions(), AsyncResponseListener {

    /**
     * Built in onCreate from the application component and used only to inject this activity.
     */
    private lateinit var settingsComponent: SettingsComponent

    /**
     * Assigned in onCreate before any click listener or setDataView can reach it.
     */
    private lateinit var binding: ActivityContactInformationBinding

    /**
     * Filled by settingsComponent.inject in onCreate. Every read and update of contact data goes
     * through it, and after an update it calls back onSuccess or onFailure on this activity.
     */
    @Inject
    lateinit var epmpRepository: EpmpRepository

    /**
     * Holds the most recently created dialog. The text watchers use it to enable or disable the OK
     * button, and each new dialog replaces the reference.
     */
    var activeAlertDialog: AlertDialog? = null

    /**
     * True only when the last setDataView got a non-null home number, so an empty string still
     * counts. openPreferredPhoneDialog offers HOME only while this is set.
     */
    private var isHomePhoneAvailable = false

    /**
     * Same rule as the home flag, for the MOBILE number.
     */
    private var isMobilePhoneAvailable = false

    /**
     * Same rule as the home flag, for the WORK number.
     */
    private var isWorkPhoneAvailable = false

    // region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to finish here, because onResume calls setDataView right after and that
        // reads epmpRepository.
        settingsComponent = DaggerSettingsComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        settingsComponent.inject(this)

        binding = ActivityContactInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Making the toolbar the action bar lets the up arrow enabled below arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.rowEmailAddress.setOnClickListener {
            openUpdateEmailAddressDialog()
        }
        // All three phone rows share one dialog. The type picks its title, the view its prefill
        // comes from, and the type code that is sent.
        binding.rowHomePhone.setOnClickListener {
            openPhoneNumberEditDialog(TelephoneNumberType.HOME)
        }
        binding.rowMobilePhone.setOnClickListener {
            openPhoneNumberEditDialog(TelephoneNumberType.MOBILE)
        }
        binding.rowWorkPhone.setOnClickListener {
            openPhoneNumberEditDialog(TelephoneNumberType.WORK)
        }
        binding.rowPrimaryContact.setOnClickListener {
            openPreferredPhoneDialog()
        }
        // The address row only opens an informational dialog; the address is never edited from
        // this screen.
        binding.rowHomeAddress.setOnClickListener {
            createAlertDialog(
                getString(R.string.primary_address),
                getString(R.string.this_is_primary_mailing),
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshing here rather than in onCreate re-reads the repository each time the screen
        // returns to the foreground.
        setDataView()
    }

    // endregion

    // region Menu and Toolbar

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        // Returns false even after finish(), so the selection is reported as unhandled while the
        // activity still closes.
        return false
    }

    // endregion

    // region View Methods

    private fun getPhoneNumberViewByType(type: TelephoneNumberType): TextView {
        // Any type other than MOBILE or WORK maps to the home value view.
        val phoneNumberView = when (type) {
            TelephoneNumberType.MOBILE -> binding.valueMobilePhone
            TelephoneNumberType.WORK -> binding.valueWorkPhone
            else -> binding.valueHomePhone
        }
        return phoneNumberView
    }

    private fun setDataView() {
        // A null or blank email shows the not-specified string. That text then becomes the email
        // dialog's prefill, which fails validation and disables OK.
        if (epmpRepository.getEmailAddress().isNullOrBlank()) {
            binding.valueEmailAddress.text = getString(R.string.not_specified)
        } else {
            binding.valueEmailAddress.text = epmpRepository.getEmailAddress()
        }

        // In each of the three phone blocks both branches show the row, separator and value, so
        // only the text and flag differ. Only null counts as missing, so an empty number displays
        // as empty and still marks that phone available.
        val homePhoneNumber = epmpRepository.getPhoneNumber(TelephoneNumberType.HOME)
        if (homePhoneNumber != null) {
            binding.rowHomePhone.visible()
            binding.rowHomePhoneSeparator.visible()
            binding.valueHomePhone.visible()
            binding.valueHomePhone.text = homePhoneNumber
            isHomePhoneAvailable = true
        } else {
            binding.rowHomePhone.visible()
            binding.rowHomePhoneSeparator.visible()
            binding.valueHomePhone.visible()
            binding.valueHomePhone.text = getString(R.string.not_specified)
            isHomePhoneAvailable = false
        }

        val workPhoneNumber = epmpRepository.getPhoneNumber(TelephoneNumberType.WORK)
        if (workPhoneNumber != null) {
            binding.rowWorkPhone.visible()
            binding.rowWorkPhoneSeparator.visible()
            binding.valueWorkPhone.visible()
            binding.valueWorkPhone.text = workPhoneNumber
            isWorkPhoneAvailable = true
        } else {
            binding.rowWorkPhone.visible()
            binding.rowWorkPhoneSeparator.visible()
            binding.valueWorkPhone.visible()
            binding.valueWorkPhone.text = getString(R.string.not_specified)
            isWorkPhoneAvailable = false
        }

        val mobilePhoneNumber = epmpRepository.getPhoneNumber(TelephoneNumberType.MOBILE)
        if (mobilePhoneNumber != null) {
            binding.rowMobilePhone.visible()
            binding.rowMobilePhoneSeparator.visible()
            binding.valueMobilePhone.visible()
            binding.valueMobilePhone.text = mobilePhoneNumber
            isMobilePhoneAvailable = true
        } else {
            binding.rowMobilePhone.visible()
            binding.rowMobilePhoneSeparator.visible()
            binding.valueMobilePhone.visible()
            binding.valueMobilePhone.text = getString(R.string.not_specified)
            isMobilePhoneAvailable = false
        }

        val preferredNumberType = epmpRepository.getPrimaryNumberType()
        if (preferredNumberType == null) {
            binding.valuePrimaryContact.setText(R.string.not_specified)
        } else {
            // The label comes from the returned type's stringResId.
            binding.valuePrimaryContact.setText(preferredNumberType.stringResId)
        }
        binding.valueHomeAddress.text = epmpRepository.getAddress()
    }

    // endregion

    // region Update Methods

    private fun openUpdateEmailAddressDialog() {
        val builder = AlertDialog.Builder(this)
        // Inflating with a null parent and then binding lets dialogBinding and findViewById reach
        // the same EditText.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update_email, null)
        val dialogBinding = DialogUpdateEmailBinding.bind(dialogView)
        builder.setView(dialogView)
        // The update string is used as a format pattern that receives the field name as its
        // argument, with Locale.US fixing the formatting rules.
        builder.setTitle(
            String.format(
                Locale.US,
                getString(R.string.update),
                getString(R.string.email_address)
            )
        )

        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        // The email update always sends type code "P" and description "Home" with the typed text.
        // OK can only be pressed when the watcher last judged the text valid.
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            updateContactInfo(
                EmailContactInfoUpdateBody(
                    TypeCode("P"),
                    TypeDescription("Home"),
                    dialogBinding.dialogEditTextEmail.text.toString()
                )
            )
            dialog.dismiss()
        }

        // The dialog is stored before the watcher is attached so the watcher can reach its
        // buttons. getButton gives null until show(), hence the safe calls.
        activeAlertDialog = builder.create()

        // Validate email address
        val emailEditText = dialogView.findViewById<EditText>(R.id.dialog_edit_text_email)
        emailEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A null editable turns into the text "null", which fails the email pattern.
                if (validateEmail(editable.toString())) {
                    activeAlertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = true
                    dialogBinding.dialogEditTextEmail.error = null
                } else {
                    activeAlertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                    dialogBinding.dialogEditTextEmail.error =
                        java.lang.String.format(
                            Locale.US,
                            getString(R.string.please_enter_a_valid),
                            getString(R.string.email_address)
                        )
                }
            }

            private fun validateEmail(str: String): Boolean {
                return !(TextUtils.isEmpty(str) ||
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(str).matches())
            }
        })
        // Setting the text runs afterTextChanged once, after show() has made the buttons, so the
        // prefilled value is validated, OK is disabled for an invalid one, and any error is shown.
        activeAlertDialog?.show()
        dialogBinding.dialogEditTextEmail.setText(binding.valueEmailAddress.text.toString())
    }

    private fun openPhoneNumberEditDialog(type: TelephoneNumberType) {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update_phone_number, null)
        val dialogBinding = DialogUpdatePhoneNumberBinding.bind(dialogView)

        // Types other than the three listed fall back to the generic phone number label.
        val phoneNumberTypeString = when (type) {
            TelephoneNumberType.HOME -> getString(R.string.home_phone)
            TelephoneNumberType.WORK -> getString(R.string.work_phone)
            TelephoneNumberType.MOBILE -> getString(R.string.mobile_phone)
            else -> getString(R.string.phone_number)
        }

        builder.setView(dialogView)
        builder.setTitle(
            String.format(
                Locale.US,
                getString(R.string.update),
                phoneNumberTypeString
            )
        )

        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        // The body carries the type's code and description, the typed text, and the repository's
        // current primary flag for this type, so editing a number keeps its primary status.
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            val typeCode = TypeCode(type.typeCode)
            val typeDescription = TypeDescription(type.typeDescription)

            updateContactInfo(
                PhoneContactInfoUpdateBody(
                    typeCode,
                    typeDescription,
                    dialogBinding.dialogEditTextPhone.text.toString(),
                    epmpRepository.isPhoneNumberPrimary(type)
                )
            )
            dialog.dismiss()
        }

        activeAlertDialog = builder.create()

        // This is the same view as dialogBinding.dialogEditTextPhone, so the watcher checks the
        // field whose text is sent.
        val phoneEditText = dialogView.findViewById<EditText>(R.id.dialog_edit_text_phone)

        // Validate phone number
        phoneEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (validatePhone(editable.toString())) {
                    activeAlertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = true
                    dialogBinding.dialogEditTextPhone.error = null
                } else {
                    activeAlertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                    dialogBinding.dialogEditTextPhone.error =
                        java.lang.String.format(
                            Locale.US,
                            getString(R.string.please_enter_a_valid),
                            getString(R.string.phone_number)
                        )
                }
            }

            // Valid means non-empty, at least 10 characters and a full match of Patterns.PHONE.
            // For example, 555-1234 has 8 characters and fails the length check even if the
            // pattern matches, while (555) 123-4567 has 14 and passes.
            private fun validatePhone(str: String): Boolean {
                return !(TextUtils.isEmpty(str) ||
                    str.length < 10 ||
                    !Patterns.PHONE.matcher(str).matches())
            }
        })
        // The prefill is the displayed text, which can be the "not specified" string. Setting it
        // runs the watcher once, after show() has made the buttons, so the field is checked as the
        // dialog appears.
        activeAlertDialog?.show()
        dialogBinding.dialogEditTextPhone.setText(getPhoneNumberViewByType(type).text.toString())
    }

    /**
     * Options are the labels of the types whose flags are set, in the order home, work, mobile.
     * With no phone available, the dialog shows only its title.
     */
    fun openPreferredPhoneDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.primary_contact)
        val availableOptions = ArrayList<String>()
        if (isHomePhoneAvailable) {
            availableOptions.add(getString(TelephoneNumberType.HOME.stringResId))
        }
        if (isWorkPhoneAvailable) {
            availableOptions.add(getString(TelephoneNumberType.WORK.stringResId))
        }
        if (isMobilePhoneAvailable) {
            availableOptions.add(getString(TelephoneNumberType.MOBILE.stringResId))
        }
        builder.setItems(availableOptions.toTypedArray()) { dialog, which ->
            val chosenString = availableOptions[which] // String user chose
            updatePrimaryPhoneNumber(chosenString)
            dialog.dismiss()
        }
        activeAlertDialog = builder.create()
        activeAlertDialog?.show()
    }

    /**
     * Maps the chosen label back to a type by comparing it with each type's string. If two types
     * share a label, the first in values() order wins, and break stops after that match.
     */
    private fun updatePrimaryPhoneNumber(chosenString: String) {
        for (type in TelephoneNumberType.values()) {
            if (chosenString == getString(type.stringResId)) {
                // The number is re-read from the repository rather than the screen. A null becomes
                // an empty string, and the body is always marked primary.
                val number = epmpRepository.getPhoneNumber(type)
                updateContactInfo(
                    PhoneContactInfoUpdateBody(
                        TypeCode(type.typeCode),
                        TypeDescription(type.typeDescription),
                        number ?: "",
                        true
                    )
                )
                break
            }
        }
    }

    private fun updateContactInfo(updateBody: PhoneContactInfoUpdateBody) {
        // The spinner shows once the request is handed off and stays until onSuccess or onFailure
        // hides it. The email overload below follows the same pattern.
        epmpRepository.updatePreferencePhoneContactInfo(this, updateBody)
        binding.epmpSpinner.visible()
    }

    private fun updateContactInfo(updateBody: EmailContactInfoUpdateBody) {
        epmpRepository.updatePreferenceEmailContactInfo(this, updateBody)
        binding.epmpSpinner.visible()
    }

    // endregion

    // region AsyncResponseListener Methods

    override fun onSuccess() {
        // Success re-reads everything, so the shown values and the availability flags come from
        // the repository, not from the dialog text.
        setDataView()
        binding.epmpSpinner.gone()
    }

    override fun onFailure() {
        // Failure shows an error dialog and still refreshes from the repository, so the screen
        // falls back to whatever it holds before the spinner is hidden.
        createAlertDialog(
            getString(R.string.error),
            getString(R.string.we_are_having_trouble_accessing),
            getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
        setDataView()
        binding.epmpSpinner.gone()
    }

    // endregion
}
