/*
 * Loads a member's conditions and health-article data through ConditionsApi and publishes each
 * result on its own LiveData as loading, success or error. Each fetch posts loading first, runs
 * the request on the IO scheduler and delivers the result on the main thread. After both the
 * conditions and the ICD-code list have loaded, populateArticleTitleNames links each condition to
 * an article by matching codes. That step reads the current LiveData values, so a condition whose
 * data is not loaded yet gets a null articleName. resetLiveData clears all three values.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.ConditionsResponse
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ConditionsViewModel @Inject constructor(private val conditionsApi: ConditionsApi) : ViewModel() {

    val conditionsLiveData = MutableLiveData<DataState<ConditionsResponse>>()
    val healthArticleIcdCodesLiveData = MutableLiveData<DataState<HealthArticleIcdCodesResponse>>()
    val healthArticleLiveData = MutableLiveData<DataState<HealthArticleResponse>>()

    /**
     * actAs is passed unchanged to the API and may be null.
     */
    fun fetchConditionsRecord(actAs: String?) {
        val compositeDisposable = CompositeDisposable()
        conditionsLiveData.postLoading()
        conditionsApi.getConditions(actAs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                compositeDisposable.add(
                    subscribe({
                        conditionsLiveData.postSuccess(it.data)
                    }, {
                        conditionsLiveData.postError(it.message)
                    })
                )
            }
    }

    fun fetchHealthArticleIcdCodes() {
        val compositeDisposable = CompositeDisposable()
        healthArticleIcdCodesLiveData.postLoading()
        // The argument is a fixed literal, so every call requests the same code list.
        conditionsApi.getHealthArticleIcdCodes("HealthArticle")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                compositeDisposable.add(
                    subscribe({
                        healthArticleIcdCodesLiveData.postSuccess(it.data)
                    }, {
                        healthArticleIcdCodesLiveData.postError(it.message)
                    })
                )
            }
    }

    fun fetchHealthArticle(name: String) {
        val compositeDisposable = CompositeDisposable()
        healthArticleLiveData.postLoading()
        // The article is requested by name in the device language returned by
        // Utils.getSystemLanguage().
        conditionsApi.getHealthArticle(name, Utils.getSystemLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                compositeDisposable.add(
                    subscribe({
                        // Overwrites smallTitle with the requested name before posting. This is
                        // skipped when data is null.
                        it.data?.smallTitle = name
                        healthArticleLiveData.postSuccess(it.data)
                    }, {
                        healthArticleLiveData.postError(it.message)
                    })
                )
            }
    }

    fun resetLiveData() {
        // These assign value directly rather than posting it, so this must run on the main thread.
        // Observers receive null right away.
        conditionsLiveData.value = null
        healthArticleIcdCodesLiveData.value = null
        healthArticleLiveData.value = null
    }

    fun populateArticleTitleNames() {
        // Changes the condition objects inside the current value in place and posts nothing, so
        // observers are not notified by this call.
        conditionsLiveData.value?.data?.conditions?.forEach {
            it?.articleName = getArticleName(it)
        }
    }

    /**
     * Returns the name of the first article, in list order, that has any code matching the
     * condition's icdCode. Returns null if nothing matches or the code list has not loaded.
     * Example: the article code "E11*" becomes "E11" and matches the condition code "E11.9", while
     * a plain "E11" matches only "E11". A null condition code is compared as "none". An article
     * code of just "*" becomes empty and matches every condition.
     */
    fun getArticleName(item: ConditionsResponse.Condition?) : String? {
        healthArticleIcdCodesLiveData.value?.data?.healthArticles?.forEach { healthArticle ->
            healthArticle?.icdCodes?.find compareArticle@ { acIcdCode ->
                if (acIcdCode == null) {
                    return@compareArticle false
                }
                val currentICode: String = item?.icdCode
                    ?: "none"
                // A code with "*" is a wildcard: match when the condition's code contains the rest of it
                if (acIcdCode.contains("*")) {
                    return@compareArticle currentICode.contains(acIcdCode.replace("*", ""))
                } else {
                    return@compareArticle currentICode == acIcdCode
                }
            }?.let {
                // A non-local return from forEach ends the whole function at the first match.
                return healthArticle.name
            }
        }
        return null
    }
}
