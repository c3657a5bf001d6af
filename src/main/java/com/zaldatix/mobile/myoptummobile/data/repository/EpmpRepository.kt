/*
 * Caches a user's communication preferences loaded from EpmpApi and answers questions about
 * delivery preferences, contact details and address from that cache. Read methods go through
 * getUserPreferences, which blocks the calling thread for up to 15 seconds on the first call and
 * then serves the cached object. Update methods send a change on the IO scheduler and, on success,
 * chain into fetchUserPreferences, which replaces the cache on the main thread before notifying
 * the listener. Queries return null, false or an empty string when preferences cannot be loaded or
 * the item is absent.
 */
package com.zaldatix.mobile.myoptummobile.data.repository

import android.os.StrictMode

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.api.CommunicationDeliveryMethodUpdateBody
import com.zaldatix.mobile.myoptummobile.data.api.EmailContactInfoUpdateBody
import com.zaldatix.mobile.myoptummobile.data.api.EpmpApi
import com.zaldatix.mobile.myoptummobile.data.api.PhoneContactInfoUpdateBody
import com.zaldatix.mobile.myoptummobile.data.model.Address
import com.zaldatix.mobile.myoptummobile.data.model.PreferenceDataItem
import com.zaldatix.mobile.myoptummobile.data.model.TelephoneItem
import com.zaldatix.mobile.myoptummobile.data.model.UserPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class EpmpRepository(private val api: EpmpApi) {

	/**
	 * Callbacks for the asynchronous fetch and update methods, invoked on the Android main thread
	 * because of observeOn.
	 */
	interface AsyncResponseListener {
		fun onSuccess()
		fun onFailure()
	}

	/**
	 * findPreferenceDataItem compares preferenceName with the server's item name, so each value
	 * must match it exactly.
	 */
	enum class DeliveryPreference(val preferenceName: String) {
		PHARMACY_CARE_INFORMATION("RX_Pharmacy_prescription"),
		TAX_DOCUMENTS("Tax_documents"),
		CLAIMS_BILLING_PAYMENT("Claims_billing_and_payments"),
		BENEFIT_PLAN_INFORMATION("Benefits_and_plans"),
		OFFERS_PROGRAMS("Offers_and_programs")
	}

	/**
	 * typeCode is matched against a telephone item's communicationTypeCode.code, and the
	 * declaration order HOME, WORK, MOBILE sets the priority in getPrimaryNumberType.
	 */
	enum class TelephoneNumberType(val typeCode: String, val typeDescription: String, val stringResId: Int) {
		HOME("1", "Home", R.string.home_phone), WORK("2", "Work", R.string.work_phone), MOBILE("4", "Mobile", R.string.mobile_phone)
	}

	private var userPreferences: UserPreferences? = null
	private var isAsyncActive: Boolean = false

	private val activePreferenceMap: HashMap<DeliveryPreference, Boolean> = HashMap()

	fun getUserPreferences(): UserPreferences? {
		// Return the cached preferences if already loaded
		if (userPreferences != null) return userPreferences

		// On any failure, including the timeout, null is returned and the cache stays null, so the
		// next call tries the network again.
		try {
			// Bypass Strict Mode for the blocking network call.
			val currentPolicy = StrictMode.getThreadPolicy()
			// permitAll lets the blocking network call run even on the main thread, where
			// StrictMode's network check could otherwise reject it.
			StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
			userPreferences = api.getUserPreferences()
				.timeout(15, TimeUnit.SECONDS).blockingGet()
			StrictMode.setThreadPolicy(currentPolicy)
		} catch (throwable: Throwable) {
			return null
		}

		return userPreferences
	}

	// Reloads the preferences from the API, replacing the cached value
	fun reloadUserPreferences(): UserPreferences? {
		// A failed reload returns null but keeps any previously cached value, since the assignment
		// never runs.
		try {
			// Bypass Strict Mode for the blocking network call.
			val currentPolicy = StrictMode.getThreadPolicy()
			StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
			userPreferences = api.getUserPreferences()
				.timeout(15, TimeUnit.SECONDS).blockingGet()
			StrictMode.setThreadPolicy(currentPolicy)
		} catch (throwable: Throwable) {
			return null
		}

		return userPreferences
	}

	/**
	 * The CompositeDisposable is local, and each callback disposes it once a result arrives;
	 * nothing cancels the request earlier.
	 */
	fun fetchUserPreferences(listener: AsyncResponseListener?) {
		isAsyncActive = true
		val disposable = CompositeDisposable()

		val fetchSubscription = api.getUserPreferences()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					isAsyncActive = false
					userPreferences = it
					listener?.onSuccess()
					disposable.dispose()
				}, {
					isAsyncActive = false
					listener?.onFailure()
					disposable.dispose()
				}
			)

		disposable.add(fetchSubscription)
	}

	fun updatePreferenceCommunicationDeliveryMethod(
		listener: AsyncResponseListener,
		body: CommunicationDeliveryMethodUpdateBody
	) {
		val disposable = CompositeDisposable()

		// On success the preferences are fetched again, so the cache reflects the change before
		// the listener hears of it; onSuccess fires only after that refetch succeeds, and a failed
		// refetch reports onFailure.
		val updateCall = api.updateCommunicationPreference(body)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ fetchUserPreferences(listener) },
				{ listener.onFailure() }
			)
		disposable.add(updateCall)
	}

	fun updatePreferencePhoneContactInfo(
		listener: AsyncResponseListener,
		body: PhoneContactInfoUpdateBody
	) {
		val disposable = CompositeDisposable()

		// Same update-then-refetch sequence as the delivery method update.
		val updateCall = api.updatePhoneContactInfo(body)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ fetchUserPreferences(listener) },
				{ listener.onFailure() }
			)
		disposable.add(updateCall)
	}

	fun updatePreferenceEmailContactInfo(
		listener: AsyncResponseListener,
		body: EmailContactInfoUpdateBody
	) {
		val disposable = CompositeDisposable()

		// Same update-then-refetch sequence as the delivery method update.
		val updateCall = api.updateEmailContactInfo(body)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ fetchUserPreferences(listener) },
				{ listener.onFailure() }
			)
		disposable.add(updateCall)
	}

	fun findPreferenceDataItem(deliveryPreference: DeliveryPreference): PreferenceDataItem? {

		// Scans groups and their items in list order and returns the first name match; the return
		// inside the nested forEach exits the whole method.
		getUserPreferences()?.apply {
			preferences.forEach { preference ->
				preference.preferenceDataItems.forEach { preferenceDataItem ->
					if (preferenceDataItem.preferenceName == deliveryPreference.preferenceName) {
						return preferenceDataItem
					}
				}
			}
		}

		return null
	}

	fun shouldShowLegalAgreement(preference: DeliveryPreference): Boolean {
		// Comparing with true treats an unknown paperless state as not paperless: a missing item
		// gives null, so the agreement is shown, and only an explicit true hides it.
		return isDeliveryPreferencePaperless(preference) != true
	}

	fun isDeliveryPreferenceActive(deliveryPreference: DeliveryPreference): Boolean {
		val preferenceDataItem = findPreferenceDataItem(deliveryPreference)
		return preferenceDataItem?.isActive ?: false
	}

	fun isDeliveryPreferencePaperless(deliveryPreference: DeliveryPreference): Boolean? {
		val preferenceDataItem = findPreferenceDataItem(deliveryPreference)
		if (preferenceDataItem != null) {
			// Only the first list value typed Paperless counts, and its activeStatusIndicator is
			// returned unchanged.
			for (listValue in preferenceDataItem.listValues) {
				if (listValue.consumerPreferenceTypeText == "Paperless") {
					return listValue.activeStatusIndicator
				}
			}
		}
		return null
	}

	fun isPromotionalOffersEnabled(): Boolean {
		val data = findPreferenceDataItem(DeliveryPreference.OFFERS_PROGRAMS)
		return data?.isActive ?: false
	}

	fun getEmailAddress(): String {

		getUserPreferences()?.apply {
			if (electronicContactItems.isNotEmpty()) {
				// Only the first electronic contact is used; a null address on it becomes an empty
				// string.
				return electronicContactItems.first().electronicAddress ?: ""
			}
		}
		return ""
	}

	private fun getTelephoneItem(numberType: TelephoneNumberType): TelephoneItem? {

		// Returns the first item whose code matches, for example code 4 for MOBILE; later items of
		// the same type are ignored.
		getUserPreferences()?.telephoneItems?.let { telephoneItems ->
			for (telephoneItem in telephoneItems) {
				if (telephoneItem.communicationTypeCode.code == numberType.typeCode) {
					return telephoneItem
				}
			}
		}

		return null
	}

	fun getPhoneNumber(numberType: TelephoneNumberType): String? {
		return getTelephoneItem(numberType)?.telephoneNumber
	}

	fun isPhoneNumberPrimary(numberType: TelephoneNumberType): Boolean {
		return getTelephoneItem(numberType)?.primaryTelephoneIndicator ?: false
	}

	fun getPrimaryNumberType(): TelephoneNumberType? {
		// Each check may block on a load if nothing is cached; the first primary type in HOME,
		// WORK, MOBILE order wins.
		for (numberType in TelephoneNumberType.entries) {
			if (isPhoneNumberPrimary(numberType)) {
				return numberType
			}
		}

		return null
	}

	fun getAddress(): String {
		getUserPreferences()?.apply {
			if (address.isNotEmpty()) {
				val address: Address = address.first()

				var addressString = ""
				addressString += address.addressLine1
				addressString += "\n"
				addressString += address.townName
				addressString += ", "
				addressString += address.state
				addressString += " "
				addressString += address.postalCode

				return addressString
			}
		}

		return ""
	}
}
