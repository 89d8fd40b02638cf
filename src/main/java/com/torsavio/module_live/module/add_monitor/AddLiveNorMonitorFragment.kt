/*
 * Screen for adding a monitor on a normal video account: the user picks an account, picks a date
 * condition, and confirms, which passes the account and the chosen condition to the view model.
 * VIP state is read once in initView and decides the styling and how many date options the
 * condition list holds. The account can come from the router arguments or later from an event bus
 * post. The view model's remaining-count and add-result streams are observed in initListener, and
 * a successful add opens the success screen and finishes the host activity.
 */
package com.torsavio.module_live.module.add_monitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.UserInfoManager
import app.common2.setVisible
import app.dialog2.DateSelectDialog
import com.torsavio.module_live.R
import com.torsavio.module_live.databinding.LiveFragmentAddNorMonitorBinding
import com.video.basic.base.BaseVMFragment
import app.common2.updateColorByVip
import com.video.basic.global.Scheme
import com.video.basic.model.ConditionSelectModel
import com.video.basic.model.LiveInfoModel
import com.video.basic.view.ConditionSelectView

/**
 * 添加普通视频直播监控
 */
@Route(path = "/live/AddLiveNorMonitorFragment")
class AddLiveNorMonitorFragment:BaseVMFragment<LiveFragmentAddNorMonitorBinding, AddLiveMonitorViewModel>() {

    /**
     * 普通视频账号
     */
    @Autowired
    @JvmField
    var monitorVideo:LiveInfoModel? = null

    /**
     * For non-VIP users the list is [today, custom date], so the custom entry sits at index 1,
     * matching the default dateCustomIndex.
     */
    private val conditionList = arrayListOf(
            ConditionSelectModel(_type  = 0,_name = "今天"),
            ConditionSelectModel(_type  = 3,_name = "自定义日期")
    )

    /**
     * 时间选择器的下标
     */
    var dateCustomIndex = 1

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    override fun loadData() {

    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): LiveFragmentAddNorMonitorBinding {
       return LiveFragmentAddNorMonitorBinding.inflate(inflater)
    }

    override fun initView() {
        refreshVipState()
    }

    /**
     * 处理与VIP相关逻辑
     */
    private fun refreshVipState(){
        val isVIp = UserInfoManager.isVip()
        binding?.let {
            it.vipBg.isSelected = isVIp
            it.ivVip.setVisible(isVIp)
            it.tvCountTip.updateColorByVip(isVIp,R.color.color_993300,R.color.white)
            it.tvVipTip.updateColorByVip(isVIp, R.color.color_993300, R.color.white)
            it.ivArrow.setImageResource(if(isVIp) R.mipmap.icon_arrows_993300 else R.mipmap.arrow_white)
            it.tvVipTip.text = if(isVIp) "获取更多VIP时长" else "升级VIP获得更多机会"
        }
        // Shows whatever account was injected from the arguments, or the empty "add account" state
        // when it is null.
        setMonitorVideo(monitorVideo)
        if (isVIp){
            // The two inserts push the custom entry from index 1 to 3, giving [today, 2 days, 3
            // days, custom], so the index must move with them.
            dateCustomIndex = 3
            conditionList.add(1, ConditionSelectModel(_type = 1, _name = "近2天"))
            conditionList.add(2, ConditionSelectModel(_type = 2, _name = "近3天"))
        }
        binding?.conditionSelectView?.setDataList(conditionList)
        binding?.conditionSelectView?.setItemBackground(R.drawable.selector_bg_6294ce_f5f5f5_round_20)
    }


    override fun onResume() {
        super.onResume()
        // Re-requests the remaining add count on every resume; the answer reaches tvCountTip
        // through the canAddLiveNumData observer.
        viewModel?.getResidueNumber()
    }

