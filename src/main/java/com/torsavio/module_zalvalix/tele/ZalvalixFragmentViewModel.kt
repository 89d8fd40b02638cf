/*
 * Runs the list and delete requests for ZalvalixFragment, each on viewModelScope so they are
 * cancelled when the view model is cleared. The repository publishes each result into one of the
 * two LiveEvents that the fragment observes.
 */
package com.torsavio.module_zalvalix.tele

import androidx.lifecycle.viewModelScope
import com.torsavio.module_zalvalix.model.ZalvalixListModel
import com.torsavio.module_zalvalix.model.ZalvalixModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch
import zalvalix.api.ZalvalixRepository

class ZalvalixFragmentViewModel : BaseViewModel() {
    private val repository = ZalvalixRepository()

    val zalvalixListData = LiveEvents<ZalvalixListModel>()
    /**
     * Only signals whether a delete succeeded or failed; the fragment does not read its payload.
     */
    val modelData = LiveEvents<Any?>()

    fun loadZalvalixList(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            // Page parameters are sent as a string-keyed map; for example, page 2 of size 20
            // becomes pageSize=20 and pageNo=2.
            val map: Map<String, Int> = HashMap<String, Int>().apply {
                put("pageSize", pageSize)
                put("pageNo", pageNo)
            }
            repository.getListByUser(map, zalvalixListData)
        }
    }

    fun deleteZalvalix(item: ZalvalixModel) {
        viewModelScope.launch {
            val map: Map<String, Long> = HashMap<String, Long>().apply {
                // Only the item's id is sent to identify the record to delete.
                put("id", item.id)
            }
            repository.deleteZalvalix(map, this@ZalvalixFragmentViewModel.modelData)
        }
    }
}
