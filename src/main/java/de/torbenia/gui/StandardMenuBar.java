/*
 * Provides the application's menu bar: one help menu with an about item and an exit item, both
 * wired to this object through their action commands. actionPerformed compares the command with
 * the Globals constants to open the AboutDialog or end the program.
 */
package de.torbenia.gui;

import de.torbenia.utils.Globals;
import de.torbenia.utils.ImageLoader;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class StandardMenuBar extends JMenuBar implements ActionListener {
	
	private static final long serialVersionUID = 998995287848298835L;

    private final KassendatenFrame _owner = Globals.KASSENDATEN_FRAME;
	    
	public StandardMenuBar() {
		JMenuItem menuItem = null;
		JMenu menu = null;
		this.setOpaque(true);
		this.setBackground(Color.cyan);
		menu = new JMenu("Hilfe");
		// The menu opens with Alt+D. Inside the menu the items respond to U and B, and from
		// anywhere they respond to Alt+U and Alt+B.
		menu.setMnemonic(KeyEvent.VK_D);
		menu.getAccessibleContext().setAccessibleDescription("Hilfemenü");
		this.add(menu);
		//Information
		menuItem = new JMenuItem("Über", ImageLoader.loadQuestionmark());
		menuItem.setMnemonic(KeyEvent.VK_U);
		menuItem.setActionCommand(Globals.APP_ABOUT);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.ALT_MASK));
		menuItem.getAccessibleContext().setAccessibleDescription("Informationen zur Applikation");
		menuItem.addActionListener(this);
		menu.add(menuItem);
		menu.addSeparator();
		//Schließen
		menuItem = new JMenuItem("Beenden", ImageLoader.loadExit());
		menuItem.setMnemonic(KeyEvent.VK_B);
		menuItem.setActionCommand(Globals.APP_CLOSE);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.ALT_MASK));
		menuItem.getAccessibleContext().setAccessibleDescription("Applikation beenden");
		menuItem.addActionListener(this);
		menu.add(menuItem);
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// A command other than the two constants is only printed to standard output.
		final String cmd = e.getActionCommand();
		if (cmd.equals(Globals.APP_ABOUT)) {
			AboutDialog dlg = new AboutDialog();
			dlg.setVisible(true);
		} else if (cmd.equals(Globals.APP_CLOSE)) {
			System.exit(0);
		} else {
			System.out.println(cmd);
		}
	}
}
