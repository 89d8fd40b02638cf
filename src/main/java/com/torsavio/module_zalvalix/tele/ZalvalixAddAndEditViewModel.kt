/*
 * Checks a save request and packages it. Both title and content must be non-empty; then a map with
 * title, content and, when editing, the id goes to the repository inside viewModelScope, which
 * reports into saveResult. Otherwise saveResult gets a prompt message instead.
 */
package com.torsavio.module_zalvalix.tele

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_zalvalix.model.ZalvalixModel
import java.util.HashMap
import kotlinx.coroutines.launch
import zalvalix.api.ZalvalixRepository

class ZalvalixAddAndEditViewModel : BaseViewModel() {
    private val repository = ZalvalixRepository()
    val saveResult = LiveEvents<Any?>()

    fun saveZalvalix(zalvalixModel: ZalvalixModel?, titleStr: String?, contentStr: String?) {
        if (!TextUtils.isEmpty(titleStr) && !TextUtils.isEmpty(contentStr)) {
            val params: MutableMap<String, Any?> = HashMap()
            if (zalvalixModel != null) {
                // The id key is present only for an existing entry; a new entry sends just title
                // and content.
                params["id"] = zalvalixModel.id
            }
            params["title"] = titleStr.toString()
            params["content"] = contentStr.toString()
            viewModelScope.launch {
                repository.saveOrUpdate(params, saveResult)
            }
        } else {
            saveResult.setMessage("需要输入内容才能保存哦~")
        }
    }
}
