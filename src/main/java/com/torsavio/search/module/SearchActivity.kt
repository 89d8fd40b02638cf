package com.torsavio.search.module

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.search.R
import com.torsavio.search.databinding.SearchActivitySearchBinding
import com.torsavio.search.viewmodel.SearchViewModel
import app.mvvm.VmBindingFragment
import app.text.SimpleTextWatcher
import app.common2.ClipboardHelper
import com.video.basic.utils.setVisible

@Route(path = "/search/main")
class SearchActivity : VmBindingFragment<SearchActivitySearchBinding, SearchViewModel>() {
   private val searchFragment = SearchFragment()
   private val resultFragment = SearchResultFragment()
    override fun createViewModel(): SearchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
    override fun createBinding(): SearchActivitySearchBinding = SearchActivitySearchBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // Both fragments share one container; only one of them is shown at a time
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.flSearchContent, searchFragment, "searchFragment")
        transaction.add(R.id.flSearchContent, resultFragment, "searchResultFragment")
        // The result fragment stays added but hidden, so its state survives while the history
        // screen is shown.
        transaction.hide(resultFragment)
        transaction.show(searchFragment)
        transaction.commit()
    }

    override fun initData() {

    }

    override fun initObservers() {
        binding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The clipboard is cleared before every keyboard-triggered search and again in
                // onDestroy.
                ClipboardHelper.clear(this)
                performSearch()
                // Returning true consumes the search action; other IME actions fall through to the
                // default handling.
                true
            } else false
        }

        binding?.searchInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onValueChanged(s: String?) {
                binding?.clearButton?.setVisible(!TextUtils.isEmpty(s))
            }
        })
        binding?.clearButton?.setOnClickListener {
            // Emptying the field also hides the clear button through the text watcher above.
            binding?.searchInput?.setText("")
            resultFragment.clearResult()
            showSearchFragment()
        }


    }

     /**
      * Called from SearchFragment when a history tag is tapped; the caret goes to the end of the
      * filled-in word.
      */
     fun searchKeyword(historyStr: String) {
        binding?.searchInput?.setText(historyStr)
        binding?.searchInput?.setSelection(historyStr.length)
        performSearch()
    }


    private fun performSearch() {
        val query = binding?.searchInput?.text?.toString()?.trim()
        // A null query becomes the text "null" here, because toString is called on a nullable
        // String.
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
        // History is reloaded each time this screen returns, so searches made meanwhile can
        // appear.
        searchFragment.requestHistory()

    }

    override fun onDestroy() {
        super.onDestroy()
        ClipboardHelper.clear(this)
    }
}
