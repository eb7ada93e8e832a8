/*
 * Broadcast receiver that tests incoming intents for the system time-tick action; null intents and
 * other actions are skipped.
 */
package com.telsano.kuaijianzhi.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IMHeartbeatReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (Intent.ACTION_TIME_TICK == intent.action) {
            }
        }
    }

}
