/*
 * Success screen shown after a live monitor is added: it puts the routed leaveTimeStr into a
 * formatted message and offers three exits. The back key, the back text and the title bar's left
 * icon each call returnToLiveList, which posts two LiveEventBus events rather than navigating
 * itself. leaveTimeStr must be injected from the route before initViews runs, or the empty default
 * gets formatted.
 */
package com.torsavio.module_live.module.add_success

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.module.add_monitor.AddLiveMonitorViewModel
import com.video.basic.model.RoutePathWithParams
import com.video.basic.view.TitleBar
import app.live.binding.AddMonitorSuccessBinding
import app.mvvm.VmBindingActivity

@Route(path = "/live/AddLiveMonitorSuccessActivity")
class AddLiveMonitorSuccessActivity : VmBindingActivity<AddMonitorSuccessBinding,AddLiveMonitorViewModel>() {
  @Autowired
  @JvmField
  var leaveTimeStr = ""

  override fun createViewModel(): AddLiveMonitorViewModel {
    return ViewModelProvider(this)[AddLiveMonitorViewModel::class.java]
  }

  /**
   * Posts a switch to the live tab with its monitor sub-tab on "MainTabSwitch", then an
   * "addMonitorVideoSuccess" signal whose empty payload carries no data.
   */
  private fun returnToLiveList() {
    val liveRp = RoutePathWithParams(
      "/live/LiveFragment",
      hashMapOf<String, Any>("tab" to "/live/LiveMonitorFragment")
    )
    LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(liveRp)
    LiveEventBus.get<String>("addMonitorVideoSuccess").post("")
  }
  override fun initViews(savedInstanceState: Bundle?) {
    binding?.todayLeaveChanceText?.text = getString(com.video.mars.R.string.live_today_leave_chance, leaveTimeStr)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      returnToLiveList()
    }
    // Back still falls through to super, so default back handling runs after the events are
    // posted.
    return super.onKeyDown(keyCode, event)
  }

  override fun createBinding(): AddMonitorSuccessBinding {
    return AddMonitorSuccessBinding.inflate(layoutInflater)
  }

  override fun initData() {
  }

  override fun initObservers() {
    super.initObservers()
    binding?.backText?.setOnClickListener {
      returnToLiveList()
    }
    binding?.titleBar?.setOnClickLeftIconListener(object :TitleBar.OnLeftIconClickListener {
      override fun onLeftIconClick() {
        returnToLiveList()

      }

    })
  }
}
