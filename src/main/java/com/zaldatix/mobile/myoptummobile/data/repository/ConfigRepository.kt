/*
 * Caches the signed-in user's configuration, patient profile and drop-down summary loaded through
 * ConfigApi, and tracks which delegate patient is selected. Each cached value can be read through
 * a blocking getter, which fetches it once on the calling thread and keeps it. fetchUserConfig
 * instead loads the configuration on an IO thread, reports back on the main thread, and then
 * starts background loads of the profile and summary. The logged-in user and the delegate list
 * read only the cached config, while the feature checks go through getUserConfig and may fetch.
 * clear resets the caches for the next session.
 */
package com.zaldatix.mobile.myoptummobile.data.repository

import android.os.StrictMode

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi
import com.zaldatix.mobile.myoptummobile.data.model.Config
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.ProxiedPatient
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ConfigRepository(private val configurationApi: ConfigApi) {

    /**
     * Set true when fetchUserConfig starts, and set false in both its success and error callbacks.
     */
    var isAsyncActive = false
    /**
     * Set true on any successful response, even one without data, but not on an error; clear
     * resets it.
     */
    var hasConfigBeenFetched: Boolean = false

    private var config: Config? = null
    private var patientProfile: PatientProfile? = null
    private var dropDownSummary: Data? = null
    /**
     * Read as a property it falls back to the logged-in user, as getSelectedDelegate does.
     */
    var selectedDelegate: ProxiedPatient? = null
        /**
         * Assigning null does not empty the property: reads then give the logged-in user, or null
         * if no config has loaded.
         */
        @JvmName("selectedDelegateValue") get() = field ?: loggedInUser
        @JvmName("selectedDelegateValue") set

    /**
     * Reading either property may run a blocking network fetch when no config is cached.
     */
    val userConfig: Config? @JvmName("userConfigValue") get() = getUserConfig()

    val delegatesList: ArrayList<ProxiedPatient> @JvmName("delegatesListValue") get() = getDelegatesList()

    /**
     * The early return inside run leaves getUserConfig directly. On any Throwable, including the
     * timeout, the result is null and config stays unset, so the next call tries again.
     */
    fun getUserConfig(): Config? = config ?: run {
        try {
            val oldPolicy = StrictMode.getThreadPolicy()
            // permitAll lifts StrictMode's checks, so this blocking network call may run on the
            // main thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            // blockingGet waits for the response, and timeout ends the wait with an error after 15
            // seconds. A response without data leaves the cache null.
            config = configurationApi.getConfiguration().timeout(15L, TimeUnit.SECONDS).blockingGet().data
            StrictMode.setThreadPolicy(oldPolicy)
            return config
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Builds an entry for the account owner from the cached demographics, with access type "SELF"
     * and the mrn used as both relationshipId and mrn.
     */
    private val loggedInUser: ProxiedPatient?
        get() {
            config ?: return null

            val firstName = config?.demographics?.firstName.toString()
            val lastName = config?.demographics?.lastName.toString()
            // A missing mrn becomes an empty string.
            val mrn = config?.demographics?.mrn ?: ""

            return ProxiedPatient(
                    accessType = "SELF",
                    firstName = firstName,
                    lastName = lastName,
                    relationshipId = mrn,
                    mrn = mrn)
        }

    fun getSelectedDelegate(): ProxiedPatient? = selectedDelegate ?: loggedInUser

    fun getDelegatesList(): ArrayList<ProxiedPatient> {
        // With no config, or no proxied patients, or an empty list, a new empty list is returned.
        // Otherwise the config's own list object is used, so the insert below changes the cached
        // list.
        val list = config?.proxiedPatients?.let { if (it.isNotEmpty()) it as ArrayList<ProxiedPatient> else null } ?: return ArrayList()
        val self = loggedInUser

        if (list.isNotEmpty()) {
            // Make sure the logged in user is at the top of the list.
            if (list[0].accessType != "SELF" && self != null) {
                // Example: for proxied patients [A (PROXY)] the result is [self, A]. A later call
                // sees "SELF" at index 0 and does not add it again.
                list.add(0, self)
            }
        }

        return list
    }

    /**
     * Same fetch-once pattern as getUserConfig, here caching the patient profile.
     */
    fun getPatientProfile(): PatientProfile? = patientProfile ?: run {
        try {
            val oldPolicy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            patientProfile = configurationApi.getPatientProfile().timeout(15L, TimeUnit.SECONDS).blockingGet().data
            StrictMode.setThreadPolicy(oldPolicy)
            return patientProfile
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Same fetch-once pattern, here caching the drop-down summary.
     */
    fun getDropDownSummary(): Data? = dropDownSummary ?: run {
        try {
            val oldPolicy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            dropDownSummary = configurationApi.getDropDownSummary().timeout(15L, TimeUnit.SECONDS).blockingGet().data
            StrictMode.setThreadPolicy(oldPolicy)
            return dropDownSummary
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Always fetches and overwrites the cache, even with null data. On failure the old config
     * stays in place, but the result is null.
     */
    fun reloadUserConfig(): Config? {
        return try {
            val oldPolicy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            config = configurationApi.getConfiguration().timeout(15L, TimeUnit.SECONDS).blockingGet().data
            StrictMode.setThreadPolicy(oldPolicy)
            return config
        } catch (t: Throwable) {
            null
        }
    }

    fun fetchUserConfig(listener: ConfigListener) {
        isAsyncActive = true
        val disposables = CompositeDisposable()

        disposables.add(configurationApi.getConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isAsyncActive = false
                    hasConfigBeenFetched = true

                    // A response with null data goes to onGetConfigFailure, with its error field
                    // wrapped in a Throwable.
                    if (it.data != null) {
                        config = it.data
                        listener.onGetConfigSuccess(config!!)
                        // The profile and summary loads finish later on the main thread, after the
                        // listener has already been told the result.
                        fetchPatientProfile()
                        fetchDropDownSummary()
                    } else {
                        listener.onGetConfigFailure(Throwable(it.error))
                    }

                    disposables.dispose()
                }, { throwable ->
                    isAsyncActive = false
                    listener.onGetConfigFailure(throwable)
                    disposables.dispose()
                })
        )
    }

    /**
     * A failure leaves the previous profile in place. A success with null data sets it to null.
     */
    private fun fetchPatientProfile() {
        val disposables = CompositeDisposable()
        disposables.add(configurationApi.getPatientProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    patientProfile = it.data
                    disposables.dispose()
                }, {
                    disposables.dispose()
                })
        )
    }

    private fun fetchDropDownSummary() {
        val disposables = CompositeDisposable()
        disposables.add(configurationApi.getDropDownSummary().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dropDownSummary = it.data
                    disposables.dispose()
                }, {
                    disposables.dispose()
                })
        )
    }

    /**
     * Only reports the outcome; it does not change the cached config.
     */
    fun updateConfig(listener: ApiListener, completedFirstTimeUser: Boolean = true, hcpNewsDismissed: Boolean = false) {
        val disposables = CompositeDisposable()
        disposables.add(configurationApi.updateConfiguration(completedFirstTimeUser, hcpNewsDismissed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    listener.onApiSuccess()
                    disposables.dispose()
                }, {
                    listener.onApiFailure(it)
                    disposables.dispose()
                }))
    }

    /**
     * Compares featureName with each listed feature. A missing config or feature list gives false.
     */
    fun hasFeature(configFeature: ConfigFeature): Boolean {
        getUserConfig()?.features?.forEach {
            if (configFeature.featureName == it) {
                return true
            }
        }
        return false
    }

    fun shouldShowDelegateDropdownSelector(): Boolean {
        val userType = getUserConfig()?.userType ?: return false

        // Both conditions are needed: the user must be a patient and the switch-patient feature
        // must be listed.
        return userType.patient && hasFeature(ConfigFeature.SWITCH_PATIENT)
    }

    /**
     * With nothing selected, the fallback is the logged-in user, whose access type is "SELF", so
     * the result is false. With no config the access type is null, so it is also false.
     */
    fun isDelegateUserSelected() = getSelectedDelegate()?.accessType != null
            && getSelectedDelegate()?.accessType != "SELF"

    /**
     * Clears the config, profile, summary and selected delegate, so the next sign-in fetches its own.
     */
    fun clear() {
        config = null
        patientProfile = null
        dropDownSummary = null
        selectedDelegate = null
        hasConfigBeenFetched = false
    }

    fun setSelectedDelegate(selectedDelegate: ProxiedPatient) {
        this.selectedDelegate = selectedDelegate
    }

    /**
     * Success always receives a non-null config. Failure covers both transport errors and
     * responses without data.
     */
    interface ConfigListener {
        fun onGetConfigSuccess(config: Config)
        fun onGetConfigFailure(throwable: Throwable)
    }

    interface ApiListener {
        fun onApiSuccess()
        fun onApiFailure(throwable: Throwable)
    }
}
