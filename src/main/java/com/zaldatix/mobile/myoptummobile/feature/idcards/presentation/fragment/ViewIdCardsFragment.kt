/*
 * Shows the user's saved ID cards in a list and lets them add, rename, enlarge, email or delete a
 * card. The fragment shares an activity-scoped AddIdCardViewModel. It sends AddIdCardAction values
 * into a PublishRelay that the view model is attached to, and it redraws the screen from the
 * AddIdCardState values that come back through LiveData. Tapping a card opens a bottom-sheet menu,
 * and each menu entry opens a further dialog. The tapped card is stored in
 * selectedIdCardInPopupMenu first, so those later handlers act on it. Camera, zoom and
 * card-creation screens are reached through the hosting activity, which must implement
 * IdCardFragmentListener.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.databinding.DialogIdCardPopupMenuBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentViewIdCardsBinding
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.IdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardsRecyclerViewAdapter
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardAction
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardState
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModel
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class ViewIdCardsFragment : ToolbarFragment() {

    /**
     * Filled in by the component injection at the start of onCreateView, which runs before the
     * factory is read.
     */
    @Inject
    lateinit var viewModelFactory: AddIdCardViewModelFactory

    private lateinit var addIdCardViewModel: AddIdCardViewModel

    private lateinit var idCardFragmentListener: IdCardFragmentListener

    private lateinit var binding: FragmentViewIdCardsBinding

    /**
     * Carries user actions to the view model, which subscribes to it through attach in
     * onViewCreated.
     */
    private val idCardActionStream = PublishRelay.create<AddIdCardAction>()

    private var idCardAdapter: IdCardsRecyclerViewAdapter? = null

    /**
     * Assigned whenever a card is tapped, before any popup handler can run; reading it before the
     * first tap would throw because it is lateinit.
     */
    private lateinit var selectedIdCardInPopupMenu: IdCard
    /**
     * Kept as a field so the positive listener built by deleteCard can dismiss the same dialog it
     * belongs to; it is assigned before show is called.
     */
    private lateinit var deleteDialog: AlertDialog

    /**
     * Remembered so that the rename, email-cancel and delete paths can close the menu sheet; it
     * stays null until a card is first tapped.
     */
    private var actionsPopupMenuDialog: Dialog? = null
    /**
     * Set once a deletion is confirmed, so that later non-empty card lists move focus back to the
     * RecyclerView.
     */
    private var wasDeleted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getComponent(IdCardComponent::class.java).inject(this)

        // Scoping to the activity lets other fragments of the same activity share this instance,
        // and it outlives view recreation.
        addIdCardViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(AddIdCardViewModel::class.java)

        // Without this call onCreateOptionsMenu is not invoked and the add-card action never
        // appears.
        setHasOptionsMenu(true)

        binding = FragmentViewIdCardsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.idCardRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter's click callback is the only way into the per-card popup menu.
        idCardAdapter =
            IdCardsRecyclerViewAdapter(requireContext()) { idCard: IdCard ->
                openCardPopupMenu(idCard)
            }

        binding.idCardRecyclerView.adapter = idCardAdapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleIdCardState never touches a stale binding.
        addIdCardViewModel.idCards.observe(viewLifecycleOwner, { state ->
            handleIdCardState(state)
        })

        // PublishRelay delivers only to current subscribers, so the view model is attached before
        // the first action is sent.
        addIdCardViewModel.attach(idCardActionStream)

        // Sent on every view creation, so the list reloads each time the view is rebuilt.
        idCardActionStream.accept(AddIdCardAction.LoadIdCards)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.view_id_cards, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Adding a card logs analytics, tells the host a new card is starting, and then opens
            // the camera for the front side.
            R.id.action_add_card -> {
                Analytics.trackAction(
                    "add id card",
                    hashMapOf(
                        Pair(AdobeVariables.LinkCategory, "id cards"),
                        Pair(AdobeVariables.PageName, "zaldatix:myoptum:add id card")
                    )
                )
                idCardFragmentListener.onCreateIdCard()
                idCardFragmentListener.showCamera(isFront = true, isStartOfNewCardCreation = true)

                return true
            }
            // Up-navigation finishes the activity, but the method still falls through and returns
            // false.
            android.R.id.home -> requireActivity().finish()
        }

        return false
    }

    /**
     * Builds a new dialog on every tap and wires each entry to dismiss the sheet before starting
     * its own action.
     */
    private fun openCardPopupMenu(idCard: IdCard) {
        selectedIdCardInPopupMenu = idCard

        val dialog = Dialog(requireContext(), R.style.IdCardPopupDialogTheme)

        actionsPopupMenuDialog = dialog

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        val dialogBinding = DialogIdCardPopupMenuBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(dialogBinding.root)

        // Show the menu as a full-width sheet at the bottom of the screen
        dialog.window?.apply {
            // The attributes object is modified and then assigned back, which is how the window
            // picks up the new gravity and size.
            val windowAttributes = attributes
            windowAttributes.gravity = Gravity.BOTTOM
            windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = windowAttributes
        }

        dialogBinding.deleteTextView.setOnClickListener {
            dialog.dismiss()
            promptIdCardDeletion()
        }

        dialogBinding.renameTextView.setOnClickListener {
            dialog.dismiss()
            promptIdCardRename()
        }

        dialogBinding.zoomInTextView.setOnClickListener {
            dialog.dismiss()
            idCardFragmentListener.showIdCardPinchToZoomActivity(selectedIdCardInPopupMenu)
        }

        dialogBinding.emailTextView.setOnClickListener {
            dialog.dismiss()
            promptEmailAgreement()
        }

        dialogBinding.cancelTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun promptIdCardRename() {
        // The text field is prefilled with the current name, or with an empty string when cardName
        // is null.
        val (dialog, dialogBinding) = IdCardNameAlertDialog(requireContext()).getDialog(selectedIdCardInPopupMenu.cardName ?: "")

        // The typed text is sent as-is, without trimming or an empty check; the rename dialog and
        // the menu sheet are then both closed.
        dialogBinding.saveTextView.setOnClickListener {
            // updated name is saved in this textfield
            idCardActionStream.accept(
                AddIdCardAction.RenameIdCard(
                    selectedIdCardInPopupMenu, dialogBinding.cardNameEditText.text.toString()
                )
            )

            dialog.dismiss()

            actionsPopupMenuDialog?.dismiss()
        }

        dialog.show()
    }

    /**
     * Accepting the terms runs the listener from emailCard; cancelling closes both the terms
     * dialog and the menu sheet.
     */
    private fun promptEmailAgreement() {
        createAlertDialog(
            title = getString(R.string.terms_of_use),
            message = getEmailAgreementBody(),
            positiveButtonText = getString(R.string.i_accept),
            positiveClickListener = emailCard(),
            negativeButtonText = getString(R.string.cancel), negativeClickListener = { dialog, _ ->
                dialog.dismiss()
                actionsPopupMenuDialog?.dismiss()
            }
        ).show()
    }

    /**
     * Produces the preface, a blank line, the emailing heading, a line break and then the
     * acceptance text.
     */
    private fun getEmailAgreementBody(): String {
        return getString(R.string.email_acceptance_preface) + "\n\n" +
                getString(R.string.emailing) + "\n" + getString(R.string.email_acceptance_text)
    }

    /**
     * Writes the card images as PNG files with fixed names in the app's files directory, replacing
     * any earlier ones. It then shares them as FileProvider content URIs with read permission
     * granted to the receiving app. PNG is lossless, so the quality value 25 has no effect.
     */
    private fun emailCard(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.type = "vnd.android.cursor.dir/email"
            val directory = requireActivity().filesDir.absolutePath + "/"
            val path = directory + "frontOfCard.png"
            var hasBackOfCard = true

            // A card with no back image produces a single attachment.
            if (selectedIdCardInPopupMenu.backImagePng == null) {
                hasBackOfCard = false
            }

            // An IOException here is only printed; the share intent is still built and started
            // afterwards.
            try {
                FileOutputStream(path).use { fOut ->
                    selectedIdCardInPopupMenu.frontImagePng.compress(Bitmap.CompressFormat.PNG, 25, fOut)
                }

                if (hasBackOfCard) {
                    FileOutputStream(directory + "backOfCard.png").use { fOut ->
                        selectedIdCardInPopupMenu.backImagePng?.compress(Bitmap.CompressFormat.PNG, 25, fOut)
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

            // For a card with both sides the list holds two URIs, with the front first and the
            // back second.
            val imageUris = ArrayList<Uri>()
            val front = File("${directory}frontOfCard.png")
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws.
            imageUris.add(
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.zaldatix.mobile.myoptummobile.provider",
                    front
                )
            )
            if (hasBackOfCard) {
                val back = File("${directory}backOfCard.png")
                imageUris.add(
                    FileProvider.getUriForFile(requireContext(), "com.zaldatix.mobile.myoptummobile.provider", back)
                )
            }

            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)

            // The email subject is the card name, which may be null.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, selectedIdCardInPopupMenu.cardName)

            startActivity(Intent.createChooser(shareIntent, "Send email..."))
        }
    }

    /**
     * The chosen card is bound into the delete listener when this prompt is built.
     */
    private fun promptIdCardDeletion() {

        deleteDialog = createAlertDialog(
            title = getString(R.string.delete),
            message = getString(R.string.are_you_sure_delete),
            positiveButtonText = getString(R.string.delete),
            positiveClickListener = deleteCard(selectedIdCardInPopupMenu),
            negativeButtonText = getString(R.string.cancel), negativeClickListener = { dialog, _ -> dialog.dismiss() }
        )

        deleteDialog.show()
    }

    /**
     * The card is captured as a parameter, so confirming deletes the card that was selected when
     * the prompt was built.
     */
    private fun deleteCard(idCardInPopupMenu: IdCard): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
            Analytics.trackAction(
                "id card removed",
                hashMapOf(Pair(AdobeVariables.LinkCategory, "id cards"))
            )

            idCardActionStream.accept(AddIdCardAction.DeleteIdCard(idCardInPopupMenu))

            wasDeleted = true

            actionsPopupMenuDialog?.dismiss()

            deleteDialog.dismiss()
        }
    }

    /**
     * A card list hides the spinner and refreshes the adapter; the save and compress states need
     * no handling on this screen.
     */
    private fun handleIdCardState(state: AddIdCardState) {
        when (state) {
            is AddIdCardState.IdCards -> {
                binding.viewIdCardsProgressSpinner.visibility = View.GONE
                idCardAdapter?.updateList(state.idCards)

                // When the list is empty the activity closes, for example after the last card is
                // deleted, since there is nothing left to show.
                if (state.idCards.isNotEmpty()) {
                    if (wasDeleted) {
                        binding.idCardRecyclerView.requestFocus()
                    }
                } else {
                    requireActivity().finish()
                }
            }
            is AddIdCardState.Error -> binding.viewIdCardsProgressSpinner.visibility = View.GONE
            is AddIdCardState.Loading -> binding.viewIdCardsProgressSpinner.visibility = View.VISIBLE
            is AddIdCardState.IdCardSaved -> {
            }
            is AddIdCardState.IdCardSaveError -> {
            }
            is AddIdCardState.IdCardCompressSuccess -> {
            }
            is AddIdCardState.IdCardCompressError -> {
            }
        }
    }

    /**
     * This overload and the Context overload below both resolve the listener; a host that does not
     * implement it causes an IllegalStateException on attach.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        idCardFragmentListener = activity as? IdCardFragmentListener
            ?: throw IllegalStateException("Calling activity must implement IdCardFragmentListener")
    }

    /**
     * Only valid after onCreateView has inflated the binding.
     */
    override fun getToolbar(): Toolbar {
        return binding.viewIdCardsToolbar
    }

    override fun getPageName(): String {
        return PAGE_NAME
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Performs the same check as the Activity overload, for hosts that deliver only this
        // callback.
        idCardFragmentListener = context as? IdCardFragmentListener
            ?: throw IllegalStateException("Calling activity must implement IdCardFragmentListener")
    }

    companion object {
        /**
         * Returned to the base class through getPageName.
         */
        private const val PAGE_NAME = "Id Cards View"
    }
}
