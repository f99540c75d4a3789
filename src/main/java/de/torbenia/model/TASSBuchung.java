package de.torbenia.model;

import de.torbenia.err.BuchungsItemValidationException;
import de.torbenia.utils.Constants;
import de.torbenia.utils.Globals;
import de.torbenia.utils.Logger;
import de.torbenia.utils.MD5;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bestandteil einer TASS-Datei Diese Klasse enthält sowohl getter(für den Export in eine TASS-Datei) als auch setter Methoden, die wiederum aus ZETAS Buchung diese Klasse generieren.
 */
public class TASSBuchung {

    /**
     * Shared by all instances and replaceable through setNumberFormatter. It is used only for the
     * Skonto column.
     */
    private static NumberFormat numberFormater = NumberFormat.getNumberInstance(Locale.GERMAN);

    private SimpleDateFormat _dateFormatter = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Overwritten by setumsatz from the amount's sign and then set to "H" during conversion.
     */
    private String _sollhaben = Constants.SOLL_KENNZEICHEN;

    /**
     * festgelegt 978 = € (Euro)
     */
    private int _wkzumsatz = Globals.DEFAULT_CURRENCY_ISO;

    private String _buchungstyp = Globals.BUCHUNGSTYP_SCHLUSSRECHNUNG_EINGANG;

    /**
     * Set only in fromZETASBuchung, for Satzart values other than W, Z, B and R. toCSVLine then
     * returns an empty string.
     */
    private boolean _ignore;

    /**
     * setMengenBuchung reads the Warengruppe from here, so it must be set before that call.
     */
    private ZETASBuchung zetasBuchung;

    /**
     * When true, toCSVLine exports the quantity instead of the amount in the first column.
     */
    private boolean mengenbuchung;
    private int wgc;

    /**
     * Betrag in EUR
     */
    private double umsatz = 0.0d;

    private double kurs = 0.0d;

    /**
     * Wert des Umsatzes in der Währung der Buchführung (Basiswährung)
     */

    private double basisumsatz = 0.0d;

    private double wkzbasisumsatz = 0.0d;

    /**
     * ID des Sachkontos aus dem Kontenplan des Mandanten
     */
    private int konto = 0;

    /**
     * dto.
     */
    private int gegenkonto = 0;

    /*
     * Buchungsschlüssel (Schlüssel, mit dem z.B. festgelegt wird ob ein Umsatz steuerbar ist und daraus abgeleitet welcher Steuersatz, Steuerkonten, etc. verwendet werden
     * sollen)
     */
    private int buschluessel = 0;

    /**
     * Belegdatum
     */
    private Date belegdatum;

    /**
     * freies Belegfeld ohne Prüfung auf vollständigkeit
     */
    private int belegfeld1 = 0;

    /**
     * freies Belegfeld ohne Prüfung auf vollständigkeit und ohne fortlaufende Nummer
     */
    private int belegfeld2 = 0;

    private double skonto = 0.0d;

    /**
     * Buchungstext
     */
    private String buchungstext = "";

    private int postensperre = 0;

    /***
     * freies Diverses adressfeld zur Identifikation von Buchungen
     */
    private String diverseadressnummern = "";

    private int geschaeftspartnerbank = 0;

    private int sachverhalt = 0;

    private int zinssperre = 0;

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleglink = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart1 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt1 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart2 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt2 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart3 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt3 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart4 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt4 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart5 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt5 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart6 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt6 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart7 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt7 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoart8 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String beleginfoinhalt8 = "";

    private String kost1 = "-1";

    private String kost2 = "-1";

    private int kostmenge = 0;

    private String eulandustid = "";

    private int eusteuersatz = 0;

    private String abwversteuerungsart = "";

    private int sachverhaltlul = 0;

    private int funktionsergaenzunglul = 0;

    private int hauptfunktionstyp = 0;

    private int hauptfunktionsnummer = 0;

    private int funktionsergaenzung = 0;

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart1 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt1 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart2 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt2 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart3 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt3 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart4 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt4 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart5 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt5 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart6 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt6 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart7 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt7 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart8 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt8 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart9 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt9 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationart10 = "";

    /**
     * Info: für das Feld kann keine Prüfung auf vollständigkeit und korrektheit durchgeführt werden. Hinweise oder ein Mapping für den abfüllenden Mitarbeiter muss bereitgestellt werden.
     * Eine Richtigkeit kann nicht vorausgesetzt werden
     */
    private String zusatzinformationinhalt10 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart11 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt11 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart12 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt12 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart13 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt13 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart14 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt14 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart15 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt15 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart16 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt16 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart17 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt17 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart18 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt18 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart19 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationinhalt19 = "";

    /**
     * Keine Prüfung möglich
     */
    private String zusatzinformationart20 = "";

    /**
     * Keine Prüfung möglich
     */

    private String zusatzinformationinhalt20 = "";

    private double stueck = 0.0D;

    /**
     * Keine Prüfung möglich
     */

    private int gewicht = 0;

    /**
     * Keine Prüfung möglich
     */

    private int zahlweise = 0;

    /**
     * Keine Prüfung möglich
     */

    private String forderungsart = "";

    /**
     * Keine Prüfung möglich
     */

    private int veranlagungsjahr = 0;

    /**
     * Keine Prüfung möglich
     */

    private String zugeordnetefaelligkeit = "";

    /**
     * Keine Prüfung möglich
     */

    private int skontotyp = 0;

    /**
     * Keine Prüfung möglich
     */

    private String auftragsnummer = "";

    /**
     * Keine Prüfung möglich
     */

    private int ustschluessel = 0;

    /**
     * Keine Prüfung möglich
     */

    private String eumitgliedsstaat = "";

    /**
     * Keine Prüfung möglich
     */

    private int sachverhaltlulanzahlungen = 0;

    /**
     * Keine Prüfung möglich
     */

    private int eusteuersatzanzahlungen = 0;

    /**
     * Keine Prüfung möglich
     */

    private String erloeskonto = "";

    /**
     * Keine Prüfung möglich
     */

    private String herkunftskz = "";

    /**
     * Keine Prüfung möglich
     */

    private String leerfeld = "";

    /**
     * Keine Prüfung möglich
     */

    private Date kostdatum;

    private String mandantsreferenz = "";

    private String origin = "";

    /**
     * Nimmt ein ZETASBuchungsObjekt und wandelt es in ein "TASSBuchungsItem" um
     * 
     * @param zbuchung
     * @throws Exception
     */
    public TASSBuchung(ZETASBuchung zbuchung) throws Exception {
        // All checks and the mapping lookup happen in fromZETASBuchung, so a parse or validation
        // error there is thrown out of the constructor.
        fromZETASBuchung(zbuchung);

    }

    /**
     * @return the wgc
     */
    public final int getWgc() {
        return wgc;
    }

    /**
     * @param wgc
     *            the wgc to set
     */
    public final void setWgc(final int wgc) {
        this.wgc = wgc;
    }

    /**
     * @return the zetasBuchung
     */
    public final ZETASBuchung getZetasBuchung() {
        return zetasBuchung;
    }

    /**
     * @param zetasBuchung
     *            the zetasBuchung to set
     */
    public final void setZetasBuchung(final ZETASBuchung zetasBuchung) {
        this.zetasBuchung = zetasBuchung;
    }

    /**
     * Gibt zurück, ob es sich um eine Mengenbuchung handelte
     * 
     * @return
     */
    public final boolean isMengenBuchung() {
        return mengenbuchung;
    }

    /**
     * Setzt wenn Mengenbuchung zutrifft
     * 
     * @param mengenbuchung
     */
    public final void setMengenBuchung(boolean mengenbuchung) {
        this.mengenbuchung = mengenbuchung;

        if (this.mengenbuchung) {
            // This needs zetasBuchung to be set, which the constructor guarantees. On a later call
            // it replaces the accounts and text taken from the plain Warengruppe mapping with
            // those of the "M"-prefixed entry. Setting false does not restore the earlier values.
            if (Globals.mapping.containsKey("M" + zetasBuchung.getWarengruppe())) {

                MappingObject mobject = Globals.mapping.get("M" + zetasBuchung.getWarengruppe());

                // As in fromZETASBuchung, entries without both accounts are skipped entirely.
                if (!"".equals(mobject.getKonto()) && !"".equals(mobject.getGegenkonto())) {

                    setgegenkonto(Integer.parseInt(mobject.getGegenkonto()));

                    setkonto(Integer.parseInt(mobject.getKonto()));

                    setbuchungstext(mobject.getWarengruppe() + " - " + mobject.getBezeichnung());

                }
            }

        }

    }

