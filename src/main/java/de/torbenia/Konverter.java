package de.torbenia;

import de.torbenia.gui.BrandingPane;
import de.torbenia.gui.ButtonPane;
import de.torbenia.gui.FileChooserPane;
import de.torbenia.gui.StandardMenuBar;
import de.torbenia.listener.KWindowListener;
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
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Hauptklasse der mit dem TASS-Konverter - Einstiegspunkt zum Starten der
 * Applikation.
 * 
 */
public final class Konverter extends JFrame {

	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	/** Properties mit Einstellungen und Konfigurationsdaten. */
	private Properties _cfg;
	
	/** MenuBar am oberen Fensterrand. */ 
	private JMenuBar _menuBar;
	
	/** Branding-Panel für das Logo am oberen Fensterrand. */
	private BrandingPane _brandingPane;
	
	/** Panel, welches den Dateiauswahl-Elemente enthält. */
	private FileChooserPane _fileChooserPane;
	
	/** Panel, welches den Start-Button enthält. */
	private ButtonPane _buttonPane;

	/**
	 * Privater Konstruktor.
	 */
	private Konverter() {
		super( "TASS - Datei Konverter" );
		// Must run before createGUI: FileChooserPane reads lastSourceFile and lastTargetDir from
		// _cfg while it is being built.
		readConfig();
		// Look and feel and the UIManager fonts are set before any component exists, so the
		// components built in createGUI pick them up.
		setWindowStyle();
		createGUI();
	}

	/**
	 * main-Methode zum Starten der Applikation.
	 */
	public static void main( String[] args ) {
		Konverter tassKonverter = new Konverter();
		// The window listener is added after construction, so it only sees events from the frame
		// once it is shown.
		tassKonverter.addWindowListener( new KWindowListener() );
		tassKonverter.setVisible( true );

	}

	/**
	 * Passt die Konfigurationsdaten an.
	 */
	public void updateConfig() {
		// A missing selection is stored as "" rather than skipped, because Properties rejects null
		// values; FileChooserPane treats an empty value as "no previous choice".
		String filePath = getFileChooserPane().getSourceFilePath();
		if ( filePath == null ) {
			filePath = "";
		}
		// Only changes the in-memory configuration; nothing reaches disk until writeConfig runs.
		_cfg.put( "lastSourceFile", filePath );
		filePath = getFileChooserPane().getTargetDirPath();
		if ( filePath == null ) {
			filePath = "";
		}
		_cfg.put( "lastTargetDir", filePath );
	}

	/**
	 * Liest die Konfigurationsdatei ein.
	 */
	public void readConfig() {
		// Relative path, so the file is resolved against the working directory of the process, not
		// the install location.
		File propFile = new File( "preferences.prp" );
		_cfg = new Properties();
		// When the file is missing or unreadable the configuration simply stays empty and every
		// getConfig lookup returns null.
		if ( propFile.exists() && propFile.isFile() && propFile.canRead() ) {
			try {
				FileInputStream fis = new FileInputStream(propFile);
				// If load fails part-way, the entries read so far stay in _cfg; the error is only
				// logged.
				_cfg.load(fis);
				fis.close();
			} catch (IOException e) {
				Logger.log(this.getClass(), e.toString());
			}
		}
	}

	/**
	 * Schreibt die Konfigurationsdatei.
	 */
	public void writeConfig() {
		File propFile = new File( "preferences.prp" );
		// A path that does not exist yet is allowed through, so the first call creates the file.
		if ( propFile.exists() && (!propFile.isFile() || !propFile.canWrite()) ) {
			Logger.log(this.getClass(), "Konfiguration kann nicht geschrieben werden.");
		} else {
			try {
				FileOutputStream fos = new FileOutputStream(propFile);
				// The comment argument is null, so no comment line is written, only the timestamp
				// line.
				_cfg.store(fos, null);
				fos.flush();
				fos.close();
			} catch (IOException e) {
				Logger.log(this.getClass(), e.toString());
			}
		}
	}

	/**
	 * @return the _brandingPane
	 */
	public BrandingPane getBrandingPane() {
		return _brandingPane;
	}

	/**
	 * @return the _fileChooserPane
	 */
	public FileChooserPane getFileChooserPane() {
		return _fileChooserPane;
	}

	/**
	 * @return the _buttonPane
	 */
	public ButtonPane getButtonPane() {
		return _buttonPane;
	}

	/**
	 * @return the _cfg
	 */
	public Properties getConfiguration() {
		return _cfg;
	}

	/**
	 * @return String - the configuration for the param
	 */
	public String getConfig( String param ) {
		// _cfg is null only if this is called before readConfig has run in the constructor.
		if ( _cfg == null ) {
			return null;
		}
		return _cfg.getProperty( param );
	}

	/**
	 * Sets the configuration value for the param.
	 */
	public void setConfig( String param, String value ) {
		// Calls made before readConfig has run are dropped without notice.
		if ( _cfg != null ) {
			_cfg.put( param, value );
		}
	}

	/**
	 * Initialisierungsroutine der Applikation - Lässt die Applikation dynamisch
	 * dem jeweils jeweils verwendeten Betriebssystem anpassen. Verwendet Look
	 * and Feel des eingesetzten Plattformen.
	 */
	private void setWindowStyle() {
		try {
			// Not resizable because the panels use fixed preferred sizes and the window is sized
			// once by pack.
			setResizable( false );
			setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
			UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );
			UIManager.put( "TitledBorder.font", new Font( "Tahoma", Font.BOLD, 12 ) );
			UIManager.put( "Button.font", new Font( "Tahoma", Font.BOLD, 12 ) );
			// Re-applies the new look and feel to the frame; the children added later already use
			// it.
			SwingUtilities.updateComponentTreeUI( this );
		} catch ( Exception e ) {
			Logger.log( this.getClass(), e.toString() );
		}
	}

	/**
	 * Erzeugt und legt die GUI-Elemente an.
	 */
	private void createGUI() {
		
		_menuBar = new StandardMenuBar(this);
		setJMenuBar(_menuBar);
		
		Container contentPane = getContentPane();
		contentPane.setLayout( new BorderLayout() );
		
		_brandingPane = new BrandingPane();
		contentPane.add(_brandingPane, BorderLayout.NORTH);
		
		_fileChooserPane = new FileChooserPane(this);
		contentPane.add(_fileChooserPane, BorderLayout.CENTER);
		
		_buttonPane = new ButtonPane(this);
		contentPane.add(_buttonPane, BorderLayout.SOUTH);

		// pack must come before the centring below, since getSize is only meaningful after it.
		pack();
		
		// Fenster auf Bildschirm zentrieren
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = getSize();
		// Example: a 1920x1080 screen and a 400x300 window give the location (760, 390).
		setLocation( (screenSize.width / 2 - windowSize.width / 2), (screenSize.height / 2 - windowSize.height / 2) );

	}
	
}
