package com.pelverex.libcommon.been.bus

/**
 * 存储权限判断
 *
 */
class StoragePermissionBus(
    var permission: Boolean = false
)
