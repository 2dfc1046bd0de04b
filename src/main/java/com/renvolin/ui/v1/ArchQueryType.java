/*
 * Describes a query object that holds three repeatable groups (context key mappings, context keys
 * and data attachments), four optional single groups, scalar settings such as layout,
 * connectivity, node limit and distance bounds, several boolean switches, and an ID-typed name.
 * Each member follows one accessor pattern: get/set work on plain Java values, xget/xset work on
 * schema-typed XMLBeans objects, and optional members add isSet and unset. Repeated members offer
 * whole-array and indexed access, positional insertion, appending and removal. The nested Factory
 * creates and parses instances bound to the SchemaType held in the type field.
 */
package com.renvolin.ui.v1;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ArchQueryType extends XmlObject {
  /**
   * Bound once at interface initialization through ArchQueryTypeLiterals, which caches the Class
   * whose loader holds the type system. The type system name matches the one AnchorType uses, so
   * both types come from the same compiled system.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          (ArchQueryTypeLiterals.archQueryTypeClass == null
            ? (ArchQueryTypeLiterals.archQueryTypeClass = ArchQueryTypeLiterals.classForName("com.renvolin.ui.v1.ArchQueryType"))
            : ArchQueryTypeLiterals.archQueryTypeClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("archquerytype4309type");
  
  /**
   * The array getter and sizeOf report the current entries in document order; the indexed getter
   * and setter expect 0 <= i < sizeOfContextKeyMappingsArray().
   */
  ContextKeyMappingsType[] getContextKeyMappingsArray();
  
  ContextKeyMappingsType getContextKeyMappingsArray(int i);
  
  int sizeOfContextKeyMappingsArray();
  
  /**
   * Replaces every existing entry with the contents of the given array.
   */
  void setContextKeyMappingsArray(ContextKeyMappingsType[] a);
  
  void setContextKeyMappingsArray(int i, ContextKeyMappingsType v);
  
  /**
   * Inserts a new empty entry at position i and returns it for filling in; entries from i onward
   * shift one place later. For example, inserting at 0 into a list of 2 gives size 3, with the old
   * first entry now at index 1.
   */
  ContextKeyMappingsType insertNewContextKeyMappings(int i);
  
  ContextKeyMappingsType addNewContextKeyMappings();
  
  /**
   * Later entries shift down by one, so an index taken before the call may point at a different
   * entry afterwards.
   */
  void removeContextKeyMappings(int i);
  
  ContextKeysType[] getContextKeysArray();
  
  ContextKeysType getContextKeysArray(int i);
  
  int sizeOfContextKeysArray();
  
  void setContextKeysArray(ContextKeysType[] a);
  
  void setContextKeysArray(int i, ContextKeysType v);
  
  ContextKeysType insertNewContextKeys(int i);
  
  ContextKeysType addNewContextKeys();
  
  void removeContextKeys(int i);
  
  /**
   * Optional member: check isSetProperties before reading. addNewProperties creates a fresh empty
   * child and returns it, setProperties takes its content from an existing object, and
   * unsetProperties removes it.
   */
  PropertiesType getProperties();
  
  boolean isSetProperties();
  
  void setProperties(PropertiesType properties);
  
  PropertiesType addNewProperties();
  
  void unsetProperties();
  
  AbstractTypesType getAbstractTypes();
  
  boolean isSetAbstractTypes();
  
  void setAbstractTypes(AbstractTypesType abstractTypes);
  
  AbstractTypesType addNewAbstractTypes();
  
  void unsetAbstractTypes();
  
  /**
   * Local and external types reuse AbstractTypesType, so the three groups share one content model
   * but are set and unset independently.
   */
  AbstractTypesType getLocalTypes();
  
  boolean isSetLocalTypes();
  
  void setLocalTypes(AbstractTypesType localTypes);
  
  AbstractTypesType addNewLocalTypes();
  
  void unsetLocalTypes();
  
  AbstractTypesType getExternalTypes();
  
  boolean isSetExternalTypes();
  
  void setExternalTypes(AbstractTypesType externalTypes);
  
  AbstractTypesType addNewExternalTypes();
  
  void unsetExternalTypes();
  
  /**
   * getEdgeTypes returns the text as a String, while xgetEdgeTypes returns the token-typed object,
   * which keeps its schema type and can be validated or passed to xsetEdgeTypes.
   */
  java.lang.String getEdgeTypes();
  
  XmlToken xgetEdgeTypes();
  
  boolean isSetEdgeTypes();
  
  void setEdgeTypes(java.lang.String edgeTypes);
  
  void xsetEdgeTypes(XmlToken edgeTypes);
  
  void unsetEdgeTypes();
  
  /**
   * Connectivity and layout, like nodeLimit, maxOutgoingDistance, the three boolean switches and
   * name, have no presence test or removal method in this interface.
   */
  java.lang.String getConnectivity();
  
  XmlToken xgetConnectivity();
  
  void setConnectivity(java.lang.String connectivity);
  
  void xsetConnectivity(XmlToken connectivity);
  
  java.lang.String getLayout();
  
  XmlToken xgetLayout();
  
  void setLayout(java.lang.String layout);
  
  void xsetLayout(XmlToken layout);
  
  /**
   * BigInteger values cannot overflow; the XmlNonNegativeInteger form limits them to 0 and above,
   * so a negative value set here does not satisfy the schema type.
   */
  java.math.BigInteger getNodeLimit();
  
  XmlNonNegativeInteger xgetNodeLimit();
  
  void setNodeLimit(java.math.BigInteger nodeLimit);
  
  void xsetNodeLimit(XmlNonNegativeInteger nodeLimit);
  
  java.math.BigInteger getMaxOutgoingDistance();
  
  XmlNonNegativeInteger xgetMaxOutgoingDistance();
  
  void setMaxOutgoingDistance(java.math.BigInteger maxOutgoingDistance);
  
  void xsetMaxOutgoingDistance(XmlNonNegativeInteger maxOutgoingDistance);
  
  /**
   * Unlike the other two numeric bounds, maxIncomingDistance is optional: isSetMaxIncomingDistance
   * tests whether it is present and unsetMaxIncomingDistance clears it.
   */
  java.math.BigInteger getMaxIncomingDistance();
  
  XmlNonNegativeInteger xgetMaxIncomingDistance();
  
  boolean isSetMaxIncomingDistance();
  
  void setMaxIncomingDistance(java.math.BigInteger maxIncomingDistance);
  
  void xsetMaxIncomingDistance(XmlNonNegativeInteger maxIncomingDistance);
  
  void unsetMaxIncomingDistance();
  
  /**
   * The boolean getters return a primitive, so they cannot signal absence; xgetShowInboundEdge
   * exposes the typed XmlBoolean object instead.
   */
  boolean getShowInboundEdge();
  
  XmlBoolean xgetShowInboundEdge();
  
  void setShowInboundEdge(boolean showInboundEdge);
  
  void xsetShowInboundEdge(XmlBoolean showInboundEdge);
  
  boolean getShowLocalEdgeOnly();
  
  XmlBoolean xgetShowLocalEdgeOnly();
  
  void setShowLocalEdgeOnly(boolean showLocalEdgeOnly);
  
  void xsetShowLocalEdgeOnly(XmlBoolean showLocalEdgeOnly);
  
  boolean getQueryMetricForDynamicEdge();
  
  XmlBoolean xgetQueryMetricForDynamicEdge();
  
  void setQueryMetricForDynamicEdge(boolean queryMetricForDynamicEdge);
  
  void xsetQueryMetricForDynamicEdge(XmlBoolean queryMetricForDynamicEdge);
  
  /**
   * Data attachments follow the same indexed array rules as the context key mappings above.
   */
  DataAttachmentType[] getDataAttachmentArray();
  
  DataAttachmentType getDataAttachmentArray(int i);
  
  int sizeOfDataAttachmentArray();
  
  void setDataAttachmentArray(DataAttachmentType[] a);
  
  void setDataAttachmentArray(int i, DataAttachmentType v);
  
  DataAttachmentType insertNewDataAttachment(int i);
  
  DataAttachmentType addNewDataAttachment();
  
  void removeDataAttachment(int i);
  
  /**
   * The name is typed as XmlID, so by XML Schema rules it must be a valid NCName and unique among
   * the ID values in the same document.
   */
  java.lang.String getName();
  
  XmlID xgetName();
  
  void setName(java.lang.String name);
  
  void xsetName(XmlID name);
  
  /**
   * Topology is the only optional boolean: isSetTopology tells whether a value is present, which
   * getTopology alone cannot show.
   */
  boolean getTopology();
  
  XmlBoolean xgetTopology();
  
  boolean isSetTopology();
  
  void setTopology(boolean topology);
  
  void xsetTopology(XmlBoolean topology);
  
  void unsetTopology();
  
  /**
   * Offers no newValue method, unlike the simple-typed AnchorType. Each parse overload forwards
   * its source and options (null meaning defaults) to the context type loader with this type as
   * the expected type, then casts the result.
   */
  final class Factory {
    public static ArchQueryType newInstance() {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().newInstance( type, null );
    }
    
    public static ArchQueryType newInstance(XmlOptions options) {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }
    
    public static ArchQueryType parse(java.lang.String xmlAsString) throws XmlException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
    }
    
    public static ArchQueryType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
    }
    
    public static ArchQueryType parse(java.io.File file) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( file, type, null );
    }
    
    public static ArchQueryType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( file, type, options );
    }
    
    public static ArchQueryType parse(java.net.URL u) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( u, type, null );
    }
    
    public static ArchQueryType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( u, type, options );
    }
    
    public static ArchQueryType parse(InputStream is) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( is, type, null );
    }
    
    public static ArchQueryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( is, type, options );
    }
    
    public static ArchQueryType parse(Reader r) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( r, type, null );
    }
    
    public static ArchQueryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( r, type, options );
    }
    
    public static ArchQueryType parse(XMLStreamReader sr) throws XmlException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
    }
    
    public static ArchQueryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
    }
    
    public static ArchQueryType parse(Node node) throws XmlException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( node, type, null );
    }
    
    public static ArchQueryType parse(Node node, XmlOptions options) throws XmlException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( node, type, options );
    }
    
    public static ArchQueryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
    }
    
    public static ArchQueryType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ArchQueryType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
