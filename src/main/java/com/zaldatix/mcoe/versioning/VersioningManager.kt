/*
 * Asks a remote endpoint whether the given platform and version are still supported, and reports
 * the answer through VersioningListener. getVersioningStatus sends the request on an IO thread and
 * handles the reply on the main thread. There it turns the response data into a VersionStatus
 * stored in versionStatus, then builds a matching dialog. buildAlertDialog reads that field, so
 * the status must be set before the dialog is built. Update buttons open the app's store listing,
 * and the last dialog built is kept in dialog.
 */
package com.zaldatix.mcoe.versioning

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.zaldatix.mcoe.versioning.data.VersionStatus
import com.zaldatix.mcoe.versioning.data.VersioningException
import com.zaldatix.mcoe.versioning.data.VersioningResponse
import com.zaldatix.mcoe.versioning.network.RetrofitBuilder
import com.zaldatix.mcoe.versioning.network.VersioningApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

open class VersioningManager(
    private val domain: String,
    private val versioningEndpoint: String,
    private val context: Context,
    private val listener: VersioningListener
) {
    /**
     * Stays NONE until a reply with data arrives; a reply without data leaves the earlier value
     * unchanged.
     */
    var versionStatus: VersionStatus = VersionStatus.NONE

    var dialog: AlertDialog? = null
        private set

    open fun getVersioningStatus(platform: String, version: String) {
        val parameters = HashMap<String, String>().apply {
            put("platform", platform)
            put("version", version)
        }
        val authorizationService = RetrofitBuilder.getRetrofit(domain)
            .create(VersioningApi::class.java)
        val versioning = authorizationService.getVersioning(versioningEndpoint, parameters)

        // Each call creates its own CompositeDisposable and disposes it in both the success and
        // error handlers, so the subscription ends once one result is delivered.
        val disposable = CompositeDisposable()
        disposable.add(
            versioning.subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                // When the reply has no data, the listener gets the current status and no dialog.
                if(it.versionData != null){
                    // Assigned before buildAlertDialog runs, because that method chooses its
                    // buttons from this field.
                    versionStatus = VersionStatus.getVersionStatus(it.versionData)
                    listener.onVersionResponse(
                        versionStatus,
                        buildAlertDialog(it.versionData)
                    )
                } else{
                    listener.onVersionResponse(versionStatus, null)
                }
                disposable.dispose()
            }, {
                listener.onVersionError(VersioningException(it))
                disposable.dispose()
            })
        )
    }

    open fun buildAlertDialog(data: VersioningResponse.Data): AlertDialog? {
        // A NONE status produces no dialog, and the dialog field keeps its previous value.
        if (versionStatus != VersionStatus.NONE) {
            val builder = AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(data.message)
                .setCancelable(data.canContinue ?: true)
            when (versionStatus) {
                VersionStatus.OPTIONAL -> {
                    builder.setPositiveButton(R.string.update) { dialog, _ ->
                        openPlayStore()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(R.string.later) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                VersionStatus.REQUIRED -> {
                    builder.setPositiveButton(R.string.update_now) { dialog, _ ->
                        openPlayStore()
                    }
                }
                // SUNSET_COMING and SUNSET dialogs have no buttons, only the title and message.
                VersionStatus.SUNSET_COMING -> {
                }
                VersionStatus.SUNSET -> {
                }
                else -> {
                }
            }
            dialog = builder.create()
        } else {
            return null
        }

        return dialog
    }

    private fun openPlayStore() {
        val appPackageName = context.packageName
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            // Restricting the intent to the store app's package means startActivity throws
            // ActivityNotFoundException when that app is missing; the exception is caught and
            // nothing else happens.
            `package` = "com.android.vending"
        }
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
        }
    }

    /**
     * Both callbacks run on the main thread because the request is observed on
     * AndroidSchedulers.mainThread().
     */
    interface VersioningListener {
        fun onVersionResponse(versionStatus: VersionStatus, dialog: AlertDialog?)
        fun onVersionError(versioningException: VersioningException)
    }
}
