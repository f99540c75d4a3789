// Stand-in for the report portal, which can't be had here; it is not that server. An HTTPS server
// on 127.0.0.1 that answers GET /Zetas.aspx with the clients (Mandanten) of a data file, one
// "id;name" a line, as the portal's records: "id;name#id;name". At each start it makes its key with
// the JDK's keytool, for the host name localhost, and writes the certificate to a trust store for
// the program's javax.net.ssl.trustStore (password changeit). Once it listens, it prints the URL.
//
// Usage: java stubs/ReportPortal.java [port, 0 = free port] [data file] [trust store to write]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ReportPortal {

	private static final char[] PASSWORD = "changeit".toCharArray();

	public static void main(final String[] args) throws Exception {

		final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
		final Path data = Path.of(args.length > 1 ? args[1] : "stubs/mandanten.csv");
		final Path trustStore = Path.of(args.length > 2 ? args[2] : "target/portal-trust.p12").toAbsolutePath();

		final Path dir = Files.createTempDirectory("report-portal");
		final Path keyStore = dir.resolve("portal.p12");
		final Path cert = dir.resolve("portal.cer");
		keytool("-genkeypair", "-alias", "portal", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
				"-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
				"-keystore", keyStore.toString(), "-storepass", new String(PASSWORD));
		keytool("-exportcert", "-alias", "portal", "-keystore", keyStore.toString(), "-storepass", new String(PASSWORD),
				"-file", cert.toString());
		Files.createDirectories(trustStore.getParent());
		Files.deleteIfExists(trustStore);
		keytool("-importcert", "-noprompt", "-alias", "portal", "-file", cert.toString(), "-storetype", "PKCS12",
				"-keystore", trustStore.toString(), "-storepass", new String(PASSWORD));

		final KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore.toFile())) {
			keys.load(in, PASSWORD);
		}
		final KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PASSWORD);
		final SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		final HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/Zetas.aspx", exchange -> answer(exchange, data));
		server.start();
		System.out.println("https://localhost:" + server.getAddress().getPort() + "/Zetas.aspx?Key=YOUR_KEY");
		System.out.flush();
	}

	private static void keytool(final String... args) throws IOException, InterruptedException {

		final List<String> command = new ArrayList<>();
		command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
		command.addAll(List.of(args));
		final Process process = new ProcessBuilder(command).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		if (process.waitFor() != 0) {
			throw new IOException("keytool failed: " + String.join(" ", args));
		}
	}

	/** The client list is read from the data file at each request, so edits show at once. */
	private static void answer(final HttpExchange exchange, final Path data) throws IOException {

		try (exchange) {
			if (!"GET".equals(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(405, -1);
				return;
			}
			final byte[] body = Files.readAllLines(data, StandardCharsets.UTF_8).stream()
					.map(String::trim).filter(line -> !line.isEmpty())
					.collect(Collectors.joining("#")).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
	}
}
