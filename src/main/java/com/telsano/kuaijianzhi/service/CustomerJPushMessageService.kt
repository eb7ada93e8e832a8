/*
 * Subclasses JPush's message service without overriding anything, so all behavior is inherited.
 */
package com.telsano.kuaijianzhi.service

import cn.jpush.android.service.JPushMessageService

class CustomerJPushMessageService : JPushMessageService()
