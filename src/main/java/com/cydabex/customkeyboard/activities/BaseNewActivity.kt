/*
 * Base activity that answers the callbacks of the translation, category and category-detail
 * adapters by routing them to SpeakText and the copyText and shareText helpers. A subclass passes
 * its layout id and must assign dataList and speakText before calling setAdapter or receiving any
 * speak or delete callback, since both are lateinit. The binding extensions initRecyclerView and
 * setAdapter then prepare revTranslate.
 */
package com.cydabex.customkeyboard.activities

import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cydabex.customkeyboard.Adapters.CategoryAdapter
import com.cydabex.customkeyboard.Adapters.DetailCategoryAdapter
import com.cydabex.customkeyboard.Adapters.SpeakAndTranslateAdapter
import com.cydabex.customkeyboard.database.DBOperationsSingleton
import com.cydabex.customkeyboard.databinding.ActivityNewSpeakAndTranslateBinding
import com.cydabex.customkeyboard.models.CategoryModel
import com.cydabex.customkeyboard.models.SpeakAndTranslateDbModel
import com.cydabex.customkeyboard.utils.copyText
import com.cydabex.customkeyboard.utils.shareText
import com.cydabex.customkeyboard.utils.SpeakText
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BaseNewActivity(layout: Int) : AppCompatActivity(layout) , CategoryAdapter.itemClickListener ,
    DetailCategoryAdapter.ItemClickListener,SpeakAndTranslateAdapter.OnItemNotificationClickListener  {
    var detailCategoryAdapter: DetailCategoryAdapter? = null
    /**
     * Passed by reference to the adapter in setAdapter, so rows the adapter deletes disappear from
     * this list as well.
     */
    lateinit var dataList: MutableList<SpeakAndTranslateDbModel>

    lateinit var speakText: SpeakText

    private var sheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var adapter: SpeakAndTranslateAdapter? = null
    var categoryListAdapter: CategoryAdapter? = null


    var dbOperationsSingleton: DBOperationsSingleton?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * RecyclerView lays out no rows until it has a layout manager; this one stacks them
     * vertically.
     */
    fun ActivityNewSpeakAndTranslateBinding.initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this@BaseNewActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        revTranslate.layoutManager = linearLayoutManager

    }

    /**
     * Builds the adapter over dataList with this activity as its click listener. Attaching it goes
     * through runOnUiThread, so this can also be called from a worker thread.
     */
    fun ActivityNewSpeakAndTranslateBinding.setAdapter() {
        adapter = SpeakAndTranslateAdapter(this@BaseNewActivity, dataList, this@BaseNewActivity)
        runOnUiThread {
            revTranslate.adapter = adapter
        }
    }

    override fun speak(langCode: String, textForSpeak: String) {
        speakText.speak(textForSpeak, langCode)

        }


    /**
     * Speech stops before the row is removed, so removing an entry also ends any text being read
     * aloud. The adapter is called null-safely, so nothing happens before setAdapter has run.
     */
    override fun delete(itemPosition: Int) {
        speakText.stopSpeaking()
        adapter?.deleteSpecificItem(itemPosition)

    }

    override fun copy(outputText: String) {
        copyText(outputText)
    }

    override fun share(outputText: String) {
        shareText(outputText)
    }

    /**
     * Category taps share the item's categoryDetail text; the position argument is not used.
     */
    override fun onItemClick(position: Int, categoryModel: CategoryModel) {
        shareText(categoryModel.categoryDetail)
    }

    override fun onItemClickCopy(position: Int, categoryModel: CategoryModel) {
copyText(categoryModel.categoryDetail)
    }


}
