/*
 * Shows the image from ImageLoader.loadBranding as a label aligned top-left. If no image is
 * returned, the panel is added without content.
 */
package de.torbenia.gui;

import de.torbenia.utils.ImageLoader;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel fuer Anzeige des Logos der Praxis
 */
public class BrandingPane extends JPanel
{
  /** Serial */
  private static final long serialVersionUID = -5978009082308693119L;

  /**
   * Konstruktor
   */
  public BrandingPane()
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    ImageIcon brandingImage = ImageLoader.loadBranding();

    if (brandingImage != null)
    {
      JLabel picLabel = new JLabel(brandingImage, JLabel.LEFT);
      picLabel.setVerticalAlignment(JLabel.TOP);
      add(picLabel);
    }
  }
}
