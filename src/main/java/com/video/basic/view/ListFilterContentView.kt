/*
 * Popup filter panel with a three-column grid of titles above a content list, shown over a mask
 * that hides the panel when tapped. setTitles fills the titles. setContents fills the per-title
 * option groups and renders one of them through showContents, which swaps in a new layout manager
 * and adapter chosen by the group's itemType. Choosing an option reports it through callBack,
 * writes its catName over the current title and hides the panel. Choosing a title switches the
 * group shown below.
 */
package com.video.basic.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.R
import com.video.basic.common.ViewUtils
import com.video.basic.databinding.FilterContentViewBinding
import com.video.basic.model.SelectModel
import com.video.basic.model.SelectModelList
import java.util.ArrayList

class ListFilterContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Backs titleAdapter directly, so setTitles changes this list in place and only needs a
     * notify.
     */
    private val titles = ArrayList<String>();
    /**
     * Backs the first content adapter, built in initLists, until showContents installs one per
     * group.
     */
    private val listItems = ArrayList<SelectModel>();
    /**
     * Option groups indexed by title position; showContents reads contents[index].
     */
    private var contents = ArrayList<SelectModelList>()

    private var titleAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    private var contentAdapter: BaseQuickAdapter<SelectModel, BaseViewHolder>? = null
    var callBack: OnContentSelectedListener? = null
    /**
     * Index of the highlighted title, and of the title slot that a chosen option overwrites.
     */
    var titleIndex = 0

    private var binding: FilterContentViewBinding? = null


    init {
        binding = FilterContentViewBinding.inflate(LayoutInflater.from(context), this, true)
        // initLists must run first so that bindContentClicks finds a contentAdapter to attach to.
        initLists()
        bindContentClicks()

        // 点击遮罩区域收起
        binding?.maskLayout?.setOnClickListener { ViewUtils.setPopupVisible(this, false) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showContents(index: Int) {
        titleIndex = index;
        titleAdapter?.notifyDataSetChanged()

        // index must be a valid position in contents, or this lookup throws.
        val item = contents[index]
        // itemType 1 gives a four-column grid; 2 and any other value give a single column, each
        // with its own item layout. GridLayoutManager extends LinearLayoutManager, so one variable
        // holds either.
        val layoutManager: LinearLayoutManager =
            if (item.itemType == 1) GridLayoutManager(context, 4) else LinearLayoutManager(context)

        val id = when (item.itemType) {
            1 -> R.layout.item_filter_content_list
            2 -> R.layout.item_filter_content_list_2
            else -> R.layout.item_filter_content_list_3
        };
        binding?.contentList?.layoutManager = layoutManager;
        contentAdapter = object :
            BaseQuickAdapter<SelectModel, BaseViewHolder>(id, item.selectModels) {
            override fun convert(holder: BaseViewHolder, data: SelectModel) {
                val tvTitle = holder.getView<TextView>(R.id.tvTitle);
                tvTitle.text = data.catName;
                // Highlights the option whose name equals the current title. A pick writes its
                // catName into titles[titleIndex], so picking "Comedy" under title 1 makes
                // titles[1] "Comedy" and shows that option selected next time.
                tvTitle.isSelected = data.catName == titles[titleIndex]
                // The subtitle is written only when the model has one.
                if (!TextUtils.isEmpty(data.subTitle))
                    holder.getView<TextView>(R.id.tvSubTitle).text = data.subTitle
            }

        }
        binding?.contentList?.adapter = contentAdapter;
        // A new adapter has no click listener, so the listener is bound again after each swap.
        bindContentClicks()
    }

    fun bindContentClicks() {
        contentAdapter?.setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The model comes from contentAdapter's c for the clicked position and may be
                // null. The callback gets it with the title index before the title text changes.
                val data: SelectModel? = contentAdapter?.c(position)
                callBack?.onContentSelected(data, titleIndex);
                // The new title text appears once titleAdapter next redraws, for example in
                // showContents.
                data?.catName?.let { titles.set(titleIndex, it) };
                ViewUtils.setPopupVisible(this@ListFilterContentView, false);
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initLists() {
        binding?.titleList?.layoutManager = GridLayoutManager(context, 3)
        titleAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filter_content_title, titles) {
                override fun convert(holder: BaseViewHolder, data: String) {
                    val tvTitle = holder.getView<TextView>(R.id.tvTitle);
                    tvTitle.text = data
                    // Selection follows adapter position, not title text.
                    tvTitle.isSelected = holder.adapterPosition == titleIndex
                }
            }

        binding?.titleList?.adapter = titleAdapter

        // Starts with the type-1 look, a four-column grid over listItems.
        binding?.contentList?.layoutManager = GridLayoutManager(context, 4)
        contentAdapter =
            object : BaseQuickAdapter<SelectModel, BaseViewHolder>(
                R.layout.item_filter_content_list,
                listItems
            ) {
                override fun convert(holder: BaseViewHolder, data: SelectModel) {
                    holder.setText(R.id.tvTitle, data.catName)
                }
            }
        binding?.contentList?.adapter = contentAdapter;

        titleAdapter?.setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the title that is already highlighted hides the panel but still renders
                // its group again below.
                if (titleIndex == position) {
                    ViewUtils.setPopupVisible(this@ListFilterContentView, false);
                }
                showContents(position);
                titleIndex = position;
                titleAdapter?.notifyDataSetChanged();
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setTitles(titleList: ArrayList<String>) {
        titles.clear();
        titles.addAll(titleList);
        titleAdapter?.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContents(data: ArrayList<SelectModelList>, position: Int) {
        contents.clear();
        contents.addAll(data);
        showContents(position)
    }


    /**
     * Receives the chosen model, possibly null, and the index of the title it was chosen under.
     */
    interface OnContentSelectedListener {
        fun onContentSelected(model: SelectModel?, index: Int)
    }
}
