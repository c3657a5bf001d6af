/*
 * Displays a list of support phone numbers fetched through MoreViewModel, switching one screen
 * between loading, error and list panels. onCreateView injects the factory, builds the view model
 * and starts the fetch, then onViewCreated subscribes to the view model's live data. Each emission
 * is routed to showLoading, showError or showData, and at any time only one of the three panels is
 * left visible. The error panel's button re-runs the same fetch, and its result comes back through
 * the same observer. Injection must come before the view model is built, and the view model must
 * exist before observing.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMCategory
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class SupportNumbersFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var moreViewModel: MoreViewModel
    @Inject
    lateinit var moreViewModelFactory: MoreViewModelFactory
    private lateinit var supportNumbersAdapter: SupportNumbersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (getComponent(NavigationBarComponent::class.java)).inject(this)
        // The factory is only usable after the inject call above. Passing this scopes the view
        // model to the fragment rather than the activity.
        moreViewModel = ViewModelProviders.of(this, moreViewModelFactory as ViewModelProvider.Factory).get(MoreViewModel::class.java)
        // Runs every time the fragment's view is recreated, not just once per fragment, so
        // returning to the screen fetches again.
        moreViewModel.fetchSupportNumbers(resources.getString(R.string.contact_us_mobile_param))

        return inflater.inflate(R.layout.fragment_support_numbers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the requireView calls in the show methods only run while a view exists.
        getSupportNumbersData()
    }

    private fun getSupportNumbersData() {
        moreViewModel.getSupportNumbersLiveData().observe(viewLifecycleOwner, Observer { supportNumbers ->
            if (supportNumbers == null) {
                showError()
            } else {
                when (supportNumbers.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        val supportNumberResponse: ResponseWrapper<AEMResponse?>? = supportNumbers.data
                        // A success without a response body leaves the current state untouched
                        if (supportNumberResponse != null) {
                            // A null error counts as no error, because null == true is false. A
                            // non-empty error is shown as a failure even if data is also present.
                            if (supportNumberResponse.error?.isNotEmpty() == true) {
                                showError()
                            } else {
                                if (supportNumberResponse.data == null) {
                                    showError()
                                } else {
                                    // Only a null list is rejected here; an empty categories list
                                    // still goes to showData and renders an empty list.
                                    if (supportNumberResponse.data?.categories == null) {
                                        showError()
                                    } else {
                                        showData(supportNumberResponse.data?.categories)
                                    }
                                }
                            }
                        }
                    }
                    DataState.Status.ERROR -> showError()
                }
            }
        })
    }

    /**
     * Hides the error panel and the list so the spinner is the only visible state.
     */
    private fun showLoading() {
        requireView().findViewById<ConstraintLayout>(R.id.loadingContainer_constraintLayout).visible()
        requireView().findViewById<ConstraintLayout>(R.id.errorContainer_constraintLayout).gone()
        requireView().findViewById<RecyclerView>(R.id.supportNumbers_recyclerView).gone()
    }

    private fun showError() {
        requireView().findViewById<ConstraintLayout>(R.id.loadingContainer_constraintLayout).gone()
        requireView().findViewById<ConstraintLayout>(R.id.errorContainer_constraintLayout).visible()
        requireView().findViewById<TextView>(R.id.errorTitle_textView).text =
            resources.getString(R.string.there_was_a_problem_loading_contact)
        requireView().findViewById<RecyclerView>(R.id.supportNumbers_recyclerView).gone()

        // Each call replaces the previous listener, so repeated errors never stack retries. The
        // retry uses the same string parameter as the first fetch in onCreateView.
        requireView().findViewById<TextView>(R.id.errorButton_textView).setOnClickListener {
            moreViewModel.fetchSupportNumbers(resources.getString(R.string.contact_us_mobile_param))
        }
    }

    private fun showData(dataList: List<AEMCategory?>?) {
        requireView().findViewById<ConstraintLayout>(R.id.loadingContainer_constraintLayout).gone()
        requireView().findViewById<ConstraintLayout>(R.id.errorContainer_constraintLayout).gone()
        requireView().findViewById<RecyclerView>(R.id.supportNumbers_recyclerView).visible()

        applyAdapter(dataList)
    }

    /**
     * Builds a new adapter for every successful emission rather than updating the existing one.
     */
    private fun applyAdapter(dataList: List<AEMCategory?>?) {
        val supportNumbersDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.supportNumbers_recyclerView)
            .addItemDecoration(supportNumbersDecoration)
        requireView().findViewById<RecyclerView>(R.id.supportNumbers_recyclerView).layoutManager =
            LinearLayoutManager(context)
        supportNumbersAdapter =
            SupportNumbersAdapter(requireContext(), dataList, requireActivity() as AddFragmentListener)
        requireView().findViewById<RecyclerView>(R.id.supportNumbers_recyclerView).adapter =
            supportNumbersAdapter
    }

    /**
     * Looks the toolbar up in the fragment's own layout, so it can only be called after
     * onCreateView has returned a view.
     */
    override fun getToolbar(): Toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowHomeAsUp() = true

    override fun getPageName(): String {
        // Returned as a fixed string, whatever data is loaded.
        return "Support Numbers"
    }
}
