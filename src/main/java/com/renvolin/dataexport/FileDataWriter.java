/*
 * Writes export rows as comma-separated text, one file per entity type, under an output directory
 * and file name prefix taken from the first two writer arguments. The first writeData for a type
 * opens its file, writes the given headers as the first line unless it is appending to a file that
 * already exists, and keeps the stream for later rows; headers passed on later calls for that type
 * are not written. Streams are buffered, so rows reach disk only on flush or close, and close
 * forgets every stream.
 */
package com.renvolin.dataexport;

import com.renvolin.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class FileDataWriter extends DataWriter {
    /**
     * One formatter shared by every instance, fixed to UTC by the static block below.
     */
    private final static DateFormat df = new SimpleDateFormat ("MM/dd/yyyy HH:mm:ss"); 
    private static final String LOG_TAG = "FileDataWriter";
    
    static {
        df.setTimeZone (TimeZone.getTimeZone ("UTC"));
    }
    private String _outDir;
    private String _prefix;
    /**
     * Entity type name to its open buffered stream; an entry exists from the first write until
     * close.
     */
    private Map _openStreams = new HashMap();
    /**
     * When set, files go into this folder below the output directory.
     */
    private String _subDir;
    
    /**
     * Chooses between appending to and truncating an existing file, and decides whether the header
     * is written on open.
     */
    private boolean _append = false;
    private boolean _cleanup = false;
    
    public FileDataWriter (List columns, boolean convertTime, String[] args) throws IOException { 
        super (columns, convertTime, args);
        // args needs at least two values, directory then prefix, or the constructor fails with an
        // index error.
        _outDir = args[0];
        _prefix = args[1];
    }
    
    // data is a list, not a map
    public void writeData (String entityType, List headers, List data, int dataColumnStart) throws IOException {
        OutputStream stream = getStreamForEntity (entityType, headers);
        // getBytes uses the platform default charset.
        stream.write (toCsvString (data, dataColumnStart).getBytes());
    }
    
    public void setAppend (boolean append) {
        _append = append;
    }
    
    /**
     * Columns below dataColumnStart are quoted and the rest are written bare unless they hold a comma
     * or double quote; quotes inside quoted cells are doubled. A null adds no text
     * but keeps its comma. Column 0 is turned from epoch millis into a UTC date when enabled, e.g.
     * "0" becomes "01/01/1970 00:00:00"; non-numeric values stay unchanged.
     */
    private String toCsvString (List items, int dataColumnStart) {
        // With dataColumnStart 1, items ["a", null, "x,y"] become "a",,"x,y" and a newline: column
        // 0 is quoted, the null keeps only its comma and the last value is quoted because it holds
        // a comma.
        StringBuffer sb = new StringBuffer();
        Iterator it = items.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            // null is replaced with empty cell
            if (obj != null) {
                if (i < dataColumnStart) {
                    if (i == 0 && convertTimeFormat()) { // timestamp column
                        try {
                            // A value that does not parse as a long keeps its text and is then
                            // quoted like any other key column.
                            obj = df.format (new Date (Long.parseLong (obj.toString())));
                        } catch (Exception ex) {
                        }
                    }
                    sb.append ("\"");
                    sb.append (obj.toString().replaceAll ("\"", "\"\""));
                    sb.append ("\"");
                } else {
                    String s = obj.toString();
                    if (s.indexOf (',') >= 0 || s.indexOf ('"') >= 0) {
                        s = "\"" + s.replaceAll ("\"", "\"\"") + "\"";
                    }
                    sb.append (s);
                }
            }
            // Commas go only between items, so a row has no trailing comma.
            if (it.hasNext()) {                
                sb.append (",");
            }
            i++;
        }
        sb.append ("\n");
        return sb.toString();
    }
    
    public String getOutputDirectory() {
        if (_subDir != null) {
            // e.g. output directory "out" with subdirectory "s1" gives "out" + separator + "s1".
            return (new StringBuffer()).append(_outDir).append (File.separator).append (_subDir).toString();
        }
        
        return _outDir;
    }
    
    private OutputStream getStreamForEntity (String entityType, List headers) throws IOException {
        OutputStream stream = (OutputStream) _openStreams.get (entityType);
        if (stream == null) {
            // Dots in the type name become underscores, e.g. prefix "ev_" and type "a.b" give
            // ev_a_b.csv.
            String filename = (new StringBuffer()).append (getOutputDirectory()).append (File.separator)
            .append (_prefix).append (entityType.replaceAll("\\.", "_")).append (".csv").toString();
            File f = new File (filename);
            // Checked before opening because opening the stream creates the file, which would hide
            // whether it existed.
            boolean exists = f.exists();
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            
            Log.info.msg (LOG_TAG, "Openning " + filename + " for writing, append = " + exists);
            stream = new BufferedOutputStream (new FileOutputStream (filename, _append));
            
            _openStreams.put (entityType, stream);
            
            // The header is skipped only when appending to a file that existed, so an appended
            // file gets no second header line.
            if (!_append || !exists) {
                stream.write (toCsvString (headers, Integer.MAX_VALUE).getBytes());
            }
        }
        return stream;
    }
    
    public void setSubDir (String subDir) {
        _subDir = subDir;
    }
    
    public void flush (String entityType) throws IOException {
        OutputStream stream = (OutputStream) _openStreams.get(entityType);
                
        // A type that has never been written has no stream, and flushing it does nothing.
        if (stream != null) {
            stream.flush();
        }
    }
    public void flush() throws IOException {        
        Iterator it = _openStreams.values().iterator();
        while (it.hasNext()) {
            OutputStream stream = (OutputStream) it.next();
            stream.flush();
        }
    }
    
    public void close() throws IOException {
        Iterator it = _openStreams.values().iterator();
        while (it.hasNext()) {
            OutputStream stream = (OutputStream) it.next();
            stream.close();
        }
        
        // After clearing, a later write for the same type opens its file again, truncating it
        // unless append is set and writing the header again.
        _openStreams.clear();
    }
    
    public void setCleanup (boolean clean) {
        _cleanup = clean;
    }
    
    public void setPrefix (String prefix) {
        _prefix = prefix;
    }
    
    public String getOutDir() {
        return _outDir;
    }
    
}
