/*
 * Base activity that styles the window, then builds the subclass's view binding and runs its setup
 * hooks in a fixed order. onCreate calls configureWindow before super.onCreate, locks portrait,
 * installs the binding root as content, injects ARouter fields, then calls initListeners,
 * initViews, initObservers and initData. Window styling goes through overridable checks:
 * shouldUseImmersive picks the status bar path, and shouldApplyPadding decides whether the content
 * view is pushed below the status bar. The binding lives from onCreate until onDestroy clears it.
 */
package app.mvvm

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build.VERSION
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.common2.ClipboardHelper
import app.common2.StatusBarUtil
import app.common2.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 基类Activity，集成View Binding
 */
abstract class BaseActivity<Binding : ViewBinding> : AppCompatActivity() {
    /**
     * Null before onCreate, after onDestroy, or whenever createBinding returns null, so callers
     * must handle the null case.
     */
    var binding: Binding? = null
        private set

    /**
     * 配置窗口属性（可被子类重写）
     */
    open fun configureWindow() {
        val window: Window = getWindow()
        val decorView: View? = window.getDecorView().findViewById<View?>(android.R.id.content)
        decorView?.setBackgroundColor(getContentBackgroundColor())
        // The immersive path makes the status bar transparent and hands the rest to StatusBarUtil;
        // the other path lays the content out under the status bar through the stable and
        // fullscreen layout flags.
        if (shouldUseImmersive()) {
            window.setStatusBarColor(Color.TRANSPARENT)
            StatusBarUtil.applyStatusBarMode(this)
        } else {
            setStatusBarColor(Color.TRANSPARENT)
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        }
        applyContentPadding()
    }

    /**
     * 应用内容区域的填充和样式
     */
    fun applyContentStyle() {
        val contentView: View? = getWindow()?.getDecorView()
            ?.findViewById<View?>(android.R.id.content)

        contentView?.setBackgroundColor(getContentBackgroundColor())
        // Top padding equal to the status bar height keeps the content from sitting under a
        // transparent status bar.
        contentView?.setPadding(0, ClipboardHelper.getStatusBarHeight(this), 0, 0)
    }

    open fun setStatusBarColor(@ColorInt color: Int) {
        if (VERSION.SDK_INT >= 21) {
            val window: Window = this.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // When isStatusBarTransparent returns true, the flag is still added but the status bar
            // color is left unchanged.
            if (!isStatusBarTransparent()) {
                window.setStatusBarColor(color)
            }
        }
    }

    /**
     * 是否应用内容填充（子类可重写以定制）
     */
    open fun shouldApplyPadding(): Boolean {
        return true
    }

    open fun initListeners() {
        // 默认空实现，子类可重写
    }

    /**
     * 应用内容填充（可被子类重写）
     */
    open fun applyContentPadding() {
        if (shouldApplyPadding()) {
            applyContentStyle()
        }
    }

    /**
     * 内容区域背景色
     */
    fun getContentBackgroundColor(): Int {
        return Color.WHITE
    }

    /**
     * 是否使用沉浸式效果（可被子类重写）
     */
    open fun shouldUseImmersive(): Boolean {
        return true
    }

    /**
     * 是否透明背景（可被子类重写）
     */
    open fun isStatusBarTransparent(): Boolean {
        return false
    }

    /**
     * 初始化 ViewBinding（必须由子类实现）
     */
    abstract fun createBinding(): Binding?

    public override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate so the window settings are in place before any content is
        // attached.
        configureWindow()
        super.onCreate(bundle)
        // 设置为竖屏模式，防止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        binding = createBinding()
        binding?.let {
            setContentView(it.getRoot())
        }
        // Injection happens after the content is set and before the init hooks, so those hooks can
        // read injected fields.
        ARouter.getInstance().inject(this)
        initListeners()
        initViews(bundle)
        initObservers()
        initData()
    }

    /**
     * 初始化 Observers
     */
    open fun initObservers() {
        // 默认空实现，子类重写
    }

    /**
     * 初始化数据（最后执行）
     */
    abstract fun initData()

    public override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    /**
     * 初始化视图（子类重写）
     */
    abstract fun initViews(bundle: Bundle?)

    /**
     * 显示Toast
     */
    fun showToast(message: String?) {
        ToastUtil.showToast(this, message)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        ClipboardHelper.hideKeyboard(this)
    }
}
