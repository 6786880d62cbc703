/*
 * Lists the status entries of one category. The category name arrives as the "categoryName" intent
 * extra, is shown as the header title, and is passed to DBOperationsSingleton.getStatusDetail on
 * an IO coroutine. When that job ends, the adapter is built on the UI thread from the singleton's
 * statusDetail list.
 */
package com.cydabex.customkeyboard.activities

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.cydabex.customkeyboard.Adapters.DetailCategoryAdapter
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.database.DBOperationsSingleton
import com.cydabex.customkeyboard.databinding.CaptionStatusActivityBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaptionDetailActivity : BaseNewActivity(R.layout.caption_status_activity) {
    lateinit var binding: CaptionStatusActivityBinding
    private var intentRecive = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptionStatusActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.run {
            dbOperationsSingleton = DBOperationsSingleton.getInstance(this@CaptionDetailActivity)
            // If the extra is missing, toString on null gives the text "null", which then becomes
            // both the title and the query value.
            intentRecive = intent.getStringExtra("categoryName").toString()

            statusCategory.layoutManager = GridLayoutManager(this@CaptionDetailActivity, 1)

            include15.headerText.text = intentRecive
            include15.backarrow.setOnClickListener {
                onBackPressed()
            }
            CoroutineScope(Dispatchers.IO).launch {
                dbOperationsSingleton?.getStatusDetail(intentRecive)
            }.invokeOnCompletion {
                runOnUiThread {
                    detailCategoryAdapter = DetailCategoryAdapter(
                        this@CaptionDetailActivity,
                        dbOperationsSingleton!!.statusDetail,
                        this@CaptionDetailActivity
                    )
                    statusCategory.adapter =
                        detailCategoryAdapter
                }
            }
        }
    }

}
