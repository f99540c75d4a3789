/*
 * Holds one booking row and fills it from a stream of text fields: addItem sends each incoming
 * string, by its position in a running counter, to a typed setter. The setters parse integers and
 * German-formatted amounts, and read dates as dd.MM.yyyy. isValid then checks the required fields,
 * and toString renders them for logging. A non-null date also resets the tax rate from SteuerUtil,
 * so a setUst call only lasts if it comes after setDatum.
 */
package de.torbenia.model;

import de.torbenia.utils.Constants;
import de.torbenia.utils.Logger;
import de.torbenia.utils.SteuerUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class Buchung {

	/**
	 * German grouping and decimal marks, so "1.234,56" parses to 1234.56; the instance is static
	 * and is shared by every Buchung.
	 */
	private static final NumberFormat NUMBER_FORMATTER = 
			NumberFormat.getNumberInstance(Locale.GERMAN);
	/**
	 * Needs two-digit day and month and a four-digit year, separated by dots; other shapes make
	 * LocalDate.parse throw DateTimeParseException, which no setter catches.
	 */
	private final DateTimeFormatter _dateFormatter = 
			DateTimeFormatter.ofPattern("dd.MM.yyyy");
	/**
	 * Position of the next field given to addItem; it starts at 0 and is never reset, so one
	 * instance takes exactly one row.
	 */
	private int _itemIndex = 0;
	
	private int _kundenID;
	private String _name;
	/**
	 * addItem never sets either account number, so these defaults remain unless the String setters
	 * are called directly, and those store 0 for null.
	 */
	private int _kontoNr = 123456;
	private int _gegenKontoNr = 123456;
	private String _rechnungsNr;
	private int _belegNr;
	private LocalDate _datum;
	private String _zahlungsbedingung;
	private LocalDate _faelligkeit;
	private int _verzug;
	private String _mahnungen;
	private LocalDate _fristende;
	private double _betrag;
	private double _bezahlt;
	private double _offen;
	/**
	 * Replaced whenever setDatum receives a non-null date.
	 */
	private double _ust = Constants.DEFAULT_UST;
	private String _waehrung = Constants.DEFAULT_CURRENCY;
	private double _kurs = 0d;
	private String _raffung = Constants.DUMMY_STRING;
	private String _text = Constants.DUMMY_STRING;
	private String _vorlauf = Constants.DUMMY_STRING;
	private int _buchungsSatzNr = 0;
	private String _ausgleichsKennzeichen = Constants.DUMMY_STRING;
	
	public Buchung () { }
	
	public final int getKundenID( ) {
		return _kundenID;
	}
	
	public final void setKundenID (int kundenID) {
		_kundenID = kundenID;
	}
	
	/**
	 * Non-numeric text throws NumberFormatException to the caller, unlike the amount setters,
	 * which log parse errors.
	 */
	public final void setKundenID (String kundenID) {
		if (kundenID != null) {
			_kundenID = Integer.parseInt(kundenID);
		}
		else {
			_kundenID = 0;
		}
	}
	
	public final String getName( ) {
		return _name;
	}
	
	public final void setName (String name) {
		_name = name;
	}
	
	public final int getKontoNr () {
		return _kontoNr;
	}
	
	public final void setKontoNr (String kontoNr) {
		if (kontoNr != null) {
			_kontoNr = Integer.parseInt(kontoNr);
		}
		else {
			_kontoNr = 0;
		}
	}
	
	public final int getGegenKontoNr () {
		return _gegenKontoNr;
	}
	
	public final void setGegenKontoNr (String kontoNr) {
		if (kontoNr != null) {
			_gegenKontoNr = Integer.parseInt(kontoNr);
		}
		else {
			_gegenKontoNr = 0;
		}
	}
	
	public final String getRechnungsNr () {
		return _rechnungsNr;
	}
	
	public final void setRechnungsNr (String rechnungsNr) {
		_rechnungsNr = rechnungsNr;
	}
	
	public final int getBelegNr () {
		return _belegNr;
	}
	
	public final void setBelegNr (String belegNr) {
		if (belegNr != null) {
			_belegNr = Integer.parseInt(belegNr);
		}
		else {
			_belegNr = 0;
		}
	}

	public final LocalDate getDatum () {
		return _datum;
	}
	
	/**
	 * The rate is derived from the parsed date; a null date clears _datum but keeps whatever _ust
	 * held before.
	 */
	public final void setDatum (String datum) {
		if (datum != null) {
			_datum = LocalDate.parse(datum, _dateFormatter);
			_ust = SteuerUtil.getUmsatzsteuerByDate(_datum);
		}
		else {
			_datum = null;
		}
	}
	
	public final String getZahlungsbedingung () {
		return _zahlungsbedingung;
	}
	
	public final void setZahlungsbedingung (String zahlungsbedingung) {
		_zahlungsbedingung = zahlungsbedingung;
	}
	
	public final LocalDate getFaelligkeit () {
		return _faelligkeit;
	}
	
	public final void setFaelligkeit (String faelligkeit) {
		if (faelligkeit != null) {
			_faelligkeit = LocalDate.parse(faelligkeit, _dateFormatter);
		}
		else {
			_faelligkeit = null;
		}
	}
	
	public final int getVerzug () {
		return _verzug;
	}
	
	public final void setVerzug (String verzug) {
		if (verzug != null) {
			_verzug = Integer.parseInt(verzug);
		}
		else {
			_verzug = 0;
		}
	}
	
	public final String getMahnungen () {
		return _mahnungen;
	}
	
	public final void setMahnungen (String mahnungen) {
		_mahnungen = mahnungen;
	}
	
	public final LocalDate getFristende () {
		return _fristende;
	}
	
	public final void setFristende (String fristende) {
		if (fristende != null) {
			_fristende = LocalDate.parse(fristende, _dateFormatter);
		}
		else {
			_fristende = null;
		}
	}
	
	public final double getBetrag () {
		return _betrag;
	}

	/**
	 * On a ParseException the previous _betrag is kept and the error is only logged.
	 * NumberFormat.parse reads a leading number and ignores trailing text, so "12,5 EUR" gives
	 * 12.5.
	 */
	public final void setBetrag (String betrag) {
		try {
			if (betrag != null) {
				_betrag = NUMBER_FORMATTER.parse(betrag).doubleValue();
			}
			else {
				_betrag = 0d;
			}
		}
		catch (ParseException pe) {
			Logger.log(getClass(), pe.toString());
		}
	}
	
	public final double getBezahlt () {
		return _bezahlt;
	}
	
	/**
	 * Same parse, null and error handling as setBetrag.
	 */
	public final void setBezahlt (String bezahlt) {
		try {
			if (bezahlt != null) {
				_bezahlt = NUMBER_FORMATTER.parse(bezahlt).doubleValue();
			}
			else {
				_bezahlt = 0d;
			}
		}
		catch (ParseException pe) {
			Logger.log(getClass(), pe.toString());
		}
	}
	
	public final double getOffen () {
		return _offen;
	}
	
	/**
	 * Same parse, null and error handling as setBetrag.
	 */
	public final void setOffen (String offen) {
		try {
			if (offen != null) {
				_offen = NUMBER_FORMATTER.parse(offen).doubleValue();
			}
			else {
				_offen = 0d;
			}
		}
		catch (ParseException pe) {
			Logger.log(getClass(), pe.toString());
		}
	}
	
	
	public final String getWaehrung () {
		return _waehrung;
	}
	
	public final void setWaehrung (String waehrung) {
		_waehrung = waehrung;
	}
	
	public final double getUst () {
		return _ust;
	}
	
	public final void setUst (double ust) {
		_ust = ust;
	}
	
	public final double getKurs () {
		return _kurs;
	}
	
	public final void setKurs (double kurs) {
		_kurs = kurs;
	}
	
	public final String getRaffung () {
		return _raffung;
	}
	
	public final void setRaffung (String raffung) {
		_raffung = raffung;
	}
	
	public final String getText () {
		return _text;
	}
	
	public final void setText (String text) {
		_text = text;
	}
	
	public final String getVorlauf () {
		return _vorlauf;
	}
	
	public final void setVorlauf (String vorlauf) {
		_vorlauf = vorlauf;
	}
	
	public final int getBuchungsSatzNr () {
		return _buchungsSatzNr;
	}
	
	public final void setBuchungsSatzNr (int buchungsSatzNr) {
		_buchungsSatzNr = buchungsSatzNr;
	}

	public final String getAusgleichsKennzeichen () {
		return _ausgleichsKennzeichen;
	}
	
	public final void setAusgleichsKennzeichen (String ausgleicheskz) {
		_ausgleichsKennzeichen = ausgleicheskz;
	}
	
	/**
	 * Moves to the next position by one.
	 */
	public final void addItem (String item, String prefix) {
		addItem(item, prefix, 1);
	}
	
	/**
	 * Items that begin with prefix are not stored but still advance the counter, and increment can
	 * skip several positions. Example: at index 3 with prefix "#", item "#x" and increment 2,
	 * nothing is set and the index becomes 5, so the next item goes to Zahlungsbedingung. Indexes
	 * above 12 match no case and are ignored. A null item throws NullPointerException from
	 * startsWith.
	 */
	public final void addItem (String item, String prefix, int increment) {
		if (!item.startsWith(prefix)) {
			switch (_itemIndex) {
			case 0: setKundenID(item);
			break;
			case 1: setName(item);
			break;
			case 2: setRechnungsNr(item);
			break;
			case 3: setBelegNr(item);
			break;
			case 4: setDatum(item);
			break;
			case 5: setZahlungsbedingung(item);
			break;
			case 6: setFaelligkeit(item);
			break;
			case 7: setVerzug(item);
			break;
			case 8: setMahnungen(item);
			break;
			case 9: setFristende(item);
			break;
			case 10: setBetrag(item);
			break;
			case 11: setBezahlt(item);
			break;
			case 12: setOffen(item);
			break;
			}
		}
		// Runs for skipped items too, so the positions of later fields stay aligned with the row.
		_itemIndex += increment;
	}
	
	/**
	 * Only nonzero is required of the amount, so negative amounts pass. A failing record is logged
	 * in full through toString.
	 */
	public final boolean isValid () {
		// KundenID, Name, Belegnummer, Datum, Zahlungsbedingung und Betrag sind wichtig
		boolean isValid = _kundenID > 0 &&
				_name != null &&
				_belegNr > 0 &&
				_datum != null &&
				_zahlungsbedingung != null &&
				_betrag != 0d;
		if (!isValid) {
			Logger.log(getClass(), toString() +" ist ung\u00fcltig");
		}
		return isValid;
	}
	
	@Override
	public final String toString () {
		return new StringBuilder()
				.append("Kundenid: ").append(getKundenID()).append("\n")
				.append("Name: ").append(getName()).append("\n")
				.append("Rechnungs-Nr: ").append(getRechnungsNr()).append("\n")
				.append("Beleg-Nr: ").append(getBelegNr()).append("\n")
				.append("Datum: ").append(getDatum()).append("\n")
				.append("Zahlungsbedingung: ").append(getZahlungsbedingung()).append("\n")
				.append("F\u00e4lligkeit: ").append(getFaelligkeit()).append("\n")
				.append("Verzug: ").append(getVerzug()).append("\n")
				.append("Mahnung: ").append(getMahnungen()).append("\n")
				.append("Betrag: ").append(getBetrag()).append("\n")
				.append("Bezahlt: ").append(getBezahlt()).append("\n")
				.append("Offen: ").append(getOffen())
				.toString();
	}
}
