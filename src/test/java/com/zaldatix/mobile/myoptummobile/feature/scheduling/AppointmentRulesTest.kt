/*
 * Drives the appointment screens under Robolectric, against stub server records that are reset
 * before each test, and checks the rules those flows depend on. Each test reaches its screen
 * through the Ui helpers. It then waits with Start.idle until a condition on the screen holds, and
 * asserts only after that wait. The private helpers build on one another. appointmentsList opens
 * the list that pastTab and yearFilter act on. scheduleUpToTopics starts the booking flow, and
 * scheduleUpToATime carries it on to a picked day and time. One test, with a stub record changed
 * before its booking, reads the flow's CareSchedulingViewModel and writes to StubData.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.stubserver.StubData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** The rules the appointment flows rest on: the past-year filter, empty lists, a refused booking, a required answer. */
@RunWith(RobolectricTestRunner::class)
class AppointmentRulesTest {
    /**
     * Restores the stub records before each test, so a booking or a StubData.update made by one
     * test can't change the counts another test expects.
     */
    @Before
    fun freshRecords() = StubData.reset()

    /**
     * Signs in, opens the Care tab and taps its view-all button, then waits until the tabs show.
     * It returns the main activity, because the list lives inside it rather than in a separate
     * screen.
     */
    private fun appointmentsList(): Activity = Ui.home().also { main ->
        Ui.tab(main, R.id.navigation_care)
        Ui.tap(main, R.id.view_all_care_button) { Ui.shown(main, R.id.tabsLayout) }
    }

    /** Opens the past tab and waits [until] it shows what the test reads. */
    private fun pastTab(main: Activity, until: () -> Boolean) {
        // Tapped by its visible label, so this depends on the tab's text and not on a view id.
        Ui.tap(main, "Past")
        // The filter button only shows on the past tab, so waiting for it confirms that the tab
        // switch happened before [until] is checked.
        Start.idle(8000) { Ui.shown(main, R.id.filterPastAppts) && until() }
    }

    /**
     * Opens the filter sheet, picks [choice], confirms with done, then waits until the list has
     * exactly [rows] rows. Ui.sheet() is read again for each tap because it returns whichever
     * dialog was shown last.
     */
    private fun yearFilter(main: Activity, choice: Int, rows: Int) {
        Ui.tap(main, R.id.filterPastAppts)
        Start.tap(Ui.sheet().findViewById(choice))
        Start.tap(Ui.sheet().findViewById(R.id.done))
        Start.idle(8000) { Ui.count(main) == rows }
    }

    /** Past appointments come from the last 12 months; 24 and 36 months widen the list. */
    @Test
    fun theYearFilterWidensThePastList() {
        // On the stub records the past list holds 2 rows for 12 months, 3 for 24 and 4 for 36.
        // Each wider choice therefore adds one older visit.
        val main = appointmentsList()
        pastTab(main) { Ui.count(main) == 2 }
        // Rules out the limited-access card, so the row counts below come from a real list and not
        // from a placeholder.
        assertFalse(main.getString(R.string.limited_access_title) in Ui.texts(main))
        // Reads the adapter directly. Ui.appointments throws when no list is on screen, whereas
        // Ui.count would quietly give 0.
        assertEquals(2, Ui.appointments(main).adapter!!.itemCount)
        yearFilter(main, R.id.twenty_four_months, 3)
        assertEquals(3, Ui.appointments(main).adapter!!.itemCount)
        yearFilter(main, R.id.thirty_six_months, 4)
        assertEquals(4, Ui.appointments(main).adapter!!.itemCount)
    }

    /** After switching to a dependent with one upcoming and no past visits, the past tab says so. */
    @Test
    fun anEmptyPastListSaysSoForTheChosenPatient() {
        val main = appointmentsList()
        // Opens the patient switcher from the toolbar, picks the dependent inside the sheet, and
        // confirms with the sheet's done button.
        Ui.tap(main, R.id.expand_layout_toolbar)
        Ui.tap(main, "Leo Rivera", Ui.sheet())
        Start.tap(Ui.sheet().findViewById(R.id.done_button))
        // The dependent has 1 upcoming visit, so a count of 1 shows that the list reloaded for the
        // new patient.
        Start.idle(8000) { Ui.count(main) == 1 }
        assertEquals(1, Ui.appointments(main).adapter!!.itemCount)
        // Builds the exact empty text: the 12-month label, lowercased, is passed as the format
        // argument. Ui.texts matches whole strings, so a different wording or case would not be
        // found.
        val message = main.getString(R.string.past_appointments_list_empty, main.getString(R.string.appointment_twelve_months).lowercase())
        pastTab(main) { message in Ui.texts(main) }
        assertTrue(Ui.texts(main).contains(message))
    }

