/*
 * Robolectric tests that open My Health record pages for a delegate patient rather than the
 * member. They cover three cases: records that are empty, records the server cannot return, and a
 * patient with limited access. Each test calls MyHealth.open with a record page name and a
 * delegate, then checks visible texts or view visibility through the MyHealth helpers. The last
 * test also switches patient through the picker sheet and checks that the conditions list replaces
 * the limited-access card.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.view.View
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Records of the patients a member acts for: empty lists, records the server does not have, limited access. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class MyHealthDelegateTest {
    @Test
    fun aPatientWithoutAllergiesOrDocumentsGetsTheEmptyTexts() {
        val allergies = MyHealth.open("Allergies", delegate = "Leo Rivera")
        assertTrue(MyHealth.texts(allergies).contains("You have no allergies to view."))
        // The empty text replaces the list, so the child fragment container must be gone and not
        // just empty.
        assertEquals(View.GONE, allergies.findViewById<View>(R.id.child_fragment_container).visibility)
        val documents = MyHealth.open("Documents", delegate = "Leo Rivera")
        assertTrue(MyHealth.texts(documents).contains("You have no documents to view."))
    }

    @Test
    fun recordsTheServerCannotFindShowTheErrorAndItsRetry() {
        val medications = MyHealth.open("Medications", delegate = "Leo Rivera")
        assertEquals(listOf("Something went wrong", "We are having technical problems. Please try again later.", "Try again"),
            MyHealth.texts(medications.findViewById(R.id.errorLayout)))
        val vitals = MyHealth.open("Vitals", delegate = "Leo Rivera")
        // For vitals the dedicated error layout takes over: it is visible while the vitals content
        // layout is hidden.
        assertEquals(View.VISIBLE, vitals.findViewById<View>(R.id.errorLayout_vitals).visibility)
        assertEquals(View.GONE, vitals.findViewById<View>(R.id.healthVitalsLinearLayout).visibility)
    }

    @Test
    fun aLimitedAccessPatientsConditionsShowTheLimitedAccessCard() {
        val main = MyHealth.open("Conditions", delegate = "Rosa Rivera")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.limitedAccess_cardView_conditions).visibility)
        // Switching there to a patient with full access lists that patient's conditions.
        Start.tap(main.findViewById(R.id.expand_layout_toolbar))
        // The toolbar tap opens the patient picker as a dialog. The wait ends once its delegates
        // list shows, so getLatestDialog below returns that sheet.
        Start.idle(8000) { MyHealth.showing(R.id.delegates_list) }
        val sheet = ShadowDialog.getLatestDialog()
        MyHealth.tapRow(sheet.findViewById(R.id.delegates_list), "Dana Rivera")
        Start.tap(sheet.findViewById(R.id.done_button))
        // Switching patient reloads the page, so the wait needs both a settled screen and the new
        // patient's first condition among the texts before the list is read.
        Start.idle(8000) { MyHealth.settled(main) && "Asthma" in MyHealth.texts(main) }
        assertEquals(listOf("Asthma", "High blood pressure"), MyHealth.column(MyHealth.shown(main, R.id.activePastList), R.id.title))
        assertEquals(View.GONE, main.findViewById<View>(R.id.limitedAccess_cardView_conditions).visibility)
    }
}
