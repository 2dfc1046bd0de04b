package com.renvolin.uiprovider.metadata;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Reads UI XML beans by local element and attribute names, whatever their schema type or
 * namespace, so the same code serves views, templates and forms. A missing element or attribute
 * gives null (values), an empty list (children), 0 (numbers) or false (booleans).
 */
public class XmlBeansUtil {

    private XmlBeansUtil() {
    }

    /**
     * The attribute named name (no namespace) as an XmlObject, or null.
     */
    public static XmlObject getAttribute(XmlObject xml, String name) {
        if (xml == null) {
            return null;
        }
        XmlObject attr = xml.selectAttribute(new QName("", name));
        if (attr == null) {
            attr = xml.selectAttribute(new QName(getNamespace(xml), name));
        }
        return attr;
    }

    public static String getAttributeValue(XmlObject xml, String name) {
        if (xml == null) {
            return null;
        }
        XmlCursor cursor = xml.newCursor();
        try {
            String value = cursor.getAttributeText(new QName("", name));
            if (value == null) {
                value = cursor.getAttributeText(new QName(getNamespace(xml), name));
            }
            return value;
        } finally {
            cursor.dispose();
        }
    }

    public static int getAttributeIntegerValue(XmlObject xml, String name) {
        return toInt(getAttributeValue(xml, name));
    }

    public static boolean getAttributeBooleanValue(XmlObject xml, String name) {
        return toBoolean(getAttributeValue(xml, name));
    }

    /**
     * The first child element with the given local name, or null.
     */
    public static XmlObject getChild(XmlObject xml, String name) {
        List children = getChildren(xml, name);
        return children.isEmpty() ? null : (XmlObject) children.get(0);
    }

    /**
     * All child elements with the given local name, in document order.
     */
    public static List getChildren(XmlObject xml, String name) {
        List list = new ArrayList();
        if (xml == null) {
            return list;
        }
        XmlCursor cursor = xml.newCursor();
        try {
            if (cursor.toFirstChild()) {
                do {
                    if (name == null || name.equals(cursor.getName().getLocalPart())) {
                        list.add(cursor.getObject());
                    }
                } while (cursor.toNextSibling());
            }
        } finally {
            cursor.dispose();
        }
        return list;
    }

    /**
     * All child elements, in document order.
     */
    public static List getChildren(XmlObject xml) {
        return getChildren(xml, null);
    }

    /**
     * The text of every child element, in document order.
     */
    public static List getChildrenValues(XmlObject xml) {
        List values = new ArrayList();
        List children = getChildren(xml);
        for (int i = 0; i < children.size(); i++) {
            values.add(getText((XmlObject) children.get(i)));
        }
        return values;
    }

    /**
     * The text of the first child element with the given local name, or null.
     */
    public static String getChildValue(XmlObject xml, String name) {
        XmlObject child = getChild(xml, name);
        return child == null ? null : getText(child);
    }

    public static int getChildIntegerValue(XmlObject xml, String name) {
        return toInt(getChildValue(xml, name));
    }

    public static BigDecimal getChildDecimalValue(XmlObject xml, String name) {
        String value = getChildValue(xml, name);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        return new BigDecimal(value.trim());
    }

    public static boolean getChildBooleanValue(XmlObject xml, String name) {
        return toBoolean(getChildValue(xml, name));
    }

    private static String getText(XmlObject xml) {
        XmlCursor cursor = xml.newCursor();
        try {
            return cursor.getTextValue();
        } finally {
            cursor.dispose();
        }
    }

    private static String getNamespace(XmlObject xml) {
        XmlCursor cursor = xml.newCursor();
        try {
            QName qname = cursor.getName();
            return qname == null ? "" : qname.getNamespaceURI();
        } finally {
            cursor.dispose();
        }
    }

    private static int toInt(String value) {
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        return new BigDecimal(value.trim()).intValue();
    }

    private static boolean toBoolean(String value) {
        if (value == null) {
            return false;
        }
        value = value.trim();
        return "true".equals(value) || "1".equals(value);
    }
}
