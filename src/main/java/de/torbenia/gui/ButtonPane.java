/*
 * Holds the Start button and runs the whole conversion when it is pressed. The file selection is
 * checked, the paths are stored in the frame's configuration, ZETASParser reads the source into an
 * Import, and DatevCsvWriter writes that Import to the target directory. After parsing and again
 * after writing, the Import's status is checked, and a failure aborts by throwing. Every exception
 * ends in an error dialog showing its message. The owner frame is read from Globals when the pane
 * is constructed, so that frame must already exist.
 */
package de.torbenia.gui;

import de.torbenia.model.Import;
import de.torbenia.utils.Globals;
import de.torbenia.utils.ImageLoader;
import de.torbenia.utils.Logger;
import de.torbenia.worker.DatevCsvWriter;
import de.torbenia.worker.ZETASParser;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Panel mit Buttons fuer die Steuerung.
 */
public class ButtonPane extends JPanel implements ActionListener
{
  /** Serial */
  private static final long serialVersionUID = -7587163261072344501L;

  private final JButton _startBtn = new JButton();

  private final KassendatenFrame _owner = Globals.KASSENDATEN_FRAME;

  /**
   * Konstruktor
   */
  public ButtonPane()
  {
    FlowLayout fl = new FlowLayout(FlowLayout.RIGHT);
    fl.setHgap(Globals.STANDARD_GAP);
    setLayout(fl);
    setBorder(new EmptyBorder(0, 0, 5, 0));

    // Start-Button
    _startBtn.setText("Start");
    _startBtn.setIcon(ImageLoader.loadStart());
    _startBtn.setMargin(new Insets(Globals.STANDARD_GAP, Globals.STANDARD_GAP, Globals.STANDARD_GAP,
        Globals.STANDARD_GAP));
    _startBtn.setIconTextGap(Globals.STANDARD_GAP);
    _startBtn.setToolTipText("Konvertierung starten");
    _startBtn.setActionCommand(Globals.START_CONVERT);
    _startBtn.addActionListener(this);
    // The button starts disabled and is private, so getStartButton is how code outside this class
    // reaches it to enable it.
    _startBtn.setEnabled(false);
    add(_startBtn);
  }

  public final JButton getStartButton()
  {
    return _startBtn;
  }

  public final void actionPerformed(ActionEvent ae)
  {
    final String cmd = ae.getActionCommand();

    if (cmd.equals(Globals.START_CONVERT) == true)
    {
      // validateEntries shows its own warning, so a failed check simply ends the action here.
      if (_owner.getFileChooserPane().validateEntries() == true)
      {
        // The paths are stored before parsing, so they stay in the configuration even if the
        // conversion fails later.
        _owner.updateConfig();
        try
        {
          // starte den Parser
          ZETASParser parser = new ZETASParser(_owner.getConfiguration());
          Import cImport = parser.parse();

          boolean writeCsv = true;

          // falls Import nicht valide oder Parsen fehlgeschlagen, dann Meldung ausgeben
          if (cImport.hasValidData() == false || cImport.getWorkflowStatus() != Import.OK)
          {
            // This is reached when the parse status is not OK or the Import holds no valid data.
            // The exception thrown below ends the run before any file is written.
            writeCsv = false;
            Logger.log(getClass(), "Import abgebrochen: " + cImport.getStatusMessage());
            throw new Exception("Beim Verarbeiten der Daten ist ein Fehler aufgetreten.\n\n>> "
                + cImport.getStatusMessage() + " <<\n" + cImport.toString() + "\n\n"
                + "Bitte überprüfen Sie die Quelldatei und wenden Sie sich ggf. an die Beispiel AG.");
          }

          // falls Import valide, schreibe CSV-Datei
          if (writeCsv == true)
          {

            // erzeuge CSV-Writer
            DatevCsvWriter datevWriter = new DatevCsvWriter(_owner.getConfiguration(), _owner.getFileChooserPane()
                .getSourceFilePrefix());
            if (datevWriter.targetFileExists() == true)
            {
              // With custom option labels, showOptionDialog returns the chosen index. "Yes" gives
              // 0, which equals OK_OPTION. "No" gives 1 and closing the window gives CLOSED_OPTION
              // (-1), and both end the action without writing. "No" is the preselected button.
              Object[] options =
              { "Yes", "No" };

              // Bestaetigungsdialog ausgeben
              int selection = JOptionPane.showOptionDialog(_owner, "Die Zieldatei exisitiert bereits.\n"
                  + "Soll die Datei überschrieben werden?", "Hinweis", JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE, null, options, options[1]);

              // wenn nicht überschrieben werden soll, breche ab
              if (selection != JOptionPane.OK_OPTION)
              {
                return;
              }
            }

            // schreibe csv
            datevWriter.writeCsv(cImport);

            // The writer reports failure through the Import's status rather than an exception, so
            // the status is checked again after writing.
            if (cImport.getWorkflowStatus() != Import.OK)
            {
              Logger.log(getClass(), "Import abgebrochen: " + cImport.getStatusMessage());
              throw new Exception("Beim Schreiben der Daten ist ein Fehler aufgetreten.\n\n>> "
                  + cImport.getStatusMessage() + " <<\n" + cImport.toString() + "\n\n"
                  + "Bitte überprüfen Sie die Zieldatei und wenden Sie sich ggf. an die Beispiel AG.");
            }

            JOptionPane.showMessageDialog(_owner, "Die Daten wurden erfolgreich\nverarbeitet und geschrieben.",
                "Hinweis", JOptionPane.INFORMATION_MESSAGE);
          }

        }
        catch (Exception ex)
        {
          // Catching Exception here also turns the messages built above into the text of the error
          // dialog.
          Logger.log(this.getClass(), ex.toString());
          JOptionPane.showMessageDialog(_owner, ex.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
        }
      }
    }
    else
    {
      System.out.println(cmd);
    }
  }
}
