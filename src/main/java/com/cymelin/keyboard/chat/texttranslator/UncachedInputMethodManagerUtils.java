package com.cymelin.keyboard.chat.texttranslator;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Reads the input method lists fresh from the InputMethodManager on every call.
 */
public class UncachedInputMethodManagerUtils {

    /**
     * True when an input method of this app's package is among the enabled ones.
     */
    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        String packageName = context.getPackageName();
        for (InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
