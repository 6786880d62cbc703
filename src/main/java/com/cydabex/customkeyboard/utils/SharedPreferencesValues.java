/*
 * Wraps one private SharedPreferences file named Shared_Preference and exposes each stored value
 * as a getter/setter pair keyed by one of the public String fields. The constructor opens the file
 * and creates a single editor that every setter reuses. Each setter puts one value and calls
 * apply, which updates the in-memory values at once and writes to disk in the background, so a
 * getter called right after a setter already sees the new value.
 */
package com.cydabex.customkeyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesValues {

    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * preferenceName is read only in the constructor, so changing it later has no effect. Key
     * strings are read on every call. Once one changes, values saved under the old string are no
     * longer found and the getters return their defaults.
     */
    public String preferenceName = "Shared_Preference";
    public String getMainText = "getMainText";
    public String getTextCheck = "getTextCheck";
    public String getkeyboardCheck = "getKeyboardCheck";
    public String keyboardLayoutCheck = "KeyboardLayoutCheck";
    public String defaultCountryCode = "DefaultCountryCode";
    /**
     * The field defaultCountry holds the key CountryCode, while defaultCountryCode holds
     * DefaultCountryCode. Data is stored under these strings, not under the field names.
     */
    public String defaultCountry = "CountryCode";

    public String translatedCountryCode = "translatedCountryCode";
    public String translatedCountry = "translatedCountry";

    public SharedPreferencesValues(Context mContext) {
        this.mContext = mContext;
        sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getMainText(){
        return sharedPreferences.getString(getMainText,"");
    }
    public void setMainText(String value){
        editor.putString(getMainText , value);
        editor.apply();
    }


    public int getTextCheck(){
        return sharedPreferences.getInt(getTextCheck,0);
    }
    public void setTextCheck(int value){
        editor.putInt(getTextCheck , value);
        editor.apply();
    }

    public int getTranslatedCountryCheck(){
        return sharedPreferences.getInt(translatedCountry,84);
    }
    public void setTranslatedCountryCheck(int value){
        editor.putInt(translatedCountry , value);
        editor.apply();
    }

    public String getTranslatedCountryCodeCheck(){
        return sharedPreferences.getString(translatedCountryCode,"es");
    }
    public void setTranslatedCountryCodeCheck(String value){
        editor.putString(translatedCountryCode , value);
        editor.apply();
    }

    public int getkeyboardCheck(){
        return sharedPreferences.getInt(getkeyboardCheck,0);
    }
    public void setKeyboardCheck(int value){
        editor.putInt(getkeyboardCheck , value);
        editor.apply();
    }

    public int getDefaultCountryCheck(){
        // The default of 1 pairs with the en default of getDefaultCountryCodeCheck: in
        // Constants.getAllLanguages, position 1 is English.
        return sharedPreferences.getInt(defaultCountry,1);
    }
    public void setDefaultCountryCheck(int value){
        editor.putInt(defaultCountry , value);
        editor.apply();
    }


    public String getDefaultCountryCodeCheck(){
        return sharedPreferences.getString(defaultCountryCode,"en");
    }
    public void setDefaultCountryCodeCheck(String value){
        editor.putString(defaultCountryCode , value);
        editor.apply();
    }


}
