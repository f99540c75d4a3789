package de.torbenia.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Bildet den MD5-Hashwert eines Textes als 32-stelligen Hex-String.
 */
public final class MD5 {

	private MD5() {

	}

	public static String convert(final String text) {

		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			// UTF-8 makes umlauts hash alike on every platform. The 16 digest bytes give 32
			// lower-case hex digits.
			return HexFormat.of().formatHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
		}
		catch (final NoSuchAlgorithmException e) {
			// Jede Java-Plattform muss MD5 anbieten.
			throw new IllegalStateException(e);
		}
	}
}
