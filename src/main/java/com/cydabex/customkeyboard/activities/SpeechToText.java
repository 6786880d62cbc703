/*
 * Provides a screen where the user picks a recognition language from a spinner, dictates speech
 * that is appended to an editable text box, and can copy, share, clear or read that text aloud.
 * Dictation normally goes through the system speech activity launched by promptSpeachInput, whose
 * reply arrives in onActivityResult; a SpeechRecognizer with SpeechRecognitionListener is also
 * built in onCreate and, once started, restarts itself after each result. The spinner listener
 * maps the chosen display name to a code through getLangCode and stores it in the static
 * inputLanguageCode, which the dictation prompt and the read-aloud button both read at call time.
 * The selected spinner index is saved through the preferences object and restored on the next
 * start. A separate path downloads a JSON reply into a private file, reads it back and writes its
 * first suggestion into the text box.
 */
package com.cydabex.customkeyboard.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.preferences.MySharedPrefrenceClass;
import com.cydabex.customkeyboard.utils.AnalyticsClass;
import com.cydabex.customkeyboard.utils.ExtensionFuncKt;
import com.cydabex.customkeyboard.utils.SpeakText;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements View.OnClickListener so one onClick handles the copy, delete, mic, placeholder, share
 * and speak views that Intialize_Views registers.
 */
public class SpeechToText extends AppCompatActivity implements View.OnClickListener
{
     /**
      * Default recognition language until the spinner listener assigns a code. The speak button
      * speaks in the code this holds at the time.
      */
     static public String inputLanguageCode = "en";
    /**
     * Request reused by every startListening call on mSpeechRecognizer, both from the idle
     * runnable and from onResults.
     */
    private Intent mSpeechRecognizerIntent;
    /**
     * content holds the text last written to ContentText by a recognition result; LangName and
     * LangCode hold the spinner's current display name and the code getLangCode mapped it to.
     */
    private String content, LangName, LangCode;
    private SpeechRecognizer mSpeechRecognizer;
    public ImageView copy_click, delelete_click, share_click, SpeakButton, speak;
    /**
     * IsSttActive is true from onReadyForSpeech until onEndOfSpeech or onError, and the idle
     * runnable only starts listening while it is false. LangLastPosition, when true, makes the
     * next spinner selection restore LangPosition instead of saving the tapped index.
     */
    private boolean IsSttActive, LangLastPosition;
    private EditText ContentText;
    /**
     * Index of the last language chosen in the spinner; the same value is saved in preferences.
     */
    private int LangPosition;
    /**
     * Main-thread handler that runs the idle restart runnable; onClick and onDestroy remove its
     * callbacks.
     */
    private Handler handler = new Handler();
    private int counter = 0;
    private AnalyticsClass analyticsClass;
    private RelativeLayout adptiveLayout;
    private CardView adFrameLayout;
    private ConstraintLayout placeHolder;


    private ViewGroup rootView;
    private Spinner SpinnerLan;

    public AlertDialog alertDialog;

