/*
 * Fetches the equity contrast through MineRepository into contrastResult and turns a loaded model
 * into one flat row list for the adapter. Rows always come in a fixed order: vip privileges, then
 * tool privileges, then grow privileges.
 */
package com.torsavio.module_mine.modules.equity_contrast

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.EquityContrastItemModel
import com.torsavio.module_mine.model.EquityContrastModel
import kotlinx.coroutines.launch

class EquityContrastViewModel : BaseViewModel() {

    private val repository = MineRepository()
    var contrastResult = LiveEvents<EquityContrastModel>()

    fun getEquityContrast() {
        viewModelScope.launch {
            repository.getEquityContrast(contrastResult)
        }
    }

    // The first item of each privilege group is marked as the group's header
    fun buildContrastItems(equityContrastModel: EquityContrastModel): List<EquityContrastItemModel>? {
        // For example, groups of 2, 0 and 3 items give 5 rows, with rows 0 and 2 set to itemType
        // 1. An empty group marks nothing, and a null group is skipped.
        return ArrayList<EquityContrastItemModel>().apply {
            equityContrastModel.vipPrivilegeList?.let {
                // The mark is set on the model's own item, the same object that addAll puts in the
                // result. Every other item keeps its existing itemType.
                it.getOrNull(0)?.apply {
                    itemType = 1
                }
            }
            equityContrastModel.vipPrivilegeList?.let { addAll(it) }
            equityContrastModel.vipToolPrivilegeList?.let {
                it.getOrNull(0)?.apply {
                    itemType = 1
                }
            }
            equityContrastModel.vipToolPrivilegeList?.let { addAll(it) }
            equityContrastModel.vipGrowPrivilegeList?.let {
                it.getOrNull(0)?.apply {
                    itemType = 1
                }
            }
            equityContrastModel.vipGrowPrivilegeList?.let { addAll(it) }
        }
    }
}
