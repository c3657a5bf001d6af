/*
 * Holds the state of an appointment scheduling flow and runs its network calls. The flow covers
 * choosing a provider, location and visit reason, loading open slots, answering workflow
 * questions, and then booking, cancelling or rescheduling. Each fetch method reads the current
 * selections (selectedProvider, selectedLocation, selectedReason, finalVisitReasonId) when it is
 * called, runs one request from careSchedulingApi or aemApi on the io scheduler, and posts a
 * loading, success or error DataState to a LiveData that screens observe. The workflow calls share
 * workflowId and currentQuestionId, so fetchWorkflow must succeed before postUserAnswer, and each
 * answer's reply sets the ids for the next answer.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.model.SingleEvent
import com.zaldatix.mobile.myoptummobile.feature.calendar.BottomSheetCalenderSelectionFragment
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentsData
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.BookedAppointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMPatientProfile
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.BookAppointmentPostBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CancelAppointmentNotificationBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAEMResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAvailableProvidersResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingVisitReasonsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.OperationalQuestion
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.OperationalQuestions
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.PatientProfileResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.RescheduleAppointmentNotificationBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.AnswerOption
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.CancelAppointmentResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.Workflow
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.WorkflowQuestionResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.WorkflowRequest
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.WorkflowRequestQuestion
import com.zaldatix.mobile.myoptummobile.presentation.component.SingleLiveEvent
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject

/**
 * Takes a SavedStateHandle for selections that must outlive recreation, while its two APIs come
 * from field injection, so they must be injected before any fetch method runs.
 */
class CareSchedulingViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Lateinit: a fetch called before injection throws UninitializedPropertyAccessException when
     * it reads this field to build its request.
     */
    @Inject
    lateinit var aemApi: AEMApi

    @Inject
    lateinit var careSchedulingApi: CareSchedulingApi
    /**
     * Kept only in memory, unlike the savedStateHandle-backed properties below; its npi is the
     * default provider id for slot, reason, location, workflow, question and booking requests.
     */
    var selectedProvider: AvailableProvider? = null
    var rescheduleAppointmentOriginalDateTime: String? = null
    /**
     * Each of these properties reads and writes savedStateHandle under its key on every access, so
     * the values come back after the ViewModel is recreated from saved state; a key that was never
     * set reads as null.
     */
    var isRescheduleFlow: Boolean?
        get() = savedStateHandle.get("is_reschedule_flow")
        set(value) = savedStateHandle.set("is_reschedule_flow", value)
    var isInPersonAppointment: Boolean?
        get() = savedStateHandle.get("is_in_person_appointment")
        set(value) = savedStateHandle.set("is_in_person_appointment", value)
    var rescheduleAppointment: Appointment?
        get() = savedStateHandle.get("appointment_data")
        set(value) = savedStateHandle.set("appointment_data", value)
    var topicsToDiscuss: String?
        get() = savedStateHandle.get("topics_to_discuss")
        set(value) = savedStateHandle.set("topics_to_discuss", value)
    var workflowQuestionId: Long?
        get() = savedStateHandle.get("work_flow_question_id")
        set(value) = savedStateHandle.set("work_flow_question_id", value)
    /**
     * A missing key yields a new empty list that is not stored, so adding to the list the getter
     * returns keeps nothing; assign the list back through the setter to keep it.
     */
    var selectedDateSlots: ArrayList<Pair<SchedulingSlot, ZonedDateTime>>
        get() = savedStateHandle.get("selected_date_slots") ?: arrayListOf()
        set(value) = savedStateHandle.set("selected_date_slots", value)
    var lastSelectedDate: LocalDate?
        get() = savedStateHandle.get("last_selected_date")
        set(value) = savedStateHandle.set("last_selected_date", value)
    /**
     * Its comment string is sent in the booking body, so bookAppointment expects a slot to be
     * chosen first; with none chosen, an empty string is sent.
     */
    var selectedSlot: SchedulingSlot? = null
    /**
     * Its reasonId is used by fetchWorkflow and postUserAnswer, whereas slots, booking and
     * operational questions use finalVisitReasonId instead.
     */
    var selectedReason: CareSchedulingVisitReasonsResponse.VisitReason? = null
    /**
     * Its docasapInternalPracticeId is the location id sent with reason, slot, booking, question
     * and workflow requests; practicePhone and the location itself feed appointmentObject.
     */
    var selectedLocation: CareSchedulingAppointmentLocationsResponse.AppointmentLocation? = null
    /**
     * Public, so screens observe them directly; fetchAvailableProviders and
     * fetchAvailableProvidersContent fill them.
     */
    val availableProviders = MutableLiveData<DataState<CareSchedulingAvailableProvidersResponse>>()
    val availableProvidersContent = MutableLiveData<DataState<CareSchedulingAEMResponse>>()
    private val aemContent = MutableLiveData<DataState<ResponseWrapper<AEMResponse>>>()

    private val patientProfile = MutableLiveData<DataState<ResponseWrapper<PatientProfileResponse>>>()

    // Combines the AEM content and the patient profile; refreshed whenever either source changes
    private val aemPatientProfileLiveData = MediatorLiveData<DataState<ResponseWrapper<AEMPatientProfile>>>().apply {
        // Status and message come from whichever source just changed, paired with the other
        // source's latest data. For example, if the profile has already succeeded and the content
        // then posts loading, the combined value is loading with the old profile attached. A null
        // emission gives ERROR status.
        addSource(aemContent) {
            value = DataState(
                it?.status ?: DataState.Status.ERROR,
                ResponseWrapper(AEMPatientProfile(it?.data, patientProfile.value?.data), it?.data?.error),
                it?.message
            )
        }
        // Mirror of the branch above, except that the error carried is the profile response's
        // error, not the content's.
        addSource(patientProfile) {
            value = DataState(
                it?.status ?: DataState.Status.ERROR,
                ResponseWrapper(AEMPatientProfile(aemContent.value?.data, it?.data), it?.data?.error),
                it?.message
            )
        }
    }
    /**
     * Filled by retrieveAemContent from careSchedulingApi, not from aemApi, and wrapped in
     * SingleEvent.
     */
    private val aemSingleEventLiveData = MutableLiveData<DataState<SingleEvent<AemContent>>>()

    private val bookedAppointmentLiveData = MutableLiveData<DataState<ResponseWrapper<BookedAppointment>>>()
    private val cancelAppointmentLiveData = SingleLiveEvent<DataState<CancelAppointmentResponse>>()
    private val appointmentsLiveData = MutableLiveData<DataState<AppointmentsData>>()
    /**
     * Set only by postUserAnswer, when the answer is in-person, phone or video; appointmentObject
     * copies it into the Appointment it builds.
     */
    var selectedVisitType: String = ""
    private val visitReasonsLiveData = SingleLiveEvent<DataState<CareSchedulingVisitReasonsResponse>>()
    private val appointmentLocationsLiveData = SingleLiveEvent<DataState<CareSchedulingAppointmentLocationsResponse>>()
    /**
     * Public and also exposed through slots; fetchSlots posts the slot list and errors to it.
     */
    val schedulingSlotsLiveData = SingleLiveEvent<DataState<List<SchedulingSlot>>>()
    private val workflowLiveData = SingleLiveEvent<DataState<Workflow>>()
    private val getOperationalQuestionsLiveData = MutableLiveData<DataState<OperationalQuestions>>()

    private val disposables = CompositeDisposable()
    var selectedDay: LocalDate? = null
    var selectedTime: ZonedDateTime? = null

    val cancelAppointmentNotificationLiveData = SingleLiveEvent<DataState<ResponseWrapper<Any>>>()
    val rescheduleAppointmentNotificationLiveData = SingleLiveEvent<DataState<ResponseWrapper<Any>>>()

    companion object {
        const val KEY_LANGUAGE_SPANISH = "es"
        const val KEY_LANGUAGE_ENGLISH = "en"
    }

    /**
     * Sent as the visit reason with slots, booking and operational questions; it stays "0" until a
     * screen assigns the final choice.
     */
    var finalVisitReasonId = "0"
    var language = KEY_LANGUAGE_ENGLISH
    /**
     * Together with workflowId, names the workflow question that postUserAnswer answers; both are
     * empty until fetchWorkflow succeeds, and each answer's reply replaces them.
     */
    var currentQuestionId = ""
    var workflowId = ""

    var bookedAppointmentId = ""

    val selectableCalendars = hashSetOf<Calendar>()
    val selectableSlots = hashSetOf<SchedulingSlot>()

    /**
     * Keys are the (start, end) date strings of slot requests that are in flight or done, with
     * start already clamped to today, so checkIfMonthChanged can skip ranges already asked for.
     */
    val slotsCallsMade = hashSetOf<Pair<String, String>>()

    /**
     * These getters hand out the private LiveData under the wider MutableLiveData type; slots
     * returns the same object as the public schedulingSlotsLiveData.
     */
    val visitReasons: MutableLiveData<DataState<CareSchedulingVisitReasonsResponse>>
        get() = visitReasonsLiveData

    val bookableProviderLocations: MutableLiveData<DataState<CareSchedulingAppointmentLocationsResponse>>
        get() = appointmentLocationsLiveData

    val slots: MutableLiveData<DataState<List<SchedulingSlot>>>
        get() = schedulingSlotsLiveData

    val workflow: MutableLiveData<DataState<Workflow>>
        get() = workflowLiveData

    val cancelAppointment: MutableLiveData<DataState<CancelAppointmentResponse>>
        get() = cancelAppointmentLiveData

    val appointments: MutableLiveData<DataState<AppointmentsData>>
        get() = appointmentsLiveData

    val bookedAppointment: MutableLiveData<DataState<ResponseWrapper<BookedAppointment>>>
        get() = bookedAppointmentLiveData

    /**
     * Observing this activates both sources of the mediator; its value is recomputed only while it
     * has an active observer.
     */
    fun getAEMPatientProfile(): MediatorLiveData<DataState<ResponseWrapper<AEMPatientProfile>>> =
        aemPatientProfileLiveData

    fun getAemContent(): MutableLiveData<DataState<SingleEvent<AemContent>>> = aemSingleEventLiveData

    /**
     * Shares its name with the overload below that takes actAs; this one only returns the LiveData
     * that the overload fills.
     */
    fun getOperationalQuestions(): MutableLiveData<DataState<OperationalQuestions>> =
        getOperationalQuestionsLiveData

    /**
     * Posts null to most of the held LiveData, so an observer still attached receives null rather
     * than a DataState.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        aemContent.postValue(null)
        patientProfile.postValue(null)
        aemPatientProfileLiveData.postValue(null)
        availableProviders.postValue(null)
        availableProvidersContent.postValue(null)
        visitReasonsLiveData.postValue(null)
        appointmentLocationsLiveData.postValue(null)
        schedulingSlotsLiveData.postValue(null)
        workflowLiveData.postValue(null)
        getOperationalQuestionsLiveData.postValue(null)
        bookedAppointmentLiveData.postValue(null)
        aemSingleEventLiveData.postValue(null)
        appointmentsLiveData.postValue(null)
    }

    /**
     * Every fetch below follows this shape. A local CompositeDisposable holds the single
     * subscription, loading is posted when the request is subscribed, the request runs on the io
     * scheduler and results arrive on the main thread, and the local container is disposed after
     * success or error. A null actAs is sent as an empty string.
     */
    fun fetchAvailableProviders(actAs: String? = null) {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getAvailableProviders(actAs.orEmpty())
                .doOnSubscribe { availableProviders.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        availableProviders.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        availableProviders.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Same shape as fetchAvailableProviders, with the device language from
     * Utils.getSystemLanguage() added; the result goes to availableProvidersContent.
     */
    fun fetchAvailableProvidersContent(actAs: String? = null) {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getAvailableProvidersAEM(actAs.orEmpty(), Utils.getSystemLanguage())
                .doOnSubscribe { availableProvidersContent.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        availableProvidersContent.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        availableProvidersContent.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Provider npi and location id come from the current selections, and either is sent as an
     * empty string when unset; reasonId defaults to an empty string.
     */
    fun fetchVisitReasons(reasonId: String = "") {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getReasons(
                selectedProvider?.npi.orEmpty(),
                selectedLocation?.docasapInternalPracticeId.orEmpty(),
                reasonId,
                Utils.getSystemLanguage()
            )
                .doOnSubscribe { visitReasonsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        visitReasonsLiveData.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        visitReasonsLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Needs selectedProvider to be set first; otherwise the request goes out with an empty npi.
     */
    fun fetchBookableProviderLocations() {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getBookableProviderLocations(selectedProvider?.npi.orEmpty())
                .doOnSubscribe { appointmentLocationsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        appointmentLocationsLiveData.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        appointmentLocationsLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Default arguments are evaluated at call time, so a caller that passes only the dates gets
     * the current provider, finalVisitReasonId and location.
     */
    fun fetchSlots(
        npi: String? = selectedProvider?.npi,
        visitReason: String? = finalVisitReasonId,
        locationId: String? = selectedLocation?.docasapInternalPracticeId,
        startDate: String,
        endDate: String
    ) {

        // Never request slots before today
        val currentDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Compares strings, which follows date order only while startDate uses the same
        // zero-padded yyyy-MM-dd form. A start earlier than today is raised to today, so the
        // request covers today through endDate.
        val finalStartDate = if (startDate >= currentDate) startDate else currentDate

        // The range is recorded before the request starts and is forgotten again if the call
        // fails, so checkIfMonthChanged will ask again for a range that failed.
        slotsCallsMade.add(finalStartDate to endDate)
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getSlots(
                npi.orEmpty(),
                visitReason.orEmpty(),
                locationId.orEmpty(),
                Utils.getSystemLanguage(),
                finalStartDate,
                endDate
            )
                .doOnSubscribe { schedulingSlotsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A response without data counts as a failure: its range is forgotten and
                        // its error text is posted, just as for a thrown error.
                        if (it.data != null) {
                            // Shared static state: the zone from the latest successful slot
                            // response is written before the slots are posted, and any later
                            // response overwrites it.
                            BottomSheetCalenderSelectionFragment.timeZone = it.data.timeZone
                            schedulingSlotsLiveData.postSuccess(it.data.slots)
                        } else {
                            slotsCallsMade.remove(finalStartDate to endDate)
                            schedulingSlotsLiveData.postError(it.error)
                        }
                        disposable.dispose()
                    },
                    {
                        slotsCallsMade.remove(finalStartDate to endDate)
                        schedulingSlotsLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Builds the post body from the current selections and the saved workflow answer, as one
     * operational question pairing workflowQuestionId with topicsToDiscuss; either of these may be
     * null.
     */
    fun bookAppointment(
        actAs: String? = null,
        npi: String? = selectedProvider?.npi,
        visitReason: String? = finalVisitReasonId,
        locationId: String? = selectedLocation?.docasapInternalPracticeId
    ) {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.bookAppointment(
                actAs.orEmpty(), BookAppointmentPostBody(
                    npi.orEmpty(),
                    visitReason.orEmpty(),
                    locationId.orEmpty(),
                    selectedSlot?.comment.orEmpty(),
                    Utils.getSystemLanguage(),
                    listOf(
                        OperationalQuestion(
                            workflowQuestionId,
                            listOf(
                                topicsToDiscuss
                            )
                        )
                    )
                )
            )
                .doOnSubscribe { bookedAppointmentLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        bookedAppointmentLiveData.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        bookedAppointmentLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Wraps the response data in SingleEvent before posting, and the success branch posts even
     * when that data is null.
     */
    fun retrieveAemContent(pageName: String) {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getAemContent(pageName, Utils.getSystemLanguage())
                .doOnSubscribe { aemSingleEventLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        aemSingleEventLiveData.postSuccess(SingleEvent(it.data))
                        disposable.dispose()
                    },
                    {
                        aemSingleEventLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Posts only the data part of the response to appointmentsLiveData.
     */
    fun fetchAppointments() {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getAppointments()
                .doOnSubscribe { appointmentsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        appointmentsLiveData.postSuccess(it.data)
                        disposable.dispose()
                    },
                    {
                        appointmentsLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Called when the calendar moves to another range. It clamps the start the same way fetchSlots
     * does, so ranges asked for with different past start dates share one key. For example, two
     * requests for the current month, one starting on its first day and one starting today, both
     * become (today, end), and only the first one fetches.
     */
    fun checkIfMonthChanged(
        npi: String? = selectedProvider?.npi,
        visitReason: String? = finalVisitReasonId,
        locationId: String? = selectedLocation?.docasapInternalPracticeId,
        startDate: String,
        endDate: String
    ) {
        val currentDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val finalStartDate = if (startDate >= currentDate) startDate else currentDate

        // Only fetch date ranges that haven't been requested yet
        if (finalStartDate to endDate !in slotsCallsMade)
            // Passes on the start that is already clamped; fetchSlots clamps it again, which
            // leaves it unchanged.
            fetchSlots(npi.orEmpty(), visitReason.orEmpty(), locationId.orEmpty(), finalStartDate, endDate)
    }

    /**
     * Builds an appointment from the current selections, combining the selected day
     * with the clock time and zone of the selected time.
     */
    val appointmentObject: Appointment
        get() {
            // Takes the calendar day from selectedDay and only the clock time and zone from
            // selectedTime, so a time picked on another day still lands on the selected day: day D
            // with 09:30 in zone Z gives 09:30 on D in Z.
            var selectedDateTime: ZonedDateTime? = null

            try {
                val date = selectedDay
                val time = selectedTime?.toLocalTime()

                selectedDateTime = ZonedDateTime.of(date, time, selectedTime?.zone)
            } catch (e: DateTimeException) {
                // If ZonedDateTime.of throws DateTimeException, the selected time is used whole,
                // with its own date.
                selectedDateTime = selectedTime
            }

            // Formatted as month/day/year, 24-hour time and zone name; this string is the
            // appointment date the Appointment carries.
            val apptDateTime = SafeDateFormat.toDateString(selectedDateTime, "MM/dd/yyyy HH:mm:ss z")

            // Only the date string, practice phone, visit type and provider are filled; the
            // provider is converted together with the selected location.
            return Appointment(
                apptDateTime,
                "",
                null,
                null,
                selectedLocation?.practicePhone,
                selectedVisitType,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                selectedProvider?.toAppointmentProvider(selectedLocation),
                null
            )
        }


    /**
     * Unlike fetchWorkflow, this sends finalVisitReasonId as the reason rather than
     * selectedReason's id.
     */
    fun getOperationalQuestions(actAs: String?) {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getProviderOperationalQuestions(
                actAs.orEmpty(),
                selectedProvider?.npi.orEmpty(),
                finalVisitReasonId,
                selectedLocation?.docasapInternalPracticeId.orEmpty(),
                Utils.getSystemLanguage()
            )
                .doOnSubscribe { getOperationalQuestionsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getOperationalQuestionsLiveData.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        getOperationalQuestionsLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Uses selectedReason's reasonId, not finalVisitReasonId, so a reason must be selected before
     * the workflow starts.
     */
    fun fetchWorkflow(actAs: String?) {
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getWorkflow(
                actAs.orEmpty(),
                selectedProvider?.npi.orEmpty(),
                selectedReason?.reasonId.orEmpty(),
                selectedLocation?.docasapInternalPracticeId.orEmpty(),
                Utils.getSystemLanguage()
            )
                .doOnSubscribe { workflowLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.data != null) {
                            workflowLiveData.postSuccess(it.data.workflow)

                            // Stores the workflow and question ids that postUserAnswer needs; when
                            // the workflow is null, the previous ids stay.
                            it.data.workflow?.let { workflow ->
                                workflowId = workflow.id
                                currentQuestionId = workflow.question.id
                            }
                        } else {
                            workflowLiveData.postError(it.error)
                        }
                        disposable.dispose()
                    },
                    {
                        workflowLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    fun postUserAnswer(answer: AnswerOption) {

        // Matches case-insensitively but stores the answer's own spelling; any other answer leaves
        // selectedVisitType as it was.
        when {
            answer.value.lowercase() == "in-person" -> selectedVisitType = answer.value
            answer.value.lowercase() == "phone" -> selectedVisitType = answer.value
            answer.value.lowercase() == "video" -> selectedVisitType = answer.value

        }

        // Posts on the same workflowLiveData as fetchWorkflow, so observers see loading and then
        // the next question through one stream.
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.postWorkflowQuestionResponse(
                WorkflowRequest(
                    WorkflowRequestQuestion(
                        workflowId,
                        Utils.getSystemLanguage(),
                        selectedLocation?.docasapInternalPracticeId.orEmpty(),
                        selectedProvider?.npi.orEmpty(),
                        selectedReason?.reasonId.orEmpty(),
                        WorkflowQuestionResponse(
                            currentQuestionId,
                            arrayListOf(answer.value)
                        )
                    )
                )
            )
                .doOnSubscribe { workflowLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.data != null) {
                            workflowLiveData.postSuccess(it.data.workflowQuestion)
                            // Moves the ids on to the returned question, so the next answer
                            // targets it; a null question keeps the old ids.
                            it.data.workflowQuestion?.let { workflowQuestion ->
                                workflowId = workflowQuestion.id
                                currentQuestionId = workflowQuestion.question.id
                            }
                        } else {
                            workflowLiveData.postError(it.error)
                        }
                        disposable.dispose()
                    },
                    {
                        workflowLiveData.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Fills aemContent, one of the two sources of aemPatientProfileLiveData; fetchPatientProfile
     * fills the other, and the two calls may finish in either order.
     */
    fun fetchAEMContent(pageName: String) {
        val disposable = CompositeDisposable()
        disposable.add(
            aemApi.getAemContent(Utils.getSystemLanguage(), pageName)
                .doOnSubscribe { aemContent.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        aemContent.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        aemContent.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Its result reaches observers through aemPatientProfileLiveData, combined with the latest AEM
     * content.
     */
    fun fetchPatientProfile() {
        val disposable = CompositeDisposable()
        disposable.add(
            aemApi.getPatientProfile()
                .doOnSubscribe { patientProfile.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        patientProfile.postSuccess(it)
                        disposable.dispose()
                    },
                    {
                        patientProfile.postError(it.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Posts to the shared cancelAppointmentLiveData and also returns it; this is the same object
     * the cancelAppointment getter exposes. actAs is passed on as given, null included, and the
     * ids, reason id, date-time and zone are taken from the appointment.
     */
    fun cancelAppointmentV3(
        actAs: String? = null,
        appointment: Appointment
    ): SingleLiveEvent<DataState<CancelAppointmentResponse>> {
        val disposables = CompositeDisposable()
        disposables.add(
            careSchedulingApi.cancelAppointmentV3(
                actAs,
                appointment.docASAPApptID,
                appointment.apptID,
                "20094",
                appointment.apptReasonID,
                appointment.apptDatetime,
                appointment.timeZone
            )
                .doOnSubscribe { cancelAppointmentLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        cancelAppointmentLiveData.postSuccess(it)
                        disposables.dispose()
                    },
                    {
                        cancelAppointmentLiveData.postError(it.message)
                        disposables.dispose()
                    }
                )
        )
        return cancelAppointmentLiveData
    }

    /**
     * The result goes to the public cancelAppointmentNotificationLiveData; actAs is passed on as
     * given rather than turned into an empty string.
     */
    fun notifyAppointmentCancel(
        actAs: String? = null,
        body: CancelAppointmentNotificationBody
    ) {
        val disposables = CompositeDisposable()
        disposables.add(
            careSchedulingApi.notifyCancelAppointment(actAs, body)
                .doOnSubscribe {
                    cancelAppointmentNotificationLiveData.postLoading()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        cancelAppointmentNotificationLiveData.postSuccess(it)
                        disposables.dispose()
                    },
                    {
                        cancelAppointmentNotificationLiveData.postError(it.message)
                        disposables.dispose()
                    }
                )
        )
    }

    /**
     * Same shape as notifyAppointmentCancel, but posts to
     * rescheduleAppointmentNotificationLiveData.
     */
    fun notifyAppointmentReschedule(
        actAs: String? = null,
        body: RescheduleAppointmentNotificationBody
    ) {
        val disposables = CompositeDisposable()
        disposables.add(
            careSchedulingApi.notifyRescheduleAppointment(actAs, body)
                .doOnSubscribe {
                    rescheduleAppointmentNotificationLiveData.postLoading()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        rescheduleAppointmentNotificationLiveData.postSuccess(it)
                        disposables.dispose()
                    },
                    {
                        rescheduleAppointmentNotificationLiveData.postError(it.message)
                        disposables.dispose()
                    }
                )
        )
    }
}
