/*
 * Shows the user's profile rows. Head picture, nickname and marsCode are read straight from
 * UserInfoManager. The bound mobile row takes its text from the MaskedMobile view model. Tapping
 * the logout text only opens the login route through Scheme.
 */
package com.torsavio.module_mine.modules.personal_center

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.common.UserInfoManager
import app.mvvm.VmBindingActivity
import app.common.image.loadCircleImage
import app.mine.databinding.PersonalCenterBinding
import app.user.mobile.MaskedMobile
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.global.Scheme

/**
 * 功能：个人中心页
 */
@Route(path = "/mine/PersonalCenterActivity")
class PersonalCenterActivity :
    VmBindingActivity<PersonalCenterBinding, MaskedMobile>() {

    /**
     * ViewModelProvider scoped to this activity returns the same MaskedMobile instance across
     * configuration changes.
     */
    override fun createViewModel(): MaskedMobile =
        ViewModelProvider(this).get(MaskedMobile::class.java)

    override fun createBinding(): PersonalCenterBinding =
        PersonalCenterBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // If getRightImage returns null, no picture loads; otherwise headPic is drawn as a circle.
        binding?.msvHeaderPic?.getRightImage()
            ?.loadCircleImage(UserInfoManager.getUserInfo()?.headPic)

        // Each row calls getUserInfo again, and a null user info gives the row null text.
        binding?.msvNickname?.setRightTextContent(UserInfoManager.getUserInfo()?.nickname)
        binding?.msvMarsCode?.setRightTextContent(UserInfoManager.getUserInfo()?.marsCode)
        // Because viewModel is nullable, this row gets null text if the view model is absent.
        binding?.msvBindMobile?.setRightTextContent(viewModel?.getMaskedMobile())
    }

    override fun initData() {
    }

    override fun initObservers() {
        binding?.tvLoginOut?.setOnClickListener {
            openLogin()
        }
    }

    private fun openLogin() {
        Scheme.getInstance().apply {
            // This route is set without the second argument that the routes in the other
            // activities pass.
            setRoute("/login/LoginActivity")
            navigate()
        }
    }
}
