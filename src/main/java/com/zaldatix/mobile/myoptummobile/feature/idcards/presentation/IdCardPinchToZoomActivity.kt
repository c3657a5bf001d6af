/*
 * Shows one side of a stored ID card full screen with pinch-to-zoom. The card arrives as a
 * parcelable extra under "idCard". onCreate hides the flip control when there is no back image,
 * takes the starting side from the card and calls displayBitmap. The flip control calls
 * displayBitmap again, and each call sets the image for the current side and reattaches the zoom
 * touch handling.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.zaldatix.mobile.myoptummobile.databinding.ActivityIdCardsPinchToZoomBinding
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions

class IdCardPinchToZoomActivity : BaseActivitySessions() {

    private lateinit var binding: ActivityIdCardsPinchToZoomBinding

    /**
     * Defaults to the front; onCreate overwrites it from the card.
     */
    private var showingFrontOfCard: Boolean = true
    private var idCard: IdCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdCardsPinchToZoomBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.pinchToZoomToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.show()
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Null when the extra is missing; the image lookups then yield null, which clears the
        // image view.
        idCard = intent.extras?.getParcelable("idCard")
        // This also hides the flip control when no card was passed at all.
        if (idCard?.backByteArray == null) binding.flipCardTextView.visibility = View.GONE

        showingFrontOfCard = idCard?.isUserViewingFrontOfCard ?: true //set which side of card to show

        displayBitmap()

        binding.flipCardTextView.setOnClickListener {
            showingFrontOfCard = !showingFrontOfCard
            displayBitmap()
        }
    }

    private fun displayBitmap() {
        if (showingFrontOfCard) {
            binding.bitmapImageView.setImageBitmap(idCard?.frontImagePng)
        } else {
            binding.bitmapImageView.setImageBitmap(idCard?.backImagePng)
        }

        // A new listener is built on every call and replaces the previous touch listener on the
        // same view.
        val pinchToZoomListener = PinchToZoomListenerFactory(binding.bitmapImageView).listener
        binding.bitmapImageView.setOnTouchListener { v, event ->
            pinchToZoomListener(v, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish() //go back
        }

        return false
    }

}
