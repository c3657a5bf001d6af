/*
 * Lets the user review the front and back ID card images held by an activity-scoped
 * AddIdCardViewModel, and then save them under a name. The host activity must implement
 * IdCardFragmentListener. onAttach stores that listener and builds the loading dialog.
 * onCreateView injects dependencies and gets the view model, and onViewCreated attaches the action
 * relay and observes state. User actions reach the view model only through the relay: the name
 * dialog pushes a SaveIdCard action, and the state observer shows or dismisses the loading dialog
 * and navigates once the card is saved. onResume redraws both images from the view model every
 * time the fragment comes back, for example after the camera closes.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.createLoadingDialog
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAddIdCardBinding
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.IdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardAction
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardState
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModel
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

import timber.log.Timber

/**
 * Fragment for adding new ID card(s); user can capture front & back of the ID card
 */
class AddIdCardFragment : ToolbarFragment() {
    /**
     * Filled by the inject call in onCreateView, so it is only usable after that call.
     */
    @Inject
    lateinit var viewModelFactory: AddIdCardViewModelFactory

    /**
     * Set in onAttach; attaching to a host that does not implement the interface throws instead.
     */
    private lateinit var idCardFragmentListener: IdCardFragmentListener
    private lateinit var addIdCardViewModel: AddIdCardViewModel
    private lateinit var binding: FragmentAddIdCardBinding
    /**
     * Shown on Loading, and dismissed when the save finishes or when a save or compress error
     * arrives.
     */
    private lateinit var saveLoadingDialog: AlertDialog

    /**
     * Carries user actions to the view model once attach is called in onViewCreated; a
     * PublishRelay keeps no past values, so only actions accepted after attach are seen.
     */
    private val idCardActionStream = PublishRelay.create<AddIdCardAction>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before the factory is read on the next line.
        getComponent(IdCardComponent::class.java).inject(this)
        // Scoped to the host activity rather than the fragment, so this fragment shares the
        // instance holding the captured images with anything else using that activity scope.
        addIdCardViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(AddIdCardViewModel::class.java)

        binding = FragmentAddIdCardBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backIdCardCardView.setOnClickListener {
            // The prompt is visible only when onResume found no back image, so tapping opens the
            // camera for the back side only until one has been captured.
            if (binding.addBackOfIdCardTextView.visibility == VISIBLE) {
                idCardFragmentListener.showCamera(isFront = false, isStartOfNewCardCreation = false)
            }
        }

        addIdCardViewModel.attach(idCardActionStream)
        // Null states are ignored; each non-null state goes to handleIdCardState.
        addIdCardViewModel.idCards.observe(viewLifecycleOwner, { idCardState ->
            idCardState?.let { handleIdCardState(it) }
        })
    }

    private fun handleIdCardState(idCardState: AddIdCardState) {
        when (idCardState) {
            // Error, IdCards and IdCardCompressSuccess need no UI change here and are handled as
            // no-ops.
            AddIdCardState.Loading -> saveLoadingDialog.show()
            is AddIdCardState.Error,
            is AddIdCardState.IdCards -> {}
            AddIdCardState.IdCardSaved -> {
                saveLoadingDialog.dismiss()
                // The loading dialog is dismissed before navigating so it does not stay on screen
                // over the next fragment.
                idCardFragmentListener.showViewIdCardsFragment()
            }
            AddIdCardState.IdCardCompressSuccess -> {}
            // Failures only close the loading dialog; no error message is shown from this
            // fragment.
            AddIdCardState.IdCardSaveError,
            AddIdCardState.IdCardCompressError -> saveLoadingDialog.dismiss()
        }
    }

    /**
     * Besides returning the toolbar, this sets the close icon and moves focus to it. It looks for
     * views whose content description matches the close string and focuses the first match, so
     * accessibility focus starts on the close button.
     */
    override fun getToolbar(): Toolbar? {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_close)
        binding.toolbar.navigationContentDescription = getString(R.string.close)

        try {
            val a11yViews: ArrayList<View?> = ArrayList()

            binding.toolbar.findViewsWithText(
                a11yViews,
                getString(R.string.close),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION
            )

            if (a11yViews.isNotEmpty()) {
                a11yViews[0]?.isFocusableInTouchMode = true
                a11yViews[0]?.requestFocus()
            }
        } catch (e: Exception) {
            // A failure while setting focus is only logged, and the toolbar is still returned.
            Timber.e(e)
        }

        return binding.toolbar
    }

    override fun getPageName(): String = "Id Card Intermediate View"

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_id_card, menu)

        // The click listener goes on the item's action view, so nothing is attached if the item
        // has none.
        menu.findItem(R.id.action_save)?.actionView?.setOnClickListener {
            // The analytics event depends on whether a back image exists: with no back image it
            // records only a front card saved, otherwise a full card added.
            if (addIdCardViewModel.backOfIdCard == null) {
                Analytics.trackAction("id card - front card saved", hashMapOf(
                    AdobeVariables.LinkCategory to "id cards"))

            } else {
                Analytics.trackAction("id card added", hashMapOf(
                    AdobeVariables.LinkCategory to "id cards"))
            }
            openCardNameModal()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Shows a name prompt. Its save button sends the entered text, empty or not, as a SaveIdCard
     * action and then closes. The outcome comes back through the observed state.
     */
    private fun openCardNameModal() {
        val (dlg, dlgBinding) = IdCardNameAlertDialog(requireContext()).getDialog()

        dlgBinding.saveTextView.setOnClickListener {
            idCardActionStream.accept(AddIdCardAction.SaveIdCard(dlgBinding.cardNameEditText.text.toString()))
            dlg.dismiss()
        }
        dlg.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Host activity must implement the listener, otherwise IllegalStateException is thrown.
        if (context is IdCardFragmentListener) {
            idCardFragmentListener = context
        } else {
            throw IllegalStateException("Calling activity must implement IdCardFragmentListener")
        }
        saveLoadingDialog = createLoadingDialog(getString(R.string.saving_id_card))
    }

    /**
     * Older Activity overload with the same listener check and dialog setup as the Context
     * version.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is IdCardFragmentListener) {
            idCardFragmentListener = activity
        } else {
            throw IllegalStateException("Calling activity must implement IdCardFragmentListener")
        }
        saveLoadingDialog = createLoadingDialog(getString(R.string.saving_id_card))
    }

    override fun onResume() {
        super.onResume()

        setHasOptionsMenu(true)

        // With a front image, the add prompt is hidden and Glide draws the image; without one, the
        // prompt is shown again.
        if (addIdCardViewModel.frontOfIdCard != null) {
            binding.addFrontOfIdCardTextView.visibility = GONE

            Glide.with(requireContext())
                .load(addIdCardViewModel.frontOfIdCard)
                .into(binding.frontIdCardImageView)
        } else {
            binding.addFrontOfIdCardTextView.visibility = VISIBLE
        }

        if (addIdCardViewModel.backOfIdCard != null) {
            // The content description matches the click behaviour: it gives an image label when a
            // back image exists, and a double-tap hint when tapping will open the camera.
            binding.backIdCardCardView.contentDescription = getString(R.string.back_of_id_card_image)
            binding.addBackOfIdCardTextView.visibility = GONE

            Glide.with(requireContext())
                .load(addIdCardViewModel.backOfIdCard)
                .into(binding.backIdCardImageView)
        } else {
            binding.addBackOfIdCardTextView.visibility = VISIBLE
            binding.backIdCardCardView.contentDescription = getString(R.string.back_of_id_card_double_tap)
        }
    }
}
