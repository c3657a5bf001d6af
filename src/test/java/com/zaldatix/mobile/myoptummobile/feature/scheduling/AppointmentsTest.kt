/*
 * Runs each appointment flow end to end under Robolectric, from sign-in, on stub records reset
 * before every test. The flows covered are the lists and their details, the details map across
 * leaving and returning, booking, sending a request, rescheduling and cancelling. Taps and waits
 * go through the Ui helpers. The result is checked twice: on screen, and in the stub records that
 * memberAppointments and StubData.member read back. Where a flow runs in its own activity,
 * Ui.started picks it up, and finishing that activity returns to the main screen for the list
 * checks.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.EditText
import com.adobe.marketing.mobile.MobileCore
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.stubserver.StubData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The appointment flows, each from the program's start on the records of stubs/data.json. */
@RunWith(RobolectricTestRunner::class)
class AppointmentsTest {
    /**
     * Restores the records before each test, since bookings and cancellations change them.
     */
    @Before
    fun freshRecords() = StubData.reset()

    /**
     * The signed-in member's appointments as held by the stub server, read again on every call so
     * each check sees the latest writes.
     */
    private fun memberAppointments() =
        StubData.member("scheduling", "PAT-1001").getAsJsonArray("appointments").map { it.asJsonObject }

    @Test
    fun appointmentsOnHomeAndCareTabUpcomingPastAndDetails() {
        val main = Ui.home()
        // The home card shows the next appointment's provider name, last name first.
        assertTrue(Ui.texts(main).any { it.startsWith("Smith, Jane, ") })
        Ui.tab(main, R.id.navigation_care)
        // Waits for both the rows and their " with " texts, because the adapter count can arrive
        // before the rows have been drawn.
        Ui.tap(main, R.id.view_all_care_button) { Ui.count(main) == 2 && Ui.texts(main).count { it.contains(" with ") } == 2 }
        val rows = Ui.texts(main).filter { it.contains(" with ") }
        assertEquals(2, Ui.appointments(main).adapter!!.itemCount)
        // The upcoming rows come in this order on the stub records: Jane Smith first, then Arjun
        // Patel.
        assertTrue(rows[0].endsWith("Jane Smith") && rows[1].endsWith("Arjun Patel"))
        // Taps the first row's item view. findViewHolderForAdapterPosition returns null when that
        // row is not laid out, and !! then fails the test.
        Start.tap(Ui.appointments(main).findViewHolderForAdapterPosition(0)!!.itemView)
        val details = listOf("In-Person Visit", "100 Lake St \nChicago, IL 60601")
        Start.idle(8000) { Ui.texts(main).containsAll(details) }
        assertEquals("UpcomingAppointmentDetailsFragment", Ui.screen(main))
        // Checks the section labels and their values appear in this order on the details screen.
        assertTrue(Ui.inOrder(Ui.texts(main), details[0], "Visit location", "Address", details[1], "Office phone", "1-800-555-0111"))
        // Going back must return to the tabbed list before the past tab can be tapped.
        main.onBackPressed(); Start.idle(8000) { Ui.shown(main, R.id.tabsLayout) }
        Ui.tap(main, "Past")
        Start.idle(8000) { Ui.shown(main, R.id.filterPastAppts) && Ui.count(main) == 2 }
        assertEquals(2, Ui.appointments(main).adapter!!.itemCount)
        Start.tap(Ui.appointments(main).findViewHolderForAdapterPosition(0)!!.itemView)
        Start.idle(8000) { "View visit summary" in Ui.texts(main) }
        assertTrue(Ui.inOrder(Ui.texts(main), "Appointment details", "In-Person Visit", "Address", "View visit summary"))
        Ui.tap(main, "View visit summary")
        // Some recorded tracking call must carry the value "visit summary" in its map.
        assertTrue(MobileCore.tracked.any { it.second.containsValue("visit summary") })
        // Registers a dialer activity for the ACTION_DIAL intent with this tel URI in
        // Robolectric's package manager, so the phone link finds a handler to start.
        val dialer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } }
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:1-800-555-0111")), dialer)
        Ui.tap(main, "1-800-555-0111")
        // Tapping the number must start an activity whose data is the tel URI.
        assertEquals("tel:1-800-555-0111", shadowOf(main).nextStartedActivity.dataString)
    }

    /** Left and come back to twice, an upcoming and a past appointment's details set their map up once: one map notice, not one more each return. */
    @Test
    fun theDetailsMapIsSetUpOnceWhenTheUserComesBack() {
        // The returned controller is kept so that the test can pause, stop, restart and resume the
        // activity.
        val app = SignIn.signIn()
        val main = app.get().also { Start.idle(8000) { Ui.shown(it, R.id.reviewAppointDetails_button) } }
        // Counts the shown texts that mention Google Play services. Each time the map is set up
        // again, one more such notice would show.
        val notices = { Ui.texts(main).count { "Google Play services" in it } }
        // Two full rounds of leaving and coming back, each followed by a short idle.
        val leaveAndComeBack = { repeat(2) { app.pause().stop(); app.restart().start().resume(); Start.idle(300) } }
        Ui.tap(main, R.id.reviewAppointDetails_button) { Ui.screen(main) == "UpcomingAppointmentDetailsFragment" }
        leaveAndComeBack()
        assertEquals(1, notices())
        main.onBackPressed()
        Ui.tab(main, R.id.navigation_care)
        // The list has to be reopened after going back, before the past tab can be reached.
        Ui.tap(main, R.id.view_all_care_button) { Ui.count(main) == 2 }
        Ui.tap(main, "Past") { Ui.shown(main, R.id.filterPastAppts) && Ui.count(main) == 2 }
        Start.tap(Ui.appointments(main).findViewHolderForAdapterPosition(0)!!.itemView)
        // The past details screen is a different fragment, so it is checked separately from the
        // upcoming one.
        Start.idle(8000) { Ui.screen(main) == "PastAppointmentsDetailsFragment" }
        leaveAndComeBack()
        assertEquals(1, notices())
    }

    /** Provider, location, reason, visit type, topics, a day and a time, review, confirmation; the list then shows it. */
    @Test
    fun bookAnAppointmentFromTheHomeCard() {
        val main = Ui.home()
        Ui.tap(main, R.id.schedule_appt_card)
        val flow = Ui.started(main)
        // Picks the provider, the location and the sick-visit reason.
        Ui.chooseProviderLocationReason(flow, "Sick visit")
        Ui.tap(flow, "Video")
        // The "Yes" answer leads to the topics field, which the wait checks for.
        Ui.tap(flow, "Yes") { Ui.shown(flow, R.id.topics_to_discuss_edit_text) }
        flow.findViewById<EditText>(R.id.topics_to_discuss_edit_text).setText("Cough and fever")
        Ui.tap(flow, R.id.findAtime)
        Ui.pickFirstDayAndTime(flow)
        // The review screen shows the chosen clinic, and the wait checks for it.
        Ui.tap(flow, R.id.reviewAppointmentDetails_button) { "Lakeside Family Clinic" in Ui.texts(flow) }
        assertTrue(Ui.texts(flow).containsAll(listOf("Sick visit", "Lakeside Family Clinic")))
        // The confirmation shows the member's email, so the wait ends once booking has succeeded.
        Ui.tap(flow, R.id.scheduling_review_appointment_schedule_appointment) { "dana.rivera@mail.example" in Ui.texts(flow) }
        assertTrue(Ui.texts(flow).contains(flow.getString(R.string.scheduling_success_your_appointment_header)))
        assertTrue("dana.rivera@mail.example" in Ui.texts(flow))
        Ui.tap(flow, "Update contact information") { Ui.screen(flow) == "ContactInformationFragment" }
        assertEquals("ContactInformationFragment", Ui.screen(flow))
        // The new booking is appended, so it is the last record. The video choice is stored as
        // TELEHEALTH, and the provider name in upper case, last name first.
        val booked = memberAppointments().last()
        assertEquals("TELEHEALTH", booked.get("channel").asString)
        assertEquals("SMITH,JANE", booked.getAsJsonObject("provider").get("name").asString)
        // Closes the scheduling activity, so the main screen can be checked again.
        flow.finish()
        Ui.tab(main, R.id.navigation_care)
        // One more row than the 2 shown before the booking.
        Ui.tap(main, R.id.view_all_care_button) { Ui.count(main) == 3 }
        assertEquals(3, Ui.appointments(main).adapter!!.itemCount)
    }

    /** A visit that can't be booked online: the "other" reason, the first opening, a reason; the request is sent and its confirmation opens the contact information. */
    @Test
    fun requestAnAppointment() {
        val main = Ui.home()
        Ui.tap(main, R.id.schedule_appt_card)
        val flow = Ui.started(main)
        // The "other" reason leads into the request path instead of the time picker.
        Ui.chooseProviderLocationReason(flow, flow.getString(R.string.global_other))
        Ui.tap(flow, R.id.scheduling_other_intro_button)
        // Picks the first-available option, then waits for the reason field.
        Ui.tap(flow, R.id.scheduling_other_first_available_row) { Ui.shown(flow, R.id.scheduling_other_reason) }
        flow.findViewById<EditText>(R.id.scheduling_other_reason).setText("Knee pain after a fall")
        Ui.tap(flow, R.id.scheduling_other_reason_button)
        Ui.tap(flow, R.id.scheduling_review_appointment_schedule_appointment) { Ui.screen(flow) == "CareSchedulingOtherConfirmFragment" }
        Ui.tap(flow, "Update contact information") { Ui.screen(flow) == "ContactInformationFragment" }
        assertEquals("ContactInformationFragment", Ui.screen(flow))
        // The request is stored under appointmentRequests, separately from appointments; this
        // reads the first entry.
        val request = StubData.member("scheduling", "PAT-1001").getAsJsonArray("appointmentRequests")[0].asJsonObject
        assertEquals("Knee pain after a fall", request.get("reason").asString)
        assertEquals("1111111111", request.get("providerNPI").asString)
    }

    /** From the home card's next appointment: reschedule books the new time and cancels the old one. */
    @Test
    fun rescheduleAnUpcomingAppointment() {
        val main = Ui.home()
        // Opens the next appointment's details from the home card.
        Ui.tap(main, R.id.reviewAppointDetails_button)
        Ui.tap(main, R.id.appointment_details_button_reschedule_appointment)
        val flow = Ui.started(main)
        // The reschedule screen first asks for confirmation, then reuses the booking steps.
        Ui.tap(flow, R.id.reschedule_appointment)
        Ui.chooseProviderLocationReason(flow, "Annual physical")
        Ui.tap(flow, "In person") { Ui.shown(flow, R.id.topics_to_discuss_edit_text) }
        flow.findViewById<EditText>(R.id.topics_to_discuss_edit_text).setText("Yearly checkup")
        Ui.tap(flow, R.id.findAtime)
        Ui.pickFirstDayAndTime(flow)
        Ui.tap(flow, R.id.reviewAppointmentDetails_button)
        Ui.tap(flow, R.id.rescheduling_review_appointment_reschedule_appointment)
        // Null until the stub server stores a reschedule notice. The wait below depends on that.
        val notices = { StubData.member("scheduling", "PAT-1001").getAsJsonArray("createrescheduletask") }
        val success = flow.getString(R.string.rescheduling_success_your_appointment_header)
        // Confirms with Yes in the sheet, then waits for both the success header and the stored
        // notice.
        Ui.tap(flow, flow.getString(R.string.yes), Ui.sheet()) { success in Ui.texts(flow) && notices() != null }
        assertTrue(Ui.texts(flow).contains(success))
        val ids = memberAppointments().map { it.get("apptId").asString }
        // After rescheduling, the old appointment EPM-6001 is gone and a new id beginning with
        // EPM-7 is present.
        assertFalse("EPM-6001" in ids)
        assertTrue(ids.any { it.startsWith("EPM-7") })
        val notice = notices()[0].asJsonObject
        // The notice carries the reason id CPE and the provider's NPI.
        assertEquals(listOf("CPE", "1111111111"), listOf("apptReasonId", "providerNpi").map { notice.get(it).asString })
        // The cancellation below leaves the records as they were before the booking.
        flow.finish() // the in-person visit booked in the app opens and is cancelled
        Ui.tab(main, R.id.navigation_care)
        // The row of the new booking is the first text containing " with " and ending with the
        // provider's name.
        val booked = { Ui.texts(main).firstOrNull { it.contains(" with ") && it.endsWith("Jane Smith") } }
        Ui.tap(main, R.id.view_all_care_button) { booked() != null }
        Ui.tap(main, booked()!!)
        Ui.tap(main, "Cancel appointment")
        // Waits until the details screen is gone, which happens once the cancellation has
        // finished.
        Ui.tap(main, main.getString(R.string.yes), Ui.sheet()) { Ui.screen(main) != "UpcomingAppointmentDetailsFragment" }
        // No record with an EPM-7 id is left after the cancellation.
        assertFalse(memberAppointments().any { it.get("apptId").asString.startsWith("EPM-7") })
    }

    /** From the home card's next appointment: cancel, confirmed in the dialog, removes it. */
    @Test
    fun cancelAnUpcomingAppointment() {
        val main = Ui.home()
        Ui.tap(main, R.id.reviewAppointDetails_button)
        Ui.tap(main, R.id.appointment_details_button_cancel_appointment)
        // Confirms in the sheet, then waits for the details screen to close.
        Ui.tap(main, main.getString(R.string.yes), Ui.sheet()) { Ui.screen(main) != "UpcomingAppointmentDetailsFragment" }
        assertFalse(memberAppointments().any { it.get("apptId").asString == "EPM-6001" })
        Ui.tab(main, R.id.navigation_care)
        // One upcoming row remains out of the 2 the member had.
        Ui.tap(main, R.id.view_all_care_button) { Ui.count(main) == 1 }
        assertEquals(1, Ui.appointments(main).adapter!!.itemCount)
    }
}
