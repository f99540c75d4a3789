/*
 * Shared constants for the converter: import defaults, tax rates, debit and credit markers, the
 * placeholder for empty booking fields, the GUI gap and border, the preferences file name and its
 * keys, and the action command strings for buttons.
 */
package de.torbenia.utils;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Konstanten-Klasse
 *
 */
public final class Constants {

    // zu verwendender Import-Typ
    public static final String DEFAULT_IMPORT_TYPE = "Offene Posten";

    public static final String DEFAULT_CURRENCY = "EUR";

    /**
     * These are percentages, not factors; SteuerUtil returns CORONA_UST for booking dates inside
     * its fixed window and DEFAULT_UST for every other date.
     */
    public static final double DEFAULT_UST = 19d;
    public static final double CORONA_UST = 16d;

    public static final String SOLL_KENNZEICHEN = "S";
    public static final String HABEN_KENNZEICHEN = "H";

    /**
     * Platzhalter fuer Felder einer Buchung, die keinen Wert haben.
     */
    public static final String DUMMY_STRING = "X";

    public static final int STANDARD_GAP = 10;

    /**
     * The same gap is used on all four sides, so changing STANDARD_GAP changes the inner frame
     * padding too.
     */
    public static final Border INNER_FRAME_BORDER = new EmptyBorder(STANDARD_GAP, STANDARD_GAP, STANDARD_GAP, STANDARD_GAP);

    // Konfigurationsdatei
    public static final String CFG_FILENAME = "preferences.prp";

    // Properties-Keys
    public static final String LAST_SOURCE_FILE = "lastSourceFile";
    /**
     * CollmexParser builds its source file from LAST_SOURCE_FILE, so that key must be set before a
     * parser is created.
     */
    public static final String LAST_TARGET_DIR = "lastTargetDir";

    // Button-Actions
    public static final String APP_ABOUT = "app-about";
    public static final String APP_CLOSE = "app-close";
    public static final String SELECT_SOURCEFILE_ACTION = "select-source-file";
    public static final String SELECT_TARGETFILE_ACTION = "select-target-file";
    public static final String START_CONVERT = "start-convert";

    /**
     * Konstruktor
     */
    private Constants() {
        // The constructor is private and the class is final, so the class holds only constants and
        // cannot be instantiated or extended.
        super();
    }
}
