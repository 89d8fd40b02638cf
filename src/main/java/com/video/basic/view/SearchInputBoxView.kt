/*
 * Builds a rounded search box from an inflated layout that holds an input field, a clear icon and
 * a search button, and styles the field from XML attributes. Construction runs in a fixed order:
 * views are looked up first, attributes are then applied to the field, and listeners are bound
 * last. A text watcher keeps the clear icon and the search button shown only while the field holds
 * text. The clear icon empties the field, and the search button passes the trimmed text to the
 * registered listener.
 */
package com.video.basic.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import com.video.mars.R.drawable as ShapeRes
import com.video.mars.R.styleable as StyleableRes
import app.common2.setVisible
class SearchInputBoxView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attr, defStyleAttr) {
    private var editText: EditText? = null

    private var clearIcon: ImageView? = null
    private var searchButton: TextView? = null
    private var searchTextListener: OnSearchTextListener? = null
    private var textSize = 0
    private var hint: String? = null
    private var hintColor = Color.GRAY
    private var textColor = Color.BLACK

    init {
        inflate(context, LayoutRes.layout_search_input_box, this)
        initViews()
        // This must follow initViews, because loadAttributes writes into editText and reads its
        // current size as a default. If editText were still null, every setting would be skipped
        // and the fallback size would become 0.
        loadAttributes(attr, defStyleAttr)
        bindListeners()
    }

    private fun clearText() {
        editText?.setText("")
    }

    private fun submitSearch() {

        // Leading and trailing spaces are removed, so "  cat " is reported as "cat". Nothing is
        // reported while no listener has been set.
        searchTextListener?.onSearch(editText?.text.toString().trim())
    }

    //给输入框添加文本监听
    private fun bindListeners() {
        editText?.addTextChangedListener(SearchTextWatcher())
        clearIcon?.setOnClickListener { clearText() }
        searchButton?.setOnClickListener { submitSearch() }
    }

    private fun initViews() {
        editText = findViewById(IdRes.etInput)
        clearIcon = findViewById(IdRes.ivClear)
        searchButton = findViewById(IdRes.tvSearch)
        clearIcon?.setVisible(false)
        searchButton?.setVisible(false)
        background = ContextCompat.getDrawable(context, ShapeRes.shape_bg_white_round_24)
    }

    private fun loadAttributes(attr: AttributeSet?, defStyleAttr: Int) {
        val attrs: TypedArray = context.obtainStyledAttributes(
            attr, StyleableRes.SearchInputBoxView
        )
        hint = attrs.getString(StyleableRes.SearchInputBoxView_sib_hint)
        // A missing size falls back to the EditText's own current size.
        textSize = attrs.getDimensionPixelSize(
            StyleableRes.SearchInputBoxView_sib_textSize,
            editText?.textSize?.toInt() ?: 0
        )
        hintColor = attrs.getColor(StyleableRes.SearchInputBoxView_sib_hintTextColor, Color.GRAY)
        textColor = attrs.getColor(StyleableRes.SearchInputBoxView_sib_textColor, Color.BLACK)
        editText?.hint = hint
        editText?.setHintTextColor(hintColor)
        editText?.setTextColor(textColor)
        // The pixel unit matches getDimensionPixelSize above, so the value is not scaled a second
        // time.
        editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        attrs.recycle()
    }

    fun setOnSearchTextListener(listener: OnSearchTextListener) {
        this.searchTextListener = listener
    }

    /**
     * These setters change the field directly and do not update the hint, hintColor, textColor or
     * textSize fields, which keep only the values read from XML.
     */
    fun setHint(hint: String?) {
        editText?.hint = (hint)
    }

    fun setHintColor(color: Int) {
        editText?.setHintTextColor(color)
    }

    fun setTextColor(color: Int) {
        editText?.setTextColor(color)
    }

    /**
     * Unlike loadAttributes, the caller picks the unit here, e.g. TypedValue.COMPLEX_UNIT_SP.
     */
    fun setTextSize(unit: Int, size: Float) {
        editText?.setTextSize(unit, size)
    }

    /**
     * The search button is shown only for non-empty text, but text made only of spaces still
     * arrives here as an empty string after trimming.
     */
    interface OnSearchTextListener {
        fun onSearch(text: String?)
    }

    //输入框文本监听
    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Both views follow the same test, so they appear and disappear together, including
            // when clearText empties the field.
            clearIcon?.setVisible(!s.isNullOrEmpty())
            searchButton?.setVisible(!s.isNullOrEmpty())
        }
    }
}
