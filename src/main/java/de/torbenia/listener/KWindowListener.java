package de.torbenia.listener;

import de.torbenia.utils.Globals;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Sichert beim Schliessen des Hauptfensters die gewaehlten Pfade in der Konfigurationsdatei.
 */
public class KWindowListener extends WindowAdapter
{
  @Override
  public final void windowClosing(WindowEvent e)
  {
    // Runs before writeConfig so that the file gets the paths chosen last.
    Globals.KASSENDATEN_FRAME.updateConfig();
    Globals.KASSENDATEN_FRAME.writeConfig();
  }
}
