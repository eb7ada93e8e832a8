package util

import app.util.UserSession

/** The saved server config. */
val configData get() = UserSession.getConfigData()

/** The logged-in user, null when nobody is logged in. */
val userInfo get() = UserSession.getUserInfo2()