    /**
     * Gibt den Origin der Orginalbuchung zurück
     * 
     * @return origin aus ZETASBuchung
     */
    public final String getOrigin() {
        return origin;
    }

    /**
     * Setzt den Origin der Orginalbuchung
     * 
     * @param origin
     */
    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Überführt die Daten aus einem ZETASBuchungsObjekt
     * 
     * @param zbuchung
     *            die zu übernehmende Buchung
     * @throws Exception
     */
    public final void fromZETASBuchung(final ZETASBuchung zbuchung) throws Exception {
        // This runs before anything else because setMengenBuchung reads the Warengruppe from
        // zetasBuchung.
        setZetasBuchung(zbuchung);

        // Only Satzart W, Z, B and R are converted. Any other record is only flagged as ignored
        // and keeps all field defaults, while zetasBuchung is still stored above. A null Satzart
        // throws a NullPointerException here.
        if ((!zbuchung.getSatzart().equals("W")) && (!zbuchung.getSatzart().equals("Z"))
                && (!zbuchung.getSatzart().equals("B")) && (!zbuchung.getSatzart().equals("R"))) {

            // _ignore is never reset by this class. Once set, a later call of fromZETASBuchung
            // with an accepted Satzart still leaves the record ignored.
            this._ignore = true;

        } else {
            setOrigin(zbuchung.getOrigin());
            // Mandantsreferenz ist die ID des Mandanten
            setmandantsreferenz(Globals.getMandant().getId() + "");

            // parseDouble throws NumberFormatException for text that is not a number and
            // NullPointerException for null. A value over 13 characters throws
            // BuchungsItemValidationException. Both leave the constructor with an exception, and
            // fields already set remain set.
            setumsatz(Double.parseDouble(zbuchung.getBetrag()));

            setbelegdatum(zbuchung.getDatum());

            // This account is only a preset. A mapping entry for the Warengruppe with both
            // accounts filled replaces it below.
            setkonto(Integer.parseInt(zbuchung.getKonto()));

            // The VAT rate is parsed as a double and cut to an int, so "19.0" gives 19 and "7.5"
            // gives 7.
            double mwst = Double.parseDouble(zbuchung.getMwstsatz());

            // The quantity is stored for every accepted record. It is only exported when the
            // record is later marked as a Mengenbuchung.
            setstueck(Double.parseDouble(zbuchung.getMenge()));

            seteusteuersatz((int) mwst);

            // This must stay after setumsatz. setumsatz sets "S" or "H" from the sign, and this
            // line overrides that with "H" for every converted record.
            setsollhaben(Constants.HABEN_KENNZEICHEN);

            // The plain Warengruppe is the key here. setMengenBuchung uses the same Warengruppe
            // with a leading "M", so both kinds of entry can live in one mapping.
            if (Globals.mapping.containsKey(zbuchung.getWarengruppe())) {

                MappingObject mobject = Globals.mapping.get(zbuchung.getWarengruppe());

                // An entry with an empty Konto or Gegenkonto is ignored completely, including its
                // Buchungstext. Non-numeric account text makes parseInt throw, which aborts the
                // conversion.
                if (!mobject.getKonto().equals("") && !mobject.getGegenkonto().equals("")) {

                    setgegenkonto(Integer.parseInt(mobject.getGegenkonto()));

                    setkonto(Integer.parseInt(mobject.getKonto()));

                    // The booking text has the form "<Warengruppe> - <Bezeichnung>", for example
                    // "100 - Getränke".
                    setbuchungstext(mobject.getWarengruppe() + " - " + mobject.getBezeichnung());

                }
            }

        }

    }

    /**
     * Liefert den Umsatz
     * 
     * @return umsatz
     */
    public final String getumsatz() {
        // The amount is written as plain decimal text with a point and no exponent. For example,
        // 12.5 gives "12.5", and 12345678.9 gives "12345678.9". This is unlike getskonto, which
        // uses the German number format.
        return BigDecimal.valueOf(umsatz).toPlainString();
    }

    /**
     * @param umsatz
     *            the _umsatz to set
     * @throws BuchungsItemValidationException
     */
    public final void setumsatz(double umsatz) throws BuchungsItemValidationException {

        // The limit counts the characters of the written amount text, including a minus sign and
        // ".0". It is checked before the sign is removed. So -123456789012.5 (14 characters) is
        // rejected, while 123456789.12 (12 characters) passes.
        if (BigDecimal.valueOf(umsatz).toPlainString().length() > 13)
            throw new BuchungsItemValidationException("Buchungs Item " + ": UMSATZ darf max. 13 Stellen lang sein");

        // The stored amount is always non-negative, and the sign moves into Soll/Haben: -50.0
        // gives amount 50.0 with "H", and 0.0 or positive gives "S".
        if (umsatz < 0d) {
            umsatz *= -1;
            this.setsollhaben(Constants.HABEN_KENNZEICHEN);
        } else {
            this.setsollhaben(Constants.SOLL_KENNZEICHEN);
        }
        this.umsatz = umsatz;

    }

    /**
     * @return the sollhaben
     */
    public final String getsollhaben() {
        return _sollhaben;
    }

    /**
     * @param sollhaben
     *            the _sollhaben to set
     */
    public final void setsollhaben(String sollhaben) {
        this._sollhaben = sollhaben;
    }

    /**
     * @return the wkzumsatz
     */
    public final String getwkzumsatz() {
        return "";

    }

    /**
     * @param wkzumsatz
     *            the wkzumsatz to set
     */
    public final void setwkzumsatz(int wkzumsatz) {
        this._wkzumsatz = wkzumsatz;
    }

    /**
     * @return the kurs
     */
    public final String getkurs() {
        if (kurs == 1d)
            return "";

        return "";
    }

    /**
     * @param kurs
     *            the kurs to set
     */
    public final void setkurs(double kurs) {

        this.kurs = kurs;
    }

    /**
     * @return the basisumsatz
     */
    public final String getbasisumsatz() {
        return "";
    }

    /**
     * @param basisumsatz
     *            the basisumsatz to set
     */
    public final void setbasisumsatz(double basisumsatz) {
        this.basisumsatz = basisumsatz;
    }

    /**
     * @return the wkzbasisumsatz
     */
    public final String getwkzbasisumsatz() {
        return "";

    }

    /**
     * @param wkzbasisumsatz
     *            the wkzbasisumsatz to set
     */
    public final void setwkzbasisumsatz(double wkzbasisumsatz) {
        this.wkzbasisumsatz = wkzbasisumsatz;
    }

    /**
     * @return the konto
     */
    public final String getkonto() {
        // Pads to four digits: 5 gives "0005", 42 gives "0042", 123 gives "0123". Five or more
        // digits are left unchanged, for example 12345.
        String konto = this.konto + "";

        if (konto.length() == 1)
            konto = "000" + konto;
        else if (konto.length() == 2)
            konto = "00" + konto;
        else if (konto.length() == 3)
            konto = "0" + konto;

        return konto;

    }

    /**
     * @param konto
     *            the konto to set
     */
    public final void setkonto(int konto) {
        this.konto = konto;
    }

    /**
     * @return the gegenkonto
     */
    public final String getgegenkonto() {
        // Same four-digit padding as getkonto. The default 0 is written as "0000".
        String konto = this.gegenkonto + "";

        if (konto.length() == 1)
            konto = "000" + konto;
        else if (konto.length() == 2)
            konto = "00" + konto;
        else if (konto.length() == 3)
            konto = "0" + konto;

        return konto;

    }

    /**
     * @param gegenkonto
     *            the gegenkonto to set
     */
    public final void setgegenkonto(int gegenkonto) {
        this.gegenkonto = gegenkonto;
    }

    /**
     * @return the buschluessel
     */
    public final String getbuschluessel() {
        // Zero is written as "0", not as an empty field.
        return this.buschluessel + "";
    }

    /**
     * @param buschluessel
     *            the buschluessel to set
     */
    public final void setbuschluessel(int buschluessel) {
        this.buschluessel = buschluessel;
    }

