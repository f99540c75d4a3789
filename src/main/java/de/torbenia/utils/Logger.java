package de.torbenia.utils;

/**
 * Schreibt Meldungen als eine Zeile mit dem Namen der meldenden Klasse nach stderr.
 */
public final class Logger {

	private Logger() {

	}

	public static void log(final Class<?> source, final String message) {

		// Uses the full class name, e.g. "de.torbenia.utils.MD5: text". A null source throws.
		System.err.println(source.getName() + ": " + message);
	}
}
