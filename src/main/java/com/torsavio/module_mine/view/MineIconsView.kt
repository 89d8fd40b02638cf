/*
 * Titled grid of icons, four per row by default, whose height is set from the item count. The view
 * passes itself to iconAdapter.a. Its override a receives a position, fetches that item with
 * iconAdapter.c and opens it through Scheme.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.video.basic.global.Scheme
import com.video.basic.model.HomeIconModel
import f.d.a.c.a.a
import f.d.a.c.a.e.d_2
import app.mine.common.adapter.IconAdapter
import app.mine.common.databinding.ViewMineIconsBinding
import app.basic.common.util.ViewUtils
import kotlin.math.ceil

//我的页面图标控件
class MineIconsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), d_2 {

    //每行图标数量
    var spanCount = 4

    //Recycler适配器
    val iconAdapter = IconAdapter()

    var binding: ViewMineIconsBinding? = null

    init {
        binding = ViewMineIconsBinding.inflate(LayoutInflater.from(context), this, true)
        //RecyclerView 初始化
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
        binding?.recyclerView?.adapter = iconAdapter
        bindItemClickListener()
    }

    //图标点击跳转
    override fun a(adapter: a<*, *>, view: View, position: Int) {
        val item = iconAdapter.c(position)
        Scheme.getInstance().open(context = context, item = item)
    }

    fun bindItemClickListener() {
        iconAdapter.a(this)
    }

    /**
     * 绑定数据源
     */
    fun setDataSource(title: String?, data: List<HomeIconModel>?) {
        binding?.titleText?.text = title.toString()
        // An empty list hides the view but still reaches the adapter below, while null hides it
        // and returns before the adapter is updated.
        ViewUtils.setVisibleOrGone(this, !data.isNullOrEmpty())
        if (data == null) {
            return
        }

        //设置Recycler数据源
        iconAdapter.b(data)

        //修改列表高度
        val rowCount = ceil(data.size.toFloat() / spanCount.toFloat())
        binding?.recyclerView?.layoutParams?.apply {
            // Each row takes 73dp, plus 16dp overall. For example, 6 items over 4 columns give
            // ceil(1.5) = 2 rows, and 2 × 73 + 16 = 162dp.
            this.height = ViewUtils.dp2px((rowCount * 73 + 16).toInt())
        }
    }
}