    /**
     * @return the belegdatum
     */
    public final String getbelegdatum() {
        // Only day and month are exported, so the year is lost. For example, 05.03.2021 gives
        // "0503". Without a parsed date the field stays empty.
        DateFormat df = new SimpleDateFormat("ddMM");

        if (belegdatum == null)
            return "";

        return df.format(belegdatum);
    }

    /**
     * @param belegdatum
     *            the belegdatum to set
     * @throws BuchungsItemValidationException
     */
    public final void setbelegdatum(final String belegdatum) throws BuchungsItemValidationException {
        try {

            // The input is expected as ddMMyy, for example "050321". SimpleDateFormat is lenient
            // by default, so "320121" rolls over to 01.02.2021. The two-digit year is placed
            // within 80 years before and 20 years after the current date.
            SimpleDateFormat dtf = new SimpleDateFormat("ddMMyy", Locale.GERMAN);

            this.belegdatum = dtf.parse(belegdatum);
        } catch (ParseException e) {

            // A record without a readable date is rejected like one with a too long amount.
            throw new BuchungsItemValidationException("Buchungs Item " + ": BELEGDATUM ist kein Datum");
        }

    }

    /**
     * @return the belegfeld1
     */
    public String getbelegfeld1() {

        return "";
    }

    /**
     * @param belegfeld1
     *            the belegfeld1 to set
     */
    public final void setbelegfeld1(int belegfeld1) {

        this.belegfeld1 = belegfeld1;
    }

    /**
     * @return the belegfeld2
     */
    public String getbelegfeld2() {
        return "";
    }

    /**
     * @param belegfeld2
     *            the belegfeld2 to set
     */
    public final void setbelegfeld2(int belegfeld2) {
        this.belegfeld2 = belegfeld2;
    }

    /**
     * @return the _skonto
     */
    public String getskonto() {

        // Zero means "no Skonto" and gives an empty field. Other values use the shared German
        // formatter, for example 2.5 gives "2,5".
        if (skonto == 0)
            return "";

        // The formatter is static and shared by all instances, so setNumberFormatter changes the
        // output of every booking.
        return numberFormater.format(skonto);
    }

    /**
     * @param skonto
     *            the _skonto to set
     */
    public final void setskonto(double skonto) {
        this.skonto = skonto;
    }

    /**
     * @return the _buchungstext
     */
    public String getbuchungstext() {
        return buchungstext;
    }

    /**
     * @param buchungstext
     *            the buchungstext to set
     */
    public final void setbuchungstext(String buchungstext) {
        this.buchungstext = buchungstext;
    }

    /**
     * @return the _postensperre
     */
    public String getpostensperre() {

        return "";
    }

    /**
     * @param postensperre
     *            the postensperre to set
     */
    public final void setpostensperre(int postensperre) {
        this.postensperre = postensperre;
    }

    /**
     * @return the _diverseadressnummern
     */
    public String getdiverseadressnummern() {

        return diverseadressnummern;
    }

    /**
     * @param diverseadressnummern
     *            the diverseadressnummern to set
     */
    public final void setdiverseadressnummern(String diverseadressnummern) {
        this.diverseadressnummern = diverseadressnummern;
    }

    /**
     * @return the _geschaeftspartnerbank
     */
    public String getgeschaeftspartnerbank() {

        return "";
    }

    /**
     * @param geschaeftspartnerbank
     *            the geschaeftspartnerbank to set
     */
    public final void setgeschaeftspartnerbank(int geschaeftspartnerbank) {
        this.geschaeftspartnerbank = geschaeftspartnerbank;
    }

    /**
     * @return the _sachverhalt
     */
    public String getsachverhalt() {

        return "";
    }

    /**
     * @param sachverhalt
     *            the sachverhalt to set
     */
    public final void setsachverhalt(int sachverhalt) {
        this.sachverhalt = sachverhalt;
    }

    /**
     * @return the _zinssperre
     */
    public String getzinssperre() {

        return "";
    }

    /**
     * @param zinssperre
     *            the zinssperre to set
     */
    public final void setzinssperre(int zinssperre) {
        this.zinssperre = zinssperre;
    }

    /**
     * @return the beleglink
     */
    public String getbeleglink() {
        return beleglink;
    }

    /**
     * @param beleglink
     *            the beleglink to set
     */
    public final void setbeleglink(String beleglink) {
        this.beleglink = beleglink;
    }

    /**
     * @return the beleginfoart1
     */
    public String getbeleginfoart1() {
        return beleginfoart1;
    }

    /**
     * @param beleginfoart1
     *            the beleginfoart1 to set
     */
    public final void setbeleginfoart1(String beleginfoart1) {
        this.beleginfoart1 = beleginfoart1;
    }

    /**
     * @return the beleginfoinhalt1
     */
    public String getbeleginfoinhalt1() {
        return beleginfoinhalt1;
    }

    /**
     * @param beleginfoinhalt1
     *            the beleginfoinhalt1 to set
     */
    public final void setbeleginfoinhalt1(String beleginfoinhalt1) {
        this.beleginfoinhalt1 = beleginfoinhalt1;
    }

    /**
     * @return the beleginfoart2
     */
    public String getbeleginfoart2() {
        return beleginfoart2;
    }

    /**
     * @param beleginfoart2
     *            the beleginfoart2 to set
     */
    public final void setbeleginfoart2(String beleginfoart2) {
        this.beleginfoart2 = beleginfoart2;
    }

    /**
     * @return the beleginfoinhalt2
     */
    public String getbeleginfoinhalt2() {
        return beleginfoinhalt2;
    }

    /**
     * @param beleginfoinhalt2
     *            the beleginfoinhalt2 to set
     */
    public final void setbeleginfoinhalt2(String beleginfoinhalt2) {
        this.beleginfoinhalt2 = beleginfoinhalt2;
    }

    /**
     * @return the beleginfoart3
     */
    public String getbeleginfoart3() {
        return beleginfoart3;
    }

    /**
     * @param beleginfoart3
     *            the beleginfoart3 to set
     */
    public final void setbeleginfoart3(String beleginfoart3) {
        this.beleginfoart3 = beleginfoart3;
    }

    /**
     * @return the beleginfoinhalt3
     */
    public String getbeleginfoinhalt3() {
        return beleginfoinhalt3;
    }

    /**
     * @param beleginfoinhalt3
     *            the beleginfoinhalt3 to set
     */
    public final void setbeleginfoinhalt3(String beleginfoinhalt3) {
        this.beleginfoinhalt3 = beleginfoinhalt3;
    }

    /**
     * @return the beleginfoart4
     */
    public String getbeleginfoart4() {
        return beleginfoart4;
    }

    /**
     * @param beleginfoart4
     *            the beleginfoart4 to set
     */
    public final void setbeleginfoart4(String beleginfoart4) {
        this.beleginfoart4 = beleginfoart4;
    }

    /**
     * @return the beleginfoinhalt4
     */
    public String getbeleginfoinhalt4() {
        return beleginfoinhalt4;
    }

    /**
     * @param beleginfoinhalt4
     *            the beleginfoinhalt4 to set
     */
    public final void setbeleginfoinhalt4(String beleginfoinhalt4) {
        this.beleginfoinhalt4 = beleginfoinhalt4;
    }

    /**
     * @return the beleginfoart5
     */
    public String getbeleginfoart5() {
        return beleginfoart5;
    }

    /**
     * @param beleginfoart5
     *            the beleginfoart5 to set
     */
    public final void setbeleginfoart5(String beleginfoart5) {
        this.beleginfoart5 = beleginfoart5;
    }

    /**
     * @return the beleginfoinhalt5
     */
    public String getbeleginfoinhalt5() {
        return beleginfoinhalt5;
    }

    /**
     * @param beleginfoinhalt5
     *            the beleginfoinhalt5 to set
     */
    public final void setbeleginfoinhalt5(String beleginfoinhalt5) {
        this.beleginfoinhalt5 = beleginfoinhalt5;
    }

    /**
     * @return the beleginfoart6
     */
    public String getbeleginfoart6() {
        return beleginfoart6;
    }

    /**
     * @param beleginfoart6
     *            the beleginfoart6 to set
     */
    public final void setbeleginfoart6(String beleginfoart6) {
        this.beleginfoart6 = beleginfoart6;
    }

    /**
     * @return the beleginfoinhalt6
     */
    public String getbeleginfoinhalt6() {
        return beleginfoinhalt6;
    }

