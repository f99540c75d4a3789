/*
 * Main window. initialize reads the properties file, applies the system look and feel, then builds
 * the menu, logo, MandantChooserPane, file chooser and start button panels, and centers the
 * window. The Properties object is the shared state: FileChooserPane takes its start paths from
 * it, updateConfig writes the current paths back, and writeConfig saves it to the file named by
 * Globals.CFG_FILENAME. The constructor only sets the title, so initialize must run before the
 * panes or the configuration are used, with readConfig first because FileChooserPane reads
 * settings while it is built.
 */
package de.torbenia.gui;

import de.torbenia.utils.Globals;
import de.torbenia.utils.Logger;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Das Hauptprogrammfenster.
 */
public class KassendatenFrame extends JFrame
{
  /** Serial */
  private static final long serialVersionUID = 7169758421022068687L;

  /**
   * This is null until readConfig runs; until then, getConfig returns null and setConfig does
   * nothing.
   */
  private Properties _cfg;

  private JMenuBar _menuBar;

  private BrandingPane _brandingPane;
  private FileChooserPane _fileChooserPane;
  private ButtonPane _buttonPane;

  private MandantChooserPane _mandantChooserPane;

  /**
   * Konstruktor
   */
  public KassendatenFrame()
  {
    super("Muster - Kassendaten Konverter");
  }

  /**
   * Aktualisiert die Konfiguration.
   */
  public final void updateConfig()
  {
    // A missing selection is stored as an empty string, because Properties rejects null values.
    // FileChooserPane treats "" as no stored path.
    String tmp = getFileChooserPane().getSourceFilePath() == null ? "" : getFileChooserPane().getSourceFilePath();
    _cfg.put(Globals.LAST_SOURCE_FILE, tmp);
    tmp = getFileChooserPane().getTargetDirPath() == null ? "" : getFileChooserPane().getTargetDirPath();
    _cfg.put(Globals.LAST_TARGET_DIR, tmp);
  }

  /**
   * Liest die Konfigurationsdatei aus
   */
  public final void readConfig()
  {
    File propFile = new File(Globals.CFG_FILENAME);
    // A fresh Properties is created even when the file is absent or unreadable, so later calls see
    // an empty configuration rather than null.
    _cfg = new Properties();

    if (propFile.exists() == true && propFile.isFile() == true && propFile.canRead() == true)
    {
      try (FileInputStream fis = new FileInputStream(propFile))
      {
        _cfg.load(fis);
      }
      catch (IOException e)
      {
        Logger.log(getClass(), e.toString());
      }
    }
  }

  /**
   * Schreibt die Konfigurationsdatei
   */
  public final void writeConfig()
  {
    File propFile = new File(Globals.CFG_FILENAME);
    // The file is written when it does not exist yet, so it gets created, or when it is a writable
    // regular file. A directory or a read-only file of that name only produces a log entry.
    if (propFile.exists() == false || (propFile.isFile() == true && propFile.canWrite() == true))
    {
      try (FileOutputStream fos = new FileOutputStream(propFile))
      {
        _cfg.store(fos, null);
        fos.flush();
      }
      catch (IOException e)
      {
        Logger.log(getClass(), e.toString());
      }
    }
    else
    {
      Logger.log(getClass(), "Konfiguration kann nicht geschrieben werden.");
    }
  }

  public final BrandingPane getBrandingPane()
  {
    return _brandingPane;
  }

  public final FileChooserPane getFileChooserPane()
  {
    return _fileChooserPane;
  }

  public final ButtonPane getButtonPane()
  {
    return _buttonPane;
  }

  public final Properties getConfiguration()
  {
    return _cfg;
  }

  /**
   * Ließt einen Konfigurationsparameter
   * 
   * @param param
   *          Parameter-Key
   * @return Wert des Parameter, falls nicht vorhanden null
   */
  public final String getConfig(String param)
  {
    if (_cfg == null)
    {
      return null;
    }
    return _cfg.getProperty(param);
  }

  /**
   * Setzt einen Parameterwerte.
   * 
   * @param param
   *          Parameter
   * @param value
   *          Wert des Parameter
   */
  public final void setConfig(String param, String value)
  {
    if (_cfg != null)
    {
      _cfg.put(param, value);
    }
  }

  /**
   * Setzt den Fensterstil.
   */
  private void setWindowStyle()
  {
    try
    {
      setResizable(false);
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      // If this throws, the failure is only logged. The resize and close settings above are
      // already applied, but the font settings below are skipped.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      UIManager.put("TitledBorder.font", new Font("Tahoma", Font.BOLD, 12));
      UIManager.put("Button.font", new Font("Tahoma", Font.BOLD, 12));
      // This updates components that already exist. createGUI runs afterwards, so the panes it
      // builds get the new look and fonts directly.
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (Exception e)
    {
      Logger.log(getClass(), e.toString());
    }
  }

  /**
   * Erzeugt die Oberflaeche.
   */
  private void createGUI()
  {
    // Menuebar
    _menuBar = new StandardMenuBar();
    setJMenuBar(_menuBar);

    // Panel fuer Head
    JPanel northpanel = new JPanel();
    northpanel.setLayout(new BorderLayout());
    final Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());

    // Praxislogo
    _brandingPane = new BrandingPane();
    northpanel.add(_brandingPane, BorderLayout.NORTH);

    // Mandantauswahl
    _mandantChooserPane = new MandantChooserPane();
    northpanel.add(_mandantChooserPane, BorderLayout.CENTER);
    contentPane.add(northpanel, BorderLayout.NORTH);

    // Panel fuer FileChooser
    _fileChooserPane = new FileChooserPane(this);
    contentPane.add(_fileChooserPane, BorderLayout.CENTER);

    // Startbutton
    _buttonPane = new ButtonPane();
    contentPane.add(_buttonPane, BorderLayout.SOUTH);

    // Packing sets the size that the centering below uses. For example, a 1920 by 1080 screen and
    // a 400 by 300 frame give the location 960-200=760, 540-150=390.
    pack();

    // zentriert Frame (POST PACK)
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension d2 = getSize();
    setLocation(d.width / 2 - d2.width / 2, d.height / 2 - d2.height / 2);

  }

  /**
   * Initialisiere das Fenster.
   */
  public final void initialize()
  {
    // lade Konfiguration
    readConfig();

    // setze Stil
    setWindowStyle();

    // Oberflaeche erzeugen
    createGUI();
  }
}
