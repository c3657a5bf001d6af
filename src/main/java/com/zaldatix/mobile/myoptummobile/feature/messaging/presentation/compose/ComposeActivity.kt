/*
 * Hosts the compose-message flow. onCreate builds a Dagger component from the application
 * component and injects the activity. It then creates a NavigationManager over the fragment
 * container, and fragments reach both through getComponent and getNavigationManager. Both fields
 * are lateinit, so calling either getter before onCreate has run throws
 * UninitializedPropertyAccessException. The toolbar close button ends the whole flow.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.ComposeComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerComposeComponent
import com.zaldatix.mobile.myoptummobile.di.module.ComposeModule
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider

class ComposeActivity : BaseActivitySessions(), HasComponent<ComposeComponent>, NavigationManagerProvider,
    ComposeActivityListener {

    private lateinit var composeComponent: ComposeComponent

    companion object {
        /**
         * Launches the flow from any context and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ComposeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reusable_fragment_container)

        // Initialize ComposeComponent
        composeComponent = DaggerComposeComponent.builder()
            .applicationComponent(applicationComponent)
            .composeModule(ComposeModule())
            .build()

        // Inject dependencies into ComposeActivity
        composeComponent.inject(this)

        window.statusBarColor = getColor(R.color.white)

        // Built after setContentView, so the container id from fragmentContainerId already exists
        // in the inflated layout.
        navigationManager = NavigationManager(
            supportFragmentManager,
            fragmentContainerId
        )

        // Adds the first fragment only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) navigationManager.replaceFragment(ComposeCategoryFragment())
    }

    override fun onResume() {
        super.onResume()
        // Register screen in Datadog RUM
        DatadogPredicate.rumView("Compose Message")
    }

    /**
     * Points into the reusable_fragment_container layout that onCreate sets.
     */
    override val fragmentContainerId: Int get() = R.id.fragment_container

    private lateinit var navigationManager: NavigationManager

    override fun getNavigationManager(): NavigationManager = navigationManager

    override fun getComponent(): ComposeComponent {
        return composeComponent
    }

    /**
     * Fragments call this through ComposeActivityListener. Finishing closes the activity and every
     * fragment in it, not just the top one.
     */
    override fun handleToolbarCloseButtonClick() {
        finish()
    }
}