    /**
     * @param beleginfoinhalt6
     *            the beleginfoinhalt6 to set
     */
    public final void setbeleginfoinhalt6(String beleginfoinhalt6) {
        this.beleginfoinhalt6 = beleginfoinhalt6;
    }

    /**
     * @return the beleginfoart7
     */
    public String getbeleginfoart7() {
        return beleginfoart7;
    }

    /**
     * @param beleginfoart7
     *            the beleginfoart7 to set
     */
    public final void setbeleginfoart7(String beleginfoart7) {
        this.beleginfoart7 = beleginfoart7;
    }

    /**
     * @return the beleginfoinhalt7
     */
    public String getbeleginfoinhalt7() {
        return beleginfoinhalt7;
    }

    /**
     * @param beleginfoinhalt7
     *            the beleginfoinhalt7 to set
     */
    public final void setbeleginfoinhalt7(String beleginfoinhalt7) {
        this.beleginfoinhalt7 = beleginfoinhalt7;
    }

    /**
     * @return the beleginfoart8
     */
    public String getbeleginfoart8() {
        return beleginfoart8;
    }

    /**
     * @param beleginfoart8
     *            the beleginfoart8 to set
     */
    public final void setbeleginfoart8(String beleginfoart8) {
        this.beleginfoart8 = beleginfoart8;
    }

    /**
     * @return the beleginfoinhalt8
     */
    public String getbeleginfoinhalt8() {
        return beleginfoinhalt8;
    }

    /**
     * @param beleginfoinhalt8
     *            the beleginfoinhalt8 to set
     */
    public final void setbeleginfoinhalt8(String beleginfoinhalt8) {
        this.beleginfoinhalt8 = beleginfoinhalt8;
    }

    /**
     * @return the kost1
     */
    public String getkost1() {

        return "";
    }

    /**
     * @param kost1
     *            the kost1 to set
     */
    public final void setkost1(String kost1) {
        this.kost1 = kost1;
    }

    /**
     * @return the kost2
     */
    public String getkost2() {
        return "";
    }

    /**
     * @param kost2
     *            the kost2 to set
     */
    public final void setkost2(String kost2) {
        this.kost2 = kost2;
    }

    /**
     * @return the kostmenge
     */
    public String getkostmenge() {

        return "";
    }

    /**
     * @param kostmenge
     *            the kostmenge to set
     */
    public final void setkostmenge(int kostmenge) {
        this.kostmenge = kostmenge;
    }

    /**
     * @return the eulandustid
     */
    public final String geteulandustid() {
        return this.eulandustid;
    }

    /**
     * @param peulandustid
     *            the eulandustid to set
     */
    public final void seteulandustid(String peulandustid) {
        this.eulandustid = peulandustid;
    }

    /**
     * @return the eusteuersatz
     */
    public final String geteusteuersatz() {

        if (eusteuersatz == 0)
            return "";

        return "";
    }

    /**
     * @param eusteuersatz
     *            the eusteuersatz to set
     */
    public final void seteusteuersatz(int eusteuersatz) {
        this.eusteuersatz = eusteuersatz;
    }

    /**
     * @return the abwversteuerungsart
     */
    public String getabwversteuerungsart() {
        return abwversteuerungsart;
    }

    /**
     * @param abwversteuerungsart
     *            the abwversteuerungsart to set
     */
    public final void setabwversteuerungsart(final String abwversteuerungsart) {
        this.abwversteuerungsart = abwversteuerungsart;
    }

    /**
     * @return the sachverhaltlul
     */
    public final String getsachverhaltlul() {
        // Zero is written as an empty field, other values as plain digits. getgewicht,
        // getzahlweise, getskontotyp, getsachverhaltlulanzahlungen and geteusteuersatzanzahlungen
        // follow the same rule.
        if (sachverhaltlul == 0)
            return "";

        return sachverhaltlul + "";
    }

    /**
     * @param sachverhaltlul
     *            the sachverhaltlul to set
     */
    public final void setsachverhaltlul(final int sachverhaltlul) {
        this.sachverhaltlul = sachverhaltlul;
    }

    /**
     * @return the funktionsergaenzunglul
     */
    public String getfunktionsergaenzunglul() {
        if (funktionsergaenzunglul == 0)
            return "";

        return "";
    }

    /**
     * @param funktionsergaenzunglul
     *            the funktionsergaenzunglul to set
     */
    public final void setfunktionsergaenzunglul(final int funktionsergaenzunglul) {
        this.funktionsergaenzunglul = funktionsergaenzunglul;
    }

    /**
     * @return the hauptfunktionstyp
     */
    public String gethauptfunktionstyp() {

        return "";
    }

    /**
     * @param hauptfunktionstyp
     *            the hauptfunktionstyp to set
     */
    public final void sethauptfunktionstyp(int hauptfunktionstyp) {
        this.hauptfunktionstyp = hauptfunktionstyp;
    }

    /**
     * @return the hauptfunktionsnummer
     */
    public String gethauptfunktionsnummer() {

        return "";
    }

    /**
     * @param hauptfunktionsnummer
     *            the hauptfunktionsnummer to set
     */
    public final void sethauptfunktionsnummer(final int hauptfunktionsnummer) {
        this.hauptfunktionsnummer = hauptfunktionsnummer;
    }

    /**
     * @return the funktionsergaenzung
     */
    public String getfunktionsergaenzung() {
        return "";
    }

    /**
     * @param funktionsergaenzung
     *            the funktionsergaenzung to set
     */
    public final void setfunktionsergaenzung(int funktionsergaenzung) {
        this.funktionsergaenzung = funktionsergaenzung;
    }

    /**
     * @return the zusatzinformationart1
     */
    public String getzusatzinformationart1() {

        return zusatzinformationart1;
    }

    /**
     * @param zusatzinformationart1
     *            the zusatzinformationart1 to set
     */
    public final void setzusatzinformationart1(final String zusatzinformationart1) {
        this.zusatzinformationart1 = zusatzinformationart1;
    }

    /**
     * @return the zusatzinformationinhalt1
     */
    public String getzusatzinformationinhalt1() {

        return zusatzinformationinhalt1;
    }

    /**
     * @param zusatzinformationinhalt1
     *            the zusatzinformationinhalt1 to set
     */
    public final void setzusatzinformationinhalt1(final String zusatzinformationinhalt1) {
        this.zusatzinformationinhalt1 = zusatzinformationinhalt1;
    }

    /**
     * @return the zusatzinformationart2
     */
    public String getzusatzinformationart2() {
        return zusatzinformationart2;
    }

    /**
     * @param zusatzinformationart2
     *            the zusatzinformationart2 to set
     */
    public final void setzusatzinformationart2(String zusatzinformationart2) {
        this.zusatzinformationart2 = zusatzinformationart2;
    }

    /**
     * @return the zusatzinformationinhalt2
     */
    public String getzusatzinformationinhalt2() {
        return zusatzinformationinhalt2;
    }

    /**
     * @param zusatzinformationinhalt2
     *            the zusatzinformationinhalt2 to set
     */
    public final void setzusatzinformationinhalt2(final String zusatzinformationinhalt2) {
        this.zusatzinformationinhalt2 = zusatzinformationinhalt2;
    }

    /**
     * @return the zusatzinformationart3
     */
    public String getzusatzinformationart3() {
        return zusatzinformationart3;
    }

    /**
     * @param zusatzinformationart3
     *            the zusatzinformationart3 to set
     */
    public final void setzusatzinformationart3(String zusatzinformationart3) {
        this.zusatzinformationart3 = zusatzinformationart3;
    }

    /**
     * @return the zusatzinformationinhalt3
     */
    public String getzusatzinformationinhalt3() {
        return zusatzinformationinhalt3;
    }

    /**
     * @param zusatzinformationinhalt3
     *            the zusatzinformationinhalt3 to set
     */
    public final void setzusatzinformationinhalt3(String zusatzinformationinhalt3) {
        this.zusatzinformationinhalt3 = zusatzinformationinhalt3;
    }

    /**
     * @return the zusatzinformationart4
     */
    public String getzusatzinformationart4() {
        return zusatzinformationart4;
    }

    /**
     * @param zusatzinformationart4
     *            the zusatzinformationart4 to set
     */
    public final void setzusatzinformationart4(String zusatzinformationart4) {
        this.zusatzinformationart4 = zusatzinformationart4;
    }

