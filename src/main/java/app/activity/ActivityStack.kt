/*
 * Tracks activities in a main stack and a temporary stack, and each stack can be closed in a
 * single call. Each finish method calls Activity.finish on every entry and then empties that
 * stack. One shared instance is reached through getInstance.
 */
package app.activity

import android.app.Activity
import java.util.ArrayList
import java.util.Stack

class ActivityStack {
    private val activityStack = Stack<Activity>()
    private val activityList = ArrayList<Activity>()
    private val tempStack = Stack<Activity>()

    fun pushActivity(activity: Activity) {
        activityStack.push(activity)
    }

    // 将界面推入临时记录集，可通过 finishTempActivities 统一关闭
    fun pushTempActivity(activity: Activity) {
        tempStack.push(activity)
    }

    fun finishTempActivities() {
        for (activity in tempStack) {
            activity.finish()
        }
        // Clearing after the loop keeps finished activities out of the stack, so a later call does
        // not finish them again.
        tempStack.clear()
    }

    fun finishAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun removeTempActivity(activity: Activity) {
        // An empty temporary stack returns early and leaves remove uncalled.
        if (tempStack.isEmpty()) return
        tempStack.remove(activity)
    }

    companion object {
        /**
         * Created once when the companion object is initialized; every getInstance call returns
         * this same object.
         */
        private val INSTANCE = ActivityStack()

        fun getInstance(): ActivityStack {
            return INSTANCE
        }
    }
}
