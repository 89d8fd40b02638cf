package com.torsavio.module_mine.modules.user_logout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.dialog.MarsSelectCommonDialog
import com.video.basic.global.Scheme
import app.mine.common.databinding.ActivityUserLogoutBinding
import app.basic.common.base.BaseActivity2

/**
 * Reached by this route path through the router; the path must stay in step with every caller that
 * navigates here.
 */
@Route(path = "/mine/UserLogoutActivity")
class UserLogoutActivity : BaseActivity2<ActivityUserLogoutBinding, UserLogoutViewModel>() {

    override fun createBinding(): ActivityUserLogoutBinding? {
        return ActivityUserLogoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.apply {
            logoutButton?.setOnClickListener {
                // Logout runs only from the dialog's confirm action, so a single tap on the button
                // never signs the user out.
                MarsSelectCommonDialog.showDialog(
                    "注销当前用户账号？",
                    supportFragmentManager,
                    okName = "同意",
                    cancelable = true,
                    cancelName = "",
                    cancelRunnable = {},
                    okRunnable = {
                        getViewModel()?.userLogout()
                    }
                )
            }
        }
    }

    override fun initListener() {
        getViewModel()?.getLogoutState()?.let {
            // Success sends the user to the login screen; failures go to showError and the user
            // stays on this page.
            it.observeState(this, okAction = {
                handleLogoutSuccess()
            }, errorAction = ::showError)
        }
    }

    override fun createViewModel(): UserLogoutViewModel? {
        return ViewModelProvider(this).get(UserLogoutViewModel::class.java)
    }

    private fun handleLogoutSuccess() {
        val scheme = Scheme.getInstance()
        // Navigate to login before finishing the open activities, so the app still has a screen to
        // show once the stack is cleared.
        scheme.navigate("/login/LoginActivity")
        scheme.finishActivities()
    }

}
