/*
 * Loads the application's icons from the classpath as Swing ImageIcons, with one public method per
 * image and all of them going through loadResource. Paths resolve relative to the Kassendaten
 * class. A missing resource is logged and yields null, so callers must handle a null icon.
 */
package de.torbenia.utils;

import de.torbenia.Kassendaten;

import java.net.URL;

import javax.swing.ImageIcon;

public final class ImageLoader {
	private static final String BRANDING_IMAGE = "resource/banner.png";
	private static final String CLOSE_IMAGE = "resource/close.png";
	private static final String EXIT_IMAGE = "resource/exit.png";
	private static final String OPEN_FILE_IMAGE = "resource/open-file.gif";
	private static final String QUESTIONMARK_IMAGE = "resource/question-mark.png";
	private static final String START_IMAGE = "resource/flag-green.png";

	private ImageLoader()
	{
		
	}

	public static ImageIcon loadBranding() {
		return loadResource(BRANDING_IMAGE);
	}

	public static ImageIcon loadExit() {
		return loadResource(EXIT_IMAGE);
	}

	public static ImageIcon loadOpenFile() {
		return loadResource(OPEN_FILE_IMAGE);
	}

	public static ImageIcon loadStart() {
		return loadResource(START_IMAGE);
	}

	public static ImageIcon loadQuestionmark() {
		return loadResource(QUESTIONMARK_IMAGE);
	}

	public static ImageIcon loadClose() {
		return loadResource(CLOSE_IMAGE);
	}

	private static ImageIcon loadResource(final String identifier) {
		// With no leading slash, getResource looks under the package of Kassendaten, so
		// BRANDING_IMAGE is found at de/torbenia/resource/banner.png.
		final URL resUrl = Kassendaten.class.getResource(identifier);
		if (resUrl == null) {
			Logger.log(ImageLoader.class, "Resource " + identifier + " nicht gefunden!");
			return null;
		}

		return new ImageIcon(resUrl);
	}
}
