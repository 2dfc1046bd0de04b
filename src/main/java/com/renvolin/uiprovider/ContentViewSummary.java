/*
 * Records each cell of a view as a data string, in cell order, and compares two such summaries.
 * equals and hashCode need the same view name, the same number of cells and, position by position,
 * the same cell class with the same trimmed data. compares instead lets each of this summary's
 * cells judge the other summary's cell at the same position. Cells without rules fall back to
 * equals; table cells check row counts or column values through CellRule, and chart cells check
 * the series count. Cell data is parsed as comma-separated lines whose first line is a header.
 */
package com.renvolin.uiprovider;

import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Summary of a view's cell data, compared against other summaries either
 * directly or through cell rules.
 */
public class ContentViewSummary {

  //rule operators
  public static final String OPERATOR_EQUAL = "eq";
  public static final String OPERATOR_NOT_EQUAL = "ne";
  public static final String OPERATOR_LESS_THAN = "lt";
  public static final String OPERATOR_GREATER_THAN = "gt";
  public static final String OPERATOR_LESS_OR_EQUAL = "le";
  public static final String OPERATOR_GREATER_OR_EQUAL = "ge";
  public static final String OPERATOR_IS_NULL = "isnull";
  public static final String OPERATOR_IS_EMPTY = "isempty";
  public static final String OPERATOR_NOT_EMPTY = "notempty";
  public static final String OPERATOR_CONTAINS = "contains";


  private String _viewName;
  private List _cells = new ArrayList ();


  /**
   * The receiver's cell rules are applied to the argument's data, so a.compares(b) and
   * b.compares(a) can differ.
   */
  public boolean compares (ContentViewSummary cvSummary)
  {
      if (!_viewName.equals (cvSummary.getViewName ()) ) {
          return false;
      }
      List cells = cvSummary.getCells ();
      if (cells.size () != _cells.size ()) {
          return false;
      }
      for (int i = 0; i < _cells.size(); i++) {
          CellSummary cs1 = (CellSummary) _cells.get(i);
          CellSummary cs2 = (CellSummary) cells.get(i);
         if (!cs1.compares (cs2)) {
             return false;
         }
      }
      return true;
  }
  public boolean equals (Object obj)
  {
      if (!(obj instanceof ContentViewSummary)) {
          return false;
      }
      ContentViewSummary cvSummary = (ContentViewSummary) obj;
      if (!_viewName.equals (cvSummary.getViewName ()) ) {
          return false;
      }
      List cells = cvSummary.getCells ();
      if (cells.size () != _cells.size ()) {
          return false;
      }
      for (int i = 0; i < _cells.size(); i++) {
          CellSummary cs1 = (CellSummary) _cells.get(i);
          CellSummary cs2 = (CellSummary) cells.get(i);
         if (!cs1.equals (cs2)) {
             return false;
         }
      }
      return true;
  }

  public int hashCode ()
  {
    // The view name is ignored, which is still consistent with equals. Cell hashes are weighted by
    // position: hashes h0 and h1 give h0*1 + h1*2, so swapping two cells usually changes the code.
    int code = 0;
    for (int i = 0; i < _cells.size(); i++) {
        CellSummary cs = (CellSummary) _cells.get(i);
        code += (cs.hashCode () * (i + 1));  //weighted by position
    }
    return code;
  }

  public ContentViewSummary (String viewName) {
    _viewName = viewName;
  }


  public String getViewName () {
    return _viewName;
  }

  public void addCell (CellSummary cellSummary) {
    _cells.add (cellSummary);
  }

  public TableSummary addTableCell (String data) {
    TableSummary ts = new TableSummary ();
    ts.setData (data);
    addCell (ts);
    return ts;
  }


  public ChartSummary addChartCell (String data) {
    ChartSummary cs = new ChartSummary ();
    cs.setData (data);
    addCell (cs);
    return cs;
  }

  public List getCells () {
    return _cells;
  }

  

public static abstract class CellSummary {

  protected String _data;
  protected List _rules;

  public String getData () {
    return _data;
  }

  public void setData (String data) {
    _data = data;
  }

  public List getRules () {
    return _rules;
  }

  public void setRules (List rules) {
    _rules = rules;
  }
  public int hashCode ()
  {
    // Uses the trimmed data, matching equals, which also ignores surrounding whitespace.
    return (_data == null ? 0 : _data.trim ().hashCode ());
  }
  public boolean equals (Object obj)
  {
    if (!(obj instanceof CellSummary)) {
      return false;
    }
    // Requires the exact same class, so a TableSummary never equals a ChartSummary even when their
    // data matches.
    if (!obj.getClass ().getName ().equals (getClass ().getName ())) {
      return false;
    }

    CellSummary cellSummary = (CellSummary) obj;

    String data = cellSummary.getData ();

    if (_data == null) {
      return (data == null);
    }
    if (data == null) {
      return false;
    }
    return _data.trim ().equals (data.trim ());
  }

  public abstract boolean compares (CellSummary cellSummary);

  /**
   * Each line is trimmed and split on commas through Util.stringToList; reading stops at the first
   * blank line, and an IOException yields null instead of a list.
   */
  protected List parseData (String dataString) {

    List dataList = new ArrayList ();

    BufferedReader reader = new BufferedReader (new StringReader (dataString));

    String line = null;
    try {
      while ((line = reader.readLine ()) != null) {
        line = line.trim ();
        if (line.length () == 0) {
          break; //stop at the first blank line
        }
        List list = Util.stringToList (line, ",");
        dataList.add (list);
      }

      reader.close ();

    } catch (IOException e) {
      return null;
    }

    return dataList;
  }

