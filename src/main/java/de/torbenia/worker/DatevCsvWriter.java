/*
 * Writes one semicolon-separated export file to the configured last target directory, named after
 * the given prefix with a "csv" suffix. writeCsv replaces any existing file, then writes in a
 * fixed order: an optional header, one line with client, period, month and adviser, and the
 * bookings. The bookings and the quantity bookings are read from Globals, so they must be filled
 * before writeCsv is called. Failures do not propagate; they are logged and recorded as the
 * workflow status of the passed Import.
 */
package de.torbenia.worker;

import de.torbenia.model.Import;
import de.torbenia.model.TASSBuchung;
import de.torbenia.utils.Globals;
import de.torbenia.utils.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

public class DatevCsvWriter {

    private static final String CSV_FILE_SUFFIX = "csv";
    private static final NumberFormat NUMBER_FORMATTER = NumberFormat.getNumberInstance(Locale.GERMAN);

    static {
        // German locale with exactly two decimals and no grouping, so 1234.5 formats as "1234,50".
        NUMBER_FORMATTER.setMinimumFractionDigits(2);
        NUMBER_FORMATTER.setMaximumFractionDigits(2);
        NUMBER_FORMATTER.setGroupingUsed(false);
    }

    private final File _targetFile;

    public DatevCsvWriter(Properties cfg, String targetFilePrefix) {
        _targetFile = new File(cfg.getProperty(Globals.LAST_TARGET_DIR) + System.getProperty("file.separator") + targetFilePrefix + "." + CSV_FILE_SUFFIX);
    }

    public final void writeCsv(Import theImport) {
        BufferedWriter wr = null;

        try {
            // A file left by an earlier export with the same prefix is removed before writing.
            if (_targetFile.exists()) {
                _targetFile.delete();
            }

            wr = new BufferedWriter(new FileWriter(_targetFile));
            initFile(wr);
            writeFirstLine(wr);
            writeBuchungen(wr);

        } catch (IOException ioe) {
            //  the target file could not be written
            Logger.log(getClass(), ioe.toString());
            // A write failure leaves whatever lines were already written in the file; only the
            // status tells the caller it is incomplete.
            theImport.setWorkflowStatus(Import.TARGETFILE_NOT_WRITABLE);

        } catch (Exception e) {
            Logger.log(getClass(), e.toString());
            theImport.setWorkflowStatus(Import.ERROR_UNKNOWN);
        } finally {
            // Flushing in finally pushes buffered lines to disk even after a failure.
            try {
                if (wr != null) {
                    wr.flush();
                    wr.close();
                }
            } catch (IOException ioe) {
                Logger.log(getClass(), ioe.toString());
            }
        }
    }

    public final boolean targetFileExists() {
        return _targetFile.exists();
    }

    private void initFile(BufferedWriter wr) throws IOException {
        if (Globals.printHeader) {
            wr.write(TASSBuchung.headerToCsv());
        }
    }

    private void writeFirstLine(BufferedWriter wr) throws IOException {

        String mandantenId = "Mandant " + Globals.getMandant().getId();
        String periode = "Periode " + Globals.getCurrentPeriode();
        String auswertungsname = "Monatsauswertung " + Globals.getAbrechnungsMonat();
        String beraterNr = "Berater " + Globals.getBeraterNummer();

        // Lines end with "\n" on every platform.
        wr.write(mandantenId + ";" + periode + ";" + auswertungsname + ";" + beraterNr + "\n");

    }

    private void writeBuchungen(BufferedWriter wr) throws IOException {
        ArrayList<TASSBuchung> buchungsliste = Globals.getMandant().getBuchungen();
        // Without client bookings, the quantity bookings are skipped too, so the file holds only
        // the header and the first line.
        if (buchungsliste != null && buchungsliste.size() > 0) {
            for (int i = 0; i < buchungsliste.size(); i++) {
                TASSBuchung buchung = buchungsliste.get(i);
                wr.write(buchung.toCSVLine());
            }
            for (int i = 0; i < Globals.mengenbuchungen.size(); i++) {
                TASSBuchung buchung = Globals.mengenbuchungen.get(i);
                // The flag is set just before serialization, so toCSVLine emits the quantity form
                // for each entry.
                buchung.setMengenBuchung(true);
                wr.write(buchung.toCSVLine());
            }
        }
    }
}
