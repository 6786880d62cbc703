/*
 * Guides the user through turning on this app's SoftKeyboard in three steps held in setup_step: 1
 * means it is not enabled in system settings, 2 means it is enabled but not the default, and 3
 * means it is the default keyboard. onCreate reads the current state through checkKeybordExit, and
 * setScreen then sets the button label, icon and message to match. At step 1 the button opens the
 * input method settings and starts MyService; at the other steps it shows the system keyboard
 * picker. A receiver registered in onCreate and unregistered in onDestroy checks again on each
 * input method change and, when this keyboard is the default, opens IndexNew and closes this
 * screen.
 */
package com.cymelin.keyboard.chat.texttranslator;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.cydabex.customkeyboard.SoftKeyboard;
import com.cydabex.customkeyboard.activities.IndexNew;
import com.cydabex.customkeyboard.utils.AnalyticsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Main2Activity extends AppCompatActivity {

  TextView enable_text;

  private int setup_step = 1;
  private InputMethodChangeReceiver mReceiver;
  private InputMethodManager mImm;
  private Button keyboardSettings;

  private FrameLayout adContainerView;

  /**
   * Called when the activity is first created.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.keyboard_setting_activity);
    backarrow = findViewById(R.id.backarrow);
    adFrameLayout = findViewById(R.id.adFrameLayout);

    headerText = findViewById(R.id.headerText);
    headerText.setText("Keyboard Settings");
    backarrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    // Kept in a static field so finishActivity can close this screen from outside; it is set on
    // every onCreate, so it refers to the latest instance.
    Main2Activity.activity = this;

    AnalyticsHelper ah = new AnalyticsHelper(FirebaseAnalytics.getInstance(getApplicationContext()));
    ah.logScreenEvent("MainScreen", this);

    Typeface.createFromAsset(getAssets(), "BubblegumSans-Regular.otf");
    Typeface.createFromAsset(getAssets(),"exo.bold.otf");

    // Registered here and unregistered in onDestroy, so every input method change while this
    // screen exists updates setup_step and the screen.
    mReceiver = new InputMethodChangeReceiver();
    IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
    registerReceiver(mReceiver, filter);

    mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    enable_text = findViewById(R.id.enable_text);
    keyboardSettings = findViewById(R.id.keyboardSettings);

    // Must run before setScreen, which only reads setup_step; without it the screen would always
    // show step 1, the field's initial value.
    checkKeybordExit();

    setScreen();

    keyboardSettings.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Step 1 sends the user to the system list of keyboards to tick this one, while steps 2
        // and 3 both open the picker, where the default keyboard is chosen or changed.
        if (setup_step == 1) {
          enable_text.setText(R.string.setting_message);
          startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
          try
          {
            // waits until the keyboard is enabled, then brings this screen back
            Intent service = new Intent(Main2Activity.this, MyService.class);
            startService(service);
          } catch (Exception e) {
            e.printStackTrace();
          }

        } else {
          InputMethodManager imeManager =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          imeManager.showInputMethodPicker();
        }
      }

    });

  }

    private ImageView backarrow;

    private TextView headerText;

    private CardView adFrameLayout;
    Animation animation;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
  /**
   * Compares the system's current default input method, stored as a flattened component name, with
   * the SoftKeyboard component of this package, so it returns true only when this keyboard is the
   * one in use.
   */
  public boolean isInputMethodEnabled() {
    String enabledIMEComponentNameString =
      Settings.Secure.getString(
        getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    ComponentName expectedComponentName =
      new ComponentName(this, SoftKeyboard.class);
    if (expectedComponentName.equals(
      ComponentName.unflattenFromString(enabledIMEComponentNameString))) {
      return true;
    }
    return false;
  }

  private class InputMethodChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
        if (isInputMethodEnabled()) {
          // Step 3 means this keyboard is now the default, so the flow hands over to IndexNew and
          // this screen finishes.
          setup_step = 3;
          startActivity(new Intent(Main2Activity.this, IndexNew.class));
          Main2Activity.this.finish();
          Toast.makeText(Main2Activity.this, "Keyboard Successfully activated.", Toast.LENGTH_SHORT)
            .show();
        } else {
          setup_step = 2;
        }
        // Runs for both outcomes, so a change that leaves the keyboard enabled but not default
        // shows the step 2 label and message.
        setScreen();
      }
    }
  }

  private static Activity activity;

  /**
   * Depends on onCreate having run at least once, since activity is only assigned there.
   */
  public static void finishActivity()
  {
    activity.finish();
  }

  /**
   * Step 2 requires this keyboard to be in the enabled list, and step 3 also requires it to be the
   * current default.
   */
  private void checkKeybordExit(){
    if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
      setup_step = 2;
      if (isInputMethodEnabled()) {
        setup_step = 3;
      }
    } else {
      setup_step = 1;
    }
  }

  /**
   * A setup_step value outside 1 to 3 matches no case and leaves the views unchanged.
   */
  private void setScreen() {
    switch (setup_step) {
      case 1:
        keyboardSettings.setText("  Setting");
        enable_text.setText(R.string.setting_message);
        keyboardSettings.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_settings_icon, 0, 0,
          0);
        break;
      case 2:
        keyboardSettings.setText("  Enable");
        keyboardSettings.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_enable_icon, 0, 0, 0);
        enable_text.setText(R.string.enable_message);
        break;
      // At step 3 the button reads "Disable", and clicking it opens the picker, where another
      // keyboard can be selected.
      case 3:
        keyboardSettings.setText("  Disable");
        keyboardSettings.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disable_icon, 0, 0,
          0);
        enable_text.setText(R.string.disable_keyboard);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(mReceiver);
  }


}
