/*
 * Shows the keyboard languages the user has saved and lets them remove one or open
 * LanguagesListActivity to add more. The saved names and codes live in shared preferences under
 * "languagesName" and "languagesCode". loadData rebuilds the static selectedLanguages list from
 * them on create and on each resume, so choices made in the list activity appear when the user
 * returns. AdapterKBLangugae receives that same list and calls langDelete to drop an entry from
 * both preference sets and from the list. onResume also switches between the empty-state layout
 * and the filled one.
 */
package com.cydabex.customkeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelin.keyboard.chat.texttranslator.speakandtranslate.pojo.Languages;
import com.cydabex.customkeyboard.Adapters.AdapterKBLangugae;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.preferences.SharedPreferenceData;
import com.cydabex.customkeyboard.utils.Constants;

import java.util.ArrayList;
import java.util.Set;

public class KeyboardLanguage extends AppCompatActivity implements AdapterKBLangugae.LanguageDelete {
    private FrameLayout bannerAdView;
    private TextView headerText;
    private CardView adFrameLayout;
    private ImageView backarrow;
    private ArrayList<Languages> allLanguages = new ArrayList<>();
    /**
     * Static and filled in place by loadData rather than replaced, so the adapter created in
     * setAdptor keeps holding the current contents.
     */
    public static ArrayList<Languages> selectedLanguages = new ArrayList<>();
    private RecyclerView recyclerview_language;
    private AdapterKBLangugae adapterKBLangugae;
    private Button add_language, selectLanguages;
    private ConstraintLayout addLanguageLayout, addLanguageLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_language);
        adFrameLayout = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.adFrameLayout);
        headerText = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.headerText);
        // setAdptor must run before loadData, which calls notifyDataSetChanged on the adapter that
        // setAdptor creates.
        initialization();
        onClickListener();
        setAdptor();
        loadData();
        headerText.setText("Keyboard Languages");
    }

    private void loadData() {
        // Clearing first stops the loads from onCreate and then onResume from adding each language
        // twice.
        selectedLanguages.clear();
        Set<String> languagesName = SharedPreferenceData.getString("languagesName", this);
        Set<String> languagesCode = SharedPreferenceData.getString("languagesCode", this);
        // If either key has never been saved, the list stays empty and the adapter is not
        // notified.
        if (languagesCode != null && languagesName != null) {
            // Each saved name is paired with its own code from Constants.getAllLanguages().
            for (Languages language : Constants.getAllLanguages()) {
                // Only the names set is matched and the codes come from Constants, so the result
                // follows the order of Constants.getAllLanguages() whatever order the set holds;
                // for example, if Constants lists Arabic before French, saved names {French,
                // Arabic} still show Arabic first.
                if (languagesName.contains(language.getName())) {
                    selectedLanguages.add(new Languages(language.getCode(), language.getName()));
                }
            }
            adapterKBLangugae.notifyDataSetChanged();
        }
    }

    public void initialization() {
        backarrow = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.backarrow);
        add_language = findViewById(R.id.add_language);
        selectLanguages = findViewById(R.id.selectLanguages);

        addLanguageLayout = findViewById(R.id.addLanguageLayout);
        addLanguageLayout2 = findViewById(R.id.addLanguageLayout2);
    }

    public void onClickListener() {
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both buttons start LanguagesListActivity; the choices made there are picked up by
        // loadData in onResume when this activity is shown again.
        add_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardLanguage.this, LanguagesListActivity.class);
                startActivity(intent);
            }
        });

        selectLanguages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardLanguage.this, LanguagesListActivity.class);
                startActivity(intent);
            }
        });
    }


    private void setAdptor() {
        recyclerview_language = findViewById(R.id.recyclerview_language);
        recyclerview_language.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerview_language.setHasFixedSize(false);
        adapterKBLangugae = new AdapterKBLangugae(KeyboardLanguage.this, selectedLanguages, KeyboardLanguage.this);
        recyclerview_language.setAdapter(adapterKBLangugae);

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();

        // An empty list shows addLanguageLayout and hides addLanguageLayout2; a non-empty list
        // does the reverse.
        if (selectedLanguages.size() <= 0) {
            addLanguageLayout.setVisibility(View.VISIBLE);
            addLanguageLayout2.setVisibility(View.GONE);

        } else {
            addLanguageLayout.setVisibility(View.GONE);
            addLanguageLayout2.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * pos must be a valid index into selectedLanguages; the name and code are read before remove
     * shifts later entries down, and each is deleted from its preference set by value.
     */
    @Override
    public void langDelete(int pos) {
        SharedPreferenceData.delete("languagesName", selectedLanguages.get(pos).getName(), this);
        SharedPreferenceData.delete("languagesCode", selectedLanguages.get(pos).getCode(), this);
        selectedLanguages.remove(pos);
        adapterKBLangugae.notifyDataSetChanged();
    }
}
