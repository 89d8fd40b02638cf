/*
 * Reads the cached app config, compares its latest and minimum version codes with this build's
 * code, and decides whether to show an update prompt. The prompt offers either to ignore the
 * version, which is stored per version code, or to update. Updating asks for storage permission,
 * downloads the APK into the cache directory while showing progress, and then opens the system
 * installer. The shared updateInProgress flag is set when a download starts and cleared by its
 * callbacks, so repeated taps never start parallel downloads. Control flows from checkForUpdate to
 * showUpdateDialog, then startDownload, then installApk.
 */
package com.video.basic.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.video.mars.R
import app.common2.MmkvCache
import app.common2.StoragePaths
import app.common2.ToastUtil
import app.common2.requestPermissions
import app.common2.setVisible
import app.dialog.DialogViewListener
import com.google.gson.Gson
import com.video.basic.model.AppConfigModel
import com.video.basic.utils.AppUtil
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import java.io.File

class MarsUpdateCheckDialog {
    companion object {

        /**
         * True from the start of startDownload until its error or response callback runs; the
         * update button checks it to drop repeat taps.
         */
        var updateInProgress = false


        /**
         * force marks a manual check: it shows an optional dialog when a newer build exists,
         * otherwise a toast, and it never consults the ignored version. Without force, it is the
         * silent automatic check.
         */
        fun checkForUpdate(supportFragmentManager: FragmentManager, context: Context, force: Boolean = false) {
            // Any parse failure of the cached config becomes null, so the check then ends quietly
            // at the guard below.
            val cfg = try {
                val json = MmkvCache.getString("CONFIG_DATA")
                Gson().fromJson(json, AppConfigModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Both version strings are needed for a comparison; if either is missing, nothing is
            // shown.
            if (cfg?.minimumVersion == null || cfg.latestVersion == null) {
                return
            }
            // version code of this build
            val currentVersion = 251
            // AppUtil turns the version strings into integer codes so they compare numerically
            // with currentVersion.
            val minVersion = AppUtil.getVersionCode(cfg.minimumVersion!!)
            val latestVersion = AppUtil.getVersionCode(cfg.latestVersion!!)
            var showDialog = false
            val forceUpdate: Boolean
            // For example, with current 251 and latest 260 the dialog is optional; with latest 251
            // only the toast appears.
            if (force) {
                if (currentVersion < latestVersion) {
                    forceUpdate = false
                    showDialog = true
                } else {
                    ToastUtil.show("当前已经是最新版本")
                    return
                }
            } else {
                // 自动检查：仅在有更新时显示
                if (currentVersion >= latestVersion) return

                // 判断是否强制更新（当前版本低于最低支持版本）
                forceUpdate = currentVersion < minVersion

                // For example, with current 251, minimum 255 and latest 260 the update is forced.
                // With minimum 240 it is optional and is skipped if 260 was ignored before.
                if (!forceUpdate) {
                    // 可选更新：检查是否已忽略此版本（精准到版本号）
                    val ignoredVersion = MmkvCache.getInt("IGNORE_VERSION", 0)
                    // Only the exact ignored code is suppressed, so a later release with a new
                    // code prompts again.
                    showDialog =  latestVersion != ignoredVersion
                }else{
                    showDialog = true
                }

            }
            if (showDialog) {
                showUpdateDialog(forceUpdate, supportFragmentManager, cfg, latestVersion,context)
            }
        }

        private fun showUpdateDialog(
            forceUpdate: Boolean,
            fragmentManager: FragmentManager,
            cfg: AppConfigModel,
            latestVersion: Int,
            context: Context
        ) {
            MarsCommonDialog.Builder().apply {
                    setLayoutId(R.layout.dialog_update_check)
                    setFullScreen(false)
                    // A forced dialog can't be dismissed by tapping outside it, and its ignore
                    // button is hidden below, so the user can only update.
                    setCanceledOnTouchOutside(!forceUpdate)  // 强制更新时点击外部不消失
                    setFragmentManager(fragmentManager)
                    setViewListener(object : DialogViewListener {
                        // Runs once the layout view exists; every lookup is nullable, so any view
                        // that is missing is just skipped.
                        override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                            val tvVersionName = view?.findViewById<TextView>(R.id.tvNewVersionName)
                            val tvUpdateContent = view?.findViewById<TextView>(R.id.tvUpdateInfo)
                            val lineSCenter = view?.findViewById<View>(R.id.lineSCenter)
                            val tvIgnore = view?.findViewById<TextView>(R.id.tvIgnore)
                            val tvToUpdate = view?.findViewById<TextView>(R.id.tvToUpdate)
                            val tvCurrentProgress = view?.findViewById<TextView>(R.id.tvCurrentProgress)
                            val tvMaxProgress = view?.findViewById<TextView>(R.id.tvMaxProgress)
                            val updateProgress = view?.findViewById<ProgressBar>(R.id.updateProgress)
                            val llProgress = view?.findViewById<LinearLayout>(R.id.llProgress)
                            // 强制更新时隐藏取消/忽略按钮
                            if (lineSCenter != null) lineSCenter.setVisible(!forceUpdate)
                            if (tvIgnore != null) tvIgnore.setVisible(!forceUpdate)

                            tvVersionName?.text = "${AppUtil.formatVersion(cfg.latestVersion)}"
                            tvUpdateContent?.text = "${cfg.updateContent}"


                            tvIgnore?.setOnClickListener {
                                // Stores the code the automatic check compares against; manual
                                // checks ignore this value.
                                MmkvCache.put("IGNORE_VERSION", latestVersion)
                                dialog.dismiss()
                            }

                            tvToUpdate?.setOnClickListener {
                                // A tap during an active download does nothing. The progress row
                                // is shown before permission is asked.
                                if (updateInProgress) return@setOnClickListener
                                if (llProgress != null) llProgress.setVisible(true)
                                (context as Activity).requestPermissions({
                                    startDownload(context,tvCurrentProgress,tvMaxProgress,updateProgress)

                                }, {
                                    ToastUtil.show("请打开读写存储权限")
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            }
                        }
                    })
                }
                .show()
        }

        fun startDownload(context: Context, tvCurrentProgress: TextView?, tvMaxProgress: TextView?,updateProgress: ProgressBar?) {
            // nanoTime gives each download its own file name, so an earlier file is never
            // overwritten.
            val timestamp = System.nanoTime()
            val cacheDir = StoragePaths.getCachePath()

            // Set before the request is sent, so taps while it is queued are already dropped.
            updateInProgress = true
            OkHttpUtils.get()
                .url("https://static.app-updates.example/apk/android/app-release.apk")
                .build()
                .execute(object : FileCallBack(cacheDir, "$timestamp.apk") {
                    override fun inProgress( progress: Float, total: Long,id: Int) {
                        // progress is a fraction from 0 to 1. With total 20971520 bytes and
                        // progress 0.5, about 10 MB of 20 MB is shown, and the bar reaches 50 of
                        // 100.
                        val tmp = total * progress
                        val formatTmp = AppUtil.formatNumber(tmp/1024/1024f)
                        val formatTotal = AppUtil.formatNumber(total/1024f/1024f)
                        tvCurrentProgress?.text = "${formatTmp}M"
                        tvMaxProgress?.text = "${formatTotal}M"
                        updateProgress?.progress = (progress * 100).toInt()
                    }

                    override fun onError( call: Call?,  e: Exception?,  id: Int) {
                        // Clearing the flag lets the user tap update again to retry.
                        updateInProgress = false
                        ToastUtil.show("下载失败")

                    }

                    override fun onResponse( response: File?,  id: Int) {
                        updateInProgress = false
                        // A null file means the installer isn't opened.
                        response?.let { installApk(it.absolutePath,context) }
                    }
                })
        }
        /**
         * Returns true only when the install intent was started, and false for a null path or any
         * thrown exception.
         */
        private fun installApk(filePath: String?,context: Context):Boolean {
            try {
                if (filePath != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val apkFile = File(filePath)
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val uri: Uri
                    // From API 24, file URIs can't be shared with other apps, so a FileProvider
                    // content URI with a read grant is used. Older versions use the plain file
                    // URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果android7以上，需要把url和contentProvider对应，才能获取Apk文件
                        uri = FileProvider.getUriForFile(context, "com.video.basic.provider", apkFile)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } else {
                        uri = Uri.fromFile(apkFile)
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    context.startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
