/*
 * Holds two independent, ordered lists of calculations for a list type: one of row calculations
 * and one of column calculations. Each list has its own methods to read all or one element, count,
 * replace, insert, append and remove. Indexes are counted within one list only, so row and column
 * positions never affect each other. Factory creates or parses instances through the XMLBeans
 * context type loader with this interface's schema type.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CalculationListType extends XmlObject {
  /**
   * Resolved once from the shared type system. Every Factory call passes it so that results match
   * this interface.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CalculationListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
          .resolveHandle("calculationlisttype3abetype");

  /**
   * The array overload returns every row calculation in document order. The indexed overload
   * returns the one at that position, counted among row calculations only.
   */
  RowCalculationType[] getRowCalculationArray();

  RowCalculationType getRowCalculationArray(int index);

  /**
   * Sets the index range: get, set and remove take 0 to size-1, while insertNew also takes size
   * itself, which appends.
   */
  int sizeOfRowCalculationArray();

  /**
   * Replaces the whole row list with the given array. The indexed overload overwrites one position
   * and leaves the count unchanged.
   */
  void setRowCalculationArray(RowCalculationType[] rowCalculationArray);

  void setRowCalculationArray(int index, RowCalculationType rowCalculation);

  /**
   * Creates an empty row calculation at the index and moves later ones up. For example, with size
   * 3, insertNewRowCalculation(1) puts the new one at 1, the old entries at 1 and 2 move to 2 and
   * 3, and the size becomes 4.
   */
  RowCalculationType insertNewRowCalculation(int index);

  /**
   * Appends an empty row calculation after the last one and returns it, so the caller fills it in
   * place.
   */
  RowCalculationType addNewRowCalculation();

  void removeRowCalculation(int index);

  /**
   * The column list follows the same index rules as the row list but is counted separately, so
   * removing a row calculation never moves a column calculation.
   */
  ColumnCalculationType[] getColumnCalculationArray();

  ColumnCalculationType getColumnCalculationArray(int index);

  int sizeOfColumnCalculationArray();

  void setColumnCalculationArray(ColumnCalculationType[] columnCalculationArray);

  void setColumnCalculationArray(int index, ColumnCalculationType columnCalculation);

  ColumnCalculationType insertNewColumnCalculation(int index);

  ColumnCalculationType addNewColumnCalculation();

  void removeColumnCalculation(int index);

  public static final class Factory {
    /**
     * Creates a detached, empty list, with either default or caller-supplied options.
     */
    public static CalculationListType newInstance() {
      return (CalculationListType) XmlBeans.getContextTypeLoader().newInstance(CalculationListType.type, null);
    }

    public static CalculationListType newInstance(XmlOptions options) {
      return (CalculationListType) XmlBeans.getContextTypeLoader().newInstance(CalculationListType.type, options);
    }

    /**
     * Each parse overload reads its source as this schema type, casts the result, and reports
     * malformed input as XmlException.
     */
    public static CalculationListType parse(String xmlAsString) throws XmlException {
      return (CalculationListType) XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, CalculationListType.type, null);
    }

    public static CalculationListType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CalculationListType.type, options);
    }

    public static CalculationListType parse(File file) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(file, CalculationListType.type, null);
    }

    public static CalculationListType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(file, CalculationListType.type, options);
    }

    public static CalculationListType parse(URL u) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(u, CalculationListType.type, null);
    }

    public static CalculationListType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(u, CalculationListType.type, options);
    }

    public static CalculationListType parse(InputStream is) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(is, CalculationListType.type, null);
    }

    public static CalculationListType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(is, CalculationListType.type, options);
    }

    public static CalculationListType parse(Reader r) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(r, CalculationListType.type, null);
    }

    public static CalculationListType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(r, CalculationListType.type, options);
    }

    public static CalculationListType parse(XMLStreamReader sr) throws XmlException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(sr, CalculationListType.type, null);
    }

    public static CalculationListType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(sr, CalculationListType.type, options);
    }

    public static CalculationListType parse(Node node) throws XmlException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(node, CalculationListType.type, null);
    }

    public static CalculationListType parse(Node node, XmlOptions options) throws XmlException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(node, CalculationListType.type, options);
    }

    public static CalculationListType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(xis, CalculationListType.type, null);
    }

    public static CalculationListType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (CalculationListType) XmlBeans.getContextTypeLoader().parse(xis, CalculationListType.type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CalculationListType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CalculationListType.type, options);
    }

    private Factory() {
    }
  }
}
