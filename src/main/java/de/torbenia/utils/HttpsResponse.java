/*
 * Holds the outcome of an HTTPS request: body, status code, cipher suite, a flattened header table
 * and a summary of the server certificate chain. The Map header setter flattens multi-valued
 * headers into one string per key. The Certificate[] setter turns each certificate into an
 * HttpsCertificate.
 */
package de.torbenia.utils;

import java.security.cert.Certificate;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpsResponse {

	private String _content;

	private HttpsCertificate[] _certs;

	private int _responseCode;

	/**
	 * Starts empty, not null, so the getter returns a string even if the setter is never called.
	 */
	private String _cipherSuite = "";

	private Hashtable<String, String> _header = new Hashtable<String, String>();

	public final Hashtable<String, String> getHeader() {
		return _header;
	}

	public final void setHeader(final Hashtable<String, String> header) {
		_header = header;
	}

	/**
	 * Each value is followed by a newline and joined into one string per key; the null status-line
	 * key is left out.
	 */
	public final void setHeader(final Map<String, List<String>> headerFields) {

		_header = new Hashtable<String, String>();

		for (final Iterator<String> it = headerFields.keySet().iterator(); it.hasNext();) {

			final String key = it.next();

			if (key != null) {

				final List<String> values = headerFields.get(key);
				String val = "";

				for (final Iterator<String> it2 = values.iterator(); it2.hasNext();) {
					val = val + it2.next() + "\n";
				}

				_header.put(key, val);
			}
		}
	}

	public final String getContent() {
		return _content;
	}

	public final void setContent(final String content) {
		_content = content;
	}

	public final HttpsCertificate[] getCerts() {
		return _certs;
	}

	public final int getResponseCode() {
		return _responseCode;
	}

	public final String getCipherSuite() {
		return _cipherSuite;
	}

	public final void setResponseCode(final int responseCode) {
		_responseCode = responseCode;
	}

	public final void setCipherSuite(final String cipherSuite) {
		_cipherSuite = cipherSuite;
	}

	public final void setCerts(final HttpsCertificate[] serverCertificates) {
		_certs = serverCertificates;
	}

	public final void setCerts(final Certificate[] serverCertificates) {

		int index = 0;

		// The array is sized first so the loop can fill it by index in chain order; an empty chain
		// gives an empty array.
		setCerts(new HttpsCertificate[serverCertificates.length]);

		for (final Certificate cert : serverCertificates) {

			final HttpsCertificate hcert = new HttpsCertificate();
			hcert.setClassname(cert.getClass().getCanonicalName());
			hcert.setType(cert.getType());
			// Only the public key's format and algorithm are kept, not the key or the certificate
			// itself.
			hcert.setKeyFormat(cert.getPublicKey().getFormat());
			hcert.setKeyAlgorythm(cert.getPublicKey().getAlgorithm());
			_certs[index] = hcert;
			index++;
		}
	}
}
