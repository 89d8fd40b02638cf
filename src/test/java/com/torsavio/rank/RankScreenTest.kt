/*
 * Base class for the rank, video and teleprompter tests that finds lists and dialog views in a
 * screen's view tree. listHolding picks the first RecyclerView whose BaseQuickAdapter's first row
 * is a T. An empty adapter never matches, so null also means no rows yet. inDialog and dialogTexts
 * look only at dialog fragments that are showing, at any depth of child fragments.
 */
package com.torsavio.rank

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.mars.host.AppTest
import com.video.mars.host.Screen

/** Rank, video and teleprompter screens against the API stand-in. */
abstract class RankScreenTest : AppTest() {
    /** The list of [activity] whose adapter holds rows of type [T]. */
    inline fun <reified T> listHolding(activity: Activity): RecyclerView? = tree(activity.window.decorView)
        .filterIsInstance<RecyclerView>().firstOrNull { r -> (r.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() is T }

    /**
     * Recurses through every fragment's child manager and keeps only DialogFragments whose dialog
     * is showing. Dismissed or not-yet-shown dialogs are left out, and the callers' !! on dialog
     * relies on this filter.
     */
    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap { f ->
        (if (f is DialogFragment && f.dialog?.isShowing == true) listOf(f) else emptyList()) + dialogs(f.childFragmentManager)
    }

    /** The view [id] in a dialog [activity] shows, or null. */
    fun inDialog(activity: FragmentActivity, id: Int): View? =
        dialogs(activity.supportFragmentManager).firstNotNullOfOrNull { it.dialog!!.window!!.decorView.findViewById<View>(id) }

    /**
     * Every text in the windows of all showing dialogs, dialog by dialog.
     */
    fun dialogTexts(activity: FragmentActivity): List<String> =
        dialogs(activity.supportFragmentManager).flatMap { Screen.texts(it.dialog!!.window!!.decorView) }
}
