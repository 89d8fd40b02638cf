/*
 * Switches five route-keyed tab fragments inside one container in response to bottom navigation
 * selections. Initialisation sets this object as the listener, fills the route map, reusing
 * fragments the FragmentManager restored under the same tag, and then shows the home tab.
 * showFragment adds a fragment the first time it is shown and afterwards only hides and shows,
 * keeping the visible one in currentFragment. selectTab finds a menu item by the route's position
 * in the map, so the map's insertion order must match the menu's item order.
 */
package app.tabs

import android.text.TextUtils
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavio.home.module.main.HomeFragment
import com.torsavio.infomation.module.infomationMainList.InfomationListFragment
import com.torsavio.module_live.module.live.LiveFragment
import com.torsavio.module_mine.modules.mine.MineFragment
import com.torsavio.rank.module.main.RankMainFragment
import com.video.mars.R
import com.video.basic.base.BaseFragment

class BottomTabManager(private val fragmentManager: FragmentManager,
                       private val bottomNav: BottomNavigationView?,
                       private val containerId: Int) : BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Insertion order is what indexOfFragment reports, and keys double as fragment tags.
     */
    private lateinit var fragmentMap: LinkedHashMap<String?, BaseFragment<*>?>
    private var currentFragment: BaseFragment<*>? = null
    /**
     * Returns -1 when the route is not a key.
     */
    fun indexOfFragment(key: String?): Int {
        return fragmentMap.keys.indexOfFirst { TextUtils.equals(key, it) }
    }

    /**
     * The tag defaults to the route so initFragments can find the fragment again after
     * re-creation.
     */
    fun showFragment(path: String?, tag: String? = path): BaseFragment<*>? {
        var targetFragment: BaseFragment<*>? = null
        if (path != null) {
            targetFragment = fragmentMap[path]
        }
        // A null path or an unknown route returns null without starting a transaction.
        if(targetFragment == null) return null
        // Reselecting the visible tab does nothing.
        if (targetFragment == currentFragment) return currentFragment
        val transaction = fragmentManager.beginTransaction()
        // Every other added tab is hidden, including tabs the fragment manager restored.
        if (targetFragment.isAdded) {
            fragmentMap.values.forEach { if (it != null && it !== targetFragment && it.isAdded) transaction.hide(it) }
            transaction.show(targetFragment)
            transaction.commit()
        } else {
            // On a first add only the current fragment has to be hidden, because every other added
            // tab was hidden when it stopped being current.
            currentFragment?.run { transaction.hide(this) }
            transaction.add(containerId, targetFragment, tag)
            transaction.commit()
        }
        currentFragment = targetFragment
        return targetFragment
    }

    private fun initFragments() {
        fragmentMap = LinkedHashMap()
        fragmentMap["/home/HomeFragment"] = HomeFragment()
        fragmentMap["/rank/main"] = RankMainFragment()
        fragmentMap.put("/live/LiveFragment", LiveFragment())
        fragmentMap.put("/information/InformationList", InfomationListFragment())
        fragmentMap.put("/mine/MineFragment", MineFragment())
        // A re-created activity gets its tabs back from the fragment manager, tagged by route.
        fragmentMap.keys.forEach { key -> (fragmentManager.findFragmentByTag(key) as? BaseFragment<*>)?.let { fragmentMap[key] = it } }
    }

    override fun onNavigationItemSelected(menu: MenuItem): Boolean {
        // An item id not listed below leaves the key empty, so showFragment does nothing, yet true
        // is still returned and the item shows as selected.
        var key = ""
        // 底部菜单项的资源id
        when (menu.itemId) {
            R.id.nav_home -> key = "/home/HomeFragment"
            R.id.nav_information -> key = "/information/InformationList"
            R.id.nav_live -> key = "/live/LiveFragment"
            R.id.nav_mine -> key = "/mine/MineFragment"
            R.id.nav_rank -> key = "/rank/main"
        }
        showFragment(key)
        return true
    }

    /**
     * For example, "/rank/main" is at index 1, so the second menu item is selected, which calls
     * onNavigationItemSelected and shows that tab.
     */
    fun selectTab(path: String) {
        val index = indexOfFragment(path)
        //防止index越界
        val menuSize = bottomNav?.menu?.size() ?: 0
        if (index < menuSize && index >= 0) {
            bottomNav?.selectedItemId = bottomNav?.menu?.getItem(index)?.itemId!!
        }
    }

    init {
        // A null tint list keeps the icons' own colours.
        bottomNav?.itemIconTintList = null
        bottomNav?.setOnNavigationItemSelectedListener(this)
        initFragments()
        // Runs after the map is filled; currentFragment is still null here, so a restored home tab
        // goes through the branch that hides every other added tab.
        showFragment("/home/HomeFragment")
    }
}
