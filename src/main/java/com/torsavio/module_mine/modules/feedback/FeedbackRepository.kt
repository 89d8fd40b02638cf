/*
 * Forwards the feedback map to the api's addFeedBack call through the inherited execute, which is
 * given the result holder.
 */
package com.torsavio.module_mine.modules.feedback

import app.mvvm.LiveEvents
import com.torsavio.module_mine.global.MineRepository

class FeedbackRepository : MineRepository() {

    suspend fun addFeedback(map:HashMap<String,String>, result: LiveEvents<Any?>) {
        execute({ api.addFeedBack(map) }, result)
    }
}
