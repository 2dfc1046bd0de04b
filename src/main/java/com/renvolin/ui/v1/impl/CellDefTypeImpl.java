/*
 * Maps one cell definition element of a UI layout document onto typed Java accessors backed by an
 * XMLBeans store. Each child element or attribute has a fixed qualified name held in a static
 * QName. Every method locks the store monitor, confirms the object is still attached, then finds,
 * adds, counts or removes the matching node. Simple values such as label, spans, sizes and grid
 * positions come in two forms: a plain Java value and a typed XML view. Nested view definitions
 * such as tables, charts and forms are returned as live child objects, and the mode attribute
 * falls back to a schema default when absent.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.CellDefType;
import com.renvolin.ui.v1.CellsViewType;
import com.renvolin.ui.v1.ChartDefType;
import com.renvolin.ui.v1.ComponentViewDefType;
import com.renvolin.ui.v1.CustomChartDefType;
import com.renvolin.ui.v1.CustomImageDefType;
import com.renvolin.ui.v1.CustomLabelDefType;
import com.renvolin.ui.v1.CustomTableDefType;
import com.renvolin.ui.v1.FlowGraphDefType;
import com.renvolin.ui.v1.FormType;
import com.renvolin.ui.v1.GanttChartDefType;
import com.renvolin.ui.v1.GraphTreeTableDefType;
import com.renvolin.ui.v1.MapDefType;
import com.renvolin.ui.v1.ModeType;
import com.renvolin.ui.v1.PageableTableDefType;
import com.renvolin.ui.v1.PortalViewDefType;
import com.renvolin.ui.v1.PropertySheetDefType;
import com.renvolin.ui.v1.SymbolDefType;
import com.renvolin.ui.v1.TableDefType;
import com.renvolin.ui.v1.TextDefType;
import com.renvolin.ui.v1.TransactionViewDefType;
import com.renvolin.ui.v1.TreeGraphDefType;
import com.renvolin.ui.v1.TreeTableDefType;
import com.renvolin.ui.v1.ViewEditorDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML cellDefType.
 *
 * This is a complex type.
 */
public class CellDefTypeImpl extends XmlComplexContentImpl implements CellDefType
{
    
