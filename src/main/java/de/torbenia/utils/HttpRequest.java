/*
 * Fetches a URL and copies the header fields, status code and body into an HttpResponse. The
 * String overload parses the address and delegates. A malformed URL or an IOException is only
 * logged, and the response still returned holds whatever had been set before the failure, so
 * callers must check its code and content.
 */
package de.torbenia.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class HttpRequest {

	private HttpRequest() {

	}

	public static HttpResponse requestURL(final String urlStr) {

		URL url = null;

		try {

			url = new URL(urlStr);

		}
		catch (final MalformedURLException e) {
			Logger.log(HttpsRequest.class, e.toString());
		}

		return requestURL(url);
	}

	public static HttpResponse requestURL(final URL url) {

		final HttpResponse response = new HttpResponse();

		if (url != null) {

			try {

				// The cast needs an http or https URL; any other scheme throws a
				// ClassCastException, which is not caught.
				final HttpURLConnection con = (HttpURLConnection) url.openConnection();

				// Reading the headers sends the request. For a status of 400 or more, readContent
				// throws, which leaves the code set and the content null.
				response.setHeader(con.getHeaderFields());
				response.setResponseCode(con.getResponseCode());
				response.setContent(readContent(con));
				con.disconnect();

			}
			catch (final IOException e) {
				Logger.log(HttpsRequest.class, e.toString());
			}
		}

		return response;
	}

	static String readContent(final URLConnection con) throws IOException {

		final StringBuffer string = new StringBuffer();
		// Lines are appended with no separator, so "a\nb" becomes "ab".
		try (BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"))) {
			String input;

			while ((input = br.readLine()) != null) {
				string.append(input);
			}
		}

		return string.toString();
	}
}
