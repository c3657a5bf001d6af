package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zaldatix.mobile.myoptummobile.databinding.ViewIdcardFlipcardBinding

/**
 * One page of an ID card's flipper: the image of one side of the card.
 */
class PagerIdCardView(context: Context) : FrameLayout(context) {

    private val binding = ViewIdcardFlipcardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImage(image: ByteArray) {
        binding.idCardImageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.size))
    }
}
