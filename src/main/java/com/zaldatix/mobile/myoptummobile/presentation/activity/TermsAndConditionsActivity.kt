/*
 * Shows the terms screen and sends the user into the main navigation screen once their config
 * reports every term accepted. onCreate builds the DI component and injects configRepository
 * before it reads userConfig. If acceptance is already recorded it navigates at once; otherwise it
 * wires up the buttons. Tapping the right button asks configRepository to update the config with
 * this activity as its ApiListener. The result comes back through onApiSuccess, which navigates,
 * or onApiFailure, which dismisses the loading dialog and shows an error alert.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createLoadingDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.ActivityTermsAndConditionsBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerLoginComponent
import com.zaldatix.mobile.myoptummobile.di.component.LoginComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivity
import javax.inject.Inject

class TermsAndConditionsActivity :
    BaseActivity(),
    HasComponent<LoginComponent>,
    ConfigRepository.ApiListener {

    private lateinit var binding: ActivityTermsAndConditionsBinding
    private lateinit var acceptanceLoadingDialog: AlertDialog
    private lateinit var loginComponent: LoginComponent

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Valid only after onCreate has assigned loginComponent; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    override fun getComponent(): LoginComponent {
        return loginComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermsAndConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loginComponent = DaggerLoginComponent
            .builder()
            .applicationComponent(applicationComponent)
            .build()
        // Must run before configRepository is read below, since that field is filled only by this
        // injection.
        loginComponent.inject(this)

        acceptanceLoadingDialog = createLoadingDialog(getString(R.string.agreeing_to_terms_and_conditions))

        // A null userConfig makes the left side null, and null == true is false, so in that case
        // the terms UI is shown rather than skipped.
        if (configRepository.userConfig?.hasAcceptedAllTerms()  == true) {
            navigateIntoApp()
        } else {
            binding.termsProgressionView.setLeftButtonClick {
                finish()
            }

            binding.termsProgressionView.setPrimaryRightButtonClickListener {
                // Passes this activity as the listener, so the update result is handled by
                // onApiSuccess or onApiFailure below.
                configRepository.updateConfig(this)
            }

            binding.privacyPolicyRow.setOnClickListener {
                val site = getString(R.string.url_privacy_policy)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(site)
                startActivity(i)
            }
            binding.endUserLicenseAgreementRow.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView("Terms and Conditions")
    }

    private fun navigateIntoApp() {
        acceptanceLoadingDialog.dismiss()
        val intent = Intent(this, NavigationBarActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes this screen and the rest of the task, so Back
        // from the next screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (getIntent().extras != null) {
            // Forwards whatever extras started this screen on to the navigation screen.
            intent.putExtras(getIntent().extras ?: Bundle())
        }
        startActivity(intent)
    }

    private fun showError() {
        acceptanceLoadingDialog.dismiss()

        createAlertDialog(
            getString(R.string.error),
            getString(R.string.something_went_wrong),
            getString(R.string.ok)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }.show()
    }

    override fun onApiSuccess() {
        navigateIntoApp()
    }

    override fun onApiFailure(e: Throwable) {
        showError()
    }
}
