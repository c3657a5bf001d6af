/*
 * Common base for the app's activities. It injects each activity through the application's
 * component and forwards analytics on resume and pause. It also implements the fragment host
 * callbacks that fragments use to swap screens, pop the back stack, download files and show
 * toasts. Fragment replacement works only in subclasses that override fragmentContainerId with a
 * real container id.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.base

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.downloadAndOpenFile
import com.zaldatix.mobile.myoptummobile.core.utils.downloadFile
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.ActivityModule
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.listener.DownloadListener
import retrofit2.Retrofit
import timber.log.Timber

open class BaseActivity : AppCompatActivity(), BaseFragment.UpdateBaseFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
    }

    /**
     * Casts the Application to App, so any other Application class would throw ClassCastException
     * here.
     */
    protected val applicationComponent: ApplicationComponent
        get() = (application as App).applicationComponent

    /**
     * A new ActivityModule is built on every read.
     */
    protected val activityModule: ActivityModule
        get() = ActivityModule(this)

    /**
     * If this needs to be overridden for a specific case,
     * simply override it in the class that extends this base
     *
     * @return Layout container identifier id value, or -1 if there is none
     */
    open val fragmentContainerId: Int
        get() = -1

    /**
     * Replace current fragment on screen
     *
     * @param fragment Fragment to add
     */
    override fun addBaseFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        // -1 is the sentinel for no container; in that case the fragment is only logged as an
        // error and never shown.
        if (fragmentContainerId != -1) {
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(fragmentContainerId, fragment)
            if (addToBackStack) {
                ft.addToBackStack(null)
            }
            ft.commit()
        } else {
            Timber.e("Attempted to add fragment to an activity that does not have a fragment container defined")
        }
    }

    override fun closeFragment() {
        onBackPressed()
    }

    override fun clearBackStack() {
        // The count is read once when the range is built, so with 3 entries popBackStack is called
        // three times; with 0 entries the range 1..0 is empty and nothing is popped.
        for (empty in 1..supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Casting to Activity makes the call resolve to the Activity extension function instead of
     * this member override, which would otherwise call itself.
     */
    override fun downloadFile(
        filePath: String,
        downloadUrl: String,
        listener: DownloadListener,
        retrofit: Retrofit
    ): Unit = (this as Activity).downloadFile(filePath, downloadUrl, listener, retrofit)

    override fun downloadAndOpenFile(
        filePath: String,
        downloadUrl: String,
        listener: DownloadListener,
        retrofit: Retrofit
    ): Unit = (this as Activity).downloadAndOpenFile(filePath, downloadUrl, listener, retrofit)

    override fun onResume() {
        super.onResume()
        Analytics.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        Analytics.onPause()
    }

    override fun showToast(text: String, length: Int) {
        // Posts to the UI thread so callers on background threads can still show a toast.
        runOnUiThread { Toast.makeText(this, text, length).show() }
    }
}
