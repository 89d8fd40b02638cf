/*
 * Shows statistics for one live session whose id comes in the launching Intent. Navigator.start
 * puts the id in the extras, readArguments reads it back, and requestData asks the view model to
 * load. Two observers feed renderLiveDetail, one with the detail model and one with the award
 * stats model. Because the two results arrive separately, renderLiveDetail takes each as nullable
 * and updates only the views for the one that is present.
 */
package com.video.mars.module.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.video.mars.R
import com.video.network.model.LiveDataAwardDetailModel
import com.video.network.model.LiveDataDetailModel
import shared.app.databinding.ActivityLiveDataDetailBinding
import shared.core.base.BaseActivity
import shared.core.util.ImageLoader
import shared.core.util.NumberFormatter
import shared.core.util.ToasterUtils

class LiveDataDetailActivity :
    BaseActivity<ActivityLiveDataDetailBinding, LiveDataDetailViewModel>() {

    /**
     * Null when the extra is missing, and then requestData loads nothing.
     */
    private var liveId: String? = null

    override fun readArguments() {
        super.readArguments()
        liveId = intent.getStringExtra(Navigator.KEY_LIVE_ID)
    }

    override fun requestData() {
        liveId?.let { viewModel?.loadLiveDetail(it) }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Detail errors are shown as a short toast. The award observer has no error handler here.
        viewModel?.getDetailLiveData()?.observe(this, onSuccess = {
            renderLiveDetail(it, null)
        }, onError = { error ->
            ToasterUtils.showShort(error)
        })
        viewModel?.getAwardLiveData()?.observe(this, onSuccess = {
            renderLiveDetail(null, it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(resources.getColor(R.color.color_008AFF))
        // Only the labels of the three stat rows are set here. Their values come from the award
        // stats result.
        binding?.viewCount?.label?.text = "累计观看"
        binding?.hot?.label?.text = "直播热度"
        binding?.like?.label?.text = "总点赞数"
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun createBinding(): ActivityLiveDataDetailBinding {
        return ActivityLiveDataDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun createViewModel(): LiveDataDetailViewModel {
        return ViewModelProvider(this).get(LiveDataDetailViewModel::class.java)
    }

    private fun renderLiveDetail(detailModel: LiveDataDetailModel?, awardDetailModel: LiveDataAwardDetailModel?) {
        detailModel?.let {
            binding?.cover?.let { cover ->
                ImageLoader.loadRound(cover, it.liveCover, 8)
            }
            binding?.nickname?.text = it.liveNickname
            // A 'T' separator in the server time is shown as a space, and a null time becomes an
            // empty string in the label.
            binding?.startTime?.text = getString(R.string.label_start_live_time, it.liveStartTime?.replace("T", " ") ?: "")
            binding?.endTime?.text = getString(R.string.label_start_live_time, it.liveEndTime?.replace("T", " ") ?: "")
            binding?.broadcast?.text = it.broadCastText
        }
        awardDetailModel?.let {
            // A missing count is formatted as zero.
            binding?.viewCount?.value?.text = NumberFormatter.format(it.liveTotalViewCount ?: 0)
            binding?.hot?.value?.text = NumberFormatter.format(it.liveTotalHotCount ?: 0)
            binding?.like?.value?.text = NumberFormatter.format(it.liveTotalLikeCount ?: 0)
        }
    }

    companion object Navigator {

        private const val KEY_LIVE_ID = "LIVE_ID"

        fun start(context: FragmentActivity, liveId: String) {
            val intent = Intent(context, LiveDataDetailActivity::class.java)
            intent.putExtra(KEY_LIVE_ID, liveId)
            context.startActivity(intent)
        }

    }
}
