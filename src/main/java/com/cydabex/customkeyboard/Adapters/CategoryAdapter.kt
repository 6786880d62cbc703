/*
 * Shows each category's name in a row and turns a tap on the whole row into an onItemClick call.
 * The call carries the row's position and its CategoryModel.
 */
package com.cydabex.customkeyboard.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.databinding.CaptionCategoryItemsBinding
import com.cydabex.customkeyboard.models.CategoryModel

/**
 * Status categories; a tap on a row calls onItemClick with that row's category.
 */
class CategoryAdapter(
    val context: Activity,
    val categoryList: List<CategoryModel>,
    val listener: itemClickListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    interface itemClickListener {
        fun onItemClick(position: Int, categoryModel: CategoryModel)
        fun onItemClickCopy(position: Int, categoryModel: CategoryModel)
    }

    class CategoryViewHolder(val binding: CaptionCategoryItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(CaptionCategoryItemsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.categoryName.text = category.categoryName
        /**
         * The category is captured when the row is bound, while the position is read at tap time.
         * Both refer to the same row as long as the list is never changed without notifying the
         * adapter.
         */
        holder.binding.root.setOnClickListener {
            listener.onItemClick(holder.absoluteAdapterPosition, category)
        }
    }

    override fun getItemCount() = categoryList.size
}
