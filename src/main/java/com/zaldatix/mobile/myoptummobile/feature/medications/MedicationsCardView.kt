/*
 * A card that inflates the non-patient Rx layout into itself. When its link is tapped, it opens
 * another app by package id, or that app's Play Store page if it is not installed. Every
 * constructor ends in initializeView. That method binds the layout, injects the view through a
 * NavigationBarComponent built from the App's application component, registers a lifecycle
 * observer when an owner was given, and wires up the link.
 */
package com.zaldatix.mobile.myoptummobile.feature.medications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.RxLayoutNonpatientBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.App

class MedicationsCardView : RelativeLayout, LifecycleObserver {
    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null
    private lateinit var lifeCycleOwner: LifecycleOwner
    private lateinit var navigationComponent: NavigationBarComponent

    private lateinit var binding: RxLayoutNonpatientBinding

    constructor(context: Context, lifeCycleOwner: LifecycleOwner, fragment: Fragment) : super(context) {
        // The fields are set before initializeView runs, so its isInitialized check sees the owner
        // and registers the observer.
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        initializeView(context)
    }

    constructor(context: Context, lifeCycleOwner: LifecycleOwner, activity: AppCompatActivity) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(context)
    }

    constructor(context: Context) : super(context) {
        // The plain and XML constructors leave lifeCycleOwner unset, so no lifecycle observer is
        // added for them.
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }

    /**
     * Registers with lifeCycleOwner only when that property was assigned before this is called.
     */
    private fun initializeView(context: Context) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.rx_layout_nonpatient,
            this
        )
        binding = RxLayoutNonpatientBinding.bind(view)
        // The application context must be App; any other type makes this cast throw
        // ClassCastException.
        navigationComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
        navigationComponent.inject(this)
        if (::lifeCycleOwner.isInitialized) {
            lifeCycleOwner.lifecycle.addObserver(this)
        }
        binding.gotoZaldatixRxLink.setAccessibilityRole("link")
        binding.gotoZaldatixRxLink.setOnClickListener {
            openExternalApplication()
        }
    }

    private fun openExternalApplication() {
        val zaldatixRxAppId = context.getString(R.string.zaldatix_rx_package_id)
        // Only opens the app; no deep link arguments are passed
        var intentToLaunchApp = context.packageManager?.getLaunchIntentForPackage(zaldatixRxAppId)
        // getLaunchIntentForPackage returns null when the package is not installed, and the safe
        // call then skips adding the category.
        intentToLaunchApp?.addCategory(Intent.CATEGORY_LAUNCHER)

        if (intentToLaunchApp == null) {
            intentToLaunchApp = Intent(Intent.ACTION_VIEW)
            val playStoreUrl = context.getString(R.string.play_store_details_url)
            // The resource string is used as a format pattern, so a %s placeholder in it is
            // replaced by the package id.
            intentToLaunchApp.data = Uri.parse(String.format(playStoreUrl, zaldatixRxAppId))
            // Restricts the intent to the Play Store app so the URL opens there instead of in a
            // browser.
            intentToLaunchApp.`package` = "com.android.vending"
        }

        // Drop the explicit package when nothing can resolve the intent
        if (null != context) {
            if (context.packageManager == null) {
                intentToLaunchApp.`package` = null
            } else {
                // For example, if the store app is absent, no activity matches the package-bound
                // intent, so clearing the package lets any handler, such as a browser, resolve the
                // URL.
                if (context.packageManager.queryIntentActivities(intentToLaunchApp, 0).size == 0) {
                    intentToLaunchApp.`package` = null
                }
            }
        } else {
            intentToLaunchApp.`package` = null
        }
        // Launches whichever intent is left after the checks above: the installed app's launcher
        // intent or the store view intent.
        context.startActivity(intentToLaunchApp)
    }
}
