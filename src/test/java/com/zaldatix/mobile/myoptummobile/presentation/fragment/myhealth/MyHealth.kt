package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.robolectric.shadows.ShadowDialog

/** Test steps shared by the health-records tests: from the program's start to a My Health screen. */
object MyHealth {
    /** A tall screen, so the lists show every row the tests read. */
    const val SCREEN = "w411dp-h1600dp"

    /**
     * Signs in, opens the My Health tab, switches to the patient [delegate] (none: the signed-in member) and taps the
     * row labelled [row] (none: stays on the list).
     */
    fun open(row: String? = null, delegate: String? = null): Activity {
        val main = SignIn.signIn().get()
        Start.tap(main.findViewById(R.id.navigation_my_health))
        Start.idle(8000) { (main.findViewById<RecyclerView>(R.id.healthRecordslist)?.childCount ?: 0) > 0 }
        if (delegate != null) {
            Start.tap(main.findViewById(R.id.expand_layout_toolbar))
            Start.idle(8000) { showing(R.id.delegates_list) }
            val sheet = ShadowDialog.getLatestDialog()
            tapRow(sheet.findViewById(R.id.delegates_list), delegate)
            Start.tap(sheet.findViewById(R.id.done_button))
            Start.idle(8000) { settled(main) }
        }
        if (row != null) {
            tapRow(main.findViewById(R.id.healthRecordslist), row)
            Start.idle(8000) { main.findViewById<View>(R.id.healthRecordslist) == null && loaded(main) }
        }
        return main
    }

    /** Taps the first row of [list] that shows [text], as a finger does. */
    fun tapRow(list: RecyclerView, text: String) {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (texts(row).contains(text)) { Start.tap(row); return }
        }
        throw AssertionError("no row \"$text\" in ${texts(list)}")
    }

    /** The view [id] that is on screen (a pager keeps the pages beside it attached, off screen). */
    fun <T : View> shown(screen: Activity, id: Int): T = shown(screen.window.decorView, id)

    /** The view [id] under [root] that is on screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> shown(root: View, id: Int): T = onScreen(root).firstOrNull { it.id == id } as T?
        ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)} on screen")

    /** The views under [root] that are on screen. */
    private fun onScreen(root: View): List<View> = mutableListOf<View>().also { found ->
        fun walk(v: View) {
            if (v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** Whether [screen] shows what it loaded: a list with rows, its empty text, its error or (conditions) the limited-access card. */
    private fun loaded(screen: Activity) = onScreen(screen.window.decorView).any {
        (it is RecyclerView && it.parent !is ViewPager2 && it.childCount > 0) || it.id in listOf(R.id.noDataText, R.id.noResults_textView,
            R.id.noAllergiesToView_textView, R.id.errorLayout, R.id.errorLayout_vitals, R.id.limitedAccess_cardView_conditions)
    }

    /** Whether the latest dialog shows, laid out, with the view [id]. */
    fun showing(id: Int) = ShadowDialog.getLatestDialog()
        ?.let { it.isShowing && it.findViewById<View>(id)?.isShown == true && !it.window!!.decorView.isLayoutRequested } == true

    /** Whether no dialog shows over [screen] and it is laid out with its latest changes. */
    fun settled(screen: Activity) = ShadowDialog.getLatestDialog()?.isShowing != true && !screen.window.decorView.isLayoutRequested

    /** Selects the tab [index] of the tab layout [tabs] and waits until the pager rests on it. */
    fun tab(screen: Activity, tabs: Int, index: Int) {
        screen.findViewById<com.google.android.material.tabs.TabLayout>(tabs).getTabAt(index)!!.select()
        Start.idle(8000) {
            settled(screen) && onScreen(screen.window.decorView)
                .any { it is ViewPager2 && it.currentItem == index && it.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        }
    }

    /** The text of the view [id] in each row of [list], top to bottom. */
    fun column(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** Taps the sort chip [chip] of [screen], picks [option] in the sheet and taps Done. */
    fun sort(screen: Activity, chip: Int, option: String) {
        Start.tap(screen.findViewById(chip))
        Start.idle(8000) { showing(R.id.recyclerView) }
        val sheet = ShadowDialog.getLatestDialog()
        tapRow(sheet.findViewById(R.id.recyclerView), option)
        Start.tap(sheet.findViewById(R.id.done_button))
        Start.idle(8000) { settled(screen) }
    }

    /** The texts of the visible text views under [root]. */
    fun texts(root: Activity): List<String> = texts(root.window.decorView)

    fun texts(view: View): List<String> = Start.texts(view)
}
