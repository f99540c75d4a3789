/*
 * Tests two things of Buchung: the VAT rate that setDatum derives, and the isValid check on a row
 * filled through addItem.
 */
package de.torbenia.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BuchungTest {

  private static double ustAm(String datum) {
    Buchung buchung = new Buchung();
    buchung.setDatum(datum);
    return buchung.getUst();
  }

  @Test
  void reducedVatFromJulyToDecember2020Inclusive() {
    // Each pair checks the days on both sides of one edge of the reduced-rate span, so a bound
    // that is off by one day fails.
    assertEquals(19d, ustAm("30.06.2020"));
    assertEquals(16d, ustAm("01.07.2020"));
    assertEquals(16d, ustAm("31.12.2020"));
    assertEquals(19d, ustAm("01.01.2021"));
  }

  @Test
  void isValidRefusesARowWithoutBelegNr() {
    Buchung buchung = new Buchung();
    buchung.addItem("7", "#");
    buchung.addItem("Nord GmbH", "#");
    buchung.addItem("R-1", "#");
    buchung.addItem("#", "#");
    buchung.addItem("15.01.2024", "#");
    buchung.addItem("14 Tage", "#", 5);
    buchung.addItem("1.234,56", "#");
    // Every field but the document number is set, so this shows that a missing document number
    // alone makes the row invalid.
    assertFalse(buchung.isValid());

    buchung.setBelegNr("42");
    assertTrue(buchung.isValid());
    // The German-formatted amount, with a comma for decimals and a dot for thousands, must come
    // back as 1234.56.
    assertEquals(1234.56d, buchung.getBetrag());
  }
}