    override fun initListener() {
        viewModel?.canAddLiveNumData?.observe(
                this@AddLiveNorMonitorFragment,
                onSuccess = {
                    binding?.tvCountTip?.text = it?.countTip?.text
                },
                onError = {
                    showToast(it)
                }
        )

        viewModel?.addLiveSuccess?.observe(
                this@AddLiveNorMonitorFragment,
                onSuccess = {
                    navigateToAddSuccess(it?.addCountResult?.canAddCount)
                },
                onError = {
                    showToast(it)
                }
        )

        // The search screen opened by openSearchVideo posts the chosen account on this key, and it
        // replaces the current one.
        LiveEventBus.get<LiveInfoModel>("AddLiveNorMonitorFragment_SELECT_VIDEO_ACCOUNT").observe(this) {
            setMonitorVideo(it)
        }

        //搜索添加
        binding?.addAccountLayout?.setOnClickListener {
            openSearchVideo()
        }
        binding?.tvChangeAccount?.setOnClickListener {
            openSearchVideo()
        }

        //获取更多vip时长
        binding?.tvVipTip?.setOnClickListener {
            val scheme = Scheme.getInstance()
            scheme.setRoute("/mine/MemberCenterActivity", true)
            scheme.navigate()
        }


        binding?.conditionSelectView?.setCallBack(object :ConditionSelectView.OnConditionSelectListener{
            override fun onConditionSelected(data: ConditionSelectModel) {
                // Choosing the custom entry labels it with today's date at once, then opens the
                // picker, which may overwrite that label. Choosing any other entry restores the
                // placeholder label.
                if (data == conditionList[dateCustomIndex]){
                    val dateStr = viewModel?.getTodayDate()
                    conditionList[dateCustomIndex].name = dateStr
                    binding?.conditionSelectView?.refresh()
                    //弹出日期选择视图
                    openDatePicker()
                }
                else{
                    conditionList[dateCustomIndex].name = "自定义日期"
                    binding?.conditionSelectView?.refresh()
                }
            }
        })
        //点击添加按钮
        binding?.tvConfirm?.setOnClickListener {
            onConfirmClicked()
        }
    }

    /**
     * 添加成功后跳转成功页并关闭界面
     */
    private fun navigateToAddSuccess(leaveTimeStr:String?) {
        // Posts a toast, opens the success screen with canAddCount as leaveTimeStr, then closes
        // the host activity.
        showToast("添加成功")
        val scheme = Scheme.getInstance()
        scheme.setRoute("/live/AddLiveMonitorSuccessActivity")
        scheme.putExtra("leaveTimeStr", leaveTimeStr)
        scheme.navigate()
        //关闭当前页面
        activity?.finish()
    }

    /**
     * 设置监控的视频账号
     */
    private fun setMonitorVideo(video:LiveInfoModel?){
        // The field is updated here, so a later confirm sends this account and not the injected
        // one.
        this.monitorVideo = video

        // The add prompt and the account view are mutually exclusive. When video is null, only the
        // add layout and tip show.
        binding?.tvChangeAccount?.setVisible(monitorVideo != null)
        binding?.tvAddAccountTip?.setVisible(video == null)
        binding?.addAccountLayout?.setVisible(video == null)
        binding?.accountSelectView?.setVisible(video != null)
        binding?.accountSelectView?.bindAccount(video)
    }

    /**
     * 跳转添加视频账号
     */
    private fun openSearchVideo() {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/live/SearchMonitorVideoActivity")
        scheme.navigate()
    }

    /**
     * 打开日期选择器
     */
    private fun openDatePicker() {
        val datePicker = DateSelectDialog()
        // The listener is set after show, and each pick only renames the custom entry in
        // conditionList.
        datePicker.show(activity, childFragmentManager)
        datePicker.setListener(object : DateSelectDialog.OnDateSelectedListener{
            override fun onDateSelected(date: String) {
                // The picked date becomes the custom entry's name, and onConfirmClicked sends that
                // name.
                conditionList[dateCustomIndex].name = date
                binding?.conditionSelectView?.refresh()
            }
        })
    }

    /**
     * 点击确认,对条件筛选结果进行筛选
     */
    private fun onConfirmClicked() {
        //提交监控报告
        val currentIndex = binding?.conditionSelectView?.getCurrentIndex()
        // A null index falls back to entry 0, today. For the custom entry, the name holds the
        // chosen or default date string.
        val condition = conditionList[currentIndex?:0]
        viewModel?.addMonitorVideoAccount(monitorVideo, condition.key, condition.name)
    }

}
