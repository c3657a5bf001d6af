/*
 * Shows ID cards in a RecyclerView, where each row is a ViewPager that flips between a front image
 * and an optional back image. The adapter keeps two parallel lists, the cards and whether each
 * card's back is showing, and both must stay the same length at the same positions. updateList
 * diffs the old cards against the new ones, swaps the contents, then sends the updates through
 * OffsetListUpdateCallback, which inserts or removes flags in isBackVisible before notifying
 * RecyclerView. When a row is bound, its pager is restored to the side recorded for that position,
 * and page changes write the side back to both lists.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowViewIdCardBinding
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.IdCardFlipperAdapter
import com.zaldatix.mobile.myoptummobile.presentation.component.FlipPageViewTransformer

class IdCardsRecyclerViewAdapter(
    val context: Context,
    private val openCardPopupMenuListener: (IdCard) -> Unit
) : RecyclerView.Adapter<IdCardsRecyclerViewAdapter.IdCardViewHolder>() {

    /**
     * Index i here matches index i of isBackVisible; bind reads isBackVisible[cardPosition], so a
     * card without a matching flag would fail there.
     */
    private val idCardList = arrayListOf<IdCard>()

    // Per position: whether the back side of the card is currently shown
    private val isBackVisible = arrayListOf<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdCardViewHolder {
        val binding = RowViewIdCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return IdCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return idCardList.size
    }

    fun updateList(newIdCards: List<IdCard>) {
        // The diff must be computed before the clear below, because the callback reads idCardList
        // as the old list.
        val diffResult = DiffUtil.calculateDiff(IdCardDiffCallback(idCardList, newIdCards))
        idCardList.clear()
        idCardList.addAll(newIdCards)
        // Dispatching through the offset callback keeps isBackVisible sized like idCardList before
        // RecyclerView rebinds any rows.
        diffResult.dispatchUpdatesTo(OffsetListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: IdCardViewHolder, position: Int) {
        holder.bind(idCardList[position], position)
    }

    inner class IdCardViewHolder(
        val binding: RowViewIdCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            idCard: IdCard,
            cardPosition: Int
        ) {
            val cardName = idCard.cardName
            binding.cardNameTextView.text = cardName

            // Holders are recycled, so listeners from an earlier bind are dropped here; otherwise
            // a stale listener would write flags for another card.
            binding.idCardFlipper.clearOnPageChangeListeners()

            binding.ellipsesImageView.setOnClickListener {
                openCardPopupMenuListener(idCard)
            }

            // Page 0 is always the front; the back, if any, becomes page 1, which is the index the
            // flip button and isBackVisible rely on.
            val idCardPagerItemList = arrayListOf<ByteArray>()
            idCardPagerItemList.add(idCard.frontByteArray)

            if (idCard.backByteArray != null) {
                idCardPagerItemList.add(idCard.backByteArray!!)
            }

            val idCardFlipperAdapter =
                IdCardFlipperAdapter(itemView.context, idCardPagerItemList.toTypedArray())
            binding.idCardFlipper.adapter = idCardFlipperAdapter

            // The flip controls are set up only when both sides exist; a front-only card gets a
            // hidden button and no page listener.
            if (idCardPagerItemList.isNotEmpty() && idCardPagerItemList.size > 1) {
                binding.flipCardButton.visible()
                binding.flipCardButton.setOnClickListener {
                    if (binding.idCardFlipper.currentItem == 0) {
                        idCard.isUserViewingFrontOfCard = false
                        binding.idCardFlipper.setCurrentItem(1, true)
                    } else {
                        idCard.isUserViewingFrontOfCard = true
                        binding.idCardFlipper.setCurrentItem(0, true)
                    }
                }

                binding.idCardFlipper.setPageTransformer(false, FlipPageViewTransformer())

                // Restores the side last shown for this position, e.g. a flag of true opens the
                // pager on page 1, the back.
                val currentItem = if (isBackVisible[cardPosition]) 1 else 0

                binding.idCardFlipper.setCurrentItem(currentItem, true)

                binding.idCardFlipper.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The live adapter position is read at selection time rather than the
                        // captured cardPosition, which may no longer match after list updates.
                        val currentPosition = this@IdCardViewHolder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            isBackVisible[currentPosition] = position == 1
                            idCardList[currentPosition].isUserViewingFrontOfCard =
                                !isBackVisible[currentPosition]
                        }
                        binding.idCardFlipper.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            } else {
                binding.flipCardButton.invisible()
            }
        }
    }

    inner class IdCardDiffCallback(
        private val oldIdCardList: List<IdCard>,
        private val newIdCardList: List<IdCard>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldIdCardList.size
        }

        override fun getNewListSize(): Int {
            return newIdCardList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A card is treated as the same item only when both its creation timestamp and its
            // name match.
            return oldIdCardList[oldItemPosition].createdTimeStamp ==
                newIdCardList[newItemPosition].createdTimeStamp &&
                oldIdCardList[oldItemPosition].cardName == newIdCardList[newItemPosition].cardName
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // This is the same test as areItemsTheSame, so a matched item is never reported as
            // changed and is not rebound for content.
            return oldIdCardList[oldItemPosition].createdTimeStamp ==
                newIdCardList[newItemPosition].createdTimeStamp &&
                oldIdCardList[oldItemPosition].cardName == newIdCardList[newItemPosition].cardName
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    private inner class OffsetListUpdateCallback(private val adapter: RecyclerView.Adapter<*>) :
        ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            // Each new row starts on its front; e.g. position 2 with count 3 adds false at indices
            // 2, 3 and 4.
            for (i in position until position + count) {
                isBackVisible.add(i, false)
            }
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            // Removing at the same index count times works because each removal shifts the
            // following flags down by one.
            repeat(count) {
                isBackVisible.removeAt(position)
            }
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }
}
