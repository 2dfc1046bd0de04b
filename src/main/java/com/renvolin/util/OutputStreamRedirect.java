package com.renvolin.util;

import java.io.OutputStream;
import java.io.PrintStream;

/**
  
  Redirect System.out and System.err to 
  the specified log.
  
  This doesn't throw away the original stream
  but can finalize each line and print with 
  a proper prefix and context.
  
*/
public class OutputStreamRedirect extends OutputStream {
  private static PrintStream _oldSysOut;
  private static PrintStream _oldSysErr;

  private final PrintStream _oldStream;
  private final GenericLog _log;
  private final String _tag;

  /**
    Cause all instances of System.out to output to the log
    as well as to System.out (unless suppressed).
  */
  public static void redirectSysOut(GenericLog log) {
    // Suppressing prevents System.out from getting messages...
    boolean suppressSystemOut = 
      PropertyFile.getBoolean("OutputStreamRedirect.SuppressSystemOut", false); 

    // Null here means the stream only logs and echoes nothing.
    PrintStream out = null;
    if (!suppressSystemOut) {
      out = System.out;
    }
    OutputStreamRedirect osr = 
      new OutputStreamRedirect(out, "System.out", log);
    PrintStream ps = new PrintStream(osr);
    // Saved even when echoing is suppressed, so closeAll() still puts the console stream back.
    _oldSysOut = System.out; // keeping a ref so we can do closeAll
    System.setOut(ps);
  }

  /**
    Cause all instances of System.err to output to the log
    as well as to System.err.
  */
  public static void redirectSysErr(GenericLog log) {
    OutputStreamRedirect osr = new OutputStreamRedirect(System.err, "System.err", log);
    PrintStream ps = new PrintStream(osr);
    _oldSysErr = System.err; // keeping a ref so we can do closeAll
    System.setErr(ps);
  }

  /**
    Close the streams (out/err) and put back the original System streams.
  */
  public static void closeAll() {
    // Closing the redirecting stream flushes any partial line to the log before the original
    // stream is restored.
    System.out.close();
    System.setOut(_oldSysOut);
    _oldSysOut = null;
    System.err.close();
    System.setErr(_oldSysErr);
    _oldSysErr = null;
  }

  /**
   * Holds the current line until a terminator or a flush.
   */
  private StringBuffer _sb = new StringBuffer();

  /**
    Create a log redirection for the stream specified.
  */
  public OutputStreamRedirect(PrintStream oldStream, String tag, GenericLog log) {
    _oldStream = oldStream;
    _tag = tag;
    _log = log;
  }

  /**
    Implement close, at present merely calls flush.
  */
  public void close() {
    flush();
  }

  /**
    As the String is built up, the buffer is flushed when a newline
    (\n or \r\n) is written or flush is called; the buffer becomes the
    data for Log output and the StringBuffer is created anew (clearing
    the old data).
  */
  public void flush() {
    // An empty buffer emits nothing, so blank lines are neither logged nor echoed.
    if (_sb.length() > 0) {
      String s = _sb.toString();
      _log.msg(_tag, s);
      if (_oldStream != null) {
	// println restores the line terminator that was not buffered.
	_oldStream.println(s);
	_oldStream.flush();
      }
      _sb = new StringBuffer();
    }
  }

  public void write(byte[] bytes) {
    write(bytes, 0, bytes.length);
  }

  public void write(byte[] bytes, int off, int len) {
    // A "\n" or "\r\n" ends a line, whether written alone or inside a longer array.
    if ((len == 1) && (bytes[off] == '\n')) {
      flush();
      return;
    }

    if ((len == 2) && (bytes[off] == '\r') && (bytes[off + 1] == '\n')) {
      flush();
      return;
    }

    int start = off;
    for (int k = off; k < off + len; k++) {
      if (bytes[k] == '\n') {
        int end = ((k > start) && (bytes[k - 1] == '\r')) ? k - 1 : k;
        appendBytes(bytes, start, end - start);
        flush();
        start = k + 1;
      }
    }
    appendBytes(bytes, start, off + len - start);
  }

  public void write(int b) {
    // Each byte becomes one char through a sign-extending cast, so non-ASCII bytes are not
    // decoded. The '\n' is not appended; it only triggers the flush.
    char ch = (char) (byte) b;
    if (b == '\n') {
      flush();
      return;
    }
    _sb.append(ch);
  }

  /**
    Given some number of bytes, convert back into chars and append
    to the current StringBuffer.
  */
  private void appendBytes(byte[] bytes, int off, int len) {
    if (len <= 0)
      return;

    // Decoded with the default charset, matching the PrintStream that encoded them.
    char chars[] = new String(bytes, off, len).toCharArray();
    _sb.append(chars);
  }
}
