package de.torbenia.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class HttpsRequest {

	private HttpsRequest() {

	}

	/**
	 * Fills the response as HttpRequest does, plus cipher suite and server certificates; unlike
	 * HttpRequest, connection and read errors are thrown to the caller.
	 */
	public static HttpsResponse requestURL(final URL url) throws IOException {

		final HttpsResponse response = new HttpsResponse();
		final StringBuffer string = new StringBuffer();

		final HttpsURLConnection con = (HttpsURLConnection) url.openConnection();

		response.setHeader(con.getHeaderFields());
		response.setResponseCode(con.getResponseCode());
		response.setCipherSuite(con.getCipherSuite());
		response.setCerts(con.getServerCertificates());

		final BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
		String input;

		while ((input = br.readLine()) != null) {
			string.append(input);
		}

		br.close();

		response.setContent(string.toString());
		con.disconnect();

		return response;
	}
}
