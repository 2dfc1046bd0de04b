/*
 * Portal node that links a theme to one book and to one book content, both null until set through
 * their setters and never checked against each other.
 */
package com.renvolin.j2ee;

public class BEAPortalTheme extends BEAPortalNode
{
  private BEAPortalBook _book;
  private BEAPortalBookContent _bookContent;
  
  
  public BEAPortalTheme(BEAPortalDescription portalDescription)
  {
    super(portalDescription);
  }
  
  public void setBook( BEAPortalBook book)
  {
    _book = book;
  }
  
  public BEAPortalBook  getBook()
  {
    return _book;
  }
  
  public void setBookContent( BEAPortalBookContent bookContent)
  {
    _bookContent = bookContent;
  }
  
  public BEAPortalBookContent  getBookContent()
  {
    return _bookContent;
  }
  
}
