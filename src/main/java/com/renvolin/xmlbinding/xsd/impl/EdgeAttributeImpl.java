/*
 * Binds a repeated "attribute" element in the dependency-graph namespace to a list of entries,
 * held in `_Attribute`. Serialization walks that list and writes each entry, and the inner
 * `Unmarshaller` fills the same list from parse events through a small state machine. Class
 * objects are loaded by name on first use and cached in static fields shared by both paths.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EdgeAttribute;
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EdgeAttributeImpl implements EdgeAttribute, UnmarshallableObject, XMLSerializable,
		ValidatableObject {

	/**
	 * Live list that `getAttribute` hands out as is, so callers add and remove entries directly,
	 * and both serialization and unmarshalling work on this same instance.
	 */
	protected ListImpl _Attribute = new ListImpl(new ArrayList());

	/**
	 * Grammar wrapped in a fresh `REDocumentDeclaration` each time `createRawValidator` is called.
	 */
	private static final Grammar schemaFragment = SchemaFragment
			.deserialize("");
	/**
	 * Filled lazily by `loadClass` on first use and then reused; `vertexAttrImplClass` is cached
	 * the same way by the unmarshaller.
	 */
	static Class edgeAttributeClass;
	static Class vertexAttrImplClass;

	private static final Class PRIMARY_INTERFACE_CLASS() {
		if (edgeAttributeClass == null) {
			edgeAttributeClass = loadClass("com.renvolin.xmlbinding.xsd.EdgeAttribute");
			return edgeAttributeClass;
		} else {
			return edgeAttributeClass;
		}
	}

	public List getAttribute() {
		return this._Attribute;
	}

	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new EdgeAttributeImpl.Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Each entry that is an `Element` is written as a whole element of its own; any other entry is
	 * wrapped in an "attribute" start and end tag. For a one-entry list [a] where a is not an
	 * Element, this writes the start tag, a's attributes, a's child elements and the end tag, then
	 * `attr` reaches 1 and the method returns.
	 */
	public void serializeElements(XMLSerializer context) throws SAXException {
		int attr = 0;
		int len = this._Attribute.size();

		while (true) {
			int idx1 = attr;
			if (idx1 == len) {
				return;
			}

			if (this._Attribute.get(idx1) instanceof Element) {
				context.childAsElements((XMLSerializable) this._Attribute.get(attr++));
			} else {
				context.startElement("http://www.renvolin.com/ns/dependencygraph", "attribute");
				int idx2 = attr;
				// `idx2++` changes only the local copy, so `attr` still points at the same entry
				// for the `childAsElements` call below, which is the one that advances it.
				context.childAsAttributes((XMLSerializable) this._Attribute.get(idx2++));
				context.endAttributes();
				context.childAsElements((XMLSerializable) this._Attribute.get(attr++));
				context.endElement();
			}
		}
	}

	public void serializeAttributes(XMLSerializer context) throws SAXException {
		int idx = 0;
		this._Attribute.size();
	}

	public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
		int idx = 0;
		this._Attribute.size();
	}

	public Class getPrimaryInterface() {
		if (edgeAttributeClass == null) {
			edgeAttributeClass = loadClass("com.renvolin.xmlbinding.xsd.EdgeAttribute");
			return edgeAttributeClass;
		} else {
			return edgeAttributeClass;
		}
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns a missing class into a `NoClassDefFoundError` carrying the original exception as its
	 * cause, so callers need not handle the checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * State 0 is outside an "attribute" element, state 1 is inside its start tag, and state 2
	 * follows a finished child; reaching state 0 again allows the element to repeat.
	 */
	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "---");
		}

		protected UnmarshallableObject owner() {
			return EdgeAttributeImpl.this;
		}

		public void enterElement(String uri, String localName, Attributes atts) throws UnreportedException {
			switch (this.state) {
			case 0:
				// URI and name are compared by identity, so they match only when the incoming
				// strings are the same instances as these literals.
				if ("http://www.renvolin.com/ns/dependencygraph" == uri && "attribute" == localName) {
					this.context.pushAttributes(atts);
					// The attributes are pushed before `goto1` so that it can look up and consume
					// the "value" or "key" attribute from the context.
					this.goto1();
					return;
				}

				this.revertToParentFromEnterElement(uri, localName, atts);
				return;
			default:
				super.enterElement(uri, localName, atts);
			}
		}

		public void leaveElement(String uri, String localName) throws UnreportedException {
			switch (this.state) {
			case 0:
				this.revertToParentFromLeaveElement(uri, localName);
				return;
			case 1:
				if ("http://www.renvolin.com/ns/dependencygraph" == uri && "attribute" == localName) {
					// A "key" or "value" attribute, or the end tag itself, hands parsing to a new
					// `VertexAttrImpl` child. Each such child is appended to the list, and state 2
					// is passed so that `leaveChild` resumes there once the child is done.
					EdgeAttributeImpl.this._Attribute.add((VertexAttrImpl) this.spawnChildFromLeaveElement(
							EdgeAttributeImpl.vertexAttrImplClass == null
									? (EdgeAttributeImpl.vertexAttrImplClass = EdgeAttributeImpl
											.loadClass("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl"))
									: EdgeAttributeImpl.vertexAttrImplClass,
							2, uri, localName));
					return;
				}

				break;
			case 2:
				if ("http://www.renvolin.com/ns/dependencygraph" == uri && "attribute" == localName) {
					// Pops the attributes pushed in `enterElement`, keeping the context's
					// attribute stack balanced before returning to state 0.
					this.context.popAttributes();
					this.state = 0;
					return;
				}
			}

			super.leaveElement(uri, localName);
		}

		public void enterAttribute(String uri, String localName) throws UnreportedException {
			switch (this.state) {
			case 0:
				this.revertToParentFromEnterAttribute(uri, localName);
				return;
			case 1:
				if ("" == uri && "key" == localName) {
					EdgeAttributeImpl.this._Attribute.add((VertexAttrImpl) this.spawnChildFromEnterAttribute(
							EdgeAttributeImpl.vertexAttrImplClass == null
									? (EdgeAttributeImpl.vertexAttrImplClass = EdgeAttributeImpl
											.loadClass("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl"))
									: EdgeAttributeImpl.vertexAttrImplClass,
							2, uri, localName));
					return;
				}

				if ("" == uri && "value" == localName) {
					EdgeAttributeImpl.this._Attribute.add((VertexAttrImpl) this.spawnChildFromEnterAttribute(
							EdgeAttributeImpl.vertexAttrImplClass == null
									? (EdgeAttributeImpl.vertexAttrImplClass = EdgeAttributeImpl
											.loadClass("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl"))
									: EdgeAttributeImpl.vertexAttrImplClass,
							2, uri, localName));
					return;
				}
			}

			super.enterAttribute(uri, localName);
		}

		public void leaveAttribute(String uri, String localName) throws UnreportedException {
			switch (this.state) {
			case 0:
				this.revertToParentFromLeaveAttribute(uri, localName);
				return;
			default:
				super.leaveAttribute(uri, localName);
			}
		}

		/**
		 * Text is passed to the parent only in state 0 and ignored in any other state; runtime
		 * exceptions raised while handling it go to `handleUnexpectedTextException`.
		 */
		public void text(String value) throws UnreportedException {
			try {
				switch (this.state) {
				case 0:
					this.revertToParentFromText(value);
					return;
				default:
					return;
				}
			} catch (RuntimeException e) {
				this.handleUnexpectedTextException(value, e);
			}
		}

		public void leaveChild(int nextState) throws UnreportedException {
			switch (nextState) {
			case 2:
				this.state = 2;
				return;
			default:
				super.leaveChild(nextState);
			}
		}

		/**
		 * Only one attribute is consumed here, with "value" checked first; "key" is looked up only
		 * when "value" is absent.
		 */
		private void goto1() throws UnreportedException {
			this.state = 1;
			int idx = this.context.getAttribute("", "value");
			if (idx >= 0) {
				this.context.consumeAttribute(idx);
			} else {
				idx = this.context.getAttribute("", "key");
				if (idx >= 0) {
					this.context.consumeAttribute(idx);
					return;
				}
			}

		}
	}
}
