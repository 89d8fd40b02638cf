/*
 * Collects an event's name and parameters across calls and writes them out together when report is
 * called.
 */
package com.video.basic.common.stat

import android.util.Log

/**
 * One analytics event: name it with event(), add parameters with put(), send it with report().
 * No analytics service runs here (the Umeng stand-in has no event API), so report() writes the
 * event to the log.
 */
class EventTracker {
    private var eventName: String? = null
    /**
     * Keeps parameters in the order they were first put; putting a key again replaces its value
     * but keeps its place.
     */
    private val params = LinkedHashMap<String, String?>()

    fun event(name: String) {
        eventName = name
    }

    fun put(key: String, value: String?) {
        params[key] = value
    }

    fun report() {
        // An event without a name is not sent.
        val name = eventName ?: return
        // The map prints as {key=value, ...}, e.g. "event share {from=home}". Name and parameters
        // stay set afterwards, so a second report logs the same event.
        Log.i(TAG, "event $name $params")
    }

    companion object {
        private const val TAG = "EventTracker"
    }
}
