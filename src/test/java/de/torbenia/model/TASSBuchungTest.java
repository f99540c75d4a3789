package de.torbenia.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import de.torbenia.TestProgram;

class TASSBuchungTest {

  @Test
  void buchungsGuidHasTheGuidForm() throws Exception {
    TestProgram.start();
    TestProgram.choose(TestProgram.NORD);
    String line = TestProgram.zetasLine(1, "150124", "W", 1, 100, 1250);
    ZETASBuchung zetas = new ZETASBuchung();
    zetas.setOrigin(line);
    zetas.setSatzart(line.substring(24, 25));
    zetas.setSatztyp(line.substring(25, 29));
    zetas.setKonto(line.substring(29, 39));
    zetas.setMenge(line.substring(39, 51));
    zetas.setBetrag(line.substring(51, 63));
    zetas.setMwstsatz(line.substring(64, 68));
    zetas.setDatum(line.substring(8, 14));

    TASSBuchung buchung = new TASSBuchung(zetas);
    String guid = buchung.createBuchungsGUID();

    assertEquals(line, buchung.getOrigin());
    assertTrue(guid.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"), guid);
  }
}
