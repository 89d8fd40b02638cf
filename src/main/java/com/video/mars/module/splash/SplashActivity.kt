/*
 * Decides at launch whether the privacy-policy dialog is needed. onCreate first starts
 * SplashService and then reads the POLICY flag from MmkvCache. If the flag is unset, a
 * MarsCommonDialog shows the privacy layout. Its buttons are wired once the dialog hands back its
 * view, and two clickable spans in its text open WebActivity. Agreeing opens MainActivity, stores
 * the flag and calls initUmeng; refusing closes this screen.
 */
package com.video.mars.module.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.common2.MmkvCache
import app.dialog.DialogViewListener
import app.ui.binding.PrivacyDialogBinding
import com.video.basic.dialog.MarsCommonDialog
import com.video.mars.global.MarsApplication
import com.video.mars.module.main.MainActivity
import com.video.webview.WebActivity

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startSplashService()

        // 检查并显示隐私政策对话框
        showPolicyDialogIfNeeded()
    }

    // 检查是否需要显示隐私政策对话框
    private fun showPolicyDialogIfNeeded() {
        if (!isPolicyAccepted()) {
            // The layout is inflated against the content view for layout parameters but not
            // attached (false), because its root is handed to the dialog as content.
            val inflater = PrivacyDialogBinding.inflate(
                layoutInflater,
                window.findViewById(android.R.id.content),
                false
            )
            val builder = MarsCommonDialog.Builder()
            builder.setContentView(inflater.root)
            builder.setFullScreen(false)
            builder.setFragmentManager(supportFragmentManager)

            builder.setViewListener(object : DialogViewListener {
                // Listeners are set in this callback and capture the dialog passed here, so
                // dismiss acts on the instance that is actually shown.
                override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                    // 点击同意
                    inflater.agreeButton.setOnClickListener {
                        onAgreePolicy(dialog)
                    }

                    // 设置取消按钮的点击事件
                    inflater.cancelButton.setOnClickListener {
                        onRefusePolicy(dialog)
                    }

                    // 设置“查看隐私”和“协议”文本的点击事件
                    setPolicyText(inflater.lookPolicyButton)
                }
            })
            builder.show()
        } else {  // 用户已同意隐私政策，直接进入主界面
            navigateToMain()
        }
    }

    // 设置文本链接（隐私政策与用户协议）
    private fun setPolicyText(textView: TextView) {
        // Span offsets are fixed. Characters 2 to 7 link to the user agreement and 9 to the end
        // link to the privacy policy, so the layout text must be at least 9 characters long with
        // the titles at those positions.
        val text = textView.text.toString().trim()
        val span = SpannableStringBuilder(text)

        // 为“用户协议”和“隐私政策”设置超链接
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebPage("http://m.policy.example/agreement/user/index.html", "用户协议")
            }
        }, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebPage("http://m.policy.example/agreement/privacy/index.html", "隐私政策")
            }
        }, 9, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = span
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the tap background.
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // 打开网页
    private fun openWebPage(url: String, title: String) {
        WebActivity.start(this, url, title)
    }

    // 用户同意隐私政策
    private fun onAgreePolicy(dialog: DialogFragment) {
        // 跳转到主界面
        navigateToMain()
        // The flag is saved before initUmeng, which reads it to run the full initialisation.
        MmkvCache.put("POLICY", true)
        (application as MarsApplication).initUmeng()
        // navigateToMain has already called finish() by this point, and the dialog is still
        // dismissed explicitly.
        dialog.dismiss()
    }

    // 用户拒绝隐私政策
    private fun onRefusePolicy(dialog: DialogFragment) {
        // Refusing stores nothing, so the dialog appears again on the next launch.
        dialog.dismiss()
        finish()
    }

    // 检查是否已接受隐私政策
    private fun isPolicyAccepted(): Boolean {
        // Defaults to false, so a fresh install or a cleared cache shows the dialog.
        return MmkvCache.getBoolean("POLICY", false)
    }

    // 启动Splash服务
    private fun startSplashService() {
        val intent = Intent(this, SplashService::class.java)
        // Started on every launch, whether or not the policy has been accepted.
        startService(intent)
    }

    // 跳转到主界面
    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash screen from the back stack, so Back from the main screen
        // does not return here.
        finish()
    }
}