    /**
     * Request code sent with the microphone permission request.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 40;
    /**
     * Only read in onResults to choose which toast text is shown.
     */
    int check = 0;
    MySharedPrefrenceClass preferences;
    /**
     * Ties the system speech activity's reply to the matching branch in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private String inputText = null;
    private Animation zoom_in_and_out_fast;
    private Handler timerHandler;
    private FrameLayout adContainerView;
    private SpeakText speakText;
    private TextView Title;
    // Restarts listening whenever recognition is idle, then reschedules itself every 5 seconds
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                // Skips starting while a session is between ready and end, so a second session is
                // not started on the same recognizer.
                if (!IsSttActive)
                {
                    try
                    {
                        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Rescheduled outside both try blocks, so a failed start still leads to another
            // attempt 5000 ms later; the loop runs until handler.removeCallbacks(runnable) is
            // called.
            handler.postDelayed(runnable, 5000);
        }
    };
    private TextView headerText;
    private String lang_name;
    private Runnable timerRunnable;
    Toolbar mToolbar;
    ImageView back_button;

    @Override
    public void onBackPressed()
    {

        // Stops any speech in progress before leaving; on API 21 and above finishAndRemoveTask
        // also drops the task from the recents list, while older versions just finish.
        speakText.stopSpeaking();
        if (Build.VERSION.SDK_INT >= 21)
        {
            finishAndRemoveTask();
        }
        else
        {
            finish();
        }
    }

    /**
     * Setup order matters here: placeHolder must be found before Intialize_Views registers its
     * click listener, and LanguagesList must install the adapter before setSelection restores the
     * saved index and the selection listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_to_text);
        back_button=findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.backarrow);
        headerText=findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.headerText);
        adFrameLayout=findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.adFrameLayout);
        // Because inputLanguageCode is static, the read-aloud helper starts with either the
        // default or the code left by an earlier instance of this screen.
        speakText = new SpeakText(this,inputLanguageCode);
        placeHolder = findViewById(R.id.placeHolder);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 21)
                {
                    finishAndRemoveTask();
                }
                else
                {
                    finish();
                }
            }
        });

        headerText.setText(R.string.speech_to_text);
        analyticsClass = new AnalyticsClass(this);
        // Reports a screen view under the label Main Activity each time this screen is created.
        analyticsClass.sendScreenAnalytics(this, "Main Activity");
        preferences = new MySharedPrefrenceClass(getApplicationContext());
        timerHandler = new Handler();
        timerRunnable = new Runnable()
        {


            @Override
            public void run()
            {
                Log.d("run123123", "Run Called");
                // Re-posts itself every 30000 ms until onDestroy removes it. Its only effect is the
                // log line.
                timerHandler.postDelayed(this, 30000);
            }
        };
        timerHandler.postDelayed(timerRunnable, 30000);
        Intialize_Views();
        // Asks for the microphone permission if it is missing; onCreate does not wait for the
        // answer and goes straight on to build the recognizer.
        checkAndRequestPermissions();
        // A failure while creating or configuring the recognizer is only logged, leaving
        // mSpeechRecognizer or its intent unset; every later call on them sits in its own try
        // block.
        try
        {
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The language extra is taken from LangCode as it stands at this moment; later changes
            // to LangCode made by the spinner listener do not update this intent.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LangCode);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        LanguagesList();
        // Restores the index saved by the listener below; it has to be a valid position in the
        // list that LanguagesList builds.
        SpinnerLan.setSelection(preferences.getLanguageprefs());

        SpinnerLan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i1, long l)
            {
                analyticsClass.sendEventAnalytics("Spinner_clicked", "Tapped");

                // Dictated text is cleared whenever a language is selected, so text from the
                // previous language is discarded.
                if (!ContentText.getText().toString().trim().equals(""))
                {
                    ContentText.getText().clear();

                }


                // With the restore flag set, the stored LangPosition wins over the tapped index i1
                // and the spinner is moved back to it; otherwise the tapped index is saved to
                // preferences and becomes the new LangPosition. For example, tapping item 3 saves
                // 3 and LangName becomes the fourth list entry.
                if (LangLastPosition)
                {
                    LangName = adapterView.getItemAtPosition(LangPosition).toString();
                    SpinnerLan.setSelection(LangPosition);
                    LangLastPosition = false;
                }
                else
                {
                    preferences.setLanguagePrefs(i1);
                    LangName = adapterView.getItemAtPosition(i1).toString();
                    LangPosition = i1;
                }
                // getLangCode updates LangCode and returns it; the returned code is copied into
                // the static inputLanguageCode, which promptSpeachInput and the speak button read.
                getLangCode();
                inputLanguageCode=getLangCode();



            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }


        });
    }

    /**
     * Builds the spinner entries from string resources. The saved preference is a position in this
     * list, so reordering or inserting entries changes which language a stored index selects; each
     * name here also needs a matching branch in getLangCode to get a code.
     */
    public void LanguagesList()
    {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.arabic_kuwait_name));
        list.add(getResources().getString(R.string.arabic_qatar_name));
        list.add(getResources().getString(R.string.arabic_uae_name));
        list.add(getResources().getString(R.string.arabic_morocco_name));
        list.add(getResources().getString(R.string.arabic_algeria_name));
        list.add(getResources().getString(R.string.arabic_saudi_arabia_name));
        list.add(getResources().getString(R.string.arabic_egypt_name));
        list.add(getResources().getString(R.string.afrikaans_name));
        list.add(getResources().getString(R.string.basque_name));
        list.add(getResources().getString(R.string.bulgarian_name));
        list.add(getResources().getString(R.string.catalan_name));
        list.add(getResources().getString(R.string.czech_name));
        list.add(getResources().getString(R.string.dutch_name));
        list.add(getResources().getString(R.string.english_australia_name));
        list.add(getResources().getString(R.string.english_india_name));
        list.add(getResources().getString(R.string.english_new_zealand_name));
        list.add(getResources().getString(R.string.english_south_frica_name));
        list.add(getResources().getString(R.string.english_uk_name));
        list.add(getResources().getString(R.string.english_us_name));
        list.add(getResources().getString(R.string.finnish_name));
        list.add(getResources().getString(R.string.french_name));
        list.add(getResources().getString(R.string.galician_name));
        list.add(getResources().getString(R.string.german_name));
        list.add(getResources().getString(R.string.hindi_name));
        list.add(getResources().getString(R.string.hebrew_name));
        list.add(getResources().getString(R.string.hungarian_name));
        list.add(getResources().getString(R.string.icelandic_name));
        list.add(getResources().getString(R.string.italian_name));
        list.add(getResources().getString(R.string.indonesian_name));
        list.add(getResources().getString(R.string.japanese_name));
        list.add(getResources().getString(R.string.korean_name));
        list.add(getResources().getString(R.string.latin_name));
        list.add(getResources().getString(R.string.mandarin_chinese_name));
        list.add(getResources().getString(R.string.malaysian_name));
        list.add(getResources().getString(R.string.norwegian_name));
        list.add(getResources().getString(R.string.polish_name));
        list.add(getResources().getString(R.string.portuguese_name));
        list.add(getResources().getString(R.string.romanian_name));
        list.add(getResources().getString(R.string.russian_name));
        list.add(getResources().getString(R.string.serbian_name));
        list.add(getResources().getString(R.string.slovak_name));
        list.add(getResources().getString(R.string.spanish_spain_name));
        list.add(getResources().getString(R.string.spanish_us_name));
        list.add(getResources().getString(R.string.spanish_argentina_name));
        list.add(getResources().getString(R.string.spanish_bolivia_name));
        list.add(getResources().getString(R.string.spanish_domi_repub_name));
        list.add(getResources().getString(R.string.spanish_ecuador_name));
        list.add(getResources().getString(R.string.spanish_el_salvador_name));
        list.add(getResources().getString(R.string.spanish_guatemala_name));
        list.add(getResources().getString(R.string.spanish_honduras_name));
        list.add(getResources().getString(R.string.spanish_mexico_name));
        list.add(getResources().getString(R.string.spanish_nicaragua_name));
        list.add(getResources().getString(R.string.spanish_panama_name));
        list.add(getResources().getString(R.string.spanish_paraguay_name));
        list.add(getResources().getString(R.string.spanish_peru_name));
        list.add(getResources().getString(R.string.spanish_puerto_rico_name));
        list.add(getResources().getString(R.string.spanish_uruguay_name));
        list.add(getResources().getString(R.string.spanish_venezuela_name));
        list.add(getResources().getString(R.string.swedish_name));
        list.add(getResources().getString(R.string.simplified_hong_kong_name));
        list.add(getResources().getString(R.string.tamil_name));
        list.add(getResources().getString(R.string.traditional_taiwan_name));
        list.add(getResources().getString(R.string.turkish_name));
        list.add(getResources().getString(R.string.yue_chinese_tradi_hk_name));
        list.add(getResources().getString(R.string.zulu_name));

        // spinner_item styles the closed spinner, while the platform dropdown layout styles the
        // open list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerLan.setAdapter(dataAdapter);
    }



    /**
     * Compares LangName with each name resource in turn and sets LangCode from the first equal
     * one. If no name matches, LangCode keeps its previous value; if LangName is null the
     * comparison throws, the exception is logged and the previous LangCode is returned unchanged.
     */
    public String getLangCode()
    {
        try
        {
            if (LangName.equals(getResources().getString(R.string.afrikaans_name)))
            {
                LangCode = getResources().getString(R.string.afrikaans_code);
            }
            else if (LangName.equals(getResources().getString(R.string.hindi_name)))
            {
                LangCode = getResources().getString(R.string.hindi);
            }
            else if (LangName.equals(getResources().getString(R.string.tamil_name)))
            {
                LangCode = getResources().getString(R.string.tamil);
            }
            else if (LangName.equals(getResources().getString(R.string.basque_name)))
            {
                LangCode = getResources().getString(R.string.basque_code);
            }
            else if (LangName.equals(getResources().getString(R.string.bulgarian_name)))
            {
                LangCode = getResources().getString(R.string.bulgarian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.catalan_name)))
            {
                LangCode = getResources().getString(R.string.catalan_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_egypt_name)))
            {
                LangCode = getResources().getString(R.string.arabic_egypt_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_kuwait_name)))
            {
                LangCode = getResources().getString(R.string.arabic_kuwait_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_qatar_name)))
            {
                LangCode = getResources().getString(R.string.arabic_qatar_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_uae_name)))
            {
                LangCode = getResources().getString(R.string.arabic_uae_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_morocco_name)))
            {
                LangCode = getResources().getString(R.string.arabic_morocco_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_algeria_name)))
            {
                LangCode = getResources().getString(R.string.arabic_algeria_code);
            }
            else if (LangName.equals(getResources().getString(R.string.arabic_saudi_arabia_name)))
            {
                LangCode = getResources().getString(R.string.arabic_saudi_arabia_code);
            }
            else if (LangName.equals(getResources().getString(R.string.czech_name)))
            {
                LangCode = getResources().getString(R.string.czech_code);
            }
            else if (LangName.equals(getResources().getString(R.string.dutch_name)))
            {
                LangCode = getResources().getString(R.string.dutch_code);
            }
            else if (LangName.equals(getResources().getString(R.string.english_australia_name)))
            {
                LangCode = getResources().getString(R.string.english_australia_code);
            }
            else if (LangName.equals(getResources().getString(R.string.english_india_name)))
            {
                LangCode = getResources().getString(R.string.english_india_code);
            }
            else if (LangName.equals(getResources().getString(R.string.english_new_zealand_name)))
            {
                LangCode = getResources().getString(R.string.english_new_zealand_code);
            }
            else if (LangName.equals(getResources().getString(R.string.english_south_frica_name)))
            {
                LangCode = getResources().getString(R.string.english_south_frica_code);
            }
            else if (LangName.equals(getResources().getString(R.string.english_uk_name)))
            {
                LangCode = getResources().getString(R.string.english_uk_code);
            }
            else if (LangName.equals(getResources().getString(R.string.english_us_name)))
            {
                LangCode = getResources().getString(R.string.english_us_code);
            }
            else if (LangName.equals(getResources().getString(R.string.finnish_name)))
            {
                LangCode = getResources().getString(R.string.finnish_code);
            }
            else if (LangName.equals(getResources().getString(R.string.french_name)))
            {
                LangCode = getResources().getString(R.string.french_code);
            }
            else if (LangName.equals(getResources().getString(R.string.galician_name)))
            {
                LangCode = getResources().getString(R.string.galician_code);
            }
            else if (LangName.equals(getResources().getString(R.string.german_name)))
            {
                LangCode = getResources().getString(R.string.german_code);
            }
            else if (LangName.equals(getResources().getString(R.string.hebrew_name)))
            {
                LangCode = getResources().getString(R.string.hebrew_code);
            }
            else if (LangName.equals(getResources().getString(R.string.hungarian_name)))
            {
                LangCode = getResources().getString(R.string.hungarian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.icelandic_name)))
            {
                LangCode = getResources().getString(R.string.icelandic_code);
            }
            else if (LangName.equals(getResources().getString(R.string.italian_name)))
            {
                LangCode = getResources().getString(R.string.italian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.indonesian_name)))
            {
                LangCode = getResources().getString(R.string.indonesian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.japanese_name)))
            {
                LangCode = getResources().getString(R.string.japanese_code);
            }
            else if (LangName.equals(getResources().getString(R.string.korean_name)))
            {
                LangCode = getResources().getString(R.string.korean_code);
            }
            else if (LangName.equals(getResources().getString(R.string.latin_name)))
            {
                LangCode = getResources().getString(R.string.latin_code);
            }
            else if (LangName.equals(getResources().getString(R.string.mandarin_chinese_name)))
            {
                LangCode = getResources().getString(R.string.mandarin_chinese_code);
            }
            else if (LangName.equals(getResources().getString(R.string.traditional_taiwan_name)))
            {
                LangCode = getResources().getString(R.string.traditional_taiwan_code);
            }
            else if (LangName.equals(getResources().getString(R.string.simplified_hong_kong_name)))
            {
                LangCode = getResources().getString(R.string.simplified_hong_kong_code);
            }
            else if (LangName.equals(getResources().getString(R.string.yue_chinese_tradi_hk_name)))
            {
                LangCode = getResources().getString(R.string.yue_chinese_tradi_hk_code);
            }
            else if (LangName.equals(getResources().getString(R.string.malaysian_name)))
            {
                LangCode = getResources().getString(R.string.malaysian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.norwegian_name)))
            {
                LangCode = getResources().getString(R.string.norwegian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.polish_name)))
            {
                LangCode = getResources().getString(R.string.polish_code);
            }
            else if (LangName.equals(getResources().getString(R.string.portuguese_name)))
            {
                LangCode = getResources().getString(R.string.portuguese_code);
            }
            else if (LangName.equals(getResources().getString(R.string.romanian_name)))
            {
                LangCode = getResources().getString(R.string.romanian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.russian_name)))
            {
                LangCode = getResources().getString(R.string.russian_code);
            }

            else if (LangName.equals(getResources().getString(R.string.serbian_name)))
            {
                LangCode = getResources().getString(R.string.serbian_code);
            }
            else if (LangName.equals(getResources().getString(R.string.slovak_name)))
            {
                LangCode = getResources().getString(R.string.slovak_code);
            }
            else if (LangName.equals(getResources().getString(R.string.turkish_name)))
            {
                LangCode = getResources().getString(R.string.turkish_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_spain_name)))
            {
                LangCode = getResources().getString(R.string.spanish_spain_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_us_name)))
            {
                LangCode = getResources().getString(R.string.spanish_us_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_argentina_name)))
            {
                LangCode = getResources().getString(R.string.spanish_argentina_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_bolivia_name)))
            {
                LangCode = getResources().getString(R.string.spanish_bolivia_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_domi_repub_name)))
            {
                LangCode = getResources().getString(R.string.spanish_domi_repub_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_ecuador_name)))
            {
                LangCode = getResources().getString(R.string.spanish_ecuador_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_el_salvador_name)))
            {
                LangCode = getResources().getString(R.string.spanish_el_salvador_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_guatemala_name)))
            {
                LangCode = getResources().getString(R.string.spanish_guatemala_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_honduras_name)))
            {
                LangCode = getResources().getString(R.string.spanish_honduras_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_mexico_name)))
            {
                LangCode = getResources().getString(R.string.spanish_mexico_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_nicaragua_name)))
            {
                LangCode = getResources().getString(R.string.spanish_nicaragua_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_panama_name)))
            {
                LangCode = getResources().getString(R.string.spanish_panama_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_paraguay_name)))
            {
                LangCode = getResources().getString(R.string.spanish_paraguay_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_peru_name)))
            {
                LangCode = getResources().getString(R.string.spanish_peru_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_puerto_rico_name)))
            {
                LangCode = getResources().getString(R.string.spanish_puerto_rico_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_uruguay_name)))
            {
                LangCode = getResources().getString(R.string.spanish_uruguay_code);
            }
            else if (LangName.equals(getResources().getString(R.string.spanish_venezuela_name)))
            {
                LangCode = getResources().getString(R.string.spanish_venezuela_code);
            }

            else if (LangName.equals(getResources().getString(R.string.swedish_name)))
            {
                LangCode = getResources().getString(R.string.swedish_code);
            }
            else if (LangName.equals(getResources().getString(R.string.zulu_name)))
            {
                LangCode = getResources().getString(R.string.zulu_code);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return LangCode;
    }

    /**
     * Stops speech, removes both the 30-second timer and the idle restart runnable so neither runs
     * after the activity is gone, then releases the recognizer; the runnable removal and
     * recognizer release are each wrapped so a failure there is only logged.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        speakText.stopSpeaking();
        timerHandler.removeCallbacks(timerRunnable);
        try
        {
            handler.removeCallbacks(runnable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            mSpeechRecognizer.destroy();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }



    /**
     * Callbacks from mSpeechRecognizer. Only ready, end, error and results act; they keep
     * IsSttActive and the mic button's enabled state in step and append the recognized text.
     */
    protected class SpeechRecognitionListener implements RecognitionListener
    {


        @Override
        public void onBeginningOfSpeech()
        {
        }

        @Override
        public void onBufferReceived(byte[] buffer)
        {
        }

        @Override
        public void onEndOfSpeech()
        {
            try
            {
                // End of speech re-enables the mic button and clears IsSttActive, so the idle
                // runnable may start a new session.
                IsSttActive = false;
                SpeakButton.setEnabled(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int errorCode)
        {
            try
            {
                // An error ends the session the same way end of speech does, without any message
                // to the user.
                SpeakButton.setEnabled(true);
                IsSttActive = false;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params)
        {
        }

        @Override
        public void onPartialResults(Bundle partialResults)
        {
        }

        @Override
        public void onReadyForSpeech(Bundle params)
        {

            try
            {
                // The mic button stays disabled while the recognizer is listening.
                SpeakButton.setEnabled(false);
                IsSttActive = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onResults(Bundle results)
        {
            // Appends the top hypothesis with a leading space and immediately starts listening
            // again, so results keep arriving until the recognizer is destroyed. If the result
            // list is missing or empty, get(0) throws, the exception is logged and listening is
            // not restarted.
            try
            {
                // One of two toasts is chosen by check before the text is appended.
                if (check == 2)
                {
                    Toast.makeText(SpeechToText.this, "Yesss", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(SpeechToText.this, "Check is =" + check, Toast.LENGTH_SHORT).show();
                }
                content = (ContentText.getText().toString()) + " " + results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
                ContentText.setText(content);
                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onRmsChanged(float rmsdB)
        {
        }

    }

    /**
     * Fetches urlSuggetions on the calling thread, reads the saved reply and writes the first
     * suggestion into ContentText. The reply must be a JSON array whose element 1 is an array
     * whose own element 0 is also an array; a shorter or differently shaped reply throws
     * JSONException, which is logged and leaves the text box unchanged.
     */
    public void goForOnlineSuggetions(String urlSuggetions)
    {
        // Relaxes the current thread's policy so network access on the main thread does not throw
        // NetworkOnMainThreadException; the relaxed policy stays in force on that thread
        // afterwards.
        if (android.os.Build.VERSION.SDK_INT > 9)
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Reading only happens when the download reported success; otherwise the method returns
        // without touching the text box.
        if (downloadFile(urlSuggetions))
        {
            String content = readTxtFile();
            try
            {
                JSONArray jsonArray = new JSONArray(content);

                if(jsonArray.length() >0)
                {
                    // The array scanned below is element 0 of element 1 of the top-level reply.
                    JSONArray  jsonArray2 = jsonArray.getJSONArray(1);
                    JSONArray jsonArray3=jsonArray2.getJSONArray(0);
                    for (int i=0;i<jsonArray3.length();i++)
                    {
                        if (i==0)
                        {
                            jsonArray3.getString(i);
                            jsonArray2.get(0).toString();
                        }
                        else if(i == 1)
                        {
                            // Element 1 is read as text, its brackets and quotes are stripped and
                            // the rest is split on commas. For example, the text ["hello","help"]
                            // becomes hello,help and then the pieces hello and help, of which only
                            // hello is written into ContentText.
                            String gettting =jsonArray3.getString(i);
                            String fixed = gettting.replaceAll("\\[","").replaceAll("\\]","")
                                    .replaceAll("\"","").replaceAll("\"","");
                            String[] dataList = fixed.split(",");   // this function is for spliting with comma
                            for (int j= 0;j<dataList.length;j++)
                            {

                                if (j == 0)
                                {
                                    String data =dataList[j];
                                    Log.e("TargetWord", i+"="+data);

                                    ContentText.setText(data);
                                }


                            }



                            // Stops after element 1, so later elements are never read.
                            break;
                        }


                    }




                }

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Copies the response body into text.txt inside the private filesdir directory, replacing any
     * earlier copy, using 5 KB reads. Connecting may wait up to 10 seconds and each read up to 5
     * seconds; any exception, including a timeout or malformed URL, is logged and reported as
     * false.
     */
    public boolean downloadFile(String url)
    {
        try
        {
            URL iurl = new URL(url);
            // establish download connection
            URLConnection conn = iurl.openConnection();
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(10000);
            //read file

            InputStream ins = conn.getInputStream();
            // Download file
            BufferedInputStream bis = new BufferedInputStream(ins, 5*1024);
            //save to the file in dir

            String f2sDir = getDir("filesdir",Context.MODE_PRIVATE)+"/"+"text.txt";
            File file = new File(f2sDir);
            if (file.exists())
            {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte data[] = new byte[5 * 1024];
            int count;
            // read returns -1 at end of stream; only the count of bytes actually read is written,
            // so the last partial chunk is not padded with stale buffer bytes.
            while ((count = bis.read(data)) != -1)
            {
                fos.write(data, 0, count);
            }
            fos.flush();
            fos.close();
            bis.close();
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("exce", e.toString());
            return false;
        }

    }
    /**
     * Reads text.txt back from the same private path that downloadFile writes and joins the lines
     * without separators; a reply split over the lines [1, and 2] comes back as [1,2], which still
     * parses as JSON.
     */
    public String readTxtFile()
    {
        File rootSDCard = new File(getDir("filesdir",Context.MODE_PRIVATE)+"/"+"text.txt");
        //get the text file
        BufferedReader br = null;
        try
        {
            br = new BufferedReader(new FileReader(rootSDCard));
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        String line = "";
        String content = "";
        try
        {
            while((line = br.readLine()) != null)
            {
                content += line;
            }
            br.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public void onClick(View view)
    {
        // Copy, delete and share first remove the idle restart runnable and answer blank text with
        // a toast; the mic and placeholder only start dictation when isInternetOn reports a usable
        // network.
        switch (view.getId())
        {
            case com.cymelin.keyboard.chat.texttranslator.R.id.copy:
                analyticsClass.sendEventAnalytics("copy_button_clicked", "Tapped");
                handler.removeCallbacks(runnable);
                if (ContentText.getText().toString().trim().equals(""))
                {
                    Toast.makeText(this, "No Text Found", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    setClipboard(this, ContentText.getText().toString());
                }
                break;

            case R.id.delete:
                analyticsClass.sendEventAnalytics("Delete_button_clicked", "Tapped");
                handler.removeCallbacks(runnable);
                if (ContentText.getText().toString().trim().equals(""))
                {
                    Toast.makeText(this, "No text found", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    ContentText.getText().clear();
                }
                // Speech is stopped even when there was no text to clear.
                speakText.stopSpeaking();
                break;

            case R.id.mic_speechtotext:
                analyticsClass.sendEventAnalytics("Speak_button_clicked", "Tapped");
                SpeakButton.setClickable(true);
                if(isInternetOn())
                {
                    promptSpeachInput();
                }
                else
                {
                    Snackbar.make(SpeakButton,"No Internet connected",Snackbar.LENGTH_LONG).show();
                }
                break;

            // Tapping the placeholder starts dictation just like the mic button, but sends no
            // analytics event.
            case R.id.placeHolder:
                if(isInternetOn())
                {
                    promptSpeachInput();
                }
                else
                {
                    Snackbar.make(SpeakButton,"No Internet connected",Snackbar.LENGTH_LONG).show();
                }
                break;

            case R.id.share:
                analyticsClass.sendEventAnalytics("Share_button_clicked", "Tapped");
                handler.removeCallbacks(runnable);
                if (ContentText.getText().toString().trim().equals(""))
                {
                    Toast.makeText(this, "No text found", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    ExtensionFuncKt.shareText(this,ContentText.getText().toString(),"");

                }

                break;


            case R.id.speak:
                // Reads the trimmed text aloud in the current inputLanguageCode, so a spinner
                // change affects the voice language of the next tap.
                speakText.speak(ContentText.getText().toString().trim(), inputLanguageCode);
                break;

        }
    }

    /**
     * Launches the system speech activity with a free-form language model and the current
     * inputLanguageCode; the reply returns to onActivityResult under REQ_CODE_SPEECH_INPUT. If no
     * activity can handle the request, the thrown exception becomes a not-supported toast.
     */
    public void promptSpeachInput()
    {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try
        {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        }
        catch (Exception a)
        {
            Toast.makeText(SpeechToText.this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case REQ_CODE_SPEECH_INPUT:
            {
                // A cancelled reply or one without data is ignored, and the placeholder stays
                // visible.
                if (resultCode == RESULT_OK && null != data)
                {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    try
                    {

                        // The first accepted result replaces the placeholder with the text box.
                        placeHolder.setVisibility(View.GONE);
                        ContentText.setVisibility(View.VISIBLE);
                        // Same append rule as in onResults: a space, then the top hypothesis.
                        content = (ContentText.getText().toString()) + " " + result.get(0);
                        ContentText.setText(content);
                        // Moves the cursor after the appended words; for example, hi plus the
                        // result there gives hi there with the cursor at 8, while an empty box
                        // gives a leading space before there.
                        ContentText.setSelection(ContentText.getText().length());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Copies text to the system clipboard, through the older text ClipboardManager below API 11
     * and through a plain-text ClipData labelled Copied Text otherwise, then confirms with a
     * toast.
     */
    private void setClipboard(Context context, String text)
    {
        if (Build.VERSION.SDK_INT < 11)
        {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
        else
        {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(SpeechToText.this, "Copy text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only when an active network exists and is both connected and available; no
     * active network counts as offline.
     */
    public boolean isInternetOn()
    {
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable())
        {
            return true;
        }
            return false;
    }
    /**
     * Returns true when RECORD_AUDIO is already granted; otherwise starts the asynchronous
     * permission request with REQUEST_ID_MULTIPLE_PERMISSIONS and returns false at once, before
     * the user answers.
     */
    private  boolean checkAndRequestPermissions() {

        int recordPermision = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (recordPermision != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }
    /**
     * Finds the views and registers this activity as their click listener. It must run after
     * onCreate assigns placeHolder, because placeHolder is registered here too. Long clicks on the
     * text box are disabled.
     */
    public void Intialize_Views()
    {
        // The font is loaded from the assets folder; if the asset is missing, createFromAsset
        // throws and onCreate fails.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "geomanist_regular.ttf");

        SpinnerLan = findViewById(R.id.SpinnerLan);
        ContentText = findViewById(R.id.ContentText);
        copy_click = findViewById(com.cymelin.keyboard.chat.texttranslator.R.id.copy);
        SpeakButton = findViewById(R.id.mic_speechtotext);
        speak = findViewById(R.id.speak);
        delelete_click = findViewById(R.id.delete);
        share_click = findViewById(R.id.share);

        copy_click.setOnClickListener(this);
        delelete_click.setOnClickListener(this);
        share_click.setOnClickListener(this);
        SpeakButton.setOnClickListener(this);
        speak.setOnClickListener(this);
        placeHolder.setOnClickListener(this);
        ContentText.setTypeface(font2);


        ContentText.setLongClickable(false);
    }

    @Override
    public void onResume()
    {
        Log.e("DEBUG", "onResume of HomeFragment");
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops speech when the screen leaves the foreground, so reading does not continue behind
        // other apps.
        speakText.stopSpeaking();
    }

    /**
     * A looser check than isInternetOn: any non-null active network counts, whether or not it is
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
