/*
 * Builds a modal dialog that shows README.html as HTML in a titled panel, with one close button
 * below it. The constructor builds and sizes the dialog but does not show it, so the caller has to
 * make it visible. While it is open, it blocks input to the application's other windows.
 * loadReadme runs once during construction, so this instance does not pick up later changes to the
 * file.
 */
package de.torbenia.gui;

import de.torbenia.utils.Globals;
import de.torbenia.utils.ImageLoader;

import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Dialog mit einem Kurzinfo ueber das Programm.
 */
public class AboutDialog extends JDialog
{
  /** Serial */
  private static final long serialVersionUID = 1L;

  /**
   * Konstruktur
   */
  public AboutDialog()
  {
    // bestimme Parent
    super(Globals.KASSENDATEN_FRAME);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
    setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
    setTitle("Über");

    // EditorKit fuer HTML
    HTMLEditorKit eKit = new HTMLEditorKit();
    JTextPane textPane = new JTextPane();
    textPane.setBorder(BorderFactory.createEmptyBorder());
    textPane.setEditable(false);
    textPane.setEditorKit(eKit);
    // The content type comes from the HTML kit set just above, so the text assigned next is
    // rendered as HTML rather than shown as markup.
    textPane.setContentType(eKit.getContentType());

    // Lade Inhalt aus README.html heraus
    textPane.setText(loadReadme());

    // Panel fuer Installation
    JPanel installPanel = new JPanel();
    installPanel.setBorder(new CompoundBorder(Globals.INNER_FRAME_BORDER, new TitledBorder(null,
        "Installation und Ausführen", TitledBorder.LEFT, TitledBorder.TOP)));
    installPanel.add(textPane);
    add(installPanel);

    // Panel fuer Schliessbutton
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    buttonPanel.setBorder(Globals.INNER_FRAME_BORDER);

    JButton closeBtn = new JButton("Schliessen");
    closeBtn.setIcon(ImageLoader.loadClose());
    closeBtn.setMargin(new Insets(5, 5, 5, 5));
    closeBtn.setIconTextGap(Globals.STANDARD_GAP);
    closeBtn.setToolTipText("Fenster schliessen");
    closeBtn.addActionListener(new ActionListener()
    {
      public final void actionPerformed(ActionEvent e)
      {
        // Dialog beenden
        dispose();
      }
    });
    buttonPanel.add(closeBtn);
    add(buttonPanel);

    // Packing first fixes the dialog's size, which setLocationRelativeTo needs in order to center
    // it over the main frame.
    pack();
    setLocationRelativeTo(Globals.KASSENDATEN_FRAME);
  }

  /**
   * Lade Inhalt der README Datei fuer die Anzeige.
   * 
   * @return geladener Inhalt als String
   */
  private String loadReadme()
  {
    StringBuilder builder = new StringBuilder();
    // The name is relative, so the file is looked up in the process's working directory.
    File readmeFile = new File("README.html");

    try (BufferedReader br = new BufferedReader(new FileReader(readmeFile)))
    {
      String line;
      while ((line = br.readLine()) != null)
      {
        // Lines are appended without line breaks, which matters only where a line end was the sole
        // space between two words.
        builder.append(line);
      }
    }
    catch (FileNotFoundException fnfe)
    {
      // For a missing file, the absolute path is printed so the looked-up location is visible. The
      // method then returns what was read so far, here an empty string, and the dialog opens with
      // no text.
      System.err.println(readmeFile.getAbsolutePath());
      fnfe.printStackTrace();
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }

    return builder.toString();
  }
}