  /**
   * Uses s.equals on each element and returns -1 when s is absent.
   */
  protected int indexOf (List list, String s) {
    for (int i = 0; i < list.size (); i++) {
      if (s.equals (list.get (i))) {
        return i;
      }
    }
    return -1;
  }
}



  public static class TableSummary extends CellSummary {

      //const
      public static final String VARIABLE_ROWS = "$ROWS";


      public boolean compares (CellSummary cellSummary) {

          if (_rules == null || _rules.isEmpty ()) {
              return equals (cellSummary);
          }
          // The data parsed is the other cell's data; this cell's own data is not consulted once
          // rules exist.
          List dataList = parseData (cellSummary.getData ());
          for (Iterator iter = _rules.iterator (); iter.hasNext (); ) {
              CellRule rule = (CellRule) iter.next ();
              String name = rule.getName ();
              if (name.equals (VARIABLE_ROWS)) {
                  //compare rows
                  String value = String.valueOf (dataList.size () - 1);
                  if (!rule.check (value)) {
                      return false;
                  }
              } else {
                  //compare columns (assume has header)
                  int idx =  dataList.isEmpty () ? -1 : indexOf ((List) dataList.get (0), name);
                  if (idx < 0) {
                      return false;
                  }
                  // Collects the value at that column position from every line after the header.
                  String[] values = new String[dataList.size () - 1];
                  for (int i = 1; i < dataList.size (); i++) {
                      List list = (List) dataList.get (i);
                      values[i - 1] = (String) list.get (idx);
                  }
                  if (!rule.check (values)) {
                      return false;
                  }
              }
          }
          return true;
      }

  }

public static class ChartSummary extends CellSummary {

    //const
    public static final String VARIABLE_SERIES = "$SERIES";

    public boolean compares (CellSummary cellSummary) {
  
        if (_rules == null || _rules.isEmpty ()) {
            return equals (cellSummary);
        }
        // Only $SERIES rules are evaluated; rules with any other name are ignored.
        List dataList = parseData (cellSummary.getData ());
        for (Iterator iter = _rules.iterator (); iter.hasNext (); ) {
            CellRule rule = (CellRule) iter.next ();
            String name = rule.getName ();
            if (name.equals (VARIABLE_SERIES)) {
                //compare series
                List list = dataList.isEmpty () ? new ArrayList () : (List) dataList.get (0);
                String value = String.valueOf (list.size ());
                if (!rule.check (value)) {
                    return false;
                }
            }
        }
        return true;
    }
  }

public static class CellRule {

  //fields
  private String _name;
  private String _value;
  private String _operator;

  //constructor
  public CellRule (String name, String value, String operator) {
    _name = name;
    _value = value;
    _operator = operator;
  }

  //accessor
  public String getName () {
    return _name;
  }

  public String getValue () {
    return _value;
  }

  public String getOperator () {
    return _operator;
  }


  //method
  public boolean check (String value) {

    // Both strings are parsed first; the numeric comparison is used only when both parse,
    // otherwise the strings are compared. The argument value goes on the left and the rule's value
    // on the right.
    Double n1 = toDouble (_value);
    Double n2 = toDouble (value);

    if (OPERATOR_CONTAINS.equals (_operator)) {
      //a single value "contains" the reference value only when equal to it
      return (_value.equals (value));
    }
    else
    if (OPERATOR_EQUAL.equals(_operator)) {
      if (n1 == null || n2 == null) {
        return (_value.equals (value));
      }
      else {
        return (n1.equals (n2));
      }
    }
    else
    if (OPERATOR_NOT_EQUAL.equals(_operator)) {
      if (n1 == null || n2 == null) {
        return !(_value.equals (value));
      }
      else {
        return !(n1.equals (n2));
      }
    }
    else
    if (OPERATOR_LESS_THAN.equals(_operator)) {
      if (n1 == null || n2 == null) {
        return value.compareTo (_value) < 0;
      }
      else {
        // Comparing numerically matters here: for rule "lt" with reference "10" and value "9", the
        // check is 9 < 10, which is true, whereas "9".compareTo("10") is positive.
        return n2.doubleValue () < n1.doubleValue ();
      }
    }
    else
    if (OPERATOR_LESS_OR_EQUAL.equals (_operator)) {
      if (n1 == null || n2 == null) {
        return value.compareTo (_value) <= 0;
      }
      else {
        return n2.doubleValue () <= n1.doubleValue ();
      }
    }
    else
    if (OPERATOR_GREATER_THAN.equals (_operator)) {
      if (n1 == null || n2 == null) {
        return value.compareTo (_value) > 0;
      }
      else {
        return n2.doubleValue () > n1.doubleValue ();
      }
    }
    else
    if (OPERATOR_GREATER_OR_EQUAL.equals (_operator)) {
      if (n1 == null || n2 == null) {
        return value.compareTo (_value) >= 0;
      }
      else {
        return n2.doubleValue () >= n1.doubleValue ();
      }
    }
    // Any operator string not matched above, including null, ends here and the check fails.
    return false;
  }

  public boolean check (String[] values) {

    for (int i = 0; i < values.length; i++) {
      // For contains, one passing value is enough to return true; for every other operator, each
      // value must pass.
      if (OPERATOR_CONTAINS.equals (_operator)) {
        if (check (values[i])) {
          return true;
        }
      } else {
        if (!check (values[i])) {
          return false;
        }
      }
    }
    // With an empty array, contains gives false and every other operator gives true. For values
    // {"1","5"} under rule gt "2", "1" fails and the result is false.
    return !OPERATOR_CONTAINS.equals (_operator);
  }

  //helper
  private Double toDouble (String value) {
    try {
      // A non-numeric string gives null, which makes check fall back to comparing strings.
      return Double.valueOf (value);
    } catch (NumberFormatException ex) {
      return null;
    }
  }
}

}
