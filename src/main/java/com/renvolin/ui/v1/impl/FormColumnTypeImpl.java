/*
 * Presents a form column's XML content as typed properties, reading and writing straight through
 * the XMLBeans store instead of keeping fields of its own. Font, border, rowspan, colspan, the two
 * paddings, insets and anchor are each an optional single child: get returns the first matching
 * element or null, isSet counts matches, set reuses the first element or appends one, and unset
 * removes the first. The numeric properties and anchor also have x-prefixed accessors that hand
 * back the live schema-typed node instead of a converted value. Controls is a repeating child
 * addressed by position, and index is an attribute rather than an element. Every method takes the
 * monitor() lock and calls check_orphaned() before touching the store, so calls are serialized on
 * that lock and fail once this column has been detached from its document.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AnchorType;
import com.renvolin.ui.v1.BorderType;
import com.renvolin.ui.v1.ControlListType;
import com.renvolin.ui.v1.FontType;
import com.renvolin.ui.v1.FormColumnType;
import com.renvolin.ui.v1.InsetsType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlPositiveInteger;

/**
 * Store-backed XMLBeans implementation of {@link FormColumnType}.
 */
public class FormColumnTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FormColumnType {
  /**
   * Children are matched by namespace and local name together, so an element named font in any
   * other namespace is never found by these accessors.
   */
  private static final QName FONT_QNAME = new QName("http://www.renvolin.com/ui/v1", "font");

  private static final QName BORDER_QNAME = new QName("http://www.renvolin.com/ui/v1", "border");

  private static final QName ROWSPAN_QNAME = new QName("http://www.renvolin.com/ui/v1", "rowspan");

  private static final QName COLSPAN_QNAME = new QName("http://www.renvolin.com/ui/v1", "colspan");

  private static final QName HORIZONTAL_INTERNAL_PADDING_QNAME =
      new QName("http://www.renvolin.com/ui/v1", "horizontalInternalPadding");

  private static final QName VERTICAL_INTERNAL_PADDING_QNAME =
      new QName("http://www.renvolin.com/ui/v1", "verticalInternalPadding");

  private static final QName INSETS_QNAME = new QName("http://www.renvolin.com/ui/v1", "insets");

  private static final QName ANCHOR_QNAME = new QName("http://www.renvolin.com/ui/v1", "anchor");

  private static final QName CONTROLS_QNAME = new QName("http://www.renvolin.com/ui/v1", "controls");

  /**
   * The empty namespace URI marks index as an unqualified attribute; it is only ever looked up
   * with the attribute store calls below, never the element ones.
   */
  private static final QName INDEX_QNAME = new QName("", "index");

