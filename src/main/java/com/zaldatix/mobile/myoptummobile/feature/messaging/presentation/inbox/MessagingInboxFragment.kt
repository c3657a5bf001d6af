/*
 * Shows the secure messaging screen: an inbox, sent and archive tab in a ViewPager2 tied to a
 * TabLayout, with an optional delegate switcher above them. onCreate injects the dependencies,
 * onCreateView gets the view model and inflates the binding, and onViewCreated sets up the
 * delegate header before the tabs. When a delegate is picked from the bottom sheet, it is written
 * to ConfigRepository, the initials are refreshed and the tab pages are rebuilt while the selected
 * tab is kept. The host activity must be a NavigationBarActivity, which is checked in onAttach.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSecureMessagingInboxBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import javax.inject.Inject

class MessagingInboxFragment: NavigationBarFragment() {

    /**
     * Supplies the switcher flag, the delegate list and the current selection, and stores the new
     * selection when the user picks one.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var messagingInboxViewModelFactory: MessagingInboxViewModelFactory

    private lateinit var messagingInboxViewModel: MessagingInboxViewModel

    private lateinit var binding: FragmentSecureMessagingInboxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here so that configRepository is set before onViewCreated reads
        // it.
        getComponent(NavigationBarComponent::class.java).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        getComponent(NavigationBarComponent::class.java).inject(this)
        // The factory builds the view model, scoped to this fragment so it outlives view
        // recreation.
        messagingInboxViewModel = ViewModelProviders.of(this, messagingInboxViewModelFactory)
            .get(MessagingInboxViewModel::class.java)

        binding = FragmentSecureMessagingInboxBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDelegateManagement()
        initializeTabFragments()
    }

    private fun initializeDelegateManagement() {
        val shouldShowDelegateSwitcherForApi =
            configRepository.shouldShowDelegateDropdownSelector()
        // When the flag is false, the header is hidden and the method returns before it reads any
        // delegate or attaches the click listener.
        if (shouldShowDelegateSwitcherForApi) binding.expandLayoutMessaging.visible()
        else {
            binding.expandLayoutMessaging.gone()
            return
        }
        val currentlySelectedDelegate = configRepository.selectedDelegate
        // Builds "first last" from the selected delegate, or null when none is selected, and that
        // null is what parseSenderInitials receives.
        val currentUserDisplayName = currentlySelectedDelegate?.let {
            "${it.firstName} ${it.lastName}"
        }
        binding.textInitialsMessaging.text = StringFormattingUtils.parseSenderInitials(currentUserDisplayName)
        // Null when no delegate is selected or the fragment has no context.
        binding.expandLayoutMessaging.contentDescription = configRepository.selectedDelegate?.let { delegate ->
            context?.getString(R.string.delegate_initials,
                delegate.firstName, delegate.lastName)
        }
        binding.expandLayoutMessaging.setOnClickListener {
            onDelegateExpanderClick()
        }
    }

    /**
     * Opens the delegate bottom sheet with the full list and the current selection; its result
     * drives the whole screen refresh below.
     */
    private fun onDelegateExpanderClick() {
        val repository = configRepository
        val delegatesListBottomSheetFragment =
            DelegatesListBottomSheetFragment.newInstance(repository.delegatesList,
                repository.selectedDelegate)
        delegatesListBottomSheetFragment.setOnResultReceivedListener {
            repository.selectedDelegate = it
            // The selection is read back from the repository after storing it, so the initials
            // match whatever the repository now holds.
            val currentSelectedDelegate = repository.selectedDelegate
            val currentUserDisplayName =
                currentSelectedDelegate?.let { "${it.firstName} ${it.lastName}" }
            binding.textInitialsMessaging.text = StringFormattingUtils.parseSenderInitials(currentUserDisplayName)
            // Rebuilds the tabs so that new page fragments are created after the delegate changes.
            initializeTabFragments()
        }
        delegatesListBottomSheetFragment.show(childFragmentManager,
            delegatesListBottomSheetFragment.javaClass.name)
    }

    /**
     * Each call creates three new tab fragments in the order inbox, sent, archive, which must
     * match positions 0 to 2 in the mediator's labels.
     */
    private fun initializeTabFragments() {
        val inboxFragment = createTabFragment("inbox")
        val sentFragment = createTabFragment("sent")
        val archiveFragment = createTabFragment("archive")

        val tabFragments = arrayListOf(inboxFragment, sentFragment, archiveFragment)
        // Captured before the adapter is replaced. For example, if the user is on archive (2) and
        // switches delegate, the posted call brings the pager back to 2.
        val selectedPosition = binding.contentViewPager.currentItem

        binding.contentViewPager.adapter = MessagingInboxTabsFragmentManager(this, tabFragments)
        TabLayoutMediator(
            binding.contentTabLayout,
            binding.contentViewPager,
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.text = context?.getString(R.string.securemessages_inbox)
                1 -> tab.text = context?.getString(R.string.securemessages_sent)
                2 -> tab.text = context?.getString(R.string.securemessages_archive)
            }
        }.attach()

        // Posted so that the restore runs after the new adapter and mediator have been applied.
        binding.contentViewPager.post {
            binding.contentViewPager.setCurrentItem(selectedPosition, true)
        }

        binding.contentTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Relies on the TabLayout's view hierarchy: its first child holds the tab views,
                // and in each tab LinearLayout the text sits at child index 1. A different
                // structure makes these casts throw.
                val viewGroup = binding.contentTabLayout.getChildAt(0) as ViewGroup
                val tabView = viewGroup.getChildAt(tab.position) as LinearLayout
                val tabTextView = tabView.getChildAt(1) as TextView
                tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val viewGroup = binding.contentTabLayout.getChildAt(0) as ViewGroup
                val tabView = viewGroup.getChildAt(tab.position) as LinearLayout
                val tabTextView = tabView.getChildAt(1) as TextView
                tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_regular)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Bolds the first tab directly, because it is selected before the listener is added and so
        // gets no selection callback.
        val viewGroup = binding.contentTabLayout.getChildAt(0) as ViewGroup
        val tabView = viewGroup.getChildAt(0) as LinearLayout
        val tabTextView = tabView.getChildAt(1) as TextView
        tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)

    }

    private fun createTabFragment(tabName: String): MessagingInboxTabsFragment =
        MessagingInboxTabsFragment.newInstance(tabName)

    /**
     * Also used as the monitoring view name in onResume.
     */
    override fun getPageName(): String = "Secure Messaging"

    override fun shouldShowToolbar(): Boolean = false

    override fun getToolbar(): Toolbar? = null

    override fun shouldShowHomeButton(): Boolean = false

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.SECURE_MESSAGING
    }

    override fun getBackStackTag(): String {
        return "base_backstack"
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as a monitoring view each time it resumes.
        DatadogPredicate.rumView(pageName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, before any injection or view setup, if the host is not a
        // NavigationBarActivity.
        if (activity !is NavigationBarActivity) {
            throw IllegalStateException("Parent Activity must be NavigationBarActivity")
        }
    }
}
