/*
 * Two compile-time string constants, read through the companion object without an instance.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class WebSites {
    companion object {
        const val hsid: String = "hsid"
        const val myZaldatix: String = "myoptum"
    }
}
