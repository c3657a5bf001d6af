/*
 * Sends analytics events to the Adobe Mobile SDK through one shared singleton, and sends actions
 * and taps to Firebase Analytics as well. Callers fill a map keyed by AdobeVariables, often
 * starting from startAdobeClickMap or startAdobePageLoadMap. trackState or trackAction then send
 * that map on a background coroutine, using each key's tagName. adobeUtils must be set before
 * trackState or trackLifeCycleData runs, and Firebase logging is skipped until onResume sets
 * firebaseAnalytics.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

import android.app.Activity
import android.os.Bundle
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetRequest
import com.adobe.mobile.Config
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Analytics {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; its baseMap
     * supplies the shared context for states and lifecycle data.
     */
    lateinit var adobeUtils: AdobeUtils

    internal var firebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Tracks a page state, merged with the base context data.
     * @param pageName String - Page  Name
     * @param data HashMap<AdobeVariables, String> - additional context data
     *  */
    fun trackState(pageName: String, data: HashMap<AdobeVariables, String>)
    {
        // The coroutine reads data later on a background thread, so callers should not change the
        // map after the call, and separate calls have no guaranteed order.
        GlobalScope.launch {
            val contextData = HashMap<String, String>()
            // Base entries go in first, so a data entry with the same tag name overrides the base
            // value rather than the reverse.
            contextData.putAll(adobeUtils.baseMap)
            for ((key, value) in data) {
                contextData[key.tagName] = value
            }

            MobileCore.trackState(pageName, contextData)
        }
    }

    fun trackAction(actionName: String, data: HashMap<AdobeVariables, String>)
    {
        GlobalScope.launch {
            val contextData = HashMap<String, String>()
            // Unlike trackState, only the caller's entries are sent here; the base map is not
            // merged in.
            for ((key, value) in data) {
                contextData[key.tagName] = value
            }
            MobileCore.trackAction(actionName, contextData)

            firebaseAnalytics?.let {
                val bundle = Bundle()
                for ((key, value) in data) {
                    // Firebase gets only the text after the last dot of the key's string form, so
                    // "a.b.c" becomes "c". A form with no dot is used whole, and two keys that end
                    // alike leave only one value in the bundle.
                    var keyName = key.toString().split(".").last()
                    bundle.putString(keyName, value)
                }
                it.logEvent(actionName, bundle)
            }
        }
    }

    fun trackLifeCycleData(activity: Activity) {
        GlobalScope.launch {
            Config.collectLifecycleData(activity, HashMap<String, Any>(adobeUtils.baseMap))
        }
    }

    fun trackTap(actionName: String, additionalContextData: HashMap<String, String>) {
        firebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString("platform", "Android")
            bundle.putString("location", "MOM_Login")
            // These are put after the fixed entries, so a key such as "myapp.platform", trimmed to
            // "platform", replaces the preset value; until onResume runs, this whole method does
            // nothing.
            for((key,value) in additionalContextData)
            {
                var keyName = key.split(".").last()
                bundle.putString(keyName, value)
            }
            it.logEvent(actionName, bundle)
        }
    }

    fun onResume(activity: Activity) {
        val contextData = HashMap<String, Any>()

        val id = FirebaseInstallations.getInstance().id
        contextData.put("myapp.udid",id)

        contextData.put("myapp.campaign","")
        contextData.put("myapp.platform","android")

        // Starts an Adobe lifecycle session that onPause pauses, and fetching the Firebase
        // instance here is what turns on the Firebase branches in trackAction and trackTap.
        MobileCore.lifecycleStart(null)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        if(firebaseAnalytics != null) {
            firebaseAnalytics!!.setCurrentScreen(activity, null, null)
        }
    }

    fun onPause() {
        MobileCore.lifecyclePause()
    }

    fun trackPageState(
        stateName: String, additionalStateData: HashMap<String, String> = HashMap()
    ) {

    }

    fun startAdobeClickMap(): HashMap<AdobeVariables, String> {
        return HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "click")
            put(AdobeVariables.EventAction, "track")
        }
    }

    fun startAdobePageLoadMap() : HashMap<AdobeVariables, String> {
        return HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "pageload")
            put(AdobeVariables.EventName, "pageload")
            put(AdobeVariables.EventAction, "track")
        }
    }

    fun adobeTarget(mboxName: String, defaultContent: String, callback: AdobeCallback<String>) {

        // One empty parameter set serves both the request and the retrieve call; Target answers
        // through callback, and defaultContent is what comes back when no content is returned for
        // the mbox.
        val targetParameters = TargetParameters.Builder(emptyMap())
            .profileParameters(emptyMap())
            .build()
        val targetRequests = mutableListOf<TargetRequest>().apply {
            add(
                TargetRequest(
                    mboxName, targetParameters,
                    defaultContent, callback
                )
            )
        }
        Target.retrieveLocationContent(targetRequests, targetParameters)
    }

}
