package com.cydabex.customkeyboard.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Translates text with the public translation service, whose address is the "translationServer"
 * setting in getMyPreferences (default DEFAULT_SERVER). The request runs on its own thread and
 * the listener set last is called on the main thread, with "0" as the translation when it failed.
 */
class TranslationNew(private val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(translationComplete: TranslationComplete) {
        this.translationComplete = translationComplete
    }

    fun runTranslation(text: String, toCode: String, fromCode: String) {
        val server = context.getMyPreferences().getString(SERVER_SETTING, DEFAULT_SERVER)
        thread {
            val translation = try {
                translate(server, text, toCode, fromCode)
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
            Handler(Looper.getMainLooper()).post {
                translationComplete?.translationCompleted(translation, toCode)
            }
        }
    }

    /**
     * The answer is a JSON array whose first element holds one [translation, source, ...] array
     * per sentence.
     */
    private fun translate(server: String?, text: String, toCode: String, fromCode: String): String {
        val url = URL("$server/translate_a/single?client=gtx&dt=t&sl=" + URLEncoder.encode(fromCode, "UTF-8") +
                "&tl=" + URLEncoder.encode(toCode, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        try {
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val sentences = JSONArray(body).getJSONArray(0)
            val translation = StringBuilder()
            for (i in 0 until sentences.length()) {
                translation.append(sentences.getJSONArray(i).getString(0))
            }
            return translation.toString()
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val SERVER_SETTING = "translationServer"
        const val DEFAULT_SERVER = "https://translate.googleapis.com"
    }
}
