/*
 * Parses a one-line ZETAS export for the client NORD. It checks that the first booking keeps its
 * source line and that createBuchungsGUID gives the lower-case hex form 8-4-4-4-12.
 */
package de.torbenia.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import de.torbenia.TestProgram;
import de.torbenia.utils.Globals;
import de.torbenia.worker.ZETASParser;

class TASSBuchungTest {

  @Test
  void buchungsGuidHasTheGuidForm() throws Exception {
    TestProgram.start();
    TestProgram.choose(TestProgram.NORD);
    String line = TestProgram.zetasLine(1, "150124", "W", 1, 100, 1250);
    Properties cfg = new Properties();
    cfg.put("lastSourceFile", Files.writeString(Files.createTempDirectory("kassendaten-guid").resolve("kasse.txt"),
        line + "\n").toString());
    new ZETASParser(cfg).parse();

    // The booking is read from the client held in Globals, not from the Import that parse returns.
    TASSBuchung buchung = Globals.getMandant().getBuchungen().get(0);
    String guid = buchung.createBuchungsGUID();

    assertEquals(line, buchung.getOrigin());
    assertTrue(guid.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"), guid);
  }
}
