/*
 * Maps an XML element made of a repeating run of attachment children onto array-style Java
 * accessors over the XMLBeans store. Positions are the children's order in the document, and every
 * method holds the monitor() lock and calls check_orphaned() before reading or editing. The
 * indexed getter and setter only reach existing positions, while insertNew, addNew and remove
 * change the count and shift later indexes.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AttachmentType;
import com.renvolin.ui.v1.AttachmentsType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML attachmentsType.
 *
 * This is a complex type.
 */
public class AttachmentsTypeImpl extends XmlComplexContentImpl implements AttachmentsType
{
    /**
     * Name shared by every attachment accessor, for both whole-array and indexed access.
     */
    private static final javax.xml.namespace.QName ATTACHMENT$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "attachment");
    
    public AttachmentsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets array of all "attachment" elements
     */
    public AttachmentType[] getAttachmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<AttachmentType> targetList = new java.util.ArrayList<AttachmentType>();
            // Collects every attachment child; with none, the result is a zero-length array, never
            // null.
            get_store().find_all_element_users(ATTACHMENT$0, targetList);
            AttachmentType[] result = new AttachmentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "attachment" element
     */
    public AttachmentType getAttachmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentType target = null;
            // Reading past the end throws; with three attachments, i = 3 raises
            // IndexOutOfBoundsException instead of returning null.
            target = (AttachmentType)get_store().find_element_user(ATTACHMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "attachment" element
     */
    public int sizeOfAttachmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of attachment children; valid indexes run from 0 to this value minus one.
            return get_store().count_elements(ATTACHMENT$0);
        }
    }
    
    /**
     * Sets array of all "attachment" element
     */
    public void setAttachmentArray(AttachmentType[] attachmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the entire sequence of attachment children with the array's contents.
            arraySetterHelper(attachmentArray, ATTACHMENT$0);
        }
    }
    
    /**
     * Sets ith "attachment" element
     */
    public void setAttachmentArray(int i, AttachmentType attachment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentType target = null;
            target = (AttachmentType)get_store().find_element_user(ATTACHMENT$0, i);
            // Only an existing position can be overwritten; the list never grows here, so adding
            // needs addNewAttachment or insertNewAttachment.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(attachment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attachment" element
     */
    public AttachmentType insertNewAttachment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentType target = null;
            // Inserts an empty child at position i and pushes later ones up by one; inserting at 0
            // into [a] gives [new, a].
            target = (AttachmentType)get_store().insert_element_user(ATTACHMENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attachment" element
     */
    public AttachmentType addNewAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentType target = null;
            // Always appends at the end and returns the new empty child for the caller to fill.
            target = (AttachmentType)get_store().add_element_user(ATTACHMENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "attachment" element
     */
    public void removeAttachment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later attachments shift down by one, so indexes held from before this call are no
            // longer valid.
            get_store().remove_element(ATTACHMENT$0, i);
        }
    }
}
