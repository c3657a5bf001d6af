/*
 * A RelativeLayout card that inflates the non-patient accounts layout into itself and gets its
 * dependencies from a Dagger component built on the App's application component. It registers
 * itself as a lifecycle observer only when given an owner. Its link, when tapped, launches the
 * bank app by package name, or opens that app's store details page if the app cannot be launched.
 * Every constructor ends in initializeView, so any owner, fragment or activity must be assigned
 * before that call.
 */
package com.zaldatix.mobile.myoptummobile.feature.accountsNonPatient

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.zaldatix.mobile.myoptummobile.databinding.AccountsLayoutNonpatientBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.App

class AccountsNonPatientCardView :
    RelativeLayout,
    LifecycleObserver {

    /**
     * Assigned in initializeView from the view that inflation returns, so it is usable only after
     * a constructor finishes.
     */
    private lateinit var binding: AccountsLayoutNonpatientBinding
    private lateinit var navigationComponent: NavigationBarComponent
    private lateinit var lifeCycleOwner: LifecycleOwner

    /**
     * Only the activity constructor sets this and only the fragment constructor sets fragment;
     * reading the unset one throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: Fragment

    constructor(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        fragment: Fragment
    ) : super(context) {
        // Must come before initializeView, which checks whether this field is initialized to
        // decide on observer registration.
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        initializeView(context)
    }

    constructor(context: Context, lifeCycleOwner: LifecycleOwner, activity: AppCompatActivity) : super(
        context
    ) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(context)
    }

    constructor(context: Context) : super(context) {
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

    private fun initializeView(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout to the card and returns the card itself,
        // which becomes the binding's root.
        binding = AccountsLayoutNonpatientBinding.bind(
            inflater.inflate(
                R.layout.accounts_layout_nonpatient,
                this
            )
        )
        val builder = DaggerNavigationBarComponent.builder()
        // The cast requires the application context to be App, or a ClassCastException is thrown
        // here.
        navigationComponent = builder.applicationComponent((context.applicationContext as App).applicationComponent).build()
        navigationComponent.inject(this)
        // Only the owner-taking constructors assign lifeCycleOwner; otherwise no lifecycle is
        // observed.
        if (::lifeCycleOwner.isInitialized) {
            lifeCycleOwner.lifecycle.addObserver(this)
        }
        binding.gotoZaldatixBankLink.setAccessibilityRole("link")
        binding.gotoZaldatixBankLink.setOnClickListener {
            openExternalApplication()
        }
    }

    // Opening zaldatix bank app
    private fun openExternalApplication() {
        val pckManager: PackageManager? = context.packageManager
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which sends control into the fallback below.
        var intent = pckManager?.getLaunchIntentForPackage("com.zaldatix.mobile.ZaldatixBank")
        intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        if (intent == null) { // App not installed: open its store page instead
            intent = Intent(Intent.ACTION_VIEW)
            // The package name fills the placeholder in the store details URL resource.
            intent.setData(
                Uri.parse(
                    String.format(
                        context.getString(R.string.play_store_details_url),
                        "com.zaldatix.mobile.ZaldatixBank"
                    )
                )
            )
            intent.setPackage("com.android.vending")
        }

        if (context != null && context.packageManager != null) {
            // If no activity can handle the intent while it is restricted to the store app,
            // clearing the package lets any app that views the URL resolve it.
            if (context.packageManager.queryIntentActivities(intent, 0).size == 0) {
                intent.setPackage(null)
            }
        } else {
            intent.setPackage(null)
        }
        context.startActivity(intent)
    }
}