    /**
     * @return the zusatzinformationinhalt4
     */
    public String getzusatzinformationinhalt4() {
        return zusatzinformationinhalt4;
    }

    /**
     * @param zusatzinformationinhalt4
     *            the zusatzinformationinhalt4 to set
     */
    public final void setzusatzinformationinhalt4(final String zusatzinformationinhalt4) {
        this.zusatzinformationinhalt4 = zusatzinformationinhalt4;
    }

    /**
     * @return the zusatzinformationart5
     */
    public String getzusatzinformationart5() {
        return zusatzinformationart5;
    }

    /**
     * @param zusatzinformationart5
     *            the zusatzinformationart5 to set
     */
    public final void setzusatzinformationart5(String zusatzinformationart5) {
        this.zusatzinformationart5 = zusatzinformationart5;
    }

    /**
     * @return the zusatzinformationinhalt5
     */
    public String getzusatzinformationinhalt5() {
        return zusatzinformationinhalt5;
    }

    /**
     * @param zusatzinformationinhalt5
     *            the zusatzinformationinhalt5 to set
     */
    public final void setzusatzinformationinhalt5(final String zusatzinformationinhalt5) {
        this.zusatzinformationinhalt5 = zusatzinformationinhalt5;
    }

    /**
     * @return the zusatzinformationart6
     */
    public String getzusatzinformationart6() {
        return zusatzinformationart6;
    }

    /**
     * @param zusatzinformationart6
     *            the zusatzinformationart6 to set
     */
    public final void setzusatzinformationart6(String zusatzinformationart6) {
        this.zusatzinformationart6 = zusatzinformationart6;
    }

    /**
     * @return the zusatzinformationinhalt6
     */
    public String getzusatzinformationinhalt6() {
        return zusatzinformationinhalt6;
    }

    /**
     * @param zusatzinformationinhalt6
     *            the zusatzinformationinhalt6 to set
     */
    public final void setzusatzinformationinhalt6(String zusatzinformationinhalt6) {
        this.zusatzinformationinhalt6 = zusatzinformationinhalt6;
    }

    /**
     * @return the zusatzinformationart7
     */
    public String getzusatzinformationart7() {
        return zusatzinformationart7;
    }

    /**
     * @param zusatzinformationart7
     *            the zusatzinformationart7 to set
     */
    public final void setzusatzinformationart7(String zusatzinformationart7) {
        this.zusatzinformationart7 = zusatzinformationart7;
    }

    /**
     * @return the zusatzinformationinhalt7
     */
    public String getzusatzinformationinhalt7() {
        return zusatzinformationinhalt7;
    }

    /**
     * @param zusatzinformationinhalt7
     *            the zusatzinformationinhalt7 to set
     */
    public final void setzusatzinformationinhalt7(String zusatzinformationinhalt7) {
        this.zusatzinformationinhalt7 = zusatzinformationinhalt7;
    }

    /**
     * @return the zusatzinformationart8
     */
    public String getzusatzinformationart8() {
        return zusatzinformationart8;
    }

    /**
     * @param zusatzinformationart8
     *            the zusatzinformationart8 to set
     */
    public final void setzusatzinformationart8(String zusatzinformationart8) {
        this.zusatzinformationart8 = zusatzinformationart8;
    }

    /**
     * @return the zusatzinformationinhalt8
     */
    public String getzusatzinformationinhalt8() {
        return zusatzinformationinhalt8;
    }

    /**
     * @param zusatzinformationinhalt8
     *            the zusatzinformationinhalt8 to set
     */
    public final void setzusatzinformationinhalt8(String zusatzinformationinhalt8) {
        this.zusatzinformationinhalt8 = zusatzinformationinhalt8;
    }

    /**
     * @return the zusatzinformationart9
     */
    public String getzusatzinformationart9() {
        return zusatzinformationart9;
    }

    /**
     * @param zusatzinformationart9
     *            the zusatzinformationart9 to set
     */
    public final void setzusatzinformationart9(String zusatzinformationart9) {
        this.zusatzinformationart9 = zusatzinformationart9;
    }

    /**
     * @return the zusatzinformationinhalt9
     */
    public String getzusatzinformationinhalt9() {
        return zusatzinformationinhalt9;
    }

    /**
     * @param zusatzinformationinhalt9
     *            the zusatzinformationinhalt9 to set
     */
    public final void setzusatzinformationinhalt9(String zusatzinformationinhalt9) {
        this.zusatzinformationinhalt9 = zusatzinformationinhalt9;
    }

    /**
     * @return the zusatzinformationart10
     */
    public String getzusatzinformationart10() {
        return zusatzinformationart10;
    }

    /**
     * @param zusatzinformationart10
     *            the zusatzinformationart10 to set
     */
    public final void setzusatzinformationart10(String zusatzinformationart10) {
        this.zusatzinformationart10 = zusatzinformationart10;
    }

    /**
     * @return the zusatzinformationinhalt10
     */
    public String getzusatzinformationinhalt10() {
        return zusatzinformationinhalt10;
    }

    /**
     * @param zusatzinformationinhalt10
     *            the zusatzinformationinhalt10 to set
     */
    public final void setzusatzinformationinhalt10(String zusatzinformationinhalt10) {
        this.zusatzinformationinhalt10 = zusatzinformationinhalt10;
    }

    /**
     * @return the zusatzinformationart11
     */
    public String getzusatzinformationart11() {
        return zusatzinformationart11;
    }

    /**
     * @param zusatzinformationart11
     *            the zusatzinformationart11 to set
     */
    public final void setzusatzinformationart11(String zusatzinformationart11) {
        this.zusatzinformationart11 = zusatzinformationart11;
    }

    /**
     * @return the zusatzinformationinhalt11
     */
    public String getzusatzinformationinhalt11() {
        return zusatzinformationinhalt11;
    }

    /**
     * @param zusatzinformationinhalt11
     *            the zusatzinformationinhalt11 to set
     */
    public final void setzusatzinformationinhalt11(String zusatzinformationinhalt11) {
        this.zusatzinformationinhalt11 = zusatzinformationinhalt11;
    }

    /**
     * @return the zusatzinformationart12
     */
    public String getzusatzinformationart12() {
        return zusatzinformationart12;
    }

    /**
     * @param zusatzinformationart12
     *            the zusatzinformationart12 to set
     */
    public final void setzusatzinformationart12(String zusatzinformationart12) {
        this.zusatzinformationart12 = zusatzinformationart12;
    }

    /**
     * @return the zusatzinformationinhalt12
     */
    public String getzusatzinformationinhalt12() {
        return zusatzinformationinhalt12;
    }

    /**
     * @param zusatzinformationinhalt12
     *            the zusatzinformationinhalt12 to set
     */
    public final void setzusatzinformationinhalt12(String zusatzinformationinhalt12) {
        this.zusatzinformationinhalt12 = zusatzinformationinhalt12;
    }

    /**
     * @return the zusatzinformationart13
     */
    public String getzusatzinformationart13() {
        return zusatzinformationart13;
    }

    /**
     * @param zusatzinformationart13
     *            the zusatzinformationart13 to set
     */
    public final void setzusatzinformationart13(String zusatzinformationart13) {
        this.zusatzinformationart13 = zusatzinformationart13;
    }

    /**
     * @return the zusatzinformationinhalt13
     */
    public String getzusatzinformationinhalt13() {
        return zusatzinformationinhalt13;
    }

    /**
     * @param zusatzinformationinhalt13
     *            the zusatzinformationinhalt13 to set
     */
    public final void setzusatzinformationinhalt13(String zusatzinformationinhalt13) {
        this.zusatzinformationinhalt13 = zusatzinformationinhalt13;
    }

    /**
     * @return the zusatzinformationart14
     */
    public String getzusatzinformationart14() {
        return zusatzinformationart14;
    }

    /**
     * @param zusatzinformationart14
     *            the zusatzinformationart14 to set
     */
    public final void setzusatzinformationart14(String zusatzinformationart14) {
        this.zusatzinformationart14 = zusatzinformationart14;
    }

    /**
     * @return the zusatzinformationinhalt14
     */
    public String getzusatzinformationinhalt14() {
        return zusatzinformationinhalt14;
    }

    /**
     * @param zusatzinformationinhalt14
     *            the zusatzinformationinhalt14 to set
     */
    public final void setzusatzinformationinhalt14(String zusatzinformationinhalt14) {
        this.zusatzinformationinhalt14 = zusatzinformationinhalt14;
    }

