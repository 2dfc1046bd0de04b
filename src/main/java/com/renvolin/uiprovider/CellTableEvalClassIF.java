package com.renvolin.uiprovider;

import java.util.Map;

/**
 * Turns the value of a table cell into what the cell shows: { display value, tooltip } (the
 * tooltip may be null). A column names its evaluator class in the UI XML (evalClass), with
 * evalParam values set through setters.
 */
public interface CellTableEvalClassIF {

  /**
   * @param columnModelID the column (data column or abstract type) the value comes from
   * @param value the cell value
   * @param properties the context (properties) of the row
   */
  String[] evaluate(String columnModelID, Object value, Map properties);
}
