/*
 * Holds an ordered list of flowNode child elements typed as XmlToken and offers two views of the
 * same children: plain String values, and the typed XmlToken nodes through the x-prefixed methods.
 * Every method locks monitor(), runs check_orphaned(), then reads or edits the children in the
 * store by zero-based position. Index-based getters and setters throw IndexOutOfBoundsException
 * when no child exists at that position. The insert and add methods create children one at a time,
 * and the array setters replace the whole list.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowNodeSchemaListType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowNodeSchemaListTypeImpl extends XmlComplexContentImpl implements FlowNodeSchemaListType {
    private static final QName FLOWNODE
        = new QName("http://www.renvolin.com/ns/modelschema", "flowNode");
    
    public FlowNodeSchemaListTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    
    /**
     * Builds a new String array from the text of each child in document order. Changing the array
     * does not reach the document, unlike changes made through the nodes from xgetFlowNodeArray.
     */
    public String[] getFlowNodeArray() {
        synchronized(monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FLOWNODE, targetList);
            String[] result = new String[targetList.size()];
            
            // targetList is a local list filled once, so its size is fixed for the whole loop.
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            }
            return result;
        }
    }
    
    
    /**
     * Returns the text of the child at index, so index 0 gives the first flowNode. A missing
     * position throws instead of returning null.
     */
    public String getFlowNodeArray(int index) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FLOWNODE, index);
            
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    
    /**
     * Returns the token nodes themselves in document order, so edits through them change the
     * document.
     */
    public XmlToken[] xgetFlowNodeArray() {
        synchronized(monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FLOWNODE, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    
    public XmlToken xgetFlowNodeArray(int index) {
        synchronized(monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(FLOWNODE, index);
            
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    
    public int sizeOfFlowNodeArray() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(FLOWNODE);
        }
    }
    
    
    /**
     * Both array setters pass through the same helper with the same element name; this one takes
     * strings, and xsetFlowNodeArray takes token nodes.
     */
    public void setFlowNodeArray(String[] flowNodeArray) {
        synchronized(monitor()) {
            check_orphaned();
            arraySetterHelper(flowNodeArray, FLOWNODE);
        }
    }
    
    
    /**
     * Overwrites the text of an existing child only. An index equal to the current size throws
     * rather than appending.
     */
    public void setFlowNodeArray(int index, String flowNode) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FLOWNODE, index);
            
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(flowNode);
        }
    }
    
    
    public void xsetFlowNodeArray(XmlToken[] flowNodeArray) {
        synchronized(monitor()) {
            check_orphaned();
            arraySetterHelper(flowNodeArray, FLOWNODE);
        }
    }
    
    
    /**
     * Applies a typed token node to the child at index, with the same existence rule as the String
     * setter.
     */
    public void xsetFlowNodeArray(int index, XmlToken flowNode) {
        synchronized(monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(FLOWNODE, index);
            
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(flowNode);
        }
    }
    
    
    /**
     * Creates the child at index before setting its text. With children a, b, c, calling
     * insertFlowNode(1, "x") gives a, x, b, c.
     */
    public void insertFlowNode(int index, String flowNode) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(FLOWNODE, index);
            target.setStringValue(flowNode);
        }
    }
    
    
    /**
     * Appends at the end and then sets the text; the same two steps as insertFlowNode, without a
     * position.
     */
    public void addFlowNode(String flowNode) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(FLOWNODE);
            target.setStringValue(flowNode);
        }
    }
    
    
    /**
     * Returns the inserted empty token node for the caller to fill; until it is set, the element
     * has no text.
     */
    public XmlToken insertNewFlowNode(int index) {
        synchronized(monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().insert_element_user(FLOWNODE, index);
            return target;
        }
    }
    
    
    /**
     * Appends an empty token node after all existing children and returns it.
     */
    public XmlToken addNewFlowNode() {
        synchronized(monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(FLOWNODE);
            return target;
        }
    }
    
    
    /**
     * Removes the child at index; the children after it shift down one position.
     */
    public void removeFlowNode(int index) {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(FLOWNODE, index);
        }
    }
}