    /**
     * @return the zusatzinformationart15
     */
    public String getzusatzinformationart15() {
        return zusatzinformationart15;
    }

    /**
     * @param zusatzinformationart15
     *            the zusatzinformationart15 to set
     */
    public final void setzusatzinformationart15(String zusatzinformationart15) {
        this.zusatzinformationart15 = zusatzinformationart15;
    }

    /**
     * @return the zusatzinformationinhalt15
     */
    public String getzusatzinformationinhalt15() {
        return zusatzinformationinhalt15;
    }

    /**
     * @param zusatzinformationinhalt15
     *            the zusatzinformationinhalt15 to set
     */
    public final void setzusatzinformationinhalt15(String zusatzinformationinhalt15) {
        this.zusatzinformationinhalt15 = zusatzinformationinhalt15;
    }

    /**
     * @return the zusatzinformationart16
     */
    public String getzusatzinformationart16() {
        return zusatzinformationart16;
    }

    /**
     * @param zusatzinformationart16
     *            the zusatzinformationart16 to set
     */
    public final void setzusatzinformationart16(String zusatzinformationart16) {
        this.zusatzinformationart16 = zusatzinformationart16;
    }

    /**
     * @return the zusatzinformationinhalt16
     */
    public String getzusatzinformationinhalt16() {
        return zusatzinformationinhalt16;
    }

    /**
     * @param zusatzinformationinhalt16
     *            the zusatzinformationinhalt16 to set
     */
    public final void setzusatzinformationinhalt16(String zusatzinformationinhalt16) {
        this.zusatzinformationinhalt16 = zusatzinformationinhalt16;
    }

    /**
     * @return the zusatzinformationart17
     */
    public String getzusatzinformationart17() {
        return zusatzinformationart17;
    }

    /**
     * @param zusatzinformationart17
     *            the zusatzinformationart17 to set
     */
    public final void setzusatzinformationart17(String zusatzinformationart17) {
        this.zusatzinformationart17 = zusatzinformationart17;
    }

    /**
     * @return the zusatzinformationinhalt17
     */
    public String getzusatzinformationinhalt17() {
        return zusatzinformationinhalt17;
    }

    /**
     * @param zusatzinformationinhalt17
     *            the zusatzinformationinhalt17 to set
     */
    public final void setzusatzinformationinhalt17(String zusatzinformationinhalt17) {
        this.zusatzinformationinhalt17 = zusatzinformationinhalt17;
    }

    /**
     * @return the zusatzinformationart18
     */
    public String getzusatzinformationart18() {
        return zusatzinformationart18;
    }

    /**
     * @param zusatzinformationart18
     *            the zusatzinformationart18 to set
     */
    public final void setzusatzinformationart18(String zusatzinformationart18) {
        this.zusatzinformationart18 = zusatzinformationart18;
    }

    /**
     * @return the zusatzinformationinhalt18
     */
    public String getzusatzinformationinhalt18() {
        return zusatzinformationinhalt18;
    }

    /**
     * @param zusatzinformationinhalt18
     *            the zusatzinformationinhalt18 to set
     */
    public final void setzusatzinformationinhalt18(String zusatzinformationinhalt18) {
        this.zusatzinformationinhalt18 = zusatzinformationinhalt18;
    }

    /**
     * @return the zusatzinformationart19
     */
    public String getzusatzinformationart19() {
        return zusatzinformationart19;
    }

    /**
     * @param zusatzinformationart19
     *            the zusatzinformationart19 to set
     */
    public final void setzusatzinformationart19(String zusatzinformationart19) {
        this.zusatzinformationart19 = zusatzinformationart19;
    }

    /**
     * @return the zusatzinformationinhalt19
     */
    public String getzusatzinformationinhalt19() {
        return zusatzinformationinhalt19;
    }

    /**
     * @param zusatzinformationinhalt19
     *            the zusatzinformationinhalt19 to set
     */
    public final void setzusatzinformationinhalt19(String zusatzinformationinhalt19) {
        this.zusatzinformationinhalt19 = zusatzinformationinhalt19;
    }

    /**
     * @return the zusatzinformationart20
     */
    public String getzusatzinformationart20() {
        return zusatzinformationart20;
    }

    /**
     * @param zusatzinformationart20
     *            the zusatzinformationart20 to set
     */
    public final void setzusatzinformationart20(String zusatzinformationart20) {
        this.zusatzinformationart20 = zusatzinformationart20;
    }

    /**
     * @return the zusatzinformationinhalt20
     */
    public String getzusatzinformationinhalt20() {
        return zusatzinformationinhalt20;
    }

    /**
     * @param zusatzinformationinhalt20
     *            the zusatzinformationinhalt20 to set
     */
    public final void setzusatzinformationinhalt20(String zusatzinformationinhalt20) {
        this.zusatzinformationinhalt20 = zusatzinformationinhalt20;
    }

    /**
     * @return the stueck
     */
    public String getstueck() {
        if (stueck == 0)
            return "";

        return "";
    }

    public String getStueckValue() {
        // Raw double text of the quantity, for example 3.0 gives "3.0". toCSVLine uses this in the
        // first column for a Mengenbuchung.
        return this.stueck + "";

    }

    /**
     * @param stueck
     *            the stueck to set
     */
    public final void setstueck(double stueck) {
        this.stueck = stueck;
    }

    /**
     * @return the gewicht
     */
    public String getgewicht() {
        if (gewicht == 0)
            return "";

        return gewicht + "";
    }

    /**
     * @param gewicht
     *            the gewicht to set
     */
    public final void setgewicht(int gewicht) {
        this.gewicht = gewicht;
    }

    /**
     * @return the zahlweise
     */
    public String getzahlweise() {

        if (zahlweise == 0)
            return "";

        return zahlweise + "";
    }

    /**
     * @param zahlweise
     *            the zahlweise to set
     */
    public final void setzahlweise(int zahlweise) {
        this.zahlweise = zahlweise;
    }

    /**
     * @return the forderungsart
     */
    public String getforderungsart() {
        return forderungsart;
    }

    /**
     * @param forderungsart
     *            the forderungsart to set
     */
    public final void setforderungsart(final String forderungsart) {
        this.forderungsart = forderungsart;
    }

    /**
     * @return the veranlagungsjahr
     */
    public String getveranlagungsjahr() {
        return "";
    }

    /**
     * @param veranlagungsjahr
     *            the veranlagungsjahr to set
     */
    public final void setveranlagungsjahr(int veranlagungsjahr) {
        this.veranlagungsjahr = veranlagungsjahr;
    }

    /**
     * @return the zugeordnetefaelligkeit
     */
    public String getzugeordnetefaelligkeit() {
        return zugeordnetefaelligkeit;
    }

    /**
     * @param zugeordnetefaelligkeit
     *            the zugeordnetefaelligkeit to set
     */
    public final void setzugeordnetefaelligkeit(final String zugeordnetefaelligkeit) {
        this.zugeordnetefaelligkeit = zugeordnetefaelligkeit;
    }

    /**
     * @return the skontotyp
     */
    public String getskontotyp() {
        if (skontotyp == 0)
            return "";

        return skontotyp + "";
    }

    /**
     * @param skontotyp
     *            the skontotyp to set
     */
    public final void setskontotyp(int skontotyp) {
        this.skontotyp = skontotyp;
    }

    /**
     * @return the auftragsnummer
     */
    public String getauftragsnummer() {
        return auftragsnummer;
    }

    /**
     * @param auftragsnummer
     *            the auftragsnummer to set
     */
    public final void setauftragsnummer(final String auftragsnummer) {
        this.auftragsnummer = auftragsnummer;
    }

    /**
     * @return the buchungstyp
     */
    public String getbuchungstyp() {
        return "";
    }

    /**
     * @param buchungstyp
     *            the buchungstyp to set
     */
    public final void setbuchungstyp(final String buchungstyp) {
        this._buchungstyp = buchungstyp;
    }

    /**
     * @return the ustschluessel
     */
    public String getustschluessel() {
        // Zero is written as "0", not as an empty field.
        return ustschluessel + "";
    }

    /**
     * @param ustschluessel
     *            the ustschluessel to set
     */
    public final void setustschluessel(int ustschluessel) {
        this.ustschluessel = ustschluessel;
    }

