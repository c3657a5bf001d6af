/*
 * Holds one row of the health home list, and sorts a mutable list of such rows in place by
 * category title or by reported date, as picked through the nested enum.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class MyHealthHomePageListItemModel (
        val iconName: String,
        val healthCategory: String?,
        val dateReported: String?,
        val healthValue: String?,
        val healthDescription: String?) {
    companion object {
        /**
         * Sorts dataList in place, and a null category or date compares as an empty string.
         */
        fun sort(dataList: MutableList<MyHealthHomePageListItemModel>,
                sortBy : MyHealthListSortEnum) {
            dataList.sortWith(Comparator { i1, i2 ->
                when (sortBy) {
                    // Titles are compared ignoring case, so "bp" and "BP" tie and keep their
                    // order, because sortWith is stable.
                    MyHealthListSortEnum.SORT_BY_TITLE_ASC -> (i1.healthCategory ?: "").compareTo(i2.healthCategory ?: "", true)
                    MyHealthListSortEnum.SORT_BY_TITLE_DESC -> (i2.healthCategory ?: "").compareTo(i1.healthCategory ?: "", true)
                    MyHealthListSortEnum.SORT_BY_DATE_ASC -> (i2.dateReported ?: "").compareTo(i1.dateReported ?: "")
                    MyHealthListSortEnum.SORT_BY_DATE_DESC -> (i1.dateReported ?: "").compareTo(i2.dateReported ?: "")
                }
            })
        }
    }

    enum class MyHealthListSortEnum {
        SORT_BY_TITLE_ASC,
        SORT_BY_TITLE_DESC,
        SORT_BY_DATE_ASC,
        SORT_BY_DATE_DESC
    }
}
