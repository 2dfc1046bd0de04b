/*
 * Extends the metric table to a requested backlog length by copying its existing rows forward in
 * time. main reads the duration, measures the table's oldest and newest timestamps and dumps every
 * row to dump.txt. It then repeatedly writes load.txt with each dumped timestamp shifted by an
 * offset and bulk-loads it with LOAD DATA INFILE, until the newest timestamp reaches the oldest
 * plus the duration. While the dump spans under an hour, each loaded chunk is appended to it, so
 * the copied span doubles per pass. Both work files are deleted afterwards, and the bounds and row
 * count are printed again for comparison.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

/**
 * LoadDB class.
 *
 * This class is a test tool to simulate a desired
 * usage-days backlog in a specified table.
 * 
 * @see DataManager
 *
 */
public class LoadDB
{
  /** Logging tag reference */
  private static final String LOG_TAG = "LoadDB";

  /** Sampling rate of the platform, in milliseconds */
  private static final long SAMPLING_RATE_MILLIS = 15000;

  /** Column delimiter for data transfer */
  private static final char FIELD_SEPARATOR = '\t';

  /** Name of temporary file for data dumps */
  private static final String DUMP_FILE_NAME = "dump.txt";

  /** Name of temporary load file for row value generation */
  private static final String LOAD_FILE_NAME = "load.txt";

  /** Desired duration of the backlog */
  private static long _durationMillis = -1;

  /**
   * Main method.
   * 
   * Reads a duration from the command line.  This
   * duration, when added to the oldest timestamp in the table of interest,
   * is used to define the newest timestamp needed in the table, in order
   * to reach the desired duration backlog.
   * 
   */
  public static void main(String[] args)
  {
    // parseArgs exits with status 1 through usage unless a non-negative duration was given, so
    // _durationMillis is valid from here on.
    parseArgs(args);
    try {
      // Initialize everything
      PropertyFile.init(false);
      Log.init();
      Debug.init();
      DataManager.init();
      DataManager dm = DataManager.getInstance();
      Connection conn = dm.getConnection();
      TableDescriptor td = MetricTableDescriptor.getInstance();
      String tblName = td.getPrefix();
      String tsColName = td.getTsColumnName();
      // Find overall start (oldest entry) and end (most recent entry)
      // timestamps for the table, from the specified timestamp column
      long minTs = getMinLong(conn, tblName, tsColName);
      // Both ends go through the Util rounding helpers with the 15000 ms sampling rate before
      // serving as the base of targetMax and of the copy offsets.
      minTs = Util.roundDown(minTs, SAMPLING_RATE_MILLIS);
      System.out.println("LoadDB: DB start " + new Date(minTs).toString());
      // Desired end timestamp
      long targetMax = minTs + _durationMillis;
      long maxTs = getMaxLong(conn, tblName, tsColName);
      maxTs = Util.roundUp(maxTs , SAMPLING_RATE_MILLIS);
      System.out.println("LoadDB: DB end " + new Date(maxTs).toString());
      System.out.println("LoadDB: DB target end "
          + new Date(targetMax).toString());
      int count = getCount(conn, tblName);
      System.out.println("LoadDB: Record count: " + count);
      // Obtain a dump of the contents of the table.  This will be
      // used as the source for generated tables of updates.
      long before = System.currentTimeMillis();
      long stepTime = before;
      File dumpFile = new File(DUMP_FILE_NAME);
      // The dump is taken once, up front; later passes read only this file and never the table, so
      // rows inserted by earlier passes are copied again only if they were appended to the dump.
      dumpToFile(conn, td, dumpFile);
      stepTime = reportElapsed(stepTime,
                               "Dump file generated, elapsed ");
      // minDumpTs and maxDumpTs are the limits of timestamp for the load
      // file, while delta is the actual offset of the values in the file
      long minDumpTs = minTs;
      long maxDumpTs = maxTs;
      long dumpRange = maxDumpTs - minDumpTs;
      // Worked sequence with the oldest row at 0, the newest at 600000 and a target of 7200000.
      // Pass one shifts by 615000 and reaches 1215000; the dump is under an hour, so it grows to
      // 0..1215000 and the next offset is 1230000, reaching 2445000, then 4905000. The fourth pass
      // shifts by 4920000, but generateLoadFile stops writing at 7200000, and the loop ends
      // because maxTs becomes 9825000.
      long delta = dumpRange + SAMPLING_RATE_MILLIS;
      while (maxTs < targetMax)
      {
        System.out.println("LoadDB: "
          + StringToTime.timeToString(targetMax - maxTs)
          + " of data to be generated");
        File loadFile = generateLoadFile(dumpFile, delta, targetMax);
        stepTime = reportElapsed(stepTime,
                                 "Load file generated, elapsed ");
        long minLoadTs = minDumpTs + delta;
        long maxLoadTs = maxDumpTs + delta;
        importLoadFile(loadFile, conn, tblName);
        // maxTs moves to the end of the shifted dump span, not to the last row actually written,
        // so a pass cut short at targetMax still ends the loop.
        maxTs = maxLoadTs;
        stepTime = reportElapsed(stepTime,
                                 "Load file imported, elapsed ");
        // While the dump covers less than an hour, grow it with
        // the load file so later passes work in larger chunks.
        if (dumpRange < 3600000L)
        {
          // Appending the load file before it is deleted makes the dump cover minDumpTs..maxLoadTs
          // without a gap, which is why the new dump range plus one sampling interval equals the
          // next offset computed below.
          appendFile(dumpFile, loadFile);
          stepTime = reportElapsed(stepTime,
                                   "Dump file expanded, elapsed ");
          maxDumpTs = maxLoadTs;
          dumpRange = maxDumpTs - minDumpTs;
        }
        loadFile.delete();
        // The next offset puts the shifted dump's oldest row one sampling interval after the
        // current end. Once the dump stops growing, delta increases by the fixed dump range plus
        // one sampling interval on each pass, so later chunks follow one another.
        delta = maxLoadTs - minDumpTs + SAMPLING_RATE_MILLIS;
      }
      long now = reportElapsed(before,
                               "Total elapsed: ");
      // The bounds and the count are measured again so that the before and after figures can be
      // compared.
      dumpFile.delete();
      minTs = getMinLong(conn, tblName, tsColName);
      minTs = Util.roundDown(minTs, SAMPLING_RATE_MILLIS);
      System.out.println("LoadDB: DB start " + new Date(minTs).toString());
      maxTs = getMaxLong(conn, tblName, tsColName);
      maxTs = Util.roundUp(maxTs , SAMPLING_RATE_MILLIS);
      System.out.println("LoadDB: DB end " + new Date(maxTs).toString());
      count = getCount(conn, tblName);
      System.out.println("LoadDB: Record count: " + count);
      now = reportElapsed(before, "Total elapsed: ");
      System.out.println();
      // targetMax is an absolute timestamp; if it lies past the current clock time, the generated
      // data extends beyond now.
      if (now < targetMax)
      {
        System.err.println("***** WARNING: DB end time is in the future! *****");
        System.err.println();
      }
      // Cleanup
      DataManager.deinit();
      Log.deinit();
      Debug.deinit();
    }
    catch(Exception ex) {
      Util.recordException(ex, null);
      System.exit(1);
    }
    System.exit(0);
  }

