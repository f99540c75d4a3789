package de.torbenia;

import javax.swing.JFrame;

/**
 * Hauptklasse der mit dem TASS-Konverter - Einstiegspunkt zum Starten der
 * Applikation.
 * 
 */
public final class Konverter extends JFrame {

	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Privater Konstruktor.
	 */
	private Konverter() {
		super( "TASS - Datei Konverter" );
	}

	/**
	 * main-Methode zum Starten der Applikation.
	 */
	public static void main( String[] args ) {
		// Das Programm hat ein Hauptfenster, Globals.KASSENDATEN_FRAME: Start wie bei Kassendaten.
		Kassendaten.main( args );
	}

}
