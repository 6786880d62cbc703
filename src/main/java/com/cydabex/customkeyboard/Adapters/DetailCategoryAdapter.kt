/*
 * Shows the status texts of a category, one per row, each with a copy button and a share button.
 * Both buttons hand the same row's position and CategoryModel to the listener and differ only in
 * which of its two methods they call.
 */
package com.cydabex.customkeyboard.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.databinding.CategoryDetailItemsBinding
import com.cydabex.customkeyboard.models.CategoryModel

/**
 * The statuses of one category; copy calls onItemClickCopy and share calls onItemClick.
 */
class DetailCategoryAdapter(
    val context: Activity,
    val statusList: List<CategoryModel>,
    val listener: ItemClickListener
) : RecyclerView.Adapter<DetailCategoryAdapter.DetailViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int, categoryModel: CategoryModel)
        fun onItemClickCopy(position: Int, categoryModel: CategoryModel)
    }

    class DetailViewHolder(val binding: CategoryDetailItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailViewHolder(CategoryDetailItemsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val status = statusList[position]
        /**
         * Rows show categoryDetail, whereas CategoryAdapter shows categoryName of the same model
         * type.
         */
        holder.binding.textDetail.text = status.categoryDetail
        holder.binding.copy.setOnClickListener {
            // The position is taken at tap time, while the model was captured at bind time.
            listener.onItemClickCopy(holder.absoluteAdapterPosition, status)
        }
        holder.binding.shareDetail.setOnClickListener {
            listener.onItemClick(holder.absoluteAdapterPosition, status)
        }
    }

    override fun getItemCount() = statusList.size
}
