package de.torbenia;

import de.torbenia.listener.KWindowListener;
import de.torbenia.utils.Globals;

import javax.swing.JFrame;

/**
 * Einstiegspunkt des Programms.
 */
public final class Kassendaten extends JFrame
{
  /** Serial */
  private static final long serialVersionUID = 8507946460193636826L;

  /**
   * Private Konstruktor.
   */
  private Kassendaten()
  {
    // Private so the frame is not created here; main only works through Globals.KASSENDATEN_FRAME.
    super();
  }

  /**
   * Einstiegspunkt des Programms
   * 
   * @param args
   *          Kommandozeilenargumente. Werden nicht verwendet.
   */
  public static void main(String[] args)
  {
    // Globals initialisieren, UI-Elemente erstellen
    Globals.initialize();
    // initialisiere Bildschirm
    Globals.KASSENDATEN_FRAME.initialize();
    // registriere Listener
    Globals.KASSENDATEN_FRAME.addWindowListener(new KWindowListener());
    // Fenster anzeigen
    Globals.KASSENDATEN_FRAME.setVisible(true);
  }

}