    /**
     * @return the eumitgliedsstaat
     */
    public String geteumitgliedsstaat() {
        return eumitgliedsstaat;
    }

    /**
     * @param eumitgliedsstaat
     *            the eumitgliedsstaat to set
     */
    public final void seteumitgliedsstaat(final String eumitgliedsstaat) {
        this.eumitgliedsstaat = eumitgliedsstaat;
    }

    /**
     * @return the sachverhaltlulanzahlungen
     */
    public String getsachverhaltlulanzahlungen() {
        if (sachverhaltlulanzahlungen == 0)
            return "";

        return sachverhaltlulanzahlungen + "";
    }

    /**
     * @param sachverhaltlulanzahlungen
     *            the sachverhaltlulanzahlungen to set
     */
    public final void setsachverhaltlulanzahlungen(int sachverhaltlulanzahlungen) {
        this.sachverhaltlulanzahlungen = sachverhaltlulanzahlungen;
    }

    /**
     * @return the eusteuersatzanzahlungen
     */
    public String geteusteuersatzanzahlungen() {
        if (eusteuersatzanzahlungen == 0)
            return "";

        return eusteuersatzanzahlungen + "";
    }

    /**
     * @param eusteuersatzanzahlungen
     *            the eusteuersatzanzahlungen to set
     */
    public final void seteusteuersatzanzahlungen(int eusteuersatzanzahlungen) {
        this.eusteuersatzanzahlungen = eusteuersatzanzahlungen;
    }

    /**
     * @return the erloeskonto
     */
    public final String geterloeskonto() {
        return "0";
    }

    /**
     * @param erloeskonto
     *            the erloeskonto to set
     */
    public final void seterloeskonto(final String erloeskonto) {
        this.erloeskonto = erloeskonto;
    }

    /**
     * @return the herkunftskz
     */
    public final String getherkunftskz() {
        return "";
    }

    /**
     * @param herkunftskz
     *            the herkunftskz to set
     */
    public final void setherkunftskz(final String herkunftskz) {
        this.herkunftskz = herkunftskz;
    }

    /**
     * @return the leerfeld
     */
    public final String getleerfeld() {
        return "";
    }

    /**
     * @param leerfeld
     *            the leerfeld to set
     */
    public final void setleerfeld(final String leerfeld) {
        this.leerfeld = leerfeld;
    }

    /**
     * @return the kostdatum
     */
    public final String getkostdatum() {

        // Same ddMM output as getbelegdatum, so the year is dropped.
        DateFormat df = new SimpleDateFormat("ddMM");

        if (kostdatum == null)
            return "";

        return df.format(kostdatum);
    }

    /**
     * @param kostdatum
     *            the kostdatum to set
     */
    public final void setkostdatum(String kostdatum) {
        try {

            // Same ddMMyy input as setbelegdatum. A parse error is logged through Logger here
            // instead of printed, and the previous date is kept.
            SimpleDateFormat dtf = new SimpleDateFormat("ddMMyy", Locale.GERMAN);

            Date date = dtf.parse(kostdatum);

            this.kostdatum = date;
        } catch (ParseException e) {
            Logger.log(this.getClass(), e.toString());
        }

    }

    /**
     * @return the mandantsreferenz
     */
    public final String getmandantsreferenz() {
        return mandantsreferenz;
    }

    /**
     * @param mandantsreferenz
     *            the mandantsreferenz to set
     */
    public final void setmandantsreferenz(final String mandantsreferenz) {
        this.mandantsreferenz = mandantsreferenz;
    }

    /**
     * @param numberFormater
     *            the _numberFormater to set
     */
    public static void setNumberFormatter(final NumberFormat numberFormater) {
        // This is static, so it changes the number format for all TASSBuchung instances at once.
        TASSBuchung.numberFormater = numberFormater;
    }

    /**
     * @param dateFormatter
     *            the _dateFormatter to set
     */
    public final void setdateFormatter(final SimpleDateFormat dateFormatter) {
        // The instance formatter (dd.MM.yyyy by default) is not used by the date getters in this
        // class, which create their own ddMM formatters.
        this._dateFormatter = dateFormatter;
    }

    /**
     * @return the numberFormater
     */
    public static NumberFormat getNumberFormatter() {
        return numberFormater;
    }

    /**
     * @return the dateFormatter
     */
    public final SimpleDateFormat getdateFormatter() {
        return _dateFormatter;
    }

    /**
     * Liefert die Kopfzeile der CSV-Datei
     * 
     * @return Kopfzeile mit den Feldnamen
     */
    public static String headerToCsv() {
        // The column order and count must match toCSVLine exactly. Adding or moving a field means
        // changing both places.
        return "umsatz;sollhaben;wkzumsatz;kurs;basisumsatz;wkzbasisumsatz;konto;gegenkonto;buschluessel;belegdatum;belegfeld1;belegfeld2;skonto;"
                + "buchungstext;postensperre;diverseadressnummern;geschaeftspartnerbank;sachverhalt;zinssperre;beleglink;"
                + "beleginfoart1;beleginfoinhalt1;beleginfoart2;beleginfoinhalt2;beleginfoart3;beleginfoinhalt3;beleginfoart4;beleginfoinhalt4;"
                + "beleginfoart5;beleginfoinhalt5;beleginfoart6;beleginfoinhalt6;beleginfoart7;beleginfoinhalt7;beleginfoart8;beleginfoinhalt8;"
                + "kost1;kost2;kostmenge;eulandustid;eusteuersatz;abwversteuerungsart;sachverhaltlul;funktionsergaenzunglul;hauptfunktionstyp;"
                + "hauptfunktionsnummer;funktionsergaenzung;zusatzinformationart1;zusatzinformationinhalt1;zusatzinformationart2;zusatzinformationinhalt2;"
                + "zusatzinformationart3;zusatzinformationinhalt3;zusatzinformationart4;zusatzinformationinhalt4;zusatzinformationart5;"
                + "zusatzinformationinhalt5;zusatzinformationart6;zusatzinformationinhalt6;zusatzinformationart7;zusatzinformationinhalt7;"
                + "zusatzinformationart8;zusatzinformationinhalt8;zusatzinformationart9;zusatzinformationinhalt9;zusatzinformationart10;"
                + "zusatzinformationinhalt10;zusatzinformationart11;zusatzinformationinhalt11;zusatzinformationart12;zusatzinformationinhalt12;"
                + "zusatzinformationart13;zusatzinformationinhalt13;zusatzinformationart14;zusatzinformationinhalt14;zusatzinformationart15;"
                + "zusatzinformationinhalt15;zusatzinformationart16;zusatzinformationinhalt16;zusatzinformationart17;zusatzinformationinhalt17;"
                + "zusatzinformationart18;zusatzinformationinhalt18;zusatzinformationart19;zusatzinformationinhalt19;zusatzinformationart20;"
                + "zusatzinformationinhalt20;stueck;gewicht;zahlweise;forderungsart;veranlagungsjahr;zugeordnetefaelligkeit;skontotyp;"
                + "auftragsnummer;buchungstyp;ustschluessel;eumitgliedsstaat;sachverhaltlulanzahlungen;eusteuersatzanzahlungen;erloeskonto;"
                + "herkunftskz;leerfeld;kostdatum;mandantsreferenz;\n";
    }

    /**
     * Gibt eine GUID für die Buchung aus
     * 
     * @return
     */
    public final String createBuchungsGUID() {
        // Each part is an MD5 text of a different input. Only prefixes are used, giving the
        // 8-4-4-4-12 layout of a GUID string.
        String p1 = MD5.convert(this.getOrigin());

        String p2 = MD5.convert(this.getumsatz());

        String p3 = MD5.convert(this.getumsatz() + "" + this.getgegenkonto());

        // The current time in milliseconds goes into the hash, so two calls for the same booking
        // give different IDs. The ID cannot be recomputed later to find a booking.
        String p4 = MD5.convert(new Date().getTime() + "");

        String p5 = MD5.convert(p1 + p2 + p3 + p4);

        // The substring calls need at least 12 characters from each MD5.convert result, otherwise
        // StringIndexOutOfBoundsException is thrown.
        String guid = p1.substring(0, 8) + "-" + p2.substring(0, 4) + "-" + p3.substring(0, 4) + "-" + p4.substring(0, 4) + "-"
                + p5.substring(0, 12);

        return guid;
    }

