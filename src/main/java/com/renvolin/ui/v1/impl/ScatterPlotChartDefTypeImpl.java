/*
 * Binds a scatter-plot definition to its XML form. The definition has optional child elements for
 * reference, the two labels, the two axes, symbols and a static legend, plus an optional
 * leftMargin attribute. Each property follows one pattern: get returns the first matching child's
 * string or nested object, or null; xget returns the typed XML value; isSet tests for presence;
 * set and xset reuse the first child or create it; unset removes it. Every call holds the document
 * monitor and checks that the object is still attached before it reaches the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AxisType;
import com.renvolin.ui.v1.ScatterPlotChartDefType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ScatterPlotChartDefTypeImpl extends XmlComplexContentImpl
		implements ScatterPlotChartDefType {

	public ScatterPlotChartDefTypeImpl(SchemaType sType) {
		super(sType);
	}
	/**
	 * Names of the child elements, all in one namespace. Each accessor below uses exactly one of
	 * them.
	 */
	private static final QName REFERENCE$0 = new QName(
			"http://www.renvolin.com/ui/v1", "reference");
	private static final QName XLABEL$2 = new QName(
			"http://www.renvolin.com/ui/v1", "xlabel");
	private static final QName YLABEL$4 = new QName(
			"http://www.renvolin.com/ui/v1", "ylabel");
	private static final QName XAXIS$6 = new QName(
			"http://www.renvolin.com/ui/v1", "xAxis");
	private static final QName YAXIS$8 = new QName(
			"http://www.renvolin.com/ui/v1", "yAxis");
	private static final QName SYMBOLS$10 = new QName(
			"http://www.renvolin.com/ui/v1", "symbols");
	private static final QName STATICLEGEND$12 = new QName(
			"http://www.renvolin.com/ui/v1", "staticLegend");
	/**
	 * Unlike the names above, leftMargin is looked up as an attribute, with a different namespace
	 * part. Its accessors therefore use find_attribute_user instead of the element calls.
	 */
	private static final QName LEFTMARGIN$14 = new QName("", "leftMargin");

	
	public String getReference() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REFERENCE$0,
					0);
			// Null means the reference element is absent; a present element always goes through
			// getStringValue.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	public XmlToken xgetReference() {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			// Returns the live XmlToken or null and never creates the element, so a caller can
			// edit an existing value in place.
			target = (XmlToken) get_store().find_element_user(REFERENCE$0, 0);
			return (XmlToken) target;
		}
	}
	
	public boolean isSetReference() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one reference element exists, even if it holds no text.
			return get_store().count_elements(REFERENCE$0) != 0;
		}
	}
	
	public void setReference(String reference) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REFERENCE$0,
					0);
			// The first call creates the element and later calls overwrite the same one, so
			// repeated sets never add a second reference.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(REFERENCE$0);
			}
			target.setStringValue(reference);
		}
	}

	
	public void xsetReference(XmlToken reference) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(REFERENCE$0, 0);
			if (target == null) {
				target = (XmlToken) get_store().add_element_user(REFERENCE$0);
			}
			// Copies the value of the given XmlToken into the stored element; the argument object
			// is not attached to the tree.
			target.set(reference);
		}
	}

	
	public void unsetReference() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first reference element, at index 0.
			get_store().remove_element(REFERENCE$0, 0);
		}
	}

	
	public String getXlabel() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The labels use the same lookup as reference: the first element, or null when it is
			// missing.
			target = (SimpleValue) get_store().find_element_user(XLABEL$2, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	
	public XmlString xgetXlabel() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Typed as XmlString here, whereas reference and symbols come back as XmlToken.
			target = (XmlString) get_store().find_element_user(XLABEL$2, 0);
			return target;
		}
	}

	
	public boolean isSetXlabel() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(XLABEL$2) != 0;
		}
	}

	
	public void setXlabel(String xlabel) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(XLABEL$2, 0);
			// Created on the first set and then reused, so there is only ever one xlabel written
			// through this method.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(XLABEL$2);
			}
			target.setStringValue(xlabel);
		}
	}

	
	public void xsetXlabel(XmlString xlabel) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(XLABEL$2, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(XLABEL$2);
			}
			// Copies the content of xlabel into the stored element.
			target.set(xlabel);
		}
	}

	
	public void unsetXlabel() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first xlabel element only.
			get_store().remove_element(XLABEL$2, 0);
		}
	}

	
	public String getYlabel() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Null here means the ylabel element is absent, not that it is empty.
			target = (SimpleValue) get_store().find_element_user(YLABEL$4, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	
	public XmlString xgetYlabel() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(YLABEL$4, 0);
			return target;
		}
	}

	
	public boolean isSetYlabel() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(YLABEL$4) != 0;
		}
	}

	
	public void setYlabel(String ylabel) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Same lookup-then-create order as setXlabel: the find must come first, or every call
			// would append a new ylabel.
			target = (SimpleValue) get_store().find_element_user(YLABEL$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(YLABEL$4);
			}
			target.setStringValue(ylabel);
		}
	}

	
	public void xsetYlabel(XmlString ylabel) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(YLABEL$4, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(YLABEL$4);
			}
			// Copies the content of ylabel into the existing or newly created element.
			target.set(ylabel);
		}
	}

	
	public void unsetYlabel() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(YLABEL$4, 0);
		}
	}

	
	public AxisType getXAxis() {
		synchronized (monitor()) {
			check_orphaned();
			AxisType target = null;
			// Axes are complex AxisType children returned as live objects. There is no xget
			// variant because the axis has no single simple value.
			target = (AxisType) get_store().find_element_user(XAXIS$6, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	
	public boolean isSetXAxis() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(XAXIS$6) != 0;
		}
	}

	
	public void setXAxis(AxisType xAxis) {
		synchronized (monitor()) {
			check_orphaned();
			AxisType target = null;
			target = (AxisType) get_store().find_element_user(XAXIS$6, 0);
			if (target == null) {
				target = (AxisType) get_store().add_element_user(XAXIS$6);
			}
			// Copies the whole content of xAxis over the existing or newly added element.
			target.set(xAxis);
		}
	}

	
	public AxisType addNewXAxis() {
		synchronized (monitor()) {
			check_orphaned();
			AxisType target = null;
			// Always appends, unlike setXAxis, which reuses the first element. After two calls,
			// getXAxis still returns the first axis.
			target = (AxisType) get_store().add_element_user(XAXIS$6);
			return target;
		}
	}

	
	public void unsetXAxis() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first xAxis element only.
			get_store().remove_element(XAXIS$6, 0);
		}
	}

	
	public AxisType getYAxis() {
		synchronized (monitor()) {
			check_orphaned();
			AxisType target = null;
			// Returns the live first yAxis child or null; editing the returned object changes the
			// tree directly.
			target = (AxisType) get_store().find_element_user(YAXIS$8, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	
	public boolean isSetYAxis() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(YAXIS$8) != 0;
		}
	}

	
	public void setYAxis(AxisType yAxis) {
		synchronized (monitor()) {
			check_orphaned();
			AxisType target = null;
			target = (AxisType) get_store().find_element_user(YAXIS$8, 0);
			if (target == null) {
				target = (AxisType) get_store().add_element_user(YAXIS$8);
			}
			// Copies the content of yAxis into the existing element, or into one added just
			// before.
			target.set(yAxis);
		}
	}

	
	public AxisType addNewYAxis() {
		synchronized (monitor()) {
			check_orphaned();
			AxisType target = null;
			// Appends without checking for an existing yAxis, so callers that need a single axis
			// should test with isSetYAxis first.
			target = (AxisType) get_store().add_element_user(YAXIS$8);
			return target;
		}
	}

	
	public void unsetYAxis() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first yAxis element only.
			get_store().remove_element(YAXIS$8, 0);
		}
	}

	
	public String getSymbols() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Symbols are read as plain text from the first symbols element, or null when it is
			// absent.
			target = (SimpleValue) get_store().find_element_user(SYMBOLS$10, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	
	public XmlToken xgetSymbols() {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			// Returned as XmlToken, like reference; the result is null without creating the
			// element.
			target = (XmlToken) get_store().find_element_user(SYMBOLS$10, 0);
			return target;
		}
	}

	
	public boolean isSetSymbols() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SYMBOLS$10) != 0;
		}
	}

	
	public void setSymbols(String symbols) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SYMBOLS$10, 0);
			if (target == null) {
				// Creates the symbols element only when none exists, then writes the text.
				target = (SimpleValue) get_store().add_element_user(SYMBOLS$10);
			}
			target.setStringValue(symbols);
		}
	}

	
	public void xsetSymbols(XmlToken symbols) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(SYMBOLS$10, 0);
			if (target == null) {
				target = (XmlToken) get_store().add_element_user(SYMBOLS$10);
			}
			// Copies the content of symbols into the stored element.
			target.set(symbols);
		}
	}

	
	public void unsetSymbols() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SYMBOLS$10, 0);
		}
	}

	
	public String getStaticLegend() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Null is returned only when no staticLegend element exists.
			target = (SimpleValue) get_store().find_element_user(STATICLEGEND$12,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	
	public XmlString xgetStaticLegend() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(STATICLEGEND$12,
					0);
			return target;
		}
	}

	
	public boolean isSetStaticLegend() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(STATICLEGEND$12) != 0;
		}
	}

	
	public void setStaticLegend(String staticLegend) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(STATICLEGEND$12,
					0);
			if (target == null) {
				// Lazy creation keeps a single staticLegend element however often this is called.
				target = (SimpleValue) get_store().add_element_user(STATICLEGEND$12);
			}
			target.setStringValue(staticLegend);
		}
	}

	
	public void xsetStaticLegend(XmlString staticLegend) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(STATICLEGEND$12,
					0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(STATICLEGEND$12);
			}
			// Copies the content of staticLegend into the stored element.
			target.set(staticLegend);
		}
	}

	
	public void unsetStaticLegend() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first staticLegend element only.
			get_store().remove_element(STATICLEGEND$12, 0);
		}
	}

	
	public BigInteger getLeftMargin() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// An attribute occurs at most once, so no index is passed; null means the attribute is
			// missing.
			target = (SimpleValue) get_store().find_attribute_user(LEFTMARGIN$14);
			if (target == null) {
				return null;
			}
			// Parses the attribute text as a BigInteger, so values beyond the range of long are
			// kept whole.
			return target.getBigIntegerValue();
		}
	}

	
	public XmlPositiveInteger xgetLeftMargin() {
		synchronized (monitor()) {
			check_orphaned();
			// Typed as the schema's positiveInteger, which allows values of 1 or more.
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_attribute_user(
					LEFTMARGIN$14);
			return target;
		}
	}

	
	public boolean isSetLeftMargin() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is a null test on the attribute lookup, because count_elements applies only
			// to child elements.
			return get_store().find_attribute_user(LEFTMARGIN$14) != null;
		}
	}

	
	public void setLeftMargin(BigInteger leftMargin) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(LEFTMARGIN$14);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						LEFTMARGIN$14);
			}
			// Stores the number as the attribute's text; for example, BigInteger.valueOf(40) is
			// written as leftMargin="40".
			target.setBigIntegerValue(leftMargin);
		}
	}

	
	public void xsetLeftMargin(XmlPositiveInteger leftMargin) {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_attribute_user(
					LEFTMARGIN$14);
			if (target == null) {
				target = (XmlPositiveInteger) get_store().add_attribute_user(
						LEFTMARGIN$14);
			}
			// Copies the value of the given XmlPositiveInteger into the attribute, creating the
			// attribute first if needed.
			target.set(leftMargin);
		}
	}

	
	public void unsetLeftMargin() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the attribute if it is present and leaves all child elements untouched.
			get_store().remove_attribute(LEFTMARGIN$14);
		}
	}
}
