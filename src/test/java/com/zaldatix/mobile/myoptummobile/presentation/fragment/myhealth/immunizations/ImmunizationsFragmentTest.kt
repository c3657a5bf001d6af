/*
 * Opens the Immunizations page and checks the default newest-first order, each row's age subtitle
 * and the sortList label. It then sorts by name and checks both the rows and the label again.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class ImmunizationsFragmentTest {
    @Test
    fun listsTheImmunizationsNewestFirstAndSortsThemByName() {
        val main = MyHealth.open("Immunizations")
        val list = main.findViewById<RecyclerView>(R.id.activePastList)
        assertEquals(listOf("Influenza vaccine", "COVID-19 vaccine", "Tdap vaccine"), MyHealth.column(list, R.id.title))
        // The ages fall row by row with the default order, so a newer shot shows a higher age.
        assertEquals(listOf("Age: 34 years", "Age: 33 years", "Age: 31 years"), MyHealth.column(list, R.id.subTitle))
        assertEquals("Newest to oldest", main.findViewById<TextView>(R.id.sortList).text.toString())
        MyHealth.sort(main, R.id.base_tab_sortby, "A to Z")
        assertEquals(listOf("COVID-19 vaccine", "Influenza vaccine", "Tdap vaccine"), MyHealth.column(list, R.id.title))
        // The sortList label follows the chosen option and not only the default.
        assertEquals("A to Z", main.findViewById<TextView>(R.id.sortList).text.toString())
    }
}
