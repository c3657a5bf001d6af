package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics

fun adobeClickAnalytics(action: String, requestId: String?) {
    // A null requestId still sends the event, because the string template writes the literal text
    // "null" into LinkRegion.
    val contextDataMap = hashMapOf(
        AdobeVariables.EventType to "click",
        AdobeVariables.EventAction to "track",
        AdobeVariables.EventName to "my health clicks",
        AdobeVariables.RelatedSiteSectionL1 to "my health",
        AdobeVariables.PageName to "renewal confirmation",
        AdobeVariables.LinkRegion to "confirmation renewal request:$requestId",
        AdobeVariables.TargetUrl to "medical records",
        AdobeVariables.LinkName to action
    )

    // The action name matches the EventName value in the map.
    Analytics.trackAction(
        "my health clicks",
        contextDataMap
    )
}
