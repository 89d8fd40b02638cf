package com.video.video

import android.os.Bundle
import app.mvvm.BaseActivity
import app.common.res.ViewIds
import app.video.binding.VideoMainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.video.module.video.VideoFragment

/**
 * This path string must match the one callers navigate with, or the route is not found.
 */
@Route(path = "/video/VideoMainActivity")
class VideoMainActivity : BaseActivity<VideoMainBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        // A re-created activity gets its fragment back from the saved state, so it is added only once.
        if (savedInstanceState != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(ViewIds.fcvFragmentContainer, VideoFragment())
        fragmentTransaction.commit()
    }

    override fun initData() {
    }

    override fun createBinding(): VideoMainBinding {
        return VideoMainBinding.inflate(layoutInflater)
    }

}
