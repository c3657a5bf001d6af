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

/** Taps and reads on the screens of the appointment jobs, as a user would. */
object Ui {
    /** The texts shown by [root] (the activity's window when null), top to bottom. */
    fun texts(a: Activity, root: View = a.window.decorView): List<String> = Start.texts(root)

    /** Taps the shown text [text] (or the nearest parent that listens for taps) and waits for the app. */
    fun tap(a: Activity, text: String, root: View = a.window.decorView, wait: Long = 1500) {
        Start.tapText(root, text)
        Start.idle(wait)
    }

    fun tap(a: Activity, id: Int, wait: Long = 1500) {
        a.findViewById<View>(id).performClick()
        Start.idle(wait)
    }

    /** The name of the fragment on top of [a]'s container. */
    fun screen(a: Activity): String? =
        (a as FragmentActivity).supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName

    /** The window of the sheet or dialog shown last. */
    fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** On the date-and-time screen: the first day that has times, then its first time; returns the time. */
    fun pickFirstDayAndTime(a: Activity): String {
        tap(a, R.id.dateLayout, 0)
        var day: View? = null
        fun firstDay(): Boolean {
            val days = sheet().findViewById<android.widget.GridView>(R.id.gridView)
            day = (0 until days.childCount).map { days.getChildAt(it)?.findViewById<View>(R.id.dayFrame) }
                .firstOrNull { it != null && it.hasOnClickListeners() }
            return day != null
        }
        Start.idle(4000) { firstDay() }
        if (day == null) { // no times left this month: the next one
            sheet().findViewById<View>(R.id.nextButton).performClick()
            Start.idle(4000) { firstDay() }
        }
        day!!.performClick(); Start.idle(300)
        sheet().findViewById<View>(R.id.apply).performClick(); Start.idle(500)
        tap(a, R.id.timeLayout)
        val chip = sheet().findViewById<ViewGroup>(R.id.chipGroup).getChildAt(0) as TextView
        chip.performClick()
        sheet().findViewById<View>(R.id.apply).performClick(); Start.idle(500)
        return chip.text.toString()
    }

    /** Signs in from the program's start; returns the main screen (home), its cards loaded. */
    fun home(): Activity = SignIn.signIn().get().also { Start.idle(3000) }

    /** Opens a tab of the main screen's bottom navigation. */
    fun tab(main: Activity, item: Int) {
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = item
        Start.idle(3000)
    }

    /** The activity [from] started last, built and resumed. */
    fun started(from: Activity): Activity =
        SignIn.open(org.robolectric.Shadows.shadowOf(from).nextStartedActivity).get().also { Start.idle(1500) }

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
