/*
 * Hosts the ID card flow. It builds the Dagger component, then switches the camera, card list and
 * add-card fragments in one container, putting each on the back stack through
 * showFullscreenFragment. Fragments drive navigation through the IdCardFragmentListener callbacks.
 * Tagged back stack entries let the list and the start of card creation be popped back to as
 * units. The pinch-to-zoom screen opens as a separate activity.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.ActivityAddIdCardBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.DaggerIdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.IdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.AddIdCardFragment
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.IdCardCameraFragment
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.IdCardFragmentListener
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.ViewIdCardsFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class IdCardsActivity : BaseActivitySessions(), HasComponent<IdCardComponent>,
    IdCardFragmentListener, ToolbarFragment.UpdateToolbarListener {

    private lateinit var binding: ActivityAddIdCardBinding

    private lateinit var idCardComponent: IdCardComponent

    override fun getComponent(): IdCardComponent = idCardComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built before the saved-state check so getComponent also works after recreation.
        idCardComponent = DaggerIdCardComponent
            .builder()
            .applicationComponent(applicationComponent)
            .build()

        binding = ActivityAddIdCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the FragmentManager restores the fragments and the back stack itself;
        // adding the first screen again would stack a duplicate.
        if (savedInstanceState != null) return

        val numberOfIdCards = intent.getIntExtra(NUMBER_OF_ID_CARDS, 0)
        val isFront = intent.getBooleanExtra(IS_FRONT, true)

        // For example, 0 cards opens the camera as the tagged start of card creation, and 3 cards
        // opens the list.
        if (numberOfIdCards == 0) {
            showCamera(isFront, true)
        } else {
            showViewIdCardsFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // On the add-card screen, home closes the whole activity; elsewhere it behaves like
            // back.
            if (currentFragment is AddIdCardFragment) finish() else onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showFullscreenFragment(fragment: BaseFragment, backstackTag: String?) {
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()

        // The tag serves as both the fragment tag and the back stack entry name; null leaves the
        // entry unnamed.
        fragmentTransaction
            .replace(R.id.contentLayout, fragment, backstackTag)
            .addToBackStack(backstackTag)
            .commit()
    }

    private val currentFragment: BaseFragment
        get() = supportFragmentManager.findFragmentById(R.id.contentLayout) as BaseFragment

    override fun onBackPressed() {
        val backstackCount = supportFragmentManager.backStackEntryCount
        // Every screen is its own back stack entry, so popping the last one would leave an empty
        // container. For example, list only (1 entry) finishes, and list then add-card (2 entries)
        // pops back to the list.
        when (backstackCount) {
            0, 1 -> {
                finish()
            }
            else -> {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun closeCamera() {
        onBackPressed()
    }

    override fun showCamera(isFront: Boolean, isStartOfNewCardCreation: Boolean) {
        // Only the first camera of a new card is tagged, so onCreateIdCard can pop everything from
        // that point.
        if (isStartOfNewCardCreation) {
            showFullscreenFragment(
                IdCardCameraFragment.newInstance(isFront),
                BACK_STACK_TAG_CREATING_CARD_START
            )
        } else {
            showFullscreenFragment(IdCardCameraFragment.newInstance(isFront), null)
        }
    }

    override fun showViewIdCardsFragment() {
        //check if we are already navigated, if so, we can back to that fragment
        val viewIdCardsFragment: Fragment? =
            supportFragmentManager.findFragmentByTag(BACK_STACK_TAG_VIEW_ID_CARDS)

        // Flag 0 pops only the entries above the existing list and keeps the list itself.
        if (viewIdCardsFragment != null) {
            supportFragmentManager.popBackStack(BACK_STACK_TAG_VIEW_ID_CARDS, 0)
        } else {
            //clear the whole back stack first
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            //navigate to new fragment
            showFullscreenFragment(ViewIdCardsFragment(), BACK_STACK_TAG_VIEW_ID_CARDS)
        }
    }

    override fun showAddIdCardFragment() {
        showFullscreenFragment(AddIdCardFragment(), null)
    }

    override fun showIdCardPinchToZoomActivity(idCard: IdCard) {
        val intent = Intent(this, IdCardPinchToZoomActivity::class.java)
        // The key must match the one IdCardPinchToZoomActivity reads.
        intent.putExtra("idCard", idCard)
        startActivity(intent)
    }

    override fun onCreateIdCard() {
        // Inclusive pop removes the creation-start entry and everything above it. For example,
        // list, camera (start), camera, add-card returns to the list.
        supportFragmentManager.popBackStack(
            BACK_STACK_TAG_CREATING_CARD_START,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // Each fragment hands over its own toolbar, so the action bar is replaced on every call.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    companion object {

        /**
         * Intent extra keys read in onCreate, with defaults of true for IS_FRONT and 0 for
         * NUMBER_OF_ID_CARDS.
         */
        const val IS_FRONT = "isFront"
        const val NUMBER_OF_ID_CARDS = "numberOfIdCards"

        //backstack tags
        const val BACK_STACK_TAG_CREATING_CARD_START = "creating_id_card_start"
        /**
         * Used both as a fragment tag for lookup and as a back stack name for popping.
         */
        const val BACK_STACK_TAG_VIEW_ID_CARDS = "view_id_cards"
    }
}
