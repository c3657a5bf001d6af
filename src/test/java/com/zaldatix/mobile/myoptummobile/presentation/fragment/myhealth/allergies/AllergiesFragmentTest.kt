/*
 * Opens the Allergies page and checks each active allergy's title and reaction subtitle, then the
 * order after a sort option is chosen through MyHealth.sort.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies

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
class AllergiesFragmentTest {
    @Test
    fun listsTheActiveAllergiesWithTheirReactionsAndSortsThem() {
        val main = MyHealth.open("Allergies")
        val list = main.findViewById<RecyclerView>(R.id.activePastList)
        assertEquals(listOf("Peanuts", "Penicillin"), MyHealth.column(list, R.id.title))
        // Several reactions of one allergy are joined in a single subtitle with a comma and a
        // space, as the second row shows.
        assertEquals(listOf("Swelling", "Hives, Rash"), MyHealth.column(list, R.id.subTitle))
        // a row names its allergy, then the reaction
        assertEquals(listOf("Peanuts", "Swelling"), MyHealth.texts(list.getChildAt(0)))
        // MyHealth.sort takes the sort control's id and the option's label. The list view found
        // before is then read again, so its rows must reflect the new order.
        MyHealth.sort(main, R.id.base_tab_sortby, "Z to A")
        assertEquals(listOf("Penicillin", "Peanuts"), MyHealth.column(list, R.id.title))
    }
}
