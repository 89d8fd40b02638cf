package app.common

import android.view.View
import android.view.ViewGroup
import app.res5.IdRes
import app.res5.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.loadmore.switches.b

/**
 * Supplies the views for each load-more state from the global load-more layout.
 */
class LoadMoreView : b() {

    /**
     * Inflates the layout into parent; the ids below must exist in that layout.
     */
    override fun a(parent: ViewGroup): View {
        return f.c.a.c.a.h.a.a(parent, LayoutRes.layout_global_load_more_view)
    }

    override fun a(holder: BaseViewHolder): View {
        return holder.getView(IdRes.tvLoadComplete)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(IdRes.flLoadEnd)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(IdRes.tvLoadFail)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(IdRes.pbProgress)
    }
}
