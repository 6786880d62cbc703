package com.cydabex.customkeyboard.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Text to speech in the language given by langCode, a language tag such as "en" or "es-ES".
 */
class SpeakText(context: Context, private val langCode: String) : TextToSpeech.OnInitListener {
    private val textToSpeech = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.language = Locale.forLanguageTag(langCode)
        }
    }

    fun speak(text: String) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speakText")
    }

    fun stopSpeaking() {
        textToSpeech.stop()
    }
}
