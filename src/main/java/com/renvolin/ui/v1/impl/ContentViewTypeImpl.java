/*
 * Binds one complex type from the ui/v1 schema to a live XML tree, and exposes its child elements
 * and its unqualified name attribute as typed Java accessors. Every accessor follows the same
 * path: it takes the lock from monitor(), calls check_orphaned() to confirm this object is still
 * attached, and then reads or changes the underlying store through get_store(), keyed by one of
 * the QName constants. Single-valued children are always addressed at index 0 with a find-then-add
 * pattern, so setters reuse the first existing element and create one only when none exists. The
 * cell and roles children repeat and are addressed by position. Plain getters and setters convert
 * to Java values, while the x-prefixed forms work with the schema-typed XMLBeans objects directly.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.CellDefType;
import com.renvolin.ui.v1.ContentViewType;
import com.renvolin.ui.v1.ContextProcessorType;
import com.renvolin.ui.v1.FormSourceType;
import com.renvolin.ui.v1.UIRolesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the ContentViewType complex type (http://www.renvolin.com/ui/v1).
 */
public class ContentViewTypeImpl extends XmlComplexContentImpl implements ContentViewType
{
    /**
     * The schema type passed in is kept by the XMLBeans superclass, which also supplies the store,
     * the lock and the orphan check that every accessor below relies on.
     */
    public ContentViewTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All child element names share the ui/v1 namespace. QName equality compares both namespace
     * and local name, so a child with the right local name in another namespace is not matched by
     * these accessors.
     */
    private static final QName SOURCE = new QName("http://www.renvolin.com/ui/v1", "source");
    private static final QName CONTEXTPROCESSOR = new QName("http://www.renvolin.com/ui/v1", "contextProcessor");
    private static final QName TIMESENSITIVE = new QName("http://www.renvolin.com/ui/v1", "timeSensitive");
    private static final QName AUTOREFRESHDISABLED = new QName("http://www.renvolin.com/ui/v1", "autoRefreshDisabled");
    private static final QName DISABLECOMPARISONVIEW = new QName("http://www.renvolin.com/ui/v1", "disableComparisonView");
    private static final QName REFRESHSECONDS = new QName("http://www.renvolin.com/ui/v1", "refreshSeconds");
    private static final QName WIDTH = new QName("http://www.renvolin.com/ui/v1", "width");
    private static final QName HEIGHT = new QName("http://www.renvolin.com/ui/v1", "height");
    private static final QName TARGETVIEWPANENAME = new QName("http://www.renvolin.com/ui/v1", "targetViewPaneName");
    private static final QName WINDOWTITLE = new QName("http://www.renvolin.com/ui/v1", "windowTitle");
    private static final QName COLSPAN = new QName("http://www.renvolin.com/ui/v1", "colspan");
    /**
     * CELL and ROLES name repeating children, so their accessors take an index or work on whole
     * arrays rather than fixing index 0.
     */
    private static final QName CELL = new QName("http://www.renvolin.com/ui/v1", "cell");
    private static final QName ROLES = new QName("http://www.renvolin.com/ui/v1", "roles");
    private static final QName OWNER = new QName("http://www.renvolin.com/ui/v1", "owner");
    private static final QName LOADINGTIME = new QName("http://www.renvolin.com/ui/v1", "loadingTime");
    /**
     * NAME has an empty namespace URI, so it matches an unqualified attribute, unlike the
     * namespace-qualified child elements above.
     */
    private static final QName NAME = new QName("", "name");
    
    
    /**
     * Gets the "source" element
     */
    public FormSourceType getSource()
    {
        // Every accessor locks the same monitor, so a lookup here cannot interleave with a
        // find-then-add running in another accessor on this tree.
        synchronized (monitor())
        {
            // The attachment check runs before any store access, so an object detached from its
            // document raises an exception at once instead of reading a store it no longer belongs
            // to.
            check_orphaned();
            FormSourceType target = null;
            // Index 0 selects the first source child. If the tree holds several, as addNewSource
            // can produce, only the first is ever returned here.
            target = (FormSourceType)get_store().find_element_user(SOURCE, 0);
            // A missing element becomes null, so callers must null-check the result or call
            // isSetSource first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "source" element
     */
    public boolean isSetSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports true, including the case where more than one source
            // element exists.
            return get_store().count_elements(SOURCE) != 0;
        }
    }
    
