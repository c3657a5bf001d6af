/*
 * Pages through ID card images, building one PagerIdCardView per byte array. The page view itself
 * is the key returned from instantiateItem, so isViewFromObject is an identity check and
 * destroyItem removes that same view. An accessibility description is set for one-card and
 * two-card sets only.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view.PagerIdCardView

/**
 * Pager adapter that shows one ID card image per page.
 * */
internal class IdCardFlipperAdapter(
    private val context: Context,
    private val idCards: Array<ByteArray>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // True only for the exact view made in instantiateItem, because that view is the page's
        // key object.
        return view === `object`
    }

    override fun getCount(): Int {
        return idCards.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = PagerIdCardView(context)
        imageView.setImage(idCards[position])
        container.addView(imageView)

        // Descriptions depend on the card count. With 1 card, page 0 is "front, one of one". With
        // 2 cards, page 0 is the front and page 1 is the back. With 3 or more cards, no
        // description is set.
        val numberOfCards = idCards.size

        if (numberOfCards == 1) {
            imageView.contentDescription = container.resources.getString(R.string.front_of_card_one_of_one)

        } else if (numberOfCards == 2) {
            if (position == 0) {
                imageView.contentDescription = container.resources.getString(R.string.front_of_card_one_of_two)
            } else {
                imageView.contentDescription = container.resources.getString(R.string.back_of_card_two_of_two)
            }
        }

        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because the object is the view that instantiateItem returned.
        container.removeView(`object` as View)
    }
}
