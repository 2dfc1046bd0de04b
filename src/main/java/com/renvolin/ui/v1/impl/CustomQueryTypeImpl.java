/*
 * Reads and writes a custom query definition in an XML store. It holds two repeating child lists
 * (contextKeyMappings and contextKeys), a className element, optional parameters and staticKeys
 * children, and a name attribute. Each accessor locks the shared monitor and checks that the
 * object is still attached before it touches get_store(). Repeating children are read whole as
 * arrays, by index, or by count. They can be changed by replacing the whole array, overwriting one
 * index, inserting, appending or removing. Single children and the attribute follow a
 * find-then-add pattern, so a setter never duplicates a node.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ContextKeyMappingsType;
import com.renvolin.ui.v1.ContextKeysType;
import com.renvolin.ui.v1.CustomQueryType;
import com.renvolin.ui.v1.ParametersType;
import com.renvolin.ui.v1.UIKeyListType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomQueryTypeImpl extends XmlComplexContentImpl implements CustomQueryType {
    /**
     * All child elements are qualified with the schema's namespace; name alone is an unqualified
     * attribute.
     */
    private static final QName CONTEXTKEYMAPPINGS = new QName("http://www.renvolin.com/ui/v1", "contextKeyMappings");
    private static final QName CONTEXTKEYS = new QName("http://www.renvolin.com/ui/v1", "contextKeys");
    private static final QName CLASSNAME = new QName("http://www.renvolin.com/ui/v1", "className");
    private static final QName PARAMETERS = new QName("http://www.renvolin.com/ui/v1", "parameters");
    private static final QName STATICKEYS = new QName("http://www.renvolin.com/ui/v1", "staticKeys");
    private static final QName NAME = new QName("", "name");

    public CustomQueryTypeImpl(SchemaType sType) {
        super(sType);
    }

    public ContextKeyMappingsType[] getContextKeyMappingsArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Collects every contextKeyMappings child in document order, then copies them into an
            // array of exactly that size, so no children gives an empty array, never null.
            List targetList = new ArrayList();
            this.get_store().find_all_element_users(CONTEXTKEYMAPPINGS, targetList);
            ContextKeyMappingsType[] result = new ContextKeyMappingsType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ContextKeyMappingsType getContextKeyMappingsArray(int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeyMappingsType target = null;
            // The indexed getter throws IndexOutOfBoundsException when there is no element at i,
            // unlike the single-value getters, which return null.
            target = (ContextKeyMappingsType) this.get_store().find_element_user(CONTEXTKEYMAPPINGS, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                return target;
            }
        }
    }

    public int sizeOfContextKeyMappingsArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Pairs with the indexed accessors: valid indexes run from 0 to this count minus one.
            return this.get_store().count_elements(CONTEXTKEYMAPPINGS);
        }
    }

    public void setContextKeyMappingsArray(ContextKeyMappingsType[] contextKeyMappingsArray) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The whole array goes to arraySetterHelper inside the same lock, so the list of
            // contextKeyMappings children is rewritten as one step.
            this.arraySetterHelper(contextKeyMappingsArray, CONTEXTKEYMAPPINGS);
        }
    }

    public void setContextKeyMappingsArray(int i, ContextKeyMappingsType contextKeyMappings) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeyMappingsType target = null;
            // The indexed setter only overwrites an existing entry and never grows the list. With
            // two mappings, calling it with i = 2 throws; use insertNewContextKeyMappings or
            // addNewContextKeyMappings to extend the list.
            target = (ContextKeyMappingsType) this.get_store().find_element_user(CONTEXTKEYMAPPINGS, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                // Copies the contents of the argument into the node already at position i, so the
                // node keeps its place in the list.
                target.set(contextKeyMappings);
            }
        }
    }

    public ContextKeyMappingsType insertNewContextKeyMappings(int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeyMappingsType target = null;
            // Creates an empty element at position i, ahead of the element that was there, and
            // returns it for the caller to fill in.
            target = (ContextKeyMappingsType) this.get_store().insert_element_user(CONTEXTKEYMAPPINGS, i);
            return target;
        }
    }

    public ContextKeyMappingsType addNewContextKeyMappings() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeyMappingsType target = null;
            // Appends an empty element after the existing ones. With two mappings present, the new
            // one becomes index 2.
            target = (ContextKeyMappingsType) this.get_store().add_element_user(CONTEXTKEYMAPPINGS);
            return target;
        }
    }

    public void removeContextKeyMappings(int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the element at position i; later entries then have an index one lower.
            this.get_store().remove_element(CONTEXTKEYMAPPINGS, i);
        }
    }

    public ContextKeysType[] getContextKeysArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The contextKeys accessors follow the same rules as the contextKeyMappings ones,
            // applied to the contextKeys elements.
            List targetList = new ArrayList();
            this.get_store().find_all_element_users(CONTEXTKEYS, targetList);
            ContextKeysType[] result = new ContextKeysType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ContextKeysType getContextKeysArray(int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeysType target = null;
            target = (ContextKeysType) this.get_store().find_element_user(CONTEXTKEYS, i);
            // An index with no contextKeys element throws rather than returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                return target;
            }
        }
    }

    public int sizeOfContextKeysArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CONTEXTKEYS);
        }
    }

    public void setContextKeysArray(ContextKeysType[] contextKeysArray) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.arraySetterHelper(contextKeysArray, CONTEXTKEYS);
        }
    }

    public void setContextKeysArray(int i, ContextKeysType contextKeys) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeysType target = null;
            target = (ContextKeysType) this.get_store().find_element_user(CONTEXTKEYS, i);
            // This setter also only overwrites an existing index and never appends.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            } else {
                target.set(contextKeys);
            }
        }
    }

    public ContextKeysType insertNewContextKeys(int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeysType target = null;
            // Inserts an empty contextKeys element at position i and returns it.
            target = (ContextKeysType) this.get_store().insert_element_user(CONTEXTKEYS, i);
            return target;
        }
    }

    public ContextKeysType addNewContextKeys() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ContextKeysType target = null;
            target = (ContextKeysType) this.get_store().add_element_user(CONTEXTKEYS);
            return target;
        }
    }

    public void removeContextKeys(int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CONTEXTKEYS, i);
        }
    }

    public String getClassName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // className has no isSet or unset methods. Reading takes only the first occurrence and
            // gives null when it is absent.
            target = (SimpleValue) this.get_store().find_element_user(CLASSNAME, 0);
            return target == null ? null : target.getStringValue();
        }
    }

    public XmlToken xgetClassName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlToken target = null;
            target = (XmlToken) this.get_store().find_element_user(CLASSNAME, 0);
            return target;
        }
    }

    public void setClassName(String className) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_element_user(CLASSNAME, 0);
            if (target == null) {
                // The element is added only when it is missing, so repeated calls rewrite the same
                // className.
                target = (SimpleValue) this.get_store().add_element_user(CLASSNAME);
            }

            target.setStringValue(className);
        }
    }

    public void xsetClassName(XmlToken className) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlToken target = null;
            // The typed variant stores the value as an XmlToken and uses the same find-or-add
            // step.
            target = (XmlToken) this.get_store().find_element_user(CLASSNAME, 0);
            if (target == null) {
                target = (XmlToken) this.get_store().add_element_user(CLASSNAME);
            }

            target.set(className);
        }
    }

    public ParametersType getParameters() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ParametersType target = null;
            // parameters is an optional complex child. The first occurrence is returned, or null
            // when there is none.
            target = (ParametersType) this.get_store().find_element_user(PARAMETERS, 0);
            return target == null ? null : target;
        }
    }

    public boolean isSetParameters() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Presence is judged by counting elements, matching unsetParameters and the optional
            // nature of this child.
            return this.get_store().count_elements(PARAMETERS) != 0;
        }
    }

    public void setParameters(ParametersType parameters) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ParametersType target = null;
            target = (ParametersType) this.get_store().find_element_user(PARAMETERS, 0);
            if (target == null) {
                target = (ParametersType) this.get_store().add_element_user(PARAMETERS);
            }

            // Copies the contents of the given ParametersType into the existing child, or into a
            // newly added one when none exists.
            target.set(parameters);
        }
    }

    public ParametersType addNewParameters() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ParametersType target = null;
            // Unlike setParameters, this adds a new parameters element without first looking for
            // one, and returns it empty for the caller to fill in.
            target = (ParametersType) this.get_store().add_element_user(PARAMETERS);
            return target;
        }
    }

    public void unsetParameters() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the parameters element at index 0.
            this.get_store().remove_element(PARAMETERS, 0);
        }
    }

    public UIKeyListType getStaticKeys() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            UIKeyListType target = null;
            // staticKeys is handled like parameters: an optional single child that is null when
            // absent.
            target = (UIKeyListType) this.get_store().find_element_user(STATICKEYS, 0);
            return target == null ? null : target;
        }
    }

    public boolean isSetStaticKeys() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(STATICKEYS) != 0;
        }
    }

    public void setStaticKeys(UIKeyListType staticKeys) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            UIKeyListType target = null;
            target = (UIKeyListType) this.get_store().find_element_user(STATICKEYS, 0);
            if (target == null) {
                target = (UIKeyListType) this.get_store().add_element_user(STATICKEYS);
            }

            // Copies the given UIKeyListType's contents into the found or newly added staticKeys
            // node.
            target.set(staticKeys);
        }
    }

    public UIKeyListType addNewStaticKeys() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            UIKeyListType target = null;
            // Adds a staticKeys element without checking for an existing one, and returns the
            // empty node.
            target = (UIKeyListType) this.get_store().add_element_user(STATICKEYS);
            return target;
        }
    }

    public void unsetStaticKeys() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(STATICKEYS, 0);
        }
    }

    public String getName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // name is read from an attribute with an empty namespace; an absent attribute yields
            // null.
            target = (SimpleValue) this.get_store().find_attribute_user(NAME);
            return target == null ? null : target.getStringValue();
        }
    }

    public XmlID xgetName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlID target = null;
            // The typed view of name is an XmlID.
            target = (XmlID) this.get_store().find_attribute_user(NAME);
            return target;
        }
    }

    public void setName(String name) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // Adds the name attribute only when it is missing, then writes the string value into
            // it.
            target = (SimpleValue) this.get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(NAME);
            }

            target.setStringValue(name);
        }
    }

    public void xsetName(XmlID name) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlID target = null;
            target = (XmlID) this.get_store().find_attribute_user(NAME);
            // Find-or-add for the typed setter, after which set copies the given XmlID's value
            // into the attribute.
            if (target == null) {
                target = (XmlID) this.get_store().add_attribute_user(NAME);
            }

            target.set(name);
        }
    }
}
