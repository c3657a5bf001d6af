package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

/*
 * A generic OnItemClickListener interface
 */
interface OnItemClickListener<Item> {
    fun onItemClicked(item: Item)

    /**
     * Empty default, so implementers override it only when cancelling matters.
     */
    fun onCancel() {}
}
