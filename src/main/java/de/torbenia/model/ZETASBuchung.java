/*
 * Holds one booking record as text fields. Most setters store the value as given, but the numeric
 * setters parse their input and store a rescaled string. getWarengruppe combines Satzart, Satztyp
 * and Stadd into a key, and toString returns that key followed by a semicolon. Because Satztyp
 * starts as an empty string, getWarengruppe and toString throw NumberFormatException until
 * setSatztyp has received a number.
 */
package de.torbenia.model;

public class ZETASBuchung {

	private String _abrtype = "";
	private String _lfdkey = "";
	private String _datum = "";
	private String _zeit = "";
	private String _stationsnr = "";
	private String _bediener = "";
	private String _satzart = "";
	private String _satztyp = "";
	private String _konto = "";
	private String _menge = "";
	private String _betrag = "";
	private String _mwstcode = "";
	private String _mwstsatz = "";
	private String _mwstsum = "";
	private String _netto = "";
	private String _origin = "";
	private String _stadd = "";
	
	public final void setKonto(final String konto) {
		// Parsing drops leading zeros and rejects non-digits, and then only a three-digit result
		// is padded. For example, "00123" becomes "123" and then "0123", while "12" stays "12" and
		// "12345" stays "12345".
		_konto = String.valueOf(Integer.parseInt(konto));
		//Die Kontonummer mus immer ziffernrichtig angegeben werden, d.h. sie muss 4-stellig sein.		
		if(_konto.length() == 3) {
			_konto = "0" + _konto;
		}
	}
	
	public final void setMenge(final String menge) {
		// The input is read as hundredths, so "1250" is stored as "12.5" and "300" as "3.0". The
		// same scaling applies to Betrag, Mwstsatz, Mwstsum and Netto.
		_menge = String.valueOf(Double.parseDouble(menge) / 100.0);
	}
	
	public final void setBetrag(final String betrag) {
		_betrag = String.valueOf(Double.parseDouble(betrag) / 100.0);
	}
	
	public final void setMwstsatz(final String mwstsatz) {
		_mwstsatz = String.valueOf(Double.parseDouble(mwstsatz) / 100.0);
	}
	
	public final void setMwstsum(final String mwstsum) {
		_mwstsum = String.valueOf(Double.parseDouble(mwstsum) / 100.0);
	}
	
	public final void setNetto(final String netto) {
		_netto = String.valueOf(Double.parseDouble(netto) / 100.0);
	}
	
	public final String getWarengruppe() {
		String warengruppe = this.getSatzart();
		// Satzart "W" becomes "WG" and "Z" becomes "ZA"; any other value, including the empty
		// default, is kept as is.
		if("W".equals(warengruppe)) {
			warengruppe = warengruppe + "G";
		} else if("Z".equals(warengruppe)) {
			warengruppe = warengruppe + "A";
		}
		final int type = Integer.parseInt(this.getSatztyp());
		String typeText = "";
		// Satztyp is padded to two digits, then Stadd is appended. For example, Satzart "W",
		// Satztyp "5" and Stadd "" give "WG05", and Satztyp "12" gives "WG12".
		if(type < 10) {
			typeText = "0" + type;
		} else {
			typeText = String.valueOf(type);
		}
		warengruppe = warengruppe + typeText + _stadd;
		return warengruppe;
	}
	
	public final String getAbrtype() {
		return _abrtype;
	}
	
	public final void setAbrtype(final String abrtype) {
		_abrtype = abrtype;
	}

	public final String getLfdkey() {
		return _lfdkey;
	}
	
	public final void setLfdkey(final String lfdkey) {
		_lfdkey = lfdkey;
	}
	
	public final String getDatum() {
		return _datum;
	}
	
	public final void setDatum(final String datum) {
		_datum = datum;
	}

	public final String getZeit() {
		return _zeit;
	}
	
	public final void setZeit(final String zeit) {
		_zeit = zeit;
	}
	
	public final String getStationsnr() {
		return _stationsnr;
	}
	
	public final void setStationsnr(final String stationsnr) {
		_stationsnr = stationsnr;
	}
	
	public final String getBediener() {
		return _bediener;
	}
	
	public final void setBediener(final String bediener) {
		_bediener = bediener;
	}

	public final String getSatzart() {
		return _satzart;
	}
	
	public final void setSatzart(final String satzart) {
		_satzart = satzart;
	}
	
	public final String getSatztyp() {
		return _satztyp;
	}
	
	public final void setSatztyp(final String satztyp) {
		_satztyp = satztyp;
	}
	
	public final String getKonto() {
		return _konto;
	}

	public final String getMenge() {
		return _menge;
	}
		
	public final String getBetrag() {
		return _betrag;
	}
	

	public final String getMwstcode() {
		return _mwstcode;
	}
	
	public final void setMwstcode(final String mwstcode) {
		_mwstcode = mwstcode;
	}
	
	public final String getMwstsatz() {
		return _mwstsatz;
	}
	
	public final String getMwstsum() {
		return _mwstsum;
	}
	
	public final String getNetto() {
		return _netto;
	}
	
	public final String getOrigin() {
		return _origin;
	}
	
	public final void setOrigin(final String origin) {
		_origin = origin;
	}

	public final String getStadd() {
		return _stadd;
	}
	
	public final void setStadd(final String stadd) {
		_stadd = stadd;
	}
    
	@Override
	public final String toString() {
		return this.getWarengruppe() + ";";
	}
}
