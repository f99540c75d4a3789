/*
 * Reads a UTF-8 text file line by line and returns it as a vector of rows, each row a vector of
 * the line's semicolon-separated fields; the String overload only wraps the name in a File and
 * delegates.
 */
package de.torbenia.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Vector;

public class CSVReader {

	public final Vector<Vector<String>> parseCSV(final String filename) throws IOException {

		return parseCSV(new File(filename));
	}

	public final Vector<Vector<String>> parseCSV(final File file) throws IOException {

		final Vector<Vector<String>> list = new Vector<Vector<String>>();

		InputStream fis = new FileInputStream(file);
		BufferedReader br = new BufferedReader(new InputStreamReader(fis, Charset.forName("UTF-8")));

		for (String line; (line = br.readLine()) != null;) {

			// Every double quote is removed before splitting, so a quoted semicolon still
			// separates fields: "A;B";C gives A, B and C.
			line = line.replaceAll("\"", "").trim();

			// split drops trailing empty fields, so "1;x;;" gives two fields, while an empty line
			// gives one empty field.
			final String[] fields = line.split(";");
			final Vector<String> v = new Vector<String>();

			for (final String field : fields) {
				v.add(field);
			}

			list.add(v);
		}

		br.close();

		return list;
	}

}
