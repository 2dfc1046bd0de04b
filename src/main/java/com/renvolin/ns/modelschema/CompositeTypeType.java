/*
 * Defines the XMLBeans binding for one composite type entry of the model schema. It is an
 * XmlObject view whose accessors read and write the child elements and attributes of one XML
 * element, plus a static Factory that creates or parses such objects. Every Factory method goes to
 * the type loader of the current thread's context class loader and always passes the shared static
 * type handle, so the content is built or parsed as this schema type. That handle is resolved
 * once, when the interface is first initialized, through CompositeTypeTypeHelper, which supplies
 * this interface's Class so its class loader can find the compiled type system. Single-valued
 * members come in pairs: plain get/set use Java values and x-prefixed forms use typed XmlObject
 * values. isSet/unset test for or remove optional items, and matchPattern is a repeated element
 * handled by index.
 */
package com.renvolin.ns.modelschema;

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

/**
 * Only some members have isSet/unset: usageSemantic, aggregationMethod, valueSemantic, storageType
 * and the three attributes offer get/set alone, so they cannot be removed through this interface.
 * The name attribute is typed as XmlID, and its value must satisfy that XML ID type. Instances
 * come from Factory or from a parent such as CompositeTypesType's complexType accessors, never
 * from a constructor here.
 */
