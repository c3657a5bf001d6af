package com.zaldatix.mobile.myoptummobile.feature.scheduling

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.robolectric.shadows.ShadowDialog

/** Taps and reads on the appointment screens, as a user would. */
object Ui {
    /** The texts shown by [root] (the activity's window when null), top to bottom. */
    fun texts(a: Activity, root: View = a.window.decorView): List<String> = Start.texts(root)

    /** Whether all of [words] show in [shown] (each text trimmed), in this order. */
    fun inOrder(shown: List<String>, vararg words: String) = words.map { shown.map(String::trim).indexOf(it) }.let { i -> -1 !in i && i == i.sorted() }

    /** Taps the text [text] as a finger does once it shows, then waits [until] the app shows what comes next. */
    fun tap(a: Activity, text: String, root: View = a.window.decorView, until: () -> Boolean = { true }) {
        Start.tapText(root, text)
        Start.idle(8000, until)
    }

    fun tap(a: Activity, id: Int, until: () -> Boolean = { true }) {
        Start.tapId(a.window.decorView, id)
        Start.idle(8000, until)
    }

    /** Whether the view [id] of [a] is on screen. */
    fun shown(a: Activity, id: Int) = a.findViewById<View>(id)?.isShown == true

    /** The number of rows of the shown list of appointments; 0 while none shows. */
    fun count(a: Activity): Int = runCatching { appointments(a).adapter!!.itemCount }.getOrDefault(0)

    /** The name of the fragment on top of [a]'s container. */
    fun screen(a: Activity): String? =
        (a as FragmentActivity).supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName

    /** The window of the sheet or dialog shown last. */
    fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** On the date-and-time screen: the first day that has times, then its first time; returns the time. */
    fun pickFirstDayAndTime(a: Activity): String {
        tap(a, R.id.dateLayout)
        var day: View? = null
        fun firstDay(): Boolean {
            val days = sheet().findViewById<android.widget.GridView>(R.id.gridView)
            day = (0 until days.childCount).map { days.getChildAt(it)?.findViewById<View>(R.id.dayFrame) }
                .firstOrNull { it != null && it.hasOnClickListeners() }
            return day != null
        }
        Start.idle(8000) { firstDay() }
        if (day == null) { // no times left this month: the next one
            Start.tap(sheet().findViewById(R.id.nextButton))
            Start.idle(8000) { firstDay() }
        }
        Start.tap(day!!)
        Start.tap(sheet().findViewById(R.id.apply))
        tap(a, R.id.timeLayout) { (sheet().findViewById<ViewGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        val chip = sheet().findViewById<ViewGroup>(R.id.chipGroup).getChildAt(0) as TextView
        check(inOrder(texts(a, sheet()), "Select a time", "Apply", chip.text.toString())) { "sheet out of order: ${texts(a, sheet())}" }
        Start.tap(chip)
        Start.tap(sheet().findViewById(R.id.apply))
        Start.idle(8000) { !ShadowDialog.getLatestDialog().isShowing }
        return chip.text.toString()
    }

    /** Signs in from the program's start; returns the main screen (home), its cards loaded. */
    fun home(): Activity = SignIn.signIn().get().also { Start.idle(8000) { shown(it, R.id.reviewAppointDetails_button) } }

    /** Taps a tab of the main screen's bottom navigation (the next tap waits for what it taps). */
    fun tab(main: Activity, item: Int) = Start.tap(main.findViewById(item))

    /** The activity [from] started last, once started, built and resumed. */
    fun started(from: Activity): Activity {
        Start.idle(8000) { org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null }
        return SignIn.open(org.robolectric.Shadows.shadowOf(from).nextStartedActivity).get()
    }

    /** The shown list of appointments (the tab on screen). */
    fun appointments(a: Activity): androidx.recyclerview.widget.RecyclerView {
        fun find(v: View): androidx.recyclerview.widget.RecyclerView? {
            if (!v.isShown) return null
            if (v is androidx.recyclerview.widget.RecyclerView && v.id == R.id.appointmentsRecyclerview) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(a.window.decorView) ?: error("no appointment list on screen: ${texts(a)}")
    }

    /** From the provider list of the scheduling flow: provider, location and reason, up to the workflow question. */
    fun chooseProviderLocationReason(a: Activity, reason: String) {
        tap(a, "Jane Smith")
        tap(a, "Lakeside Family Clinic")
        tap(a, reason)
    }
}
