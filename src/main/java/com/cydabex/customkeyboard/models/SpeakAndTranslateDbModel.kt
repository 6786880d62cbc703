/*
 * Stores one translation record: the input and output text, each with its flag name and language
 * code.
 */
package com.cydabex.customkeyboard.models

class SpeakAndTranslateDbModel(
    var inputFlagName: String,
    var inputText: String,
    var inputLangCode: String,
    var outputFlagName: String,
    var outputText: String,
    var outputLangCode: String
)
