/*
 * Shows the lab results filter and sort screen with a white status bar. It builds a LoginComponent
 * from the inherited application component, injects itself and exposes that component through
 * HasComponent. Both the close and okay buttons just finish the activity, and no selection is
 * passed back.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.ActivityLabresultsFilterSortBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerLoginComponent
import com.zaldatix.mobile.myoptummobile.di.component.LoginComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivity

class LabResultsFilterSortSelectionActivity : BaseActivity(), HasComponent<LoginComponent> {
    private lateinit var binding: ActivityLabresultsFilterSortBinding
    private lateinit var loginComponent: LoginComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLabresultsFilterSortBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // Uses the applicationComponent inherited from BaseActivity, so the app-wide graph must
        // already exist.
        loginComponent = DaggerLoginComponent.builder()
            .applicationComponent(applicationComponent)
            .build()

        loginComponent.inject(this)

        initializeListeners()
    }

    private fun initializeListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Like the close button, this only finishes the activity; no result or selection is set.
        binding.okayButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Reading this before onCreate has assigned loginComponent throws, because the field is
     * lateinit.
     */
    override fun getComponent() = loginComponent
}
