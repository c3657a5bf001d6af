/*
 * Opens the Medications page and checks the title and tab order and the texts of active and past
 * rows. It then opens one medication's details and checks the dial and map intents started by its
 * pharmacy phone and address.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class MedicationsFragmentTest {
    @Test
    fun activeAndPastTabsAndTheDetailsOfAMedication() {
        val main = MyHealth.open("Medications")
        // the page's title, then its tabs; each row names its medication, then its dose
        assertEquals(listOf("Medications", "Active", "Past"), MyHealth.texts(main).filter { it in listOf("Medications", "Active", "Past") })
        val active = MyHealth.shown<RecyclerView>(main, R.id.activePastList)
        assertEquals(listOf("Lisinopril 10 mg tablet", "Albuterol inhaler", "Fluticasone nasal spray"), MyHealth.column(active, R.id.medication_textView))
        assertEquals(listOf("Lisinopril 10 mg tablet", "Take 1 tablet by mouth daily", "View medication"), MyHealth.texts(active.getChildAt(1)))
        MyHealth.tab(main, R.id.tabsLayout, 1)
        val past = MyHealth.shown<RecyclerView>(main, R.id.activePastList)
        assertEquals(listOf("Amoxicillin 500 mg capsule", "Take 1 capsule 3 times a day"), MyHealth.texts(past.getChildAt(1)))
        // Back on tab 0, the active list is looked up again before the tap rather than reusing the
        // view found before the tab switch.
        MyHealth.tab(main, R.id.tabsLayout, 0)
        Start.tap(MyHealth.shown<RecyclerView>(main, R.id.activePastList).getChildAt(1).findViewById(R.id.viewMedication_button))
        // The details page loads after the tap; the wait ends when the pharmacy name is on screen.
        Start.idle(8000) { main.findViewById<View>(R.id.pharmacyName_textView)?.isShown == true }
        assertEquals("Lisinopril 10 mg tablet", main.findViewById<TextView>(R.id.medicationName_textView).text.toString())
        assertEquals("Main Street Pharmacy", main.findViewById<TextView>(R.id.pharmacyName_textView).text.toString())

        Start.tap(main.findViewById(R.id.phone_textView))
        // nextStartedActivity removes the dial intent from the queue, so the address tap below is
        // read from the next entry.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:(217) 555-0100", dial.data.toString())
        Start.tap(main.findViewById(R.id.pharmacyAddress_constraintLayout))
        // The map intent carries a geo URI with 0,0 and the address as its query; the doubled
        // space in the expected string is part of the match.
        assertEquals("geo:0,0?q=100 Main St  Springfield, IL 62701", shadowOf(main).nextStartedActivity.data.toString())
    }
}
