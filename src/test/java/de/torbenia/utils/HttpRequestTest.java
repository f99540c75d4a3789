/*
 * Tests HttpRequest against a JDK HttpServer on a free loopback port: status, headers and body of
 * a good request, and the empty response for a string that is no URL.
 */
package de.torbenia.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class HttpRequestTest {

  @Test
  void readsStatusHeaderAndContentLinesJoined() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/Zetas.aspx", exchange -> {
      byte[] body = "1;Nord GmbH#\n2;Süd KG\n".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("X-Portal", "test");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      HttpResponse response = HttpRequest.requestURL(
          new URL("http", "127.0.0.1", server.getAddress().getPort(), "/Zetas.aspx"));
      assertEquals(200, response.getResponseCode());
      // The header is sent as X-Portal and looked up as X-portal, so the test expects names
      // matched regardless of case and each value followed by a newline.
      assertEquals("test\n", response.getHeader().get("X-portal"));
      // The two body lines come back joined with no separator between them; the # is part of the
      // body that was sent.
      assertEquals("1;Nord GmbH#2;Süd KG", response.getContent());
    } finally {
      server.stop(0);
    }
  }

  @Test
  void malformedUrlGivesAnEmptyResponse() {
    HttpResponse response = HttpRequest.requestURL("kein gültiger URL");
    // No exception escapes, and the response keeps null content and response code 0.
    assertNull(response.getContent());
    assertEquals(0, response.getResponseCode());
  }
}
