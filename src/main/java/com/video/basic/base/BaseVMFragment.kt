/*
 * Adds a view model, created in initAndLoad so that viewModel is set before initView, initListener
 * and loadData run.
 */
package com.video.basic.base

import androidx.viewbinding.ViewBinding
import app.mvvm.BaseViewModel

abstract class BaseVMFragment<Binding : ViewBinding, VM : BaseViewModel> : BaseFragment<Binding>() {

    var viewModel: VM? = null

    override fun initAndLoad() {
        viewModel = createViewModel()
        super.initAndLoad()
    }

    abstract fun createViewModel(): VM?
}
