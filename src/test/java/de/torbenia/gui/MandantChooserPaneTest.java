/*
 * Chooses SUED in the frame's combo box, as the user does, and checks the listed entries, the
 * client that Globals then holds, the enabled start button and the pane's label text.
 */
package de.torbenia.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import de.torbenia.TestProgram;
import de.torbenia.utils.Globals;

class MandantChooserPaneTest {

  @Test
  void listsTheClientsOfThePortalAndChoosingOneEnablesStart() throws Exception {
    TestProgram.start();
    MandantChooserPane pane = TestProgram.find(Globals.KASSENDATEN_FRAME, MandantChooserPane.class);
    JComboBox<String> combo = TestProgram.choose(TestProgram.SUED);

    List<String> items = new ArrayList<>();
    for (int i = 0; i < combo.getItemCount(); i++) {
      items.add(combo.getItemAt(i));
    }
    // The placeholder entry comes first, followed by the clients in the order of the data file
    // that TestProgram writes.
    assertEquals(List.of("Bitte wählen", TestProgram.NORD, TestProgram.SUED), items);
    // SUED is on the line with id 2 of that file, so the chosen client must carry id 2.
    assertEquals(2, Globals.getMandant().getId());
    assertEquals(TestProgram.SUED, Globals.getMandant().getName());
    assertTrue(Globals.KASSENDATEN_FRAME.getButtonPane().getStartButton().isEnabled());
    assertEquals("Aktueller Mandant : " + TestProgram.SUED, TestProgram.find(pane, JLabel.class).getText());
  }
}