    /**
     * Sets the "source" element
     */
    public void setSource(FormSourceType source)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FormSourceType target = null;
            // Looking up the first existing element first means repeated calls overwrite that
            // element's content instead of adding sibling elements.
            target = (FormSourceType)get_store().find_element_user(SOURCE, 0);
            if (target == null)
            {
                // An element is created only when none exists, so this setter by itself never
                // produces more than one source child.
                target = (FormSourceType)get_store().add_element_user(SOURCE);
            }
            // set transfers the argument's content into the element that lives in this tree. The
            // tree keeps its own element, not the caller's object.
            target.set(source);
        }
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public FormSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FormSourceType target = null;
            // This always appends, unlike setSource. If a source already exists, a second one is
            // added, and getSource keeps returning the first.
            target = (FormSourceType)get_store().add_element_user(SOURCE);
            return target;
        }
    }
    
    /**
     * Unsets the "source" element
     */
    public void unsetSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. Any later duplicates shift down, so the next
            // one then becomes the one that getSource sees.
            get_store().remove_element(SOURCE, 0);
        }
    }
    
    /**
     * Gets the "contextProcessor" element
     */
    public ContextProcessorType getContextProcessor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextProcessorType target = null;
            // Same first-match lookup as for source. The returned object is the child bound to
            // this tree, so changes made through it change the document.
            target = (ContextProcessorType)get_store().find_element_user(CONTEXTPROCESSOR, 0);
            if (target == null)
            {
                // Null here means no contextProcessor child exists.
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
            // Reports true whenever at least one contextProcessor child is present.
            return get_store().count_elements(CONTEXTPROCESSOR) != 0;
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
            // Reuses the first existing element so that a second call replaces content rather than
            // appending.
            target = (ContextProcessorType)get_store().find_element_user(CONTEXTPROCESSOR, 0);
            if (target == null)
            {
                // An element is added only when the lookup found nothing.
                target = (ContextProcessorType)get_store().add_element_user(CONTEXTPROCESSOR);
            }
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
            // Appends unconditionally. Calling this when one already exists leaves two children,
            // and only the first is reachable through getContextProcessor.
            target = (ContextProcessorType)get_store().add_element_user(CONTEXTPROCESSOR);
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
            // Drops the first contextProcessor child only.
            get_store().remove_element(CONTEXTPROCESSOR, 0);
        }
    }
    
    /**
     * Gets the "timeSensitive" element
     */
    public boolean getTimeSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is read through SimpleValue so its boolean text converts straight to a
            // Java boolean.
            target = (SimpleValue)get_store().find_element_user(TIMESENSITIVE, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false. Only
                // isSetTimeSensitive can tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeSensitive" element
     */
    public XmlBoolean xgetTimeSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed element itself, or null when it is absent. There is no false
            // default on this path.
            target = (XmlBoolean)get_store().find_element_user(TIMESENSITIVE, 0);
            return target;
        }
    }
    
    /**
     * True if has "timeSensitive" element
     */
    public boolean isSetTimeSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists, whatever its value, so an explicit false still counts
            // as set.
            return get_store().count_elements(TIMESENSITIVE) != 0;
        }
    }
    
    /**
     * Sets the "timeSensitive" element
     */
    public void setTimeSensitive(boolean timeSensitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first existing element so that repeated calls rewrite it instead of
            // duplicating it.
            target = (SimpleValue)get_store().find_element_user(TIMESENSITIVE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMESENSITIVE);
            }
            // setBooleanValue writes the boolean into the element's text, replacing whatever was
            // there.
            target.setBooleanValue(timeSensitive);
        }
    }
    
    /**
     * Sets (as xml) the "timeSensitive" element
     */
    public void xsetTimeSensitive(XmlBoolean timeSensitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same find-or-create order as the plain setter, but it copies from an XmlBoolean
            // instead of converting a primitive.
            target = (XmlBoolean)get_store().find_element_user(TIMESENSITIVE, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(TIMESENSITIVE);
            }
            target.set(timeSensitive);
        }
    }
    
    /**
     * Unsets the "timeSensitive" element
     */
    public void unsetTimeSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTimeSensitive falls back to false and isSetTimeSensitive to false.
            get_store().remove_element(TIMESENSITIVE, 0);
        }
    }
    
    /**
     * Gets the "autoRefreshDisabled" element
     */
    public boolean getAutoRefreshDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Converted through SimpleValue, exactly as for timeSensitive.
            target = (SimpleValue)get_store().find_element_user(AUTOREFRESHDISABLED, 0);
            if (target == null)
            {
                // A missing element yields false, which is indistinguishable from a stored false
                // without isSetAutoRefreshDisabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "autoRefreshDisabled" element
     */
    public XmlBoolean xgetAutoRefreshDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Gives null rather than false when the element is missing, so this form does reveal
            // absence.
            target = (XmlBoolean)get_store().find_element_user(AUTOREFRESHDISABLED, 0);
            return target;
        }
    }
    
    /**
     * True if has "autoRefreshDisabled" element
     */
    public boolean isSetAutoRefreshDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTOREFRESHDISABLED) != 0;
        }
    }
    
    /**
     * Sets the "autoRefreshDisabled" element
     */
    public void setAutoRefreshDisabled(boolean autoRefreshDisabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find first, create only if none exists, then write, keeping a single
            // autoRefreshDisabled child.
            target = (SimpleValue)get_store().find_element_user(AUTOREFRESHDISABLED, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(AUTOREFRESHDISABLED);
            }
            target.setBooleanValue(autoRefreshDisabled);
        }
    }
    
    /**
     * Sets (as xml) the "autoRefreshDisabled" element
     */
    public void xsetAutoRefreshDisabled(XmlBoolean autoRefreshDisabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // The typed setter follows the same find-or-create order before copying the XmlBoolean
            // in.
            target = (XmlBoolean)get_store().find_element_user(AUTOREFRESHDISABLED, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(AUTOREFRESHDISABLED);
            }
            target.set(autoRefreshDisabled);
        }
    }
    
    /**
     * Unsets the "autoRefreshDisabled" element
     */
    public void unsetAutoRefreshDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence, and the plain getter then reports false.
            get_store().remove_element(AUTOREFRESHDISABLED, 0);
        }
    }
    
    /**
     * Gets the "disableComparisonView" element
     */
    public boolean getDisableComparisonView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup of the first disableComparisonView child, converted to boolean below.
            target = (SimpleValue)get_store().find_element_user(DISABLECOMPARISONVIEW, 0);
            if (target == null)
            {
                // The default is false when the element is absent. Call isSetDisableComparisonView
                // when an explicit value matters.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "disableComparisonView" element
     */
    public XmlBoolean xgetDisableComparisonView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null when absent, otherwise the live XmlBoolean child.
            target = (XmlBoolean)get_store().find_element_user(DISABLECOMPARISONVIEW, 0);
            return target;
        }
    }
    
    /**
     * True if has "disableComparisonView" element
     */
    public boolean isSetDisableComparisonView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISABLECOMPARISONVIEW) != 0;
        }
    }
    
    /**
     * Sets the "disableComparisonView" element
     */
    public void setDisableComparisonView(boolean disableComparisonView)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Rewrites the existing element when present, so the count stays at one across
            // repeated calls.
            target = (SimpleValue)get_store().find_element_user(DISABLECOMPARISONVIEW, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISABLECOMPARISONVIEW);
            }
            target.setBooleanValue(disableComparisonView);
        }
    }
    
    /**
     * Sets (as xml) the "disableComparisonView" element
     */
    public void xsetDisableComparisonView(XmlBoolean disableComparisonView)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant of the same find-or-create path.
            target = (XmlBoolean)get_store().find_element_user(DISABLECOMPARISONVIEW, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DISABLECOMPARISONVIEW);
            }
            target.set(disableComparisonView);
        }
    }
    
    /**
     * Unsets the "disableComparisonView" element
     */
    public void unsetDisableComparisonView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(DISABLECOMPARISONVIEW, 0);
        }
    }
    
    /**
     * Gets the "refreshSeconds" element
     */
    public java.math.BigInteger getRefreshSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element holds a positive integer, per xgetRefreshSeconds, and is read as
            // BigInteger so values beyond the long range come back intact.
            target = (SimpleValue)get_store().find_element_user(REFRESHSECONDS, 0);
            if (target == null)
            {
                // Unlike the boolean getters, an absent number yields null rather than a default.
                // Unboxing or arithmetic on the result needs a null check first.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "refreshSeconds" element
     */
    public XmlPositiveInteger xgetRefreshSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // The cast to XmlPositiveInteger reflects the schema type of this element.
            target = (XmlPositiveInteger)get_store().find_element_user(REFRESHSECONDS, 0);
            return target;
        }
    }
    
    /**
     * True if has "refreshSeconds" element
     */
    public boolean isSetRefreshSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one refreshSeconds child exists.
            return get_store().count_elements(REFRESHSECONDS) != 0;
        }
    }
    
    /**
     * Sets the "refreshSeconds" element
     */
    public void setRefreshSeconds(java.math.BigInteger refreshSeconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first element when present. For example, calling this with 30 and then 60
            // leaves one element whose text is 60.
            target = (SimpleValue)get_store().find_element_user(REFRESHSECONDS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REFRESHSECONDS);
            }
            // setBigIntegerValue writes the number's decimal text into the element.
            target.setBigIntegerValue(refreshSeconds);
        }
    }
    
    /**
     * Sets (as xml) the "refreshSeconds" element
     */
    public void xsetRefreshSeconds(XmlPositiveInteger refreshSeconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Find-or-create, then copy from the supplied XmlPositiveInteger.
            target = (XmlPositiveInteger)get_store().find_element_user(REFRESHSECONDS, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(REFRESHSECONDS);
            }
            target.set(refreshSeconds);
        }
    }
    
    /**
     * Unsets the "refreshSeconds" element
     */
    public void unsetRefreshSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getRefreshSeconds returns null.
            get_store().remove_element(REFRESHSECONDS, 0);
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
            // Width is read like refreshSeconds. A stored 640 comes back as BigInteger 640.
            target = (SimpleValue)get_store().find_element_user(WIDTH, 0);
            if (target == null)
            {
                // A missing width yields null, not zero.
                return null;
            }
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
            // Typed XmlPositiveInteger view of width, or null when absent.
            target = (XmlPositiveInteger)get_store().find_element_user(WIDTH, 0);
            return target;
        }
    }
    
    /**
     * True if has "width" element
     */
    public boolean isSetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WIDTH) != 0;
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
            // Reuses the first width element so only one is kept by this setter.
            target = (SimpleValue)get_store().find_element_user(WIDTH, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WIDTH);
            }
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
            target = (XmlPositiveInteger)get_store().find_element_user(WIDTH, 0);
            if (target == null)
            {
                // Adds the element only if the lookup found none, then copies the typed value in.
                target = (XmlPositiveInteger)get_store().add_element_user(WIDTH);
            }
            target.set(width);
        }
    }
    
    /**
     * Unsets the "width" element
     */
    public void unsetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first width child. getWidth then returns null.
            get_store().remove_element(WIDTH, 0);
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
            // Height follows the same BigInteger read path as width.
            target = (SimpleValue)get_store().find_element_user(HEIGHT, 0);
            if (target == null)
            {
                // An absent height is null. Callers combining width and height must check both.
                return null;
            }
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
            // Returns the typed height element or null.
            target = (XmlPositiveInteger)get_store().find_element_user(HEIGHT, 0);
            return target;
        }
    }
    
    /**
     * True if has "height" element
     */
    public boolean isSetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HEIGHT) != 0;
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
            // Find-or-create keeps height single-valued through this setter.
            target = (SimpleValue)get_store().find_element_user(HEIGHT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HEIGHT);
            }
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
            target = (XmlPositiveInteger)get_store().find_element_user(HEIGHT, 0);
            if (target == null)
            {
                // The typed height setter creates the element only when absent.
                target = (XmlPositiveInteger)get_store().add_element_user(HEIGHT);
            }
            target.set(height);
        }
    }
    
    /**
     * Unsets the "height" element
     */
    public void unsetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getHeight reports null.
            get_store().remove_element(HEIGHT, 0);
        }
    }
    
    /**
     * Gets the "targetViewPaneName" element
     */
    public java.lang.String getTargetViewPaneName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The pane name is read as text through SimpleValue, and its typed view is XmlToken.
            target = (SimpleValue)get_store().find_element_user(TARGETVIEWPANENAME, 0);
            if (target == null)
            {
                // Null, not an empty string, signals that the element is missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetViewPaneName" element
     */
    public org.apache.xmlbeans.XmlToken xgetTargetViewPaneName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // XmlToken is the schema token type of this element.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(TARGETVIEWPANENAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "targetViewPaneName" element
     */
    public boolean isSetTargetViewPaneName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TARGETVIEWPANENAME) != 0;
        }
    }
    
    /**
     * Sets the "targetViewPaneName" element
     */
    public void setTargetViewPaneName(java.lang.String targetViewPaneName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses any existing element so that renaming the pane overwrites rather than
            // appends.
            target = (SimpleValue)get_store().find_element_user(TARGETVIEWPANENAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TARGETVIEWPANENAME);
            }
            // setStringValue replaces the element's text with the given string.
            target.setStringValue(targetViewPaneName);
        }
    }
    
    /**
     * Sets (as xml) the "targetViewPaneName" element
     */
    public void xsetTargetViewPaneName(org.apache.xmlbeans.XmlToken targetViewPaneName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(TARGETVIEWPANENAME, 0);
            if (target == null)
            {
                // Creates the element when missing before copying the XmlToken in.
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(TARGETVIEWPANENAME);
            }
            target.set(targetViewPaneName);
        }
    }
    
    /**
     * Unsets the "targetViewPaneName" element
     */
    public void unsetTargetViewPaneName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TARGETVIEWPANENAME, 0);
        }
    }
    
    /**
     * Gets the "windowTitle" element
     */
    public java.lang.String getWindowTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Window title text is read through SimpleValue, like the pane name.
            target = (SimpleValue)get_store().find_element_user(WINDOWTITLE, 0);
            if (target == null)
            {
                // An absent title returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "windowTitle" element
     */
    public org.apache.xmlbeans.XmlToken xgetWindowTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The typed view is XmlToken, the same as targetViewPaneName.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(WINDOWTITLE, 0);
            return target;
        }
    }
    
    /**
     * True if has "windowTitle" element
     */
    public boolean isSetWindowTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WINDOWTITLE) != 0;
        }
    }
    
    /**
     * Sets the "windowTitle" element
     */
    public void setWindowTitle(java.lang.String windowTitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first existing title element is rewritten in place.
            target = (SimpleValue)get_store().find_element_user(WINDOWTITLE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WINDOWTITLE);
            }
            target.setStringValue(windowTitle);
        }
    }
    
    /**
     * Sets (as xml) the "windowTitle" element
     */
    public void xsetWindowTitle(org.apache.xmlbeans.XmlToken windowTitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(WINDOWTITLE, 0);
            if (target == null)
            {
                // Added only when none exists, then filled from the given token.
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(WINDOWTITLE);
            }
            target.set(windowTitle);
        }
    }
    
    /**
     * Unsets the "windowTitle" element
     */
    public void unsetWindowTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WINDOWTITLE, 0);
        }
    }
    
    /**
     * Gets the "colspan" element
     */
    public java.lang.String getColspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // colspan is stored and returned as token text, not as a number, so a value such as
            // "2" comes back as the string "2" and any numeric use is left to callers.
            target = (SimpleValue)get_store().find_element_user(COLSPAN, 0);
            if (target == null)
            {
                // Null when no colspan child exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "colspan" element
     */
    public org.apache.xmlbeans.XmlToken xgetColspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The typed view is XmlToken, matching the string-based getter.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(COLSPAN, 0);
            return target;
        }
    }
    
    /**
     * True if has "colspan" element
     */
    public boolean isSetColspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COLSPAN) != 0;
        }
    }
    
    /**
     * Sets the "colspan" element
     */
    public void setColspan(java.lang.String colspan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first colspan element when present.
            target = (SimpleValue)get_store().find_element_user(COLSPAN, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COLSPAN);
            }
            target.setStringValue(colspan);
        }
    }
    
    /**
     * Sets (as xml) the "colspan" element
     */
    public void xsetColspan(org.apache.xmlbeans.XmlToken colspan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(COLSPAN, 0);
            if (target == null)
            {
                // Creates a colspan element only if the lookup failed.
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(COLSPAN);
            }
            target.set(colspan);
        }
    }
    
    /**
     * Unsets the "colspan" element
     */
    public void unsetColspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COLSPAN, 0);
        }
    }
    
    /**
     * Gets array of all "cell" elements
     */
    public CellDefType[] getCellArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh list is filled on each call, so the returned array is a snapshot. Later adds
            // or removals do not change its length, though each entry is a live child.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CELL, targetList);
            // The array is sized from the list so toArray fills it exactly. With no cells, the
            // result is an empty array, never null.
            CellDefType[] result = new CellDefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "cell" element
     */
    public CellDefType getCellArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // Positional lookup. With three cells, i = 3 finds nothing.
            target = (CellDefType)get_store().find_element_user(CELL, i);
            if (target == null)
            {
                // A missing position is reported as IndexOutOfBoundsException rather than null,
                // unlike the single-element getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "cell" element
     */
    public int sizeOfCellArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the bound to use for index loops over getCellArray(int) and
            // setCellArray(int, ...).
            return get_store().count_elements(CELL);
        }
    }
    
    /**
     * Sets array of all "cell" element
     */
    public void setCellArray(CellDefType[] cellArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the cell children match the array, adding or removing
            // elements so that their count equals the array length.
            arraySetterHelper(cellArray, CELL);
        }
    }
    
    /**
     * Sets ith "cell" element
     */
    public void setCellArray(int i, CellDefType cell)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // Only an existing position can be overwritten.
            target = (CellDefType)get_store().find_element_user(CELL, i);
            if (target == null)
            {
                // This setter never grows the sequence, so use addNewCell or insertNewCell to add
                // a cell.
                throw new IndexOutOfBoundsException();
            }
            target.set(cell);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    public CellDefType insertNewCell(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // Inserts before the current i-th cell and shifts it and later cells back by one. With
            // cells A and B, insertNewCell(1) gives A, new, B.
            target = (CellDefType)get_store().insert_element_user(CELL, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    public CellDefType addNewCell()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // Appends after the last cell. The new element stays empty until the caller fills it
            // through the returned object.
            target = (CellDefType)get_store().add_element_user(CELL);
            return target;
        }
    }
    
    /**
     * Removes the ith "cell" element
     */
    public void removeCell(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later cells move up one index, so removing inside a forward loop skips the next cell
            // unless the index is held back.
            get_store().remove_element(CELL, i);
        }
    }
    
    /**
     * Gets array of all "roles" elements
     */
    public UIRolesType[] getRolesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every roles child into a new list, giving a snapshot array that is empty
            // when there are none.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ROLES, targetList);
            UIRolesType[] result = new UIRolesType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "roles" element
     */
    public UIRolesType getRolesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIRolesType target = null;
            // The i-th roles child in document order, or null when i is beyond the last one.
            target = (UIRolesType)get_store().find_element_user(ROLES, i);
            if (target == null)
            {
                // An out-of-range index throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "roles" element
     */
    public int sizeOfRolesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The number of roles children, the valid bound for the indexed accessors.
            return get_store().count_elements(ROLES);
        }
    }
    
    /**
     * Sets array of all "roles" element
     */
    public void setRolesArray(UIRolesType[] rolesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole roles sequence so that it matches the given array's length and
            // contents.
            arraySetterHelper(rolesArray, ROLES);
        }
    }
    
    /**
     * Sets ith "roles" element
     */
    public void setRolesArray(int i, UIRolesType roles)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIRolesType target = null;
            // The indexed setter only rewrites an existing roles child.
            target = (UIRolesType)get_store().find_element_user(ROLES, i);
            if (target == null)
            {
                // Fails on a position that does not exist rather than appending.
                throw new IndexOutOfBoundsException();
            }
            target.set(roles);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "roles" element
     */
    public UIRolesType insertNewRoles(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIRolesType target = null;
            // Inserts at position i. The existing i-th and later roles each move one place back.
            target = (UIRolesType)get_store().insert_element_user(ROLES, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "roles" element
     */
    public UIRolesType addNewRoles()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIRolesType target = null;
            // Always adds a new roles child at the end.
            target = (UIRolesType)get_store().add_element_user(ROLES);
            return target;
        }
    }
    
    /**
     * Removes the ith "roles" element
     */
    public void removeRoles(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th roles child, and the ones after it shift forward.
            get_store().remove_element(ROLES, i);
        }
    }
    
    /**
     * Gets the "owner" element
     */
    public java.lang.String getOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Owner text is read through SimpleValue. Its typed view is XmlString, not XmlToken.
            target = (SimpleValue)get_store().find_element_user(OWNER, 0);
            if (target == null)
            {
                // Null when no owner element is present.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "owner" element
     */
    public org.apache.xmlbeans.XmlString xgetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString child, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNER, 0);
            return target;
        }
    }
    
    /**
     * True if has "owner" element
     */
    public boolean isSetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OWNER) != 0;
        }
    }
    
    /**
     * Sets the "owner" element
     */
    public void setOwner(java.lang.String owner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first owner element, so a second call replaces the text.
            target = (SimpleValue)get_store().find_element_user(OWNER, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(OWNER);
            }
            target.setStringValue(owner);
        }
    }
    
    /**
     * Sets (as xml) the "owner" element
     */
    public void xsetOwner(org.apache.xmlbeans.XmlString owner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNER, 0);
            if (target == null)
            {
                // Adds an owner element only if none exists, then copies the XmlString in.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OWNER);
            }
            target.set(owner);
        }
    }
    
    /**
     * Unsets the "owner" element
     */
    public void unsetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first owner child.
            get_store().remove_element(OWNER, 0);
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
            // loadingTime is typed as a non-negative integer, so unlike refreshSeconds, width and
            // height, a value of 0 is within its schema type.
            target = (SimpleValue)get_store().find_element_user(LOADINGTIME, 0);
            if (target == null)
            {
                // Absent means null, which is distinct from a stored 0.
                return null;
            }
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
            // Typed XmlNonNegativeInteger view, or null when absent.
            target = (XmlNonNegativeInteger)get_store().find_element_user(LOADINGTIME, 0);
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
            return get_store().count_elements(LOADINGTIME) != 0;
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
            // Find-or-create keeps one loadingTime element across repeated calls.
            target = (SimpleValue)get_store().find_element_user(LOADINGTIME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOADINGTIME);
            }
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
            target = (XmlNonNegativeInteger)get_store().find_element_user(LOADINGTIME, 0);
            if (target == null)
            {
                // The element is created only when missing, then filled from the typed value.
                target = (XmlNonNegativeInteger)get_store().add_element_user(LOADINGTIME);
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
            // After removal, getLoadingTime returns null.
            get_store().remove_element(LOADINGTIME, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attribute lookup takes no index, because an element holds at most one attribute with
            // a given name.
            target = (SimpleValue)get_store().find_attribute_user(NAME);
            if (target == null)
            {
                // Null when the name attribute is not present.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // The attribute is typed as XmlID.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing attribute so that setting the name twice leaves one attribute.
            target = (SimpleValue)get_store().find_attribute_user(NAME);
            if (target == null)
            {
                // Adds the attribute when missing, after which the string is written into it.
                target = (SimpleValue)get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlID name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME);
            if (target == null)
            {
                // The typed setter creates the attribute when absent before copying the XmlID
                // value in.
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }
}
