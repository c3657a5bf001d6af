/*
 * Shows a card of medications that switches between a progress bar, an error panel, an empty
 * message and a list of rows, all driven by LiveData from a view model. Every constructor first
 * records the lifecycle owner and either a fragment or an activity, then calls initializeView.
 * initializeView inflates the layout, injects the fields through a newly built Dagger component,
 * and gets the view model scoped to the fragment if one was given, otherwise to the activity. It
 * then registers the card as a lifecycle observer, so each ON_RESUME reloads the data, and sends
 * every emission to handleMedicationDataState. Tapping a row opens the detail screen, and the
 * external-app link asks for confirmation before launching the other app or its store page.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.CardMedicineCabinetBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.MedicineDetailActivity
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicineCabinetMedication
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel.MedicineCabinetViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel.MedicineCabinetWidgetViewModel
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState.Status
import java.io.Serializable
import javax.inject.Inject

/**
 * Home-screen card listing cabinet medications, with loading, error and empty states and a link
 * into the ZaldatixRx app.
 */
class MedicineCabinetCardView: RelativeLayout, HasComponent<NavigationBarComponent>,
    LifecycleObserver, MedicineCabinetRow.MedicineCabinetRowListener {

    /**
     * The constructors set at most one of activity and fragment, and initializeView checks
     * fragment first, so the fragment wins when picking the view model's scope.
     */
    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null
    private lateinit var binding: CardMedicineCabinetBinding

    /**
     * Filled in by navigationBarComponent.inject in initializeView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vmFactory: MedicineCabinetViewModelFactory
    private lateinit var navigationBarComponent: NavigationBarComponent
    private lateinit var lifeCycleOwner: LifecycleOwner
    /**
     * Assigned in initializeView from whichever of fragment or activity is non-null; each
     * constructor sets one of them from a non-null argument.
     */
    private lateinit var medicineCabinetWidgetViewModel: MedicineCabinetWidgetViewModel

    @Inject
    lateinit var adobe: AdobeUtils

    /**
     * The view model is scoped to fragment, while observation and the resume reloads follow
     * lifeCycleOwner, and the two can be different objects.
     */
    constructor(context: Context, lifeCycleOwner: LifecycleOwner, fragment: Fragment): super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        initializeView(context)
    }

    constructor(context: Context, lifeCycleOwner: LifecycleOwner, activity: AppCompatActivity): super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(context)
    }

    /**
     * For XML inflation the context must itself be an AppCompatActivity: the cast throws
     * ClassCastException for any other context, such as a wrapper. The activity then serves as
     * both the scope and the lifecycle owner.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    /**
     * Same precondition on context as the two-argument XML constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the inflated layout to the card and returns the card, so
        // bind works on this view's own children.
        val view = layoutInflater.inflate(R.layout.card_medicine_cabinet, this)
        binding = CardMedicineCabinetBinding.bind(view)

        // Each card builds its own component from the application component, so injected objects
        // are not shared through this component between cards.
        this.navigationBarComponent =
            DaggerNavigationBarComponent.builder()
                    .applicationComponent((context.applicationContext as App).applicationComponent)
                    .build()
        this.navigationBarComponent.inject(this)

        val factory = vmFactory
        // The lambda ends in an assignment, so run returns Unit rather than null when fragment is
        // set, and the elvis branch runs only when fragment is null.
        fragment?.run {
            medicineCabinetWidgetViewModel = ViewModelProviders.of(this, factory).get(MedicineCabinetWidgetViewModel::class.java)
        } ?: run {
            activity?.run {
                medicineCabinetWidgetViewModel = ViewModelProviders.of(this, factory).get(MedicineCabinetWidgetViewModel::class.java)
            }
        }
        // Requires lifeCycleOwner to be assigned before initializeView runs; reading the lateinit
        // property unset throws. An owner already resumed calls loadMedications at once, so this
        // comes after the view model is assigned.
        lifeCycleOwner.lifecycle.addObserver(this)

        // Null emissions are ignored; for each non-null event its status and data decide which
        // views are shown.
        medicineCabinetWidgetViewModel.medicineCabinet.observe(
            lifeCycleOwner,
            { state ->
                state?.let { event ->
                    handleMedicationDataState(event.status, event.data, event.message)
                }
            })

        binding.viewInExternalAppLayout.setOnClickListener {
            openZaldatixRxDialog()
        }

        // Retry uses the same path as an ON_RESUME reload.
        binding.tryAgainTextView.setOnClickListener {
            loadMedications()
        }

    }

    private fun openZaldatixRxDialog() {
        // The action is tracked before the dialog appears, so it is recorded even if the user then
        // picks "not now".
        Analytics.trackAction(
            actionName = "view more in the ZaldatixRx app",
            data = hashMapOf(
                AdobeVariables.PageName to "zaldatix:myoptum:home:optumrx details",
                AdobeVariables.SiteSectionL1 to "home",
                AdobeVariables.LinkCategory to "optumrx clicks",
                AdobeVariables.ReferringPageSection to "homepage"
            )
        )

        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.open_zaldatix_rx)
        alertDialogBuilder.setMessage(R.string.view_prescriptions_in_rx)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton(R.string.go_to_zaldatix_rx) { _: DialogInterface?, _: Int ->
            openExternalApplication()
        }
        alertDialogBuilder.setNegativeButton(R.string.not_now) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * First tries the launch intent for the package named in resources. If the app is not
     * installed, it builds a store details URL by putting the package name into the format string
     * and limits the intent to the store package.
     */
    private fun openExternalApplication() {
        val packageName = context.getString(R.string.zaldatix_rx_package_id)
        var intent = context.packageManager?.getLaunchIntentForPackage(packageName)
        intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        if (intent == null) {
            intent = Intent(Intent.ACTION_VIEW)
            val url = String.format(context.getString(R.string.play_store_details_url), packageName)
            intent.data = Uri.parse(url)
            intent.setPackage("com.android.vending")
        }
        val packageManager = context.packageManager
        if (packageManager != null) {
            // An empty result means nothing on the device handles the intent as limited. Clearing
            // the package then lets any handler of the URL open it, so startActivity gets an
            // intent that some app can resolve.
            val result = packageManager.queryIntentActivities(intent, 0)

            // Drop the package restriction when no activity can handle the intent
            if (result.size == 0)
                intent.setPackage(null)
        } else {
            intent.setPackage(null)
        }
        context.startActivity(intent)
    }

    /**
     * Called by the MedicineCabinetRow instances, which are given this card as their listener when
     * created in handleMedicationDataState.
     */
    override fun medicationClicked(medication: MedicineCabinetMedication) {
        Analytics.trackAction(
            actionName = "view medication",
            data = hashMapOf(AdobeVariables.PageName to "zaldatix:myoptum:home:your medications:edit medication",
                AdobeVariables.SiteSectionL1 to "home",
                AdobeVariables.SiteSectionL2 to "your medications",
                AdobeVariables.LinkCategory to "view medication",
                AdobeVariables.ReferringPageSection to "home:your medications"))

        val intent = Intent(context, MedicineDetailActivity::class.java)
        // The "medication" key is what the detail screen is handed.
        intent.putExtra("medication", medication)
        context.startActivity(intent)
    }

    /**
     * Runs on every ON_RESUME of lifeCycleOwner and from the retry link, so each return to the
     * screen fetches the medications again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadMedications() {
        medicineCabinetWidgetViewModel.loadMedications()
    }

    /**
     * Statuses other than the three handled ones, and a null status, change nothing. ERROR shows
     * the retry link. A SUCCESS with an empty list shows the no-data text and hides retry. A
     * SUCCESS with null data fails the isEmpty check and goes to the list branch, which clears the
     * rows and adds none.
     */
    private fun handleMedicationDataState(responseStatus: DataState.Status?, medications: List<MedicineCabinetMedication>?, message: String?) {
        when(responseStatus) {
            Status.ERROR -> {
                binding.medicineCabinetProgressBar.gone()
                binding.medicineCardErrorLayout.visible()
                binding.errorTextView.text = resources.getString(R.string.api_error_medicine_cabinet)
                binding.tryAgainTextView.visible()
                binding.viewInExternalAppLayout.visible()
            }
            Status.LOADING -> {
                // Loading does not remove existing rows, so the previous list stays on screen
                // while the progress bar shows.
                binding.medicineCardErrorLayout.gone()
                binding.viewInExternalAppLayout.gone()
                binding.medicineCabinetProgressBar.visible()
            }
            Status.SUCCESS -> {
                binding.medicineCabinetProgressBar.gone()
                binding.viewInExternalAppLayout.visible()
                binding.medicineCardErrorLayout.gone()
                if (medications?.isEmpty() == true) {
                    binding.medicationsListLinearLayout.removeAllViews()
                    binding.medicineCardErrorLayout.visible()
                    binding.errorTextView.visible()
                    binding.errorTextView.text = resources.getString(R.string.no_data_medicine_cabinet)
                    binding.tryAgainTextView.gone()
                }
                else {
                    // Clearing first keeps repeated SUCCESS emissions, one per resume, from
                    // stacking duplicate rows.
                    binding.medicationsListLinearLayout.removeAllViews()
                    medications?.forEach {
                        val medicationRow = MedicineCabinetRow(context, it,this)
                        binding.medicationsListLinearLayout.addView(medicationRow)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Returns the component built in initializeView; every constructor calls initializeView, so it
     * is set once construction finishes.
     */
    override fun getComponent(): NavigationBarComponent {
        return navigationBarComponent
    }
}
