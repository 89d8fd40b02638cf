/*
 * Shows an account-deletion screen where the logout button opens a confirmation dialog whose
 * accept action calls the view model's userLogout. The activity observes the view model's logout
 * state. On success it opens the login route and closes the task's activities, and on error it
 * shows a toast.
 */
package com.torsavio.module_mine.modules.user_logout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.dialog.MarsSelectCommonDialog
import com.video.basic.global.Scheme
import app.mine.databinding.ActivityUserLogoutBinding
import app.mvvm.VmBindingActivity

@Route(path = "/mine/UserLogoutActivity")
class UserLogoutActivity : VmBindingActivity<ActivityUserLogoutBinding, UserLogoutViewModel>() {

    override fun createBinding(): ActivityUserLogoutBinding? {
        return ActivityUserLogoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {
            logoutButton?.setOnClickListener {
                MarsSelectCommonDialog.showRecommendSelectDialog(
                    "注销当前用户账号？",
                    supportFragmentManager,
                    strOk = "同意",
                    showCancel = true,
                    cancel = {},
                    method = {
                        getViewModel()?.userLogout()
                    }
                )
            }
        }
    }

    override fun initObservers() {
        // If there is no view model, no observer is attached, and a finished logout leaves the
        // screen unchanged.
        getViewModel()?.getLogoutState()?.let {
            it.observe(this, onSuccess = { _: Any? ->
                handleLogoutSuccess()
            }, onError = ::showToast)
        }
    }

    override fun createViewModel(): UserLogoutViewModel? {
        return ViewModelProvider(this).get(UserLogoutViewModel::class.java)
    }

    private fun handleLogoutSuccess() {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/login/LoginActivity").navigate(this)
        // Finishing the affinity stack after starting login keeps Back from returning to screens
        // of the logged-out account.
        finishAffinity()
    }

}