    /**
     * Wandelt diese Objekt in einen CSVString
     * 
     * @return
     */
    public String toCSVLine() {

        // Records whose Satzart was not W, Z, B or R were flagged in fromZETASBuchung and give an
        // empty string here, so callers can append every result and the skipped ones add nothing
        // to the file.
        if (_ignore)
            return "";

        // Any exception while building the line is logged below and the method returns an empty
        // string, so a failing record drops out of the export instead of stopping it.
        try {

            // The fields must be appended in exactly the order of headerToCsv. Each value is
            // followed by ";", the last one too, and the line ends with "\n", matching the
            // header's trailing ";\n".
            StringBuffer line = new StringBuffer();

            // For a Mengenbuchung the first column holds the raw quantity instead of the amount.
            // For example, stueck 3.0 is written as "3.0".
            if (!isMengenBuchung()) {
                line.append(getumsatz());
            } else {
                line.append(this.getStueckValue() + "");
            }

            line.append(";");

            // The value comes from the last setsollhaben call. For converted records that is the
            // "H" set at the end of the Satzart branch in fromZETASBuchung, not the sign-based
            // value from setumsatz.
            line.append(getsollhaben());

            line.append(";");

            line.append(getwkzumsatz());

            line.append(";");

            line.append(getkurs());

            line.append(";");

            line.append(getbasisumsatz());

            line.append(";");

            line.append(getwkzbasisumsatz());

            line.append(";");

            // Account numbers are left-padded to four digits by getkonto and getgegenkonto.
            line.append(getkonto());

            line.append(";");

            line.append(getgegenkonto());

            line.append(";");

            line.append(getbuschluessel());

            line.append(";");

            line.append(getbelegdatum());

            line.append(";");

            line.append(getbelegfeld1());

            line.append(";");

            line.append(getbelegfeld2());

            line.append(";");

            line.append(getskonto());

            line.append(";");

            line.append(getbuchungstext());

            line.append(";");

            line.append(getpostensperre());

            line.append(";");

            line.append(getdiverseadressnummern());

            line.append(";");

            line.append(this.getgeschaeftspartnerbank());

            line.append(";");

            line.append(this.getsachverhalt());

            line.append(";");

            line.append(this.getzinssperre());

            line.append(";");

            line.append(this.getbeleglink());

            line.append(";");

            line.append(this.getbeleginfoart1());

            line.append(";");

            line.append(this.getbeleginfoinhalt1());

            line.append(";");

            line.append(this.getbeleginfoart2());

            line.append(";");

            line.append(this.getbeleginfoinhalt2());

            line.append(";");

            line.append(this.getbeleginfoart3());

            line.append(";");

            line.append(this.getbeleginfoinhalt3());

            line.append(";");

            line.append(this.getbeleginfoart4());

            line.append(";");

            line.append(this.getbeleginfoinhalt4());

            line.append(";");

            line.append(this.getbeleginfoart5());

            line.append(";");

            line.append(this.getbeleginfoinhalt5());

            line.append(";");

            line.append(this.getbeleginfoart6());

            line.append(";");

            line.append(this.getbeleginfoinhalt6());

            line.append(";");

            line.append(this.getbeleginfoart7());

            line.append(";");

            line.append(this.getbeleginfoinhalt7());

            line.append(";");

            line.append(this.getbeleginfoart8());

            line.append(";");

            line.append(this.getbeleginfoinhalt8());

            line.append(";");

            line.append(this.getkost1());

            line.append(";");

            line.append(this.getkost2());

            line.append(";");

            line.append(this.getkostmenge());

            line.append(";");

            line.append(this.geteulandustid());

            line.append(";");

            line.append(this.geteusteuersatz());

            line.append(";");

            line.append(getabwversteuerungsart());

            line.append(";");

            line.append(this.getsachverhaltlul());

            line.append(";");

            line.append(this.getfunktionsergaenzunglul());

            line.append(";");

            line.append(this.gethauptfunktionstyp());

            line.append(";");

            line.append(this.gethauptfunktionsnummer());

            line.append(";");

            line.append(this.getfunktionsergaenzung());

            line.append(";");

            line.append(this.getzusatzinformationart1());

            line.append(";");

            line.append(this.getzusatzinformationinhalt1());

            line.append(";");

            line.append(this.getzusatzinformationart2());

            line.append(";");

            line.append(this.getzusatzinformationinhalt2());

            line.append(";");

            line.append(this.getzusatzinformationart3());

            line.append(";");

            line.append(this.getzusatzinformationinhalt3());

            line.append(";");

            line.append(this.getzusatzinformationart4());

            line.append(";");

            line.append(this.getzusatzinformationinhalt4());

            line.append(";");

            line.append(this.getzusatzinformationart5());

            line.append(";");

            line.append(this.getzusatzinformationinhalt5());

            line.append(";");

            line.append(this.getzusatzinformationart6());

            line.append(";");

            line.append(this.getzusatzinformationinhalt6());

            line.append(";");

            line.append(this.getzusatzinformationart7());

            line.append(";");

            line.append(this.getzusatzinformationinhalt7());

            line.append(";");

            line.append(this.getzusatzinformationart8());

            line.append(";");

            line.append(this.getzusatzinformationinhalt8());

            line.append(";");

            line.append(this.getzusatzinformationart9());

            line.append(";");

            line.append(this.getzusatzinformationinhalt9());

            line.append(";");

            line.append(this.getzusatzinformationart10());

            line.append(";");

            line.append(this.getzusatzinformationinhalt10());

            line.append(";");

            line.append(this.getzusatzinformationart11());

            line.append(";");

            line.append(this.getzusatzinformationinhalt11());

            line.append(";");

            line.append(this.getzusatzinformationart12());

            line.append(";");

            line.append(this.getzusatzinformationinhalt12());

            line.append(";");

            line.append(this.getzusatzinformationart13());

            line.append(";");

            line.append(this.getzusatzinformationinhalt13());

            line.append(";");

            line.append(this.getzusatzinformationart14());

            line.append(";");

            line.append(this.getzusatzinformationinhalt14());

            line.append(";");

            line.append(this.getzusatzinformationart15());

            line.append(";");

            line.append(this.getzusatzinformationinhalt15());

            line.append(";");

            line.append(this.getzusatzinformationart16());

            line.append(";");

            line.append(this.getzusatzinformationinhalt16());

            line.append(";");

            line.append(this.getzusatzinformationart17());

            line.append(";");

            line.append(this.getzusatzinformationinhalt17());

            line.append(";");

            line.append(this.getzusatzinformationart18());

            line.append(";");

            line.append(this.getzusatzinformationinhalt18());

            line.append(";");

            line.append(this.getzusatzinformationart19());

            line.append(";");

            line.append(this.getzusatzinformationinhalt19());

            line.append(";");

            line.append(this.getzusatzinformationart20());

            line.append(";");

            line.append(this.getzusatzinformationinhalt20());

            line.append(";");

            // getstueck always yields an empty string. The quantity only reaches the file through
            // the first column for a Mengenbuchung.
            line.append(this.getstueck());

            line.append(";");

            line.append(this.getgewicht());

            line.append(";");

            line.append(this.getzahlweise());

            line.append(";");

            line.append(this.getforderungsart());

            line.append(";");

            line.append(this.getveranlagungsjahr());

            line.append(";");

            line.append(this.getzugeordnetefaelligkeit());

            line.append(";");

            line.append(this.getskontotyp());

            line.append(";");

            line.append(this.getauftragsnummer());

            line.append(";");

            line.append(this.getbuchungstyp());

            line.append(";");

            line.append(this.getustschluessel());

            line.append(";");

            line.append(this.geteumitgliedsstaat());

            line.append(";");

            line.append(this.getsachverhaltlulanzahlungen());

            line.append(";");

            line.append(this.geteusteuersatzanzahlungen());

            line.append(";");

            line.append(this.geterloeskonto());

            line.append(";");

            line.append(this.getherkunftskz());

            line.append(";");

            line.append(this.getleerfeld());

            line.append(";");

            line.append(this.getkostdatum());

            line.append(";");

            line.append(this.getmandantsreferenz());

            line.append(";");

            // A single "\n" ends the record, the same terminator headerToCsv uses.
            line.append("\n");

            return line.toString();

        } catch (Exception e) {
            // Only e.toString() is logged, so the stack trace of a failing getter is not kept.
            Logger.log(this.getClass(), e.toString());
        }
        return "";
    }
}
