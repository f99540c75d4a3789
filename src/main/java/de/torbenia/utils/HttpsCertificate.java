package de.torbenia.utils;

/**
 * Holds only descriptive strings from a certificate, not the certificate itself.
 */
public class HttpsCertificate {

	private String _type;

	private String _classname;

	private String _keyAlgorythm;

	private String _keyFormat;

	public final String getType() {
		return _type;
	}

	public final void setType(final String type) {
		_type = type;
	}

	public final String getClassname() {
		return _classname;
	}

	public final void setClassname(final String classname) {
		_classname = classname;
	}

	public final String getKeyAlgorythm() {
		return _keyAlgorythm;
	}

	public final void setKeyAlgorythm(final String keyAlgorythm) {
		_keyAlgorythm = keyAlgorythm;
	}

	public final String getKeyFormat() {
		return _keyFormat;
	}

	public final void setKeyFormat(final String keyFormat) {
		_keyFormat = keyFormat;
	}

	@Override
	public final String toString() {

		// String.valueOf makes a null classname print as "null"; every field ends with "\n".
		return new StringBuilder(String.valueOf(_classname)).append("\n").append(_type).append("\n").append(_keyFormat).append("\n")
				.append(_keyAlgorythm).append("\n").toString();
	}
}
