package com.renvolin.dataexport;

import java.io.IOException;
import java.util.List;

/**
 * Output of an export: rows of one entity type at a time, written to files (FileDataWriter) or to
 * database tables (JdbcDataWriter). The writer is built from the export configuration: the
 * exported columns, whether the time column is written as a date, and the output arguments.
 */
public abstract class DataWriter
{
    private final boolean _convertTime;

    /**
     * @param columns the exported key columns
     * @param args output arguments (directory and prefix, or database and table prefix), read by
     *        the subclass
     */
    protected DataWriter(List columns, boolean convertTime, String[] args)
    {
	_convertTime = convertTime;
    }

    /** whether the first (time) column is converted from millis to a date */
    public boolean convertTimeFormat()
    {
	return _convertTime;
    }

    /**
     * Writes one row of an entity type.
     * @param headers column names of the entity type
     * @param data the row values, in header order
     * @param dataColumnStart index of the first data (metric) column; the columns before it are
     *        keys
     */
    public abstract void writeData(String entityType, List headers, List data,
				   int dataColumnStart) throws IOException;

    public abstract void flush(String entityType) throws IOException;

    public abstract void flush() throws IOException;

    public abstract void close() throws IOException;

    /** whether rows are added to existing output */
    public abstract void setAppend(boolean append);

    /** prefix of the output file or table names */
    public abstract void setPrefix(String prefix);
}
