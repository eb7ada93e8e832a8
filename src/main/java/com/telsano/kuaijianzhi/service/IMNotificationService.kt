/*
 * Shows a single chat notification whose title and text come from the start intent. onCreate
 * fetches the NotificationManager. Each start command reads the ChatContent and ChatTitle extras,
 * with missing extras becoming empty, and then posts a notification. That notification uses
 * channel chat, opens ChatActivity when tapped and clears itself.
 */
package com.telsano.kuaijianzhi.service

import androidx.core.app.NotificationCompat
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ChatActivity

class IMNotificationService : Service() {

    private var notificationManager: NotificationManager? = null
    private var chatTitle = ""
    private var chatContent = ""

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun showNotification() {

        val notificationIntent = Intent(this, ChatActivity::class.java)
        // Request code 0 and no flags, with the same target each time, so successive notifications
        // share one PendingIntent that carries no extras.
        val contentIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, 0)

        val notification: Notification = NotificationCompat.Builder(this, "chat")
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(chatTitle)
            .setContentText(chatContent)
            .setWhen(System.currentTimeMillis())
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentIntent(contentIntent)
            .build()
        // Fixed id 1, so each new message replaces the previous notification instead of adding
        // another.
        notificationManager?.notify(1, notification)
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent keeps the title and content from the previous start.
        if (intent != null) {
            chatContent = intent.getStringExtra("ChatContent") ?: ""
            chatTitle = intent.getStringExtra("ChatTitle") ?: ""
        }

        showNotification()

        return super.onStartCommand(intent, flags, startId)
    }

}
