/*
 * Lets the user pick a source file and a target directory, each through a text field and a button
 * that opens a file chooser. Initial values come from the frame's LAST_SOURCE_FILE and
 * LAST_TARGET_DIR settings, so the frame must have read its configuration before this pane is
 * built. The selection is held in two File fields, which the getters and validateEntries read.
 * Typed text is copied into those fields only by updateSelectedFiles, at the start of each chooser
 * action. ButtonPane calls validateEntries and getSourceFilePrefix before converting, and the
 * frame reads both paths when it updates its configuration.
 */
package de.torbenia.gui;

import de.torbenia.utils.Globals;
import de.torbenia.utils.ImageLoader;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel mit FileChoosern fuer die Auswahl der Import-Datei und dem Zielverzeichnis fuer die Ergebnis-Datei.
 */
public class FileChooserPane extends JPanel implements ActionListener
{
  /** Serial */
  private static final long serialVersionUID = 7354642326348403211L;

  /**
   * This is the preferred size of each label-and-field block. In createFilePanel's one-column
   * grid, the label and the field row share its 50-pixel height.
   */
  private static final Dimension STANDARD_PANEL_DIM = new Dimension(380, 50);

  private final JTextField _sourceFileField;
  private final JTextField _targetDirField;

  private final KassendatenFrame _owner;

  private File _selectedSourceFile;
  private File _selectedTargetDir;

  public FileChooserPane(KassendatenFrame owner)
  {
    _owner = owner;

    // An empty value counts like a missing key, since the frame's updateConfig stores "" when
    // nothing is selected.
    if (_owner.getConfig(Globals.LAST_SOURCE_FILE) != null && _owner.getConfig(Globals.LAST_SOURCE_FILE).length() > 0)
    {
      _selectedSourceFile = new File(_owner.getConfig(Globals.LAST_SOURCE_FILE));
    }
    if (_owner.getConfig(Globals.LAST_TARGET_DIR) != null && _owner.getConfig(Globals.LAST_TARGET_DIR).length() > 0)
    {
      _selectedTargetDir = new File(_owner.getConfig(Globals.LAST_TARGET_DIR));
    }

    // vertikales Layout, Raender und Ueberschriften
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    Border panelBorder = new CompoundBorder(Globals.INNER_FRAME_BORDER, new TitledBorder(null, "Dateien",
        TitledBorder.LEFT, TitledBorder.TOP));
    setBorder(new CompoundBorder(panelBorder, Globals.INNER_FRAME_BORDER));

    // Panel fuer Quelldatei
    _sourceFileField = new JTextField("");
    // The stored source path is shown only when its parent directory still exists. Otherwise the
    // field stays empty, while _selectedSourceFile keeps the stored value until the next chooser
    // action resets it from the field.
    if (_selectedSourceFile != null && _selectedSourceFile.getParentFile().exists() == true)
    {
      _sourceFileField.setText(_selectedSourceFile.getAbsolutePath());
    }
    add(createFilePanel("Quelldatei:", _sourceFileField, ImageLoader.loadOpenFile(),
        Globals.SELECT_SOURCEFILE_ACTION, "Quelldatei auswählen"));

    // rigid area
    add(Box.createRigidArea(new Dimension(Globals.STANDARD_GAP, Globals.STANDARD_GAP)));

    // Panel fuer Zielverzeichnis
    _targetDirField = new JTextField("");
    // Unlike the source file, here the stored target directory itself must exist for its path to
    // be shown.
    if (_selectedTargetDir != null && _selectedTargetDir.exists() == true)
    {
      _targetDirField.setText(_selectedTargetDir.getAbsolutePath());
    }
    add(createFilePanel("Zielverzeichnis:", _targetDirField, ImageLoader.loadOpenFile(),
        Globals.SELECT_TARGETFILE_ACTION, "Zielverzeichnis auswählen"));
  }

  public final String getSourceFilePath()
  {
    return _selectedSourceFile == null ? null : _selectedSourceFile.getAbsolutePath();
  }

  /**
   * Returns the file name without its last extension: "kasse.v2.txt" gives "kasse.v2", "daten"
   * stays "daten", and ".csv" gives an empty prefix. Returns null when no source file is selected.
   */
  public final String getSourceFilePrefix()
  {
    if (_selectedSourceFile == null)
    {
      return null;
    }
    // Dateiname ohne Endung; ohne Endung der ganze Name
    int dotIndex = _selectedSourceFile.getName().lastIndexOf(".");
    return dotIndex < 0 ? _selectedSourceFile.getName() : _selectedSourceFile.getName().substring(0, dotIndex);
  }

  public final String getTargetDirPath()
  {
    return _selectedTargetDir == null ? null : _selectedTargetDir.getAbsolutePath();
  }

