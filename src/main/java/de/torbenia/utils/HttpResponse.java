/*
 * Holds the result of an HTTP request, filled by HttpRequest: a header table, the body text and
 * the status code.
 */
package de.torbenia.utils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpResponse {

	private Hashtable<String, String> _header = new Hashtable<String, String>();

	private String _content;

	private int _responseCode;

	public final Hashtable<String, String> getHeader() {
		return _header;
	}

	public final void setHeader(final Hashtable<String, String> header) {
		_header = header;
	}

	/**
	 * Each multi-valued header becomes a single string with a newline after every value, so two
	 * values a and b give "a\nb\n". The null key, which HttpURLConnection uses for the status
	 * line, is skipped because a Hashtable rejects null keys.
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

	public final int getResponseCode() {
		return _responseCode;
	}

	public final void setResponseCode(final int responseCode) {
		_responseCode = responseCode;
	}
}
