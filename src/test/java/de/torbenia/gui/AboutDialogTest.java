/*
 * Checks that the about dialog shows the same text as README.html. The file is parsed with a fresh
 * HTMLEditorKit, and the plain text of both documents is compared.
 */
package de.torbenia.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTextPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import org.junit.jupiter.api.Test;

import de.torbenia.TestProgram;

class AboutDialogTest {

  private static String text(Document doc) throws Exception {
    // Collapses every whitespace run to one space and trims, so line breaks and indentation that
    // differ between the two renderings don't fail the comparison.
    return doc.getText(0, doc.getLength()).replaceAll("\\s+", " ").trim();
  }

  @Test
  void showsTheTextOfReadmeHtml() throws Exception {
    TestProgram.start();
    HTMLEditorKit kit = new HTMLEditorKit();
    Document readme = kit.createDefaultDocument();
    try (Reader in = Files.newBufferedReader(Path.of("README.html"))) {
      kit.read(in, readme, 0);
    }

    AboutDialog dialog = new AboutDialog();
    try {
      assertEquals(text(readme), text(TestProgram.find(dialog, JTextPane.class).getDocument()));
    } finally {
      dialog.dispose();
    }
  }
}
