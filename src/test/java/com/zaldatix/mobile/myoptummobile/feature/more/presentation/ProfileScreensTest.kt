package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.more
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.open
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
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

/** R2, R3 and R4 from the More tab: patient details, contact information and insurance, edited and stored. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @After
    fun reset() = StubData.reset()

    private fun profile() = StubData.member("core", "PAT-1001").getAsJsonObject("patientProfile")

    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun aRacePickedInPatientDetailsIsStored() {
        val main = more()
        val details = open(main, R.id.patientInformation_constraintLayout) { text(main.window.decorView, R.id.text_patient_name_header).isNotEmpty() }
        assertTrue(details is PatientDetailsFragment)
        assertEquals("Dana Rivera", text(main.window.decorView, R.id.text_patient_name_header))
        assertEquals("White", text(main.window.decorView, R.id.text_race))

        // the race row opens its sheet once the choices have come from the server
        Start.idle(3000) { (details as PatientDetailsFragment).patientDetailsViewModel.dropdownSummaryLiveData.value?.status == DataState.Status.SUCCESS }
        main.findViewById<View>(R.id.race_constraintLayout).performClick()
        Start.idle(500)
        val sheet = details!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        sheet.findViewById<RecyclerView>(R.id.list_options_race).getChildAt(0).findViewById<View>(R.id.profileSelectionConstraintLayout).performClick()
        sheet.findViewById<View>(R.id.text_done).performClick()
        Start.idle(3000) { profile().get("race").asString == "Asian" }

        assertEquals("Asian", profile().get("race").asString)
        assertEquals("Asian", text(main.window.decorView, R.id.text_race))

        // the patient's edit form opens filled in (last name, date) and saves a changed first name
        open(main, R.id.text_edit_patientDetails)
        main.findViewById<TextView>(R.id.editText_firstName).text = "Dani"
        main.findViewById<View>(R.id.button_submitRequest).performClick()
        Start.idle(3000) { profile().get("name").asString == "Rivera,Dani" }
        assertEquals("Rivera,Dani", profile().get("name").asString)

        // the responsible party's edit form opens and asks for a first name
        assertTrue(open(main, R.id.text_edit_responsibleParty) is EditPatientDetailsFragment)
        main.findViewById<TextView>(R.id.editText_firstName_responsibleParty).text = ""
        main.findViewById<View>(R.id.button_submitRequest).performClick()
        assertEquals(main.getString(R.string.moretab_provide_first_name), main.findViewById<TextView>(R.id.editText_firstName_responsibleParty).error.toString())
    }

    @Test
    fun anEmailIsSavedOnlyWhenValid() {
        val main = more()
        assertTrue(open(main, R.id.contactInformation_constraintLayout) { text(main.window.decorView, R.id.text_primaryEmailAddress).isNotEmpty() } is ContactInformationFragment)
        assertEquals("dana.rivera@mail.example", text(main.window.decorView, R.id.text_primaryEmailAddress))
        assertTrue(main.findViewById<CheckBox>(R.id.checkbox_mobileNumber).isChecked)

        main.findViewById<View>(R.id.text_edit_emailAddresses).performClick()
        val field = main.findViewById<TextView>(R.id.editText_primaryEmailAddress)
        field.text = "not an address"
        main.findViewById<View>(R.id.text_save_emailAddresses).performClick()
        Start.idle(1000)
        assertEquals("dana.rivera@mail.example", profile().get("primaryEmail").asString)

        field.text = "dana.r@mail.example"
        main.findViewById<View>(R.id.text_save_emailAddresses).performClick()
        Start.idle(3000) { profile().get("primaryEmail").asString == "dana.r@mail.example" }
        assertEquals("dana.r@mail.example", profile().get("primaryEmail").asString)
    }

    @Test
    fun aPolicyNumberIsRequiredAndAChangedOneIsStored() {
        val main = more()
        assertTrue(open(main, R.id.insurance_constraintLayout) { text(main.window.decorView, R.id.primaryInsuranceCarrierName_textView).isNotEmpty() } is InsuranceFragment)
        assertTrue(text(main.window.decorView, R.id.primaryInsuranceCarrierName_textView).contains("Harbor Health Plan"))

        assertTrue(open(main, R.id.primaryInsuranceCarrierEdit_button) { main.findViewById<View>(R.id.insuranceCarrierPolicyNumber_editText) != null } is EditInsuranceFragment)
        val policy = main.findViewById<TextView>(R.id.insuranceCarrierPolicyNumber_editText)
        assertEquals("HHP-88213", policy.text.toString())
        policy.text = ""
        main.findViewById<View>(R.id.submitRequest_button).performClick()
        Start.idle(500)
        assertEquals(main.getString(R.string.moretab_please_provide_policy_number), policy.error.toString())

        policy.text = "HHP-99000"
        main.findViewById<View>(R.id.submitRequest_button).performClick()
        Start.idle(3000) { profile().getAsJsonArray("patientInsurance")[0].asJsonObject.get("policy").asString == "HHP-99000" }
        assertEquals("HHP-99000", profile().getAsJsonArray("patientInsurance")[0].asJsonObject.get("policy").asString)
    }
}
