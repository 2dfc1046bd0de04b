/*
 * Reads lines from the file named by args[0] and gives each one, untrimmed and including empty
 * lines, to AxionSqlParser. It prints the source and the resulting AxionCommand. A failing line
 * prints its exception message and counts as an error without stopping the run. The summary
 * reports successes, errors and elapsed milliseconds.
 */
package com.renvolin.datamanager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.axiondb.AxionCommand;
import org.axiondb.parser.AxionSqlParser;

public class TestAxionSqlParser {
	private static final String LOG_TAG = "TestSqlParser";

	public static void main(String[] args) throws Exception {
		AxionSqlParser parser = new AxionSqlParser();
		long start = System.currentTimeMillis();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(args[0])));

		int count = 0, errCount = 0;
		try {
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			try {
				System.out.println("source: " + line);
				AxionCommand command = parser.parse(line);
				System.out.println("result: " + command);
				count++;
			}
			catch(Exception e) {
				System.out.println("Exception: " + e.getMessage());
				errCount++;
			}
		}
		} finally {
			reader.close();
		}
		System.out.println("Parsed " + count + " sqls(" + errCount + " with error) in " + (System.currentTimeMillis() - start) + "ms");

	}
}
