package com.mimelia.base.been

import app.util.ResourceUtil

/**
 * Request base whose country, language and token default to ResourceUtil lookups made at each
 * construction.
 */
open class CommonHttpBeen(
    var country: String = ResourceUtil.getInstance().getString("country"),
    var language: String = ResourceUtil.getInstance().getString("language"),
    var token: String = ResourceUtil.getInstance().getString("Token")
)
