/*
 * Keeps an ordered list of "domainKey" child elements whose values are tokens. Each operation has
 * two views over the same children. The plain methods convert to and from Java strings through
 * SimpleValue, while the x-prefixed methods hand out or accept XmlToken objects bound to the
 * store. All of them lock the store's monitor, check that the object is still attached, and index
 * only children named DOMAINKEY$0. A key written as a string can therefore be read back as a
 * token, and the other way round.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowDomainKeysType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class FlowDomainKeysTypeImpl extends XmlComplexContentImpl implements FlowDomainKeysType
{
    public FlowDomainKeysTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified child name shared by both the string view and the token view.
     */
    private static final QName DOMAINKEY$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "domainKey");
    
    
    /**
     * Gets array of all "domainKey" elements
     */
    public String[] getDomainKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINKEY$0, targetList);
            String[] result = new String[targetList.size()];
            // Converts each child to its text in document order: with keys a, b and c stored, the
            // result is {"a","b","c"}; with none, an empty array.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "domainKey" element
     */
    public String getDomainKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOMAINKEY$0, i);
            if (target == null)
            {
                // An index at or beyond sizeOfDomainKeyArray finds nothing and throws
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            // Returns the text of the existing child, not the element itself.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "domainKey" elements
     */
    public XmlToken[] xgetDomainKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINKEY$0, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            // Hands back the store-bound tokens themselves, so changing one changes the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "domainKey" element
     */
    public XmlToken xgetDomainKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(DOMAINKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "domainKey" element
     */
    public int sizeOfDomainKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only domainKey children; this is the exclusive bound for every indexed call.
            return get_store().count_elements(DOMAINKEY$0);
        }
    }
    
    /**
     * Sets array of all "domainKey" element
     */
    public void setDomainKeyArray(String[] domainKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every domainKey child with the given strings, in order.
            arraySetterHelper(domainKeyArray, DOMAINKEY$0);
        }
    }
    
    /**
     * Sets ith "domainKey" element
     */
    public void setDomainKeyArray(int i, String domainKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOMAINKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Changes only the text of the child at i; the element itself stays where it is.
            target.setStringValue(domainKey);
        }
    }
    
    /**
     * Sets (as xml) array of all "domainKey" element
     */
    public void xsetDomainKeyArray(XmlToken[] domainKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Performs the same replacement as setDomainKeyArray, but copies each token's value.
            arraySetterHelper(domainKeyArray, DOMAINKEY$0);
        }
    }
    
    /**
     * Sets (as xml) ith "domainKey" element
     */
    public void xsetDomainKeyArray(int i, XmlToken domainKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(DOMAINKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the token's value into the existing child rather than attaching the argument.
            target.set(domainKey);
        }
    }
    
    /**
     * Inserts the value as the ith "domainKey" element
     */
    public void insertDomainKey(int i, String domainKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(DOMAINKEY$0, i);
            // The child is created empty and then given its text; both steps run under the same
            // lock, so other callers that lock the store never see the key without its text.
            target.setStringValue(domainKey);
        }
    }
    
    /**
     * Appends the value as the last "domainKey" element
     */
    public void addDomainKey(String domainKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(DOMAINKEY$0);
            // Appends after the last existing key, so repeated calls keep their order.
            target.setStringValue(domainKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "domainKey" element
     */
    public XmlToken insertNewDomainKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Unlike insertDomainKey, this returns the empty token so the caller can set its value
            // later; until then the element stays empty.
            target = (XmlToken)get_store().insert_element_user(DOMAINKEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "domainKey" element
     */
    public XmlToken addNewDomainKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // The new token is last and stays empty until the caller fills it.
            target = (XmlToken)get_store().add_element_user(DOMAINKEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "domainKey" element
     */
    public void removeDomainKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later keys move down one place, so indexes read earlier go stale.
            get_store().remove_element(DOMAINKEY$0, i);
        }
    }
}
