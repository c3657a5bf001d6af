/*
 * Opens the My Health tab without a record page and checks, in order, the record types listed in
 * the healthRecordslist recycler view.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class MyHealthFragmentTest {
    @Test
    fun theTabListsTheRecordsTheConfigurationEnables() {
        val main = MyHealth.open()
        val list = main.findViewById<RecyclerView>(R.id.healthRecordslist)
        // An exact list match, so a reordered entry or a newly shown record type fails this test.
        assertEquals(listOf("Allergies", "Conditions", "Documents", "Immunizations", "Lab results", "Medications", "Orders",
            "Vitals"),
            MyHealth.texts(list))
    }
}
