/*
 * Records speech in one of two chosen languages, translates it into the other, adds the source and
 * result pair to a list, and reads the result aloud. Both spinners share one adapter over the
 * languages from LanguagesMapper. Their listeners save the chosen positions in preferences and set
 * the code and name fields that the mic buttons and result callbacks read. Each mic button starts
 * the system speech recognizer. Its result callback passes the first recognized phrase to
 * TranslationNew and registers a completion callback that calls setData and SpeakText. onCreate
 * must create translation, dataList and speakText before any mic tap, because these callbacks use
 * them.
 */
package com.cydabex.customkeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.databinding.ActivityNewSpeakAndTranslateBinding
import com.cydabex.customkeyboard.models.SpeakAndTranslateDbModel
import com.cydabex.customkeyboard.utils.LanguagesMapper
import com.cydabex.customkeyboard.utils.LanguagesModel
import com.cydabex.customkeyboard.utils.SpeakText
import com.cydabex.customkeyboard.utils.TranslationNew
import com.cydabex.customkeyboard.utils.getMyPreferences
import com.cydabex.customkeyboard.utils.showToast

/**
 * Stopping speech in onPause, onBackPressed and onDestroy means no translation keeps talking once
 * the screen leaves the foreground.
 */
class VoiceTranslator : BaseNewActivity(R.layout.activity_new_speak_and_translate) {
    lateinit var binding: ActivityNewSpeakAndTranslateBinding
    var adCounter: Int = 0
    /**
     * Passed to adapter?.updateData and then increased after each successful translation from the
     * left mic; the right mic flow leaves it alone.
     */
    var counter: Int = 0
    var isOutputLanguageSource: Boolean = false
    lateinit var inputLangName: String
    lateinit var outputLangName: String
    lateinit var inputLanguageCode: String
    /**
     * This is the starting value until the right spinner's listener overwrites it.
     */
    var outputLangCode: String = "fil-PH"
    var inputString: String? = null
    private var outputFlagName: String? = null
    private var inputFlagName: String? = null
    private lateinit var listLanguagesTranslator: List<LanguagesModel>
    private lateinit var translation: TranslationNew

    // Register the result launcher for speech recognition
    private val inputSpeechResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
           // The bar is hidden again in both branches of the completion callback and also in
           // setData.
           binding.progressBar.visibility = View.VISIBLE

