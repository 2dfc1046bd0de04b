/*
 * Reads and writes a histogram chart definition held in an XMLBeans document store. The definition
 * has optional reference, xlabel and ylabel text elements, optional xAxis and yAxis axis elements,
 * an optional valuePosition enumeration element and an optional leftMargin attribute. Every
 * accessor takes the store's monitor, then calls check_orphaned so that an object no longer
 * attached to its document fails before any data is touched. Plain getters turn the first matching
 * node into a Java value and x-getters return the typed node itself. Setters reuse the first node
 * or create one, unsetters drop it, and getters return null for anything absent.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AxisType;
import com.renvolin.ui.v1.HistogramChartDefType;
import com.renvolin.ui.v1.PositionType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class HistogramChartDefTypeImpl extends XmlComplexContentImpl implements
    HistogramChartDefType
{
  /**
   * All child element names share one namespace. Apart from the addNew methods, the element
   * accessors below work on index 0 of each name, so get, set and unset leave any later duplicates
   * untouched.
   */
  private static final QName REFERENCE$0 =
      new QName("http://www.renvolin.com/ui/v1", "reference");
  private static final QName XLABEL$2 =
      new QName("http://www.renvolin.com/ui/v1", "xlabel");
  private static final QName YLABEL$4 =
      new QName("http://www.renvolin.com/ui/v1", "ylabel");
  private static final QName XAXIS$6 =
      new QName("http://www.renvolin.com/ui/v1", "xAxis");
  private static final QName YAXIS$8 =
      new QName("http://www.renvolin.com/ui/v1", "yAxis");
  private static final QName VALUEPOSITION$10 =
      new QName("http://www.renvolin.com/ui/v1", "valuePosition");
  /**
   * leftMargin is an attribute in no namespace, so it goes through the store's attribute calls
   * rather than its element calls.
   */
  private static final QName LEFTMARGIN$12 =
      new QName("", "leftMargin");

  /**
   * The schema type is passed up unchanged; get_store() and monitor(), used by every accessor,
   * come from the base class.
   */
  public HistogramChartDefTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  @Override
  public String getReference()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // A missing reference element comes back as null from the lookup, which the next check turns
      // into a null result.
      target = (SimpleValue)get_store().find_element_user(REFERENCE$0, 0);
      if (target == null)
      {
        return null;
      }
      // Returns the element's text content, for example "sales" for a reference element holding
      // that text.
      return target.getStringValue();
    }
  }

  @Override
  public XmlToken xgetReference()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlToken target = null;
      target = (XmlToken)get_store().find_element_user(REFERENCE$0, 0);
      // Returns the document's own node, so changes made through it land in the document; null
      // means the element is absent.
      return target;
    }
  }

  @Override
  public boolean isSetReference()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts rather than looking up, so this is true for one or more reference elements.
      return get_store().count_elements(REFERENCE$0) != 0;
    }
  }

  @Override
  public void setReference(String reference)
  {
    synchronized (monitor())
    {
      // The monitor is held across find and add. Otherwise two threads could both see no element
      // and each append one, leaving two reference elements.
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REFERENCE$0, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(REFERENCE$0);
      }
      // Whether the element was found or just created, its text is replaced, so two calls leave a
      // single element holding the later value.
      target.setStringValue(reference);
    }
  }

  @Override
  public void xsetReference(XmlToken reference)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlToken target = null;
      target = (XmlToken)get_store().find_element_user(REFERENCE$0, 0);
      if (target == null)
      {
        target = (XmlToken)get_store().add_element_user(REFERENCE$0);
      }
      // Writes the argument's value into the stored node instead of inserting the argument object
      // itself.
      target.set(reference);
    }
  }

  @Override
  public void unsetReference()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes index 0 only; if the document holds several reference elements, the next one
      // becomes the first.
      get_store().remove_element(REFERENCE$0, 0);
    }
  }

  @Override
  public String getXlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(XLABEL$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * The xlabel node is typed XmlString, whereas reference uses XmlToken; callers of the
   * x-accessors must use the matching type.
   */
  @Override
  public XmlString xgetXlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(XLABEL$2, 0);
      return target;
    }
  }

  @Override
  public boolean isSetXlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(XLABEL$2) != 0;
    }
  }

  @Override
  public void setXlabel(String xlabel)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(XLABEL$2, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(XLABEL$2);
      }
      target.setStringValue(xlabel);
    }
  }

  @Override
  public void xsetXlabel(XmlString xlabel)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(XLABEL$2, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(XLABEL$2);
      }
      target.set(xlabel);
    }
  }

  @Override
  public void unsetXlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(XLABEL$2, 0);
    }
  }

  /**
   * ylabel uses the same XmlString pattern as xlabel, keyed by its own element name.
   */
  @Override
  public String getYlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(YLABEL$4, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public XmlString xgetYlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(YLABEL$4, 0);
      return target;
    }
  }

  @Override
  public boolean isSetYlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(YLABEL$4) != 0;
    }
  }

  @Override
  public void setYlabel(String ylabel)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(YLABEL$4, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(YLABEL$4);
      }
      target.setStringValue(ylabel);
    }
  }

  @Override
  public void xsetYlabel(XmlString ylabel)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(YLABEL$4, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(YLABEL$4);
      }
      target.set(ylabel);
    }
  }

  @Override
  public void unsetYlabel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(YLABEL$4, 0);
    }
  }

  @Override
  public AxisType getXAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      AxisType target = null;
      // The axis is a complex element, so the stored node itself is returned rather than a
      // converted value; it is null when no xAxis exists.
      target = (AxisType)get_store().find_element_user(XAXIS$6, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetXAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(XAXIS$6) != 0;
    }
  }

  @Override
  public void setXAxis(AxisType xAxis)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AxisType target = null;
      target = (AxisType)get_store().find_element_user(XAXIS$6, 0);
      if (target == null)
      {
        target = (AxisType)get_store().add_element_user(XAXIS$6);
      }
      // Fills the existing or newly created xAxis node from the argument, so this method never
      // leaves more than one xAxis of its own making.
      target.set(xAxis);
    }
  }

  @Override
  public AxisType addNewXAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      AxisType target = null;
      // Always appends, even when an xAxis already exists. getXAxis reads index 0, so a second
      // axis added this way is not the one it returns; call unsetXAxis first to replace the axis.
      target = (AxisType)get_store().add_element_user(XAXIS$6);
      return target;
    }
  }

  @Override
  public void unsetXAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first xAxis only.
      get_store().remove_element(XAXIS$6, 0);
    }
  }

  /**
   * Mirrors the xAxis accessors for the yAxis element.
   */
  @Override
  public AxisType getYAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      AxisType target = null;
      target = (AxisType)get_store().find_element_user(YAXIS$8, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetYAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(YAXIS$8) != 0;
    }
  }

  @Override
  public void setYAxis(AxisType yAxis)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AxisType target = null;
      target = (AxisType)get_store().find_element_user(YAXIS$8, 0);
      if (target == null)
      {
        target = (AxisType)get_store().add_element_user(YAXIS$8);
      }
      target.set(yAxis);
    }
  }

  @Override
  public AxisType addNewYAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      AxisType target = null;
      // Like addNewXAxis, this appends without checking for an existing yAxis and returns the new
      // empty node for the caller to fill.
      target = (AxisType)get_store().add_element_user(YAXIS$8);
      return target;
    }
  }

  @Override
  public void unsetYAxis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(YAXIS$8, 0);
    }
  }

  @Override
  public PositionType.Enum getValuePosition()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VALUEPOSITION$10, 0);
      if (target == null)
      {
        return null;
      }
      // getEnumValue yields the schema enumeration constant, which is cast to PositionType.Enum;
      // an absent element has already returned null above.
      return (PositionType.Enum)target.getEnumValue();
    }
  }

  @Override
  public PositionType xgetValuePosition()
  {
    synchronized (monitor())
    {
      check_orphaned();
      PositionType target = null;
      target = (PositionType)get_store().find_element_user(
          VALUEPOSITION$10, 0);
      return target;
    }
  }

  @Override
  public boolean isSetValuePosition()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(VALUEPOSITION$10) != 0;
    }
  }

  @Override
  public void setValuePosition(PositionType.Enum valuePosition)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VALUEPOSITION$10, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(VALUEPOSITION$10);
      }
      // Stores the enumeration constant in the first valuePosition element, creating that element
      // when it is missing.
      target.setEnumValue(valuePosition);
    }
  }

  @Override
  public void xsetValuePosition(PositionType valuePosition)
  {
    synchronized (monitor())
    {
      check_orphaned();
      PositionType target = null;
      target = (PositionType)get_store().find_element_user(
          VALUEPOSITION$10, 0);
      if (target == null)
      {
        target = (PositionType)get_store().add_element_user(VALUEPOSITION$10);
      }
      // Copies the typed value into the stored node, again keeping a single valuePosition element.
      target.set(valuePosition);
    }
  }

  @Override
  public void unsetValuePosition()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(VALUEPOSITION$10, 0);
    }
  }

  @Override
  public BigInteger getLeftMargin()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // An element carries at most one attribute of a given name, so no index is passed, unlike
      // the element lookups above.
      target = (SimpleValue)get_store().find_attribute_user(LEFTMARGIN$12);
      if (target == null)
      {
        return null;
      }
      // Converts the attribute text to a BigInteger; for example, leftMargin="12" gives 12.
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlPositiveInteger xgetLeftMargin()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      // The typed view is XmlPositiveInteger, in contrast to the XmlInteger values used for
      // insets.
      target = (XmlPositiveInteger)get_store().find_attribute_user(LEFTMARGIN$12);
      return target;
    }
  }

  @Override
  public boolean isSetLeftMargin()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Tests for presence directly instead of counting, since the attribute can appear at most
      // once.
      return get_store().find_attribute_user(LEFTMARGIN$12) != null;
    }
  }

  @Override
  public void setLeftMargin(BigInteger leftMargin)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(LEFTMARGIN$12);
      if (target == null)
      {
        // The attribute is created only when absent, so repeated calls keep a single leftMargin.
        target = (SimpleValue)get_store().add_attribute_user(LEFTMARGIN$12);
      }
      // Replaces any earlier value; for example, setting 20 over 12 leaves leftMargin="20".
      target.setBigIntegerValue(leftMargin);
    }
  }

  @Override
  public void xsetLeftMargin(XmlPositiveInteger leftMargin)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_attribute_user(LEFTMARGIN$12);
      if (target == null)
      {
        target = (XmlPositiveInteger)get_store().add_attribute_user(LEFTMARGIN$12);
      }
      target.set(leftMargin);
    }
  }

  @Override
  public void unsetLeftMargin()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Afterwards getLeftMargin returns null and isSetLeftMargin returns false.
      get_store().remove_attribute(LEFTMARGIN$12);
    }
  }
}
