/*
 * Holds the constants shared by the keyboard code: integer codes for the custom keys, names for
 * one preference file, and the language list. There is no per-instance state. The one mutable
 * piece is the static languagesArrayList. getAllLanguages fills it on first use and then returns
 * that same object, so every caller sees changes made through it.
 */
package com.cydabex.customkeyboard.utils;

import android.content.Context;

import com.cymelin.keyboard.chat.texttranslator.speakandtranslate.pojo.Languages;

import java.util.ArrayList;

public class Constants {
    /**
     * The number in each KEYCODE_E_ name is the value minus 1100, so KEYCODE_E_1 is 1101 and
     * KEYCODE_E_55 is 1155. New codes in this run must stay below 1160 or they collide with the
     * KEYCODE_T_ block.
     */
    public final static int KEYCODE_E_1 = 1101;
    public final static int KEYCODE_E_2 = 1102;
    public final static int KEYCODE_E_3 = 1103;
    public final static int KEYCODE_E_4 = 1104;
    public final static int KEYCODE_E_5 = 1105;
    public final static int KEYCODE_E_6 = 1106;
    public final static int KEYCODE_E_7 = 1107;
    public final static int KEYCODE_E_8 = 1108;
    public final static int KEYCODE_E_9 = 1109;
    public final static int KEYCODE_E_10 = 1110;
    public final static int KEYCODE_E_11 = 1111;
    public final static int KEYCODE_E_12 = 1112;
    public final static int KEYCODE_E_13 = 1113;
    public final static int KEYCODE_E_14 = 1114;
    public final static int KEYCODE_E_15 = 1115;
    public final static int KEYCODE_E_16 = 1116;
    public final static int KEYCODE_E_17 = 1117;
    public final static int KEYCODE_E_18 = 1118;
    public final static int KEYCODE_E_19 = 1119;
    public final static int KEYCODE_E_20 = 1120;
    public final static int KEYCODE_E_21 = 1121;
    public final static int KEYCODE_E_22 = 1122;
    public final static int KEYCODE_E_23 = 1123;
    public final static int KEYCODE_E_24 = 1124;
    public final static int KEYCODE_E_25 = 1125;
    public final static int KEYCODE_E_26 = 1126;
    public final static int KEYCODE_E_27 = 1127;
    public final static int KEYCODE_E_28 = 1128;
    public final static int KEYCODE_E_29 = 1129;
    public final static int KEYCODE_E_30 = 1130;
    public final static int KEYCODE_E_31 = 1131;
    public final static int KEYCODE_E_32 = 1132;
    public final static int KEYCODE_E_33 = 1133;
    public final static int KEYCODE_E_34 = 1134;
    public final static int KEYCODE_E_35 = 1135;
    public final static int KEYCODE_E_36 = 1136;
    public final static int KEYCODE_E_37 = 1137;
    public final static int KEYCODE_E_38 = 1138;
    public final static int KEYCODE_E_39 = 1139;
    public final static int KEYCODE_E_40 = 1140;
    public final static int KEYCODE_E_41 = 1141;
    public final static int KEYCODE_E_42 = 1142;
    public final static int KEYCODE_E_43 = 1143;
    public final static int KEYCODE_E_44 = 1144;
    public final static int KEYCODE_E_45 = 1145;
    public final static int KEYCODE_E_46 = 1146;
    public final static int KEYCODE_E_47 = 1147;
    public final static int KEYCODE_E_48 = 1148;
    public final static int KEYCODE_E_49 = 1149;
    public final static int KEYCODE_E_50 = 1150;
    public final static int KEYCODE_E_51 = 1151;
    public final static int KEYCODE_E_52 = 1152;
    public final static int KEYCODE_E_53 = 1153;
    public final static int KEYCODE_E_54 = 1154;
    public final static int KEYCODE_E_55 = 1155;