    /** For a patient with limited access the upcoming tab shows the card that explains it, and not the list's empty text. */
    @Test
    fun aPatientWithLimitedAccessSeesOnlyTheCard() {
        // Cast so that supportFragmentManager is reachable for the lambdas below.
        val main = appointmentsList() as AppCompatActivity
        Ui.tap(main, R.id.expand_layout_toolbar)
        Ui.tap(main, "Rosa Rivera", Ui.sheet())
        Start.tap(Ui.sheet().findViewById(R.id.done_button))
        // Evaluated again on each call. It collects the child fragments of every top-level
        // fragment and keeps the single UpcomingAppointmentsFragment, so only that tab's texts are
        // read. single() throws if there is none or more than one.
        val upcoming = { Ui.texts(main, main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UpcomingAppointmentsFragment>().single().requireView()) }
        Start.idle(8000) { main.getString(R.string.limited_access_title) in upcoming() }
        assertTrue(main.getString(R.string.limited_access_title) in upcoming())
        // The limited-access card and the empty-list text must not show together.
        assertFalse(main.getString(R.string.upcoming_appointments_list_empty) in upcoming())

        Ui.tap(main, "Past")
        val past = { Ui.texts(main, main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PastAppointmentsFragment>().single().requireView()) }
        // Waits for both the past tab's filter and its own limited-access card before reading the
        // texts.
        Start.idle(8000) { Ui.shown(main, R.id.filterPastAppts) && main.getString(R.string.limited_access_title) in past() }
        // Matched by prefix, so any variant of the empty message counts as a failure.
        assertTrue(past().none { it.startsWith("You have no appointments") })
    }

    /** A time booked by someone else between the list and the booking: the server's message, no booking. */
    @Test
    fun aTimeTakenMeanwhileIsRefusedWithTheServersMessage() {
        // Leaves the flow on the date-and-time screen with a day and a time already chosen.
        val flow = scheduleUpToATime()
        Ui.tap(flow, R.id.reviewAppointmentDetails_button)
        // ViewModelProvider on the flow activity returns the CareSchedulingViewModel held in that
        // activity's store. selectedSlot is expected to be set by the pick above, and !! fails the
        // test if it is not.
        val slot = ViewModelProvider(flow as AppCompatActivity)[CareSchedulingViewModel::class.java].selectedSlot!!
        // Joins the slot's date and time into the stub's datetime format, so a time of "09:30" is
        // written as "09:30:00".
        val taken = LocalDate.parse(slot.date).atTime(LocalTime.parse(slot.time))
            .format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss"))
        // Gives another member an appointment at that exact time with the same provider, so the
        // slot is already taken when the booking reaches the stub server.
        StubData.update {
            StubData.member("scheduling", "REL-2001").getAsJsonArray("appointments").add(JsonObject().apply {
                addProperty("apptDatetime", taken)
                add("provider", JsonObject().apply { addProperty("npi", "1111111111") })
            })
        }
        // Counted before the attempt, so the last assertion can show that nothing was added for
        // the member.
        val before = StubData.member("scheduling", "PAT-1001").getAsJsonArray("appointments").size()
        val refused = "This time is no longer available. Choose another time."
        // Waits for the refusal text itself, not for a change of screen.
        Ui.tap(flow, R.id.scheduling_review_appointment_schedule_appointment) { refused in Ui.texts(flow) }
        assertTrue(Ui.texts(flow).contains(refused))
        // The schedule button no longer being shown means the review step was left.
        assertFalse(flow.findViewById<View>(R.id.scheduling_review_appointment_schedule_appointment).isShown)
        assertEquals(before, StubData.member("scheduling", "PAT-1001").getAsJsonArray("appointments").size())
    }

