/*
 * Reads SQL statements one per line from the file named by args[0] and passes each trimmed,
 * non-empty line to SqlParser.parse, printing the source and the resulting string. A failing line
 * prints its exception message and counts as an error without stopping the run. The summary
 * reports successes, errors and total elapsed milliseconds.
 */
package com.renvolin.datamanager;

import com.renvolin.parser.sql.SqlParser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class TestRenvolinSqlParser {

	public static void main(String[] args) throws Exception {
		SqlParser parser = new SqlParser();
		long start = System.currentTimeMillis();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(args[0])));

		int count = 0, errCount = 0;
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			try {
				line = line.trim();
				if(line.length() > 0) {
					System.out.println("source: " + line);
					String command = parser.parse(line);
					System.out.println("result: " + command);
					count++;
				}
			}
			catch(Exception e) {
				System.out.println("Exception: " + e.getMessage());
				errCount++;
			}
		}
		reader.close();
		System.out.println("Parsed " + count + " sqls (" + errCount + " with error) in " + (System.currentTimeMillis() - start) + "ms");

	}
}
