/*
 * Holds a Mandant's numeric id and name, plus a list of TASSBuchung records that stays null until
 * setBuchungen is called.
 */
package de.torbenia.model;

import java.util.ArrayList;

public class Mandant {

	private int _id;
	private String _name;
	private ArrayList<TASSBuchung> _buchungen;
	
	public Mandant(final String id, final String name) {
		this.setId(id);
		this.setName(name);
	}
	
	public Mandant(final int id, final String name) {
		this.setId(id);
		this.setName(name);
	}
	
	public final int getId() {
		return _id;
	}
	
	public final void setId(final int mandantId) {
		_id = mandantId;
	}
	
	/**
	 * A null id becomes 0. Otherwise the text must be a decimal integer, so "7" gives 7, and
	 * anything else makes parseInt throw NumberFormatException.
	 */
	public final void setId(final String mandantId) {
		if (mandantId != null) {
			_id = Integer.parseInt(mandantId);
		} else {
			_id = 0;
		}
	}
	
	public final String getName() {
		return _name;
	}
	
	public final void setName(final String mandant) {
		_name = mandant;
	}
	
	public final ArrayList<TASSBuchung> getBuchungen() {
		return _buchungen;
	}

	public final void setBuchungen(final ArrayList<TASSBuchung> buchungen) {
		_buchungen = buchungen;
	}
}
