/*
 * Turns ViewPager paging into a flip around the vertical axis instead of a slide. Each page is
 * pinned at the current scroll position and shown only while within half a page of the center. Its
 * Y rotation is derived from its distance to the center.
 */
package com.zaldatix.mobile.myoptummobile.presentation.component

import android.view.View
import androidx.viewpager.widget.ViewPager

class FlipPageViewTransformer internal constructor() : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        val scale = 1 - Math.abs(position)
        page.cameraDistance = 10_000 * page.resources.displayMetrics.density

        setVisibility(page, position)
        setTranslation(page)
        setRotation(page, position, scale)
    }

    private fun setVisibility(page: View, position: Float) {
        if (position.toDouble() < 0.5 && position.toDouble() > -0.5) {
            page.visibility = View.VISIBLE
        } else {
            page.visibility = View.INVISIBLE
        }
    }

    private fun setTranslation(page: View) {
        // The page's parent must be a ViewPager. Offsetting by scrollX minus left cancels the
        // normal sliding, so the pages overlap in place.
        val viewPager = page.parent as ViewPager
        val scrollX = viewPager.scrollX
        val translationX = scrollX - page.left
        page.translationX = translationX.toFloat()
    }

    private fun setRotation(page: View, rotation: Float, scale: Float) {

        // Examples: position 0.3 gives scale 0.7 and rotationY -306, position -0.3 gives 306, and
        // position 0 gives 360.
        if (rotation > 0) {
            page.rotationY = -180 * (1 + scale)

        } else {
            page.rotationY = 180 * (1 + scale)
        }
    }
}
