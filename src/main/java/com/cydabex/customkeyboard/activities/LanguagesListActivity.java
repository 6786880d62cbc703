/*
 * Lists every language from Constants.getAllLanguages() with a selected flag, lets the user toggle
 * them, and saves the choice to shared preferences when leaving. loadData copies the saved name
 * and code sets into two lists and sets each language's flag by whether its name is in the names
 * list. AdapterLanguageList calls languageswap on a tap, which flips that flag and adds or removes
 * the name and code.
 */
package com.cydabex.customkeyboard.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydabex.customkeyboard.Adapters.AdapterLanguageList;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.preferences.SharedPreferenceData;
import com.cydabex.customkeyboard.utils.Constants;
import com.cymelin.keyboard.chat.texttranslator.speakandtranslate.pojo.Languages;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LanguagesListActivity extends AppCompatActivity implements AdapterLanguageList.LanguageSwitch {
    private RecyclerView recyclerView_languagelist;
    /**
     * The two lists grow in step during toggling, but after a reload from unordered sets their
     * positions no longer match; KeyboardLanguage pairs names with codes through Constants rather
     * than by position.
     */
    private ArrayList<String> languagesNameList = new ArrayList<>();
    private ArrayList<String> languagesCodeList = new ArrayList<>();
    private AdapterLanguageList adapterLanguageList;
    private ImageView backarrow;
    private FrameLayout bannerAdView;
    private TextView headerText;
    private CardView adFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages_list);
        adFrameLayout = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.adFrameLayout);
        headerText = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.headerText);
        headerText.setText("Select Keyboard Languages");
        // loadData runs before the adapter is created, so the flags are already set when the
        // adapter receives the language list.
        loadData();


        backarrow = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.backarrow);
        recyclerView_languagelist = findViewById(R.id.recyclerview_language_list);
        recyclerView_languagelist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView_languagelist.setHasFixedSize(false);
        adapterLanguageList = new AdapterLanguageList(LanguagesListActivity.this, Constants.getAllLanguages(), LanguagesListActivity.this);
        recyclerView_languagelist.setAdapter(adapterLanguageList);
        adapterLanguageList.notifyDataSetChanged();

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void loadData() {
        Log.e("this_after", languagesNameList.size() + " " + languagesCodeList.size());
        Set<String> languagesNameListTemp = SharedPreferenceData.getString("languagesName", this);
        Set<String> languagesCodeListTemp = SharedPreferenceData.getString("languagesCode", this);
        // If either set is missing, the lists keep their current contents, which are empty on
        // first open, so every flag below becomes false.
        if (languagesCodeListTemp != null && languagesNameListTemp != null) {
            languagesNameList = new ArrayList<>(languagesNameListTemp);
            languagesCodeList = new ArrayList<>(languagesCodeListTemp);
        }
        // The check marks follow the saved choice.
        for (Languages language : Constants.getAllLanguages()) {
            language.setSelected(languagesNameList.contains(language.getName()));
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("this_after", languagesNameList.size() + " " + languagesCodeList.size());

        // Saving as HashSets collapses duplicate names or codes into one entry each.
        // Preferences are written only here. The back arrow also calls onBackPressed.
        SharedPreferenceData.setString("languagesCode", new HashSet(languagesCodeList), this);
        SharedPreferenceData.setString("languagesName", new HashSet(languagesNameList), this);
        // Re-reading what was just saved resets the flags and both lists to the stored sets, with
        // duplicates dropped, before the activity finishes.
        loadData();
        super.onBackPressed();
    }

    @Override
    public void languageswap(int pos) {
        Log.e("this_", Constants.getAllLanguages().get(pos).isSelected() + "");
        // An unselected entry is appended to both lists; a selected one loses the first matching
        // name and code. For example, tapping an unselected language at pos 2 adds its name and
        // code, and a second tap at pos 2 removes them again.
        if (!Constants.getAllLanguages().get(pos).isSelected()) {
            Constants.getAllLanguages().get(pos).setSelected(true);
            languagesNameList.add(Constants.getAllLanguages().get(pos).getName());
            languagesCodeList.add(Constants.getAllLanguages().get(pos).getCode());
        } else {
            Constants.getAllLanguages().get(pos).setSelected(false);
            languagesNameList.remove(Constants.getAllLanguages().get(pos).getName());
            languagesCodeList.remove(Constants.getAllLanguages().get(pos).getCode());
        }
    }
}
