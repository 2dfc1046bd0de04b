package com.renvolin.analytics.impl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes analysis result lines to a text (CSV) file.
 */
public class DataAnalysisWriter {
	private final String fileName;

	public DataAnalysisWriter(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * One line per entry (null entries are skipped); appends to the file when append is set,
	 * otherwise replaces it.
	 */
	public void writeData2file(String[] lines, boolean append) throws IOException {
		File file = new File(fileName);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		PrintWriter out = new PrintWriter(new FileWriter(file, append));
		try {
			for (int i = 0; i < lines.length; i++) {
				if (lines[i] != null) {
					out.println(lines[i]);
				}
			}
		} finally {
			out.close();
		}
	}
}
