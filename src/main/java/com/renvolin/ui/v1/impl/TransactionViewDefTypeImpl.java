/*
 * Maps one XML complex element and its child elements to Java getters and setters, holding no data
 * of its own and reading and writing everything through the XMLBeans store inherited from
 * XmlComplexContentImpl. Each child element is keyed by one QName constant. Every accessor locks
 * the shared monitor, checks with check_orphaned that the object is still attached, and then asks
 * get_store() to find, count, add, insert or remove children under that name. Single children use
 * a find-then-add pattern so setters reuse an existing node, while repeated children are reached
 * by index. Absent optional children read back as null, or false for the boolean, so the isSet
 * methods are the only way to tell missing from empty.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EntityOperationListType;
import com.renvolin.ui.v1.OperationMapType;
import com.renvolin.ui.v1.TransactionHierarchyType;
import com.renvolin.ui.v1.TransactionNodeTextType;
import com.renvolin.ui.v1.TransactionViewDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML transactionViewDef.
 *
 * This is a complex type.
 */
public class TransactionViewDefTypeImpl extends XmlComplexContentImpl implements TransactionViewDefType
{
    /**
     * The SchemaType fixes the schema type this instance is typed and validated against. The
     * store, the monitor and the orphan check used by every accessor below all come from the
     * superclass this constructor forwards to.
     */
    public TransactionViewDefTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant names one child element in the same namespace, and every accessor for that
     * child passes the same constant to the store. Pairing a method with the wrong constant would
     * silently read or write a different element rather than fail.
     */
    private static final QName TITLE$0 = new QName("http://www.renvolin.com/ui/v1", "title");
    private static final QName TRUNCATELEADING$2 = new QName("http://www.renvolin.com/ui/v1", "truncateLeading");
    private static final QName HIERARCHY$4 = new QName("http://www.renvolin.com/ui/v1", "hierarchy");
    private static final QName TRANSACTIONTEXT$6 = new QName("http://www.renvolin.com/ui/v1", "transactionText");
    private static final QName STACKTOOLTIP$8 = new QName("http://www.renvolin.com/ui/v1", "stackTooltip");
    private static final QName SEGMENTTOOLTIP$10 = new QName("http://www.renvolin.com/ui/v1", "segmentTooltip");
    private static final QName NODEDISPLAY$12 = new QName("http://www.renvolin.com/ui/v1", "nodeDisplay");
    private static final QName SELECTIONCONTEXT$14 = new QName("http://www.renvolin.com/ui/v1", "selectionContext");
    private static final QName NODESELECTIONCONTEXT$16 = new QName("http://www.renvolin.com/ui/v1", "nodeSelectionContext");
    private static final QName OPERATIONLIST$18 = new QName("http://www.renvolin.com/ui/v1", "operationList");
    private static final QName OPERATIONMAP$20 = new QName("http://www.renvolin.com/ui/v1", "operationMap");
    private static final QName NODEOPERATIONMAP$22 = new QName("http://www.renvolin.com/ui/v1", "nodeOperationMap");
    private static final QName CONTEXTDISPLAYCONTROLHEIGHT$24 = new QName("http://www.renvolin.com/ui/v1", "contextDisplayControlHeight");
    
    
    /**
     * Gets the "title" element
     */
    @Override
    public java.lang.String getTitle()
    {
        // Holding monitor() serialises this read with any writer using the same document, so the
        // lookup and the value read see one consistent state. Every method in the class takes this
        // same lock before touching the store.
        synchronized (monitor())
        {
            // Checks that this object is still attached to its document before the store is
            // touched, so a detached object fails here instead of reading stale data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 asks for the first title child. The store returns null rather than throwing
            // when there is none.
            target = (SimpleValue)get_store().find_element_user(TITLE$0, 0);
            if (target == null)
            {
                // Returning null keeps a missing title distinct from a title element whose text is
                // empty, which reads back as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "title" element
     */
    @Override
    public XmlString xgetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The returned node is the live typed child, so changing it writes straight into the
            // document. Unlike the indexed array getters, this returns null when the child is
            // absent and does not throw.
            target = (XmlString)get_store().find_element_user(TITLE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "title" element
     */
    @Override
    public boolean isSetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting instead of fetching reports presence even when the element exists with
            // empty content.
            return get_store().count_elements(TITLE$0) != 0;
        }
    }
    
    /**
     * Sets the "title" element
     */
    @Override
    public void setTitle(java.lang.String title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The lookup comes first so repeated calls overwrite the one existing title instead of
            // appending a second title element.
            target = (SimpleValue)get_store().find_element_user(TITLE$0, 0);
            if (target == null)
            {
                // The child is created only when none exists, so after this line target is never
                // null.
                target = (SimpleValue)get_store().add_element_user(TITLE$0);
            }
            target.setStringValue(title);
        }
    }
    
    /**
     * Sets (as xml) the "title" element
     */
    @Override
    public void xsetTitle(XmlString title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TITLE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TITLE$0);
            }
            // set copies the content of the given XmlString into the document's own node. The
            // caller's object is not inserted, so later edits to it do not reach the document.
            target.set(title);
        }
    }
    
    /**
     * Unsets the "title" element
     */
    @Override
    public void unsetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first title child, the same one the getters and setters address
            // through index 0.
            get_store().remove_element(TITLE$0, 0);
        }
    }
    
    /**
     * Gets the "truncateLeading" element
     */
    @Override
    public boolean getTruncateLeading()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRUNCATELEADING$2, 0);
            // With no truncateLeading element there is nothing to parse, so the method falls back
            // to a fixed value below.
            if (target == null)
            {
                // False here is the same value an explicit false element yields, so callers that
                // must know whether the flag was written should use isSetTruncateLeading.
                return false;
            }
            // getBooleanValue converts the element's text to a Java boolean through the schema's
            // boolean type.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "truncateLeading" element
     */
    @Override
    public XmlBoolean xgetTruncateLeading()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the flag is absent, unlike getTruncateLeading, which hides absence
            // behind false.
            target = (XmlBoolean)get_store().find_element_user(TRUNCATELEADING$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "truncateLeading" element
     */
    @Override
    public boolean isSetTruncateLeading()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one truncateLeading child exists, whatever its value.
            return get_store().count_elements(TRUNCATELEADING$2) != 0;
        }
    }
    
    /**
     * Sets the "truncateLeading" element
     */
    @Override
    public void setTruncateLeading(boolean truncateLeading)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing flag when present, so setting true and then false leaves one
            // element holding false.
            target = (SimpleValue)get_store().find_element_user(TRUNCATELEADING$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRUNCATELEADING$2);
            }
            // The primitive parameter means this setter can never be given null, unlike the string
            // setters.
            target.setBooleanValue(truncateLeading);
        }
    }
    
    /**
     * Sets (as xml) the "truncateLeading" element
     */
    @Override
    public void xsetTruncateLeading(XmlBoolean truncateLeading)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TRUNCATELEADING$2, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(TRUNCATELEADING$2);
            }
            // Copies the XmlBoolean's value into the document's node rather than linking the
            // caller's object.
            target.set(truncateLeading);
        }
    }
    
    /**
     * Unsets the "truncateLeading" element
     */
    @Override
    public void unsetTruncateLeading()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getTruncateLeading reports false again, the same as an explicit false.
            get_store().remove_element(TRUNCATELEADING$2, 0);
        }
    }
    
    /**
     * Gets the "hierarchy" element
     */
    @Override
    public TransactionHierarchyType getHierarchy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionHierarchyType target = null;
            // The hierarchy is a complex child, so the found node is returned itself rather than
            // converted to a simple value.
            target = (TransactionHierarchyType)get_store().find_element_user(HIERARCHY$4, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is the live subtree, so edits through it change the document
            // directly.
            return target;
        }
    }
    
    /**
     * True if has "hierarchy" element
     */
    @Override
    public boolean isSetHierarchy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers check for the child before calling getHierarchy, which returns null
            // when it is missing.
            return get_store().count_elements(HIERARCHY$4) != 0;
        }
    }
    
    /**
     * Sets the "hierarchy" element
     */
    @Override
    public void setHierarchy(TransactionHierarchyType hierarchy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionHierarchyType target = null;
            // Finds the existing hierarchy first so the replacement goes into it and the document
            // keeps a single hierarchy child.
            target = (TransactionHierarchyType)get_store().find_element_user(HIERARCHY$4, 0);
            if (target == null)
            {
                target = (TransactionHierarchyType)get_store().add_element_user(HIERARCHY$4);
            }
            // set copies the whole content of the argument into the existing node and replaces
            // what it held. The document does not keep a reference to the argument.
            target.set(hierarchy);
        }
    }
    
    /**
     * Appends and returns a new empty "hierarchy" element
     */
    @Override
    public TransactionHierarchyType addNewHierarchy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionHierarchyType target = null;
            // Appends with no check for an existing child. Calling this while a hierarchy is
            // present adds a second one, and getHierarchy and setHierarchy keep using the first,
            // so use setHierarchy to replace instead.
            target = (TransactionHierarchyType)get_store().add_element_user(HIERARCHY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "hierarchy" element
     */
    @Override
    public void unsetHierarchy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. If addNewHierarchy had created extra children, the next one
            // becomes the first.
            get_store().remove_element(HIERARCHY$4, 0);
        }
    }
    
    /**
     * Gets the "transactionText" element
     */
    @Override
    public java.lang.String getTransactionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first transactionText child; a null result means the element is absent.
            target = (SimpleValue)get_store().find_element_user(TRANSACTIONTEXT$6, 0);
            if (target == null)
            {
                // Null for an absent element, kept apart from present-but-empty text, which
                // returns an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transactionText" element
     */
    @Override
    public XmlString xgetTransactionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Gives the typed node for callers that need schema-level access; null when absent.
            target = (XmlString)get_store().find_element_user(TRANSACTIONTEXT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "transactionText" element
     */
    @Override
    public boolean isSetTransactionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test; an element with empty text still counts as set.
            return get_store().count_elements(TRANSACTIONTEXT$6) != 0;
        }
    }
    
    /**
     * Sets the "transactionText" element
     */
    @Override
    public void setTransactionText(java.lang.String transactionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps the transactionText child single across repeated calls.
            target = (SimpleValue)get_store().find_element_user(TRANSACTIONTEXT$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRANSACTIONTEXT$6);
            }
            // Writes the string as the element's text, replacing any earlier text.
            target.setStringValue(transactionText);
        }
    }
    
    /**
     * Sets (as xml) the "transactionText" element
     */
    @Override
    public void xsetTransactionText(XmlString transactionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TRANSACTIONTEXT$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TRANSACTIONTEXT$6);
            }
            // Copies the XmlString's content into the existing or newly added node.
            target.set(transactionText);
        }
    }
    
    /**
     * Unsets the "transactionText" element
     */
    @Override
    public void unsetTransactionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first transactionText child, after which the getters return null.
            get_store().remove_element(TRANSACTIONTEXT$6, 0);
        }
    }
    
    /**
     * Gets the "stackTooltip" element
     */
    @Override
    public java.lang.String getStackTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first stackTooltip child by its QName.
            target = (SimpleValue)get_store().find_element_user(STACKTOOLTIP$8, 0);
            if (target == null)
            {
                // Absence returns null, so callers cannot tell a missing tooltip from an explicit
                // null without isSetStackTooltip.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "stackTooltip" element
     */
    @Override
    public XmlString xgetStackTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live typed node or null; edits to the returned object update the document.
            target = (XmlString)get_store().find_element_user(STACKTOOLTIP$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "stackTooltip" element
     */
    @Override
    public boolean isSetStackTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts stackTooltip children, so any count above zero means set.
            return get_store().count_elements(STACKTOOLTIP$8) != 0;
        }
    }
    
    /**
     * Sets the "stackTooltip" element
     */
    @Override
    public void setStackTooltip(java.lang.String stackTooltip)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STACKTOOLTIP$8, 0);
            // An existing stackTooltip is updated in place; a new one is added only when the
            // lookup returns null.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STACKTOOLTIP$8);
            }
            // Sets the tooltip text on the single stackTooltip child.
            target.setStringValue(stackTooltip);
        }
    }
    
    /**
     * Sets (as xml) the "stackTooltip" element
     */
    @Override
    public void xsetStackTooltip(XmlString stackTooltip)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(STACKTOOLTIP$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(STACKTOOLTIP$8);
            }
            // Copies content, not identity, from the argument into the document node.
            target.set(stackTooltip);
        }
    }
    
    /**
     * Unsets the "stackTooltip" element
     */
    @Override
    public void unsetStackTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the tooltip; a later getStackTooltip returns null.
            get_store().remove_element(STACKTOOLTIP$8, 0);
        }
    }
    
    /**
     * Gets array of all "segmentTooltip" elements
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType[] getSegmentTooltipArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh list collects every segmentTooltip child in document order; the store fills
            // it in the next call.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SEGMENTTOOLTIP$10, targetList);
            // The array is sized from the list so toArray fills it exactly. Each call builds a new
            // array, so adding or removing children later does not change an array already
            // returned, though its elements are the live nodes.
            com.renvolin.ui.v1.TransactionNodeTextType[] result = new com.renvolin.ui.v1.TransactionNodeTextType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "segmentTooltip" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType getSegmentTooltipArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // find_element_user returns null for an index past the last child, for example i equal
            // to 3 when there are three children at indexes 0 to 2.
            target = (TransactionNodeTextType)get_store().find_element_user(SEGMENTTOOLTIP$10, i);
            if (target == null)
            {
                // Turns a null lookup into an exception, so an out-of-range index cannot go
                // unnoticed here, unlike the single-element getters that return null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "segmentTooltip" element
     */
    @Override
    public int sizeOfSegmentTooltipArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is the exclusive upper bound for the indexed get, set and remove methods.
            return get_store().count_elements(SEGMENTTOOLTIP$10);
        }
    }
    
    /**
     * Sets array of all "segmentTooltip" element
     */
    @Override
    public void setSegmentTooltipArray(com.renvolin.ui.v1.TransactionNodeTextType[] segmentTooltipArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the segmentTooltip children match the given array in order, reusing existing
            // nodes and removing any extras, so an empty array clears them all.
            arraySetterHelper(segmentTooltipArray, SEGMENTTOOLTIP$10);
        }
    }
    
    /**
     * Sets ith "segmentTooltip" element
     */
    @Override
    public void setSegmentTooltipArray(int i, com.renvolin.ui.v1.TransactionNodeTextType segmentTooltip)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // The index must already exist; this method replaces content and never grows the
            // sequence.
            target = (TransactionNodeTextType)get_store().find_element_user(SEGMENTTOOLTIP$10, i);
            if (target == null)
            {
                // An index at or past the current size throws here instead of appending. Use
                // addNewSegmentTooltip or insertNewSegmentTooltip to grow the sequence.
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the ith node, leaving the node's position and
            // identity unchanged.
            target.set(segmentTooltip);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "segmentTooltip" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType insertNewSegmentTooltip(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Inserts before the current ith child and shifts later ones up: with children a and
            // b, i equal to 1 gives a, new, b.
            target = (TransactionNodeTextType)get_store().insert_element_user(SEGMENTTOOLTIP$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "segmentTooltip" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType addNewSegmentTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // The new empty child goes after the last existing segmentTooltip, and the caller
            // fills it through the returned live node.
            target = (TransactionNodeTextType)get_store().add_element_user(SEGMENTTOOLTIP$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "segmentTooltip" element
     */
    @Override
    public void removeSegmentTooltip(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later segmentTooltip children shift down by one index, so indexes saved earlier may
            // now point at different elements.
            get_store().remove_element(SEGMENTTOOLTIP$10, i);
        }
    }
    
    /**
     * Gets array of all "nodeDisplay" elements
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType[] getNodeDisplayArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every nodeDisplay child in document order before copying them into an
            // array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NODEDISPLAY$12, targetList);
            // A new array per call; its length equals the child count at the time of the call.
            com.renvolin.ui.v1.TransactionNodeTextType[] result = new com.renvolin.ui.v1.TransactionNodeTextType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "nodeDisplay" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType getNodeDisplayArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // A null result means i is at or beyond the nodeDisplay count.
            target = (TransactionNodeTextType)get_store().find_element_user(NODEDISPLAY$12, i);
            if (target == null)
            {
                // Out-of-range indexes throw rather than return null, matching the other repeated
                // children.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "nodeDisplay" element
     */
    @Override
    public int sizeOfNodeDisplayArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indexes for nodeDisplay run from zero to this count minus one.
            return get_store().count_elements(NODEDISPLAY$12);
        }
    }
    
    /**
     * Sets array of all "nodeDisplay" element
     */
    @Override
    public void setNodeDisplayArray(com.renvolin.ui.v1.TransactionNodeTextType[] nodeDisplayArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole nodeDisplay sequence with the array's contents in order; children
            // beyond the array's length are removed.
            arraySetterHelper(nodeDisplayArray, NODEDISPLAY$12);
        }
    }
    
    /**
     * Sets ith "nodeDisplay" element
     */
    @Override
    public void setNodeDisplayArray(int i, com.renvolin.ui.v1.TransactionNodeTextType nodeDisplay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Only an existing index is accepted; this setter does not append.
            target = (TransactionNodeTextType)get_store().find_element_user(NODEDISPLAY$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The ith nodeDisplay takes a copy of the argument's content.
            target.set(nodeDisplay);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "nodeDisplay" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType insertNewNodeDisplay(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Inserting at index i moves the current ith nodeDisplay and all after it one place
            // later.
            target = (TransactionNodeTextType)get_store().insert_element_user(NODEDISPLAY$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "nodeDisplay" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType addNewNodeDisplay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Appends an empty nodeDisplay after the last one and returns it for filling.
            target = (TransactionNodeTextType)get_store().add_element_user(NODEDISPLAY$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "nodeDisplay" element
     */
    @Override
    public void removeNodeDisplay(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later nodeDisplay indexes down by one.
            get_store().remove_element(NODEDISPLAY$12, i);
        }
    }
    
    /**
     * Gets array of all "selectionContext" elements
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType[] getSelectionContextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Fills the list with every selectionContext child, in document order.
            get_store().find_all_element_users(SELECTIONCONTEXT$14, targetList);
            com.renvolin.ui.v1.TransactionNodeTextType[] result = new com.renvolin.ui.v1.TransactionNodeTextType[targetList.size()];
            // The array is sized to the list, so toArray copies the elements into it without
            // reallocating.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "selectionContext" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType getSelectionContextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Looks up the ith selectionContext; null when the index is past the end.
            target = (TransactionNodeTextType)get_store().find_element_user(SELECTIONCONTEXT$14, i);
            if (target == null)
            {
                // An IndexOutOfBoundsException reports a bad index to the caller.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "selectionContext" element
     */
    @Override
    public int sizeOfSelectionContextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the current number of selectionContext children, which bounds every indexed
            // call.
            return get_store().count_elements(SELECTIONCONTEXT$14);
        }
    }
    
    /**
     * Sets array of all "selectionContext" element
     */
    @Override
    public void setSelectionContextArray(com.renvolin.ui.v1.TransactionNodeTextType[] selectionContextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all selectionContext children with the array's items, trimming any surplus
            // existing ones.
            arraySetterHelper(selectionContextArray, SELECTIONCONTEXT$14);
        }
    }
    
    /**
     * Sets ith "selectionContext" element
     */
    @Override
    public void setSelectionContextArray(int i, com.renvolin.ui.v1.TransactionNodeTextType selectionContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // The ith child must exist before its content can be replaced.
            target = (TransactionNodeTextType)get_store().find_element_user(SELECTIONCONTEXT$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the ith selectionContext node in place.
            target.set(selectionContext);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "selectionContext" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType insertNewSelectionContext(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Inserts an empty selectionContext at index i and shifts the rest later.
            target = (TransactionNodeTextType)get_store().insert_element_user(SELECTIONCONTEXT$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "selectionContext" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType addNewSelectionContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Adds an empty selectionContext as the last one and returns the live node.
            target = (TransactionNodeTextType)get_store().add_element_user(SELECTIONCONTEXT$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "selectionContext" element
     */
    @Override
    public void removeSelectionContext(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later selectionContext children move down one index after this removal.
            get_store().remove_element(SELECTIONCONTEXT$14, i);
        }
    }
    
    /**
     * Gets array of all "nodeSelectionContext" elements
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType[] getNodeSelectionContextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every nodeSelectionContext child, in document order, into a temporary list.
            get_store().find_all_element_users(NODESELECTIONCONTEXT$16, targetList);
            com.renvolin.ui.v1.TransactionNodeTextType[] result = new com.renvolin.ui.v1.TransactionNodeTextType[targetList.size()];
            // Copies the live nodes into a new array sized to match; later changes to the child
            // list do not alter this array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "nodeSelectionContext" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType getNodeSelectionContextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Null from the store here means no nodeSelectionContext exists at index i.
            target = (TransactionNodeTextType)get_store().find_element_user(NODESELECTIONCONTEXT$16, i);
            if (target == null)
            {
                // Rejects the missing index instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "nodeSelectionContext" element
     */
    @Override
    public int sizeOfNodeSelectionContextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count bounds the indexed accessors for nodeSelectionContext.
            return get_store().count_elements(NODESELECTIONCONTEXT$16);
        }
    }
    
    /**
     * Sets array of all "nodeSelectionContext" element
     */
    @Override
    public void setNodeSelectionContextArray(com.renvolin.ui.v1.TransactionNodeTextType[] nodeSelectionContextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites the full nodeSelectionContext sequence to match the array, dropping any
            // extras.
            arraySetterHelper(nodeSelectionContextArray, NODESELECTIONCONTEXT$16);
        }
    }
    
    /**
     * Sets ith "nodeSelectionContext" element
     */
    @Override
    public void setNodeSelectionContextArray(int i, com.renvolin.ui.v1.TransactionNodeTextType nodeSelectionContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // The index must refer to an existing child; nothing is appended.
            target = (TransactionNodeTextType)get_store().find_element_user(NODESELECTIONCONTEXT$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The existing ith node takes a copy of the argument's content.
            target.set(nodeSelectionContext);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "nodeSelectionContext" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType insertNewNodeSelectionContext(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // Inserts before the current ith nodeSelectionContext, moving it and the rest one
            // index later.
            target = (TransactionNodeTextType)get_store().insert_element_user(NODESELECTIONCONTEXT$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "nodeSelectionContext" element
     */
    @Override
    public com.renvolin.ui.v1.TransactionNodeTextType addNewNodeSelectionContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionNodeTextType target = null;
            // The new empty nodeSelectionContext becomes the last one.
            target = (TransactionNodeTextType)get_store().add_element_user(NODESELECTIONCONTEXT$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "nodeSelectionContext" element
     */
    @Override
    public void removeNodeSelectionContext(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes of later nodeSelectionContext children drop by one after the removal.
            get_store().remove_element(NODESELECTIONCONTEXT$16, i);
        }
    }
    
    /**
     * Gets the "operationList" element
     */
    @Override
    public EntityOperationListType getOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // The first operationList child, or null when none exists.
            target = (EntityOperationListType)get_store().find_element_user(OPERATIONLIST$18, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the live subtree, so changes through it go into the document.
            return target;
        }
    }
    
    /**
     * True if has "operationList" element
     */
    @Override
    public boolean isSetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for operationList; getOperationList returns null when this is false.
            return get_store().count_elements(OPERATIONLIST$18) != 0;
        }
    }
    
    /**
     * Sets the "operationList" element
     */
    @Override
    public void setOperationList(EntityOperationListType operationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Reuses an existing operationList so setting it twice keeps one child.
            target = (EntityOperationListType)get_store().find_element_user(OPERATIONLIST$18, 0);
            if (target == null)
            {
                target = (EntityOperationListType)get_store().add_element_user(OPERATIONLIST$18);
            }
            // Replaces the existing operationList's content with a copy of the argument's.
            target.set(operationList);
        }
    }
    
    /**
     * Appends and returns a new empty "operationList" element
     */
    @Override
    public EntityOperationListType addNewOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Appends without checking for an existing operationList, so a second call creates a
            // second child while the getter still reads the first.
            target = (EntityOperationListType)get_store().add_element_user(OPERATIONLIST$18);
            return target;
        }
    }
    
    /**
     * Unsets the "operationList" element
     */
    @Override
    public void unsetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first operationList child.
            get_store().remove_element(OPERATIONLIST$18, 0);
        }
    }
    
    /**
     * Gets the "operationMap" element
     */
    @Override
    public OperationMapType getOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationMapType target = null;
            // Reads the first operationMap child; it is kept separate from nodeOperationMap even
            // though both share the OperationMapType type.
            target = (OperationMapType)get_store().find_element_user(OPERATIONMAP$20, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the live operationMap node.
            return target;
        }
    }
    
    /**
     * True if has "operationMap" element
     */
    @Override
    public boolean isSetOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one operationMap child exists.
            return get_store().count_elements(OPERATIONMAP$20) != 0;
        }
    }
    
    /**
     * Sets the "operationMap" element
     */
    @Override
    public void setOperationMap(OperationMapType operationMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationMapType target = null;
            // Find-then-add keeps a single operationMap child.
            target = (OperationMapType)get_store().find_element_user(OPERATIONMAP$20, 0);
            if (target == null)
            {
                target = (OperationMapType)get_store().add_element_user(OPERATIONMAP$20);
            }
            // Copies the argument's content into the document's operationMap node.
            target.set(operationMap);
        }
    }
    
    /**
     * Appends and returns a new empty "operationMap" element
     */
    @Override
    public OperationMapType addNewOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationMapType target = null;
            // Unconditional append: when an operationMap already exists this adds another, and the
            // getter keeps returning the first.
            target = (OperationMapType)get_store().add_element_user(OPERATIONMAP$20);
            return target;
        }
    }
    
    /**
     * Unsets the "operationMap" element
     */
    @Override
    public void unsetOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first operationMap child, leaving nodeOperationMap untouched.
            get_store().remove_element(OPERATIONMAP$20, 0);
        }
    }
    
    /**
     * Gets the "nodeOperationMap" element
     */
    @Override
    public OperationMapType getNodeOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationMapType target = null;
            // Looks up nodeOperationMap under its own QName, so it never returns the operationMap
            // child.
            target = (OperationMapType)get_store().find_element_user(NODEOPERATIONMAP$22, 0);
            if (target == null)
            {
                return null;
            }
            // The live node is returned; edits through it change the document.
            return target;
        }
    }
    
    /**
     * True if has "nodeOperationMap" element
     */
    @Override
    public boolean isSetNodeOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for nodeOperationMap alone.
            return get_store().count_elements(NODEOPERATIONMAP$22) != 0;
        }
    }
    
    /**
     * Sets the "nodeOperationMap" element
     */
    @Override
    public void setNodeOperationMap(OperationMapType nodeOperationMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationMapType target = null;
            // Updates an existing nodeOperationMap instead of adding a second.
            target = (OperationMapType)get_store().find_element_user(NODEOPERATIONMAP$22, 0);
            if (target == null)
            {
                target = (OperationMapType)get_store().add_element_user(NODEOPERATIONMAP$22);
            }
            // Copies the argument's content into the nodeOperationMap node.
            target.set(nodeOperationMap);
        }
    }
    
    /**
     * Appends and returns a new empty "nodeOperationMap" element
     */
    @Override
    public OperationMapType addNewNodeOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationMapType target = null;
            // Appends a new empty nodeOperationMap even when one is already present.
            target = (OperationMapType)get_store().add_element_user(NODEOPERATIONMAP$22);
            return target;
        }
    }
    
    /**
     * Unsets the "nodeOperationMap" element
     */
    @Override
    public void unsetNodeOperationMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first nodeOperationMap child.
            get_store().remove_element(NODEOPERATIONMAP$22, 0);
        }
    }
    
    /**
     * Gets the "contextDisplayControlHeight" element
     */
    @Override
    public java.math.BigInteger getContextDisplayControlHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first contextDisplayControlHeight child, or null when the height was never
            // set.
            target = (SimpleValue)get_store().find_element_user(CONTEXTDISPLAYCONTROLHEIGHT$24, 0);
            if (target == null)
            {
                // Null for a missing height; BigInteger keeps the value from overflowing an int or
                // long.
                return null;
            }
            // getBigIntegerValue converts the element's text to a BigInteger.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "contextDisplayControlHeight" element
     */
    @Override
    public XmlPositiveInteger xgetContextDisplayControlHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the node typed as XmlPositiveInteger, or null when absent.
            target = (XmlPositiveInteger)get_store().find_element_user(CONTEXTDISPLAYCONTROLHEIGHT$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "contextDisplayControlHeight" element
     */
    @Override
    public boolean isSetContextDisplayControlHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test, since the plain getter returns null for an absent height.
            return get_store().count_elements(CONTEXTDISPLAYCONTROLHEIGHT$24) != 0;
        }
    }
    
    /**
     * Sets the "contextDisplayControlHeight" element
     */
    @Override
    public void setContextDisplayControlHeight(java.math.BigInteger contextDisplayControlHeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses any existing height element so the document holds a single one.
            target = (SimpleValue)get_store().find_element_user(CONTEXTDISPLAYCONTROLHEIGHT$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONTEXTDISPLAYCONTROLHEIGHT$24);
            }
            // Stores the BigInteger as the element's text.
            target.setBigIntegerValue(contextDisplayControlHeight);
        }
    }
    
    /**
     * Sets (as xml) the "contextDisplayControlHeight" element
     */
    @Override
    public void xsetContextDisplayControlHeight(XmlPositiveInteger contextDisplayControlHeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Find-then-add again, so the typed setter also never creates a duplicate height.
            target = (XmlPositiveInteger)get_store().find_element_user(CONTEXTDISPLAYCONTROLHEIGHT$24, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(CONTEXTDISPLAYCONTROLHEIGHT$24);
            }
            // Copies the value of the given XmlPositiveInteger into the document node.
            target.set(contextDisplayControlHeight);
        }
    }
    
    /**
     * Unsets the "contextDisplayControlHeight" element
     */
    @Override
    public void unsetContextDisplayControlHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getContextDisplayControlHeight returns null again.
            get_store().remove_element(CONTEXTDISPLAYCONTROLHEIGHT$24, 0);
        }
    }
}
