/*
 * Keeps one app-wide instance with two separate registries: a stack filled by pushActivity and a
 * list filled by addActivity. Each registry has its own remove method and a bulk method that calls
 * finish on every entry and then empties it, so an Activity must be removed through the method
 * that matches how it was added.
 */
package app.activity2

import android.app.Activity
import java.util.ArrayList
import java.util.Stack

/**
 * Activity 栈管理类
 * 用于统一管理应用中所有 Activity 的生命周期
 */
class ActivityStack private constructor() {

    private val resumedActivities: Stack<Activity> = Stack()
    private val activityStack: Stack<Activity> = Stack()
    private val activityList: ArrayList<Activity> = ArrayList()

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack {
            return instance
        }
    }

    fun pushActivity(activity: Activity) {
        activityStack.push(activity)
    }

    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    fun finishActivityStack() {
        // The stack is walked from the bottom, so the first pushed Activity is finished first;
        // clearing happens after the loop because changing the stack during iteration would throw
        // ConcurrentModificationException.
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    fun finishAllActivities() {
        for (activity in activityList) {
            activity.finish()
        }
        activityList.clear()
    }

    fun removeResumedActivity(activity: Activity) {
        if (resumedActivities.size > 0) {
            resumedActivities.remove(activity)
        }
    }

    fun removeFromStack(activity: Activity) {
        if (activityStack.size == 0) return
        activityStack.remove(activity)
    }

    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }
}
