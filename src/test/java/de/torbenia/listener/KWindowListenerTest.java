/*
 * Picks a source file and a target directory through the file dialog, then calls the frame's
 * KWindowListener. It checks that preferences.prp in the working directory holds both paths and
 * that a FileChooserPane built after readConfig shows them. The file's earlier bytes are put back
 * afterwards.
 */
package de.torbenia.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.event.WindowEvent;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import de.torbenia.TestProgram;
import de.torbenia.gui.FileChooserPane;
import de.torbenia.gui.KassendatenFrame;
import de.torbenia.utils.Globals;

class KWindowListenerTest {

  @Test
  void closingTheWindowSavesThePathsThatTheNextStartShows() throws Exception {
    TestProgram.start();
    KassendatenFrame frame = Globals.KASSENDATEN_FRAME;
    Path preferences = Path.of("preferences.prp");
    // Null records that no preferences file existed, so the finally block deletes the file that
    // the test writes instead of restoring it.
    byte[] before = Files.exists(preferences) ? Files.readAllBytes(preferences) : null;
    Path dir = Files.createTempDirectory("kassendaten-paths");
    Path source = Files.writeString(dir.resolve("kasse.txt"), "");
    try {
      TestProgram.chooseFile("select-source-file", source.toFile());
      TestProgram.chooseFile("select-target-file", dir.toFile());
      // Calling windowClosing directly runs the save without closing the frame that every test
      // shares through TestProgram.
      Arrays.stream(frame.getWindowListeners()).filter(KWindowListener.class::isInstance).findFirst().orElseThrow()
          .windowClosing(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));

      Properties saved = new Properties();
      try (Reader in = Files.newBufferedReader(preferences)) {
        saved.load(in);
      }
      assertEquals(source.toString(), saved.getProperty("lastSourceFile"));
      assertEquals(dir.toString(), saved.getProperty("lastTargetDir"));

      // A new FileChooserPane built after readConfig plays the next start, so its text fields must
      // show the two saved paths.
      frame.readConfig();
      FileChooserPane next = new FileChooserPane(frame);
      assertNotNull(TestProgram.find(next, JTextField.class, field -> field.getText().equals(source.toString())));
      assertNotNull(TestProgram.find(next, JTextField.class, field -> field.getText().equals(dir.toString())));
    } finally {
      if (before == null) {
        Files.deleteIfExists(preferences);
      } else {
        Files.write(preferences, before);
      }
    }
  }
}
