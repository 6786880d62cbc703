package com.cydabex.customkeyboard

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/**
 * The keyboard's key area in the "input" layout.
 */
class LatinKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs)
