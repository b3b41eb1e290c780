/*
 * A process-wide registry of activities, kept in a CopyOnWriteArrayList so it can be iterated
 * while entries are added or removed.
 */
package com.braravo.lib_common.util

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/** The open activities, each listed once however often it registers. */
object ActivityControl {
    val activityList: MutableList<Activity> = CopyOnWriteArrayList()

    fun addActivity(activity: Activity) {
        if (activity !in activityList) activityList.add(activity)
    }

    fun addRegisterActivity(activity: Activity) = addActivity(activity)

    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    fun appExit() {
        // forEach walks a snapshot, so removals made while the activities finish do not disturb
        // the loop; clear() then empties the list regardless.
        activityList.forEach { it.finish() }
        activityList.clear()
    }
}
