/*
 * Carries one tree-table cell's data: a status code, a list of values, a display string and a
 * tooltip. toString returns the display string, so a renderer that shows toString displays that
 * string.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.List;

public class TreeTableGraphicCellData implements Serializable
{
  /**
   * Status codes run from 0 to 3; these fields are not final, and the constructor accepts any int
   * without checking it.
   */
  public static int STATUS_GRAY = 0;
  public static int STATUS_GREEN = 1;
  public static int STATUS_YELLOW = 2;
  public static int STATUS_RED = 3;

  /**
   * Ready-made HTML img tags for 9 by 9 icons under a relative images path, one per status colour.
   */
  public static String ICON_GRAY = "<img src=\"images/grayicon.gif\" width=\"9\" height=\"9\">";
  public static String ICON_GREEN = "<img src=\"images/greenicon.gif\" width=\"9\" height=\"9\">";
  public static String ICON_RED = "<img src=\"images/redicon.gif\" width=\"9\" height=\"9\">";
  public static String ICON_YELLOW = "<img src=\"images/yellowicon.gif\" width=\"9\" height=\"9\">";
  
  private int _status;
  private List _values;
  private String _value;
  private String _toolTip;
  
  public TreeTableGraphicCellData(int status,
                                  List values,
                                  String value,
                                  String toolTip)
  {
    _status = status;
    _values = values;
    _value = value;
    _toolTip = toolTip;
  }
  
  public int getStatus()
  {
    return _status;
  }
  
  public void setValues(List values)
  {
  	_values = values;
  }
  
  public List getValues()
  {
    return _values;
  }  
  
  public String getValue()
  {
  	return _value;
  }
  
  public String getToolTip()
  {
  	return _toolTip;
  }
  
  public String toString()
  {
    return _value;  
  }
}