            // Extract the recognized text from the result
            val spokenText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // Use the recognized text
            if (spokenText != null) {
                // Only the first entry of the recognizer's results list is translated.
                spokenText[0]?.let {
                    // The language codes go in the reverse order in outPutSpeechResult, so each
                    // mic translates toward the other spinner's language.
                    translation.runTranslation(it, outputLangCode, inputLanguageCode)
                }
            }
            translation.setTranslationComplete(object : TranslationNew.TranslationComplete {
                override fun translationCompleted(translation: String, language: String) {
                    // The string "0" is how TranslationNew reports failure, and it leads to the
                    // network-error branch.
                    if (translation != "0") {
                        if (spokenText != null) {
                            spokenText[0]?.let {
                                // The row stores the left spinner's language as its source side
                                // and the right spinner's language as its target side.
                                setData(
                                    inputLangName,
                                    it,
                                    inputLanguageCode,
                                    outputLangName,
                                    translation,
                                    outputLangCode
                                )

                            }
                        }
                        // counter++ passes the current value and then increases it, so the first
                        // success passes 0 and the next passes 1.
                        adapter?.updateData(counter++)
                        speakText.speak(translation, language)
                        binding.progressBar.visibility = View.GONE
                    } else {
                        showToast("there seems to be network issue")
                        speakText.speak("there seems to be network issue")
                        binding.progressBar.visibility = View.GONE
                    }
                    // The translation view is shown after the first completed attempt, whether it
                    // succeeded or failed.
                    binding.revTranslate.visibility = View.VISIBLE


                }
            })
        }
    }
    private val outPutSpeechResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Unlike the left mic flow, this view is shown before the translation finishes.
            binding.revTranslate.visibility = View.VISIBLE

            // Extract the recognized text from the result
            val spokenText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // Use the recognized text
            translation.runTranslation(spokenText!![0], inputLanguageCode, outputLangCode)
            // The completion callback is registered after runTranslation has been started, as in
            // the left mic flow.
            translation.setTranslationComplete(object : TranslationNew.TranslationComplete {
                override fun translationCompleted(translation: String, language: String) {
                    if (translation != "0") {
                        // The sides are mirrored: the right spinner's language is stored as the
                        // source and the left spinner's as the target. The progress bar is never
                        // shown here, and setData hides it.
                        setData(
                            outputLangName,
                            spokenText[0], outputLangCode,  inputLangName, translation,  inputLanguageCode)

                         speakText.speak(translation, language)

                    } else {
                        showToast("there seems to be network issue")
                        speakText.speak("there seems to be network issue")
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSpeakAndTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These three must exist before the spinners or mics can trigger callbacks that use
        // translation, dataList or speakText.
        translation = TranslationNew(this)
        dataList = ArrayList()
        speakText = SpeakText(this, "en")
        binding.include4.headerText.text = "Voice Translator"
        binding.include4.backarrow.setOnClickListener {
            onBackPressed()
        }
        // inputLanguageCode is lateinit and is assigned only in the left spinner's listener, so
        // the mic and swap handlers depend on that listener having run.
        spinnerHandlingTranslator(binding)
        binding.initRecyclerView()

        binding.inputMic.setOnClickListener {
            speakText.stopSpeaking()
            promptSpeechInput(inputLanguageCode)
        }

        binding.outputMic.setOnClickListener {
            speakText.stopSpeaking()
            promptSpeechOutput(outputLangCode)
        }

        binding.swap.setOnClickListener {
            swapSelection(binding)
        }
    }

    /**
     * Asks for free-form recognition in the given language and shows the speech_prompt string. If
     * launch throws, for example because no activity handles the intent, the user sees a toast
     * instead of a crash.
     */
    private fun promptSpeechInput(languageCode: String) {
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        i.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        i.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            languageCode
        )
        i.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.speech_prompt)
        )
        try {
            inputSpeechResult.launch(i)
        } catch (e: Exception) {
            showToast(
                "Language not supported"
            )
        }
    }

    /**
     * The same as promptSpeechInput except for the launcher, so results go to outPutSpeechResult.
     */
    private fun promptSpeechOutput(languageCode: String) {
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        i.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        i.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            languageCode
        )
        i.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.speech_prompt)
        )
        try {
            outPutSpeechResult.launch(i)
        } catch (e: Exception) {
            showToast(
                "Language not supported"
            )
        }
    }

    /**
     * The name list is built in the same order as listLanguagesTranslator, so a spinner position
     * indexes both lists.
     */
    private fun spinnerHandlingTranslator(binding: ActivityNewSpeakAndTranslateBinding) {
        val languages = ArrayList<String>()
        val languagemapper = LanguagesMapper(applicationContext)
        listLanguagesTranslator = languagemapper.loadAndParseLanguages()
        // map is used only for its side effect of filling languages.
        listLanguagesTranslator.map(){ languages.add(it.languagename) }
        val adapter = ArrayAdapter(
            applicationContext,
            android.R.layout.simple_dropdown_item_1line, languages
        )

        binding.leftSpinner.adapter = adapter
        binding.rightSpinner.adapter = adapter

        // Retrieve the saved selection and set it for the spinner.
        binding.leftSpinner.setSelection(getMyPreferences().getInt("inputSpinnerKey", 14))
        binding.rightSpinner.setSelection(getMyPreferences().getInt("outputSpinnerKey", 18))

        binding.leftSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parentView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                    // Handle item selection
                    val editor = this@VoiceTranslator.getMyPreferences().edit()
                    editor.putInt("inputSpinnerKey", itemPosition)

                    editor.apply() // Use 'apply()' instead of 'commit()' for asynchronous write
                    // The position is read from listLanguagesTranslator, which matches the
                    // adapter's order.
                    inputLanguageCode = listLanguagesTranslator.get(itemPosition).languagecode
                    inputLangName = listLanguagesTranslator.get(itemPosition).languagename
                    // inputFlagName is given the language name, the same value as inputLangName.
                    inputFlagName = listLanguagesTranslator.get(itemPosition).languagename
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.rightSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parentView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                    // Handle item selection
                    val editor = this@VoiceTranslator.getMyPreferences().edit()
                    editor.putInt("outputSpinnerKey", itemPosition)
                    editor.apply() // Use 'apply()' instead of 'commit()' for asynchronous write

                    outputLangCode = listLanguagesTranslator.get(itemPosition).languagecode
                    outputLangName = listLanguagesTranslator.get(itemPosition).languagename
                    // Like the left side, the flag field holds the language name.
                    outputFlagName = listLanguagesTranslator.get(itemPosition).languagename
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }
    /**
     * Swaps the spinner positions and swaps the two codes straight away, so a mic tap right after
     * a swap uses the new direction. The names change only through the spinner listeners. For
     * example, with left at A and right at B, the spinners show B and A and inputLanguageCode
     * becomes B's code.
     */
    private fun swapSelection(binding: ActivityNewSpeakAndTranslateBinding){
        val previouslySelectedPositionInput = binding.leftSpinner.selectedItemPosition
        binding.leftSpinner.setSelection(binding.rightSpinner.selectedItemPosition)
        binding.rightSpinner.setSelection(previouslySelectedPositionInput)
        val tempCode = inputLanguageCode
        inputLanguageCode = outputLangCode
        outputLangCode = tempCode
    }
    /**
     * Both branches append to the end, because add(size, x) places the item at the same index as
     * add(x). With size 3, the new row goes to index 3.
     */
    fun setData(inputFlag: String, inputText: String, inputLangCode: String, outputFlag: String, outputText: String, outputLangCode: String) {
        if (dataList.size > 0) {
            dataList.add(dataList.size, SpeakAndTranslateDbModel(inputFlag, inputText, inputLangCode, outputFlag, outputText, outputLangCode))
        } else {
            dataList.add(SpeakAndTranslateDbModel(inputFlag, inputText, inputLangCode, outputFlag, outputText, outputLangCode))
        }
        // View updates are posted to the UI thread, so they run there whatever thread the
        // completion callback arrives on.
        runOnUiThread {
            // The adapter is set again on every new row before the data change is reported.
            binding.setAdapter()
            adapter?.notifyDataSetChanged()
            binding.progressBar.visibility = View.GONE
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops any speech still playing so it does not outlast the activity.
        speakText.stopSpeaking()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        speakText.stopSpeaking()
    }
    override fun onPause() {
        super.onPause()
        speakText.stopSpeaking()
    }
}
