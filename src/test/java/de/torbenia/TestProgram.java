package de.torbenia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import de.torbenia.gui.FileChooserPane;

import de.torbenia.utils.Globals;

/**
 * Starts the report portal stand-in with a file of two clients and then the program against it,
 * once for all tests of a run.
 */
public final class TestProgram {

  public static final String NORD = "Nord GmbH";
  public static final String SUED = "Süd KG";

  /**
   * Guarded by the synchronized start, so the portal and the frame come up once per JVM.
   */
  private static boolean started;

  private TestProgram() {
  }

  public static synchronized void start() throws Exception {
    if (started) {
      return;
    }
    Path dir = Files.createTempDirectory("kassendaten-test");
    Path clients = Files.writeString(dir.resolve("mandanten.csv"), "1;" + NORD + "\n2;" + SUED + "\n");
    Path trustStore = dir.resolve("portal-trust.p12");
    // Port 0 lets the portal take a free port. The relative script path needs the project root as
    // working directory.
    Process portal = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "stubs/ReportPortal.java", "0", clients.toString(), trustStore.toString())
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    // Ends the portal together with the test JVM.
    Runtime.getRuntime().addShutdownHook(new Thread(portal::destroy));
    // Blocks until the portal listens and prints its URL. If it dies first, readLine gives null
    // and setProperty throws.
    String url = new BufferedReader(new InputStreamReader(portal.getInputStream(), StandardCharsets.UTF_8)).readLine();
    System.setProperty("kassendaten.portal.url", url);
    // Must be set before the first HTTPS connection, since the default SSL context reads these
    // properties only once.
    System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    Kassendaten.main(new String[0]);
    // Set only after main returns, so a failed start is tried again by the next test.
    started = true;
  }

  /**
   * A line of a ZETAS export in the fixed widths that ZETASParser cuts: date as ddMMyy, quantity
   * and amount in hundredths, account 8400 and 19 % VAT.
   */
  public static String zetasLine(int lfdNr, String datum, String satzart, int satztyp, long menge, long betrag) {
    // Amounts are hundredths: betrag 1250 is written 000000001250 and converted to 12.5, and menge
    // 200 gives 2.0.
    return String.format("1%07d%s1200000101%s%04d%010d%012d%012d1%04d%012d%012d", lfdNr, datum, satzart, satztyp,
        8400, menge, betrag, 1900, 0, 0);
  }

  /** Chooses a client in the frame's combo box, as the user does. */
  @SuppressWarnings("unchecked")
  public static JComboBox<String> choose(String name) throws Exception {
    JComboBox<String> combo = find(Globals.KASSENDATEN_FRAME, JComboBox.class);
    SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(name));
    return combo;
  }

  /**
   * Clicks a button of the frame's FileChooserPane and, in the file dialog that it opens, approves
   * the given file, as the user does.
   */
  public static void chooseFile(String actionCommand, File file) throws Exception {
    JButton button = find(find(Globals.KASSENDATEN_FRAME, FileChooserPane.class), JButton.class,
        b -> actionCommand.equals(b.getActionCommand()));
    // The modal dialog keeps doClick from returning, but its event loop still runs this timer,
    // which approves from within.
    Timer approve = new Timer(100, null);
    approve.addActionListener(e -> {
      for (Window window : Window.getWindows()) {
        // Only showing windows count, so choosers of earlier, closed dialogs are skipped.
        JFileChooser chooser = window.isShowing() ? find(window, JFileChooser.class) : null;
        if (chooser != null) {
          // Stopped first so that one dialog is approved only once.
          approve.stop();
          chooser.setSelectedFile(file);
          chooser.approveSelection();
        }
      }
    });
    approve.start();
    SwingUtilities.invokeAndWait(button::doClick);
  }

  public static <T> T find(Container root, Class<T> type) {
    return find(root, type, component -> true);
  }

  public static <T> T find(Container root, Class<T> type, Predicate<T> test) {
    // Searches depth-first in component order and the first match wins. The root itself is never
    // tested, and null means no match.
    for (Component child : root.getComponents()) {
      if (type.isInstance(child) && test.test(type.cast(child))) {
        return type.cast(child);
      }
      if (child instanceof Container) {
        T found = find((Container) child, type, test);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