    /**
     * Same rule as the block above: KEYCODE_T_60 is 1100 + 60 = 1160. Values 1156 to 1159 are left
     * unassigned between the two blocks.
     */
    public final static int KEYCODE_T_60 = 1160;
    public final static int KEYCODE_T_61 = 1161;
    public final static int KEYCODE_T_62 = 1162;
    public final static int KEYCODE_T_63 = 1163;
    public final static int KEYCODE_T_64 = 1164;
    public final static int KEYCODE_T_65 = 1165;
    public final static int KEYCODE_T_66 = 1166;
    public final static int KEYCODE_T_67 = 1167;
    public final static int KEYCODE_T_68 = 1168;
    public final static int KEYCODE_T_69 = 1169;
    public final static int KEYCODE_T_70 = 1170;

    /**
     * The pattern continues from 1180 to 1187, and 1171 to 1179 stay unassigned.
     */
    public final static int KEYCODE_H_80 = 1180;
    public final static int KEYCODE_H_81 = 1181;
    public final static int KEYCODE_H_82 = 1182;
    public final static int KEYCODE_H_83 = 1183;
    public final static int KEYCODE_H_84 = 1184;
    public final static int KEYCODE_H_85 = 1185;
    public final static int KEYCODE_H_86 = 1186;
    public final static int KEYCODE_H_87 = 1187;

    /**
     * 1003 and 1004 follow SETTING, TRANSLATION and SWITCH_KEYBOARD (1000 to 1002), making one run
     * from 1000 to 1004 below the 1101 block. As shown, no two codes in this class share a value.
     */
    public final static int KEYCODE_ALPHABET_SWITCH = 1003;
    public final static int KEYCODE_TAMIL_ALPHABET_SWITCH = 1004;
    /**
     * Both emoji codes are negative, so neither can equal any of the positive codes here.
     */
    public final static int KEYCODE_EMOJI = -10;
    public final static int KEYCODE_EMOJI_1 = -21;


    public final static int SETTING = 1000;
    public final static int TRANSLATION = 1001;
    public final static int SWITCH_KEYBOARD = 1002;
    /**
     * These two sit well above every other range in the class, apart from all the blocks.
     */
    public final static int Language_KB = 2222;
    public final static int MIC = 8888;



    /**
     * Names a preference file separate from the Shared_Preference file that
     * SharedPreferencesValues opens, so keys stored in one never appear in the other.
     */
    public static final String sharePreferenceName = "VoiceNotes";
    public static final String totalCount = "totalCount";
    /**
     * Context.MODE_PRIVATE limits the file to the calling app.
     */
    public static final int mode = Context.MODE_PRIVATE;

    /**
     * This list is static and not final, so it lives as long as the process and is shared by every
     * caller. getAllLanguages reads an empty list as not yet filled.
     */
    public static ArrayList<Languages> languagesArrayList = new ArrayList<>();
    /**
     * These are only key strings, and nothing in this class reads or writes them.
     */
    public static final String languagesName = "languagesName";
    public static final String languagesFlags = "languagesFlags";
    public static final String languagesCode = "languagesCode";



    /**
     * The first call fills the static list and every call returns that same object, so the
     * selected flags set on its entries survive later calls. The list holds ten entries in fixed
     * order: Arabic at position 0, English at 1, Spanish at 8 and Tamil at 9.
     */
    public static ArrayList<Languages> getAllLanguages() {

        // If anything clears the list, the next call rebuilds it with new Languages objects, and
        // any state set on the old entries is lost.
        if (!languagesArrayList.isEmpty()) return languagesArrayList;

        // Insertion order fixes each entry's position, so adding an entry in the middle shifts
        // every later position by one.
        languagesArrayList.add(new Languages("ar", "Arabic"));
        languagesArrayList.add(new Languages("en", "English"));
        languagesArrayList.add(new Languages("fr", "French"));
        languagesArrayList.add(new Languages("de", "German"));
        languagesArrayList.add(new Languages("hi", "Hindi"));
        languagesArrayList.add(new Languages("id", "Indonesian"));
        languagesArrayList.add(new Languages("it", "Italian"));
        languagesArrayList.add(new Languages("ko", "Korean"));
        languagesArrayList.add(new Languages("es", "Spanish"));
        languagesArrayList.add(new Languages("ta", "Tamil"));
        return languagesArrayList;
    }

}
