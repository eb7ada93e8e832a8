/*
 * Extends the JPush common service without overriding or adding anything.
 */
package com.telsano.kuaijianzhi.service

import cn.jpush.android.service.JCommonService

class StarsJCommonService : JCommonService()
