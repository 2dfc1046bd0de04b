package com.renvolin.datamanager;

import com.renvolin.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class XmlConfigTableDescriptor
    extends TableDescriptor
{

    private static final String LOG_TAG = "XmlConifgTableDescriptor";

    // Column number
    public static final int RESOURCE_ID_COL = 1;
    /**
     * These are parameter positions of the INSERT in put2DB, not table column positions. The BLOB
     * is filled by EMPTY_BLOB() there, so the timestamp is the third parameter.
     */
    public static final int APPLICATION_ID_COL = 2;
    public static final int TS_COL = 3;
    public static final int BLOB_COL = 4;

    // The column names
    public static final String RESOURCE_ID_NAME = "resourceID";
    public static final String APPLCIATION_ID_NAME = "applicationID";
    public static final String BLOB_NAME = "xmlFile";
    public static final String TS_COL_NAME = "timeStamp";

    // Table name, set by initTable
    public static String _tblName = null;
    /**
     * Static state shared by every instance. put2DB and put2File use the table name and pool set
     * by the last initTable, and cannot run before it.
     */
    private static ConnectionPool _connectionPool = null;

    public static XmlConfigTableDescriptor getInstance(String tblName)
    {
        return new XmlConfigTableDescriptor(tblName);
    }

    public XmlConfigTableDescriptor(String tblName)
    {

        super(tblName);

        // resource id column
        addColumn(RESOURCE_ID_NAME, STORAGE_TYPE_STRING);
        // application id column
        addColumn(APPLCIATION_ID_NAME, STORAGE_TYPE_STRING);
        addDbColumn(BLOB_NAME, "BLOB");
        // timestamp column
        addColumn(TS_COL_NAME, TYPE_TS);

        // Indexes cover the resource and application IDs; the timestamp used in the lookups is not
        // indexed here.
        addIndex(RESOURCE_ID_NAME); 

        addIndex(APPLCIATION_ID_NAME);

    }

    public String getTableName()
    {

        return super.getPrefix();
    }

    /**
     * Creates the table and indexes only when the table is missing; an existing table is kept as
     * it is.
     */
    public static void initTable(String tblName) throws SQLException
    {

        _tblName = tblName;

        DataManager mgr = DataManager.getInstance();
        TableDescriptor tblDesc = XmlConfigTableDescriptor.getInstance(_tblName);

        if (!mgr.tableExists(_tblName, tblDesc))
        {
            mgr.createTable(_tblName, tblDesc);
            mgr.createIndexes(_tblName, tblDesc);
        }

        _connectionPool = DataManager.getInstance().getConnectionPool();
    }

    /**
   * Writes binary data from a file to a BLOB in the database
   *
   * @param resID, appID, xmlFile the file whose contents are written to the BLOB
   */
    public static void put2DB(String resID, String appID, String xmlFile, long now) throws IOException,
        SQLException
    {

        FileInputStream inputFileInputStream = null; // Input file
        String sqlText = null; // SQL text
        ResultSet rset = null; // Query result set

        int chunkSize = 1024; // The size of byte chunk
        int bytesRead = 0; // Bytes read in a chunk
        int bytesWritten = 0; // Bytes written in a chunk
        int totbytesRead = 0; // Total of bytes
        int totbytesWritten = 0; // Total of bytes
        Connection conn = null;
        PreparedStatement insertStmt = null;
        PreparedStatement selectStmt = null;

        try
        {

            File inputBinaryFile = new File(xmlFile);

            // Open a Stream to read binary data
            inputFileInputStream = new FileInputStream(inputBinaryFile);

            // Write data via insert and select statements
            sqlText = "INSERT INTO " + _tblName + " (" +
              RESOURCE_ID_NAME + ", " +
              APPLCIATION_ID_NAME + ", " +
              BLOB_NAME + ", " + TS_COL_NAME + ") " +
              "   VALUES(?,?, EMPTY_BLOB(), ?)";

            // The row is inserted with an empty BLOB, then selected FOR UPDATE on the same
            // connection. The file is written into the stored value through that BLOB.
            conn = _connectionPool.allocate(LOG_TAG);
            insertStmt = conn.prepareStatement(sqlText);

            // insert a row in table with empty_blob()
            Log.info.msg(LOG_TAG, sqlText);

            insertStmt.setString(RESOURCE_ID_COL, resID);
            insertStmt.setString(APPLICATION_ID_COL, appID);
            insertStmt.setLong(TS_COL, now);

            insertStmt.executeUpdate();
          	insertStmt.close(); 
            
            // Write the binary data from the input file into the BLOB object
            sqlText = "SELECT  " + BLOB_NAME + " FROM " + _tblName + " WHERE " +
              " " + RESOURCE_ID_NAME + " =  ? AND " + TS_COL_NAME + " = ? AND " +
              APPLCIATION_ID_NAME + "= ? " +
              " FOR UPDATE";
            Log.info.msg(LOG_TAG, sqlText);
            
            selectStmt = conn.prepareStatement(sqlText);
            // The row is found again by resource, application and timestamp. If several rows share
            // them, only the first one returned is written.
            selectStmt.setString(1, resID);
          	selectStmt.setLong(2, now);
            selectStmt.setString(3, appID);

            rset = selectStmt.executeQuery();
            
            // Locate the LOB column and select for UPDATE
            // to lock the row against remote access

            rset.next();
            Blob xml = rset.getBlob(1);
            byte[] binaryBuffer = new byte[chunkSize];
            // JDBC Blob positions start at 1.
            long position = 1;
            // Read chunks from the input file and write them to the LOB
            while ( (bytesRead = inputFileInputStream.read(binaryBuffer)) != -1)
            {
                // Each chunk is written right after the previous one. bytesRead can be less than
                // the buffer size on the last read.
                bytesWritten = xml.setBytes(position, binaryBuffer, 0, bytesRead);
                position += bytesRead;
                totbytesRead += bytesRead;
                totbytesWritten += bytesWritten;
            }

            Log.info.msg(LOG_TAG, "Wrote file " + inputBinaryFile.getName() +
                       " to BLOB column.\n" +
                       totbytesRead + " bytes read.\n" + totbytesWritten +
                       " bytes written.\n");
        }

        catch (IOException e)
        {
            // Both exception kinds are logged and rethrown unchanged.
            Log.info.msg(LOG_TAG,
                       "Caught I/O Exception: (Write BLOB value - put2DB Method).");
            throw e;
        }

        catch (SQLException e)
        {
            Log.info.msg(LOG_TAG,
                       "Caught SQL Exception: (Write BLOB value - put2DB Method).");
            throw e;
        }

        finally
        {

            try
            {
                if (conn != null)
                {
                    _connectionPool.release(conn, LOG_TAG);
                }
                if (rset != null)
                    rset.close();

                // Close the statements and input stream
                if (insertStmt != null)
                    insertStmt.close();

           	if (selectStmt != null)
		    selectStmt.close();

                if (inputFileInputStream != null)
                    inputFileInputStream.close();
            }
            catch (SQLException sqle)
            {
                Log.warn.msg(LOG_TAG, "error in release connection pool.");
            }

        }
    }
    
    
	 /**
	   * Writes binary data from a BLOB in the database to a file
	   *
	   * @param resID, appID, xmlFile name from which the output file name is derived
	   */
	  public static void put2File(String resID, String appID,String xmlFile, long now) throws IOException,
		SQLException
	  {
        FileOutputStream outputFileOutputStream = null; // Output file
		String sqlText = null; // SQL text
		ResultSet rset = null; // Query result set

		int chunkSize = 1024; // The size of byte chunk
		int bytesRead = 0; // Bytes read in a chunk
		int totbytesRead = 0; // Total of bytes
		long totbytesLeft = 0; // Total of bytes
        Connection conn = null;
        PreparedStatement selectStmt = null;

		try
		{
            conn = _connectionPool.allocate(LOG_TAG);
            
            // xmlFile must contain ".zip"; the output goes beside it with "Test" before the
            // extension, so "data/a.zip" becomes "data/aTest.zip". Without ".zip", indexOf gives
            // -1 and substring throws.
            String fileName = xmlFile.substring(0, xmlFile.indexOf(".zip"));

            File outputBinaryFile = new File(fileName+"Test.zip");
			// Open a Stream to write binary data
			outputFileOutputStream = new FileOutputStream(outputBinaryFile);

            // Read data via select statement
            
            sqlText = "SELECT  " + BLOB_NAME + " FROM " + _tblName + " WHERE " +
            " " + RESOURCE_ID_NAME + " =  ? AND " + TS_COL_NAME + " = ?  AND " +
              APPLCIATION_ID_NAME + "= ? " +
              " FOR UPDATE";
            
            Log.info.msg(LOG_TAG, sqlText);
			
            selectStmt = conn.prepareStatement(sqlText);
		
			selectStmt.setString(1, resID);
		  	selectStmt.setLong(2, now);
			selectStmt.setString(3, appID);
		    // FOR UPDATE locks the row while it is read.
		    rset = selectStmt.executeQuery();
     		rset.next();

		
			// Write the BLOB value to a file
			Blob xml = rset.getBlob(1);
			// An empty BLOB skips the loop and leaves an empty file.
			totbytesLeft = xml.length();
		    byte[] binaryBuffer = new byte[chunkSize];
			long position = 1;
			// Copies in 1024-byte chunks with a shorter last one: 2500 bytes are read as 1024,
			// 1024 and 452.
			while (totbytesLeft > 0)
			{
				if (chunkSize < totbytesLeft)
				{
					bytesRead = chunkSize;
				}else
				{
					// Fits in an int because it is at most chunkSize here.
					bytesRead = (int)totbytesLeft;
				}
				binaryBuffer = xml.getBytes(position,bytesRead);
				outputFileOutputStream.write(binaryBuffer,0,bytesRead);
				totbytesRead += bytesRead;
				totbytesLeft -= bytesRead;
				position += bytesRead;
			}
				Log.info.msg(LOG_TAG,"Wrote BLOB column data to file "
				+ outputBinaryFile.getName() + ".\n"
				+ totbytesRead + " bytes read.\n");
		}

		catch (IOException e)
		{
			Log.info.msg(LOG_TAG,
				"Caught I/O Exception: (Write BLOB value to file).");
			throw e;
		}

		catch (SQLException e)
		{
			Log.info.msg(LOG_TAG,
				"Caught SQL Exception: (Write BLOB value to file).");
			throw e;
		}

		finally
		{
            try
            {
                if (conn != null)
                {
                    _connectionPool.release(conn, LOG_TAG);
                }
                if (rset != null)
                    rset.close();
			// Close the statement and output stream
            if (selectStmt != null)
                selectStmt.close();
            if (outputFileOutputStream != null)
				outputFileOutputStream.close();
            }
            catch (SQLException sqle)
            {
                Log.warn.msg(LOG_TAG, "error in release connection pool.");
            }
            
		}
	

	  }
}
