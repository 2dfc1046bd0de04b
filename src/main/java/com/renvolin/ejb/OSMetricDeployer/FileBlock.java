/*
 * Fixed-size serializable byte buffer with a fill count: addBytes appends at the count, hasSpace
 * tells whether more fits, and reset rewinds the count without clearing old bytes.
 */
package com.renvolin.ejb.OSMetricDeployer;

import java.io.Serializable;

public class FileBlock
  implements Serializable
{
  private int    _bytesRead;
  private byte[] _buffer;

  public FileBlock( int blockSize )
  {
    _buffer = new byte[blockSize];

    reset();
  }

  public void reset()
  {
    setBytesRead( 0 );
  }

  /**
   * Getter for property _bytesRead
   * @return Value of property _bytesRead
   */
  public int getBytesRead()
  {
    return _bytesRead;
  }

  /**
   * Setter for property _bytesRead
   * @param bytesRead New value of property _bytesRead
   */
  public void setBytesRead( int bytesRead )
  {
    _bytesRead = bytesRead;
  }

  /**
   * Getter for property _buffer
   * @return Value of property _buffer
   */
  public byte[] getBuffer()
  {
    return _buffer;
  }

  public void addBytes( byte[] bytes )
  {
    // No space check here; callers must ask hasSpace first, or arraycopy throws
    // IndexOutOfBoundsException past the buffer end.
    System.arraycopy( bytes, 0, _buffer, _bytesRead, bytes.length );

    _bytesRead += bytes.length;
  }

  public boolean hasSpace( int numBytes )
  {
    // Inclusive comparison: with a 10-byte buffer holding 6, hasSpace(4) is true but hasSpace(5) is
    // false.
    return ( _bytesRead + numBytes <= _buffer.length );
  }
}
