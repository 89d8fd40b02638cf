/*
 * Lists master rows and title rows, chosen by each model's itemType. Master rows go through
 * RankMasterBinder, title rows get their heading text, and clicks reach two shared listeners that
 * check the type again.
 */
package app.rank.adapter

import android.view.ViewGroup
import com.video.mars.R.layout as LayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.RankMasterModel

const val MASTER_ITEM = 0
const val MASTER_TITLE = 1

/**
 *专家
 */
class RankMasterAdapter : BaseMultiItemQuickAdapter<RankMasterModel, BaseViewHolder>(), LoadMoreModule {
    init {
        addItemType(MASTER_ITEM, LayoutIds.rank_item_hot_master)
        addItemType(MASTER_TITLE, LayoutIds.rank_item_master_title)
        setOnItemClickListener(MasterItemClickListener.getInstance())
        setOnItemChildClickListener(TitleMoreClickListener.getInstance())
    }

    override fun convert(holder: BaseViewHolder, item: RankMasterModel) {
        when (item.itemType) {
            MASTER_ITEM -> RankMasterBinder().bindMaster(holder, item, context)

            MASTER_TITLE -> holder.setText(ViewIds.tvHotMasterTitle,item.titleText)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Runs for each new holder of either type and registers tvMore before the superclass
        // builds it; TitleMoreClickListener then ignores clicks from rows that are not titles.
        addChildClickViewIds(ViewIds.tvMore)
        return super.onCreateDefViewHolder(parent, viewType)
    }

}
