/*
 * Plain holder of four text values (Warengruppe, Bezeichnung, Konto and Gegenkonto), each starting
 * as an empty string, with a multi-line toString for display.
 */
package de.torbenia.model;

public class MappingObject {

	private String _warengruppe = "";
	private String _bezeichnung = "";
	private String _konto = "";
	private String _gegenkonto = "";
	
	public final String getWarengruppe() {
		return _warengruppe;
	}
	
	public final void setWarengruppe(final String warengruppe) {
		_warengruppe = warengruppe;
	}
	
	public final String getBezeichnung() {
		return _bezeichnung;
	}
	
	public final void setBezeichnung(final String bezeichnung) {
		_bezeichnung = bezeichnung;
	}
	
	public final String getKonto() {
		return _konto;
	}
	
	public final void setKonto(final String konto) {
		_konto = konto;
	}
	
	public final String getGegenkonto() {
		return _gegenkonto;
	}
	
	public final void setGegenkonto(final String gegenkonto) {
		_gegenkonto = gegenkonto;
	}
	
	@Override
	public final String toString() {
		// Produces a header, a dashed line and one "Name : value" line per field, each ending in a
		// newline, so an empty field still shows, for example as "Konto : ".
		String result = "MappingObject\n" + 
						"----\n";
		result += "Warengruppe : " + this.getWarengruppe() + "\n";
		result += "Bezeichnung : " + this.getBezeichnung() + "\n";
		result += "Konto : " + this.getKonto() + "\n";
		result += "Gegenkonto : " + this.getGegenkonto() + "\n";
		return result;
	}
}
