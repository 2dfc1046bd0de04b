/*
 * Holds a declared process variable: its name, source line, a kind string and its XML type as a
 * qualified name. The three constants are kind names that callers can pass. The constructor does
 * not check that the kind is one of them, and it stores every value as given.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

public class BPELVariable {
  public  static final String TYPE_WSDL_MESSAGE        = "WSDLMessage";
  public  static final String TYPE_XML_SCHEMA_ELEMENT  = "XMLSchemaElement";
  public  static final String TYPE_XML_SCHEMA_SIMPLE   = "XMLSchemaSimple";

  private String _name;
  private int    _lineNo;
  private String _variableType;
  private QName  _xmlType;

  BPELVariable (String name, int lineNo, String variableType, QName xmlType)
  {
    _name = name;
    _lineNo = lineNo;
    
    _variableType = variableType;
    _xmlType = xmlType;
  }
  
  public String getName () {
    return _name;
  }
  
  public int getLineNo () {
    return _lineNo;
  }
  
  public String getVariableType () {
    return _variableType;
  }
  
  public QName getXMLType () {
    return _xmlType;
  }  
}
