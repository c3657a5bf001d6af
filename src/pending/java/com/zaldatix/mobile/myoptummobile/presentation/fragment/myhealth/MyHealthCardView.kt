/*
 * Builds a home-page card that summarises the user's health record as one recent row per category,
 * with a button and row taps that open full screens through an AddFragmentListener. Construction
 * inflates the layout, builds a Dagger component to inject the view model factory, gets an
 * activity-scoped MyHealthViewModel, registers for lifecycle events and subscribes to the view
 * model's record LiveData. Each ON_RESUME calls fetchMyHealthSummary. Each emitted DataState sets
 * the spinner, button and card visibility. A successful state becomes rows by mapping category
 * titles to their records, sorting them and keeping the first one if it is recent enough.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthRecord
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthHomePageListItemModel
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies.AllergiesFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations.ImmunizationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders.OrdersFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import kotlinx.android.synthetic.main.card_my_health.view.*
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

/**
 * Exposes the NavigationBarComponent built in initializeView through HasComponent. As a
 * LifecycleObserver it receives the annotated ON_RESUME callback at the bottom of the class.
 */
class MyHealthCardView : ConstraintLayout, HasComponent<NavigationBarComponent>,
    LifecycleObserver {

    /**
     * Scope for ViewModelProviders, so it must be set before initializeView reads it. Every
     * constructor assigns it first.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Precondition for the three single-context constructors: the context must itself be a
     * FragmentActivity, or the cast throws ClassCastException. That activity then serves as both
     * view model scope and lifecycle owner.
     */
    constructor(context: Context) : super(context) {
        (context as FragmentActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    /**
     * Constructor used when the view is inflated from XML. It follows the same rules as the one
     * above.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context as FragmentActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    /**
     * Same as the XML constructor, plus a default style attribute passed to ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        (context as FragmentActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    /**
     * Lifecycle that receives this observer and bounds the LiveData subscription in
     * getMyHealthData. Updates stop when this owner is destroyed.
     */
    private lateinit var lifeCycleOwner: LifecycleOwner

    private lateinit var addFragmentListener: AddFragmentListener

    /**
     * Lets a caller pass an owner and activity that differ from the context. Context is then used
     * only for inflation, resources and the App lookup.
     */
    constructor(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        activity: FragmentActivity,
        addFragmentListener: AddFragmentListener
    ) : super(context) {
        // These three fields are assigned before initializeView because that method reads the
        // owner and activity immediately.
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        this.addFragmentListener = addFragmentListener
        initializeView(context)
    }

    /**
     * Filled by navigationBarComponent.inject(this) in initializeView and read on the very next
     * step to create the view model.
     */
    @Inject
    lateinit var vmFactory: MyHealthViewModelFactory

    private lateinit var navigationBarComponent: NavigationBarComponent

    /**
     * Every constructor runs initializeView, which assigns the component, so any call after
     * construction finds it set.
     */
    override fun getComponent(): NavigationBarComponent {
        return navigationBarComponent
    }

    private lateinit var myHealthViewModel: MyHealthViewModel

    private lateinit var myHealthHomePageAdapter: MyHealthHomePageAdapter
    /**
     * Property initializers run after the superclass constructor and before each constructor body,
     * so both lists exist when initializeView runs. The arrays are parallel: index i pairs a title
     * with an icon. getHomePageListItems loops over the icons' size and indexes titles too, so
     * titles need at least that many entries.
     */
    private val titlesList = resources.getStringArray(R.array.my_health_titles).toList()
    private val homePageIconsList = resources.getStringArray(R.array.my_health_icons).toList()

    /**
     * lifeCycleOwner and activity must be set before this runs; the constructors without them take
     * the context's activity. Only the four-argument constructor sets addFragmentListener.
     */
    private fun initializeView(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the card's children to this layout. The synthetic
        // view properties used below resolve against them afterwards.
        inflater.inflate(R.layout.card_my_health, this)
        // Requires the application context to be App, since its applicationComponent is the parent
        // for this component.
        navigationBarComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent).build()
        navigationBarComponent.inject(this)
        // The view model is scoped to the activity, so this card shares its state with other
        // screens of the same activity.
        myHealthViewModel = ViewModelProviders.of(activity, vmFactory)
            .get(MyHealthViewModel::class.java)
        // Registers loadMyHealthData for ON_RESUME, so the summary is fetched again on every
        // resume of the owner; an owner already resumed calls it at once, so the view model is
        // assigned first.
        lifeCycleOwner.lifecycle.addObserver(this)
        // Opens the full health screen with false as the second argument. handleDeepLinking passes
        // true for category screens.
        viewAllButton.setOnClickListener {
            addFragmentListener.addFragment(MyHealthFragment(), false)
        }
        // Subscribes after the observer is registered. Any value the LiveData already holds is
        // delivered once the owner is at least started.
        getMyHealthData()
    }

    private fun getMyHealthData() {
        // Null DataStates and states whose data is null return early. A LOADING or ERROR state
        // arrives with non-null data only, so only those states change the spinner or button.
        myHealthViewModel.myHealthRecord.observe(lifeCycleOwner, androidx.lifecycle.Observer {
            it?.let {
                handleMyHealthHomePageDataState(it.status, it.data ?: return@Observer)
            }
        })
    }

    private fun handleMyHealthHomePageDataState(
        dataStatus: DataState.Status,
        response: MyHealthRecord
    ) {
        // Any status not named here falls into the empty else branch and leaves the views
        // unchanged.
        when (dataStatus) {
            // invisible rather than gone keeps the button's space in the layout while loading.
            DataState.Status.LOADING -> {
                myHealthHomePageProgressSpinner.visible()
                viewAllButton.invisible()
            }

            DataState.Status.SUCCESS -> {
                viewAllButton.visible()
                myHealthHomePageProgressSpinner.gone()
                val dataList = getHomePageListItems(response)
                // With no qualifying rows the whole card is hidden. A later success with rows
                // makes it visible again.
                if (dataList.isEmpty())
                    myHealthCard.gone()
                else {
                    myHealthCard.visible()
                    // The adapter and layout manager are replaced on every successful emission, so
                    // the list always reflects the latest record.
                    applyAdapter(dataList)
                }
            }

            // The card's visibility and its current rows are left as they were.
            DataState.Status.ERROR -> {
                myHealthHomePageProgressSpinner.gone()
                viewAllButton.gone()
            }
            else -> {
            }
        }
    }

    // One recent record per category, at most five on the card
    private fun getHomePageListItems(myHealthRecord: MyHealthRecord): MutableList<MyHealthHomePageListItemModel> {
        val dataList = mutableListOf<MyHealthHomePageListItemModel>()
        // Categories are visited in resource order. For example, if the first two have no recent
        // record, rows come from the next ones until five are collected or the list ends.
        for (index in 0 until homePageIconsList.size) {
            val resultList = processHealthRecordToSortedDataList(index, myHealthRecord)
            val validRecord = getRecentRecord(resultList)
            validRecord?.let {
                dataList.add(it)
            }
            // Rows are only added one at a time, so the loop stops at exactly five rows.
            if (dataList.size >= 5)
                break
        }
        return dataList
    }

    private fun processHealthRecordToSortedDataList(
        index: Int,
        myHealthRecord: MyHealthRecord
    ): MutableList<MyHealthHomePageListItemModel> {
        val dataList = mutableListOf<MyHealthHomePageListItemModel>()
        // Titles are lowercased with Locale.US to match these keys. A title with no matching
        // branch yields an empty list, so that category adds no row.
        when (titlesList[index].toLowerCase(Locale.US)) {
            "vitals" -> {
                myHealthRecord.myHealthData?.vitals?.forEach {
                    // A missing value or unit is replaced by the hyphen string resource. For
                    // example, value 120 with no unit gives a title of 120 followed by a space and
                    // that hyphen string.
                    val unit = it.unit ?: context.getString(R.string.hyphen_unicode)
                    val value = it.value ?: context.getString(R.string.hyphen_unicode)
                    dataList.add(
                        MyHealthHomePageListItemModel(
                            homePageIcon = homePageIconsList[index],
                            healthCategory = titlesList[index],
                            dateReported = it.dateOfIssue,
                            title = "$value $unit",
                            subTitle = it.name
                        )
                    )
                }
                // getRecentRecord looks only at element 0, so the order this sort leaves decides
                // which vital is shown.
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )

            }

            "orders" -> {
                myHealthRecord.myHealthData?.orders?.forEach {
                    // Only orders whose status is active, in any letter case, are kept. A null
                    // status throws a NullPointerException at the !!.
                    if (it.status!!.toLowerCase(Locale.US) == "active") {
                        dataList.add(
                            MyHealthHomePageListItemModel(
                                homePageIcon = homePageIconsList[index],
                                healthCategory = titlesList[index],
                                dateReported = it.dateOfOrder,
                                title = it.description,
                                subTitle = it.orderedBy
                            )
                        )
                    }
                }
                // Same rule as the other date sorts: element 0 of the result is the one checked
                // for recency.
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )
            }
            "allergies" -> {
                myHealthRecord.myHealthData?.allergies?.forEach {
                    dataList.add(
                        MyHealthHomePageListItemModel(
                            homePageIcon = homePageIconsList[index],
                            healthCategory = titlesList[index],
                            dateReported = it.dateReported,
                            title = it.allergen,
                            subTitle = it.source
                        )
                    )
                }
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )
            }
            "immunizations" -> {
                myHealthRecord.myHealthData?.immunizations?.forEach {
                    dataList.add(
                        MyHealthHomePageListItemModel(
                            homePageIcon = homePageIconsList[index],
                            healthCategory = titlesList[index],
                            dateReported = it.dateReported,
                            title = it.category,
                            subTitle = it.age
                        )
                    )
                }
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )
            }
            "medications" -> {
                // Keeps only medications whose status is active, ignoring case. A null status
                // throws at the !!.
                myHealthRecord.myHealthData?.medications?.forEach { medication ->
                    if (medication.status!!.toLowerCase(Locale.US) == "active") {
                        // Title is dosageText with every copy of the name removed, then trimmed,
                        // then with every hyphen removed and trimmed again. For example, name
                        // Aspirin with dosage Aspirin - 81 mg tablet gives 81 mg tablet.
                        dataList.add(
                            MyHealthHomePageListItemModel(
                                homePageIcon = homePageIconsList[index],
                                healthCategory = titlesList[index],
                                dateReported = medication.prescribedDate,
                                title = medication.dosageText.replace(
                                    medication.name,
                                    ""
                                ).trim().toString().replace("-", "").trim().toString(),
                                subTitle = medication.name
                            )
                        )
                    }
                }
                // Medications are sorted by title, not date, so the row kept is the first by
                // title. That one still has to pass the date check in getRecentRecord.
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_TITLE_ASC
                )
            }
            "conditions" -> {
                myHealthRecord.myHealthData?.conditions?.forEach {
                    dataList.add(
                        MyHealthHomePageListItemModel(
                            homePageIcon = homePageIconsList[index],
                            healthCategory = titlesList[index],
                            dateReported = it.dateRecorded,
                            title = it.condition,
                            subTitle = it.source
                        )
                    )
                }
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )
            }
            "lab results" -> {
                myHealthRecord.myHealthData?.labResults?.forEach {
                    // Same hyphen fallback as vitals. The title is the result followed by the
                    // units.
                    val unit = it.units ?: context.getString(R.string.hyphen_unicode)
                    val result = it.result ?: context.getString(R.string.hyphen_unicode)
                    dataList.add(
                        MyHealthHomePageListItemModel(
                            homePageIcon = homePageIconsList[index],
                            healthCategory = titlesList[index],
                            dateReported = it.dateReported,
                            title = "$result $unit",
                            subTitle = it.name
                        )
                    )
                }
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )
            }
            "documents" -> {
                // The subtitle holds the document URL. handleDeepLinking has no documents branch,
                // so tapping this row only opens MyHealthFragment.
                myHealthRecord.myHealthData?.documents?.forEach {
                    dataList.add(
                        MyHealthHomePageListItemModel(
                            homePageIcon = homePageIconsList[index],
                            healthCategory = titlesList[index],
                            dateReported = it.datePosted,
                            title = it.documentName,
                            subTitle = it.documentUrl
                        )
                    )
                }
                MyHealthHomePageListItemModel.sort(
                    dataList,
                    MyHealthHomePageListItemModel.MyHealthListSortEnum.SORT_BY_DATE_ASC
                )
            }
        }
        return dataList
    }

    // The first record counts only if it was reported within the last six months
    private fun getRecentRecord(dataList: MutableList<MyHealthHomePageListItemModel>): MyHealthHomePageListItemModel? {
        if (dataList.isNotEmpty()) {
            // The cutoff is six months before now, formatted with this pattern. The check below
            // compares strings, not parsed times. It orders by time only when dateReported uses
            // the same pattern and offset.
            val recentRecordTime =
                SafeDateFormat.toDateString(
                    ZonedDateTime.now().minusMonths(6),
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                )
                    ?: ""
            if ((dataList[0].dateReported ?: "").compareTo(
                    recentRecordTime
                ) >= 0
            )
                // Only the first element is tested. Later elements are never checked, even if the
                // first one is too old.
                return dataList[0]
        }
        return null
    }

    private fun applyAdapter(dataList: MutableList<MyHealthHomePageListItemModel>) {
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // Uses the custom divider drawable when it resolves. Otherwise the decoration keeps its
        // default divider.
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.divider) }
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        myHealthCategoriesRecyclerView.addItemDecoration(dividerItemDecoration)
        myHealthCategoriesRecyclerView.layoutManager =
            LinearLayoutManager(context)
        // The adapter receives the rows in the order built by getHomePageListItems, which is
        // category order.
        myHealthHomePageAdapter = MyHealthHomePageAdapter(context, dataList)
        myHealthHomePageAdapter.setOnItemClickListener(object :
            OnItemClickListener<MyHealthHomePageListItemModel> {
            override fun onItemClicked(item: MyHealthHomePageListItemModel) {
                handleDeepLinking(item)
            }
        })
        myHealthCategoriesRecyclerView.adapter = myHealthHomePageAdapter
    }

    /**
     * Always adds MyHealthFragment first. For seven known categories it then adds that category's
     * screen. Documents, unknown titles and a null category get only the first screen.
     */
    private fun handleDeepLinking(item: MyHealthHomePageListItemModel) {
        addFragmentListener.addFragment(MyHealthFragment(), false)
        // Matching uses the same Locale.US lowercasing as processHealthRecordToSortedDataList, so
        // the keys match the titles used to build the rows.
        when (item.healthCategory?.toLowerCase(Locale.US)) {
            "medications" -> {
                addFragmentListener.addFragment(MedicationsFragment(), true)
            }
            "allergies" -> {
                addFragmentListener.addFragment(AllergiesFragment(), true)
            }
            "orders" -> {
                addFragmentListener.addFragment(OrdersFragment(), true)
            }
            "vitals" -> {
                addFragmentListener.addFragment(VitalsFragment(), true)
            }
            "conditions" -> {
                addFragmentListener.addFragment(ConditionsFragment(), true)
            }
            "lab results" -> {
                addFragmentListener.addFragment(LabResultsFragment(), true)
            }
            "immunizations" -> {
                addFragmentListener.addFragment(ImmunizationsFragment(), true)
            }
        }
    }

    /**
     * Invoked by the owner's lifecycle on each resume, so returning to the screen requests the
     * summary again. Results reach the card only through the myHealthRecord LiveData observed in
     * getMyHealthData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadMyHealthData() {
        myHealthViewModel.fetchMyHealthSummary()
    }
}
