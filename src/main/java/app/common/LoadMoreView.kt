/*
 * Supplies the footer view for load-more lists. getRootView inflates one layout, and each state
 * getter looks up its view by id inside that layout, so the base class can show the view for the
 * current state (loading, complete, end or failed) and hide the rest.
 */
package app.common

import android.view.View
import android.view.ViewGroup
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView

class LoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(LayoutRes.layout_global_load_more_view)
    }

    /**
     * Each id looked up here and below is expected to exist in layout_global_load_more_view, the
     * layout that getRootView inflates.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(IdRes.tvLoadComplete)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(IdRes.flLoadEnd)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(IdRes.tvLoadFail)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(IdRes.pbProgress)
    }
}
