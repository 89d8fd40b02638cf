/*
 * Inflates a subclass-supplied binding, injects ARouter fields in onCreate, and defers setup until
 * the view exists. onActivityCreated sets hasCreated and calls lazyLoad, which runs initAndLoad
 * only while userVisibleHint is true. onDestroyView clears the binding and both flags, so a new
 * view repeats setup. Because lazyLoad is public, calling it again once the hint turns true runs
 * any pending setup.
 */
package com.video.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.common2.ToastUtil

/**
 * Subclasses supply the binding. initView, initListener and loadData run at most once per
 * view, gated by lazyLoad.
 */
abstract class BaseFragment<Binding : ViewBinding> : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; outside that span it reads null.
     */
    var binding: Binding? = null
    private var hasCreated = false
    private var dataLoaded = false

    fun showToast(msg: String?) {
        ToastUtil.showToast(context, msg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    open fun handleParams(params: Map<String, Any?>?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hasCreated = true
        lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        hasCreated = false
        dataLoaded = false
    }

    open fun initAndLoad() {
        initView()
        initListener()
        loadData()
    }

    abstract fun initView()

    open fun initListener() {}

    abstract fun loadData()

    // Runs the one-time init once the fragment is created and userVisibleHint holds.
    fun lazyLoad() {
        if (userVisibleHint && hasCreated && !dataLoaded) {
            initAndLoad()
            // Set after initAndLoad, so if that throws the flag stays false and a later lazyLoad
            // tries again.
            dataLoaded = true
        }
    }
}
