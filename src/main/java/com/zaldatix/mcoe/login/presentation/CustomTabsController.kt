/*
 * Opens a URI in a Custom Tab. bindService binds to the browser's Custom Tabs service; once it
 * connects, the browser is warmed up and a session is saved, which launchUri attaches to the tab
 * intent. unbindService releases the binding and clears the session. Without a binding, launchUri
 * opens the tab with a null session.
 */
package com.zaldatix.mcoe.login.presentation

import android.app.Activity
import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Opens a URI in a Custom Tab of the default browser; bindService warms the browser up when it
 * offers the Custom Tabs service.
 */
internal class CustomTabsController(private val context: Activity) : CustomTabsServiceConnection() {
    private var session: CustomTabsSession? = null
    private var bound = false
    private val browserPackage: String? = CustomTabsClient.getPackageName(context, null)

    fun bindService() {
        // bound stays false when no browser package was found or the bind call failed, so
        // unbindService skips the unbind call.
        bound = browserPackage != null && CustomTabsClient.bindCustomTabsService(context, browserPackage, this)
    }

    fun unbindService() {
        if (bound) {
            context.unbindService(this)
            bound = false
        }
        session = null
    }

    fun launchUri(uri: Uri) {
        val intent = CustomTabsOptions.newBuilder().showTitle(true).build().toIntent(context, session)
        intent.data = uri
        context.startActivity(intent)
    }

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0L)
        session = client.newSession(null)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        session = null
    }
}
