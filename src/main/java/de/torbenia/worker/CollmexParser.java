/*
 * Reads an exported HTML page line by line and turns it into an Import holding one Mandant and
 * that Mandant's list of Buchung records. parse scans for two section markers and hands the same
 * BufferedReader to collectMandant at the header marker and to collectBuchungen at the table
 * marker. Each helper consumes lines from the shared reader, so parse resumes where the helper
 * stopped. The header must therefore come before the table. Failures are not thrown to the caller;
 * each one is logged and mapped to a workflow status on the returned Import.
 */
package de.torbenia.worker;

import de.torbenia.model.Buchung;
import de.torbenia.model.Import;
import de.torbenia.model.Mandant;
import de.torbenia.utils.Constants;
import de.torbenia.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Parser-Klasse (Liest HTML-Datei, bereitet Daten als Import auf)
 */
@SuppressWarnings("squid:S1192")
public class CollmexParser {

    /**
     * This many lines after the sums row are read and discarded.
     */
    private static final int SUMMEM_ROW_COUNT = 7;

    /**
     * Group 2 is the text between "c.cmx?" and the first following comma; for example '<form
     * action="c.cmx?abc,1">' yields "abc". If the pattern does not match, replaceAll returns the
     * whole line unchanged.
     */
    private static final String FORM_PATTERN = "^(?i)(<form.+?c\\.cmx\\?)(.+?)(,.*?)$";
    /**
     * Group 2 is everything after the first '>' that follows "class="; for example '</td><td
     * class="fc">Name' yields "Name".
     */
    private static final String TD_PATTERN = "^(?i)(</td><td class=.+?>)(.+?)$";
    private static final String TD_ID_PATTERN = "^(?i)(<td class=.+?>)(.+?)$";
    /**
     * Same as TD_PATTERN, but it also strips the trailing empty cells that end a multi-column
     * line.
     */
    private static final String TD_MULTICOLUMN_PATTERN = "^(?i)(</td><td class=.+?>)(.+?)(</td><td></td><td>)$";

    // Datei beginn
    private static final String IMPORT_START = "<h2>Offene Posten</h2>";
    private static final String FORM_START = "<form";
    private static final String MANDANT_ENDE = "<!-- GroupEnd group end -->";

    // Mandant-Name
    private static final String MANDANT_ZELLEN_START = "</td><td class=\"fc";

    // Liste der Rechnungs. Datei-Teil 2
    private static final String LISTE_START = "<!-- Table table begin -->";

    // buchungsdaten
    private static final String BUCHUNG_START_TH = "</th></tr><tr><!-- Line";
    /**
     * A row begins with either variant, depending on whether the line before it was a header row
     * or a data row.
     */
    private static final String BUCHUNG_START_TD = "</td></tr><tr><!-- Line";

    private static final String SUMMEN_START = "<td class=\"r\" colspan";
    private static final String ITEM_START = "</td><td class=";
    /**
     * Lines beginning with ITEM_START do not begin with this prefix, so the two item branches
     * never overlap.
     */
    private static final String ITEM_ID_START = "<td class=";
    private static final String ITEM_MULTICOLUMN_END = "</td><td></td><td>";

    private final File _sourceFile;

    /**
     * Konstruktor
     *
     * @param cfg Properties
     */
    public CollmexParser(final Properties cfg) {
        super();
        // new File throws NullPointerException if the property is missing.
        _sourceFile = new File(cfg.getProperty(Constants.LAST_SOURCE_FILE));
    }
    /**
     * Returns an Import in every case; on failure the Import carries a status instead of the
     * exception.
     */
    public final Import parse() {

        final Import theImport = new Import(Constants.DEFAULT_IMPORT_TYPE);
        BufferedReader br = null;

        try {

            // FileReader decodes the file with the platform default charset.
            br = new BufferedReader(new FileReader(_sourceFile));
            String line;

            while ((line = br.readLine()) != null) {
                if (line.startsWith(IMPORT_START)) {
                    theImport.setMandant(this.collectMandant(br));
                } else if (line.startsWith(LISTE_START)) {
                    // Uses the Mandant set by the header section, so this depends on the header
                    // marker coming first.
                    theImport.getMandant().setBuchungen(this.collectBuchungen(br));
                }
            }
            if (!theImport.hasValidData()) {
                // A status already set by parsing is kept; only a clean run with invalid data
                // becomes ERROR_UNKNOWN.
                if (theImport.getWorkflowStatus() == Import.OK) {
                    theImport.setWorkflowStatus(Import.ERROR_UNKNOWN);
                }
            }

        } catch (final FileNotFoundException fnfe) {
            Logger.log(this.getClass(), fnfe.toString());
            theImport.setWorkflowStatus(Import.SOURCEFILE_NOT_READABLE);
        } catch (final IOException ioe) {
            Logger.log(this.getClass(), ioe.toString());
            theImport.setWorkflowStatus(Import.SOURCEFILE_NOT_READABLE);
        } catch (final ParseException pe) {
            Logger.log(this.getClass(), pe.toString());
            theImport.setWorkflowStatus(Import.SOURCEFILE_UNPARSABLE);
        } catch (final Exception ex) {
            Logger.log(this.getClass(), ex.toString());
            theImport.setWorkflowStatus(Import.ERROR_UNKNOWN);
        } finally {
            // A failure while closing the reader is only logged and does not change the status set
            // above.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (final IOException ioe) {
                Logger.log(this.getClass(), ioe.toString());
            }
        }

