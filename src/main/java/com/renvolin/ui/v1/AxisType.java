/*
 * Defines the XmlBeans binding of an axis type whose fields are all optional. Beside its getter
 * and setter, each field has an isSet test and an unset remover. Scalar fields come in two forms:
 * a Java value (String, boolean, BigInteger or double) and an xget or xset form using the matching
 * XmlBeans schema type. The tick label font is a nested FontType child, with an addNew creator
 * instead of the x forms. As in the other bindings, the static type field is resolved once, and
 * Factory hands it to the context type loader to build or parse instances.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Presence matters as much as value here: for several fields the getter alone cannot tell an
 * absent field from a stored one, so callers check the matching isSet first.
 */
public interface AxisType extends XmlObject {
    /**
     * Resolved from the same compiled type system name as the attachment bindings, through this
     * interface's class loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AxisType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("axistype2f0atype");

    /**
     * Returns the reference as a Java string, and this object-valued getter gives null while the
     * field is absent; xgetReference returns the XmlToken view of the same field.
     */
    String getReference();

    XmlToken xgetReference();

    boolean isSetReference();

    void setReference(String reference);

    void xsetReference(XmlToken reference);

    /**
     * Removes the field, so isSetReference becomes false afterwards. Setting an empty string
     * differs: it leaves the field present with empty content.
     */
    void unsetReference();

    /**
     * Returns a primitive, so this call cannot tell an absent field from a present one;
     * isSetFractionalTick makes that distinction.
     */
    boolean getFractionalTick();

    XmlBoolean xgetFractionalTick();

    boolean isSetFractionalTick();

    void setFractionalTick(boolean fractionalTick);

    void xsetFractionalTick(XmlBoolean fractionalTick);

    void unsetFractionalTick();

    /**
     * The x form is XmlPositiveInteger, so a schema-valid count is 1 or more, while BigInteger
     * puts no upper bound on it.
     */
    BigInteger getTickCount();

    XmlPositiveInteger xgetTickCount();

    boolean isSetTickCount();

    void setTickCount(BigInteger tickCount);

    void xsetTickCount(XmlPositiveInteger tickCount);

    void unsetTickCount();

    /**
     * Unlike the token fields, the format uses XmlString, so its whitespace is kept as written
     * rather than collapsed as xs:token content is.
     */
    String getTickLabelFormat();

    XmlString xgetTickLabelFormat();

    boolean isSetTickLabelFormat();

    void setTickLabelFormat(String tickLabelFormat);

    void xsetTickLabelFormat(XmlString tickLabelFormat);

    void unsetTickLabelFormat();

    /**
     * Returns a primitive double like getFractionalTick, so isSetTickLabelAngle is the only way to
     * tell an absent angle from a stored one.
     */
    double getTickLabelAngle();

    XmlDouble xgetTickLabelAngle();

    boolean isSetTickLabelAngle();

    void setTickLabelAngle(double tickLabelAngle);

    void xsetTickLabelAngle(XmlDouble tickLabelAngle);

    void unsetTickLabelAngle();

    /**
     * The font is a nested element, so it has no x forms. getTickLabelFont gives null while the
     * field is absent, and addNewTickLabelFont creates an empty FontType child for the caller to
     * fill in.
     */
    FontType getTickLabelFont();

    boolean isSetTickLabelFont();

    void setTickLabelFont(FontType tickLabelFont);

    FontType addNewTickLabelFont();

    void unsetTickLabelFont();

    /**
     * Unit and dataSource follow the reference pattern: token values with string and XmlToken
     * forms, each removable with its unset method.
     */
    String getUnit();

    XmlToken xgetUnit();

    boolean isSetUnit();

    void setUnit(String unit);

    void xsetUnit(XmlToken unit);

    void unsetUnit();

    String getDataSource();

    XmlToken xgetDataSource();

    boolean isSetDataSource();

    void setDataSource(String dataSource);

    void xsetDataSource(XmlToken dataSource);

    void unsetDataSource();

    /**
     * The second boolean field; like fractionalTick, it needs isSetTimeAxis to tell absence from a
     * stored value.
     */
    boolean getTimeAxis();

    XmlBoolean xgetTimeAxis();

    boolean isSetTimeAxis();

    void setTimeAxis(boolean timeAxis);

    void xsetTimeAxis(XmlBoolean timeAxis);

    void unsetTimeAxis();

    /**
     * Offers the same creation and parsing paths as the other factories, with AxisType.type passed
     * to the context type loader.
     */
    public static final class Factory {
        public static AxisType newInstance() {
            return (AxisType)XmlBeans.getContextTypeLoader().newInstance(AxisType.type, null);
        }

        public static AxisType newInstance(XmlOptions options) {
            return (AxisType)XmlBeans.getContextTypeLoader().newInstance(AxisType.type, options);
        }

        /**
         * With null options the loader uses its defaults, and XML that is not well formed raises
         * XmlException.
         */
        public static AxisType parse(String xmlAsString) throws XmlException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AxisType.type, null);
        }

        public static AxisType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AxisType.type, options);
        }

        public static AxisType parse(File file) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(file, AxisType.type, null);
        }

        public static AxisType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(file, AxisType.type, options);
        }

        public static AxisType parse(URL u) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(u, AxisType.type, null);
        }

        public static AxisType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(u, AxisType.type, options);
        }

        public static AxisType parse(InputStream is) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(is, AxisType.type, null);
        }

        public static AxisType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(is, AxisType.type, options);
        }

        public static AxisType parse(Reader r) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(r, AxisType.type, null);
        }

        public static AxisType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(r, AxisType.type, options);
        }

        public static AxisType parse(XMLStreamReader sr) throws XmlException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(sr, AxisType.type, null);
        }

        public static AxisType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(sr, AxisType.type, options);
        }

        public static AxisType parse(Node node) throws XmlException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(node, AxisType.type, null);
        }

        public static AxisType parse(Node node, XmlOptions options) throws XmlException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(node, AxisType.type, options);
        }

        public static AxisType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(xis, AxisType.type, null);
        }

        public static AxisType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AxisType)XmlBeans.getContextTypeLoader().parse(xis, AxisType.type, options);
        }

        /**
         * Returns a stream that checks each event against this type as it is read, instead of
         * parsing into an object first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AxisType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AxisType.type, options);
        }

        private Factory() {
        }
    }
}
