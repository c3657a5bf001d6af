package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.os.Bundle
import android.view.MenuItem

import androidx.core.view.ViewCompat

import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactUsNonpatientBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions

/**
 * Contact us for non-patients, started from MoreNonPatientFragment: the app-related questions
 * number, which dials on a tap.
 */
class ContactUsNonPatientActivity : BaseActivitySessions() {

    private lateinit var binding: FragmentContactUsNonpatientBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContactUsNonpatientBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerNavigationBarComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ViewCompat.setAccessibilityHeading(binding.patientCenterHelpTitle, true)
        ViewCompat.setAccessibilityHeading(binding.toolbarTitleTextView, true)
        binding.appRelatedQuestionsPhone.setAccessibilityRole()
        binding.appRelatedQuestionsPhone.setOnClickListener {
            dialPhoneNumber(binding.appRelatedQuestionsPhone.text.toString())
        }
        binding.secureMessageCard.gone()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
