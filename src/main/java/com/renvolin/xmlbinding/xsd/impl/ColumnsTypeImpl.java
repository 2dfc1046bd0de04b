/*
 * Binds a sequence of "column" elements in the export namespace to a list of ColumnImpl objects,
 * for unmarshalling, serializing and validating. The inner Unmarshaller is a state machine. In
 * state 0 a column start tag pushes its attributes and moves to state 1. In state 1 a column
 * attribute or end tag spawns a ColumnImpl child, which is appended to _Column and resumes at
 * state 2 through leaveChild. State 2 pops the attributes on the column end tag and returns to 0,
 * while any other event in state 0 hands control back to the parent handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

public class ColumnsTypeImpl implements
		com.renvolin.xmlbinding.xsd.ColumnsType, UnmarshallableObject,
		XMLSerializable, ValidatableObject {

	/**
	 * Holds the parsed columns in document order; serializeElements casts every entry to
	 * XMLSerializable, so only such objects may be added.
	 */
	protected ListImpl _Column = new ListImpl(new java.util.ArrayList());

	/**
	 * Built once when the class loads and shared by every validator that createRawValidator makes.
	 */
	private final static Grammar schemaFragment = SchemaFragment
			.deserialize("");

	/**
	 * Returns the field itself, so changes a caller makes to this list show up in later
	 * serialization.
	 */
	public java.util.List getColumn() {
		return _Column;
	}

	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "---");
		}

		protected UnmarshallableObject owner() {
			return ColumnsTypeImpl.this;
		}

		/**
		 * Names are compared with ==, which matches only when the caller passes the same String
		 * instances as these literals.
		 */
		public void enterElement(String ___uri, String ___local,
				org.xml.sax.Attributes __atts) throws UnreportedException {
			switch (state) {
			case 0:
				if (("http://www.renvolin.com/ns/export" == ___uri)
						&& ("column" == ___local)) {
					// Pushed so goto1 and the spawned ColumnImpl can read and consume them; state
					// 2 pops them on the matching end tag.
					context.pushAttributes(__atts);
					goto1();
					return;
				}
				// Any element other than column in state 0 ends this list, so the parent handler
				// takes over and gets the same event.
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			default:
				super.enterElement(___uri, ___local, __atts);
				return;
			}
		}

		public void leaveElement(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 0:
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			case 1:
				if (("http://www.renvolin.com/ns/export" == ___uri)
						&& ("column" == ___local)) {
					// Reached when a column has none of the five attributes left, so the child
					// starts from the end tag; the 2 is the state the child hands back through
					// leaveChild.
					_Column
							.add((ColumnImpl) spawnChildFromLeaveElement(
									(((columnImplClass == null) ? (columnImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ColumnImpl"))
											: columnImplClass)), 2, ___uri,
									___local));
					return;
				}
				break;
			case 2:
				// After the child finishes, the column end tag closes the element and the machine
				// waits for the next column.
				if (("http://www.renvolin.com/ns/export" == ___uri)
						&& ("column" == ___local)) {
					context.popAttributes();
					state = 0;
					return;
				}
				break;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 0:
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			case 1:
				// Each recognised column attribute starts a new ColumnImpl child, which takes over
				// from this attribute onward and later resumes this handler at state 2.
				if (("" == ___uri) && ("aggregate" == ___local)) {
					_Column
							.add((ColumnImpl) spawnChildFromEnterAttribute(
									(((columnImplClass == null) ? (columnImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ColumnImpl"))
											: columnImplClass)), 2, ___uri,
									___local));
					return;
				}
				if (("" == ___uri) && ("type" == ___local)) {
					_Column
							.add((ColumnImpl) spawnChildFromEnterAttribute(
									(((columnImplClass == null) ? (columnImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ColumnImpl"))
											: columnImplClass)), 2, ___uri,
									___local));
					return;
				}
				if (("" == ___uri) && ("default" == ___local)) {
					_Column
							.add((ColumnImpl) spawnChildFromEnterAttribute(
									(((columnImplClass == null) ? (columnImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ColumnImpl"))
											: columnImplClass)), 2, ___uri,
									___local));
					return;
				}
				if (("" == ___uri) && ("key" == ___local)) {
					_Column
							.add((ColumnImpl) spawnChildFromEnterAttribute(
									(((columnImplClass == null) ? (columnImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ColumnImpl"))
											: columnImplClass)), 2, ___uri,
									___local));
					return;
				}
				if (("" == ___uri) && ("header" == ___local)) {
					_Column
							.add((ColumnImpl) spawnChildFromEnterAttribute(
									(((columnImplClass == null) ? (columnImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ColumnImpl"))
											: columnImplClass)), 2, ___uri,
									___local));
					return;
				}
				break;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 0:
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			default:
				super.leaveAttribute(___uri, ___local);
				return;
			}
		}

		/**
		 * Only state 2 is expected back from a child; any other value goes to the base class.
		 */
		public void leaveChild(int nextState) throws UnreportedException {
			switch (nextState) {
			case 2:
				state = 2;
				return;
			}
			super.leaveChild(nextState);
		}

		/**
		 * Text in state 0 belongs to the parent; in states 1 and 2 it is dropped here, and runtime
		 * errors go to handleUnexpectedTextException.
		 */
		public void text(String $value) throws UnreportedException {
			try {
				switch (state) {
				case 0:
					revertToParentFromText($value);
					return;
				}
			} catch (java.lang.RuntimeException e) {
				handleUnexpectedTextException($value, e);
			}
		}

		// Enters state 1 and consumes the first column attribute present.
		private void goto1() throws UnreportedException {
			// Checks default, key, aggregate, type, header in that order, so for column key="a"
			// header="b" the key attribute is consumed first. With none present the state stays 1
			// and leaveElement spawns the child on the end tag.
			state = 1;
			int idx;
			idx = context.getAttribute("", "default");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "key");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "aggregate");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "type");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "header");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
			return;
		}

	}

	/**
	 * Each call returns a new handler bound to this instance, so parsed columns land in this
	 * object's list.
	 */
	public ContentHandlerEx getUnmarshaller(
			UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Entries that are Element objects write their own tags; any other entry is wrapped in a
	 * column start tag, then its attributes, then its body.
	 */
	public void serializeElements(XMLSerializer context)
			throws org.xml.sax.SAXException {

		int idx;
		idx = 0;
		int len2 = _Column.size();
		while (idx != len2) {
			if ((_Column.get(idx)) instanceof Element) {
				context.childAsElements((((XMLSerializable) _Column.get(idx))));
				idx += 1;
			} else {
				context.startElement("http://www.renvolin.com/ns/export",
						"column");
				int idx_2 = idx;
				context
						.childAsAttributes((((XMLSerializable) _Column
								.get(idx_2))));
				context.endAttributes();
				context.childAsElements((((XMLSerializable) _Column.get(idx))));
				context.endElement();
				idx += 1;
			}
		}
	}

	public void serializeAttributes(XMLSerializer context)
			throws org.xml.sax.SAXException {

		int idx;
		idx = 0;
		int len2 = _Column.size();
		while (idx != len2) {
			idx += 1;
		}
	}

	public void serializeAttributeBodies(XMLSerializer context)
			throws org.xml.sax.SAXException {

		int idx;
		idx = 0;
		int len2 = _Column.size();
		while (idx != len2) {
			idx += 1;
		}
	}

	public Class getPrimaryInterface() {
		// Resolved on the first call and cached in columnsTypeClass, which PRIMARY_INTERFACE_CLASS
		// shares.
		return ((columnsTypeClass == null) ? (columnsTypeClass = classForName("com.renvolin.xmlbinding.xsd.ColumnsType"))
				: columnsTypeClass);
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	static private final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return ((columnsTypeClass == null) ? (columnsTypeClass = classForName("com.renvolin.xmlbinding.xsd.ColumnsType"))
				: columnsTypeClass);
	}

	// Lazily resolved class references.
	static java.lang.Class columnsTypeClass;

	static java.lang.Class columnImplClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the original as cause, so
	 * callers need no checked-exception handling.
	 */
	static java.lang.Class classForName(java.lang.String $className) {
		try {
			return (java.lang.Class.forName($className));
		} catch (java.lang.ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