public interface CompositeTypeType extends XmlObject {
  /** The factory to create new XmlObject instances. */
  public static final class Factory {
    /**
     * @see XmlObject.Factory#newInstance()
     * @return an empty XmlObject instance
     */
    public static CompositeTypeType newInstance() {
      // The loader returns a plain XmlObject, and the cast can only succeed because the loader was
      // asked for CompositeTypeType.type. A null options argument means default settings. This is
      // often the first access to the static type field, so a failure to resolve the type system
      // is thrown from whichever Factory call comes first.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().newInstance(CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#newInstance(XmlOptions)
     * @param options an XmlOptions instance
     * @return an empty XmlObject instance
     */
    public static CompositeTypeType newInstance(XmlOptions options) {
      // Hands the given XmlOptions to the loader unchanged. Passing null makes this overload
      // behave exactly like the no-argument one, which passes null itself.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().newInstance(CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(String)
     * @param s the string value to parse
     */
    public static CompositeTypeType parse(String s) throws XmlException {
      // Treats the whole string as XML text. Malformed or non-conforming content is reported as
      // XmlException, and no IOException is declared because the input is already in memory,
      // unlike the File, URL, stream and Reader forms.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(s, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(String, XmlOptions)
     * @param s the string value to parse
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(String s, XmlOptions options) throws XmlException {
      // The options travel with the string to the loader, which is how callers supply load-time
      // settings such as an error listener or line-number tracking. With null it matches the
      // one-argument form.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(s, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(File)
     * @param file the file from which to load an xml document
     */
    public static CompositeTypeType parse(File file) throws XmlException, IOException {
      // Reads the file and parses it, so two failure kinds must be handled: IOException when the
      // file cannot be read, and XmlException when its contents are not acceptable XML.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(file, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(File, XmlOptions)
     * @param file the file from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(File file, XmlOptions options) throws XmlException, IOException {
      // Same path as the File overload above, with the caller's options forwarded to the loader.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(file, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(URL)
     * @param url the url from which to load an xml document
     */
    public static CompositeTypeType parse(URL url) throws XmlException, IOException {
      // Fetches the document from the URL before parsing. A fetch problem surfaces as IOException
      // before any XML is examined, while bad content surfaces as XmlException.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(url, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(URL, XmlOptions)
     * @param url the url from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(URL url, XmlOptions options) throws XmlException, IOException {
      // URL variant that forwards options; null options give the same outcome as the one-argument
      // URL form.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(url, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(InputStream)
     * @param stream the InputStream from which to load an xml document
     */
    public static CompositeTypeType parse(InputStream stream) throws XmlException, IOException {
      // The input is raw bytes, so turning them into characters is left to the loader rather than
      // done by the caller, unlike the Reader overload.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(stream, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(InputStream, XmlOptions)
     * @param stream the InputStream from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
      // Byte-stream form with options; any load settings in the options apply to this single parse
      // only, since a fresh call is made to the loader.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(stream, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(Reader)
     * @param reader the reader from which to load an xml document
     */
    public static CompositeTypeType parse(Reader reader) throws XmlException, IOException {
      // The Reader yields characters that are already decoded. Any encoding named inside the XML
      // text therefore cannot change how those characters were produced.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(reader, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(Reader, XmlOptions)
     * @param reader the reader from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
      // Reader form with options, forwarded unchanged to the loader together with the reader and
      // the fixed schema type.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(reader, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(XMLStreamReader)
     * @param reader the XMLStreamReader from which to load an xml document
     */
    public static CompositeTypeType parse(XMLStreamReader reader) throws XmlException {
      // Takes StAX events instead of text. Only XmlException is declared, so no checked I/O
      // exception leaves this method.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(reader, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(XMLStreamReader, XmlOptions)
     * @param reader the XMLStreamReader from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
      // StAX form with options; like the one-argument form it declares only XmlException.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(reader, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(Node)
     * @param node the Node from which to load an xml document
     */
    public static CompositeTypeType parse(Node node) throws XmlException {
      // Builds the typed object from a DOM node that is already in memory. As with the StAX forms,
      // the only checked exception is XmlException.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(node, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(Node, XmlOptions)
     * @param node the Node from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(Node node, XmlOptions options) throws XmlException {
      // DOM form with options, passed to the loader along with the node and this schema type.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(node, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#parse(XMLInputStream)
     * @param stream the XMLInputStream from which to load an xml document
     */
    public static CompositeTypeType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
      // Uses the XMLBeans XMLInputStream event API. Its read errors are declared as
      // org.apache.xmlbeans.xml.stream.XMLStreamException, a different class from
      // javax.xml.stream.XMLStreamException despite the shared simple name.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(stream, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#parse(XMLInputStream, XmlOptions)
     * @param stream the XMLInputStream from which to load an xml document
     * @param options an XmlOptions instance
     */
    public static CompositeTypeType parse(XMLInputStream stream, XmlOptions options) throws XmlException,
        XMLStreamException {
      // XMLInputStream form with options; both XmlException and the XMLBeans XMLStreamException
      // must still be handled.
      return (CompositeTypeType) XmlBeans.getContextTypeLoader().parse(stream, CompositeTypeType.type, options);
    }

    /**
     * @see XmlObject.Factory#newValidatingXMLInputStream(XMLInputStream)
     * @param stream the XMLInputStream to use to create the validating XMLInputStream
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException,
        XMLStreamException {
      // Returns a wrapping stream instead of an object. Events read through it are checked against
      // this schema type as the caller consumes them, so validation problems show up during
      // reading, not at this call.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, CompositeTypeType.type, null);
    }

    /**
     * @see XmlObject.Factory#newValidatingXMLInputStream(XMLInputStream, XmlOptions)
     * @param stream the XMLInputStream to use to create the validating XMLInputStream
     * @param options an XmlOptions instance
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options)
        throws XmlException, XMLStreamException {
      // Validating-stream form with options, which are handed to the loader together with the
      // source stream and this schema type.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, CompositeTypeType.type, options);
    }
    
    /** Not an instantiable class */
    private Factory() {
    }
  } 

  /** schema type comprising this XmlObject implementation */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      (CompositeTypeTypeHelper.compositeTypeTypeClass == null ? CompositeTypeTypeHelper.compositeTypeTypeClass = CompositeTypeTypeHelper.loadClass("com.renvolin.ns.modelschema.CompositeTypeType") : CompositeTypeTypeHelper.compositeTypeTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("compositetypetype12fetype");

  /** 
   * Gets the "displayName" element.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getDisplayName();

  /** 
   * Gets (as xml) the "displayName" element.
   * @return the <code>org.apache.xmlbeans.XmlString</code> value
   */
  org.apache.xmlbeans.XmlString xgetDisplayName();

  /** 
   * True if has "displayName" element, false otherwise.
   */
  boolean isSetDisplayName();

  /** 
   * Sets the "displayName" element.
   *
   * @param displayName the <code>java.lang.String</code> value
   */
  void setDisplayName(java.lang.String displayName);

  /** 
   * Sets (as xml) the "displayName" element.
   *
   * @param displayName an <code>org.apache.xmlbeans.XmlString</code> value
   */
  void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
  
  /** Removes the "displayName" element */
  void unsetDisplayName();

  /** 
   * Gets the "description" element.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getDescription();

  /** 
   * Gets (as xml) the "description" element.
   * @return the <code>org.apache.xmlbeans.XmlString</code> value
   */
  org.apache.xmlbeans.XmlString xgetDescription();

  /** 
   * True if has "description" element, false otherwise.
   */
  boolean isSetDescription();

  /** 
   * Sets the "description" element.
   *
   * @param description the "description" element value to set
   */
  void setDescription(java.lang.String description);

  /** 
   * Sets (as xml) the "description" element.
   *
   * @param description an <code>org.apache.xmlbeans.XmlString</code> value
   */
  void xsetDescription(org.apache.xmlbeans.XmlString description);
  
  /** Removes the "description" element */
  void unsetDescription();

  /** 
   * Gets the "usageSemantic" element.
   * @return the <code>com.renvolin.ns.modelschema.UsageSemanticType.Enum</code> value
   */
  com.renvolin.ns.modelschema.UsageSemanticType.Enum getUsageSemantic();

  /** 
   * Gets (as xml) the "usageSemantic" element.
   * @return an <code>com.renvolin.ns.modelschema.UsageSemanticType</code> value
   */
  com.renvolin.ns.modelschema.UsageSemanticType xgetUsageSemantic();

  /** 
   * Sets the "usageSemantic" element.
   *
   * @param usageSemantic the <code>com.renvolin.ns.modelschema.UsageSemanticType.Enum</code> value
   */
  void setUsageSemantic(com.renvolin.ns.modelschema.UsageSemanticType.Enum usageSemantic);

  /** 
   * Sets (as xml) the "usageSemantic" element.
   *
   * @param usageSemantic an <code>com.renvolin.ns.modelschema.UsageSemanticType</code> value
   */
  void xsetUsageSemantic(com.renvolin.ns.modelschema.UsageSemanticType usageSemantic);

  /** 
   * Gets the "aggregationMethod" element.
   * @return the <code>com.renvolin.ns.modelschema.AggregationMethodType.Enum</code> value
   */
  com.renvolin.ns.modelschema.AggregationMethodType.Enum getAggregationMethod();

  /** 
   * Gets (as xml) the "aggregationMethod" element.
   * @return an <code>com.renvolin.ns.modelschema.AggregationMethodType</code> value
   */
  com.renvolin.ns.modelschema.AggregationMethodType xgetAggregationMethod();

  /** 
   * Sets the "aggregationMethod" element.
   *
   * @param aggregationMethod the <code>com.renvolin.ns.modelschema.AggregationMethodType.Enum</code> value
   */
  void setAggregationMethod(com.renvolin.ns.modelschema.AggregationMethodType.Enum aggregationMethod);

  /** 
   * Sets (as xml) the "aggregationMethod" element.
   *
   * @param aggregationMethod an <code>com.renvolin.ns.modelschema.AggregationMethodType</code> value
   */
  void xsetAggregationMethod(com.renvolin.ns.modelschema.AggregationMethodType aggregationMethod);

  /** 
   * Gets the "valueSemantic" element.
   * @return the <code>com.renvolin.ns.modelschema.ValueSemanticType.Enum</code> value
   */
  com.renvolin.ns.modelschema.ValueSemanticType.Enum getValueSemantic();

  /** 
   * Gets (as xml) the "valueSemantic" element.
   * @return an <code>com.renvolin.ns.modelschema.ValueSemanticType</code> value
   */
  com.renvolin.ns.modelschema.ValueSemanticType xgetValueSemantic();

  /** 
   * Sets the "valueSemantic" element.
   *
   * @param valueSemantic the <code>com.renvolin.ns.modelschema.ValueSemanticType.Enum</code> value
   */
  void setValueSemantic(com.renvolin.ns.modelschema.ValueSemanticType.Enum valueSemantic);

  /** 
   * Sets (as xml) the "valueSemantic" element.
   *
   * @param valueSemantic an <code>com.renvolin.ns.modelschema.ValueSemanticType</code> value
   */
  void xsetValueSemantic(com.renvolin.ns.modelschema.ValueSemanticType valueSemantic);

  /** 
   * Gets the "eventSemantic" element.
   * @return the <code>com.renvolin.ns.modelschema.EventSemanticType.Enum</code> value
   */
  com.renvolin.ns.modelschema.EventSemanticType.Enum getEventSemantic();

  /** 
   * Gets (as xml) the "eventSemantic" element.
   * @return an <code>com.renvolin.ns.modelschema.EventSemanticType</code> value
   */
  com.renvolin.ns.modelschema.EventSemanticType xgetEventSemantic();

  /** 
   * True if has "eventSemantic" element, false otherwise.
   */
  boolean isSetEventSemantic();

  /** 
   * Sets the "eventSemantic" element.
   *
   * @param eventSemantic the "eventSemantic" element value to set
   */
  void setEventSemantic(com.renvolin.ns.modelschema.EventSemanticType.Enum eventSemantic);

  /** 
   * Sets (as xml) the "eventSemantic" element.
   *
   * @param eventSemantic an <code>com.renvolin.ns.modelschema.EventSemanticType</code> value
   */
  void xsetEventSemantic(com.renvolin.ns.modelschema.EventSemanticType eventSemantic);
  
  /** Removes the "eventSemantic" element */
  void unsetEventSemantic();

  /** 
   * Gets the "storageType" element.
   * @return the <code>com.renvolin.ns.modelschema.StorageTypeType.Enum</code> value
   */
  com.renvolin.ns.modelschema.StorageTypeType.Enum getStorageType();

  /** 
   * Gets (as xml) the "storageType" element.
   * @return an <code>com.renvolin.ns.modelschema.StorageTypeType</code> value
   */
  com.renvolin.ns.modelschema.StorageTypeType xgetStorageType();

  /** 
   * Sets the "storageType" element.
   *
   * @param storageType the <code>com.renvolin.ns.modelschema.StorageTypeType.Enum</code> value
   */
  void setStorageType(com.renvolin.ns.modelschema.StorageTypeType.Enum storageType);

  /** 
   * Sets (as xml) the "storageType" element.
   *
   * @param storageType an <code>com.renvolin.ns.modelschema.StorageTypeType</code> value
   */
  void xsetStorageType(com.renvolin.ns.modelschema.StorageTypeType storageType);

  /** 
   * Gets the "reportZero" element.
   * @return the <code>boolean</code> value
   */
  boolean getReportZero();

  /** 
   * Gets (as xml) the "reportZero" element.
   * @return an <code>org.apache.xmlbeans.XmlBoolean</code> value
   */
  org.apache.xmlbeans.XmlBoolean xgetReportZero();

  /** 
   * True if has "reportZero" element, false otherwise.
   */
  boolean isSetReportZero();

  /** 
   * Sets the "reportZero" element.
   *
   * @param reportZero the "reportZero" element value to set
   */
  void setReportZero(boolean reportZero);

  /** 
   * Sets (as xml) the "reportZero" element.
   *
   * @param reportZero an <code>org.apache.xmlbeans.XmlBoolean</code> value
   */
  void xsetReportZero(org.apache.xmlbeans.XmlBoolean reportZero);
  
  /** Removes the "reportZero" element */
  void unsetReportZero();

  /** 
   * Gets the "derivationRule" element.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getDerivationRule();

  /** 
   * Gets (as xml) the "derivationRule" element.
   * @return the <code>org.apache.xmlbeans.XmlString</code> value
   */
  org.apache.xmlbeans.XmlString xgetDerivationRule();

  /** 
   * True if has "derivationRule" element, false otherwise.
   */
  boolean isSetDerivationRule();

  /** 
   * Sets the "derivationRule" element.
   *
   * @param derivationRule the "derivationRule" element value to set
   */
  void setDerivationRule(java.lang.String derivationRule);

  /** 
   * Sets (as xml) the "derivationRule" element.
   *
   * @param derivationRule an <code>org.apache.xmlbeans.XmlString</code> value
   */
  void xsetDerivationRule(org.apache.xmlbeans.XmlString derivationRule);
  
  /** Removes the "derivationRule" element */
  void unsetDerivationRule();

  /** 
   * Gets the "displayNameIDKey" attribute.
   * @return the <code>com.renvolin.ns.modelschema.ContextKeyValuesType.Enum</code> value
   */
  com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getDisplayNameIDKey();

  /** 
   * Gets (as xml) the "displayNameIDKey" attribute.
   * @return an <code>com.renvolin.ns.modelschema.ContextKeyValuesType</code> value
   */
  com.renvolin.ns.modelschema.ContextKeyValuesType xgetDisplayNameIDKey();

  /** 
   * Sets the "displayNameIDKey" attribute.
   *
   * @param displayNameIDKey the <code>com.renvolin.ns.modelschema.ContextKeyValuesType.Enum</code> value
   */
  void setDisplayNameIDKey(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum displayNameIDKey);

  /** 
   * Sets (as xml) the "displayNameIDKey" attribute.
   *
   * @param displayNameIDKey an <code>com.renvolin.ns.modelschema.ContextKeyValuesType</code> value
   */
  void xsetDisplayNameIDKey(com.renvolin.ns.modelschema.ContextKeyValuesType displayNameIDKey);

  /** 
   * Gets the "displayNameIDAbstractType" attribute.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getDisplayNameIDAbstractType();

  /** 
   * Gets (as xml) the "displayNameIDAbstractType" attribute.
   * @return the <code>org.apache.xmlbeans.XmlToken</code> value
   */
  org.apache.xmlbeans.XmlToken xgetDisplayNameIDAbstractType();

  /** 
   * Sets the "displayNameIDAbstractType" attribute.
   *
   * @param displayNameIDAbstractType the <code>java.lang.String</code> value
   */
  void setDisplayNameIDAbstractType(java.lang.String displayNameIDAbstractType);

  /** 
   * Sets (as xml) the "displayNameIDAbstractType" attribute.
   *
   * @param displayNameIDAbstractType an <code>org.apache.xmlbeans.XmlToken</code> value
   */
  void xsetDisplayNameIDAbstractType(org.apache.xmlbeans.XmlToken displayNameIDAbstractType);

  /** 
   * Gets array of all "matchPattern" elements
   * @return an array of <code>com.renvolin.ns.modelschema.MatchPatternType</code> value
   */
  com.renvolin.ns.modelschema.MatchPatternType[] getMatchPatternArray();

  /** 
   * Gets ith "matchPattern" element
   *
   * @param i the index of the element to get
   * @return a <code>com.renvolin.ns.modelschema.MatchPatternType</code> value
   */
  com.renvolin.ns.modelschema.MatchPatternType getMatchPatternArray(int i);

  /** 
   * Returns count of "matchPattern" element
   *
   * @return the <code>int</code> value
   */
  int sizeOfMatchPatternArray();

  /** 
   * Sets entire array of "matchPattern" element
   *
   * @param matchPattern an array of com.renvolin.ns.modelschema.MatchPatternType value to set
   */
  void setMatchPatternArray(com.renvolin.ns.modelschema.MatchPatternType[] matchPattern);

  /** 
   * Sets ith "matchPattern" element
   *
   * @param i the index of the element to set
   * @param matchPattern a <code>com.renvolin.ns.modelschema.MatchPatternType</code> value to set
   */
  void setMatchPatternArray(int i, com.renvolin.ns.modelschema.MatchPatternType matchPattern);

  /** 
   * Inserts and returns a new empty instance of ith "matchPattern" element
   *
   * @param i the index at which to insert
   * @return a new empty instance of com.renvolin.ns.modelschema.MatchPatternType value
   */
  com.renvolin.ns.modelschema.MatchPatternType insertNewMatchPattern(int i);

  /** 
   * Adds and returns a new empty instance of "matchPattern" element
   *
   * @return a new empty instance of com.renvolin.ns.modelschema.MatchPatternType value
   */
  com.renvolin.ns.modelschema.MatchPatternType addNewMatchPattern();

  /** 
   * Removes ith "matchPattern" element
   *
   * @param i the index of the element to remove
   */
  void removeMatchPattern(int i);

  /** 
   * Gets the "unitType" element.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getUnitType();

  /** 
   * Gets (as xml) the "unitType" element.
   * @return the <code>org.apache.xmlbeans.XmlToken</code> value
   */
  org.apache.xmlbeans.XmlToken xgetUnitType();

  /** 
   * True if has "unitType" element, false otherwise.
   */
  boolean isSetUnitType();

  /** 
   * Sets the "unitType" element.
   *
   * @param unitType the "unitType" element value to set
   */
  void setUnitType(java.lang.String unitType);

  /** 
   * Sets (as xml) the "unitType" element.
   *
   * @param unitType an <code>org.apache.xmlbeans.XmlToken</code> value
   */
  void xsetUnitType(org.apache.xmlbeans.XmlToken unitType);
  
  /** Removes the "unitType" element */
  void unsetUnitType();

  /** 
   * Gets the "unit" element.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getUnit();

  /** 
   * Gets (as xml) the "unit" element.
   * @return the <code>org.apache.xmlbeans.XmlToken</code> value
   */
  org.apache.xmlbeans.XmlToken xgetUnit();

  /** 
   * True if has "unit" element, false otherwise.
   */
  boolean isSetUnit();

  /** 
   * Sets the "unit" element.
   *
   * @param unit the "unit" element value to set
   */
  void setUnit(java.lang.String unit);

  /** 
   * Sets (as xml) the "unit" element.
   *
   * @param unit an <code>org.apache.xmlbeans.XmlToken</code> value
   */
  void xsetUnit(org.apache.xmlbeans.XmlToken unit);
  
  /** Removes the "unit" element */
  void unsetUnit();

  /** 
   * Gets the "name" attribute.
   * @return the <code>java.lang.String</code> value
   */
  java.lang.String getName();

  /** 
   * Gets (as xml) the "name" attribute.
   * @return the <code>org.apache.xmlbeans.XmlID</code> value
   */
  org.apache.xmlbeans.XmlID xgetName();

  /** 
   * Sets the "name" attribute.
   *
   * @param name the <code>java.lang.String</code> value
   */
  void setName(java.lang.String name);

  /** 
   * Sets (as xml) the "name" attribute.
   *
   * @param name an <code>org.apache.xmlbeans.XmlID</code> value
   */
  void xsetName(org.apache.xmlbeans.XmlID name);
}
