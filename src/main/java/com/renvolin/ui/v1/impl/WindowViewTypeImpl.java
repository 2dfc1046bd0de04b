/*
 * Gives typed read and write access to one complex XML element held in an XMLBeans store, mapping
 * each child element and the single attribute to getters, setters and, where offered, isSet,
 * unset, add, insert and remove methods. Every method takes the store's monitor, checks that this
 * object is still attached to its document, and then looks up children by QName through
 * get_store(). No field holds data, so each call reads or edits the live document. Single-valued
 * children are addressed at index 0 and created on first set, while repeated children are
 * addressed by position. Plain getters convert stored text into Java values, and the xget variants
 * return the schema-typed node itself.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.BannerViewPaneType;
import com.renvolin.ui.v1.ContentViewPaneType;
import com.renvolin.ui.v1.ContextProcessorType;
import com.renvolin.ui.v1.MenuBarType;
import com.renvolin.ui.v1.ToolBarType;
import com.renvolin.ui.v1.TreeViewPaneType;
import com.renvolin.ui.v1.WindowLayoutType;
import com.renvolin.ui.v1.WindowTypeType;
import com.renvolin.ui.v1.WindowViewType;
import com.renvolin.ui.v1.WindowWhereType;
import com.renvolin.ui.v1.WizardViewPaneType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML WindowViewType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class WindowViewTypeImpl extends XmlComplexContentImpl implements WindowViewType
{
    /**
     * Lookup keys for the child elements, all in the same schema namespace. Each accessor group
     * below uses exactly one of these keys, so renaming an element in the schema means changing
     * only its QName here.
     */
    private static final QName CONTEXTPROCESSOR$0 = 
        new QName("http://www.renvolin.com/ui/v1", "contextProcessor");
    private static final QName TITLE$2 = 
        new QName("http://www.renvolin.com/ui/v1", "title");
    private static final QName FIXEDTITLE$4 = 
        new QName("http://www.renvolin.com/ui/v1", "fixedTitle");
    private static final QName WHERE$6 = 
        new QName("http://www.renvolin.com/ui/v1", "where");
    private static final QName TYPE$8 = 
        new QName("http://www.renvolin.com/ui/v1", "type");
    private static final QName LAYOUT$10 = 
        new QName("http://www.renvolin.com/ui/v1", "layout");
    /**
     * x and y share one namespace with all other elements, so their local names alone keep them
     * apart from every other child.
     */
    private static final QName X$12 = 
        new QName("http://www.renvolin.com/ui/v1", "x");
    private static final QName Y$14 = 
        new QName("http://www.renvolin.com/ui/v1", "y");
    private static final QName WIDTH$16 = 
        new QName("http://www.renvolin.com/ui/v1", "width");
    private static final QName HEIGHT$18 = 
        new QName("http://www.renvolin.com/ui/v1", "height");
    private static final QName CENTERONSCREEN$20 = 
        new QName("http://www.renvolin.com/ui/v1", "centerOnScreen");
    private static final QName MODAL$22 = 
        new QName("http://www.renvolin.com/ui/v1", "modal");
    private static final QName DISABLETOOLBAR$24 = 
        new QName("http://www.renvolin.com/ui/v1", "disableToolbar");
    private static final QName DISABLEMENUBAR$26 = 
        new QName("http://www.renvolin.com/ui/v1", "disableMenubar");
    private static final QName DISABLETIMECONTEXTCONTROL$28 = 
        new QName("http://www.renvolin.com/ui/v1", "disableTimeContextControl");
    /**
     * Key for a child read as a signed integer, unlike the non-negative x, y and loadingTime and
     * the positive width and height.
     */
    private static final QName INTERVALCONTEXT$30 = 
        new QName("http://www.renvolin.com/ui/v1", "intervalContext");
    private static final QName TIMESPANLIST$32 = 
        new QName("http://www.renvolin.com/ui/v1", "timeSpanList");
    private static final QName REFRESHLIST$34 = 
        new QName("http://www.renvolin.com/ui/v1", "refreshList");
    /**
     * The keys from here through TOOLBAR$46 are used by the positional array methods rather than
     * by index-0 accessors.
     */
    private static final QName BANNERVIEWPANE$36 = 
        new QName("http://www.renvolin.com/ui/v1", "bannerViewPane");
    private static final QName TREEVIEWPANE$38 = 
        new QName("http://www.renvolin.com/ui/v1", "treeViewPane");
    private static final QName CONTENTVIEWPANE$40 = 
        new QName("http://www.renvolin.com/ui/v1", "contentViewPane");
    private static final QName WIZARDVIEWPANE$42 = 
        new QName("http://www.renvolin.com/ui/v1", "wizardViewPane");
    private static final QName MENUBAR$44 = 
        new QName("http://www.renvolin.com/ui/v1", "menuBar");
    private static final QName TOOLBAR$46 = 
        new QName("http://www.renvolin.com/ui/v1", "toolBar");
    private static final QName CONTEXTQUERY$48 = 
        new QName("http://www.renvolin.com/ui/v1", "contextQuery");
    private static final QName LOADINGTIME$50 = 
        new QName("http://www.renvolin.com/ui/v1", "loadingTime");
    /**
     * Unlike the element keys, this one has an empty namespace, so it matches an unqualified
     * attribute. It is only ever passed to the store's attribute calls, never to the element ones.
     */
    private static final QName NAME$52 = 
        new QName("", "name");

    /**
     * Constructor for WindowViewTypeImpl
     *
     * @param t the schema type
     */
	public WindowViewTypeImpl(SchemaType t)
    {
        // The schema type passed in decides what kind of object the store builds for each child.
        // The casts in the methods below, such as to ContextProcessorType, depend on that type
        // matching this element.
        super(t);
    }

    /**
     * Gets the "contextProcessor" element
     */
    public ContextProcessorType getContextProcessor()
    {
        // Locking on the store-wide monitor keeps this lookup consistent with other threads that
        // edit any object in the same document.
        synchronized (monitor())
        {
            // Stops here if this object has been removed from its document, before the store is
            // touched.
            check_orphaned();
            ContextProcessorType target = null;
            // Index 0 selects the first contextProcessor child. The lookup returns null, rather
            // than throwing, when there is none.
            target = (ContextProcessorType)get_store().find_element_user(CONTEXTPROCESSOR$0, 0);
            // An absent child maps to null. Callers must tell this apart from an element that is
            // present but empty, which returns a non-null object.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "contextProcessor" element
     */
    public boolean isSetContextProcessor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children with this name. Any count above zero reports true, including
            // duplicates left by repeated addNewContextProcessor calls.
            return get_store().count_elements(CONTEXTPROCESSOR$0) != 0;
        }
    }

    /**
     * Sets the "contextProcessor" element
     */
    public void setContextProcessor(ContextProcessorType contextProcessor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextProcessorType target = null;
            // Reuses the first existing child, so a second call replaces its content instead of
            // appending a sibling.
            target = (ContextProcessorType)get_store().find_element_user(CONTEXTPROCESSOR$0, 0);
            if (target == null)
            {
                // Reached only when no child exists yet. The new child is appended after any
                // siblings already stored.
                target = (ContextProcessorType)get_store().add_element_user(CONTEXTPROCESSOR$0);
            }
            // The element keeps its place in the document while its content is replaced from the
            // argument.
            target.set(contextProcessor);
        }
    }

    /**
     * Appends and returns a new empty "contextProcessor" element
     */
    public ContextProcessorType addNewContextProcessor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextProcessorType target = null;
            // Always appends, with no check for an existing child. If one is already there, a
            // second is added after it, and the index-0 getter, setter and unset keep addressing
            // the first. Callers fill the returned empty element in place.
            target = (ContextProcessorType)get_store().add_element_user(CONTEXTPROCESSOR$0);
            return target;
        }
    }

    /**
     * Unsets the "contextProcessor" element
     */
    public void unsetContextProcessor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first contextProcessor child. Afterwards getContextProcessor
            // returns null unless a duplicate remains, in which case the duplicate becomes index
            // 0.
            get_store().remove_element(CONTEXTPROCESSOR$0, 0);
        }
    }

    /**
     * Gets the "title" element
     */
    public String getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first title child. This class offers no isSet or unset for title, so a
            // null from this getter is the only sign that the element is absent.
            target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
            if (target == null)
            {
                return null;
            }
            // The element's text is returned as a plain String, detached from the document.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "title" element
     */
    public XmlString xgetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live typed node, or null when there is none. Changes made through the
            // returned node reach the document directly, unlike the String from getTitle.
            target = (XmlString)get_store().find_element_user(TITLE$2, 0);
            return target;
        }
    }

    /**
     * Sets the "title" element
     */
    public void setTitle(String title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first call adds the title element and later calls overwrite its
            // text, so this path never creates a second title.
            target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TITLE$2);
            }
            // The text is written into the reused or newly added element.
            target.setStringValue(title);
        }
    }

    /**
     * Sets (as xml) the "title" element
     */
    public void xsetTitle(XmlString title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Follows the same find-or-create path as setTitle, but takes the value from a typed
            // node instead of a String.
            target = (XmlString)get_store().find_element_user(TITLE$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TITLE$2);
            }
            // Copies the argument's value into the existing title node. The argument itself is not
            // placed into the document.
            target.set(title);
        }
    }

    /**
     * Gets the "fixedTitle" element
     */
    public boolean getFixedTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first fixedTitle child, if any.
            target = (SimpleValue)get_store().find_element_user(FIXEDTITLE$4, 0);
            if (target == null)
            {
                // An absent fixedTitle reads as false, so this getter cannot tell "absent" from
                // "false". Use isSetFixedTitle or xgetFixedTitle for that.
                return false;
            }
            // The stored boolean text is parsed into a primitive.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "fixedTitle" element
     */
    public XmlBoolean xgetFixedTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent, whereas getFixedTitle returns false in the
            // same case.
            target = (XmlBoolean)get_store().find_element_user(FIXEDTITLE$4, 0);
            return target;
        }
    }

    /**
     * True if has "fixedTitle" element
     */
    public boolean isSetFixedTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Becomes true once setFixedTitle or xsetFixedTitle has run, even if the value written
            // was false.
            return get_store().count_elements(FIXEDTITLE$4) != 0;
        }
    }

    /**
     * Sets the "fixedTitle" element
     */
    public void setFixedTitle(boolean fixedTitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting false still creates the element when it is missing, so isSetFixedTitle turns
            // true even though getFixedTitle reads the same as before.
            target = (SimpleValue)get_store().find_element_user(FIXEDTITLE$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FIXEDTITLE$4);
            }
            // Overwrites the text of the single fixedTitle element found or added above.
            target.setBooleanValue(fixedTitle);
        }
    }

    /**
     * Sets (as xml) the "fixedTitle" element
     */
    public void xsetFixedTitle(XmlBoolean fixedTitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same find-or-create step as setFixedTitle, with the value taken from a typed node.
            target = (XmlBoolean)get_store().find_element_user(FIXEDTITLE$4, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(FIXEDTITLE$4);
            }
            target.set(fixedTitle);
        }
    }

    /**
     * Unsets the "fixedTitle" element
     */
    public void unsetFixedTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getFixedTitle falls back to false, which looks the same as an
            // explicit false to callers of the plain getter.
            get_store().remove_element(FIXEDTITLE$4, 0);
        }
    }

    /**
     * Gets the "where" element
     */
    public WindowWhereType.Enum getWhere()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first where child. This class has no isSet or unset for it.
            target = (SimpleValue)get_store().find_element_user(WHERE$6, 0);
            if (target == null)
            {
                // An absent element yields null, not a default enumeration constant.
                return null;
            }
            // The stored text is matched to a WindowWhereType enumeration constant. The cast holds
            // because the store builds this child with the where element's schema type.
            return (WindowWhereType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "where" element
     */
    public WindowWhereType xgetWhere()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowWhereType target = null;
            // The typed node lets callers inspect or change the value without going through the
            // enumeration constant.
            target = (WindowWhereType)get_store().find_element_user(WHERE$6, 0);
            return target;
        }
    }

    /**
     * Sets the "where" element
     */
    public void setWhere(WindowWhereType.Enum where)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps at most one where child written by this method.
            target = (SimpleValue)get_store().find_element_user(WHERE$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WHERE$6);
            }
            // The constant is stored as its enumeration text.
            target.setEnumValue(where);
        }
    }

    /**
     * Sets (as xml) the "where" element
     */
    public void xsetWhere(WindowWhereType where)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowWhereType target = null;
            // Reuses or creates the where element, then copies the typed argument's value into it.
            target = (WindowWhereType)get_store().find_element_user(WHERE$6, 0);
            if (target == null)
            {
                target = (WindowWhereType)get_store().add_element_user(WHERE$6);
            }
            target.set(where);
        }
    }

    /**
     * Gets the "type" element
     */
    public WindowTypeType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first type child, which holds an enumeration value.
            target = (SimpleValue)get_store().find_element_user(TYPE$8, 0);
            if (target == null)
            {
                // Null signals that the type element is absent. There is no default constant.
                return null;
            }
            // The cast relies on the store creating this child as a WindowTypeType, whose values
            // map to WindowTypeType.Enum constants.
            return (WindowTypeType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "type" element
     */
    public WindowTypeType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowTypeType target = null;
            // Gives the schema-typed node, or null when the element is missing.
            target = (WindowTypeType)get_store().find_element_user(TYPE$8, 0);
            return target;
        }
    }

    /**
     * Sets the "type" element
     */
    public void setType(WindowTypeType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks for an existing type element before adding one, so repeated calls overwrite
            // the value in place.
            target = (SimpleValue)get_store().find_element_user(TYPE$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TYPE$8);
            }
            // Writes the constant's enumeration text into the element.
            target.setEnumValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(WindowTypeType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowTypeType target = null;
            // Same find-or-create path as setType, with the value copied from a typed node.
            target = (WindowTypeType)get_store().find_element_user(TYPE$8, 0);
            if (target == null)
            {
                target = (WindowTypeType)get_store().add_element_user(TYPE$8);
            }
            target.set(type);
        }
    }

    /**
     * Gets the "layout" element
     */
    public WindowLayoutType getLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowLayoutType target = null;
            // Layout is a complex child. The getter hands back the live node, so edits to it
            // change the document.
            target = (WindowLayoutType)get_store().find_element_user(LAYOUT$10, 0);
            if (target == null)
            {
                // Absent layout gives null. This class has no isSet or unset for layout, so the
                // element remains once it has been added.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "layout" element
     */
    public void setLayout(WindowLayoutType layout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowLayoutType target = null;
            // Reuses the first layout element so that setLayout never produces a sibling.
            target = (WindowLayoutType)get_store().find_element_user(LAYOUT$10, 0);
            if (target == null)
            {
                target = (WindowLayoutType)get_store().add_element_user(LAYOUT$10);
            }
            // Replaces the content of the layout element with the argument's content, keeping the
            // element's place in the document.
            target.set(layout);
        }
    }

    /**
     * Appends and returns a new empty "layout" element
     */
    public WindowLayoutType addNewLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowLayoutType target = null;
            // Appends without checking for an existing layout. After a second call the getter and
            // setter still address the first one.
            target = (WindowLayoutType)get_store().add_element_user(LAYOUT$10);
            return target;
        }
    }

    /**
     * Gets the "x" element
     */
    public java.math.BigInteger getX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first x child as arbitrary-precision text.
            target = (SimpleValue)get_store().find_element_user(X$12, 0);
            if (target == null)
            {
                // An absent coordinate gives null, not zero, so callers must handle null before
                // doing arithmetic.
                return null;
            }
            // Converted to BigInteger, so values beyond the range of long are kept exactly.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "x" element
     */
    public XmlNonNegativeInteger xgetX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The typed node is a non-negative integer. Here zero is allowed, unlike for width and
            // height.
            target = (XmlNonNegativeInteger)get_store().find_element_user(X$12, 0);
            return target;
        }
    }

    /**
     * Sets the "x" element
     */
    public void setX(java.math.BigInteger x)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first setX adds the element, and later calls overwrite it.
            target = (SimpleValue)get_store().find_element_user(X$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(X$12);
            }
            // The BigInteger is written as decimal text into the element.
            target.setBigIntegerValue(x);
        }
    }

    /**
     * Sets (as xml) the "x" element
     */
    public void xsetX(XmlNonNegativeInteger x)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Takes the value from a typed non-negative integer node and copies it into the reused
            // or new x element.
            target = (XmlNonNegativeInteger)get_store().find_element_user(X$12, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(X$12);
            }
            target.set(x);
        }
    }

    /**
     * Gets the "y" element
     */
    public java.math.BigInteger getY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first y child. Like x, there is no isSet or unset for it.
            target = (SimpleValue)get_store().find_element_user(Y$14, 0);
            if (target == null)
            {
                // Null means the y element is absent.
                return null;
            }
            // Returned as BigInteger, with no narrowing to int.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "y" element
     */
    public XmlNonNegativeInteger xgetY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the typed y node, or null when missing.
            target = (XmlNonNegativeInteger)get_store().find_element_user(Y$14, 0);
            return target;
        }
    }

    /**
     * Sets the "y" element
     */
    public void setY(java.math.BigInteger y)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing y element before adding one.
            target = (SimpleValue)get_store().find_element_user(Y$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(Y$14);
            }
            // Writes the new coordinate as decimal text.
            target.setBigIntegerValue(y);
        }
    }

    /**
     * Sets (as xml) the "y" element
     */
    public void xsetY(XmlNonNegativeInteger y)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Copies a typed node's value into the single y element.
            target = (XmlNonNegativeInteger)get_store().find_element_user(Y$14, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(Y$14);
            }
            target.set(y);
        }
    }

    /**
     * Gets the "width" element
     */
    public java.math.BigInteger getWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first width child.
            target = (SimpleValue)get_store().find_element_user(WIDTH$16, 0);
            if (target == null)
            {
                // Absent width gives null. Callers that need a size must supply their own
                // fallback.
                return null;
            }
            // The stored digits become a BigInteger of any magnitude.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "width" element
     */
    public XmlPositiveInteger xgetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // The typed view is a positive integer, unlike x and y, which are non-negative. The
            // plain getter returns a BigInteger in both cases.
            target = (XmlPositiveInteger)get_store().find_element_user(WIDTH$16, 0);
            return target;
        }
    }

    /**
     * Sets the "width" element
     */
    public void setWidth(java.math.BigInteger width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single width element across repeated calls.
            target = (SimpleValue)get_store().find_element_user(WIDTH$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WIDTH$16);
            }
            // Writes the width as decimal text.
            target.setBigIntegerValue(width);
        }
    }

    /**
     * Sets (as xml) the "width" element
     */
    public void xsetWidth(XmlPositiveInteger width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Reuses or creates the width element, then copies in the typed value.
            target = (XmlPositiveInteger)get_store().find_element_user(WIDTH$16, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(WIDTH$16);
            }
            target.set(width);
        }
    }

    /**
     * Gets the "height" element
     */
    public java.math.BigInteger getHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first height child.
            target = (SimpleValue)get_store().find_element_user(HEIGHT$18, 0);
            if (target == null)
            {
                // Null when the height element is absent.
                return null;
            }
            // Converted from the stored decimal text.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "height" element
     */
    public XmlPositiveInteger xgetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the live positive-integer node for height, or null.
            target = (XmlPositiveInteger)get_store().find_element_user(HEIGHT$18, 0);
            return target;
        }
    }

    /**
     * Sets the "height" element
     */
    public void setHeight(java.math.BigInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the existing height element if present; otherwise one is appended.
            target = (SimpleValue)get_store().find_element_user(HEIGHT$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HEIGHT$18);
            }
            // Writes the height as decimal text.
            target.setBigIntegerValue(height);
        }
    }

    /**
     * Sets (as xml) the "height" element
     */
    public void xsetHeight(XmlPositiveInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Typed variant of setHeight, with the same find-or-create step.
            target = (XmlPositiveInteger)get_store().find_element_user(HEIGHT$18, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(HEIGHT$18);
            }
            target.set(height);
        }
    }

    /**
     * Gets the "centerOnScreen" element
     */
    public boolean getCenterOnScreen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first centerOnScreen child.
            target = (SimpleValue)get_store().find_element_user(CENTERONSCREEN$20, 0);
            if (target == null)
            {
                // Absent reads as false. With no isSet method here, xgetCenterOnScreen returning
                // null is the only way to tell absent from false.
                return false;
            }
            // Parses the stored boolean text.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "centerOnScreen" element
     */
    public XmlBoolean xgetCenterOnScreen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null here means absent, which the plain getter hides behind false.
            target = (XmlBoolean)get_store().find_element_user(CENTERONSCREEN$20, 0);
            return target;
        }
    }

    /**
     * Sets the "centerOnScreen" element
     */
    public void setCenterOnScreen(boolean centerOnScreen)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting false still adds the element when it is missing.
            target = (SimpleValue)get_store().find_element_user(CENTERONSCREEN$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CENTERONSCREEN$20);
            }
            // Writes the boolean into the single centerOnScreen element.
            target.setBooleanValue(centerOnScreen);
        }
    }

    /**
     * Sets (as xml) the "centerOnScreen" element
     */
    public void xsetCenterOnScreen(XmlBoolean centerOnScreen)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Copies a typed boolean into the reused or new element.
            target = (XmlBoolean)get_store().find_element_user(CENTERONSCREEN$20, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CENTERONSCREEN$20);
            }
            target.set(centerOnScreen);
        }
    }

    /**
     * Gets the "modal" element
     */
    public boolean getModal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first modal child.
            target = (SimpleValue)get_store().find_element_user(MODAL$22, 0);
            if (target == null)
            {
                // Absent reads as false. Only xgetModal can reveal that the element is missing.
                return false;
            }
            // Returns the parsed boolean of the existing element.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "modal" element
     */
    public XmlBoolean xgetModal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when modal is absent, distinguishing that case from an explicit false.
            target = (XmlBoolean)get_store().find_element_user(MODAL$22, 0);
            return target;
        }
    }

    /**
     * Sets the "modal" element
     */
    public void setModal(boolean modal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so modal occurs once after any number of calls to this method.
            target = (SimpleValue)get_store().find_element_user(MODAL$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MODAL$22);
            }
            // Writes the flag value.
            target.setBooleanValue(modal);
        }
    }

    /**
     * Sets (as xml) the "modal" element
     */
    public void xsetModal(XmlBoolean modal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant of setModal, using the same lookup before any add.
            target = (XmlBoolean)get_store().find_element_user(MODAL$22, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(MODAL$22);
            }
            target.set(modal);
        }
    }

    /**
     * Gets the "disableToolbar" element
     */
    public boolean getDisableToolbar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first disableToolbar child.
            target = (SimpleValue)get_store().find_element_user(DISABLETOOLBAR$24, 0);
            if (target == null)
            {
                // Absent reads as false. isSetDisableToolbar separates that case from a stored
                // false.
                return false;
            }
            // Parses the stored boolean text.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "disableToolbar" element
     */
    public XmlBoolean xgetDisableToolbar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed node, or null when absent.
            target = (XmlBoolean)get_store().find_element_user(DISABLETOOLBAR$24, 0);
            return target;
        }
    }

    /**
     * True if has "disableToolbar" element
     */
    public boolean isSetDisableToolbar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one disableToolbar element exists, whatever its value.
            return get_store().count_elements(DISABLETOOLBAR$24) != 0;
        }
    }

    /**
     * Sets the "disableToolbar" element
     */
    public void setDisableToolbar(boolean disableToolbar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the element only if none exists, so repeated calls overwrite in place.
            target = (SimpleValue)get_store().find_element_user(DISABLETOOLBAR$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISABLETOOLBAR$24);
            }
            // Writes the flag into the found or new element.
            target.setBooleanValue(disableToolbar);
        }
    }

    /**
     * Sets (as xml) the "disableToolbar" element
     */
    public void xsetDisableToolbar(XmlBoolean disableToolbar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant of the setter, with the same find-or-create step.
            target = (XmlBoolean)get_store().find_element_user(DISABLETOOLBAR$24, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DISABLETOOLBAR$24);
            }
            target.set(disableToolbar);
        }
    }

    /**
     * Unsets the "disableToolbar" element
     */
    public void unsetDisableToolbar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first disableToolbar element. The plain getter then falls back to false.
            get_store().remove_element(DISABLETOOLBAR$24, 0);
        }
    }

    /**
     * Gets the "disableMenubar" element
     */
    public boolean getDisableMenubar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first disableMenubar child.
            target = (SimpleValue)get_store().find_element_user(DISABLEMENUBAR$26, 0);
            if (target == null)
            {
                // Missing element reads as false.
                return false;
            }
            // Parses the stored boolean text.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "disableMenubar" element
     */
    public XmlBoolean xgetDisableMenubar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null here means absent.
            target = (XmlBoolean)get_store().find_element_user(DISABLEMENUBAR$26, 0);
            return target;
        }
    }

    /**
     * True if has "disableMenubar" element
     */
    public boolean isSetDisableMenubar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence, not value: a stored false still counts as set.
            return get_store().count_elements(DISABLEMENUBAR$26) != 0;
        }
    }

    /**
     * Sets the "disableMenubar" element
     */
    public void setDisableMenubar(boolean disableMenubar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing disableMenubar element when there is one.
            target = (SimpleValue)get_store().find_element_user(DISABLEMENUBAR$26, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISABLEMENUBAR$26);
            }
            // Writes the flag value.
            target.setBooleanValue(disableMenubar);
        }
    }

    /**
     * Sets (as xml) the "disableMenubar" element
     */
    public void xsetDisableMenubar(XmlBoolean disableMenubar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Copies the typed boolean into the single disableMenubar element.
            target = (XmlBoolean)get_store().find_element_user(DISABLEMENUBAR$26, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DISABLEMENUBAR$26);
            }
            target.set(disableMenubar);
        }
    }

    /**
     * Unsets the "disableMenubar" element
     */
    public void unsetDisableMenubar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetDisableMenubar is false and the getter returns false.
            get_store().remove_element(DISABLEMENUBAR$26, 0);
        }
    }

    /**
     * Gets the "disableTimeContextControl" element
     */
    public boolean getDisableTimeContextControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first disableTimeContextControl child.
            target = (SimpleValue)get_store().find_element_user(DISABLETIMECONTEXTCONTROL$28, 0);
            if (target == null)
            {
                // An absent element is treated as false.
                return false;
            }
            // Parses the stored boolean text.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "disableTimeContextControl" element
     */
    public XmlBoolean xgetDisableTimeContextControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed node, or null when the element is missing.
            target = (XmlBoolean)get_store().find_element_user(DISABLETIMECONTEXTCONTROL$28, 0);
            return target;
        }
    }

    /**
     * True if has "disableTimeContextControl" element
     */
    public boolean isSetDisableTimeContextControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes absent from an explicit false, which the plain getter cannot do.
            return get_store().count_elements(DISABLETIMECONTEXTCONTROL$28) != 0;
        }
    }

    /**
     * Sets the "disableTimeContextControl" element
     */
    public void setDisableTimeContextControl(boolean disableTimeContextControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so the flag appears at most once through this path.
            target = (SimpleValue)get_store().find_element_user(DISABLETIMECONTEXTCONTROL$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISABLETIMECONTEXTCONTROL$28);
            }
            // Writes the flag value.
            target.setBooleanValue(disableTimeContextControl);
        }
    }

    /**
     * Sets (as xml) the "disableTimeContextControl" element
     */
    public void xsetDisableTimeContextControl(XmlBoolean disableTimeContextControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant with the same find-or-create step.
            target = (XmlBoolean)get_store().find_element_user(DISABLETIMECONTEXTCONTROL$28, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DISABLETIMECONTEXTCONTROL$28);
            }
            target.set(disableTimeContextControl);
        }
    }

    /**
     * Unsets the "disableTimeContextControl" element
     */
    public void unsetDisableTimeContextControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first element, returning the plain getter to its false default.
            get_store().remove_element(DISABLETIMECONTEXTCONTROL$28, 0);
        }
    }

    /**
     * Gets the "intervalContext" element
     */
    public java.math.BigInteger getIntervalContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first intervalContext child.
            target = (SimpleValue)get_store().find_element_user(INTERVALCONTEXT$30, 0);
            if (target == null)
            {
                // Null when absent. isSetIntervalContext gives the same answer without converting
                // the value.
                return null;
            }
            // The value may be negative, since its typed view is a general integer rather than a
            // non-negative one.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "intervalContext" element
     */
    public XmlInteger xgetIntervalContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Returns the integer-typed node, or null.
            target = (XmlInteger)get_store().find_element_user(INTERVALCONTEXT$30, 0);
            return target;
        }
    }

    /**
     * True if has "intervalContext" element
     */
    public boolean isSetIntervalContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one intervalContext element is present.
            return get_store().count_elements(INTERVALCONTEXT$30) != 0;
        }
    }

    /**
     * Sets the "intervalContext" element
     */
    public void setIntervalContext(java.math.BigInteger intervalContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing element before adding one.
            target = (SimpleValue)get_store().find_element_user(INTERVALCONTEXT$30, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(INTERVALCONTEXT$30);
            }
            // Writes the BigInteger as decimal text.
            target.setBigIntegerValue(intervalContext);
        }
    }

    /**
     * Sets (as xml) the "intervalContext" element
     */
    public void xsetIntervalContext(XmlInteger intervalContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Copies a typed integer into the reused or new element.
            target = (XmlInteger)get_store().find_element_user(INTERVALCONTEXT$30, 0);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_element_user(INTERVALCONTEXT$30);
            }
            target.set(intervalContext);
        }
    }

    /**
     * Unsets the "intervalContext" element
     */
    public void unsetIntervalContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first intervalContext element. The getter then returns null.
            get_store().remove_element(INTERVALCONTEXT$30, 0);
        }
    }

    /**
     * Gets the "timeSpanList" element
     */
    public String getTimeSpanList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first timeSpanList child. There is no isSet or unset for it here.
            target = (SimpleValue)get_store().find_element_user(TIMESPANLIST$32, 0);
            if (target == null)
            {
                // Null means the element is absent.
                return null;
            }
            // Returns the element's text as a String.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "timeSpanList" element
     */
    public XmlToken xgetTimeSpanList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // The typed view is a token, so its value is the whitespace-collapsed form of the
            // text.
            target = (XmlToken)get_store().find_element_user(TIMESPANLIST$32, 0);
            return target;
        }
    }

    /**
     * Sets the "timeSpanList" element
     */
    public void setTimeSpanList(String timeSpanList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single timeSpanList element.
            target = (SimpleValue)get_store().find_element_user(TIMESPANLIST$32, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMESPANLIST$32);
            }
            // Writes the String into the element as its text.
            target.setStringValue(timeSpanList);
        }
    }

    /**
     * Sets (as xml) the "timeSpanList" element
     */
    public void xsetTimeSpanList(XmlToken timeSpanList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Copies the token node's value into the reused or new element.
            target = (XmlToken)get_store().find_element_user(TIMESPANLIST$32, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(TIMESPANLIST$32);
            }
            target.set(timeSpanList);
        }
    }

    /**
     * Gets the "refreshList" element
     */
    public String getRefreshList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first refreshList child.
            target = (SimpleValue)get_store().find_element_user(REFRESHLIST$34, 0);
            if (target == null)
            {
                // Null when refreshList is absent. This class cannot remove it once it has been
                // set.
                return null;
            }
            // Returns the stored text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "refreshList" element
     */
    public XmlToken xgetRefreshList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Typed token node, or null.
            target = (XmlToken)get_store().find_element_user(REFRESHLIST$34, 0);
            return target;
        }
    }

    /**
     * Sets the "refreshList" element
     */
    public void setRefreshList(String refreshList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing refreshList element when there is one.
            target = (SimpleValue)get_store().find_element_user(REFRESHLIST$34, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REFRESHLIST$34);
            }
            // Writes the String as the element's text.
            target.setStringValue(refreshList);
        }
    }

    /**
     * Sets (as xml) the "refreshList" element
     */
    public void xsetRefreshList(XmlToken refreshList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Typed variant, with the same find-or-create step.
            target = (XmlToken)get_store().find_element_user(REFRESHLIST$34, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(REFRESHLIST$34);
            }
            target.set(refreshList);
        }
    }

    /**
     * Gets array of all "bannerViewPane" elements
     */
    public BannerViewPaneType[] getBannerViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every bannerViewPane child in document order into a fresh list.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(BANNERVIEWPANE$36, targetList);
            // Sized exactly to the number of matches, so when there are none the result is a
            // zero-length array, never null.
            BannerViewPaneType[] result = new BannerViewPaneType[targetList.size()];
            // The array holds the document's live child objects. Editing one edits the document,
            // but reordering or replacing array entries does not.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "bannerViewPane" element
     */
    public BannerViewPaneType getBannerViewPaneArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BannerViewPaneType target = null;
            // With two banner panes, i = 1 returns the second, while i = 2 finds nothing and the
            // null check below turns that into an IndexOutOfBoundsException.
            target = (BannerViewPaneType)get_store().find_element_user(BANNERVIEWPANE$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "bannerViewPane" element
     */
    public int sizeOfBannerViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only bannerViewPane children, so other child kinds do not affect the valid
            // range of indices.
            return get_store().count_elements(BANNERVIEWPANE$36);
        }
    }

    /**
     * Sets array of all "bannerViewPane" element
     */
    public void setBannerViewPaneArray(BannerViewPaneType[] bannerViewPaneArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the bannerViewPane children match the given array in length and order. An
            // empty array leaves none.
            arraySetterHelper(bannerViewPaneArray, BANNERVIEWPANE$36);
        }
    }

    /**
     * Sets ith "bannerViewPane" element
     */
    public void setBannerViewPaneArray(int i, BannerViewPaneType bannerViewPane)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BannerViewPaneType target = null;
            // Unlike the single-valued setters, this method never creates a child: the index must
            // already exist, or the check below throws.
            target = (BannerViewPaneType)get_store().find_element_user(BANNERVIEWPANE$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of the pane at i while keeping its position.
            target.set(bannerViewPane);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bannerViewPane" element
     */
    public BannerViewPaneType insertNewBannerViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BannerViewPaneType target = null;
            // Inserting at 1 among three panes makes the new pane index 1 and shifts the old panes
            // at 1 and 2 to 2 and 3.
            target = (BannerViewPaneType)get_store().insert_element_user(BANNERVIEWPANE$36, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "bannerViewPane" element
     */
    public BannerViewPaneType addNewBannerViewPane()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BannerViewPaneType target = null;
            // Appends after the last banner pane. With three present, the new pane becomes index
            // 3.
            target = (BannerViewPaneType)get_store().add_element_user(BANNERVIEWPANE$36);
            return target;
        }
    }

    /**
     * Removes the ith "bannerViewPane" element
     */
    public void removeBannerViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later panes shift down one index after the removal, so to remove several panes, work
            // from the highest index downward.
            get_store().remove_element(BANNERVIEWPANE$36, i);
        }
    }

    /**
     * Gets array of all "treeViewPane" elements
     */
    public TreeViewPaneType[] getTreeViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all treeViewPane children in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TREEVIEWPANE$38, targetList);
            // An empty result gives a zero-length array.
            TreeViewPaneType[] result = new TreeViewPaneType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "treeViewPane" element
     */
    public TreeViewPaneType getTreeViewPaneArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeViewPaneType target = null;
            // A null result means i is not below sizeOfTreeViewPaneArray(), and it is reported as
            // IndexOutOfBoundsException.
            target = (TreeViewPaneType)get_store().find_element_user(TREEVIEWPANE$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "treeViewPane" element
     */
    public int sizeOfTreeViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Upper bound, exclusive, for the indexed tree pane methods.
            return get_store().count_elements(TREEVIEWPANE$38);
        }
    }

    /**
     * Sets array of all "treeViewPane" element
     */
    public void setTreeViewPaneArray(TreeViewPaneType[] treeViewPaneArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the full run of treeViewPane children with the array's contents, in array
            // order.
            arraySetterHelper(treeViewPaneArray, TREEVIEWPANE$38);
        }
    }

    /**
     * Sets ith "treeViewPane" element
     */
    public void setTreeViewPaneArray(int i, TreeViewPaneType treeViewPane)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeViewPaneType target = null;
            // The pane must already exist at i. This setter does not append.
            target = (TreeViewPaneType)get_store().find_element_user(TREEVIEWPANE$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(treeViewPane);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "treeViewPane" element
     */
    public TreeViewPaneType insertNewTreeViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeViewPaneType target = null;
            // Places the new empty pane at i, pushing the existing pane at i and those after it up
            // by one.
            target = (TreeViewPaneType)get_store().insert_element_user(TREEVIEWPANE$38, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "treeViewPane" element
     */
    public TreeViewPaneType addNewTreeViewPane()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeViewPaneType target = null;
            // Appends as the last tree pane, at index sizeOfTreeViewPaneArray() taken before the
            // call.
            target = (TreeViewPaneType)get_store().add_element_user(TREEVIEWPANE$38);
            return target;
        }
    }

    /**
     * Removes the ith "treeViewPane" element
     */
    public void removeTreeViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the pane at i. Indices of later tree panes drop by one.
            get_store().remove_element(TREEVIEWPANE$38, i);
        }
    }

    /**
     * Gets array of all "contentViewPane" elements
     */
    public ContentViewPaneType[] getContentViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lists every contentViewPane child in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONTENTVIEWPANE$40, targetList);
            // Array length equals the number of matches, which may be zero.
            ContentViewPaneType[] result = new ContentViewPaneType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "contentViewPane" element
     */
    public ContentViewPaneType getContentViewPaneArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContentViewPaneType target = null;
            // Out-of-range i comes back as null and is turned into IndexOutOfBoundsException
            // below.
            target = (ContentViewPaneType)get_store().find_element_user(CONTENTVIEWPANE$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "contentViewPane" element
     */
    public int sizeOfContentViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of contentViewPane children, giving the valid indices 0 to count minus 1.
            return get_store().count_elements(CONTENTVIEWPANE$40);
        }
    }

    /**
     * Sets array of all "contentViewPane" element
     */
    public void setContentViewPaneArray(ContentViewPaneType[] contentViewPaneArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites the whole set of content panes so that it matches the array.
            arraySetterHelper(contentViewPaneArray, CONTENTVIEWPANE$40);
        }
    }

    /**
     * Sets ith "contentViewPane" element
     */
    public void setContentViewPaneArray(int i, ContentViewPaneType contentViewPane)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContentViewPaneType target = null;
            // Requires an existing pane at i, and never adds one.
            target = (ContentViewPaneType)get_store().find_element_user(CONTENTVIEWPANE$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces that pane's content in place.
            target.set(contentViewPane);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "contentViewPane" element
     */
    public ContentViewPaneType insertNewContentViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContentViewPaneType target = null;
            // For example, inserting at 0 puts the new pane first and moves all existing content
            // panes up by one.
            target = (ContentViewPaneType)get_store().insert_element_user(CONTENTVIEWPANE$40, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "contentViewPane" element
     */
    public ContentViewPaneType addNewContentViewPane()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContentViewPaneType target = null;
            // Adds a new empty content pane after the existing ones.
            target = (ContentViewPaneType)get_store().add_element_user(CONTENTVIEWPANE$40);
            return target;
        }
    }

    /**
     * Removes the ith "contentViewPane" element
     */
    public void removeContentViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the pane at i and shifts the later ones down.
            get_store().remove_element(CONTENTVIEWPANE$40, i);
        }
    }

    /**
     * Gets array of all "wizardViewPane" elements
     */
    public WizardViewPaneType[] getWizardViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all wizardViewPane children in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WIZARDVIEWPANE$42, targetList);
            // Zero matches produce an empty array.
            WizardViewPaneType[] result = new WizardViewPaneType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "wizardViewPane" element
     */
    public WizardViewPaneType getWizardViewPaneArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WizardViewPaneType target = null;
            // When i is at or beyond the count, the lookup yields null and the method throws.
            target = (WizardViewPaneType)get_store().find_element_user(WIZARDVIEWPANE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "wizardViewPane" element
     */
    public int sizeOfWizardViewPaneArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of wizard panes, used as the exclusive bound for the indexed methods.
            return get_store().count_elements(WIZARDVIEWPANE$42);
        }
    }

    /**
     * Sets array of all "wizardViewPane" element
     */
    public void setWizardViewPaneArray(WizardViewPaneType[] wizardViewPaneArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the wizard panes to exactly the array's contents and order.
            arraySetterHelper(wizardViewPaneArray, WIZARDVIEWPANE$42);
        }
    }

    /**
     * Sets ith "wizardViewPane" element
     */
    public void setWizardViewPaneArray(int i, WizardViewPaneType wizardViewPane)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WizardViewPaneType target = null;
            // Works only on an existing index. There is no creation path here.
            target = (WizardViewPaneType)get_store().find_element_user(WIZARDVIEWPANE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the pane at i.
            target.set(wizardViewPane);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "wizardViewPane" element
     */
    public WizardViewPaneType insertNewWizardViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WizardViewPaneType target = null;
            // New empty pane at i, with the panes previously at i and beyond moved one index up.
            target = (WizardViewPaneType)get_store().insert_element_user(WIZARDVIEWPANE$42, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "wizardViewPane" element
     */
    public WizardViewPaneType addNewWizardViewPane()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WizardViewPaneType target = null;
            // Appends a wizard pane at the end of the existing run.
            target = (WizardViewPaneType)get_store().add_element_user(WIZARDVIEWPANE$42);
            return target;
        }
    }

    /**
     * Removes the ith "wizardViewPane" element
     */
    public void removeWizardViewPane(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith wizard pane. The following panes renumber downward.
            get_store().remove_element(WIZARDVIEWPANE$42, i);
        }
    }

    /**
     * Gets array of all "menuBar" elements
     */
    public MenuBarType[] getMenuBarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Finds every menuBar child, in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MENUBAR$44, targetList);
            // An empty match list gives a zero-length array, not null.
            MenuBarType[] result = new MenuBarType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "menuBar" element
     */
    public MenuBarType getMenuBarArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuBarType target = null;
            // Positional lookup. With one menu bar, any i other than 0 throws below.
            target = (MenuBarType)get_store().find_element_user(MENUBAR$44, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "menuBar" element
     */
    public int sizeOfMenuBarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of menuBar children currently present.
            return get_store().count_elements(MENUBAR$44);
        }
    }

    /**
     * Sets array of all "menuBar" element
     */
    public void setMenuBarArray(MenuBarType[] menuBarArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all menuBar children with the given array, matching its length.
            arraySetterHelper(menuBarArray, MENUBAR$44);
        }
    }

    /**
     * Sets ith "menuBar" element
     */
    public void setMenuBarArray(int i, MenuBarType menuBar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuBarType target = null;
            // Needs an existing menu bar at i and throws otherwise.
            target = (MenuBarType)get_store().find_element_user(MENUBAR$44, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces that menu bar's content without moving it.
            target.set(menuBar);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "menuBar" element
     */
    public MenuBarType insertNewMenuBar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuBarType target = null;
            // Inserts a new empty menu bar at i, shifting the later ones up.
            target = (MenuBarType)get_store().insert_element_user(MENUBAR$44, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "menuBar" element
     */
    public MenuBarType addNewMenuBar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuBarType target = null;
            // Adds a menu bar after the current last one.
            target = (MenuBarType)get_store().add_element_user(MENUBAR$44);
            return target;
        }
    }

    /**
     * Removes the ith "menuBar" element
     */
    public void removeMenuBar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith menu bar. The ones after it move down an index.
            get_store().remove_element(MENUBAR$44, i);
        }
    }

    /**
     * Gets array of all "toolBar" elements
     */
    public ToolBarType[] getToolBarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Finds every toolBar child, in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TOOLBAR$46, targetList);
            // Array sized to the match count, which can be zero.
            ToolBarType[] result = new ToolBarType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "toolBar" element
     */
    public ToolBarType getToolBarArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToolBarType target = null;
            // A null lookup for an out-of-range i becomes IndexOutOfBoundsException.
            target = (ToolBarType)get_store().find_element_user(TOOLBAR$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "toolBar" element
     */
    public int sizeOfToolBarArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of toolBar children, which bounds the indexed methods.
            return get_store().count_elements(TOOLBAR$46);
        }
    }

    /**
     * Sets array of all "toolBar" element
     */
    public void setToolBarArray(ToolBarType[] toolBarArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the toolBar children equal to the array in count and order.
            arraySetterHelper(toolBarArray, TOOLBAR$46);
        }
    }

    /**
     * Sets ith "toolBar" element
     */
    public void setToolBarArray(int i, ToolBarType toolBar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToolBarType target = null;
            // Only an existing tool bar can be set. Missing indices throw.
            target = (ToolBarType)get_store().find_element_user(TOOLBAR$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of the tool bar at i.
            target.set(toolBar);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "toolBar" element
     */
    public ToolBarType insertNewToolBar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToolBarType target = null;
            // New empty tool bar at i, with the later ones moved up.
            target = (ToolBarType)get_store().insert_element_user(TOOLBAR$46, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "toolBar" element
     */
    public ToolBarType addNewToolBar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ToolBarType target = null;
            // Appends a tool bar at index sizeOfToolBarArray() taken before the call.
            target = (ToolBarType)get_store().add_element_user(TOOLBAR$46);
            return target;
        }
    }

    /**
     * Removes the ith "toolBar" element
     */
    public void removeToolBar(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the tool bar at i and renumbers the rest downward.
            get_store().remove_element(TOOLBAR$46, i);
        }
    }

    /**
     * Gets the "contextQuery" element
     */
    public String getContextQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first contextQuery child.
            target = (SimpleValue)get_store().find_element_user(CONTEXTQUERY$48, 0);
            if (target == null)
            {
                // Null when absent. isSetContextQuery answers the same question without reading
                // the text.
                return null;
            }
            // Returns the stored text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "contextQuery" element
     */
    public XmlToken xgetContextQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the token-typed node, or null.
            target = (XmlToken)get_store().find_element_user(CONTEXTQUERY$48, 0);
            return target;
        }
    }

    /**
     * True if has "contextQuery" element
     */
    public boolean isSetContextQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while a contextQuery element exists, even if its text is empty.
            return get_store().count_elements(CONTEXTQUERY$48) != 0;
        }
    }

    /**
     * Sets the "contextQuery" element
     */
    public void setContextQuery(String contextQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing contextQuery element before adding one.
            target = (SimpleValue)get_store().find_element_user(CONTEXTQUERY$48, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONTEXTQUERY$48);
            }
            // Writes the String as the element's text.
            target.setStringValue(contextQuery);
        }
    }

    /**
     * Sets (as xml) the "contextQuery" element
     */
    public void xsetContextQuery(XmlToken contextQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Copies the token value into the reused or new element.
            target = (XmlToken)get_store().find_element_user(CONTEXTQUERY$48, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(CONTEXTQUERY$48);
            }
            target.set(contextQuery);
        }
    }

    /**
     * Unsets the "contextQuery" element
     */
    public void unsetContextQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first contextQuery element. The getter then returns null.
            get_store().remove_element(CONTEXTQUERY$48, 0);
        }
    }

    /**
     * Gets the "loadingTime" element
     */
    public java.math.BigInteger getLoadingTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first loadingTime child.
            target = (SimpleValue)get_store().find_element_user(LOADINGTIME$50, 0);
            if (target == null)
            {
                // An absent loadingTime gives null, not zero.
                return null;
            }
            // Converted from decimal text to BigInteger.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "loadingTime" element
     */
    public XmlNonNegativeInteger xgetLoadingTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The typed view is a non-negative integer node, or null when the element is missing.
            target = (XmlNonNegativeInteger)get_store().find_element_user(LOADINGTIME$50, 0);
            return target;
        }
    }

    /**
     * True if has "loadingTime" element
     */
    public boolean isSetLoadingTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for loadingTime, independent of its value.
            return get_store().count_elements(LOADINGTIME$50) != 0;
        }
    }

    /**
     * Sets the "loadingTime" element
     */
    public void setLoadingTime(java.math.BigInteger loadingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single loadingTime element.
            target = (SimpleValue)get_store().find_element_user(LOADINGTIME$50, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOADINGTIME$50);
            }
            // Writes the BigInteger as decimal text.
            target.setBigIntegerValue(loadingTime);
        }
    }

    /**
     * Sets (as xml) the "loadingTime" element
     */
    public void xsetLoadingTime(XmlNonNegativeInteger loadingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Copies the typed non-negative value into the reused or new element.
            target = (XmlNonNegativeInteger)get_store().find_element_user(LOADINGTIME$50, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(LOADINGTIME$50);
            }
            target.set(loadingTime);
        }
    }

    /**
     * Unsets the "loadingTime" element
     */
    public void unsetLoadingTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first loadingTime element, after which isSetLoadingTime returns false.
            get_store().remove_element(LOADINGTIME$50, 0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes occur at most once, so the lookup takes no index. It uses the attribute
            // call, not the element call.
            target = (SimpleValue)get_store().find_attribute_user(NAME$52);
            if (target == null)
            {
                // Null when the name attribute is absent. This class has no unset method for it.
                return null;
            }
            // Returns the attribute's text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // The typed view is an XML ID node, or null.
            target = (XmlID)get_store().find_attribute_user(NAME$52);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks for an existing name attribute so that setName overwrites it rather than
            // adding another.
            target = (SimpleValue)get_store().find_attribute_user(NAME$52);
            if (target == null)
            {
                // Adds the unqualified name attribute when none exists yet.
                target = (SimpleValue)get_store().add_attribute_user(NAME$52);
            }
            // Writes the String as the attribute value.
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlID name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // Same find-or-create step as setName, taking its value from a typed ID node.
            target = (XmlID)get_store().find_attribute_user(NAME$52);
            if (target == null)
            {
                target = (XmlID)get_store().add_attribute_user(NAME$52);
            }
            // Copies the typed argument's value into the attribute.
            target.set(name);
        }
    }
}
