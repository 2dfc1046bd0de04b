/*
 * Exercises the two export writers through DataWriter.writeData: JdbcDataWriter, which writes to a
 * database, and FileDataWriter, which writes CSV files to an output folder under a file prefix.
 * Each writeData call names the entity type, which picks the table or the file, and passes headers
 * and a row of the same length. The export tables all share one prefix and are dropped after every
 * test, so each test starts without them. CSV files go to a temporary folder.
 */
package com.renvolin.dataexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The export writers: rows of each entity type go to their own CSV file or to their own table of
 * the target database (here the MariaDB at 127.0.0.1:3306, database test).
 */
public class DataWriterTest {

    private static final String URL = "jdbc:mariadb://127.0.0.1:3306/test";
    /**
     * Every export table name starts with this prefix, which is how the cleanup finds them.
     */
    private static final String PREFIX = "rvexp";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void initProperties() throws Exception {
        // Initialise only once per JVM, so a PropertyFile already set up by another test class is
        // kept.
        if (!PropertyFile.isInitialized()) {
            PropertyFile.init(new HashMap());
        }
    }

    @After
    public void dropExportTables() throws Exception {
        Connection conn = DriverManager.getConnection(URL, "root", "");
        try {
            Statement stmt = conn.createStatement();
            // Column 3 of the JDBC table metadata is TABLE_NAME. The pattern matches every table
            // whose name starts with the prefix.
            ResultSet rs = conn.getMetaData().getTables(null, null, PREFIX + "%", null);
            List names = new java.util.ArrayList();
            while (rs.next()) {
                names.add(rs.getString(3));
            }
            // Names are gathered before any drop, so the metadata result is fully read first.
            for (int k = 0; k < names.size(); k++) {
                stmt.execute("DROP TABLE " + names.get(k));
            }
        } finally {
            conn.close();
        }
    }

    @Test
    public void jdbcWriterCreatesOneTablePerEntityTypeAndInsertsRows() throws Exception {
        // The settings hold, in order, "mysql", the table prefix, the driver class, the URL, the
        // user and the password.
        DataWriter writer = new JdbcDataWriter(Arrays.asList(new String[] { "host" }), true,
            new String[] { "mysql", PREFIX, "org.mariadb.jdbc.Driver", URL, "root", "" });
        // Dots in names become underscores: Metric.Count is stored as the column Metric_Count, and
        // the type App.Server gives the table rvexp_App_Server.
        List headers = Arrays.asList(new String[] { "time", "host", "Metric.Count", "Metric.Max" });
        writer.writeData("App.Server", headers,
            Arrays.asList(new Object[] { "1000000000000", "h1", "5", "9" }), 2);
        // The null metric is stored as SQL NULL, which wasNull checks below.
        writer.writeData("App.Server", headers,
            Arrays.asList(new Object[] { "1000000060000", "h2", "7", null }), 2);
        // a long type name is cut to its trailing parts so that the table name stays in 30 chars
        writer.writeData("Very.Long.Entity.Type.Name.Component", headers,
            Arrays.asList(new Object[] { "1000000120000", "h3", "1", "1" }), 2);
        writer.flush();
        writer.close();

        Connection conn = DriverManager.getConnection(URL, "root", "");
        try {
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(
                "SELECT time, host, Metric_Count, Metric_Max FROM " + PREFIX + "_App_Server ORDER BY host");
            assertTrue(rs.next());
            // The time cell is epoch milliseconds as text and comes back as a timestamp of that
            // instant.
            assertEquals(new Timestamp(1000000000000L), rs.getTimestamp(1));
            assertEquals("h1", rs.getString(2));
            assertEquals(5L, rs.getLong(3));
            assertEquals(9L, rs.getLong(4));
            assertTrue(rs.next());
            assertEquals("h2", rs.getString(2));
            rs.getLong(4);
            assertTrue(rs.wasNull());
            assertFalse(rs.next());

            // The full name rvexp_Entity_Type_Name_Component has 32 characters, over 30. Dropping
            // leading parts until the name fits gives rvexp_Type_Name_Component, which has 25
            // characters.
            rs = stmt.executeQuery("SELECT host FROM " + PREFIX + "_Type_Name_Component");
            assertTrue(rs.next());
            assertEquals("h3", rs.getString(1));
        } finally {
            conn.close();
        }
    }

