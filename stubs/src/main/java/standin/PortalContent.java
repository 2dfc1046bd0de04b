/*
 * Stand-in host core (see standin.Host): the content of a stand-in portal server, read from an
 * XML file, and the portal framework's objects over it. An element is an object whose type is the
 * interface its tag names (looked up in the package of the type a getter declares, so
 * <BookView> and <PageView> both answer getNavigableViews()); its attributes answer the getters of
 * plain values (getTitle() reads title, isTemplate() template, getId() id, getObjectID() objectID,
 * getURL() URL: the property name as Java beans decapitalize it), the first child of a fitting
 * type answers a getter of an interface type and all fitting children a getter of an array type.
 * A getter's arguments (a locale, a markup) choose nothing: the content holds one value. A value
 * of a list, collection or enumeration type is the attribute's words; a value of another class is
 * its constant of that name (a resource type) or the object its String constructor makes of the
 * attribute (an object id, a locale). A default method of the type runs as written, over the
 * other getters. The attribute "id" is also what the object prints as. The objects are
 * serializable, so they travel from the server's managers as a real portal's value objects do.
 */
package standin;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public final class PortalContent {

    private PortalContent() {
    }

    /** An element of the content: its tag, attributes and child elements. */
    public static final class Node implements Serializable {
        public final String tag;
        public final Map attributes = new LinkedHashMap();
        public final List children = new ArrayList();

        Node(String tag) {
            this.tag = tag;
        }

        public String get(String attribute) {
            return (String) attributes.get(attribute);
        }

        public List children(String childTag) {
            List found = new ArrayList();
            for (Object c : children) {
                if (((Node) c).tag.equals(childTag)) {
                    found.add(c);
                }
            }
            return found;
        }

        public Node child(String childTag) {
            List found = children(childTag);
            return found.isEmpty() ? null : (Node) found.get(0);
        }
    }

    public static Node read(File file) throws Exception {
        return node(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
    }

    private static Node node(Element e) {
        Node n = new Node(e.getTagName());
        NamedNodeMap attributes = e.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            n.attributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                n.children.add(node((Element) children.item(i)));
            }
        }
        return n;
    }

    /** The node as an object of the type its tag names, or of the given type. */
    public static Object object(Node node, Class type) {
        Class named = typeOf(node, type);
        Class t = named != null ? named : type;
        return Proxy.newProxyInstance(t.getClassLoader(), new Class[] {t}, new View(node));
    }

    /** The type the node's tag names in the package of the wanted type, when it is one. */
    private static Class typeOf(Node node, Class wanted) {
        if (node.tag.equals(wanted.getSimpleName())) {
            return wanted;
        }
        try {
            Class c = Class.forName(wanted.getPackage().getName() + "." + node.tag, false, wanted.getClassLoader());
            return wanted.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static final class View implements InvocationHandler, Serializable {
        private final Node node;

        View(Node node) {
            this.node = node;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (m.getDeclaringClass() == Object.class) {
                switch (name) {
                    case "equals":
                        return Boolean.valueOf(args[0] != null && Proxy.isProxyClass(args[0].getClass())
                            && Proxy.getInvocationHandler(args[0]) instanceof View && ((View) Proxy.getInvocationHandler(args[0])).node == node);
                    case "hashCode":
                        return Integer.valueOf(System.identityHashCode(node));
                    default:
                        return node.get("id") != null ? node.get("id") : node.tag;
                }
            }
            if (m.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, m, args);
            }
            String property = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name;
            Class type = m.getReturnType();
            if (type.isArray() && !type.getComponentType().isPrimitive()) {
                List items = new ArrayList();
                for (Object c : node.children) {
                    if (typeOf((Node) c, type.getComponentType()) != null) {
                        items.add(object((Node) c, type.getComponentType()));
                    }
                }
                return items.toArray((Object[]) Array.newInstance(type.getComponentType(), items.size()));
            }
            if (type == List.class || type == Collection.class || type == Enumeration.class) {
                String words = node.get(attribute(property));
                List items = words == null || words.trim().isEmpty() ? new ArrayList() : new ArrayList(Arrays.asList(words.trim().split("\\s+")));
                return type == Enumeration.class ? Collections.enumeration(items) : items;
            }
            if (type.isInterface()) {
                for (Object c : node.children) {
                    Node child = (Node) c;
                    if (child.tag.equals(property) || typeOf(child, type) != null) {
                        return object(child, type);
                    }
                }
                return null;
            }
            String value = node.get(attribute(property));
            if (type == String.class) {
                return value;
            }
            if (type == boolean.class || type == Boolean.class) {
                return Boolean.valueOf(value);
            }
            if (type == int.class || type == Integer.class) {
                return Integer.valueOf(value == null ? 0 : Integer.parseInt(value));
            }
            if (type == long.class || type == Long.class) {
                return Long.valueOf(value == null ? 0L : Long.parseLong(value));
            }
            return value == null || type.isPrimitive() || type.isArray() ? null : valueOf(type, value);
        }
    }

    /** The attribute of a property: its name as Java beans decapitalize it (Title: title, URL: URL). */
    static String attribute(String property) {
        if (property.length() > 1 && Character.isUpperCase(property.charAt(0)) && Character.isUpperCase(property.charAt(1))) {
            return property;
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    /** The type's constant named by the value, else what the type's String constructor makes of it. */
    static Object valueOf(Class type, String value) throws Exception {
        try {
            Field constant = type.getField(value);
            if (Modifier.isStatic(constant.getModifiers()) && constant.getType() == type) {
                return constant.get(null);
            }
        } catch (NoSuchFieldException e) {
            // no constant of that name
        }
        return type.getConstructor(String.class).newInstance(value);
    }
}
