/*
 * Lists status-text categories loaded through the shared DBOperationsSingleton and opens a detail
 * screen for the tapped one. onCreate shows a loader and runs the category load on the IO
 * dispatcher. When that job ends, the code switches to the UI thread to hide the loader and bind a
 * CategoryAdapter built from the helper's categoryList. The adapter calls back into onItemClick
 * with the tapped CategoryModel.
 */
package com.cydabex.customkeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydabex.customkeyboard.Adapters.CategoryAdapter
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.database.DBOperationsSingleton
import com.cydabex.customkeyboard.databinding.CaptionStatusActivityBinding
import com.cydabex.customkeyboard.models.CategoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaptionStatusCategory : BaseNewActivity(R.layout.caption_status_activity),CategoryAdapter.itemClickListener {
     lateinit var binding : CaptionStatusActivityBinding
    var adCounter = 0


     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= CaptionStatusActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

         dbOperationsSingleton = DBOperationsSingleton.getInstance(this@CaptionStatusCategory)
         binding.include15.headerText.text="Text Status"
         binding.include15.backarrow.setOnClickListener {
             onBackPressed()
         }

        //loader
         binding.statusProgress.visibility = View.VISIBLE

         binding.statusCategory.layoutManager=LinearLayoutManager(this@CaptionStatusCategory)
        binding.statusCategory.hasFixedSize()


        // getCategoryNames runs only when both the helper and its categoryList are non-null;
        // otherwise the job ends at once with the list untouched.
        CoroutineScope(Dispatchers.IO).launch {
            if (dbOperationsSingleton!=null && dbOperationsSingleton!!.categoryList!=null) {
                dbOperationsSingleton?.getCategoryNames()
            }
        }.invokeOnCompletion { val activity = this@CaptionStatusCategory
            activity.runOnUiThread {
            //hide loader
            binding.statusProgress.visibility = View.GONE

            // The adapter takes whatever categoryList holds after the job; the !! throws if the
            // helper itself is null.
            categoryListAdapter = CategoryAdapter(activity,dbOperationsSingleton!!.categoryList,this@CaptionStatusCategory)
            binding.statusCategory.setAdapter(categoryListAdapter)

             } }


    }

    override fun onItemClick(position: Int, categoryModel: CategoryModel) {
        // Empties any cached status details held by the helper before the detail screen opens.
        if (dbOperationsSingleton?.statusDetail != null) {
            dbOperationsSingleton?.statusDetail?.clear()
        }


        // The detail screen receives the category under the extra key "categoryName".
        startActivity(Intent(this@CaptionStatusCategory, CaptionDetailActivity::class.java).putExtra("categoryName", categoryModel.categoryName))
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

}
