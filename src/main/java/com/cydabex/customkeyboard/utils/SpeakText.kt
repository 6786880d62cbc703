package com.cydabex.customkeyboard.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Text to speech in the language given by langCode, a language tag such as "en" or "es-ES",
 * unless speak is given a language of its own for the text.
 */
class SpeakText(context: Context, private val langCode: String) {
    private val textToSpeech = TextToSpeech(context.applicationContext, null)

    @JvmOverloads
    fun speak(text: String, langCode: String = this.langCode) {
        textToSpeech.language = Locale.forLanguageTag(langCode)
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speakText")
    }

    fun stopSpeaking() {
        textToSpeech.stop()
    }
}
