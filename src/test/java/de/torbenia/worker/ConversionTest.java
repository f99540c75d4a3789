/*
 * Runs the whole conversion, ZETASParser and then DatevCsvWriter, as the Start button does, first
 * for NORD and then for SUED on the same export. It also checks that Start refuses when no client
 * is chosen or the source file can't be read. The written CSV is cut to amount, accounts and text,
 * so the expected lines stay short.
 */
package de.torbenia.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import de.torbenia.TestProgram;
import de.torbenia.model.Import;
import de.torbenia.model.TASSBuchung;

class ConversionTest {

  /**
   * Builds the two entries the conversion uses: the export to parse and the directory for the CSV.
   */
  private static Properties config(Path sourceFile, Path targetDir) {
    Properties cfg = new Properties();
    cfg.put("lastSourceFile", sourceFile.toString());
    cfg.put("lastTargetDir", targetDir.toString());
    return cfg;
  }

  /** Parses and writes as ButtonPane does on Start; gives per line amount, accounts and text. */
  private static List<String> convert(Path sourceFile, Path targetDir) throws Exception {
    Properties cfg = config(sourceFile, targetDir);
    Import theImport = new ZETASParser(cfg).parse();
    assertEquals(Import.OK, theImport.getWorkflowStatus());
    new DatevCsvWriter(cfg, "kasse").writeCsv(theImport);
    assertEquals(Import.OK, theImport.getWorkflowStatus());

    // The writer was given the name kasse, so the test reads kasse.csv from the target directory.
    List<String> lines = Files.readAllLines(targetDir.resolve("kasse.csv"));
    // readAllLines strips line ends, so the newline is added back before comparing with
    // headerToCsv.
    assertEquals(TASSBuchung.headerToCsv(), lines.get(0) + "\n");
    // The second line holds client, period, month and adviser and is kept whole. Each booking line
    // after it keeps only fields 0, 1, 6, 7 and 13.
    List<String> result = new ArrayList<>(List.of(lines.get(1)));
    for (String line : lines.subList(2, lines.size())) {
      // The limit -1 keeps trailing empty fields, so index 13 exists even when the last columns
      // are empty.
      String[] f = line.split(";", -1);
      result.add(String.join(";", f[0], f[1], f[6], f[7], f[13]));
    }
    return result;
  }

  @Test
  void writesTheMappedBookingsAndAConversionForAnotherClientHasNoLeftovers() throws Exception {
    TestProgram.start();
    TestProgram.choose(TestProgram.NORD);
    Path dir = Files.createTempDirectory("kassendaten-conversion");
    // Amounts and quantities are in hundredths: 1250 gives 12.5, 1234567890 gives 12345678.9 and
    // quantity 200 gives 2.0. The line with record kind X must yield no booking.
    Path source = Files.write(dir.resolve("kasse.txt"), List.of(
        TestProgram.zetasLine(1, "150124", "W", 1, 200, 1250),
        TestProgram.zetasLine(2, "200124", "W", 2, 100, 800),
        TestProgram.zetasLine(3, "100124", "B", 0, 0, 2050),
        TestProgram.zetasLine(4, "120124", "X", 1, 100, 999),
        TestProgram.zetasLine(5, "110124", "B", 0, 0, 1234567890)));

    List<String> first = convert(source, dir);

    // The period runs from the earliest to the latest booking date of the five lines, whatever
    // their order in the file.
    assertEquals(List.of(
        "Mandant 1;Periode 10.01.2024 - 20.01.2024;Monatsauswertung Januar;Berater 36681",
        "12.5;H;8400;1000;WG01 - Warengruppe 01",
        "8.0;H;8300;1000;WG02 - Warengruppe 02 Nord",
        "20.5;H;1360;1000;B00 - Bargeld",
        "12345678.9;H;1360;1000;B00b - Bargeld weitere Buchung",
        "2.0;H;9101;9000;MWG01 - Menge Warengruppe 01",
        "1.0;H;9102;9000;MWG02 - Menge Warengruppe 02"), first);

    TestProgram.choose(TestProgram.SUED);
    List<String> second = new ArrayList<>(first);
    second.set(0, first.get(0).replace("Mandant 1", "Mandant 2"));
    // For SUED only the group 02 line differs: account 8400 and no client suffix in the text. A
    // mapping left over from NORD would show here.
    second.set(2, "8.0;H;8400;1000;WG02 - Warengruppe 02");
    assertEquals(second, convert(source, dir));
  }

  @Test
  void startNeedsAClientAndAReadableSourceFile() throws Exception {
    TestProgram.start();
    Path dir = Files.createTempDirectory("kassendaten-errors");
    Path missing = dir.resolve("fehlt.txt");

    // With the placeholder entry chosen, parse must give NO_MANDANT even though the file is
    // missing too, so the client check comes first.
    TestProgram.choose("Bitte wählen");
    Import noClient = new ZETASParser(config(missing, dir)).parse();
    assertEquals(Import.NO_MANDANT, noClient.getWorkflowStatus());
    assertEquals("Bitte einen Mandanten auswählen.", noClient.getStatusMessage());

    TestProgram.choose(TestProgram.NORD);
    Import noFile = new ZETASParser(config(missing, dir)).parse();
    assertEquals(Import.SOURCEFILE_NOT_READABLE, noFile.getWorkflowStatus());
  }
}
