/*
 * Groups a description, a name and a value, each held as its own wrapper type rather than a plain
 * string.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Parameter{
  Description  getDescription();
  void setDescription(Description value);
  ParamName  getParamName();
  void setParamName(ParamName value);
  ParamValue  getParamValue();
  void setParamValue(ParamValue value);
}
