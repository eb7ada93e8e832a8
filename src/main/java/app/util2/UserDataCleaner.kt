/*
 * Overwrites stored login and profile values with empty strings and the notice flag with false.
 */
package app.util2

import app.util.ResourceUtil

object UserDataCleaner {
    fun clearUserData(){
        ResourceUtil.spUtils().put("Token", "")
        ResourceUtil.spUtils().put("aCode", "")
        ResourceUtil.spUtils().put("phone", "")
        ResourceUtil.spUtils().put("photo", "")
        ResourceUtil.spUtils().put("KEY_NOTICE", false)
    }
}
