/*
 * Declares no properties, so the parsed reply keeps nothing from the body.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

class ComposeMessageResponse {
    class Data
}
