// Stands in for Adobe Experience Platform Target's request types (com.adobe.marketing.mobile.target).
package com.adobe.marketing.mobile.target

import com.adobe.marketing.mobile.AdobeCallback

class TargetParameters private constructor(
    val mboxParameters: Map<String, String>,
    val profileParameters: Map<String, String>
) {
    class Builder(private val mboxParameters: Map<String, String>) {
        private var profileParameters: Map<String, String> = emptyMap()

        fun profileParameters(parameters: Map<String, String>) = apply { profileParameters = parameters }

        fun build() = TargetParameters(mboxParameters, profileParameters)
    }
}

class TargetRequest(
    val mboxName: String,
    val targetParameters: TargetParameters?,
    val defaultContent: String,
    val callback: AdobeCallback<String>?
)
