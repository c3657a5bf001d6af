// Stands in for the Adobe Experience Platform extensions that App registers (Target, Identity,
// Assurance, Analytics, UserProfile, Lifecycle, Signal); Maven Central does not serve them.
package com.adobe.marketing.mobile

import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetRequest

object Target {
    @JvmField val EXTENSION: Class<*> = Target::class.java

    /** No offers here: each request gets the default content it names. */
    @JvmStatic fun retrieveLocationContent(requests: List<TargetRequest>, parameters: TargetParameters?) {
        requests.forEach { it.callback?.call(it.defaultContent) }
    }
}

object Identity {
    @JvmField val EXTENSION: Class<*> = Identity::class.java

    /** No visitor to add here: the callback gets the URL as it is. */
    @JvmStatic fun appendVisitorInfoForURL(baseURL: String, callback: AdobeCallback<String>) = callback.call(baseURL)
}
object Assurance { @JvmField val EXTENSION: Class<*> = Assurance::class.java }
object Analytics { @JvmField val EXTENSION: Class<*> = Analytics::class.java }
object UserProfile { @JvmField val EXTENSION: Class<*> = UserProfile::class.java }
object Lifecycle { @JvmField val EXTENSION: Class<*> = Lifecycle::class.java }
object Signal { @JvmField val EXTENSION: Class<*> = Signal::class.java }