  public final void actionPerformed(ActionEvent e)
  {
    final String cmd = e.getActionCommand();
    // A new chooser is created on every click, so its start directory comes only from the
    // selection fields used below.
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setMultiSelectionEnabled(false);

    // aktualisiere Pfade
    updateSelectedFiles();

    // The fields were just refreshed from the text, so a path typed by hand becomes the start
    // location. A selection changes only when the dialog is confirmed.
    if (Globals.SELECT_SOURCEFILE_ACTION.equals(cmd) == true)
    {
      // Quelldatei
      fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      if (_selectedSourceFile != null)
      {
        // Passing a file rather than a directory makes the chooser open in that file's parent
        // directory.
        fileChooser.setCurrentDirectory(_selectedSourceFile);
      }

      // Auswahl
      int result = fileChooser.showOpenDialog(getParent());
      // On cancel, the selection as just refreshed from the field stays in place.
      if (result == JFileChooser.APPROVE_OPTION)
      {
        _selectedSourceFile = fileChooser.getSelectedFile();
        _sourceFileField.setText(_selectedSourceFile.getAbsolutePath());
      }
    }
    else if (Globals.SELECT_TARGETFILE_ACTION.equals(cmd) == true)
    {
      // Zielverzeichnis
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      if (_selectedTargetDir != null)
      {
        fileChooser.setCurrentDirectory(_selectedTargetDir);
      }

      // Auswahl
      int result = fileChooser.showOpenDialog(getParent());
      if (result == JFileChooser.APPROVE_OPTION)
      {
        _selectedTargetDir = fileChooser.getSelectedFile();
        _targetDirField.setText(_selectedTargetDir.getAbsolutePath());
      }
    }
    else
    {
      System.out.println(cmd);
    }
  }

  /**
   * Validiere Eingaben, d.h. Quelldatei und Zielverzeichnis sind angegeben und erfuellen die Bedingungen.
   * 
   * @return true, falls hinreichende Bedingungen erfuellt sind
   */
  public final boolean validateEntries()
  {
    // pruefe Quelldatei auf Existenz und Berechtigung
    if (_selectedSourceFile == null || _selectedSourceFile.exists() == false || _selectedSourceFile.canRead() == false)
    {
      // The first failing check shows its warning and returns false, so each call shows at most
      // one dialog.
      JOptionPane.showMessageDialog(_owner, "Die Quelldatei existiert nicht\noder ist nicht lesbar.", "Hinweis",
          JOptionPane.WARNING_MESSAGE);
      return false;
    }

    // pruefe Zielverzeichnis auf Existenz und Berechtigung
    if (_selectedTargetDir == null || _selectedTargetDir.exists() == false || _selectedTargetDir.canWrite() == false)
    {
      JOptionPane.showMessageDialog(_owner, "Das Zielverzeichnis exisitiert nicht\noder ist nicht beschreibbar.",
          "Hinweis", JOptionPane.WARNING_MESSAGE);
      return false;
    }

    return true;
  }

  private void updateSelectedFiles()
  {
    // Each field is checked on its own. An empty field, or a path that does not pass the checks,
    // sets that selection to null rather than keeping the previous one.
    File file = new File(_sourceFileField.getText());
    if (file.exists() == true && file.isFile() == true && file.canRead() == true)
    {
      _selectedSourceFile = file;
    }
    else
    {
      _selectedSourceFile = null;
    }

    file = new File(_targetDirField.getText());
    // Here the target only needs to be an existing directory; write permission is checked later in
    // validateEntries.
    if (file.exists() == true && file.isDirectory() == true)
    {
      _selectedTargetDir = file;
    }
    else
    {
      _selectedTargetDir = null;
    }
  }

  /**
   * Bildet die Panels fuer beide Datei-Auswahl-Elemente
   * 
   * @param label
   *          Titel-Label
   * @param textField
   *          Textfeld des Panels
   * @param icon
   *          Icon (Datei oeffnen)
   * @param actionCommand
   *          ActionCommand fuer Listener
   * @param tooltip
   *          Tooltip des Buttons
   * @return angelegtes JPanel-Element
   */
  private JPanel createFilePanel(String label, JTextField textField, final ImageIcon icon, String actionCommand,
      String tooltip)
  {
    // Inner Panel
    JPanel innerPanel = new JPanel();
    innerPanel.setLayout(new BoxLayout(innerPanel, BoxLayout.LINE_AXIS));

    // Inner Panel: Textfeld
    innerPanel.add(textField);

    // Inner Panel: rigid area
    innerPanel.add(Box.createRigidArea(new Dimension(Globals.STANDARD_GAP, 0)));

    // Inner Panel: Button
    JButton btn = new JButton("", icon);
    btn.setMargin(new Insets(Globals.STANDARD_GAP, Globals.STANDARD_GAP, Globals.STANDARD_GAP,
        Globals.STANDARD_GAP));
    btn.setToolTipText(tooltip);
    btn.setActionCommand(actionCommand);
    btn.addActionListener(this);
    innerPanel.add(btn);

    // Outer Panel
    JPanel outerPanel = new JPanel();
    // Zero rows and one column stack the label above the field row, one component per row.
    outerPanel.setLayout(new GridLayout(0, 1));
    outerPanel.setPreferredSize(STANDARD_PANEL_DIM);

    // Outer Panel: Label
    JLabel descriptionLabel = new JLabel(label);
    // The font is set directly on the label, since the frame's UIManager font settings cover
    // titled borders and buttons, not labels.
    descriptionLabel.setFont(new Font("Tahoma", Font.BOLD, 12));
    outerPanel.add(descriptionLabel);

    // Outer Panel: Inner Panel
    outerPanel.add(innerPanel);

    return outerPanel;
  }

}
