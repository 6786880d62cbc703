/*
 * Reads the bundled languagesdata raw JSON resource and converts it with Gson into a list of
 * LanguagesModel entries.
 */
package com.cydabex.customkeyboard.utils

import android.content.Context
import com.cydabex.customkeyboard.R
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

class LanguagesMapper(private val context: Context?) {
    fun loadAndParseLanguages():List<LanguagesModel> {
        // Without a Context no resource can be opened, so an empty list is returned; use closes
        // the reader after reading.
        if (context ==null) return emptyList()
        val resources = context.resources
        val inputStream = resources.openRawResource(R.raw.languagesdata)
        val text = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }

        val gson = Gson()
        val response = gson.fromJson(text, Array<LanguagesModel>::class.java)
        return response.toList()
    }
}