    @Test
    public void jdbcWriterRejectsANonNumericMetric() throws Exception {
        DataWriter writer = new JdbcDataWriter(Arrays.asList(new String[] { "host" }), false,
            new String[] { "mysql", PREFIX, "org.mariadb.jdbc.Driver", URL, "root", "" });
        List headers = Arrays.asList(new String[] { "time", "host", "Metric.Count" });
        try {
            // "many" cannot go into the numeric metric column, so writeData throws IOException
            // instead of writing the row.
            writer.writeData("App.Node", headers, Arrays.asList(new Object[] { "1000", "h1", "many" }), 2);
            fail("non-numeric metric written");
        } catch (IOException expected) {
        } finally {
            // Closed in finally, so the writer is closed whether or not the exception came.
            writer.close();
        }
    }

    @Test
    public void fileWriterWritesCsvPerEntityTypeAndAppendsWithoutSecondHeader() throws Exception {
        File dir = tmp.newFolder("out");
        FileDataWriter writer = new FileDataWriter(Arrays.asList(new String[] { "host" }), true,
            new String[] { dir.getPath(), "metric_" });
        List headers = Arrays.asList(new String[] { "time", "host", "Metric.Count" });
        writer.writeData("App.Server", headers, Arrays.asList(new Object[] { "0", "h1", "5" }), 2);
        // A null host gives an empty, unquoted cell, and the numeric metric is written without
        // quotes.
        writer.writeData("App.Server", headers, Arrays.asList(new Object[] { "60000", null, "6" }), 2);
        writer.close();

        File csv = new File(dir, "metric_App_Server.csv");
        assertEquals(Arrays.asList(new String[] {
                "\"time\",\"host\",\"Metric.Count\"",
                "\"01/01/1970 00:00:00\",\"h1\",5",
                "\"01/01/1970 00:01:00\",,6" }),
            Files.readAllLines(csv.toPath()));

        // appending to the existing file adds rows only
        FileDataWriter again = new FileDataWriter(Arrays.asList(new String[] { "host" }), false,
            new String[] { dir.getPath(), "metric_" });
        // Append mode keeps the existing file and adds no second header line, so the file grows
        // from 3 to 4 lines.
        again.setAppend(true);
        // This writer was built with false, so the time 120000 is written as given, quoted like
        // any string.
        again.writeData("App.Server", headers, Arrays.asList(new Object[] { "120000", "h2", "7" }), 2);
        again.close();
        List lines = Files.readAllLines(csv.toPath());
        assertEquals(4, lines.size());
        assertEquals("\"120000\",\"h2\",7", lines.get(3));
    }

    @Test
    public void fileWriterQuotesCellsHoldingCommasOrQuotes() throws Exception {
        File dir = tmp.newFolder("out");
        FileDataWriter writer = new FileDataWriter(Arrays.asList(new String[] { "host" }), false,
            new String[] { dir.getPath(), "events_" });
        List headers = Arrays.asList(new String[] { "time", "host", "Message" });
        // A quote inside a cell is doubled and a comma stays inside the quotes, so the row still
        // reads as three cells.
        writer.writeData("App.Server", headers,
            Arrays.asList(new Object[] { "0", "web \"a\"", "login failed, user x" }), 2);
        writer.close();

        assertEquals(Arrays.asList(new String[] {
                "\"time\",\"host\",\"Message\"",
                "\"0\",\"web \"\"a\"\"\",\"login failed, user x\"" }),
            Files.readAllLines(new File(dir, "events_App_Server.csv").toPath()));
    }
}
