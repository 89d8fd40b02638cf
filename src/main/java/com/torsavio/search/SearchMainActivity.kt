/*
 * An Activity whose onCreate only sets the search main layout as its content.
 */
package com.torsavio.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SearchMainActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity_search_main)
    }
}
