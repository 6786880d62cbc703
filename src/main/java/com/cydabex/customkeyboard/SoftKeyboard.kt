/*
 * Works as the input method service. onCreateInputView inflates the bar and key area and wires its
 * buttons, after which onKey and onText write key events into the current input connection. Screen
 * buttons start SplashNewActivity with a MoveTo extra, and the translate button hands text to
 * TranslationNew, then replaces that text when the callback fires. binding, keyboard and
 * translation are assigned only in onCreateInputView, so no other member may run before it.
 */
package com.cydabex.customkeyboard

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import com.cydabex.customkeyboard.activities.SplashNewActivity
import com.cydabex.customkeyboard.databinding.InputBinding
import com.cydabex.customkeyboard.utils.SharedPreferencesValues
import com.cydabex.customkeyboard.utils.TranslationNew
import com.cydabex.customkeyboard.utils.showToast
import com.cymelin.keyboard.chat.texttranslator.speakandtranslate.KeyCodes

/**
 * The app's keyboard. Keys commit to the field being edited; the bar above them opens the voice
 * translator, speech to text and the translator language screen through SplashNewActivity's
 * MoveTo, and translates the text before the cursor into the chosen language.
 */
class SoftKeyboard : InputMethodService(), KeyboardView.OnKeyboardActionListener {
    lateinit var binding: InputBinding
    private lateinit var keyboard: Keyboard
    private lateinit var translation: TranslationNew

    override fun onCreateInputView(): View {
        binding = InputBinding.inflate(layoutInflater)
        translation = TranslationNew(this)
        showKeys(R.xml.qwerty)
        binding.keyboard.setOnKeyboardActionListener(this)
        binding.abc.setOnClickListener { showKeys(R.xml.qwerty) }
        binding.similies.setOnClickListener { showKeys(R.xml.emoji) }
        binding.back.setOnClickListener { requestHideSelf(0) }
        binding.speakAndTranslate.setOnClickListener { openScreen("VoiceTranslator") }
        binding.speechtotext.setOnClickListener { openScreen("SpeechToText") }
        binding.translatedlanguage.setOnClickListener { openScreen("SettingsActivity") }
        binding.translation.setOnClickListener { translateText() }
        return binding.root
    }

    /** Shows a key set: the letters, the symbols or the emoji. */
    private fun showKeys(keys: Int) {
        keyboard = Keyboard(this, keys)
        binding.keyboard.keyboard = keyboard
    }

    private fun openScreen(moveTo: String) {
        startActivity(
            Intent(this, SplashNewActivity::class.java)
                .putExtra("MoveTo", moveTo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Replaces the text before the cursor with its translation from the default language into
     * the one chosen on SettingsActivity.
     */
    private fun translateText() {
        // Takes at most MAX_TRANSLATED (1000) characters before the cursor. With no input
        // connection or a null reply the text is empty, and the toast below shows.
        val text = currentInputConnection?.getTextBeforeCursor(MAX_TRANSLATED, 0)?.toString().orEmpty()
        if (text.isBlank()) {
            showToast("Type some text to translate")
            return
        }
        // The language codes are read on each press, so a language saved on SettingsActivity
        // applies to the next translation.
        val values = SharedPreferencesValues(this)
        binding.animation.visibility = View.VISIBLE
        translation.setTranslationComplete(object : TranslationNew.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                binding.animation.visibility = View.GONE
                // A result of exactly "0" counts as failure, and the field is left as typed.
                if (translation == "0") {
                    showToast("Translation failed: there seems to be network issue")
                } else {
                    currentInputConnection?.apply {
                        // Deletes as many characters as were sent for translation, e.g. 5 for
                        // "hello", then commits the translation in their place with the cursor
                        // after it.
                        deleteSurroundingText(text.length, 0)
                        commitText(translation, 1)
                    }
                }
            }
        })
        translation.runTranslation(text, values.translatedCountryCodeCheck, values.defaultCountryCodeCheck)
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val inputConnection = currentInputConnection ?: return
        when (primaryCode) {
            // Removes one code point, so an emoji stored as a surrogate pair goes in a single
            // press.
            Keyboard.KEYCODE_DELETE -> inputConnection.deleteSurroundingTextInCodePoints(1, 0)
            Keyboard.KEYCODE_SHIFT -> {
                // Shift toggles and stays on for every following letter until it is pressed again,
                // and invalidateAllKeys redraws the labels in the new case. A new key set from
                // showKeys starts unshifted, because each call builds a fresh Keyboard.
                keyboard.isShifted = !keyboard.isShifted
                binding.keyboard.invalidateAllKeys()
            }
            KeyCodes.DONE -> sendKeyChar('\n')
            KeyCodes.SYMBOLS -> showKeys(R.xml.symbols)
            KeyCodes.QWERTY -> showKeys(R.xml.qwerty)
            else -> {
                // Any other code is taken as one character: e.g. 97 becomes "a", or "A" while
                // shifted.
                val key = primaryCode.toChar().toString()
                inputConnection.commitText(if (keyboard.isShifted) key.uppercase() else key, 1)
            }
        }
    }

    override fun onPress(primaryCode: Int) {}

    override fun onRelease(primaryCode: Int) {}

    override fun onText(text: CharSequence?) {
        // Keys that carry output text arrive here and are committed whole, bypassing onKey.
        currentInputConnection?.commitText(text, 1)
    }

    override fun swipeLeft() {}

    override fun swipeRight() {}

    override fun swipeDown() {}

    override fun swipeUp() {}

    companion object {
        private const val MAX_TRANSLATED = 1000
    }
}
