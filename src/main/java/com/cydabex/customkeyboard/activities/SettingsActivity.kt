/*
 * Fills a spinner with the names from LanguagesMapper and stores the picked entry in
 * SharedPreferencesValues twice over. The position restores the spinner next time, and the
 * language code is what SoftKeyboard reads when translating.
 */
package com.cydabex.customkeyboard.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.cydabex.customkeyboard.databinding.ActivityMain4Binding
import com.cydabex.customkeyboard.utils.LanguagesMapper
import com.cydabex.customkeyboard.utils.SharedPreferencesValues

/**
 * Chooses the language that the keyboard's translate key translates into, from the translation
 * languages of LanguagesMapper.
 */
class SettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivityMain4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include3.headerText.text = "Translator Language"
        binding.include3.backarrow.setOnClickListener { onBackPressed() }

        val values = SharedPreferencesValues(this)
        val languages = LanguagesMapper(applicationContext).loadAndParseLanguages()
        binding.sTranslate.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, languages.map { it.languagename }
        )
        // Spinner indices line up with the languages list, so the saved position is only
        // meaningful while the list keeps the same order. After layout, the spinner reports its
        // initial selection through the listener, which saves it again and fills languagesText.
        binding.sTranslate.setSelection(values.translatedCountryCheck)
        binding.sTranslate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                values.translatedCountryCheck = position
                values.translatedCountryCodeCheck = languages[position].languagecode
                binding.languagesText.text = languages[position].languagename
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
