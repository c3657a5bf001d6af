/*
 * Hosts the provider search flow. onCreate builds a Dagger component that fills the two factory
 * fields, then uses those factories to create two activity-scoped view models held in public
 * fields. It then places a NavigationManager over the fragment container and shows
 * ProviderSearchFragment on a fresh start. Fragments reach the component through getComponent and
 * the navigator through getNavigationManager, and they call back to update the toolbar or to ask
 * to close. The close request shows a confirmation dialog that logs an analytics event for either
 * choice.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModelFactory
import java.util.Locale
import javax.inject.Inject

class ProviderSearchActivity : BaseActivitySessions(),
    HasComponent<ProviderSearchComponent> ,
    NavigationManagerProvider,
    ToolbarFragment.UpdateToolbarListener,
    ProviderSearchBaseFragment.ProviderSearchListener {

    /**
     * Assigned only in onCreate after setContentView, so calling getNavigationManager before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationManager: NavigationManager
    override fun getNavigationManager(): NavigationManager = navigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component and the view models are set up before super.onCreate, which rebuilds the
        // fragments restored after a rotation; their onCreate reads both.
        providerSearchComponent = DaggerProviderSearchComponent.builder()
            .applicationComponent(applicationComponent)
            .providerSearchModule(ProviderSearchModule())
            .build()
        // Fills the two @Inject factory fields; it must run before the ViewModelProviders calls
        // below, which read those lateinit fields and would otherwise throw.
        providerSearchComponent.inject(this)

        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives rotation and goes to any caller using this activity as the owner.
        providerSearchViewModel = ViewModelProviders.of(this, providerSearchViewModelFactory)
            .get(ProviderSearchViewModel::class.java)
        locationLookupViewModel = ViewModelProviders.of(this, locationLookupViewModelFactory)
            .get(LocationLookupViewModel::class.java)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.reusable_fragment_container)

        // Built after setContentView so that the container view already exists in the layout.
        navigationManager = NavigationManager(supportFragmentManager, fragmentContainerId)
        // After recreation the fragment manager restores its own fragments, so adding
        // ProviderSearchFragment again would put a second copy on top.
        if (savedInstanceState == null) {
            navigationManager.replaceFragment(ProviderSearchFragment())
        }
    }

    lateinit var providerSearchViewModel: ProviderSearchViewModel
    lateinit var locationLookupViewModel: LocationLookupViewModel

    companion object {
        /**
         * Launches the activity with an explicit intent that carries no extras.
         */
        fun start(context: Context) = context.startActivity(Intent(context, ProviderSearchActivity::class.java))
    }

    @Inject lateinit var providerSearchViewModelFactory: ProviderSearchViewModelFactory
    @Inject lateinit var locationLookupViewModelFactory: LocationLookupViewModelFactory

    private lateinit var providerSearchComponent: ProviderSearchComponent
    /**
     * Returns the component built in onCreate; it is uninitialized before that runs.
     */
    override fun getComponent() = providerSearchComponent

    override val fragmentContainerId: Int
        get() = R.id.fragment_container

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // The given toolbar is installed before showing or hiding, so the flags below apply to it;
        // the safe calls skip everything when there is no action bar.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            // The home button flags are set only when the toolbar is shown; a hidden bar keeps its
            // earlier settings.
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide() }
    }

    // Asks for confirmation before leaving the provider search; exiting finishes the activity.
    override fun handleToolbarCloseButtonClick(adobePageName: String?) {
        createAlertDialog(
            getString(R.string.are_you_sure_you_want_to_exit_provider_search),
            getString(R.string.by_exiting_you_will_lose_all_progress),
            getString(R.string.exit).uppercase(Locale.US),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                adobePageName?.let {
                    // Tracked only when a page name is given. For example, "results" yields the
                    // LinkRegion "search results:laww:results:close button". The exit and cancel
                    // events differ only in LinkName.
                    Analytics.trackAction(
                        "find a provider clicks",
                        hashMapOf(
                            AdobeVariables.EventType to "click",
                            AdobeVariables.EventName to "find a provider clicks",
                            AdobeVariables.EventAction to "track",
                            AdobeVariables.RelatedSiteSectionL1 to "search results:laww",
                            AdobeVariables.LinkRegion to "search results:laww:$it:close button",
                            AdobeVariables.LinkName to "exit",
                            AdobeVariables.TargetUrl to "home"
                        )
                    )
                }
                dialogInterface.dismiss()
                // Closes the whole activity, which ends the fragment stack and releases the
                // activity-scoped view models along with their state.
                finish()
            },
            getString(R.string.cancel).uppercase(Locale.US),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                adobePageName?.let {
                    Analytics.trackAction(
                        "find a provider clicks",
                        hashMapOf(
                            AdobeVariables.EventType to "click",
                            AdobeVariables.EventName to "find a provider clicks",
                            AdobeVariables.EventAction to "track",
                            AdobeVariables.RelatedSiteSectionL1 to "search results:laww",
                            AdobeVariables.LinkRegion to "search results:laww:$it:close button",
                            AdobeVariables.LinkName to "cancel",
                            AdobeVariables.TargetUrl to "home"
                        )
                    )
                }
                // Cancel only closes the dialog, leaving the user on the current screen.
                dialogInterface.dismiss()
            }
        ).apply {
            // A cancelable dialog can also be dismissed with back or an outside tap, which runs
            // neither listener and so sends no analytics event.
            setCancelable(true)
            show()
        }
    }
}
