/*
 * Holds a week's apprentice ranking data: string counts and dates, an optional own number, and
 * optional ufts and awards lists, both null until set.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticeWeekSortDataBeen {
    var currentCashCount: String = ""
    var needCashCount: String = ""
    var activeStartDate: String = ""
    var activeEndDate: String = ""
    var myNum: Int? = null
    var needFinishAccount: String = ""
    var currentFinishGameAccount: String = ""
    var ufts: List<ApprenticeWeekSortUftsBeen>? = null
    var awards: List<ApprenticeRankingAwardsBeen>? = null

    var isList: Boolean = false

}
