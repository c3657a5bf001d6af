package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.ActivityNavigationBarBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreNonPatientFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment.NavigationFeature
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * The main screen: five tabs in a bottom navigation bar (home, my health, care, messages, more).
 * Each tab starts from its root fragment; the fragments a tab opens go on the back stack above it,
 * and switching tabs empties the back stack and shows the new tab's root.
 */
class NavigationBarActivity : BaseActivitySessions(), HasComponent<NavigationBarComponent>,
    AddFragmentListener, NavigationBarFragment.NavigationBarListener,
    ToolbarFragment.UpdateToolbarListener, NavigationManagerProvider {

    @Inject
    lateinit var secureMessagingBadgerViewModelFactory: SecureMessagingBadgerViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var navigationBarComponent: NavigationBarComponent
    private lateinit var binding: ActivityNavigationBarBinding
    private lateinit var navigationManager: NavigationManager
    private lateinit var secureMessagingBadgerViewModel: SecureMessagingBadgerViewModel

    private var selectedFeature = NavigationFeature.PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationBarComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        navigationBarComponent.inject(this)

        binding = ActivityNavigationBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationManager = NavigationManager(supportFragmentManager, fragmentContainerId)

        secureMessagingBadgerViewModel = ViewModelProvider(this, secureMessagingBadgerViewModelFactory)
            .get(SecureMessagingBadgerViewModel::class.java)
        secureMessagingBadgerViewModel.threads.observe(this) { dataState ->
            if (dataState?.status == DataState.Status.SUCCESS) {
                updateNavigationBarBadgeCount(
                    dataState.data?.data?.thread.orEmpty().filterNotNull().count { it.isUnread }
                )
            }
        }

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val feature = featureOf(item.itemId)
            if (feature != selectedFeature || supportFragmentManager.backStackEntryCount > 0) {
                showTab(feature, createRootFragment(feature))
            }
            true
        }
        binding.bottomNavigation.setOnItemReselectedListener {
            // A second tap on the open tab goes back to its root.
            showTab(selectedFeature, createRootFragment(selectedFeature))
        }

        if (savedInstanceState == null) {
            showTab(NavigationFeature.PROFILE, createRootFragment(NavigationFeature.PROFILE))
        } else {
            selectedFeature = featureOf(binding.bottomNavigation.selectedItemId)
        }
    }

    override fun onResume() {
        super.onResume()
        fetchUnreadMessageCount()
    }

    override val fragmentContainerId: Int
        get() = R.id.frame_container

    override fun getComponent(): NavigationBarComponent = navigationBarComponent

    override fun getNavigationManager(): NavigationManager = navigationManager

    /**
     * The root fragment of a tab. The more tab of a user who is not a patient has its own root.
     */
    private fun createRootFragment(feature: NavigationFeature): Fragment = when (feature) {
        NavigationFeature.PROFILE -> ProfileFragment()
        NavigationFeature.MY_HEALTH -> MyHealthFragment()
        NavigationFeature.CARE -> CareFragment()
        NavigationFeature.SECURE_MESSAGING -> MessagingInboxFragment()
        NavigationFeature.MORE ->
            if (configRepository.getUserConfig()?.userType?.patient == false) MoreNonPatientFragment() else MoreFragment()
    }

    private fun featureOf(itemId: Int): NavigationFeature = when (itemId) {
        R.id.navigation_my_health -> NavigationFeature.MY_HEALTH
        R.id.navigation_care -> NavigationFeature.CARE
        R.id.navigation_messages -> NavigationFeature.SECURE_MESSAGING
        R.id.navigation_more -> NavigationFeature.MORE
        else -> NavigationFeature.PROFILE
    }

    private fun itemIdOf(feature: NavigationFeature): Int = when (feature) {
        NavigationFeature.PROFILE -> R.id.navigation_home
        NavigationFeature.MY_HEALTH -> R.id.navigation_my_health
        NavigationFeature.CARE -> R.id.navigation_care
        NavigationFeature.SECURE_MESSAGING -> R.id.navigation_messages
        NavigationFeature.MORE -> R.id.navigation_more
    }

    /**
     * Empties the back stack and shows the given fragment as the tab's root.
     */
    private fun showTab(feature: NavigationFeature, root: Fragment) {
        selectedFeature = feature
        val item = binding.bottomNavigation.menu.findItem(itemIdOf(feature))
        if (item != null && !item.isChecked) item.isChecked = true
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(fragmentContainerId, root).commit()
        showNavigationBar(true)
        fetchUnreadMessageCount()
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(fragmentContainerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack((fragment as? NavigationBarFragment)?.backStackTag)
        }
        transaction.commit()
    }

    /**
     * Shows a fragment of any tab: a fragment of another tab first opens that tab at its root and
     * then goes above it, or becomes its root when it is not added to the back stack.
     */
    // the home cards call this from a timer's thread, after their highlight shows
    override fun addNavigationBarFragment(fragment: NavigationBarFragment, addToBackStack: Boolean) = runOnUiThread {
        val feature = fragment.navigationFeature
        if (feature != selectedFeature) {
            if (!addToBackStack) {
                showTab(feature, fragment)
                return@runOnUiThread
            }
            showTab(feature, createRootFragment(feature))
        }
        addFragment(fragment, addToBackStack)
    }

    override fun showNavigationBar(show: Boolean) {
        binding.bottomNavigation.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Shows the number of unread inbox messages on the messages tab; none hides the badge.
     */
    fun updateNavigationBarBadgeCount(count: Int) {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.navigation_messages)
        badge.number = count
        badge.isVisible = count > 0
    }

    fun fetchUnreadMessageCount() {
        val relationshipId = configRepository.getSelectedDelegate()?.relationshipId
        if (relationshipId != null) {
            secureMessagingBadgerViewModel.fetchThreads(relationshipId, "inbox")
        }
    }
}