        return theImport;
    }

    // Kopfdaten des Mandanten
    private Mandant collectMandant(final BufferedReader br) throws ParseException, IOException {

        // The Mandant stays null until a form line is read; a form line seen later replaces it.
        Mandant mandant = null;
        boolean isReady = false;

        String line = null;

        // isReady is tested before readLine, so the loop stops right after the group end marker
        // and the next line is left for collectBuchungen.
        while (!isReady && (line = br.readLine()) != null) {
            // Datei-Anfang
            if (line.startsWith(FORM_START)) {
                // neuer Datensatz
                mandant = new Mandant();
                mandant.setId(line.replaceAll(FORM_PATTERN, "$2"));
            }

            // Mandant-Name
            else if (line.startsWith(MANDANT_ZELLEN_START) && mandant.getName() == null) {
                // Basisdaten
                mandant.setName(line.replaceAll(TD_PATTERN, "$2"));
                // The date is taken from the current day, not read from the file.
                mandant.setDate(LocalDate.now());
            }

            // Ende der Kopfdaten
            else if (line.startsWith(MANDANT_ENDE)) {
                isReady = true;
            }

        }

        // line is null only when the file ends before the group-end marker; when the loop stops
        // through isReady, line still holds that marker.
        if (line == null) {
            throw new ParseException("Fehler in den Kopfdaten!", 0);
        }

        return mandant;
    }

    // Liste der Buchungen
    private ArrayList<Buchung> collectBuchungen(final BufferedReader br) throws ParseException, IOException {
        final ArrayList<Buchung> buchungsListe = new ArrayList<>();

        Buchung actBuchung = null;
        String line;

        while ((line = br.readLine()) != null) {
            // bei einem neuen Eintrag
            if (line.startsWith(BUCHUNG_START_TH) || line.startsWith(BUCHUNG_START_TD)) {
                // falls noch nicht vorhanden
                if (actBuchung == null) {
                    // The first row marker only opens a Buchung; it is stored later, when the next
                    // row marker arrives.
                    actBuchung = new Buchung();
                } else {
                    if (!actBuchung.isValid()) {
                        // Rejecting an invalid Buchung aborts the whole parse, and parse maps this
                        // to SOURCEFILE_UNPARSABLE.
                        throw new ParseException("Buchung konnte nicht verarbeitet werden.", 0);
                    }
                    // abspeichern
                    buchungsListe.add(actBuchung);
                    // und neuer Eintrag
                    final Buchung newBuchung = new Buchung();
                    // Customer ID and name are copied into the next row, so continuation rows keep
                    // them unless their own cells set new values.
                    newBuchung.setKundenID(actBuchung.getKundenID());
                    newBuchung.setName(actBuchung.getName());
                    actBuchung = newBuchung;
                }
            }
            // letzte Zeile / Ende Tabelle
            else if (line.startsWith(SUMMEN_START)) {
                // The Buchung in progress is dropped without being added. The next row marker
                // starts a fresh one with no copied customer data.
                actBuchung = null;
                for (int i = 0; i < SUMMEM_ROW_COUNT; i++) {
                    br.readLine();
                }
            }
            // Eintrag Ausgangsrechnung
            else if (line.startsWith(ITEM_ID_START) && actBuchung != null) {
                // The prefix constant passed to addItem tells it which kind of cell the value came
                // from.
                actBuchung.addItem(line.replaceAll(TD_ID_PATTERN, "$2"), ITEM_ID_START);
            } else if (line.startsWith(ITEM_START) && actBuchung != null) {
                if (line.endsWith(ITEM_MULTICOLUMN_END)) {
                    // For lines that end in empty cells, addItem also receives the count 3.
                    actBuchung.addItem(line.replaceAll(TD_MULTICOLUMN_PATTERN, "$2"), ITEM_START, 3);
                } else {
                    actBuchung.addItem(line.replaceAll(TD_PATTERN, "$2"), ITEM_START);
                }
            }
        }
        // Empty if the table held no row markers.
        return buchungsListe;
    }
}
