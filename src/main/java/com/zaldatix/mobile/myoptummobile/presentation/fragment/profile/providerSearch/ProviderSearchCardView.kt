/*
 * Shows a tappable provider search card and sends each tap to one of three places, chosen by the
 * two search flags given to the full constructor. Both flags open FindCareFragment through the
 * base-fragment listener. The PLU flag alone runs a location consent flow that ends in the PLU
 * search activity, the app settings, a permission request or a postal-code search. The LAWW flag
 * alone starts ProviderSearchActivity. The postal code is kept in the companion object, so every
 * card shares it, and setZipCode must run before a tap for its value to be used.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.databinding.CardProviderSearchBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.FindCareFragment
import kotlin.properties.Delegates

class ProviderSearchCardView : ConstraintLayout {
    private var isMultipleCards: Boolean = false
    /**
     * The notNull delegate throws IllegalStateException if this is read before the full
     * constructor assigns it.
     */
    private var locationPermissionDeniedCount by Delegates.notNull<Int>()
    private var locationDeniedDontAskAgain by Delegates.notNull<Boolean>()
    private lateinit var binding: CardProviderSearchBinding
    private lateinit var updateBaseFragmentListener: BaseFragment.UpdateBaseFragmentListener
    private lateinit var listener: ProviderSearchCardViewListener

    /**
     * When this is null, the settings branch is taken whenever the system says no rationale is
     * needed, and the safe-call launch at the request step does nothing.
     */
    private var requestMultiplePermissions: ActivityResultLauncher<Array<String>>? = null
    private var hasPluSearch: Boolean = false
    private var hasLawwSearch: Boolean = false

    /**
     * The three standard view constructors neither inflate the layout nor set the listeners, so a
     * tap is only wired up through the full constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Fields are assigned before initializeView because initializeView reads isMultipleCards at
     * once, and the click handler reads the rest later.
     */
    constructor(
        context: Context,
        activity: FragmentActivity,
        addFragmentListener: BaseFragment.UpdateBaseFragmentListener,
        permissionRequestListener: ActivityResultLauncher<Array<String>>? = null,
        hasPluProviderSearch: Boolean,
        hasLawwProviderSearch: Boolean,
        isMultipleCards: Boolean,
        locationPermissionDeniedCount: Int,
        listener: ProviderSearchCardViewListener,
        locationDeniedDontAskAgain : Boolean
    ) : this(context) {
        updateBaseFragmentListener = addFragmentListener
        requestMultiplePermissions = permissionRequestListener
        hasPluSearch = hasPluProviderSearch
        hasLawwSearch = hasLawwProviderSearch
        this.isMultipleCards = isMultipleCards
        this.locationPermissionDeniedCount = locationPermissionDeniedCount
        this.listener = listener
        this.locationDeniedDontAskAgain = locationDeniedDontAskAgain
        initializeView(context, activity)
    }

    private fun initializeView(context: Context, activity: FragmentActivity) {
        // Inflating with this as root attaches the card layout to this ConstraintLayout, and bind
        // wraps the inflated hierarchy.
        binding =
            CardProviderSearchBinding.bind(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.card_provider_search, this)
            )

        // A lone card shrinks to wrap its content, while a card shown among several keeps the
        // width set in the layout.
        if (!isMultipleCards) {
            binding.providerCard.layoutParams = binding.providerCard.layoutParams.apply {
                width = LayoutParams.WRAP_CONTENT
            }
        }

        // Tracking fires on every tap before routing, so it also fires when neither flag is set
        // and the when block matches nothing.
        binding.providerCard.setOnClickListener {
            adobeTracking()
            when {
                // This branch is checked first, so having both flags skips the location permission
                // flow entirely.
                hasPluSearch && hasLawwSearch -> {
                    updateBaseFragmentListener.addBaseFragment(
                        FindCareFragment.newInstance(postalCode),
                        true,
                    )
                }

                hasPluSearch -> {

                    // Only fine location is checked, so a grant of coarse location alone still
                    // shows the consent dialog.
                    if (ActivityCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Location permission is granted, start location-related work.
                        PluProviderSearchActivity.startWithLocationData(activity = activity)
                    } else {
                        // Permission is not granted, so show the prominent dialog first.
                        context.createMaterialAlertDialog(
                            title = context.getString(R.string.location_consent),
                            message = context.getString(R.string.location_consent_care_description),
                            positiveButtonText = context.getString(R.string.global_agree),
                            positiveClickListener = { dialogInterface, _ ->
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) && (requestMultiplePermissions == null || locationPermissionDeniedCount > 1)
                                ) {
                                    // The system dialog can no longer be shown, send the user to the settings.
                                    context.launchPermission()
                                } else {
                                    // This reports the incremented count but does not change the
                                    // stored field. For example, a count of 1 reports 2, and the
                                    // card only sees a higher count if the host builds it again.
                                    listener.isGoogleLocationProminentDialog(locationPermissionDeniedCount + 1)
                                    // Reached when a rationale is due, or when the launcher exists
                                    // and the count is 0 or 1. Settings open only if no rationale
                                    // is due and the flag set below was already true.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                            activity,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) && locationDeniedDontAskAgain
                                    ) {
                                        context.launchPermission()
                                    } else {
                                        // The flag is set before the request is launched, so a
                                        // later agree tap on this same card, with no rationale
                                        // due, goes to settings. The listener receives the flag so
                                        // the host can keep it.
                                        locationDeniedDontAskAgain = true
                                        listener.isLocationPermissionDeniedAndDontAskAgain(
                                            locationDeniedDontAskAgain
                                        )
                                        // Both coarse and fine location are requested together,
                                        // and the result is handled by whoever registered the
                                        // launcher.
                                        requestMultiplePermissions?.launch(
                                            arrayOf(
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                        )
                                    }
                                }

                                dialogInterface.dismiss()
                            },
                            negativeButtonText = context.getString(R.string.global_decline),
                            negativeClickListener = { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                PluProviderSearchActivity.startWithPostalCodeData(
                                    activity,
                                    postalCode
                                )
                            },
                        ).show()
                    }
                }

                // The LAWW-only path starts its activity without any location check.
                hasLawwSearch -> {
                    ProviderSearchActivity.start(context)
                }
            }
        }
    }

    /**
     * Callbacks that let the host store the dialog count and the don't-ask-again flag across
     * cards.
     */
    interface ProviderSearchCardViewListener {
        fun isLocationPermissionDeniedAndDontAskAgain(denied: Boolean)
        fun isGoogleLocationProminentDialog(dialogShowedCount: Int)
    }

    /**
     * Sends a fixed set of analytics labels, the same on every tap whichever branch follows.
     */
    fun adobeTracking() {
        Analytics.trackAction(
            actionName = "appointment clicks",
            data = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "home clicks",
                AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                AdobeVariables.LinkRegion to "explore zaldatix:find care",
                AdobeVariables.TargetUrl to "find care",
            )
        )

    }

    // Falls back to 90245 when the zip code is missing or shorter than five characters.
    fun setZipCode(zipCode: String?) {
        // For example, "902451234" is stored as "90245", while null, "" or "1234" fall back to the
        // default.
        postalCode = if (!zipCode.isNullOrEmpty() && zipCode.length >= 5) {
            zipCode.take(5)
        } else {
            "90245"
        }
    }

    companion object {
        /**
         * Shared by all cards and by every later tap until setZipCode changes it.
         */
        private var postalCode = "90245"
    }
}
