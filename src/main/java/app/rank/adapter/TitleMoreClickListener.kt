/*
 * Shared child-click handler: tapping tvMore on a title row posts that row's route to LiveEventBus
 * under MainTabSwitch.
 */
package app.rank.adapter

import android.view.View
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.rank.model.RankMasterModel
import com.video.basic.model.RoutePathWithParams

class TitleMoreClickListener private constructor() : OnItemChildClickListener {
    companion object {
        private val ins = TitleMoreClickListener()

        fun getInstance(): TitleMoreClickListener {
            return ins
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Same cast as in MasterItemClickListener, throwing for items that are not
        // RankMasterModel.
        val item = adapter.getItem(i) as RankMasterModel
        if (MASTER_TITLE == item.itemType) {
            if (view.id == ViewIds.tvMore) {
                // The event type is nullable, so a null routePathWithParams is posted as it is.
                LiveEventBus.get<RoutePathWithParams?>("MainTabSwitch").post(item.routePathWithParams)
            }
        }
    }
}
