/*
 * Robolectric tests that drive the More tab's profile screens by taps and typed text, then check
 * both the views and the member's JSON profile held by StubData. Each test starts from more() and
 * opens a screen with open(), which waits on a given condition. Saves finish asynchronously, so
 * Start.idle polls until the stored record or a view reaches the expected value before each
 * assertion. profile() is called again for every check rather than held in a variable. reset()
 * runs after each test so that records edited here do not carry into other tests.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.more
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.open
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.AddSecondaryInsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.EditInsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.InsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.EditPatientDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the More tab: patient details, contact information and insurance, edited and stored. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * Runs after every test. The tests change shared records through StubData.update, so without
     * this a later test would start from edited data.
     */
    @After
    fun reset() = StubData.reset()

    /**
     * This is the patient profile object of member PAT-1001 in the "core" records. Tests write
     * into it inside StubData.update to seed data, and read it back to confirm that saves reached
     * the server side.
     */
    private fun profile() = StubData.member("core", "PAT-1001").getAsJsonObject("patientProfile")

    /**
     * The !! makes a null view fail at the lookup itself instead of later in the assertion.
     */
    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun aRacePickedInPatientDetailsIsStored() {
        // Seeds the responsible party's street and a "City, ST" value before the screen loads, so
        // that the responsible party's edit form later has its own address to show.
        StubData.update { profile().apply { addProperty("responsibleAddressLine1", "9 Oak Lane"); addProperty("responsibleCityState", "Tempe, AZ") } }
        val main = more()
        // open() returns once the name header has text, which means the profile has reached the
        // screen.
        val details = open(main, R.id.patientInformation_constraintLayout) { text(main.window.decorView, R.id.text_patient_name_header).isNotEmpty() }
        assertTrue(details is PatientDetailsFragment)
        assertEquals("Dana Rivera", text(main.window.decorView, R.id.text_patient_name_header))
        assertEquals("White", text(main.window.decorView, R.id.text_race))

        // the race row opens its sheet once the choices have come from the server
        Start.idle(3000) { (details as PatientDetailsFragment).patientDetailsViewModel.dropdownSummaryLiveData.value?.status == DataState.Status.SUCCESS }
        // The sheet opens only after the dropdown data has arrived, which is why the wait above
        // checks for SUCCESS first.
        Start.tap(main.findViewById(R.id.race_constraintLayout))
        // The choice sheet is a DialogFragment in the details fragment's child manager, so the
        // poll looks there for up to 5 seconds.
        Start.idle(5000) { details!!.childFragmentManager.fragments.any { it is DialogFragment } }
        // single() fails if no dialog or more than one dialog is open, so a stray sheet cannot be
        // mistaken for this one.
        val sheet = details!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        // Taps the first row of the race list, which the test expects to replace the seeded value
        // with "Asian".
        Start.tap(sheet.findViewById<RecyclerView>(R.id.list_options_race).getChildAt(0).findViewById(R.id.profileSelectionConstraintLayout))
        Start.tap(sheet.findViewById(R.id.text_done))
        // The choice is written to the profile asynchronously, so the poll waits on the JSON
        // record and not on the view.
        Start.idle(3000) { profile().get("race").asString == "Asian" }

        assertEquals("Asian", profile().get("race").asString)
        assertEquals("Asian", text(main.window.decorView, R.id.text_race))

        // the patient's edit form opens filled in (last name, date) and saves a changed first name
        open(main, R.id.text_edit_patientDetails)
        // Setting the text directly skips the keyboard. Every other field keeps its prefilled
        // value and has to pass validation unchanged.
        main.findViewById<TextView>(R.id.editText_firstName).text = "Dani"
        Start.tapText(main.window.decorView, "Submit request")
        // The stored name keeps the last name first, then a comma with no space, then the first
        // name. A changed first name therefore shows up after the comma.
        Start.idle(3000) { profile().get("name").asString == "Rivera,Dani" }
        assertEquals("Rivera,Dani", profile().get("name").asString)

        // the responsible party's edit form opens with the party's own address, asks for a first name and saves the party's street
        assertTrue(open(main, R.id.text_edit_responsibleParty) is EditPatientDetailsFragment)
        // The street and city come from the seeded responsible-party fields, not the patient's.
        // The city field takes only the part of "City, ST" before the comma.
        assertEquals("9 Oak Lane", text(main.window.decorView, R.id.editText_address_editMode))
        assertEquals("Tempe", text(main.window.decorView, R.id.editText_city_editMode))
        // An empty first name must stop the submit and put an error on this field.
        main.findViewById<TextView>(R.id.editText_firstName_responsibleParty).text = ""
        Start.tapText(main.window.decorView, "Submit request")
        // The error text must equal the string resource exactly. Nothing is saved at this point.
        assertEquals(main.getString(R.string.moretab_provide_first_name), main.findViewById<TextView>(R.id.editText_firstName_responsibleParty).error.toString())
        // typed in place, as a keyboard does, the name takes away the error's pop-up
        main.findViewById<EditText>(R.id.editText_firstName_responsibleParty).text.append("Dana")
        // Only the street changes. The other prefilled responsible-party fields are submitted as
        // they stand.
        main.findViewById<TextView>(R.id.editText_address_editMode).text = "10 Oak Lane"
        Start.tapText(main.window.decorView, "Submit request")
        // The safe calls allow for text_address not yet being in the layout while the edit form is
        // still showing.
        Start.idle(4000) { main.findViewById<TextView>(R.id.text_address)?.text?.startsWith("10 Oak Lane") == true }
        // The shown address joins street, second line and "City, ST zip" with newlines.
        assertEquals("10 Oak Lane\nApt 4\nTempe, AZ 85004", text(main.window.decorView, R.id.text_address))
        // The patient's own address and phone in the profile must be unchanged, which shows that
        // the responsible-party save wrote to separate fields.
        assertEquals(listOf("120 Palm Street", "Phoenix, AZ", "6025550142"), listOf("addressLine1", "cityState", "mobilePhone").map { profile().get(it).asString })
    }

    /**
     * NATIVE graphics mode makes draw() produce real pixels, which the tint check below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEmailIsSavedOnlyWhenValid() {
        val main = more()
        // open() waits until the primary email has text, and the returned fragment must be the
        // contact screen.
        assertTrue(open(main, R.id.contactInformation_constraintLayout) { text(main.window.decorView, R.id.text_primaryEmailAddress).isNotEmpty() } is ContactInformationFragment)
        assertEquals("dana.rivera@mail.example", text(main.window.decorView, R.id.text_primaryEmailAddress))
        assertTrue(main.findViewById<CheckBox>(R.id.checkbox_mobileNumber).isChecked)

        // This tap switches the email section into edit mode, which exposes the edit field and its
        // save button.
        Start.tap(main.findViewById(R.id.text_edit_emailAddresses))
        val field = main.findViewById<TextView>(R.id.editText_primaryEmailAddress)
        // An invalid address must show an error and must leave the stored email as it was.
        field.text = "not an address"
        Start.tap(main.findViewById(R.id.text_save_emailAddresses))
        Start.idle(5000) { main.findViewById<View>(R.id.email_error).isShown }
        // The stored value is still the original one, so the invalid entry was never sent.
        assertEquals("dana.rivera@mail.example", profile().get("primaryEmail").asString)
        // the field in error is a light red behind its text
        val pixel = Bitmap.createBitmap(field.width, field.height, Bitmap.Config.ARGB_8888).also { field.draw(Canvas(it)) }.getPixel(field.width - 4, field.height / 2)
        // "Light red" here means red above 230 and green from 180 to 16 below red. For example red
        // 255 with green 200 passes (200 is in 180..239), while white, with green 255, fails.
        assertTrue(Color.red(pixel) > 230 && Color.green(pixel) in 180..Color.red(pixel) - 16)

        // A valid address is then saved, and the poll waits for the stored profile to match.
        field.text = "dana.r@mail.example"
        Start.tap(main.findViewById(R.id.text_save_emailAddresses))
        Start.idle(3000) { profile().get("primaryEmail").asString == "dana.r@mail.example" }
        assertEquals("dana.r@mail.example", profile().get("primaryEmail").asString)
    }

    @Test
    fun aPolicyNumberIsRequiredAndAChangedOneIsStored() {
        val main = more()
        // open() waits for the primary carrier's name before the fragment type is checked.
        assertTrue(open(main, R.id.insurance_constraintLayout) { text(main.window.decorView, R.id.primaryInsuranceCarrierName_textView).isNotEmpty() } is InsuranceFragment)
        assertTrue(text(main.window.decorView, R.id.primaryInsuranceCarrierName_textView).contains("Harbor Health Plan"))

        // The edit screen counts as open once the policy field exists in the layout.
        assertTrue(open(main, R.id.primaryInsuranceCarrierEdit_button) { main.findViewById<View>(R.id.insuranceCarrierPolicyNumber_editText) != null } is EditInsuranceFragment)
        val policy = main.findViewById<TextView>(R.id.insuranceCarrierPolicyNumber_editText)
        // The field is prefilled with the stored policy number.
        assertEquals("HHP-88213", policy.text.toString())
        // An empty policy number must be refused with an error on the field, and nothing saved.
        policy.text = ""
        Start.tapText(main.window.decorView, "Submit request")
        assertEquals(main.getString(R.string.moretab_please_provide_policy_number), policy.error.toString())

        policy.text = "HHP-99000"
        Start.tapText(main.window.decorView, "Submit request")
        // Index 0 of patientInsurance is the primary entry, which is the one the edit screen
        // changes.
        Start.idle(3000) { profile().getAsJsonArray("patientInsurance")[0].asJsonObject.get("policy").asString == "HHP-99000" }
        assertEquals("HHP-99000", profile().getAsJsonArray("patientInsurance")[0].asJsonObject.get("policy").asString)

        // a secondary insurance is added beside the primary; its pickers say what they pick
        // the state pickers take a tap once their states have come from the server
        assertTrue(open(main, R.id.addInformation_button) { main.findViewById<View>(R.id.employerEditState_textView)?.hasOnClickListeners() == true } is AddSecondaryInsuranceFragment)
        // The three pickers are the employer's state, the policy holder's relationship and the
        // policy holder's state.
        val pickers = listOf(R.id.employerEditState_textView, R.id.policyHolderEditRelationship_textView, R.id.policyHolderEditState_textView).map { main.findViewById<TextView>(it) }
        // The hints name what each picker picks, so both state pickers read "State".
        assertEquals(listOf("State", "Relationship", "State"), pickers.map { it.hint.toString() })
        // The tap works only once the picker has its listener, which open() above waited for.
        Start.tap(pickers[0])
        // The lambda queries again on each call, because the sheet appears only after the tap. The
        // cast fails if the fragment now shown is not the add screen.
        val sheet = { (MoreTest.shown(main) as AddSecondaryInsuranceFragment).childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()?.view }
        Start.idle(5000) { sheet() != null }
        // The state list is filled from the server and includes Arizona.
        assertTrue(Start.texts(sheet()!!).contains("Arizona"))
        // Cancel closes the sheet without a choice, so the form is submitted with no state picked.
        Start.tapText(sheet()!!, "Cancel")
        // Only the insurance name is filled in before submitting.
        main.findViewById<TextView>(R.id.insuranceCarrierInsuranceName_editText).text = "Lake Mutual"
        Start.tapText(main.window.decorView, "Submit request")
        // Polls until the insurance screen lists the new secondary carrier.
        Start.idle(4000) { main.findViewById<TextView>(R.id.secondaryInsuranceCarrierName_textView)?.text?.startsWith("Lake Mutual") == true }
        // The primary carrier is still listed first by name after the secondary is added.
        assertTrue(text(main.window.decorView, R.id.primaryInsuranceCarrierName_textView).startsWith("Harbor Health Plan"))
        // The stored array keeps the primary entry before the new secondary one.
        assertEquals(listOf("Primary", "Secondary"), profile().getAsJsonArray("patientInsurance").map { it.asJsonObject.get("type").asString })
    }
}