  /**
   * The schema type passed in is kept by the base class and decides the typed classes the store
   * produces for children, which is why the casts in the accessors below hold.
   */
  public FormColumnTypeImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  @Override
  public FontType getFont() {
    // monitor() is the lock shared by the whole document, so holding it here also blocks
    // concurrent changes made through any other node of the same document.
    synchronized (monitor()) {
      // Checked before any store access; once this node has been removed from its document, the
      // store behind it is no longer valid.
      check_orphaned();
      FontType target = null;
      // Index 0 means only the first font child is seen; if the XML carries two font elements, the
      // second is invisible to getFont, setFont and unsetFont.
      target = (FontType) get_store().find_element_user(FONT_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetFont() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more font children, so it stays true after addNewFont has been called
      // twice.
      return get_store().count_elements(FONT_QNAME) != 0;
    }
  }

  @Override
  public void setFont(FontType font) {
    synchronized (monitor()) {
      check_orphaned();
      FontType target = null;
      target = (FontType) get_store().find_element_user(FONT_QNAME, 0);
      // Creating the element only when missing keeps setFont from ever producing a second font
      // child.
      if (target == null) {
        target = (FontType) get_store().add_element_user(FONT_QNAME);
      }
      // Writes the content of font into the node held by the store; the argument object is not
      // itself attached to this document.
      target.set(font);
    }
  }

  @Override
  public FontType addNewFont() {
    synchronized (monitor()) {
      check_orphaned();
      FontType target = null;
      // Unlike setFont this appends unconditionally: with a font already present the result is two
      // font children, and getFont still returns the first, not this new one.
      target = (FontType) get_store().add_element_user(FONT_QNAME);
      return target;
    }
  }

  @Override
  public void unsetFont() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes just the first font child; any duplicates left by addNewFont remain.
      get_store().remove_element(FONT_QNAME, 0);
    }
  }

  @Override
  public BorderType getBorder() {
    synchronized (monitor()) {
      check_orphaned();
      BorderType target = null;
      // Same first-match lookup as getFont, so a null return means no border child exists.
      target = (BorderType) get_store().find_element_user(BORDER_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetBorder() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(BORDER_QNAME) != 0;
    }
  }

  @Override
  public void setBorder(BorderType border) {
    synchronized (monitor()) {
      check_orphaned();
      BorderType target = null;
      target = (BorderType) get_store().find_element_user(BORDER_QNAME, 0);
      if (target == null) {
        // Created on demand, so setBorder on a column without a border appends exactly one.
        target = (BorderType) get_store().add_element_user(BORDER_QNAME);
      }
      target.set(border);
    }
  }

  @Override
  public BorderType addNewBorder() {
    synchronized (monitor()) {
      check_orphaned();
      BorderType target = null;
      // Appends even if a border exists; the earlier one stays first and is what getBorder
      // returns.
      target = (BorderType) get_store().add_element_user(BORDER_QNAME);
      return target;
    }
  }

  @Override
  public void unsetBorder() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(BORDER_QNAME, 0);
    }
  }

  @Override
  public BigInteger getRowspan() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // rowspan is a child element, not an attribute; it is read as a SimpleValue so its text is
      // parsed into a number, for example a rowspan of text 3 yields BigInteger 3.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ROWSPAN_QNAME, 0);
      // Absence is reported as null rather than a default span, so callers choose the fallback.
      if (target == null) {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlPositiveInteger xgetRowspan() {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      // The returned node is live: changing it changes the document, and it is null when no
      // rowspan child exists.
      target = (XmlPositiveInteger) get_store().find_element_user(ROWSPAN_QNAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetRowspan() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(ROWSPAN_QNAME) != 0;
    }
  }

  @Override
  public void setRowspan(BigInteger rowspan) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ROWSPAN_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ROWSPAN_QNAME);
      }
      // The element's schema type is positive integer, so a rowspan of 0 or below leaves a value
      // the schema does not accept.
      target.setBigIntegerValue(rowspan);
    }
  }

  @Override
  public void xsetRowspan(XmlPositiveInteger rowspan) {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger) get_store().find_element_user(ROWSPAN_QNAME, 0);
      if (target == null) {
        target = (XmlPositiveInteger) get_store().add_element_user(ROWSPAN_QNAME);
      }
      // Copies the typed value from the argument into the stored element, creating that element
      // first if needed.
      target.set(rowspan);
    }
  }

  @Override
  public void unsetRowspan() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first rowspan child, after which getRowspan returns null.
      get_store().remove_element(ROWSPAN_QNAME, 0);
    }
  }

  @Override
  public BigInteger getColspan() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Follows the rowspan pattern: first colspan child, parsed from its text, null when absent.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COLSPAN_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlPositiveInteger xgetColspan() {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      // Live node or null; edits through it go straight into the document.
      target = (XmlPositiveInteger) get_store().find_element_user(COLSPAN_QNAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetColspan() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(COLSPAN_QNAME) != 0;
    }
  }

  @Override
  public void setColspan(BigInteger colspan) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COLSPAN_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COLSPAN_QNAME);
      }
      // Also a positive integer in the schema, so the same lower bound of 1 applies.
      target.setBigIntegerValue(colspan);
    }
  }

  @Override
  public void xsetColspan(XmlPositiveInteger colspan) {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger) get_store().find_element_user(COLSPAN_QNAME, 0);
      if (target == null) {
        target = (XmlPositiveInteger) get_store().add_element_user(COLSPAN_QNAME);
      }
      target.set(colspan);
    }
  }

  @Override
  public void unsetColspan() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(COLSPAN_QNAME, 0);
    }
  }

  @Override
  public BigInteger getHorizontalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Padding is stored as element text and returned as a BigInteger, for example 4 for text 4;
      // null means the padding was never set.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HORIZONTAL_INTERNAL_PADDING_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlPositiveInteger xgetHorizontalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger) get_store().find_element_user(HORIZONTAL_INTERNAL_PADDING_QNAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetHorizontalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(HORIZONTAL_INTERNAL_PADDING_QNAME) != 0;
    }
  }

  @Override
  public void setHorizontalInternalPadding(BigInteger horizontalInternalPadding) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(HORIZONTAL_INTERNAL_PADDING_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(HORIZONTAL_INTERNAL_PADDING_QNAME);
      }
      // Positive integer schema type again, so a padding of 0 does not satisfy the schema even
      // though it reads as no padding.
      target.setBigIntegerValue(horizontalInternalPadding);
    }
  }

  @Override
  public void xsetHorizontalInternalPadding(XmlPositiveInteger horizontalInternalPadding) {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger) get_store().find_element_user(HORIZONTAL_INTERNAL_PADDING_QNAME, 0);
      if (target == null) {
        target = (XmlPositiveInteger) get_store().add_element_user(HORIZONTAL_INTERNAL_PADDING_QNAME);
      }
      // The element is created first when missing, so xset works on a column that had no padding.
      target.set(horizontalInternalPadding);
    }
  }

  @Override
  public void unsetHorizontalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(HORIZONTAL_INTERNAL_PADDING_QNAME, 0);
    }
  }

  @Override
  public BigInteger getVerticalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Read the same way as the horizontal padding, from its own element.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VERTICAL_INTERNAL_PADDING_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlPositiveInteger xgetVerticalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger) get_store().find_element_user(VERTICAL_INTERNAL_PADDING_QNAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetVerticalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(VERTICAL_INTERNAL_PADDING_QNAME) != 0;
    }
  }

  @Override
  public void setVerticalInternalPadding(BigInteger verticalInternalPadding) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VERTICAL_INTERNAL_PADDING_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(VERTICAL_INTERNAL_PADDING_QNAME);
      }
      // Same positive integer bound as the horizontal padding.
      target.setBigIntegerValue(verticalInternalPadding);
    }
  }

  @Override
  public void xsetVerticalInternalPadding(XmlPositiveInteger verticalInternalPadding) {
    synchronized (monitor()) {
      check_orphaned();
      XmlPositiveInteger target = null;
      target = (XmlPositiveInteger) get_store().find_element_user(VERTICAL_INTERNAL_PADDING_QNAME, 0);
      if (target == null) {
        target = (XmlPositiveInteger) get_store().add_element_user(VERTICAL_INTERNAL_PADDING_QNAME);
      }
      target.set(verticalInternalPadding);
    }
  }

  @Override
  public void unsetVerticalInternalPadding() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(VERTICAL_INTERNAL_PADDING_QNAME, 0);
    }
  }

  @Override
  public InsetsType getInsets() {
    synchronized (monitor()) {
      check_orphaned();
      InsetsType target = null;
      // Insets is a complex child, so the stored node itself is returned rather than a converted
      // value.
      target = (InsetsType) get_store().find_element_user(INSETS_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetInsets() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(INSETS_QNAME) != 0;
    }
  }

  @Override
  public void setInsets(InsetsType insets) {
    synchronized (monitor()) {
      check_orphaned();
      InsetsType target = null;
      target = (InsetsType) get_store().find_element_user(INSETS_QNAME, 0);
      if (target == null) {
        // Appended only when absent, keeping at most one insets child through this setter.
        target = (InsetsType) get_store().add_element_user(INSETS_QNAME);
      }
      target.set(insets);
    }
  }

  @Override
  public InsetsType addNewInsets() {
    synchronized (monitor()) {
      check_orphaned();
      InsetsType target = null;
      // Unconditional append; a second insets child is not what getInsets reads.
      target = (InsetsType) get_store().add_element_user(INSETS_QNAME);
      return target;
    }
  }

  @Override
  public void unsetInsets() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(INSETS_QNAME, 0);
    }
  }

  @Override
  public AnchorType.Enum getAnchor() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Anchor text is read as an enumeration value and cast to AnchorType.Enum, so the result is
      // one of that type's constants, or null when no anchor child exists.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ANCHOR_QNAME, 0);
      if (target == null) {
        return null;
      }
      return (AnchorType.Enum) target.getEnumValue();
    }
  }

  @Override
  public AnchorType xgetAnchor() {
    synchronized (monitor()) {
      check_orphaned();
      AnchorType target = null;
      // Returns the live AnchorType node, from which both the text and the enum can be read.
      target = (AnchorType) get_store().find_element_user(ANCHOR_QNAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetAnchor() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(ANCHOR_QNAME) != 0;
    }
  }

  @Override
  public void setAnchor(AnchorType.Enum anchor) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ANCHOR_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ANCHOR_QNAME);
      }
      // Stores the enum constant's text as the anchor element content, creating the element if
      // needed.
      target.setEnumValue(anchor);
    }
  }

  @Override
  public void xsetAnchor(AnchorType anchor) {
    synchronized (monitor()) {
      check_orphaned();
      AnchorType target = null;
      target = (AnchorType) get_store().find_element_user(ANCHOR_QNAME, 0);
      if (target == null) {
        target = (AnchorType) get_store().add_element_user(ANCHOR_QNAME);
      }
      target.set(anchor);
    }
  }

  @Override
  public void unsetAnchor() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(ANCHOR_QNAME, 0);
    }
  }

  @Override
  public ControlListType[] getControlsArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List<ControlListType> targetList = new java.util.ArrayList<ControlListType>();
      // Collects every controls child in document order into the list; the array built from it is
      // a fresh snapshot whose length does not follow later additions or removals, though its
      // entries are live nodes.
      get_store().find_all_element_users(CONTROLS_QNAME, targetList);
      ControlListType[] result = new ControlListType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public ControlListType getControlsArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ControlListType target = null;
      // The store gives null for a position past the end, turned here into
      // IndexOutOfBoundsException; for example with two controls, index 2 throws.
      target = (ControlListType) get_store().find_element_user(CONTROLS_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public int sizeOfControlsArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CONTROLS_QNAME);
    }
  }

  @Override
  public void setControlsArray(ControlListType[] controlsArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces the whole run of controls children with the array's contents, growing or
      // shrinking the sequence to match its length.
      arraySetterHelper(controlsArray, CONTROLS_QNAME);
    }
  }

  @Override
  public void setControlsArray(int i, ControlListType controls) {
    synchronized (monitor()) {
      check_orphaned();
      ControlListType target = null;
      target = (ControlListType) get_store().find_element_user(CONTROLS_QNAME, i);
      // This overload only overwrites an existing entry and never appends, so positions must
      // already exist; use addNewControls or insertNewControls to grow the list.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.set(controls);
    }
  }

  @Override
  public ControlListType insertNewControls(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ControlListType target = null;
      // Inserts a new empty controls element at position i, shifting the existing one at i and all
      // after it up by one.
      target = (ControlListType) get_store().insert_element_user(CONTROLS_QNAME, i);
      return target;
    }
  }

  @Override
  public ControlListType addNewControls() {
    synchronized (monitor()) {
      check_orphaned();
      ControlListType target = null;
      // Appends after the last controls child, so its position equals the previous
      // sizeOfControlsArray.
      target = (ControlListType) get_store().add_element_user(CONTROLS_QNAME);
      return target;
    }
  }

  @Override
  public void removeControls(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later controls move down one place: removing 1 from a, b, c leaves a, c with c now at 1.
      get_store().remove_element(CONTROLS_QNAME, i);
    }
  }

  @Override
  public BigInteger getIndex() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // The attribute lookup gives null when index is absent, and that null is passed straight
      // back.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INDEX_QNAME);
      if (target == null) {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlInteger xgetIndex() {
    synchronized (monitor()) {
      check_orphaned();
      XmlInteger target = null;
      // Typed as XmlInteger, so unlike the spans above the schema allows zero and negative values
      // here.
      target = (XmlInteger) get_store().find_attribute_user(INDEX_QNAME);
      return target;
    }
  }

  @Override
  public void setIndex(BigInteger index) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INDEX_QNAME);
      if (target == null) {
        // An element can hold only one attribute of a given name, so creating it on demand can
        // never duplicate it.
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(INDEX_QNAME);
      }
      target.setBigIntegerValue(index);
    }
  }

  @Override
  public void xsetIndex(XmlInteger index) {
    synchronized (monitor()) {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger) get_store().find_attribute_user(INDEX_QNAME);
      if (target == null) {
        target = (XmlInteger) get_store().add_attribute_user(INDEX_QNAME);
      }
      // Copies the typed integer into the attribute, creating the attribute first when absent.
      target.set(index);
    }
  }
}
