/*
 * Splits the wrapped meta object's ID on '#' into up to three parts: a value object type, an
 * attribute name and a Java type. Each part is parsed once in the constructor and kept in its own
 * field, and the getters return those fields. Equality and hash code are left to the base meta
 * object.
 */
package com.renvolin.model;

import com.renvolin.model.meta.MetaObject;

import java.util.StringTokenizer;

/**
 * Meta object whose ID holds the value object type, attribute name and
 * Java type, separated by '#'.
 */
public class JMXMetaObject extends MetaObject
{
  private String _valueObjectType;
  private String _attributeName;
  private String _javaType;
  
  public JMXMetaObject(MetaObject metaObject)
  {
    super(metaObject);
    
    // StringTokenizer treats consecutive '#' as one delimiter and skips empty tokens, so "A##C"
    // gives value object type "A", attribute name "C" and a null Java type. Any part the ID lacks
    // stays null.
    StringTokenizer st = new StringTokenizer(super.getID(), "#");
    if(st.hasMoreTokens())
    {
      _valueObjectType = st.nextToken();
    }
    if(st.hasMoreTokens())
    {
      _attributeName = st.nextToken();
    }
    if(st.hasMoreTokens())
    {
      _javaType = st.nextToken();
    }
  }
    
  public int hashCode()
  {
    return super.hashCode();
  }
  
  public boolean equals(Object o)
  {
    return super.equals(o);
  }
  
  /**
   * Only the value object type of the three parsed parts is printed; the attribute name and Java
   * type are left out.
   */
  public String toString()
  {
    return new StringBuffer().append("JMXMetaObject: ID: ")
                      .append(super.getID())
                      .append(" IDMetaType: ")
                      .append(super.getIDMetaType())
                      .append(" MetaType: ")
                      .append(super.getMetaType())
                      .append(" ValueObjectType: ")
                      .append(_valueObjectType).toString();
  }

  public String getValueObjectType()
  {
    return _valueObjectType;
  }

  public String getAttributeName()
  {
    return _attributeName;
  }
  
  public String getJavaType()
  {
    return _javaType;
  }
}
