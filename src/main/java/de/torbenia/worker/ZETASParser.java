package de.torbenia.worker;

import de.torbenia.model.Import;
import de.torbenia.model.TASSBuchung;
import de.torbenia.model.ZETASBuchung;
import de.torbenia.utils.Globals;
import de.torbenia.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * Reads a fixed width text file, one booking per line, into TASSBuchung objects stored on the
 * current client.
 */
public class ZETASParser {

    private final File _sourceFile;

    public ZETASParser(Properties cfg) {
        _sourceFile = new File(cfg.getProperty(Globals.LAST_SOURCE_FILE));
    }

    public final Import parse() {
        Import theImport = new Import();
        BufferedReader br = null;

        //  the first work step is to create all data objects for further
        //  processing
        if (Globals.getMandant() == null) {
            // Without a selected client the file is not read.
            theImport.setWorkflowStatus(Import.NO_MANDANT);
        } else {
            // Called only for its side effect, loading the mapping before bookings are built.
            Globals.getMapping();


            try {
                br = new BufferedReader(new FileReader(_sourceFile));
                Globals.getMandant().setBuchungen(collectBuchungen(br));

                //  if something bad happened, it happened inside the import creation, so
                //  there is no valid data at this point
                if (!theImport.hasValidData() && theImport.getWorkflowStatus() == Import.OK) {
                    // Only a status still at OK is replaced, so a more specific earlier status is
                    // kept.
                    theImport.setWorkflowStatus(Import.ERROR_UNKNOWN);
                }

            } catch (FileNotFoundException fnfe) {
                //  a file could not be found
                Logger.log(getClass(), fnfe.toString());
                theImport.setWorkflowStatus(Import.SOURCEFILE_NOT_READABLE);
            } catch (IOException ioe) {
                //  the source file could not be read
                Logger.log(getClass(), ioe.toString());
                theImport.setWorkflowStatus(Import.SOURCEFILE_NOT_READABLE);
            } catch (ParseException pe) {
                //  we catch the parse exception because it indicates, that there
                //  is a problem with the file
                Logger.log(getClass(), pe.toString());
                theImport.setWorkflowStatus(Import.SOURCEFILE_UNPARSABLE);
            } catch (Exception e) {
                Logger.log(getClass(), e.toString());
                theImport.setWorkflowStatus(Import.ERROR_UNKNOWN);
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (IOException ioe) {
                    Logger.log(getClass(), ioe.toString());
                }
            }
        }

        return theImport;
    }

    private ArrayList<TASSBuchung> collectBuchungen(BufferedReader br) throws ParseException, IOException {
        ArrayList<TASSBuchung> buchungsListe = new ArrayList<TASSBuchung>();
        String line;
        Date tmpDate = null;
        Date minDate = null;
        Date maxDate = null;

        // Jede Konvertierung beginnt ohne Mengenbuchungen und B00/K00-Zaehler einer frueheren.
        Globals.mengenbuchungen.clear();
        Globals.b00 = 0;
        Globals.k00 = 0;

        while ((line = br.readLine()) != null) {
            ZETASBuchung zetasBuchung = new ZETASBuchung();
            zetasBuchung.setOrigin(line);

            // Fixed column layout; a line shorter than 92 characters throws here, outside the
            // inner try, and aborts the whole parse instead of skipping the line.
            zetasBuchung.setAbrtype(line.substring(0, 1));
            zetasBuchung.setLfdkey(line.substring(1, 8));
            zetasBuchung.setDatum(line.substring(8, 14));
            zetasBuchung.setZeit(line.substring(14, 18));
            zetasBuchung.setStationsnr(line.substring(18, 22));
            zetasBuchung.setBediener(line.substring(22, 24));
            zetasBuchung.setSatzart(line.substring(24, 25));
            zetasBuchung.setSatztyp(line.substring(25, 29));
            zetasBuchung.setKonto(line.substring(29, 39));
            zetasBuchung.setMenge(line.substring(39, 51));
            zetasBuchung.setBetrag(line.substring(51, 63));
            zetasBuchung.setMwstcode(line.substring(63, 64));
            zetasBuchung.setMwstsatz(line.substring(64, 68));
            zetasBuchung.setMwstsum(line.substring(68, 80));
            zetasBuchung.setNetto(line.substring(80, 92));

            // Errors from here on only skip the current line; parsing continues with the next one.
            try {
                //Spezialbehandlung B00
                if ("B00".equals(zetasBuchung.getWarengruppe()) && Globals.b00 > 0) {
                    //Buchungen mit B00 bekommen nach der ersten das "b" hinzugefuegt
                    zetasBuchung.setStadd("b");
                } else if ("B00".equals(zetasBuchung.getWarengruppe()) && Globals.b00 == 0) {
                    // The first B00 booking of a file keeps its key; every later one in the same
                    // file gets the "b" suffix.
                    Globals.b00 = 1;
                }

                //Spezialbehandlung K00
                if ("K00".equals(zetasBuchung.getWarengruppe()) && Globals.k00 > 0) {
                    //Buchungen mit K00 bekommen nach der ersten das "b" hinzugefuegt
                    zetasBuchung.setStadd("b");
                } else if ("K00".equals(zetasBuchung.getWarengruppe()) && Globals.k00 == 0) {
                    // Same rule for K00 as for B00, with its own counter.
                    Globals.k00 = 1;
                }

                TASSBuchung newBuchung = new TASSBuchung(zetasBuchung);

                // Mengenbuchungen
                if ("WG01".equals(zetasBuchung.getWarengruppe()) || "WG02".equals(zetasBuchung.getWarengruppe()) ||
                        "WG03".equals(zetasBuchung.getWarengruppe()) || "WG04".equals(zetasBuchung.getWarengruppe()) ||
                        "WG05".equals(zetasBuchung.getWarengruppe()) || "WG08".equals(zetasBuchung.getWarengruppe()) ||
                        "WG23".equals(zetasBuchung.getWarengruppe())) {
                    // These goods groups are also collected as quantity bookings; the booking is
                    // still added to the normal list below.
                    Globals.addMengenBuchung(newBuchung);
                }
                buchungsListe.add(newBuchung);

                try {
                    // Date is day, month, two digit year, for example "310124" for 31 January
                    // 2024.
                    SimpleDateFormat df = new SimpleDateFormat("ddMMyy", Locale.GERMAN);
                    tmpDate = df.parse(zetasBuchung.getDatum());
                    // The first parsed date seeds both bounds so the comparisons below have a
                    // value.
                    if (minDate == null) {
                        minDate = tmpDate;
                    }
                    if (maxDate == null) {
                        maxDate = tmpDate;
                    }

                    if (tmpDate.before(minDate)) {
                        minDate = tmpDate;
                    }
                    if (tmpDate.after(maxDate)) {
                        maxDate = tmpDate;
                    }
                } catch (ParseException e) {
                    // Only a record of an ignored Satzart gets here with an unparsable date, since
                    // TASSBuchung rejects the others; it stays in the list but out of the date range.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both stay null when no line had a parsable date.
        Globals.setCurrentMinDate(minDate);
        Globals.setCurrentMaxDate(maxDate);

        return buchungsListe;
    }

}
