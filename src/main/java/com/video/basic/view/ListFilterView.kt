/*
 * Filter bar with a three-column grid of titles that opens a linked ListFilterContentView popup.
 * setContentView links the popup, setContents hands over the option groups, and setTitles fills
 * the titles of both this bar and the popup. Tapping a title passes the groups and the tapped
 * position to the popup, which renders that group, and then makes the popup visible. updateTitle
 * rewrites one title in this bar.
 */
package com.video.basic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.R
import com.video.basic.common.ViewUtils
import com.video.basic.databinding.FilterViewBinding
import com.video.basic.model.SelectModel
import com.video.basic.model.SelectModelList
import java.util.ArrayList

class ListFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Null until setContentView is called. Every use goes through ?., so title taps do nothing
     * without it.
     */
    private var contentView: ListFilterContentView? = null

    /**
     * Held by reference, not copied. The popup copies it on each title tap, so changes the caller
     * makes later appear at the next tap.
     */
    private var contents = ArrayList<SelectModelList>()

    private val titles = ArrayList<String>()

    private var binding: FilterViewBinding? = null

    init {
        binding = FilterViewBinding.inflate(LayoutInflater.from(context), this, true)
        initTitleList()
    }

    private fun initTitleList() {
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        val adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_list_filter, titles) {
            override fun convert(holder: BaseViewHolder, data: String) {
                holder.setText(R.id.tvTitle, data);
            }
        }
        binding?.recyclerView?.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Contents go over before the popup is shown, so it appears with the tapped group
                // already rendered.
                contentView?.setContents(contents, position);
                contentView?.let { ViewUtils.setPopupVisible(it, true) }
            }
        })
    }

    fun setContents(contents: ArrayList<SelectModelList>) {
        this.contents = contents
    }

    fun setContentView(contentView: ListFilterContentView?) {
        this.contentView = contentView
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTitles(titleList: ArrayList<String>) {
        titles.clear();
        titles.addAll(titleList);
        binding?.recyclerView?.adapter?.notifyDataSetChanged();
        // Keeps the popup's titles in step with this bar, since the popup's option highlighting
        // reads its own titles.
        contentView?.setTitles(titleList);
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTitle(index: Int, selectModel: SelectModel) {
        // index must be a valid title position. Only this bar's list changes, not the popup's.
        titles[index] = selectModel.catName;
        binding?.recyclerView?.adapter?.notifyDataSetChanged();
    }


}
