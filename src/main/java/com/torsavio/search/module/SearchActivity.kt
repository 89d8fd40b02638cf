/*
 * Runs a search screen in which a history fragment and a result fragment share one container and
 * are swapped with hide/show transactions. A keyboard search action, or a history tag passed in
 * through searchKeyword, goes through performSearch. That hands the trimmed input to the result
 * fragment and then brings that fragment to the front. The clear button empties the input and the
 * results, then returns to the history fragment, which reloads its history.
 */
package com.torsavio.search.module

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.search.R
import app.search.databinding.SearchActivityBinding
import app.search.util.SearchActivityViewModel
import app.mvvm.VmBindingActivity
import app.text.SimpleTextWatcher
import app.common2.setVisible

@Route(path = "/search/main")
class SearchActivity : VmBindingActivity<SearchActivityBinding, SearchActivityViewModel>() {
   /**
    * Looks the fragment up by the tag that initViews gives it, so a restored instance is reused; a
    * new one is created only when none is attached.
    */
   private val searchFragment by lazy { supportFragmentManager.findFragmentByTag("searchFragment") as? SearchFragment ?: SearchFragment() }
   private val resultFragment by lazy { supportFragmentManager.findFragmentByTag("searchResultFragment") as? SearchResultFragment ?: SearchResultFragment() }
    override fun createViewModel(): SearchActivityViewModel = ViewModelProvider(this).get(SearchActivityViewModel::class.java)
    override fun createBinding(): SearchActivityBinding = SearchActivityBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // Both fragments share one container; only one of them is shown at a time. A re-created
        // activity gets both back from the saved state, so they are added only once.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        // These tags must match the lookups in the lazy fields, or a re-created activity would
        // build second, unattached instances.
        transaction.add(R.id.flSearchContent, searchFragment, "searchFragment")
        transaction.add(R.id.flSearchContent, resultFragment, "searchResultFragment")
        // The result fragment starts hidden; it is shown only by performSearch.
        transaction.hide(resultFragment)
        transaction.show(searchFragment)
        transaction.commit()
    }

    override fun initData() {

    }

    override fun initObservers() {
        binding?.etSearchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before every keyboard-triggered search and again in
                // onDestroy.
                hideKeyboard()
                performSearch()
                // Returning true consumes the search action; any other action returns false and is
                // left to the editor's default handling.
                true
            } else false
        }

        binding?.etSearchInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onValueChanged(s: String?) {
                // The clear icon is visible only while the input holds text, so an empty or null
                // value hides it.
                binding?.ivSearchClear?.setVisible(!TextUtils.isEmpty(s))
            }
        })
        binding?.ivSearchClear?.setOnClickListener {
            binding?.etSearchInput?.setText("")
            // Old results are dropped before switching back, so stale items do not reappear on the
            // next search.
            resultFragment.clearAdapterData()
            showSearchFragment()
        }


    }

     /**
      * Called by SearchFragment when a history tag is tapped. It puts the word in the input, moves
      * the cursor to its end and searches. Unlike the keyboard path, it does not hide the keyboard
      * first.
      */
     fun searchKeyword(historyStr: String) {
        binding?.etSearchInput?.setText(historyStr)
        binding?.etSearchInput?.setSelection(historyStr.length)
        performSearch()
    }


    private fun performSearch() {
        val query = binding?.etSearchInput?.text?.toString()?.trim()
        // The query is handed over before the fragment is shown, so the result fragment becomes
        // visible already working on the new word.
        resultFragment.search(query.toString())
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(searchFragment)
        transaction.show(resultFragment)
        transaction.commit()
    }


    private fun showSearchFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(resultFragment)
        transaction.show(searchFragment)
        transaction.commit()
        // History is re-requested each time the history fragment comes back, so its tags reflect
        // searches made meanwhile.
        searchFragment.requestHistory()

    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }
}
