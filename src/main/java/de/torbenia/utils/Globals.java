/*
 * Holds the application's shared static state and constants: booking type codes, action command
 * names, layout values, the single main frame, the current mandant, the current date range and the
 * Warengruppe-to-account mapping. setMandant reaches into the frame to enable its start button,
 * and getMapping filters rows by the mandant's id, so a mandant must be set before getMapping
 * runs. getMapping rereads WGMapping.csv through CSVReader on every call. initialize sets the
 * mandant chooser URL and installs a JVM-wide HTTPS hostname verifier.
 */
package de.torbenia.utils;

import de.torbenia.gui.KassendatenFrame;
import de.torbenia.model.Mandant;
import de.torbenia.model.MappingObject;
import de.torbenia.model.TASSBuchung;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public final class Globals {

	public final static int DEFAULT_CURRENCY_ISO = 978;

	public final static String WKZ_SOLL = "S";

	public final static String WKZ_HABEN = "H";

	public final static String DL_OUT = ";";

	public final static String BUCHUNGSTYP_ANGEFORDERTE_ANZAHLUNG = "AA";

	public final static String BUCHUNGSTYP_ERHALTENE_ANZAHLUNG_EINGANG = "AG";

	public final static String BUCHUNGSTYP_ERHALTENE_ANZAHLUNG_VERBINDLICHKEIT = "AV";

	public final static String BUCHUNGSTYP_SCHLUSSRECHNUNG = "SR";

	public final static String BUCHUNGSTYP_SCHLUSSRECHNUNG_UMBUCHUNG = "SU";

	public final static String BUCHUNGSTYP_SCHLUSSRECHNUNG_EINGANG = "SG";

	public final static String BUCHUNGSTYP_SONSTIGE = "SO";

	public final static String PATH_MAPPING_CSV = "WGMapping.csv";

	public final static int STANDARD_GAP = 10;

	public final static Border INNER_FRAME_BORDER = new EmptyBorder(STANDARD_GAP, STANDARD_GAP, STANDARD_GAP, STANDARD_GAP);

	public final static String CFG_FILENAME = "preferences.prp";

	public final static String LAST_SOURCE_FILE = "lastSourceFile";

	public final static String LAST_TARGET_DIR = "lastTargetDir";

	/**
	 * Built during class initialization, so the first access to any Globals member creates the
	 * frame.
	 */
	public final static KassendatenFrame KASSENDATEN_FRAME = new KassendatenFrame();

	public final static String APP_ABOUT = "app-about";

	public final static String APP_CLOSE = "app-close";

	public final static String SELECT_SOURCEFILE_ACTION = "select-source-file";

	public final static String SELECT_TARGETFILE_ACTION = "select-target-file";

	public final static String START_CONVERT = "start-convert";

	/**
	 * Cleared and refilled in place by getMapping, so a reference returned earlier changes on the
	 * next call.
	 */
	public static Hashtable<String, MappingObject> mapping = new Hashtable<String, MappingObject>();

	/**
	 * Raw rows from the last successful readMapping; a failed read leaves the previous value,
	 * which is null before any read.
	 */
	public static Vector<Vector<String>> mappinglist;

	public static URL MANDANT_CHOOSER_URL;

	public static boolean printHeader = true;

	public static int b00 = 0;

	public static int k00 = 0;

	public static Vector<TASSBuchung> mengenbuchungen = new Vector<TASSBuchung>();

	/**
	 * Fixed value with no setter in this class.
	 */
	private static String _beraterNr = "36681";

	private static Mandant _mandant;

	private static Date _currentMinDate;

	private static Date _currentMaxDate;

	private static String rootpath;

	private Globals() {}

	public static void setMandant(final Mandant mandant) {

		_mandant = mandant;
		// Every getter in this chain must return non-null, because the start button is enabled the
		// moment a mandant is set.
		KASSENDATEN_FRAME.getButtonPane().getStartButton().setEnabled(true);
	}

	public static Mandant getMandant() {

		return _mandant;
	}

	public static String getRootPath() {

		// Computed once and cached: the absolute path of a relative name, minus that name, is the
		// working directory with a trailing separator, so C:\app\test.test becomes C:/app/.
		if (rootpath == null) {

			final File file = new File("test.test");
			rootpath = file.getAbsolutePath().replaceAll("test.test", "");
			rootpath = rootpath.replaceAll("\\\\", "/");
		}

		return rootpath;
	}

	public static String getResourcePath() {

		return getRootPath() + "resource/";
	}

	public static void readMapping() {

		final CSVReader csvreader = new CSVReader();

		try {
			// The name is relative, so it resolves against the working directory; an IOException
			// is only logged.
			mappinglist = csvreader.parseCSV(PATH_MAPPING_CSV);
		}
		catch (final IOException e) {
			Logger.log(Globals.class, e.toString());
		}
	}

	public static Hashtable<String, MappingObject> getMapping() {

		// Rereads the file on every call and rebuilds the shared static table for the current
		// mandant.
		Globals.readMapping();
		mapping.clear();

		// Each row needs at least five fields at indices 0 to 4, otherwise get throws; trailing
		// empty fields were already dropped by split.
		for (final Vector<String> line : mappinglist) {

			final String warengruppe = line.get(0);
			final String bezeichnung = line.get(1);
			final String gegenkonto = line.get(2);
			final String konto = line.get(3);
			final String mandantid = line.get(4);

			/*
			 * Mapping kommt entweder von der Mandanten-ID oder falls der Eintrag auch für
			 * mehrere Mandanten gelten soll, wird der Eintrag mit "*" gekennzeichnet und
			 * Kommt nur zum Zuge, wenn kein Mandantsspezifischer Mapping-Eintrag vorhanden
			 * ist.
			 */

			if (("*".equals(mandantid) && !mapping.containsKey(warengruppe))
					|| mandantid.equals(String.valueOf(_mandant.getId()))) {

				// Example with mandant id 7: the row "10;..;*" followed by "10;..;7" first fills
				// key 10, then the specific row overwrites it; in the reverse order the wildcard
				// row is skipped because key 10 already exists.
				final MappingObject mobject = new MappingObject();
				mobject.setWarengruppe(warengruppe);
				mobject.setGegenkonto(gegenkonto);
				mobject.setKonto(konto);
				mobject.setBezeichnung(bezeichnung);
				mapping.put(warengruppe, mobject);
			}
		}

		return mapping;
	}

	public static void addMengenBuchung(final TASSBuchung tassbuchung) {

		mengenbuchungen.add(tassbuchung);
	}

	public static void initialize() {

		try {
			// Die Systemeigenschaft kassendaten.portal.url ersetzt die Adresse des Report-Portals.
			final String portalUrl = System.getProperty("kassendaten.portal.url");
			// A malformed property value is only logged and leaves MANDANT_CHOOSER_URL at its
			// previous value, null on the first call.
			MANDANT_CHOOSER_URL = portalUrl == null
					? new URL("https", "www.report-portal.example", 443, "/Zetas.aspx?Key=YOUR_KEY")
					: new URL(portalUrl);
		}
		catch (final MalformedURLException e) {
			Logger.log(Globals.class, e.toString());
		}

		// Replaces the JVM-wide default for every later HTTPS connection. It is asked only when the
		// certificate does not name the host, and such a connection fails.
		HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {

			@Override
			public boolean verify(final String hostname, final SSLSession sslSession) {

				return false;
			}
		});
	}

	public static String getBeraterNummer() {

		return _beraterNr;
	}

	public static void setCurrentMinDate(final Date minDate) {

		_currentMinDate = minDate;
	}

	public static void setCurrentMaxDate(final Date maxDate) {

		_currentMaxDate = maxDate;
	}

	public static Date getCurrentMinDate() {

		return _currentMinDate;
	}

	public static Date getCurrentMaxDate() {

		return _currentMaxDate;
	}

	public static String getCurrentPeriode() {

		String periode = "";
		String minDate = "";
		String maxDate = "";
		// A missing date formats as an empty string; the same day twice gives just that day, two
		// days give "min - max", only a max gives " - max", and neither gives "".
		final DateFormat df = new SimpleDateFormat("dd.MM.yyyy");

		if (_currentMinDate != null) {
			minDate = df.format(_currentMinDate);
		}

		if (_currentMaxDate != null) {
			maxDate = df.format(_currentMaxDate);
		}

		if (minDate.equals(maxDate)) {
			periode = minDate;
		}
		else {
			periode = minDate + " - " + maxDate;
		}

		return periode;
	}

	public static String getAbrechnungsMonat() {

		final String[] monthNames = new String[] { "Januar", "Februar", "März", "April", "Mai", "Juni", "Juli",
				"August", "September", "Oktober", "November", "Dezember" };

		final Calendar cal = Calendar.getInstance();
		// Needs a min date; Calendar.MONTH is zero-based and indexes the array directly, so March
		// gives index 2, "März".
		cal.setTime(_currentMinDate);

		return monthNames[cal.get(Calendar.MONTH)];
	}
}
