/*
 * Holds a category's name together with its detail text.
 */
package com.cydabex.customkeyboard.models

data class CategoryModel(
    var categoryName: String, var categoryDetail: String
)
