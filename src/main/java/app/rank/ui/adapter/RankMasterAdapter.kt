/*
 * Multi-type list adapter for master search results. Item type 1 maps to rank_item_hot_master and
 * RankMasterBinder, and type 0 maps to rank_item_hot_master_un_collect and SearchResultBinder.
 * Tapping a type-1 row opens the master detail route with the finder user name, nickname and head
 * picture as extras, while type-0 rows ignore row taps. Each created holder registers tvCollection
 * as a child click view, so hosts can listen for taps on it separately from row taps.
 */
package app.rank.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.video.mars.R
import app.rank.adapter.RankMasterBinder
import app.rank.adapter.SearchResultBinder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.SearchResultModel
import com.video.basic.global.Scheme

class RankMasterAdapter : BaseMultiItemQuickAdapter<SearchResultModel, BaseViewHolder>(null), LoadMoreModule {
    companion object {
        const val ITEM_TYPE_HOT_MASTER = 1
        const val ITEM_TYPE_HOT_MASTER_NOT_COLLECT = 0
    }

    init {
        addItemType(ITEM_TYPE_HOT_MASTER, R.layout.rank_item_hot_master)
        addItemType(ITEM_TYPE_HOT_MASTER_NOT_COLLECT, R.layout.rank_item_hot_master_un_collect)
        setOnItemClickListener(MasterClickListener())
    }

    class MasterClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Every item must be a RankMasterModel, as this cast requires.
            val finderItem: RankMasterModel = adapter.getItem(position) as RankMasterModel
            if (ITEM_TYPE_HOT_MASTER == finderItem.itemType) {
                val scheme: Scheme = Scheme.getInstance()
                scheme.setRoute("/rank/MasterDetailActivity", true)
                scheme.putExtra("finderUserName", finderItem.finderUserName)
                scheme.putExtra("nickName", finderItem.nickname)
                scheme.putExtra("headPic", finderItem.headPic)
                scheme.navigateForResult()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: SearchResultModel) {

        // Item types other than 0 and 1 are left unbound.
        when (item.itemType) {
            ITEM_TYPE_HOT_MASTER -> RankMasterBinder().bindMaster(helper, item, context)
            ITEM_TYPE_HOT_MASTER_NOT_COLLECT -> SearchResultBinder().bindSearchResult(helper, item, context)
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Marks tvCollection as a child click view, so item child click listeners receive taps on
        // it.
        addChildClickViewIds(R.id.tvCollection)
        val baseViewHolder: BaseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        return baseViewHolder
    }
}
