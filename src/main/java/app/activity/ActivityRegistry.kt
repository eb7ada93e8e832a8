/*
 * Keeps a process-wide list of activities: addActivity appends and removeActivity drops only the
 * first matching entry, so an activity added twice needs two removals.
 */
package app.activity

import android.app.Activity
import java.util.ArrayList
import java.util.Stack

/**
 * 界面注册与移除
 *
 */
object ActivityRegistry {
    private val activityStack = Stack<Activity>()
    private val tempStack = Stack<Activity>()
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

}
