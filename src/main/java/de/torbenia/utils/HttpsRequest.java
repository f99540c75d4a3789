package de.torbenia.utils;

import java.io.IOException;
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
		// A URL that is not https makes this cast throw ClassCastException.
		final HttpsURLConnection con = (HttpsURLConnection) url.openConnection();

		response.setHeader(con.getHeaderFields());
		response.setResponseCode(con.getResponseCode());
		// These are valid only once connected. The header and status calls above connect; without
		// them these throw IllegalStateException.
		response.setCipherSuite(con.getCipherSuite());
		response.setCerts(con.getServerCertificates());
		response.setContent(HttpRequest.readContent(con));
		con.disconnect();

		return response;
	}
}
