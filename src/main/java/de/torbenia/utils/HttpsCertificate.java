/*
 * Holds four descriptive properties of one server certificate (class name, type, public key format
 * and key algorithm). HttpsResponse.setCerts fills them, and toString prints each on its own line.
 */
package de.torbenia.utils;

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

		// Every field ends with "\n"; a null field prints as "null".
		return _classname + "\n" + _type + "\n" + _keyFormat + "\n" + _keyAlgorythm + "\n";
	}
}
