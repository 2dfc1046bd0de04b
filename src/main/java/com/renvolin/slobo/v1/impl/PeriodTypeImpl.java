/*
 * Binds a PeriodType XML element to Java objects, exposing its year, month, date, hour, minute,
 * duration and reoccuring child elements through pairs of plain and typed accessors. Every
 * accessor locks the shared monitor(), runs check_orphaned, then reads or writes the first child
 * element with the matching qualified name in the underlying store. Plain getters convert that
 * child to a BigInteger or an enum constant, while the x-prefixed getters return the child's typed
 * XML object itself. Setters create the child on first use and overwrite it afterwards, so
 * repeated calls keep a single element. Only reoccuring can be tested for presence and removed.
 */
package com.renvolin.slobo.v1.impl;

import com.renvolin.slobo.v1.PeriodType;
import com.renvolin.slobo.v1.ReoccuringType;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PeriodType.
 *
 * This is a complex type.
 */
public class PeriodTypeImpl extends XmlComplexContentImpl implements PeriodType
{
  /**
   * Qualified names of the child elements, all in one namespace; every accessor below finds its
   * element by one of these, so changing a local name here changes which element is read and
   * written.
   */
  private static final javax.xml.namespace.QName YEAR$0 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "year");
  private static final javax.xml.namespace.QName MONTH$2 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "month");
  private static final javax.xml.namespace.QName DATE$4 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "date");
  private static final javax.xml.namespace.QName HOUR$6 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "hour");
  private static final javax.xml.namespace.QName MINUTE$8 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "minute");
  private static final javax.xml.namespace.QName DURATION$10 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "duration");
  private static final javax.xml.namespace.QName REOCCURING$12 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "reoccuring");

  /**
   * Takes the schema type describing this element; the inherited store, monitor and orphan check
   * that every accessor uses come from the base class built here.
   */
  public PeriodTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Returns the text of the first year child as a BigInteger, or null when no year child exists,
   * so callers must treat null as absent rather than as zero. The read runs under monitor(), so a
   * setter on another thread cannot replace the child partway through.
   */
  public BigInteger getYear()
  {
    synchronized (monitor())
    {
      // check_orphaned comes first in every accessor, so an object detached from its document
      // fails before the store is touched.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 picks the first matching child; any further year children are never seen by these
      // accessors.
      target = (SimpleValue)get_store().find_element_user(YEAR$0, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  /**
   * Returns the child's typed XML object as held in the store, not a converted value, or null when
   * there is no year child.
   */
  public XmlPositiveInteger xgetYear()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(YEAR$0, 0);
      return target;
    }
  }

  /**
   * Find-or-create: when no year child exists, one is appended and then its value is set. For
   * example, on an empty period setYear(3) creates a year element holding 3, and a later
   * setYear(7) overwrites that same element instead of adding a second one.
   */
  public void setYear(BigInteger year)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(YEAR$0, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(YEAR$0);
      }
      target.setBigIntegerValue(year);
    }
  }

  /**
   * Same find-or-create step as setYear, but copies the given typed object's value into the child
   * through set instead of converting a BigInteger.
   */
  public void xsetYear(XmlPositiveInteger year)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(YEAR$0, 0);
      if (target == null)
      {
        target = (XmlPositiveInteger)get_store().add_element_user(YEAR$0);
      }
      target.set(year);
    }
  }

  /**
   * Month accessors repeat the year pattern, keyed by MONTH$2; a missing month reads as null.
   */
  public BigInteger getMonth()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MONTH$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  public XmlPositiveInteger xgetMonth()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(MONTH$2, 0);
      return target;
    }
  }

  public void setMonth(BigInteger month)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MONTH$2, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(MONTH$2);
      }
      target.setBigIntegerValue(month);
    }
  }

  public void xsetMonth(XmlPositiveInteger month)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(MONTH$2, 0);
      if (target == null)
      {
        target = (XmlPositiveInteger)get_store().add_element_user(MONTH$2);
      }
      target.set(month);
    }
  }

  /**
   * Date accessors repeat the year pattern against DATE$4, again with an XmlPositiveInteger typed
   * view.
   */
  public BigInteger getDate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DATE$4, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  public XmlPositiveInteger xgetDate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(DATE$4, 0);
      return target;
    }
  }

  public void setDate(BigInteger date)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DATE$4, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(DATE$4);
      }
      target.setBigIntegerValue(date);
    }
  }

  public void xsetDate(XmlPositiveInteger date)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(DATE$4, 0);
      if (target == null)
      {
        target = (XmlPositiveInteger)get_store().add_element_user(DATE$4);
      }
      target.set(date);
    }
  }

  /**
   * Returns null, not zero, when no hour child exists; zero is a legal value in the non-negative
   * typed view, so the two cases must stay distinct.
   */
  public BigInteger getHour()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(HOUR$6, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  /**
   * Hour and minute differ from the other numeric fields only in their typed view,
   * XmlNonNegativeInteger instead of XmlPositiveInteger; the BigInteger getters and setters work
   * the same way.
   */
  public XmlNonNegativeInteger xgetHour()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlNonNegativeInteger target = null;
      target = (XmlNonNegativeInteger)get_store().find_element_user(HOUR$6, 0);
      return target;
    }
  }

  public void setHour(BigInteger hour)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(HOUR$6, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(HOUR$6);
      }
      target.setBigIntegerValue(hour);
    }
  }

  public void xsetHour(XmlNonNegativeInteger hour)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlNonNegativeInteger target = null;
      target = (XmlNonNegativeInteger)get_store().find_element_user(HOUR$6, 0);
      if (target == null)
      {
        target = (XmlNonNegativeInteger)get_store().add_element_user(HOUR$6);
      }
      target.set(hour);
    }
  }

  /**
   * Minute accessors mirror the hour ones, keyed by MINUTE$8.
   */
  public BigInteger getMinute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MINUTE$8, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  public XmlNonNegativeInteger xgetMinute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlNonNegativeInteger target = null;
      target = (XmlNonNegativeInteger)get_store().find_element_user(MINUTE$8, 0);
      return target;
    }
  }

  public void setMinute(BigInteger minute)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MINUTE$8, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(MINUTE$8);
      }
      target.setBigIntegerValue(minute);
    }
  }

  public void xsetMinute(XmlNonNegativeInteger minute)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlNonNegativeInteger target = null;
      target = (XmlNonNegativeInteger)get_store().find_element_user(MINUTE$8, 0);
      if (target == null)
      {
        target = (XmlNonNegativeInteger)get_store().add_element_user(MINUTE$8);
      }
      target.set(minute);
    }
  }

  /**
   * Duration follows the year pattern, keyed by DURATION$10, with an XmlPositiveInteger typed
   * view.
   */
  public BigInteger getDuration()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DURATION$10, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  public XmlPositiveInteger xgetDuration()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(DURATION$10, 0);
      return target;
    }
  }

  public void setDuration(BigInteger duration)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(DURATION$10, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(DURATION$10);
      }
      target.setBigIntegerValue(duration);
    }
  }

  public void xsetDuration(XmlPositiveInteger duration)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger)get_store().find_element_user(DURATION$10, 0);
      if (target == null)
      {
        target = (XmlPositiveInteger)get_store().add_element_user(DURATION$10);
      }
      target.set(duration);
    }
  }

  /**
   * Reads the first reoccuring child through getEnumValue and casts the result to
   * ReoccuringType.Enum; returns null when the element is absent.
   */
  public ReoccuringType.Enum getReoccuring()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REOCCURING$12, 0);
      if (target == null)
      {
        return null;
      }
      return (ReoccuringType.Enum)target.getEnumValue();
    }
  }

  /**
   * Typed counterpart that returns the ReoccuringType object from the store, or null when there is
   * no reoccuring child.
   */
  public ReoccuringType xgetReoccuring()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ReoccuringType target = null;
      target = (ReoccuringType)get_store().find_element_user(REOCCURING$12, 0);
      return target;
    }
  }

  /**
   * Counts reoccuring children instead of fetching one, so it reports presence without reading the
   * enum value; one or more gives true.
   */
  public boolean isSetReoccuring()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(REOCCURING$12) != 0;
    }
  }

  /**
   * Find-or-create like the numeric setters, then stores the enumeration constant.
   */
  public void setReoccuring(ReoccuringType.Enum reoccuring)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REOCCURING$12, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(REOCCURING$12);
      }
      target.setEnumValue(reoccuring);
    }
  }

  /**
   * Copies the given ReoccuringType object's value into the existing child, or into a newly
   * appended one.
   */
  public void xsetReoccuring(ReoccuringType reoccuring)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ReoccuringType target = null;
      target = (ReoccuringType)get_store().find_element_user(REOCCURING$12, 0);
      if (target == null)
      {
        target = (ReoccuringType)get_store().add_element_user(REOCCURING$12);
      }
      target.set(reoccuring);
    }
  }

  /**
   * Removes only the child at index 0; on a period holding a single reoccuring element,
   * isSetReoccuring then returns false and getReoccuring returns null.
   */
  public void unsetReoccuring()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(REOCCURING$12, 0);
    }
  }
}
