/*
 * Shows a legal document chosen by a type string, rendered as HTML in a web view, with a spinner
 * while loading and an error message otherwise. onCreate reads the type from the launch intent,
 * builds the login component and injects this activity, sets up a close-style toolbar, then
 * observes the view model's fetch for that type. Each state the view model emits goes through
 * handleLegalDocDataState, which decides which of the spinner, web view and error text is visible.
 * Callers start it through launchLegalDocumentDetails, which stores the type under the same key
 * onCreate reads.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.branding.ZaldatixBranding
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.ActivityLegalDocumentBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerLoginComponent
import com.zaldatix.mobile.myoptummobile.di.component.LoginComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivity
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LegalDocViewModel
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LegalDocViewModelFactory
import javax.inject.Inject

class LegalDocumentActivity  : BaseActivity(), HasComponent<LoginComponent> {

    /**
     * Assigned in onCreate, so calling getComponent before onCreate runs throws an
     * uninitialized-property exception.
     */
    private lateinit var loginComponent: LoginComponent
    override fun getComponent(): LoginComponent {
        return loginComponent
    }

    /**
     * Filled by loginComponent.inject in onCreate, which must happen before the view model is
     * created.
     */
    @Inject
    lateinit var viewModelFactory: LegalDocViewModelFactory

    /**
     * Stays an empty string when the launch intent has no type extra.
     */
    private lateinit var documentParam : String
    private lateinit var viewModel: LegalDocViewModel

    // The views of activity_legal_document, read through its binding.
    private lateinit var binding: ActivityLegalDocumentBinding
    /**
     * These getters read the binding on every access, so they can only be used after onCreate
     * assigns it.
     */
    private val toolbar get() = binding.toolbar
    private val toolbarTextView get() = binding.toolbarTextView
    private val loadingSpinner get() = binding.loadingSpinner
    private val legalWebView get() = binding.legalWebView
    private val errorTextView get() = binding.errorTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        documentParam = intent.getStringExtra(BundleArguments.documentType) ?: ""

        loginComponent = DaggerLoginComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        // Injection must come before the view model lookup below, because that lookup uses the
        // injected factory.
        loginComponent.inject(this)

        toolbar.setNavigationIcon(R.drawable.ic_action_close)
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        toolbarTextView.text = ""

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LegalDocViewModel::class.java)

        // Null emissions are ignored, so the views keep whatever state they last showed.
        viewModel.fetchLegalDoc(documentParam).observe(this, Observer {
            it?.let {
                handleLegalDocDataState(it.status, it.data, it.message)
            }
        })

    }

    /**
     * Maps one emitted state onto the views: LOADING shows only the spinner, SUCCESS hides the
     * spinner and error and loads the HTML, ERROR hides the spinner and shows the error text.
     */
    private fun handleLegalDocDataState (status: DataState.Status, data : String?, message : String?) {
        when(status) {
            DataState.Status.LOADING -> {
                loadingSpinner.visible()
                legalWebView.gone()
                errorTextView.gone()
            }
            DataState.Status.SUCCESS -> {
                loadingSpinner.gone()
                errorTextView.gone()
                legalWebView.visible()
                // The charset is given in the MIME type, and the encoding argument is null, so the
                // data is not treated as base64.
                legalWebView.loadData(data as String, "text/html; charset=UTF-8", null)
            }
            DataState.Status.ERROR -> {
                loadingSpinner.gone()
                errorTextView.visible()
                displayError()

            }
        }
    }

    /**
     * Makes the "try again" phrase inside the error message tappable; LinkMovementMethod is what
     * lets a ClickableSpan receive taps in a TextView.
     */
    private fun displayError () {
        errorTextView.movementMethod = LinkMovementMethod()

        errorTextView.setLinkTextColor(ZaldatixBranding.with(this).style.color.getInteractionBlue(this))

        val string = SpannableString(getString(R.string.error_legal_document))

        // If the phrase begins at index 20 and is 10 characters long, the span covers 20 to 30; if
        // it is absent, indexOf gives -1 and the text is shown with no link.
        val startIndex = getString(R.string.error_legal_document).indexOf(getString(R.string.try_again_question))
        if (startIndex >= 0) {
            string.setSpan(
                object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.fetchLegalDoc(documentParam)
                    }
                },
                startIndex,
                startIndex + getString(R.string.try_again_question).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        errorTextView.text = string
    }

    /**
     * The companion is named BundleArguments, which is why onCreate reads the key as
     * BundleArguments.documentType.
     */
    companion object BundleArguments {
        const val documentType = "DOCUMENT_TYPE" //bundle key

        fun launchLegalDocumentDetails(context: Context, type: String) {
            val intent = Intent(context, LegalDocumentActivity::class.java)
            intent.putExtra(documentType, type)
            context.startActivity(intent)
        }
    }



}
