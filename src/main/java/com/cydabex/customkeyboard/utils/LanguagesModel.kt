/*
 * One language entry; Gson maps the JSON keys "name" and "code" to these fields.
 */
package com.cydabex.customkeyboard.utils

import com.google.gson.annotations.SerializedName

data class LanguagesModel(
    @SerializedName("name") var languagename: String,
    @SerializedName("code") var languagecode: String
)
