/*
 * One shared, stateless click handler that opens the master detail page for the master rows of
 * RankMasterAdapter.
 */
package app.rank.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.rank.model.RankMasterModel
import com.video.basic.global.Scheme

class MasterItemClickListener private constructor() : OnItemClickListener {
    companion object {
        private val ins = MasterItemClickListener()

        fun getInstance(): MasterItemClickListener {
            return ins
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast throws if the adapter holds an item that is not a RankMasterModel.
        val item = adapter.getItem(i) as RankMasterModel
        // Title rows carry MASTER_TITLE and fall through without navigating.
        if (item.itemType == MASTER_ITEM){
            val scheme = Scheme.getInstance()
            scheme.setRoute("/rank/MasterDetailActivity", true)
            // The three extras are attached after the route is set and before navigateForResult
            // sends it.
            scheme.putExtra("finderUserName", item.finderUserName)
            scheme.putExtra("nickName", item.nickname)
            scheme.putExtra("headPic", item.headPic)
            scheme.navigateForResult()
        }
    }
}
