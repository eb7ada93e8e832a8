/*
 * Holds one nullable account string, which stays null until it is set.
 */
package com.work.lib_preferred.been

class UserSingleAccountInfoJobDataBeen {
    var account: String? = null
}