    /** The topics to discuss are required: without them the flow stays and says what is missing. */
    @Test
    fun theTopicsToDiscussAreRequired() {
        // Stops the flow at the visit-type step, with the topics field shown and still empty.
        val flow = scheduleUpToTopics()
        val error = flow.getString(R.string.scheduling_label_topics_to_discuss_error)
        // True only when all four texts are present and appear top to bottom in this order, with
        // the error between the field's label and the button.
        val inOrder = { Ui.inOrder(Ui.texts(flow), "What would you like to discuss at your visit?", "Topics to discuss", error, "Find a time") }
        // Tapped while the topics field is empty, so the flow must not advance.
        Ui.tap(flow, R.id.findAtime) { inOrder() }
        // Ui.screen names the last fragment in the container, so this proves the flow stayed on
        // the questions step.
        assertEquals("CareSchedulingOperationalQuestions", Ui.screen(flow))
        // The list of shown texts is used as the failure message, so a broken order can be read in
        // the report.
        assertTrue(Ui.texts(flow).toString(), inOrder())
        val field = flow.findViewById<EditText>(R.id.topics_to_discuss_edit_text)
        Start.tap(field)
        // The field must take focus, keep a hint, and be wider than half the window.
        assertTrue(field.hasFocus() && field.hint.isNotEmpty() && field.width > flow.window.decorView.width / 2)
        field.setText("Yearly checkup")
        // With text entered, the same tap must now reach the date-and-time picker.
        Ui.tap(flow, R.id.findAtime) { Ui.screen(flow) == "CareSchedulingDateAndTimePickerFragment" }
        assertEquals("CareSchedulingDateAndTimePickerFragment", Ui.screen(flow))
    }

    /** The day picked before, picked again in the calendar opened anew, keeps its times. */
    @Test
    fun theSameDayPickedAgainKeepsItsTimes() {
        val flow = scheduleUpToATime()
        // The day label as set by the first pick in scheduleUpToATime.
        val day = flow.findViewById<TextView>(R.id.selectADate).text.toString()
        // Opens the calendar again and taps the first day that has times, which is the day already
        // chosen. The helper also waits until that day's time chips appear.
        Ui.pickFirstDayAndTime(flow)
        assertEquals(day, flow.findViewById<TextView>(R.id.selectADate).text.toString())
    }

    /** A provider with no reasons to book online: the reasons page still offers a request. */
    @Test
    fun withNoReasonsToBookOnlineTheReasonsPageOffersARequest() {
        // Changes the stub records before sign-in, so the app loads the reasons already changed.
        StubData.update { it.getAsJsonObject("scheduling").getAsJsonObject("shared").getAsJsonObject("visitReasons").remove("") }
        val main = Ui.home()
        Ui.tap(main, R.id.schedule_appt_card)
        val flow = Ui.started(main)
        Ui.tap(flow, "Jane Smith")
        Ui.tap(flow, "Lakeside Family Clinic")
        // Choosing the "other" reason must still open the request intro screen.
        Ui.tap(flow, flow.getString(R.string.global_other)) { Ui.screen(flow) == "CareSchedulingOtherIntroFragment" }
        assertEquals("CareSchedulingOtherIntroFragment", Ui.screen(flow))
    }

    /**
     * Continues from scheduleUpToTopics: it fills the topics, opens the picker, and picks the
     * first day and time that have slots.
     */
    private fun scheduleUpToATime(): Activity {
        val flow = scheduleUpToTopics()
        flow.findViewById<EditText>(R.id.topics_to_discuss_edit_text).setText("Yearly checkup")
        Ui.tap(flow, R.id.findAtime)
        Ui.pickFirstDayAndTime(flow)
        return flow
    }

    /**
     * Signs in, starts the scheduling activity from the home card, then chooses the provider,
     * location, reason and an in-person visit.
     */
    private fun scheduleUpToTopics(): Activity {
        val main = Ui.home()
        Ui.tap(main, R.id.schedule_appt_card)
        val flow = Ui.started(main)
        Ui.chooseProviderLocationReason(flow, "Annual physical")
        // Waits for the topics field, since the next step types into it.
        Ui.tap(flow, "In person") { Ui.shown(flow, R.id.topics_to_discuss_edit_text) }
        return flow
    }
}
