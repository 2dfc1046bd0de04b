/*
 * Binds one complex XML element to typed Java accessors that read and write its child elements
 * through the XmlBeans store behind this object. Seven children are reached, each by a fixed
 * qualified name: three nested complex values (time context, parameters, context map), three
 * strings and one integer. Every accessor locks the object's monitor and confirms the object still
 * belongs to a live document. Each then acts only on the first child with its name. Setters find
 * that child or create it before writing, while addNew methods always append, so setting twice
 * replaces one child but two addNew calls leave two, and getters see only the first.
 */
package com.renvolin.vc.v1.impl;

import com.renvolin.vc.v1.ContextMapType;
import com.renvolin.vc.v1.MapType;
import com.renvolin.vc.v1.TimeContextType;
import com.renvolin.vc.v1.ViewContextType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML viewContextType(@http://www.renvolin.com/vc/v1).
 *
 * This is a complex type.
 */
public class ViewContextTypeImpl extends XmlComplexContentImpl implements ViewContextType
{
    /**
     * Qualified names that key every store lookup, all in the same schema namespace; an accessor
     * matches only children whose name equals its constant, so changing a local part here makes
     * that accessor stop finding children already written under the old name.
     */
    private static final QName TIMECONTEXT$0 = new QName("http://www.renvolin.com/vc/v1", "timeContext");
    private static final QName PARAMETERS$2 = new QName("http://www.renvolin.com/vc/v1", "parameters");
    private static final QName CONTENTVIEWMETADATANAME$4 = new QName("http://www.renvolin.com/vc/v1", "contentViewMetadataName");
    private static final QName TARGETVIEWPANENAME$6 = new QName("http://www.renvolin.com/vc/v1", "targetViewPaneName");
    private static final QName NODEID$8 = new QName("http://www.renvolin.com/vc/v1", "nodeID");
    private static final QName CELLINDEX$10 = new QName("http://www.renvolin.com/vc/v1", "cellIndex");
    private static final QName CONTEXTMAP$12 = new QName("http://www.renvolin.com/vc/v1", "contextMap");

    /**
     * The schema type is kept by the base class and describes the content this object's store
     * holds.
     */
    public ViewContextTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "timeContext" element
     */
    public TimeContextType getTimeContext()
    {
        // Every accessor locks the same monitor(), so a lookup and its read, or a find-or-create
        // and its write, cannot interleave with another thread working on the same object.
        synchronized (monitor())
        {
            // Stops the call before any store access when this object is no longer attached to a
            // live document.
            check_orphaned();
            TimeContextType target = null;
            // Index 0 selects the first timeContext child; the store yields null when there is
            // none, which callers see as an absent element rather than an empty one.
            target = (TimeContextType)get_store().find_element_user(TIMECONTEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "timeContext" element
     */
    public boolean isSetTimeContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports true, so a document holding two timeContext children
            // still answers true while the getter exposes only the first.
            return get_store().count_elements(TIMECONTEXT$0) != 0;
        }
    }

    /**
     * Sets the "timeContext" element
     */
    public void setTimeContext(TimeContextType timeContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeContextType target = null;
            // Finds the first existing child and appends one only when none exists, so repeated
            // calls overwrite the same element instead of growing the list.
            target = (TimeContextType)get_store().find_element_user(TIMECONTEXT$0, 0);
            if (target == null)
            {
                target = (TimeContextType)get_store().add_element_user(TIMECONTEXT$0);
            }
            // The argument's content is written into the child found or created above.
            target.set(timeContext);
        }
    }

    /**
     * Appends and returns a new empty "timeContext" element
     */
    public TimeContextType addNewTimeContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeContextType target = null;
            // Appends unconditionally, even when a timeContext child already exists; the new empty
            // child is returned so the caller can fill it in place.
            target = (TimeContextType)get_store().add_element_user(TIMECONTEXT$0);
            return target;
        }
    }

    /**
     * Unsets the "timeContext" element
     */
    public void unsetTimeContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; any later timeContext children remain and the
            // next one becomes first.
            get_store().remove_element(TIMECONTEXT$0, 0);
        }
    }

    /**
     * Gets the "parameters" element
     */
    public MapType getParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MapType target = null;
            // Same first-child lookup as for timeContext, under the parameters name; null means no
            // parameters child.
            target = (MapType)get_store().find_element_user(PARAMETERS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "parameters" element
     */
    public boolean isSetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARAMETERS$2) != 0;
        }
    }

    /**
     * Sets the "parameters" element
     */
    public void setParameters(MapType parameters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MapType target = null;
            // Find-or-create keeps a single parameters child across repeated sets.
            target = (MapType)get_store().find_element_user(PARAMETERS$2, 0);
            if (target == null)
            {
                target = (MapType)get_store().add_element_user(PARAMETERS$2);
            }
            target.set(parameters);
        }
    }

    /**
     * Appends and returns a new empty "parameters" element
     */
    public MapType addNewParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MapType target = null;
            // With a parameters child already present, this appends a second one and getParameters
            // keeps returning the older child at index 0.
            target = (MapType)get_store().add_element_user(PARAMETERS$2);
            return target;
        }
    }

    /**
     * Unsets the "parameters" element
     */
    public void unsetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first parameters child is removed.
            get_store().remove_element(PARAMETERS$2, 0);
        }
    }

    /**
     * Gets the "contentViewMetadataName" element
     */
    public String getContentViewMetadataName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null here means the child is absent, which callers can tell apart from a present
            // child whose text is read below.
            target = (SimpleValue)get_store().find_element_user(CONTENTVIEWMETADATANAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "contentViewMetadataName" element
     */
    public XmlString xgetContentViewMetadataName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own typed node for the first child, or null when absent, instead
            // of a string taken from it.
            target = (XmlString)get_store().find_element_user(CONTENTVIEWMETADATANAME$4, 0);
            return target;
        }
    }

    /**
     * True if has "contentViewMetadataName" element
     */
    public boolean isSetContentViewMetadataName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONTENTVIEWMETADATANAME$4) != 0;
        }
    }

    /**
     * Sets the "contentViewMetadataName" element
     */
    public void setContentViewMetadataName(String contentViewMetadataName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so the element appears on the first set and is overwritten
            // afterwards.
            target = (SimpleValue)get_store().find_element_user(CONTENTVIEWMETADATANAME$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONTENTVIEWMETADATANAME$4);
            }
            target.setStringValue(contentViewMetadataName);
        }
    }

    /**
     * Sets (as xml) the "contentViewMetadataName" element
     */
    public void xsetContentViewMetadataName(XmlString contentViewMetadataName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The XmlString form follows the same first-child rule as the string setter; only the
            // argument's type differs.
            target = (XmlString)get_store().find_element_user(CONTENTVIEWMETADATANAME$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONTENTVIEWMETADATANAME$4);
            }
            target.set(contentViewMetadataName);
        }
    }

    /**
     * Unsets the "contentViewMetadataName" element
     */
    public void unsetContentViewMetadataName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first contentViewMetadataName child only.
            get_store().remove_element(CONTENTVIEWMETADATANAME$4, 0);
        }
    }

    /**
     * Gets the "targetViewPaneName" element
     */
    public String getTargetViewPaneName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as contentViewMetadataName under its own name; null when the child is
            // absent.
            target = (SimpleValue)get_store().find_element_user(TARGETVIEWPANENAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "targetViewPaneName" element
     */
    public XmlString xgetTargetViewPaneName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed node for the first targetViewPaneName child, or null.
            target = (XmlString)get_store().find_element_user(TARGETVIEWPANENAME$6, 0);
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
            return get_store().count_elements(TARGETVIEWPANENAME$6) != 0;
        }
    }

    /**
     * Sets the "targetViewPaneName" element
     */
    public void setTargetViewPaneName(String targetViewPaneName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the child on first use, then replaces its text on later calls.
            target = (SimpleValue)get_store().find_element_user(TARGETVIEWPANENAME$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TARGETVIEWPANENAME$6);
            }
            target.setStringValue(targetViewPaneName);
        }
    }

    /**
     * Sets (as xml) the "targetViewPaneName" element
     */
    public void xsetTargetViewPaneName(XmlString targetViewPaneName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString argument written into the found or created first child.
            target = (XmlString)get_store().find_element_user(TARGETVIEWPANENAME$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGETVIEWPANENAME$6);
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
            // Removes the first targetViewPaneName child only.
            get_store().remove_element(TARGETVIEWPANENAME$6, 0);
        }
    }

    /**
     * Gets the "nodeID" element
     */
    public String getNodeID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent nodeID gives null, never an empty string produced here.
            target = (SimpleValue)get_store().find_element_user(NODEID$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "nodeID" element
     */
    public XmlString xgetNodeID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed node for the first nodeID child, or null when absent.
            target = (XmlString)get_store().find_element_user(NODEID$8, 0);
            return target;
        }
    }

    /**
     * True if has "nodeID" element
     */
    public boolean isSetNodeID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NODEID$8) != 0;
        }
    }

    /**
     * Sets the "nodeID" element
     */
    public void setNodeID(String nodeID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one nodeID child across repeated sets.
            target = (SimpleValue)get_store().find_element_user(NODEID$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NODEID$8);
            }
            target.setStringValue(nodeID);
        }
    }

    /**
     * Sets (as xml) the "nodeID" element
     */
    public void xsetNodeID(XmlString nodeID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create as setNodeID, taking the value in its XmlString form.
            target = (XmlString)get_store().find_element_user(NODEID$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NODEID$8);
            }
            target.set(nodeID);
        }
    }

    /**
     * Unsets the "nodeID" element
     */
    public void unsetNodeID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first nodeID child is removed.
            get_store().remove_element(NODEID$8, 0);
        }
    }

    /**
     * Gets the "cellIndex" element
     */
    public BigInteger getCellIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The child's text is read back as a BigInteger; an absent child gives null rather
            // than zero, so callers must check before arithmetic. After
            // setCellIndex(BigInteger.valueOf(3)) this returns 3, and before any set it returns
            // null.
            target = (SimpleValue)get_store().find_element_user(CELLINDEX$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "cellIndex" element
     */
    public XmlInteger xgetCellIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Typed XmlInteger node for the first cellIndex child, or null when absent.
            target = (XmlInteger)get_store().find_element_user(CELLINDEX$10, 0);
            return target;
        }
    }

    /**
     * Sets the "cellIndex" element
     */
    public void setCellIndex(BigInteger cellIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, then the BigInteger is written; a second call with 5 after 3 leaves
            // one child holding 5.
            target = (SimpleValue)get_store().find_element_user(CELLINDEX$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CELLINDEX$10);
            }
            target.setBigIntegerValue(cellIndex);
        }
    }

    /**
     * Sets (as xml) the "cellIndex" element
     */
    public void xsetCellIndex(XmlInteger cellIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // XmlInteger form of the same find-or-create write.
            target = (XmlInteger)get_store().find_element_user(CELLINDEX$10, 0);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_element_user(CELLINDEX$10);
            }
            target.set(cellIndex);
        }
    }

    /**
     * Gets the "contextMap" element
     */
    public ContextMapType getContextMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextMapType target = null;
            // First contextMap child, or null when none exists.
            target = (ContextMapType)get_store().find_element_user(CONTEXTMAP$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "contextMap" element
     */
    public boolean isSetContextMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more contextMap children; only the first is visible through the
            // getter.
            return get_store().count_elements(CONTEXTMAP$12) != 0;
        }
    }

    /**
     * Sets the "contextMap" element
     */
    public void setContextMap(ContextMapType contextMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextMapType target = null;
            // Find-or-create keeps a single contextMap child across repeated sets.
            target = (ContextMapType)get_store().find_element_user(CONTEXTMAP$12, 0);
            if (target == null)
            {
                target = (ContextMapType)get_store().add_element_user(CONTEXTMAP$12);
            }
            target.set(contextMap);
        }
    }

    /**
     * Appends and returns a new empty "contextMap" element
     */
    public ContextMapType addNewContextMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextMapType target = null;
            // Always appends, so calling this when a contextMap already exists leaves the older
            // one first.
            target = (ContextMapType)get_store().add_element_user(CONTEXTMAP$12);
            return target;
        }
    }

    /**
     * Unsets the "contextMap" element
     */
    public void unsetContextMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first contextMap child only.
            get_store().remove_element(CONTEXTMAP$12, 0);
        }
    }
}