    /**
     * Element names are qualified by the shared ui namespace URI, and QName equality compares
     * namespace and local name together, so a child written without that namespace is never found
     * by these accessors.
     */
    private static final QName LABEL$0 = 
        new QName("http://www.renvolin.com/ui/v1", "label");
    /**
     * colspan and rowspan are read and written as token text by their accessors, not as integers
     * like the size and grid fields below.
     */
    private static final QName COLSPAN$2 = 
        new QName("http://www.renvolin.com/ui/v1", "colspan");
    private static final QName ROWSPAN$4 = 
        new QName("http://www.renvolin.com/ui/v1", "rowspan");
    /**
     * width, height, gridwidth and gridheight are exposed through positiveInteger views, while
     * gridx and gridy further down use nonNegativeInteger views, so by the XML Schema rules only
     * the grid positions may legally be zero.
     */
    private static final QName WIDTH$6 = 
        new QName("http://www.renvolin.com/ui/v1", "width");
    private static final QName HEIGHT$8 = 
        new QName("http://www.renvolin.com/ui/v1", "height");
    private static final QName GRIDWIDTH$10 = 
        new QName("http://www.renvolin.com/ui/v1", "gridwidth");
    private static final QName GRIDHEIGHT$12 = 
        new QName("http://www.renvolin.com/ui/v1", "gridheight");
    private static final QName GRIDX$14 = 
        new QName("http://www.renvolin.com/ui/v1", "gridx");
    private static final QName GRIDY$16 = 
        new QName("http://www.renvolin.com/ui/v1", "gridy");
    /**
     * From cells onward each name refers to a nested complex child, and the getters for these hand
     * back live objects rather than copied values.
     */
    private static final QName CELLS$18 = 
        new QName("http://www.renvolin.com/ui/v1", "cells");
    /**
     * table and transactionTable share TableDefType yet stay apart, because the store tells the
     * two children apart only by these element names.
     */
    private static final QName TABLE$20 = 
        new QName("http://www.renvolin.com/ui/v1", "table");
    private static final QName TRANSACTIONTABLE$22 = 
        new QName("http://www.renvolin.com/ui/v1", "transactionTable");
    private static final QName CUSTOMTABLE$24 = 
        new QName("http://www.renvolin.com/ui/v1", "customTable");
    private static final QName TREETABLE$26 = 
        new QName("http://www.renvolin.com/ui/v1", "treeTable");
    private static final QName GRAPHTREETABLE$28 = 
        new QName("http://www.renvolin.com/ui/v1", "graphTreeTable");
    private static final QName PAGEABLETABLE$30 = 
        new QName("http://www.renvolin.com/ui/v1", "pageableTable");
    private static final QName FLOWGRAPH$32 = 
        new QName("http://www.renvolin.com/ui/v1", "flowGraph");
    private static final QName GANTTCHART$34 = 
        new QName("http://www.renvolin.com/ui/v1", "ganttChart");
    private static final QName PORTALVIEW$36 = 
        new QName("http://www.renvolin.com/ui/v1", "portalView");
    private static final QName COMPONENTVIEW$38 = 
        new QName("http://www.renvolin.com/ui/v1", "componentView");
    private static final QName TREEGRAPH$40 = 
        new QName("http://www.renvolin.com/ui/v1", "treeGraph");
    private static final QName CHART$42 = 
        new QName("http://www.renvolin.com/ui/v1", "chart");
    private static final QName CUSTOMCHART$44 = 
        new QName("http://www.renvolin.com/ui/v1", "customChart");
    private static final QName TEXT$46 = 
        new QName("http://www.renvolin.com/ui/v1", "text");
    private static final QName CUSTOMLABEL$48 = 
        new QName("http://www.renvolin.com/ui/v1", "customLabel");
    private static final QName CUSTOMIMAGE$50 = 
        new QName("http://www.renvolin.com/ui/v1", "customImage");
    private static final QName PROPERTYSHEET$52 = 
        new QName("http://www.renvolin.com/ui/v1", "propertySheet");
    private static final QName FORM$54 = 
        new QName("http://www.renvolin.com/ui/v1", "form");
    private static final QName MAP$56 = 
        new QName("http://www.renvolin.com/ui/v1", "map");
    private static final QName SYMBOL$58 = 
        new QName("http://www.renvolin.com/ui/v1", "symbol");
    private static final QName VIEWEDITOR$60 = 
        new QName("http://www.renvolin.com/ui/v1", "viewEditor");
    private static final QName TRANSACTIONVIEW$62 = 
        new QName("http://www.renvolin.com/ui/v1", "transactionView");
    /**
     * requiredProperties is the one element here bound to the plain XmlString type rather than
     * XmlToken.
     */
    private static final QName REQUIREDPROPERTIES$64 = 
        new QName("http://www.renvolin.com/ui/v1", "requiredProperties");
    /**
     * mode and id use an empty namespace, so they match unqualified attributes on the cell element
     * itself, unlike the namespaced child elements above.
     */
    private static final QName MODE$66 = 
        new QName("", "mode");
    /**
     * id is read only from the attribute as written; unlike mode, its getters never consult a
     * schema default.
     */
    private static final QName ID$68 = 
        new QName("", "id");
    
    
    /**
     * The schema type describing this complex type is handed to the base class, so the store can
     * resolve each child name to an object of its declared type; the casts in every accessor
     * depend on that.
     */
    public CellDefTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "label" element
     */
    public java.lang.String getLabel()
    {
        // Every accessor locks the store's monitor, so callers sharing that monitor see the lookup
        // and the following read or write as one step.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so a
            // stale reference fails at once instead of reading a removed node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first label child, and the store answers null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                // An absent label reads as null, not as an empty string, so callers must test for
                // null before using the text.
                return null;
            }
            // getStringValue returns the element's text content as a Java string.
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "label" element
     */
    public org.apache.xmlbeans.XmlToken xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the label child itself as an XmlToken view, or null when there is none; the
            // object is live, so changes made through it land in the document.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(LABEL$0, 0);
            return target;
        }
    }
    
    
    /**
     * Sets the "label" element
     */
    public void setLabel(java.lang.String label)
    {
        synchronized (monitor())
        {
            // label has no isSet or unset accessor in this class, so once created it can be
            // rewritten here but not removed through this class.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding before adding keeps this method from ever making a second label: two
            // setLabel calls in a row rewrite the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                // A new child is created only when no label exists yet, so the first call on an
                // empty cell both creates and fills it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LABEL$0);
            }
            // The given string replaces the element's whole text content.
            target.setStringValue(label);
        }
    }
    
    
    /**
     * Sets (as xml) the "label" element
     */
    public void xsetLabel(org.apache.xmlbeans.XmlToken label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Follows the same find-or-create order as setLabel, but works on the typed view.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(LABEL$0);
            }
            // set copies the value of the given token into the document's own child; the argument
            // stays a separate object, so later edits to it do not reach the document.
            target.set(label);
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
            org.apache.xmlbeans.SimpleValue target = null;
            // colspan is fetched as plain text: a span written as 2 comes back as the string "2",
            // with no numeric parsing or range check in this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COLSPAN$2, 0);
            if (target == null)
            {
                // Null means the element is absent, which callers can also test with isSetColspan.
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
            // The typed view is the same live child the string getter reads, or null when colspan
            // is missing; reading never creates it.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(COLSPAN$2, 0);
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
            // Counts matching children rather than fetching one, so it reports true for one
            // colspan or for several.
            return get_store().count_elements(COLSPAN$2) != 0;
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
            org.apache.xmlbeans.SimpleValue target = null;
            // Rewrites the first existing colspan when there is one; only an absent element leads
            // to an append, so repeated calls never grow the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COLSPAN$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COLSPAN$2);
            }
            // The given text becomes the element content as it stands, so "3" is written as the
            // text 3.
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
            // Typed variant of setColspan with the same find-then-add order.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(COLSPAN$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(COLSPAN$2);
            }
            // Copies the token's value into the child found or made just above.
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
            // Removes only the first colspan child at index 0; when that was the only one,
            // getColspan then returns null and isSetColspan false.
            get_store().remove_element(COLSPAN$2, 0);
        }
    }
    
    
    /**
     * Gets the "rowspan" element
     */
    public java.lang.String getRowspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same locked, orphan-checked lookup as colspan, applied to the rowspan element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSPAN$4, 0);
            if (target == null)
            {
                // A missing rowspan yields null; this getter never substitutes a default value.
                return null;
            }
            // Text comes back unparsed, so a rowspan of 1 is the string "1".
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "rowspan" element
     */
    public org.apache.xmlbeans.XmlToken xgetRowspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the live XmlToken child or null; nothing is created by reading.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ROWSPAN$4, 0);
            return target;
        }
    }
    
    
    /**
     * True if has "rowspan" element
     */
    public boolean isSetRowspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one rowspan child exists.
            return get_store().count_elements(ROWSPAN$4) != 0;
        }
    }
    
    
    /**
     * Sets the "rowspan" element
     */
    public void setRowspan(java.lang.String rowspan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first rowspan child if present, so setting twice leaves exactly one
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSPAN$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWSPAN$4);
            }
            // Writes the Java string as the element's text.
            target.setStringValue(rowspan);
        }
    }
    
    
    /**
     * Sets (as xml) the "rowspan" element
     */
    public void xsetRowspan(org.apache.xmlbeans.XmlToken rowspan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The typed setter follows the same find-then-add order as setRowspan.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ROWSPAN$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(ROWSPAN$4);
            }
            // The passed token's value is copied into the document child; the argument object is
            // not inserted itself.
            target.set(rowspan);
        }
    }
    
    
    /**
     * Unsets the "rowspan" element
     */
    public void unsetRowspan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first rowspan child; a following isSetRowspan is false only when that was
            // the sole one.
            get_store().remove_element(ROWSPAN$4, 0);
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
            org.apache.xmlbeans.SimpleValue target = null;
            // width is handled as a positive integer; the lookup returns the first width child or
            // null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WIDTH$6, 0);
            if (target == null)
            {
                // An absent width gives null rather than zero, keeping "not given" apart from any
                // number.
                return null;
            }
            // getBigIntegerValue parses the element text, so text 240 becomes BigInteger 240;
            // BigInteger keeps large values from overflowing an int.
            return target.getBigIntegerValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "width" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // The XmlPositiveInteger view exposes the schema type of the same child, or null when
            // width is absent.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(WIDTH$6, 0);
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
            // Checks presence only; the value itself is neither read nor parsed.
            return get_store().count_elements(WIDTH$6) != 0;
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
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing width is rewritten in place, keeping its position among the cell's
            // children; otherwise one is appended.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WIDTH$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WIDTH$6);
            }
            // setBigIntegerValue stores the number as text, so BigInteger 240 is written as 240.
            target.setBigIntegerValue(width);
        }
    }
    
    
    /**
     * Sets (as xml) the "width" element
     */
    public void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Typed variant of setWidth, using the same find-or-create order.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(WIDTH$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(WIDTH$6);
            }
            // The positive-integer view passed in has its value copied into the cell's own width
            // child.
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
            // Removes the first width child only; getWidth then returns null if no other remains.
            get_store().remove_element(WIDTH$6, 0);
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
            org.apache.xmlbeans.SimpleValue target = null;
            // height mirrors width: same positive-integer type, same lookup at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEIGHT$8, 0);
            if (target == null)
            {
                // Null marks a missing height; this method offers no fallback size.
                return null;
            }
            // For height text 80 this returns BigInteger 80.
            return target.getBigIntegerValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "height" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Returns the live typed child or null, without creating anything.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(HEIGHT$8, 0);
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
            // True for one or more height children.
            return get_store().count_elements(HEIGHT$8) != 0;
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
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing height is overwritten; otherwise a single new child is appended first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEIGHT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HEIGHT$8);
            }
            // The number is written out as the element text.
            target.setBigIntegerValue(height);
        }
    }
    
    
    /**
     * Sets (as xml) the "height" element
     */
    public void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Same ordering as setHeight, applied to the typed view.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(HEIGHT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(HEIGHT$8);
            }
            // Copies the given value, so later edits to the argument do not affect this cell.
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
            // Removes the first height child; with none left, isSetHeight turns false.
            get_store().remove_element(HEIGHT$8, 0);
        }
    }
    
    
    /**
     * Gets the "gridwidth" element
     */
    public java.math.BigInteger getGridwidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // gridwidth uses the positive-integer type, so schema-valid values start at 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDWIDTH$10, 0);
            if (target == null)
            {
                // An absent gridwidth yields null instead of any assumed span.
                return null;
            }
            // Text 2 parses to BigInteger 2.
            return target.getBigIntegerValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "gridwidth" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetGridwidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Live XmlPositiveInteger child, or null when gridwidth is missing.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(GRIDWIDTH$10, 0);
            return target;
        }
    }
    
    
    /**
     * True if has "gridwidth" element
     */
    public boolean isSetGridwidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; the value is not parsed.
            return get_store().count_elements(GRIDWIDTH$10) != 0;
        }
    }
    
    
    /**
     * Sets the "gridwidth" element
     */
    public void setGridwidth(java.math.BigInteger gridwidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing gridwidth is reused, so the count stays at one after any number
            // of calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDWIDTH$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRIDWIDTH$10);
            }
            // Stores the BigInteger as the element's text.
            target.setBigIntegerValue(gridwidth);
        }
    }
    
    
    /**
     * Sets (as xml) the "gridwidth" element
     */
    public void xsetGridwidth(org.apache.xmlbeans.XmlPositiveInteger gridwidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Typed variant with the same find-or-create order as setGridwidth.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(GRIDWIDTH$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(GRIDWIDTH$10);
            }
            // Copies the value of the given view into the document child.
            target.set(gridwidth);
        }
    }
    
    
    /**
     * Unsets the "gridwidth" element
     */
    public void unsetGridwidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first gridwidth child.
            get_store().remove_element(GRIDWIDTH$10, 0);
        }
    }
    
    
    /**
     * Gets the "gridheight" element
     */
    public java.math.BigInteger getGridheight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // gridheight is a positive integer like gridwidth, looked up at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDHEIGHT$12, 0);
            if (target == null)
            {
                // Null when the cell carries no gridheight.
                return null;
            }
            // Text 3 becomes BigInteger 3.
            return target.getBigIntegerValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "gridheight" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetGridheight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Returns the live typed child, or null when absent.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(GRIDHEIGHT$12, 0);
            return target;
        }
    }
    
    
    /**
     * True if has "gridheight" element
     */
    public boolean isSetGridheight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one gridheight child exists.
            return get_store().count_elements(GRIDHEIGHT$12) != 0;
        }
    }
    
    
    /**
     * Sets the "gridheight" element
     */
    public void setGridheight(java.math.BigInteger gridheight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rewrites the first gridheight if present, otherwise appends one, so repeated calls
            // leave a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDHEIGHT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRIDHEIGHT$12);
            }
            // Writes the number as text content.
            target.setBigIntegerValue(gridheight);
        }
    }
    
    
    /**
     * Sets (as xml) the "gridheight" element
     */
    public void xsetGridheight(org.apache.xmlbeans.XmlPositiveInteger gridheight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Same find-then-add order as setGridheight, on the typed view.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(GRIDHEIGHT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(GRIDHEIGHT$12);
            }
            // The argument's value is copied in; the argument itself stays detached.
            target.set(gridheight);
        }
    }
    
    
    /**
     * Unsets the "gridheight" element
     */
    public void unsetGridheight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first gridheight child only.
            get_store().remove_element(GRIDHEIGHT$12, 0);
        }
    }
    
    
    /**
     * Gets the "gridx" element
     */
    public java.math.BigInteger getGridx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // gridx is exposed as a nonNegativeInteger, so unlike the size fields 0 is a
            // schema-valid value here: gridx 0 is valid while width 0 is not.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDX$14, 0);
            if (target == null)
            {
                // A missing gridx is null, which is distinct from an explicit 0.
                return null;
            }
            // Text 0 parses to a BigInteger of zero, not to null.
            return target.getBigIntegerValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "gridx" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetGridx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // The view is typed XmlNonNegativeInteger, not the positive-integer type used for
            // sizes.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(GRIDX$14, 0);
            return target;
        }
    }
    
    
    /**
     * True if has "gridx" element
     */
    public boolean isSetGridx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; an explicit 0 still counts as set.
            return get_store().count_elements(GRIDX$14) != 0;
        }
    }
    
    
    /**
     * Sets the "gridx" element
     */
    public void setGridx(java.math.BigInteger gridx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rewrites the first gridx in place or appends one when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDX$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRIDX$14);
            }
            // BigInteger 0 is written as the text 0, and the element then counts as set.
            target.setBigIntegerValue(gridx);
        }
    }
    
    
    /**
     * Sets (as xml) the "gridx" element
     */
    public void xsetGridx(org.apache.xmlbeans.XmlNonNegativeInteger gridx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed variant of setGridx with the same find-or-create order.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(GRIDX$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(GRIDX$14);
            }
            // Copies the non-negative value into the document's gridx child.
            target.set(gridx);
        }
    }
    
    
    /**
     * Unsets the "gridx" element
     */
    public void unsetGridx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first gridx child, after which getGridx reports null rather than 0.
            get_store().remove_element(GRIDX$14, 0);
        }
    }
    
    
    /**
     * Gets the "gridy" element
     */
    public java.math.BigInteger getGridy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // gridy pairs with gridx and uses the same non-negative integer type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDY$16, 0);
            if (target == null)
            {
                // Null means no gridy was given, not row 0.
                return null;
            }
            // Text 5 parses to BigInteger 5.
            return target.getBigIntegerValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "gridy" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetGridy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Live XmlNonNegativeInteger view, or null when absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(GRIDY$16, 0);
            return target;
        }
    }
    
    
    /**
     * True if has "gridy" element
     */
    public boolean isSetGridy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more gridy children.
            return get_store().count_elements(GRIDY$16) != 0;
        }
    }
    
    
    /**
     * Sets the "gridy" element
     */
    public void setGridy(java.math.BigInteger gridy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first gridy if present, so the element is never duplicated by this
            // method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRIDY$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRIDY$16);
            }
            // Stores the number as the element text.
            target.setBigIntegerValue(gridy);
        }
    }
    
    
    /**
     * Sets (as xml) the "gridy" element
     */
    public void xsetGridy(org.apache.xmlbeans.XmlNonNegativeInteger gridy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Same ordering as setGridy on the typed view.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(GRIDY$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(GRIDY$16);
            }
            // The given value is copied into the child found or created above.
            target.set(gridy);
        }
    }
    
    
    /**
     * Unsets the "gridy" element
     */
    public void unsetGridy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first gridy child only.
            get_store().remove_element(GRIDY$16, 0);
        }
    }
    
    
    /**
     * Gets the "cells" element
     */
    public CellsViewType getCells()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellsViewType target = null;
            // Returns the first cells child as a live CellsViewType, so edits through it change
            // this document directly.
            target = (CellsViewType)get_store().find_element_user(CELLS$18, 0);
            if (target == null)
            {
                // Null means the cell has no cells child; reading never creates one.
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * True if has "cells" element
     */
    public boolean isSetCells()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting keeps this test true even when addNewCells has appended more than one
            // child.
            return get_store().count_elements(CELLS$18) != 0;
        }
    }
    
    
    /**
     * Sets the "cells" element
     */
    public void setCells(CellsViewType cells)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellsViewType target = null;
            // Looks for an existing cells child first, so setCells replaces content rather than
            // adding a sibling.
            target = (CellsViewType)get_store().find_element_user(CELLS$18, 0);
            if (target == null)
            {
                // A fresh empty child is created only when none exists.
                target = (CellsViewType)get_store().add_element_user(CELLS$18);
            }
            // set copies the whole content of the given CellsViewType into the document child; the
            // argument is not attached, so later edits to it are not seen here.
            target.set(cells);
        }
    }
    
    
    /**
     * Appends and returns a new empty "cells" element
     */
    public CellsViewType addNewCells()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellsViewType target = null;
            // Always appends, even if a cells child already exists: after two addNewCells calls
            // there are two children, and getCells still returns the first.
            target = (CellsViewType)get_store().add_element_user(CELLS$18);
            // The returned object is the new live child, ready to be filled in place.
            return target;
        }
    }
    
    
    /**
     * Unsets the "cells" element
     */
    public void unsetCells()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first cells child; with two present, the second then becomes the one
            // getCells returns.
            get_store().remove_element(CELLS$18, 0);
        }
    }
    
    
    /**
     * Gets the "table" element
     */
    public TableDefType getTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TableDefType target = null;
            // Returns the first table child as a live object, or null when there is none.
            target = (TableDefType)get_store().find_element_user(TABLE$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * True if has "table" element
     */
    public boolean isSetTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The presence of table is independent of every other view element; nothing in this
            // class clears the others when one is set.
            return get_store().count_elements(TABLE$20) != 0;
        }
    }
    
    
    /**
     * Sets the "table" element
     */
    public void setTable(TableDefType table)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TableDefType target = null;
            // Find-or-create keeps a single table when setTable is called repeatedly.
            target = (TableDefType)get_store().find_element_user(TABLE$20, 0);
            if (target == null)
            {
                target = (TableDefType)get_store().add_element_user(TABLE$20);
            }
            // Copies the given definition's content into the document's table child.
            target.set(table);
        }
    }
    
    
    /**
     * Appends and returns a new empty "table" element
     */
    public TableDefType addNewTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TableDefType target = null;
            // Appends a new empty table regardless of existing ones; isSetTable tells whether one
            // is already present before adding.
            target = (TableDefType)get_store().add_element_user(TABLE$20);
            return target;
        }
    }
    
    
    /**
     * Unsets the "table" element
     */
    public void unsetTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first table child only.
            get_store().remove_element(TABLE$20, 0);
        }
    }
    
    
    /**
     * Gets the "transactionTable" element
     */
    public TableDefType getTransactionTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TableDefType target = null;
            // Same TableDefType as table, but found under its own element name, so the two never
            // collide.
            target = (TableDefType)get_store().find_element_user(TRANSACTIONTABLE$22, 0);
            if (target == null)
            {
                // Null when no transactionTable child exists.
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * True if has "transactionTable" element
     */
    public boolean isSetTransactionTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only transactionTable children; a plain table does not make this true.
            return get_store().count_elements(TRANSACTIONTABLE$22) != 0;
        }
    }
    
    
    /**
     * Sets the "transactionTable" element
     */
    public void setTransactionTable(TableDefType transactionTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TableDefType target = null;
            // Reuses an existing transactionTable, so content is replaced rather than a second one
            // added.
            target = (TableDefType)get_store().find_element_user(TRANSACTIONTABLE$22, 0);
            if (target == null)
            {
                target = (TableDefType)get_store().add_element_user(TRANSACTIONTABLE$22);
            }
            // Copies the argument's content; the document keeps its own child object.
            target.set(transactionTable);
        }
    }
    
    
    /**
     * Appends and returns a new empty "transactionTable" element
     */
    public TableDefType addNewTransactionTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TableDefType target = null;
            // Appends unconditionally; if one already exists, the getter keeps returning the
            // earlier child.
            target = (TableDefType)get_store().add_element_user(TRANSACTIONTABLE$22);
            return target;
        }
    }
    
    
    /**
     * Unsets the "transactionTable" element
     */
    public void unsetTransactionTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first transactionTable, leaving any table child untouched.
            get_store().remove_element(TRANSACTIONTABLE$22, 0);
        }
    }
    
    
    /**
     * Gets the "customTable" element
     */
    public CustomTableDefType getCustomTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomTableDefType target = null;
            // Returns the first customTable child, live, or null.
            target = (CustomTableDefType)get_store().find_element_user(CUSTOMTABLE$24, 0);
            if (target == null)
            {
                return null;
            }
            // Edits made through the returned object change the document directly.
            return target;
        }
    }
    
    
    /**
     * True if has "customTable" element
     */
    public boolean isSetCustomTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more customTable children.
            return get_store().count_elements(CUSTOMTABLE$24) != 0;
        }
    }
    
    
    /**
     * Sets the "customTable" element
     */
    public void setCustomTable(CustomTableDefType customTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomTableDefType target = null;
            // Find-or-create keeps the count at one across repeated setCustomTable calls.
            target = (CustomTableDefType)get_store().find_element_user(CUSTOMTABLE$24, 0);
            if (target == null)
            {
                target = (CustomTableDefType)get_store().add_element_user(CUSTOMTABLE$24);
            }
            // Copies the given definition's content into the document child.
            target.set(customTable);
        }
    }
    
    
    /**
     * Appends and returns a new empty "customTable" element
     */
    public CustomTableDefType addNewCustomTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomTableDefType target = null;
            // Appends a new empty customTable even when one is present.
            target = (CustomTableDefType)get_store().add_element_user(CUSTOMTABLE$24);
            return target;
        }
    }
    
    
    /**
     * Unsets the "customTable" element
     */
    public void unsetCustomTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first customTable child.
            get_store().remove_element(CUSTOMTABLE$24, 0);
        }
    }
    
    
    /**
     * Gets the "treeTable" element
     */
    public TreeTableDefType getTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableDefType target = null;
            // Looks up the first treeTable child; absence yields null.
            target = (TreeTableDefType)get_store().find_element_user(TREETABLE$26, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is the document's own child, not a copy.
            return target;
        }
    }
    
    
    /**
     * True if has "treeTable" element
     */
    public boolean isSetTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count for treeTable.
            return get_store().count_elements(TREETABLE$26) != 0;
        }
    }
    
    
    /**
     * Sets the "treeTable" element
     */
    public void setTreeTable(TreeTableDefType treeTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableDefType target = null;
            // An existing treeTable is reused before any new child is appended.
            target = (TreeTableDefType)get_store().find_element_user(TREETABLE$26, 0);
            if (target == null)
            {
                target = (TreeTableDefType)get_store().add_element_user(TREETABLE$26);
            }
            // set copies the argument's content in, replacing what the child held.
            target.set(treeTable);
        }
    }
    
    
    /**
     * Appends and returns a new empty "treeTable" element
     */
    public TreeTableDefType addNewTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableDefType target = null;
            // Always appends, so repeated calls build several treeTable children, of which the
            // getter sees only the first.
            target = (TreeTableDefType)get_store().add_element_user(TREETABLE$26);
            return target;
        }
    }
    
    
    /**
     * Unsets the "treeTable" element
     */
    public void unsetTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first treeTable child.
            get_store().remove_element(TREETABLE$26, 0);
        }
    }
    
    
    /**
     * Gets the "graphTreeTable" element
     */
    public GraphTreeTableDefType getGraphTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GraphTreeTableDefType target = null;
            // Finds the first graphTreeTable; null when none exists.
            target = (GraphTreeTableDefType)get_store().find_element_user(GRAPHTREETABLE$28, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the live child, so changes through it apply to this cell's document.
            return target;
        }
    }
    
    
    /**
     * True if has "graphTreeTable" element
     */
    public boolean isSetGraphTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one graphTreeTable child is present.
            return get_store().count_elements(GRAPHTREETABLE$28) != 0;
        }
    }
    
    
    /**
     * Sets the "graphTreeTable" element
     */
    public void setGraphTreeTable(GraphTreeTableDefType graphTreeTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GraphTreeTableDefType target = null;
            // Reuses an existing graphTreeTable so that setting does not add siblings.
            target = (GraphTreeTableDefType)get_store().find_element_user(GRAPHTREETABLE$28, 0);
            if (target == null)
            {
                target = (GraphTreeTableDefType)get_store().add_element_user(GRAPHTREETABLE$28);
            }
            // Copies the given content into the document's child.
            target.set(graphTreeTable);
        }
    }
    
    
    /**
     * Appends and returns a new empty "graphTreeTable" element
     */
    public GraphTreeTableDefType addNewGraphTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GraphTreeTableDefType target = null;
            // Appends an empty graphTreeTable without checking for an existing one.
            target = (GraphTreeTableDefType)get_store().add_element_user(GRAPHTREETABLE$28);
            return target;
        }
    }
    
    
    /**
     * Unsets the "graphTreeTable" element
     */
    public void unsetGraphTreeTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first graphTreeTable.
            get_store().remove_element(GRAPHTREETABLE$28, 0);
        }
    }
    
    
    /**
     * Gets the "pageableTable" element
     */
    public PageableTableDefType getPageableTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PageableTableDefType target = null;
            // Returns the first pageableTable child, or null when absent.
            target = (PageableTableDefType)get_store().find_element_user(PAGEABLETABLE$30, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is live in the document.
            return target;
        }
    }
    
    
    /**
     * True if has "pageableTable" element
     */
    public boolean isSetPageableTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts pageableTable children; one or more gives true.
            return get_store().count_elements(PAGEABLETABLE$30) != 0;
        }
    }
    
    
    /**
     * Sets the "pageableTable" element
     */
    public void setPageableTable(PageableTableDefType pageableTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PageableTableDefType target = null;
            // Looks for an existing pageableTable before adding, so setting twice leaves one
            // element.
            target = (PageableTableDefType)get_store().find_element_user(PAGEABLETABLE$30, 0);
            if (target == null)
            {
                target = (PageableTableDefType)get_store().add_element_user(PAGEABLETABLE$30);
            }
            // Copies the argument's content rather than attaching the argument itself.
            target.set(pageableTable);
        }
    }
    
    
    /**
     * Appends and returns a new empty "pageableTable" element
     */
    public PageableTableDefType addNewPageableTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PageableTableDefType target = null;
            // Appends a new empty pageableTable unconditionally and returns it for filling in
            // place.
            target = (PageableTableDefType)get_store().add_element_user(PAGEABLETABLE$30);
            return target;
        }
    }
    
    
    /**
     * Unsets the "pageableTable" element
     */
    public void unsetPageableTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first pageableTable child.
            get_store().remove_element(PAGEABLETABLE$30, 0);
        }
    }
    
    
    /**
     * Gets the "flowGraph" element
     */
    public FlowGraphDefType getFlowGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FlowGraphDefType target = null;
            // Finds the first flowGraph child; null means none is defined.
            target = (FlowGraphDefType)get_store().find_element_user(FLOWGRAPH$32, 0);
            if (target == null)
            {
                return null;
            }
            // Live child object, so its edits reach the document.
            return target;
        }
    }
    
    
    /**
     * True if has "flowGraph" element
     */
    public boolean isSetFlowGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more flowGraph children.
            return get_store().count_elements(FLOWGRAPH$32) != 0;
        }
    }
    
    
    /**
     * Sets the "flowGraph" element
     */
    public void setFlowGraph(FlowGraphDefType flowGraph)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FlowGraphDefType target = null;
            // An existing flowGraph is rewritten instead of a sibling being added.
            target = (FlowGraphDefType)get_store().find_element_user(FLOWGRAPH$32, 0);
            if (target == null)
            {
                target = (FlowGraphDefType)get_store().add_element_user(FLOWGRAPH$32);
            }
            // Copies the given flow graph's content into the child.
            target.set(flowGraph);
        }
    }
    
    
    /**
     * Appends and returns a new empty "flowGraph" element
     */
    public FlowGraphDefType addNewFlowGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FlowGraphDefType target = null;
            // Appends an empty flowGraph even if one exists; getFlowGraph still returns the first.
            target = (FlowGraphDefType)get_store().add_element_user(FLOWGRAPH$32);
            return target;
        }
    }
    
    
    /**
     * Unsets the "flowGraph" element
     */
    public void unsetFlowGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first flowGraph only.
            get_store().remove_element(FLOWGRAPH$32, 0);
        }
    }
    
    
    /**
     * Gets the "ganttChart" element
     */
    public GanttChartDefType getGanttChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GanttChartDefType target = null;
            // Returns the first ganttChart child or null.
            target = (GanttChartDefType)get_store().find_element_user(GANTTCHART$34, 0);
            if (target == null)
            {
                return null;
            }
            // The object returned is the document's own node.
            return target;
        }
    }
    
    
    /**
     * True if has "ganttChart" element
     */
    public boolean isSetGanttChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of ganttChart by count.
            return get_store().count_elements(GANTTCHART$34) != 0;
        }
    }
    
    
    /**
     * Sets the "ganttChart" element
     */
    public void setGanttChart(GanttChartDefType ganttChart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GanttChartDefType target = null;
            // Reuses the first ganttChart if present, so the count does not grow.
            target = (GanttChartDefType)get_store().find_element_user(GANTTCHART$34, 0);
            if (target == null)
            {
                target = (GanttChartDefType)get_store().add_element_user(GANTTCHART$34);
            }
            // Copies the argument's content into the document child.
            target.set(ganttChart);
        }
    }
    
    
    /**
     * Appends and returns a new empty "ganttChart" element
     */
    public GanttChartDefType addNewGanttChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GanttChartDefType target = null;
            // Always appends a new empty ganttChart.
            target = (GanttChartDefType)get_store().add_element_user(GANTTCHART$34);
            return target;
        }
    }
    
    
    /**
     * Unsets the "ganttChart" element
     */
    public void unsetGanttChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ganttChart child.
            get_store().remove_element(GANTTCHART$34, 0);
        }
    }
    
    
    /**
     * Gets the "portalView" element
     */
    public PortalViewDefType getPortalView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PortalViewDefType target = null;
            // Finds the first portalView; absent means null.
            target = (PortalViewDefType)get_store().find_element_user(PORTALVIEW$36, 0);
            if (target == null)
            {
                return null;
            }
            // Live child returned, not a detached copy.
            return target;
        }
    }
    
    
    /**
     * True if has "portalView" element
     */
    public boolean isSetPortalView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one portalView child exists.
            return get_store().count_elements(PORTALVIEW$36) != 0;
        }
    }
    
    
    /**
     * Sets the "portalView" element
     */
    public void setPortalView(PortalViewDefType portalView)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PortalViewDefType target = null;
            // Find-or-create keeps a single portalView across repeated setPortalView calls.
            target = (PortalViewDefType)get_store().find_element_user(PORTALVIEW$36, 0);
            if (target == null)
            {
                target = (PortalViewDefType)get_store().add_element_user(PORTALVIEW$36);
            }
            // Copies the given definition's content in.
            target.set(portalView);
        }
    }
    
    
    /**
     * Appends and returns a new empty "portalView" element
     */
    public PortalViewDefType addNewPortalView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PortalViewDefType target = null;
            // Appends an empty portalView regardless of existing children.
            target = (PortalViewDefType)get_store().add_element_user(PORTALVIEW$36);
            return target;
        }
    }
    
    
    /**
     * Unsets the "portalView" element
     */
    public void unsetPortalView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first portalView.
            get_store().remove_element(PORTALVIEW$36, 0);
        }
    }
    
    
    /**
     * Gets the "componentView" element
     */
    public ComponentViewDefType getComponentView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentViewDefType target = null;
            // Returns the first componentView child, or null.
            target = (ComponentViewDefType)get_store().find_element_user(COMPONENTVIEW$38, 0);
            if (target == null)
            {
                return null;
            }
            // Changes through the returned object apply to the document directly.
            return target;
        }
    }
    
    
    /**
     * True if has "componentView" element
     */
    public boolean isSetComponentView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts componentView children.
            return get_store().count_elements(COMPONENTVIEW$38) != 0;
        }
    }
    
    
    /**
     * Sets the "componentView" element
     */
    public void setComponentView(ComponentViewDefType componentView)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentViewDefType target = null;
            // Reuses an existing componentView before appending a new one.
            target = (ComponentViewDefType)get_store().find_element_user(COMPONENTVIEW$38, 0);
            if (target == null)
            {
                target = (ComponentViewDefType)get_store().add_element_user(COMPONENTVIEW$38);
            }
            // The argument's content is copied; the argument stays separate from the document.
            target.set(componentView);
        }
    }
    
    
    /**
     * Appends and returns a new empty "componentView" element
     */
    public ComponentViewDefType addNewComponentView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentViewDefType target = null;
            // Appends a new empty componentView even if one exists.
            target = (ComponentViewDefType)get_store().add_element_user(COMPONENTVIEW$38);
            return target;
        }
    }
    
    
    /**
     * Unsets the "componentView" element
     */
    public void unsetComponentView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first componentView child.
            get_store().remove_element(COMPONENTVIEW$38, 0);
        }
    }
    
    
    /**
     * Gets the "treeGraph" element
     */
    public TreeGraphDefType getTreeGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeGraphDefType target = null;
            // Finds the first treeGraph child; null when none.
            target = (TreeGraphDefType)get_store().find_element_user(TREEGRAPH$40, 0);
            if (target == null)
            {
                return null;
            }
            // Returned object is live in the document.
            return target;
        }
    }
    
    
    /**
     * True if has "treeGraph" element
     */
    public boolean isSetTreeGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more treeGraph children.
            return get_store().count_elements(TREEGRAPH$40) != 0;
        }
    }
    
    
    /**
     * Sets the "treeGraph" element
     */
    public void setTreeGraph(TreeGraphDefType treeGraph)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeGraphDefType target = null;
            // An existing treeGraph is overwritten rather than duplicated.
            target = (TreeGraphDefType)get_store().find_element_user(TREEGRAPH$40, 0);
            if (target == null)
            {
                target = (TreeGraphDefType)get_store().add_element_user(TREEGRAPH$40);
            }
            // Copies the given tree graph's content in.
            target.set(treeGraph);
        }
    }
    
    
    /**
     * Appends and returns a new empty "treeGraph" element
     */
    public TreeGraphDefType addNewTreeGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeGraphDefType target = null;
            // Always appends; a second call leaves two treeGraph children, and the getter reads
            // the first.
            target = (TreeGraphDefType)get_store().add_element_user(TREEGRAPH$40);
            return target;
        }
    }
    
    
    /**
     * Unsets the "treeGraph" element
     */
    public void unsetTreeGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first treeGraph only.
            get_store().remove_element(TREEGRAPH$40, 0);
        }
    }
    
    
    /**
     * Gets the "chart" element
     */
    public ChartDefType getChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChartDefType target = null;
            // Returns the first chart child or null.
            target = (ChartDefType)get_store().find_element_user(CHART$42, 0);
            if (target == null)
            {
                return null;
            }
            // The chart returned is the document's own child object.
            return target;
        }
    }
    
    
    /**
     * True if has "chart" element
     */
    public boolean isSetChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only chart children; a customChart does not make this true.
            return get_store().count_elements(CHART$42) != 0;
        }
    }
    
    
    /**
     * Sets the "chart" element
     */
    public void setChart(ChartDefType chart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChartDefType target = null;
            // Reuses the first chart if present, so repeated setChart calls keep one element.
            target = (ChartDefType)get_store().find_element_user(CHART$42, 0);
            if (target == null)
            {
                target = (ChartDefType)get_store().add_element_user(CHART$42);
            }
            // Copies the argument's content into the chart child.
            target.set(chart);
        }
    }
    
    
    /**
     * Appends and returns a new empty "chart" element
     */
    public ChartDefType addNewChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChartDefType target = null;
            // Appends an empty chart unconditionally.
            target = (ChartDefType)get_store().add_element_user(CHART$42);
            return target;
        }
    }
    
    
    /**
     * Unsets the "chart" element
     */
    public void unsetChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first chart child and leaves customChart alone.
            get_store().remove_element(CHART$42, 0);
        }
    }
    
    
    /**
     * Gets the "customChart" element
     */
    public CustomChartDefType getCustomChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomChartDefType target = null;
            // Finds the first customChart, under a name separate from chart.
            target = (CustomChartDefType)get_store().find_element_user(CUSTOMCHART$44, 0);
            if (target == null)
            {
                return null;
            }
            // Live child object or, when absent, the null returned above.
            return target;
        }
    }
    
    
    /**
     * True if has "customChart" element
     */
    public boolean isSetCustomChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of customChart by count.
            return get_store().count_elements(CUSTOMCHART$44) != 0;
        }
    }
    
    
    /**
     * Sets the "customChart" element
     */
    public void setCustomChart(CustomChartDefType customChart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomChartDefType target = null;
            // An existing customChart is rewritten instead of a new one being appended.
            target = (CustomChartDefType)get_store().find_element_user(CUSTOMCHART$44, 0);
            if (target == null)
            {
                target = (CustomChartDefType)get_store().add_element_user(CUSTOMCHART$44);
            }
            // Copies the given content into the document child.
            target.set(customChart);
        }
    }
    
    
    /**
     * Appends and returns a new empty "customChart" element
     */
    public CustomChartDefType addNewCustomChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomChartDefType target = null;
            // Appends a new empty customChart even if one exists.
            target = (CustomChartDefType)get_store().add_element_user(CUSTOMCHART$44);
            return target;
        }
    }
    
    
    /**
     * Unsets the "customChart" element
     */
    public void unsetCustomChart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first customChart.
            get_store().remove_element(CUSTOMCHART$44, 0);
        }
    }
    
    
    /**
     * Gets the "text" element
     */
    public TextDefType getText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDefType target = null;
            // Returns the first text child as a live TextDefType, or null.
            target = (TextDefType)get_store().find_element_user(TEXT$46, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object belongs to the document, so edits through it persist.
            return target;
        }
    }
    
    
    /**
     * True if has "text" element
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more text children exist.
            return get_store().count_elements(TEXT$46) != 0;
        }
    }
    
    
    /**
     * Sets the "text" element
     */
    public void setText(TextDefType text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDefType target = null;
            // Reuses an existing text child so setting does not add siblings.
            target = (TextDefType)get_store().find_element_user(TEXT$46, 0);
            if (target == null)
            {
                target = (TextDefType)get_store().add_element_user(TEXT$46);
            }
            // Copies the argument's content into the child.
            target.set(text);
        }
    }
    
    
    /**
     * Appends and returns a new empty "text" element
     */
    public TextDefType addNewText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDefType target = null;
            // Appends an empty text child unconditionally.
            target = (TextDefType)get_store().add_element_user(TEXT$46);
            return target;
        }
    }
    
    
    /**
     * Unsets the "text" element
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first text child.
            get_store().remove_element(TEXT$46, 0);
        }
    }
    
    
    /**
     * Gets the "customLabel" element
     */
    public CustomLabelDefType getCustomLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomLabelDefType target = null;
            // Finds the first customLabel, which is a complex child separate from the simple label
            // string.
            target = (CustomLabelDefType)get_store().find_element_user(CUSTOMLABEL$48, 0);
            if (target == null)
            {
                return null;
            }
            // Live child returned, or null via the check above.
            return target;
        }
    }
    
    
    /**
     * True if has "customLabel" element
     */
    public boolean isSetCustomLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts customLabel children; the plain label element does not count.
            return get_store().count_elements(CUSTOMLABEL$48) != 0;
        }
    }
    
    
    /**
     * Sets the "customLabel" element
     */
    public void setCustomLabel(CustomLabelDefType customLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomLabelDefType target = null;
            // An existing customLabel is reused rather than duplicated.
            target = (CustomLabelDefType)get_store().find_element_user(CUSTOMLABEL$48, 0);
            if (target == null)
            {
                target = (CustomLabelDefType)get_store().add_element_user(CUSTOMLABEL$48);
            }
            // Copies the given definition's content in.
            target.set(customLabel);
        }
    }
    
    
    /**
     * Appends and returns a new empty "customLabel" element
     */
    public CustomLabelDefType addNewCustomLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomLabelDefType target = null;
            // Appends a new empty customLabel even when one is present.
            target = (CustomLabelDefType)get_store().add_element_user(CUSTOMLABEL$48);
            return target;
        }
    }
    
    
    /**
     * Unsets the "customLabel" element
     */
    public void unsetCustomLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first customLabel and leaves label untouched.
            get_store().remove_element(CUSTOMLABEL$48, 0);
        }
    }
    
    
    /**
     * Gets the "customImage" element
     */
    public CustomImageDefType getCustomImage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomImageDefType target = null;
            // Returns the first customImage child or null.
            target = (CustomImageDefType)get_store().find_element_user(CUSTOMIMAGE$50, 0);
            if (target == null)
            {
                return null;
            }
            // Returned object is live in the document.
            return target;
        }
    }
    
    
    /**
     * True if has "customImage" element
     */
    public boolean isSetCustomImage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more customImage children.
            return get_store().count_elements(CUSTOMIMAGE$50) != 0;
        }
    }
    
    
    /**
     * Sets the "customImage" element
     */
    public void setCustomImage(CustomImageDefType customImage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomImageDefType target = null;
            // Find-or-create keeps one customImage across repeated setCustomImage calls.
            target = (CustomImageDefType)get_store().find_element_user(CUSTOMIMAGE$50, 0);
            if (target == null)
            {
                target = (CustomImageDefType)get_store().add_element_user(CUSTOMIMAGE$50);
            }
            // Copies the argument's content rather than inserting the argument.
            target.set(customImage);
        }
    }
    
    
    /**
     * Appends and returns a new empty "customImage" element
     */
    public CustomImageDefType addNewCustomImage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomImageDefType target = null;
            // Appends an empty customImage unconditionally.
            target = (CustomImageDefType)get_store().add_element_user(CUSTOMIMAGE$50);
            return target;
        }
    }
    
    
    /**
     * Unsets the "customImage" element
     */
    public void unsetCustomImage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first customImage.
            get_store().remove_element(CUSTOMIMAGE$50, 0);
        }
    }
    
    
    /**
     * Gets the "propertySheet" element
     */
    public PropertySheetDefType getPropertySheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertySheetDefType target = null;
            // Finds the first propertySheet child; null when none.
            target = (PropertySheetDefType)get_store().find_element_user(PROPERTYSHEET$52, 0);
            if (target == null)
            {
                return null;
            }
            // Edits through the returned sheet change the document directly.
            return target;
        }
    }
    
    
    /**
     * True if has "propertySheet" element
     */
    public boolean isSetPropertySheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of propertySheet by count.
            return get_store().count_elements(PROPERTYSHEET$52) != 0;
        }
    }
    
    
    /**
     * Sets the "propertySheet" element
     */
    public void setPropertySheet(PropertySheetDefType propertySheet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertySheetDefType target = null;
            // Reuses an existing propertySheet before appending one.
            target = (PropertySheetDefType)get_store().find_element_user(PROPERTYSHEET$52, 0);
            if (target == null)
            {
                target = (PropertySheetDefType)get_store().add_element_user(PROPERTYSHEET$52);
            }
            // Copies the given sheet's content into the child.
            target.set(propertySheet);
        }
    }
    
    
    /**
     * Appends and returns a new empty "propertySheet" element
     */
    public PropertySheetDefType addNewPropertySheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertySheetDefType target = null;
            // Always appends a new empty propertySheet.
            target = (PropertySheetDefType)get_store().add_element_user(PROPERTYSHEET$52);
            return target;
        }
    }
    
    
    /**
     * Unsets the "propertySheet" element
     */
    public void unsetPropertySheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first propertySheet.
            get_store().remove_element(PROPERTYSHEET$52, 0);
        }
    }
    
    
    /**
     * Gets the "form" element
     */
    public FormType getForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FormType target = null;
            // Returns the first form child, typed FormType, or null.
            target = (FormType)get_store().find_element_user(FORM$54, 0);
            if (target == null)
            {
                return null;
            }
            // The form returned is the document's own node.
            return target;
        }
    }
    
    
    /**
     * True if has "form" element
     */
    public boolean isSetForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one form child exists.
            return get_store().count_elements(FORM$54) != 0;
        }
    }
    
    
    /**
     * Sets the "form" element
     */
    public void setForm(FormType form)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FormType target = null;
            // An existing form is overwritten rather than joined by a second one.
            target = (FormType)get_store().find_element_user(FORM$54, 0);
            if (target == null)
            {
                target = (FormType)get_store().add_element_user(FORM$54);
            }
            // Copies the argument's content in.
            target.set(form);
        }
    }
    
    
    /**
     * Appends and returns a new empty "form" element
     */
    public FormType addNewForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FormType target = null;
            // Appends a new empty form even if one exists.
            target = (FormType)get_store().add_element_user(FORM$54);
            return target;
        }
    }
    
    
    /**
     * Unsets the "form" element
     */
    public void unsetForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first form child.
            get_store().remove_element(FORM$54, 0);
        }
    }
    
    
    /**
     * Gets the "map" element
     */
    public MapDefType getMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MapDefType target = null;
            // Finds the first map child; absent gives null.
            target = (MapDefType)get_store().find_element_user(MAP$56, 0);
            if (target == null)
            {
                return null;
            }
            // Live child object, so edits apply to the document.
            return target;
        }
    }
    
    
    /**
     * True if has "map" element
     */
    public boolean isSetMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts map children.
            return get_store().count_elements(MAP$56) != 0;
        }
    }
    
    
    /**
     * Sets the "map" element
     */
    public void setMap(MapDefType map)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MapDefType target = null;
            // Reuses an existing map so repeated setMap calls keep one element.
            target = (MapDefType)get_store().find_element_user(MAP$56, 0);
            if (target == null)
            {
                target = (MapDefType)get_store().add_element_user(MAP$56);
            }
            // Copies the given map definition's content in.
            target.set(map);
        }
    }
    
    
    /**
     * Appends and returns a new empty "map" element
     */
    public MapDefType addNewMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MapDefType target = null;
            // Appends an empty map unconditionally.
            target = (MapDefType)get_store().add_element_user(MAP$56);
            return target;
        }
    }
    
    
    /**
     * Unsets the "map" element
     */
    public void unsetMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first map child.
            get_store().remove_element(MAP$56, 0);
        }
    }
    
    
    /**
     * Gets the "symbol" element
     */
    public SymbolDefType getSymbol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SymbolDefType target = null;
            // Returns the first symbol child or null.
            target = (SymbolDefType)get_store().find_element_user(SYMBOL$58, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is live in the document.
            return target;
        }
    }
    
    
    /**
     * True if has "symbol" element
     */
    public boolean isSetSymbol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more symbol children.
            return get_store().count_elements(SYMBOL$58) != 0;
        }
    }
    
    
    /**
     * Sets the "symbol" element
     */
    public void setSymbol(SymbolDefType symbol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SymbolDefType target = null;
            // An existing symbol is rewritten instead of a new one being appended.
            target = (SymbolDefType)get_store().find_element_user(SYMBOL$58, 0);
            if (target == null)
            {
                target = (SymbolDefType)get_store().add_element_user(SYMBOL$58);
            }
            // Copies the argument's content into the child.
            target.set(symbol);
        }
    }
    
    
    /**
     * Appends and returns a new empty "symbol" element
     */
    public SymbolDefType addNewSymbol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SymbolDefType target = null;
            // Always appends a new empty symbol.
            target = (SymbolDefType)get_store().add_element_user(SYMBOL$58);
            return target;
        }
    }
    
    
    /**
     * Unsets the "symbol" element
     */
    public void unsetSymbol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first symbol child.
            get_store().remove_element(SYMBOL$58, 0);
        }
    }
    
    
    /**
     * Gets the "viewEditor" element
     */
    public ViewEditorDefType getViewEditor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ViewEditorDefType target = null;
            // Finds the first viewEditor child; null when none.
            target = (ViewEditorDefType)get_store().find_element_user(VIEWEDITOR$60, 0);
            if (target == null)
            {
                return null;
            }
            // Live child returned, not a copy.
            return target;
        }
    }
    
    
    /**
     * True if has "viewEditor" element
     */
    public boolean isSetViewEditor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of viewEditor by count.
            return get_store().count_elements(VIEWEDITOR$60) != 0;
        }
    }
    
    
    /**
     * Sets the "viewEditor" element
     */
    public void setViewEditor(ViewEditorDefType viewEditor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ViewEditorDefType target = null;
            // Reuses the first viewEditor if present.
            target = (ViewEditorDefType)get_store().find_element_user(VIEWEDITOR$60, 0);
            if (target == null)
            {
                target = (ViewEditorDefType)get_store().add_element_user(VIEWEDITOR$60);
            }
            // Copies the given editor definition's content in.
            target.set(viewEditor);
        }
    }
    
    
    /**
     * Appends and returns a new empty "viewEditor" element
     */
    public ViewEditorDefType addNewViewEditor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ViewEditorDefType target = null;
            // Appends an empty viewEditor even if one exists; the getter still reads the first.
            target = (ViewEditorDefType)get_store().add_element_user(VIEWEDITOR$60);
            return target;
        }
    }
    
    
    /**
     * Unsets the "viewEditor" element
     */
    public void unsetViewEditor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first viewEditor.
            get_store().remove_element(VIEWEDITOR$60, 0);
        }
    }
    
    
    /**
     * Gets the "transactionView" element
     */
    public TransactionViewDefType getTransactionView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionViewDefType target = null;
            // Returns the first transactionView child or null; it is distinct from
            // transactionTable.
            target = (TransactionViewDefType)get_store().find_element_user(TRANSACTIONVIEW$62, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is the document's own child.
            return target;
        }
    }
    
    
    /**
     * True if has "transactionView" element
     */
    public boolean isSetTransactionView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts transactionView children only.
            return get_store().count_elements(TRANSACTIONVIEW$62) != 0;
        }
    }
    
    
    /**
     * Sets the "transactionView" element
     */
    public void setTransactionView(TransactionViewDefType transactionView)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionViewDefType target = null;
            // An existing transactionView is reused, so setting twice keeps one element.
            target = (TransactionViewDefType)get_store().find_element_user(TRANSACTIONVIEW$62, 0);
            if (target == null)
            {
                target = (TransactionViewDefType)get_store().add_element_user(TRANSACTIONVIEW$62);
            }
            // Copies the argument's content into the child.
            target.set(transactionView);
        }
    }
    
    
    /**
     * Appends and returns a new empty "transactionView" element
     */
    public TransactionViewDefType addNewTransactionView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionViewDefType target = null;
            // Appends a new empty transactionView unconditionally.
            target = (TransactionViewDefType)get_store().add_element_user(TRANSACTIONVIEW$62);
            return target;
        }
    }
    
    
    /**
     * Unsets the "transactionView" element
     */
    public void unsetTransactionView()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first transactionView and leaves transactionTable in place.
            get_store().remove_element(TRANSACTIONVIEW$62, 0);
        }
    }
    
    
    /**
     * Gets the "requiredProperties" element
     */
    public java.lang.String getRequiredProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // requiredProperties is a simple string element, read like label but optional.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUIREDPROPERTIES$64, 0);
            if (target == null)
            {
                // Null when the element is absent, as opposed to present with empty text.
                return null;
            }
            // Returns the text content unchanged; this class does no splitting or parsing of it.
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "requiredProperties" element
     */
    public org.apache.xmlbeans.XmlString xgetRequiredProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XmlString view of the same child, or null; reading never creates it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUIREDPROPERTIES$64, 0);
            return target;
        }
    }
    
    
    /**
     * True if has "requiredProperties" element
     */
    public boolean isSetRequiredProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more requiredProperties children.
            return get_store().count_elements(REQUIREDPROPERTIES$64) != 0;
        }
    }
    
    
    /**
     * Sets the "requiredProperties" element
     */
    public void setRequiredProperties(java.lang.String requiredProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rewrites the first requiredProperties if present; otherwise appends one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUIREDPROPERTIES$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQUIREDPROPERTIES$64);
            }
            // The whole string replaces the element's text.
            target.setStringValue(requiredProperties);
        }
    }
    
    
    /**
     * Sets (as xml) the "requiredProperties" element
     */
    public void xsetRequiredProperties(org.apache.xmlbeans.XmlString requiredProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create order as setRequiredProperties, on the typed view.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUIREDPROPERTIES$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REQUIREDPROPERTIES$64);
            }
            // Copies the XmlString's value into the document child.
            target.set(requiredProperties);
        }
    }
    
    
    /**
     * Unsets the "requiredProperties" element
     */
    public void unsetRequiredProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first requiredProperties child, after which the getter returns null when
            // no other remains.
            get_store().remove_element(REQUIREDPROPERTIES$64, 0);
        }
    }
    
    
    /**
     * Gets the "mode" attribute
     */
    public ModeType.Enum getMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an explicit mode attribute first; an element holds at most one attribute
            // per name, so no index is needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MODE$66);
            if (target == null)
            {
                // When the attribute is absent, falls back to the default value the schema type
                // declares for mode, if any.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(MODE$66);
            }
            if (target == null)
            {
                // Null results only when there is no explicit attribute and the schema gives no
                // default.
                return null;
            }
            // getEnumValue yields the matching ModeType.Enum constant, which the cast relies on
            // because the store builds this attribute as a ModeType, as xgetMode shows.
            return (ModeType.Enum)target.getEnumValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "mode" attribute
     */
    public ModeType xgetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModeType target = null;
            // The typed view follows the same explicit-then-default order.
            target = (ModeType)get_store().find_attribute_user(MODE$66);
            if (target == null)
            {
                // This can return a default value object even when the cell carries no mode
                // attribute.
                target = (ModeType)get_default_attribute_value(MODE$66);
            }
            return target;
        }
    }
    
    
    /**
     * True if has "mode" attribute
     */
    public boolean isSetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only for an explicit attribute: with mode absent but a schema default present,
            // getMode returns the default while this returns false.
            return get_store().find_attribute_user(MODE$66) != null;
        }
    }
    
    
    /**
     * Sets the "mode" attribute
     */
    public void setMode(ModeType.Enum mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: since attribute names are unique per element, this never creates a
            // second mode.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MODE$66);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MODE$66);
            }
            // Writes the enum constant's string form as the attribute value.
            target.setEnumValue(mode);
        }
    }
    
    
    /**
     * Sets (as xml) the "mode" attribute
     */
    public void xsetMode(ModeType mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModeType target = null;
            // Same find-or-add order as setMode, on the typed view.
            target = (ModeType)get_store().find_attribute_user(MODE$66);
            if (target == null)
            {
                target = (ModeType)get_store().add_attribute_user(MODE$66);
            }
            // Copies the given ModeType's value into the attribute found or added above.
            target.set(mode);
        }
    }
    
    
    /**
     * Unsets the "mode" attribute
     */
    public void unsetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the explicit attribute makes getMode report the schema default again, if
            // one exists.
            get_store().remove_attribute(MODE$66);
        }
    }
    
    
    /**
     * Gets the "id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // id is looked up directly, with no default fallback, unlike mode.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$68);
            if (target == null)
            {
                // An absent id reads as null.
                return null;
            }
            // Returns the attribute text as a Java string.
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Live XmlToken view of the id attribute, or null.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(ID$68);
            return target;
        }
    }
    
    
    /**
     * True if has "id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is present on the element.
            return get_store().find_attribute_user(ID$68) != null;
        }
    }
    
    
    /**
     * Sets the "id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing id is rewritten; otherwise a single attribute is added.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$68);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$68);
            }
            // Writes the string as the attribute value.
            target.setStringValue(id);
        }
    }
    
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlToken id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Typed variant of setId with the same find-or-add order.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(ID$68);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(ID$68);
            }
            // Copies the token's value into the id attribute.
            target.set(id);
        }
    }
    
    
    /**
     * Unsets the "id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the id attribute; getId then returns null and isSetId false.
            get_store().remove_attribute(ID$68);
        }
    }
}
