/*
 * Builds a Swing panel for choosing the current Mandant from a list fetched from a server. Each
 * constructor calls initialize, which runs loadMandanten to fill _mandanten, then copies the names
 * into the combo box and the name-keyed map, lays out the panel and registers this object as the
 * combo box listener. A selection then reaches actionPerformed, which looks the name up in the
 * map, hands the Mandant to Globals and rewrites the label built by createPanel.
 */
package de.torbenia.gui;

import de.torbenia.model.Mandant;
import de.torbenia.utils.Globals;
import de.torbenia.utils.HttpRequest;
import de.torbenia.utils.HttpResponse;
import de.torbenia.utils.HttpsRequest;
import de.torbenia.utils.HttpsResponse;
import de.torbenia.utils.Logger;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

public class MandantChooserPane extends JPanel implements ActionListener {
	
	private static final long serialVersionUID = -5143816098399684629L;

	private final static Dimension STANDARD_PANEL_DIM = new Dimension(380, 40);

	private final Vector<Mandant> _mandanten = new Vector<Mandant>();
	private final JComboBox<String> _mandantenChooser = new JComboBox<String>();
	/**
	 * Keyed by name, so if two Mandanten share a name, both appear in the combo box but only the
	 * later one is kept here.
	 */
	private final Hashtable<String, Mandant> _mandantenMap = new Hashtable<String, Mandant>();
	/**
	 * createPanel replaces this label, and the replacement is the one on screen that
	 * actionPerformed updates.
	 */
	private JLabel _mandantenLabel = new JLabel();
	    
	public MandantChooserPane() {
		super();
		initialize();
	}
	
	public MandantChooserPane(final LayoutManager layout) {
		super(layout);
		this.initialize();
	}
	
	public MandantChooserPane(final boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		this.initialize();
	}
	
	public MandantChooserPane(final LayoutManager layout, final boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		this.initialize();
	}

	public final void initialize() {
		this.loadMandanten();
		_mandantenChooser.addItem("Bitte w\u00e4hlen");
		for (Mandant m : _mandanten) {
			_mandantenMap.put(m.getName(), m);
			_mandantenChooser.addItem(m.getName());
		}
		// Overrides any LayoutManager passed to a constructor.
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		Border panelBorder = new CompoundBorder(Globals.INNER_FRAME_BORDER, new TitledBorder(null, "Mandant", TitledBorder.LEADING, TitledBorder.TOP));
		this.setBorder(new CompoundBorder(panelBorder, Globals.INNER_FRAME_BORDER));
		// The listener is added after the items, so filling the list triggers no selection
		// handling.
		_mandantenChooser.addActionListener(this);
		this.add(this.createPanel("Aktueller Mandant : Bitte w\u00e4hlen. ", _mandantenChooser));
	}
	
	private JPanel createPanel(final String label, final JComboBox comboBox) {
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new BoxLayout(innerPanel, BoxLayout.X_AXIS));
		innerPanel.add(comboBox);
		innerPanel.add(Box.createRigidArea(new Dimension(Globals.STANDARD_GAP, 0)));
		JPanel outerPanel = new JPanel();
		outerPanel.setLayout(new GridLayout(0, 1));
		outerPanel.setPreferredSize(STANDARD_PANEL_DIM);
		_mandantenLabel = new JLabel(label);
		_mandantenLabel.setFont(new Font("Tahoma", Font.BOLD, 12));
		outerPanel.add(_mandantenLabel);
		outerPanel.add(innerPanel);
		return outerPanel;
	}
	
	public final void loadMandanten() {
		String content = "";
		if(Globals.MANDANT_CHOOSER_URL.getPort()==80) {
			HttpResponse response = HttpRequest.requestURL(Globals.MANDANT_CHOOSER_URL);
			content = response.getContent();
		} else{
			HttpsResponse response = null;
			try {
				response = HttpsRequest.requestURL(Globals.MANDANT_CHOOSER_URL);
			} catch (IOException e) {
				Logger.log(this.getClass(), e.toString());
			}
			// If the HTTPS request threw, response is still null, so getContent fails and this
			// catch shows the connection error and ends the program.
			try {
				content = response.getContent();
			} catch (final Exception e) {
				JOptionPane.showMessageDialog(Globals.KASSENDATEN_FRAME, "Es ist ein Fehler aufgetreten.\nEs konnte keine Verbindung zu dem Server aufgebaut werden.", "Fehler", JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
		}
		// Records are split on '#' and fields on ';', so "1;Nord#2;Sued" yields Mandant 1 "Nord"
		// and Mandant 2 "Sued". Records with fewer than two fields are skipped and extra fields
		// are ignored. A non-numeric id makes the Mandant constructor throw.
		final String[] lines = content.split("#");
		for (String line : lines) {
			final String[] parts = line.split(";");
			if (parts.length > 1) {
				_mandanten.add(new Mandant(parts[0], parts[1]));
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void actionPerformed(final ActionEvent e) {
		JComboBox<String> cb = (JComboBox<String>)e.getSource();
		final String mandantName = (String)cb.getSelectedItem();
		// The "Bitte wählen" entry has no map entry, so Globals receives null.
		Globals.setMandant(_mandantenMap.get(mandantName));
		_mandantenLabel.setText("Aktueller Mandant : "+mandantName);
	}
}
