/*
 * Backs a complex type holding an ordered, repeatable list of "tree" child elements, each a
 * NavigationTreeNodeType object. Methods lock the monitor, confirm that the object is still
 * attached, and then query or edit the store by the TREE$0 name. Getters return the live child
 * objects, so edits made through a returned tree change this document directly. Setters copy the
 * supplied trees into slots that already exist or that have just been sized. Indexed access throws
 * IndexOutOfBoundsException for a position that has no element.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class NavigationTreesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.NavigationTreesType
{
    
    public NavigationTreesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children with this namespace and local name count as trees.
     */
    private static final javax.xml.namespace.QName TREE$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "tree");
    
    
    /**
     * Gets array of all "tree" elements
     */
    public com.renvolin.ui.v1.NavigationTreeNodeType[] getTreeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every tree child in document order; if there are none, the result is a
            // zero-length array.
            get_store().find_all_element_users(TREE$0, targetList);
            com.renvolin.ui.v1.NavigationTreeNodeType[] result = new com.renvolin.ui.v1.NavigationTreeNodeType[targetList.size()];
            // The list holds the typed child objects, so they go into the array without copying.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "tree" element
     */
    public com.renvolin.ui.v1.NavigationTreeNodeType getTreeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.NavigationTreeNodeType target = null;
            target = (com.renvolin.ui.v1.NavigationTreeNodeType)get_store().find_element_user(TREE$0, i);
            if (target == null)
            {
                // Thrown for any position at or beyond sizeOfTreeArray(), for example index 3 when
                // three trees exist.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "tree" element
     */
    public int sizeOfTreeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TREE$0);
        }
    }
    
    /**
     * Sets array of all "tree" element
     */
    public void setTreeArray(com.renvolin.ui.v1.NavigationTreeNodeType[] treeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Resizes the tree sequence to the array length and copies each tree's content in
            // order.
            arraySetterHelper(treeArray, TREE$0);
        }
    }
    
    /**
     * Sets ith "tree" element
     */
    public void setTreeArray(int i, com.renvolin.ui.v1.NavigationTreeNodeType tree)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.NavigationTreeNodeType target = null;
            // Only an existing position can be overwritten; to grow the list, use addNewTree or
            // insertNewTree.
            target = (com.renvolin.ui.v1.NavigationTreeNodeType)get_store().find_element_user(TREE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given tree's whole content, nested children included, over the current
            // node.
            target.set(tree);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "tree" element
     */
    public com.renvolin.ui.v1.NavigationTreeNodeType insertNewTree(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.NavigationTreeNodeType target = null;
            // The new empty tree takes position i and pushes the previous occupant, and every tree
            // after it, back by one.
            target = (com.renvolin.ui.v1.NavigationTreeNodeType)get_store().insert_element_user(TREE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "tree" element
     */
    public com.renvolin.ui.v1.NavigationTreeNodeType addNewTree()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.NavigationTreeNodeType target = null;
            // Returns the appended empty tree so the caller can populate it.
            target = (com.renvolin.ui.v1.NavigationTreeNodeType)get_store().add_element_user(TREE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "tree" element
     */
    public void removeTree(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Trees after position i each move down one index.
            get_store().remove_element(TREE$0, i);
        }
    }
}