  /**
   * Parse the command line arguments.
   */
  private static void parseArgs(String[] args)
  {
    if (args.length == 0)
      usage();
    try
    {
      // A NumberFormatException is logged and leaves _durationMillis at -1, so the finally block
      // still routes to usage. A duration of zero is accepted and leads to no generation passes.
      _durationMillis =
        (new StringToTime(args[0])).getElapsed();
    }
    catch(NumberFormatException nfe)
    {
      Util.recordException(nfe, LOG_TAG);
    }
    finally
    {
      if (_durationMillis < 0)
        usage();
    }
  }

  /**
   * Display the accepted command line arguments.
   */
  private static void usage()
  {
    System.err.println("Usage: LoadDB <duration>");
    System.exit(1);
  }

  /**
   * Method used to obtain the oldest timestamp in a table.
   */
  private static long getMinLong(Connection conn,
                                 String tblName,
                                 String colName)
    throws SQLException
  {
    return(getLongLimit(conn, tblName, "MIN", colName));
  }

  /**
   * Method used to obtain the newest timestamp in a table.
   */
  private static long getMaxLong(Connection conn,
                                 String tblName,
                                 String colName)
    throws SQLException
  {
    return(getLongLimit(conn, tblName, "MAX", colName));
  }

  /**
   * Method used to obtain a timestamp value in support of
   * the methods getMinLong and getMaxLong.
   */
  private static long getLongLimit(Connection conn,
                                   String tblName,
                                   String limitName,
                                   String colName)
    throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT ");
    sb.append(limitName);
    sb.append("( ");
    sb.append(colName);
    sb.append(" ) AS ");
    sb.append(colName);
    sb.append(" FROM ");
    sb.append(tblName);
    String sql = sb.toString();
    ResultSet rs = executeQuery(conn, sql);
    // On an empty table, MIN and MAX still return one row holding SQL NULL, which getLong reads as
    // 0. A missing row instead makes getLong throw, and that is logged and turned into
    // IllegalStateException. The finally block closes the result set in both cases.
    long limit = 0;
    try
    {
      rs.next();
      limit = rs.getLong(1);
    }
    catch(SQLException sqle)
    {
      Util.recordException(sqle, LOG_TAG);
      throw new IllegalStateException("no value returned");
    }
    finally
    {
      rs.close();
    }
    return(limit);
  }

  /**
   * Method used to obtain a count of the records in a specified table.
   */
  private static int getCount(Connection conn,
                              String tblName)
    throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT COUNT(*) FROM ");
    sb.append(tblName);
    String sql = sb.toString();
    ResultSet rs = executeQuery(conn, sql);
    int count = 0;
    try
    {
      rs.next();
      count = rs.getInt(1);
    }
    catch(SQLException sqle)
    {
      Util.recordException(sqle, LOG_TAG);
      throw new IllegalStateException("no value returned");
    }
    finally
    {
      rs.close();
    }
    return(count);
  }

  /**
   * Generate a SQL query for selected records from the DB table.
   */
  private static String buildQuerySQL(String tblName) 
  {
    StringBuffer sb = new StringBuffer("SELECT ");
    sb.append("*");
    // The table name is quoted through DataManager.enquoteName here, whereas the limit and count
    // queries use the raw prefix.
    sb.append(" FROM ").append(DataManager.enquoteName(tblName));
    sb.append(';');
    return sb.toString();
  }

  /**
   * Method used to execute a query.
   */
  private static ResultSet executeQuery(Connection conn, String sql)
    throws SQLException
  {
    Statement stmt = conn.createStatement(
                       ResultSet.TYPE_FORWARD_ONLY,
                       ResultSet.CONCUR_READ_ONLY);
    // Integer.MIN_VALUE on a forward-only, read-only statement asks MySQL Connector/J to stream
    // rows, so dumping the whole table does not hold every row in memory at once.
    stmt.setFetchSize(Integer.MIN_VALUE);
    stmt.closeOnCompletion();
    ResultSet rs = stmt.executeQuery(sql);
    if (rs == null)
      throw new IllegalStateException("null ResultSet");
    return(rs);
  }

  /**
   * Method used to execute a SQL update statement.
   */
  private static int executeUpdate(Connection conn, String sql)
    throws SQLException
  {
    Statement stmt = conn.createStatement();
    int count;
    try
    {
      count = stmt.executeUpdate(sql);
    }
    finally
    {
      stmt.close();
    }
    return(count);
  }

  /**
   * Method used to process a single table record.
   */
  private static void processMetricRow(ResultSet rs,
                                  int nCols,
                                  int tsCol,
                                  long newTs,
                                  PrintStream ps)
    throws SQLException
  {
    // Writes nCols tab-separated fields, with newTs substituted at tsCol and every other column
    // read as int; unlike dumpToFile, it puts no separator after the last field.
    for (int k = 1; k <= nCols; k++)
    {
      if (k > 1)
        ps.print(FIELD_SEPARATOR);
      if (k == tsCol)
        ps.print(newTs);
      else
        ps.print(rs.getInt(k));
    }
    ps.println();
  }

  /**
   * Method used to generate a dump file from the specified DB table.
   */
  private static void dumpToFile(Connection conn,
                                 TableDescriptor td,
                                 File dumpFile)
    throws IOException, SQLException
  {
    PrintStream ps = openOutputFile(dumpFile);
    String sql = buildQuerySQL(td.getPrefix());
    ResultSet rs = executeQuery(conn, sql);
    int nCols = td.getColumnCount();
    int tsCol = td.getColumnNumber(td.getTsColumnName());
    while(rs.next())
    {
      // Every column, the last one included, is followed by a tab; only the timestamp column is
      // read as long, and all others are read as int.
      for (int k = 1; k <= nCols; k++)
      {
        if (k == tsCol)
          ps.print(rs.getLong(k));
        else
          ps.print(rs.getInt(k));
        ps.print(FIELD_SEPARATOR);
      }
      ps.println();
    }
    ps.close();
    rs.close();
  }

  /**
   * Method used to transform the dump file into a timestamp-shifted load file.
   */
  private static File generateLoadFile(File dumpFile,
                                       long delta,
                                       long maxTs)
    throws IOException
  {
    System.out.println("LoadDB: generating load file with offset "
      + StringToTime.timeToString(delta));
    File loadFile = new File(LOAD_FILE_NAME);
    PrintStream ps = openOutputFile(loadFile);
    BufferedReader in =
      new BufferedReader(new FileReader(dumpFile));
    int lineNum = 0;
    while(in.ready())
    {
      String line = in.readLine();
      // The text before the first tab is taken as the timestamp and shifted; the rest of the line,
      // trailing tab included, is copied unchanged after it.
      int idx = line.indexOf(FIELD_SEPARATOR);
      long ts = Util.atol(line.substring(0, idx));
      // A non-positive parse result stops the run, reporting the number of lines written so far.
      if (ts <= 0)
        throw new IllegalStateException("bad format at line "
          + lineNum);
      // A shifted row at or past maxTs is skipped; the dump is in no timestamp order, so later
      // lines of the dump are still read and copied in this pass.
      ts += delta;
      // Skip rows whose shifted timestamps reach maxTs
      if (ts >= maxTs)
        continue;
      ps.print(ts);
      ps.print(FIELD_SEPARATOR);
      ps.print(line.substring(idx + 1));
      ps.println();
      lineNum++;
    }
    in.close();
    ps.close();
    return(loadFile);
  }

  /**
   * Method used to append one file to another.
   */
  private static void appendFile(File toFile, File fromFile)
    throws IOException
  {
  
    System.out.println("LoadDB: appending " + fromFile.getName() + " to "
      + toFile.getName());
    if (!fromFile.exists())
      throw new IllegalStateException("Source file not found: "
        + fromFile.getPath());
    if (!toFile.exists())
      throw new IllegalStateException("Destination file not found: "
        + toFile.getPath());
    long fsize = fromFile.length();
    // The byte count returned by FileUtil.appendFile must equal the source length measured before
    // the copy; otherwise the run stops with an IllegalStateException.
    long bytes = FileUtil.appendFile(fromFile, toFile);
    if (bytes != fsize)
      throw new IllegalStateException("bad append from " + fromFile.getPath()
        + " to " + toFile.getPath()
        + ", expected " + fsize + " bytes, got " + bytes);
    System.out.println("LoadDB: appended " + fsize + " bytes to "
      + toFile.getPath());
  }

  /**
   * Method used to open an output file.
   */
  private static PrintStream openOutputFile(File file)
    throws IOException
  {
    String path = file.getAbsolutePath();
    // An existing file is deleted and recreated, so each dump or load file starts empty instead of
    // being appended to.
    if (file.exists())
    {
      if (!file.delete())
        throw new IllegalStateException("Unable to delete " + path);
    }
    if (!file.createNewFile())
      throw new IllegalStateException("Unable to create " + path);
    PrintStream ps = new PrintStream(new FileOutputStream(file));
    return(ps);
  }

  /**
   * Method used to execute a load of the load file into
   * the database.
   */
  private static void importLoadFile(File file,
                                     Connection conn,
                                     String tblName)
    throws SQLException
  {
    // Use forward slashes in the path given to LOAD DATA INFILE,
    // and escape single quotes for the SQL string literal.
    String unixFileName = file.getAbsolutePath().replace('\\', '/')
      .replace("'", "''");
    // LOAD DATA INFILE without LOCAL reads the file on the database server's host. Its default tab
    // field and newline line terminators match what generateLoadFile writes.
    StringBuffer sb = new StringBuffer();
    sb.append("LOAD DATA INFILE ");
    sb.append("'");
    sb.append(unixFileName);
    sb.append("'");
    sb.append(" INTO TABLE ");
    sb.append(tblName);
    String sql = sb.toString();
    executeUpdate(conn, sql);
  }

  /**
   * Method used to generate a duration report.
   */
  private static long reportElapsed(long before,
                                    String tag)
  {
    // Returning the end time lets main chain the calls, so each step reports only its own
    // duration, while the totals are measured from the fixed start time.
    long after = System.currentTimeMillis();
    System.out.println("LoadDB: " + tag + StringToTime.timeToString(after - before));
    return(after);
  }
}
