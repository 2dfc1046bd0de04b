/*
 * Binds an XML type that holds a domain string and an ordered list of derived-type children. The
 * domain string also serves as the object's XML ID. When marshalling, the domain is written as an
 * attribute through the serializer's ID handling, and each list item that is not an Element is
 * wrapped in its own derivedType element. The inner Unmarshaller rebuilds the same object from
 * SAX-style events using an integer state machine, writing directly into the enclosing instance's
 * _Domain and _DerivedType. createRawValidator wraps the static schema fragment in a
 * regular-expression validator.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DerivedTypesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.marshaller.Util;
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

public class DerivedTypesTypeImpl implements DerivedTypesType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

	protected String _Domain;
	/**
	 * Holds DerivedTypeTypeImpl children created during unmarshalling, plus any Element items;
	 * serializeElements writes the two kinds differently.
	 */
	protected ListImpl _DerivedType;
	private final static Grammar schemaFragment = SchemaFragment.deserialize("");

	@SuppressWarnings("unchecked")
	public DerivedTypesTypeImpl()
	{
		// The list starts empty, so getDerivedType never returns null and hands callers the live
		// list to modify.
		_DerivedType = new ListImpl(new ArrayList());
	}

	private static final Class PRIMARY_INTERFACE_CLASS()
	{
		// The first call loads the interface by name and caches it in the static field; later
		// calls reuse the cached Class.
		return (class$com$renvolin$xmlbinding$xsd$DerivedTypesType == null ? (class$com$renvolin$xmlbinding$xsd$DerivedTypesType = class$("com.renvolin.xmlbinding.xsd.DerivedTypesType")) : class$com$renvolin$xmlbinding$xsd$DerivedTypesType);
	}

	public String getDomain()
	{
		return _Domain;
	}

	public void setDomain(String value)
	{
		_Domain = value;
	}

	@SuppressWarnings("unchecked")
	public List getDerivedType()
	{
		return _DerivedType;
	}

	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
	{
		return new DerivedTypesTypeImpl.Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass()
	{
		return PRIMARY_INTERFACE_CLASS();
	}

	public void serializeElements(XMLSerializer context) throws SAXException
	{
		// The counter is advanced inside the body, exactly once per pass in either branch, so the
		// loop stops at the size read when it began.
		for (int derivedType_n = 0, derivedType_len = _DerivedType.size(); derivedType_n != derivedType_len;)
		{
			if (_DerivedType.get(derivedType_n) instanceof Element)
			{
				// Element items already carry their own tag, so they are written without a
				// wrapper.
				context.childAsElements((XMLSerializable) _DerivedType.get(derivedType_n++));
			} else
			{
				// Non-Element items get a derivedType wrapper. Their attributes must be emitted
				// before endAttributes, and their content after it.
				context.startElement("http://www.renvolin.com/ns/modelschema", "derivedType");
				// Keeps the item's index, because the counter is incremented while emitting
				// attributes. Example: for [A (Element), B], A is written as is, then B's
				// attributes and content go inside one derivedType element.
				int _idx1 = derivedType_n;
				context.childAsAttributes((XMLSerializable) _DerivedType.get(derivedType_n++));
				context.endAttributes();
				context.childAsElements((XMLSerializable) _DerivedType.get(_idx1++));
				context.endElement();
			}
		}

	}

	public void serializeAttributes(XMLSerializer context) throws SAXException
	{
		for (int derivedType_n = 0, derivedType_len = _DerivedType.size(); derivedType_n != derivedType_len; derivedType_n++);
		// A null domain omits the attribute entirely.
		if (_Domain != null)
		{
			context.startAttribute("", "domain");
			try
			{
				context.text(context.onID(_Domain));
			} catch (Exception e)
			{
				// Conversion failures are reported through Util, and endAttribute still runs, so
				// the attribute stays closed.
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}

	public void serializeAttributeBodies(XMLSerializer context) throws SAXException
	{
		for (int derivedType_n = 0, derivedType_len = _DerivedType.size(); derivedType_n != derivedType_len; derivedType_n++);
	}

	public String ____jaxb____getId()
	{
		// Returns the domain as this object's ID, the same value the Unmarshaller registers with
		// addToIdTable.
		return _Domain;
	}

	public Class getPrimaryInterface()
	{
		return (class$com$renvolin$xmlbinding$xsd$DerivedTypesType == null ? (class$com$renvolin$xmlbinding$xsd$DerivedTypesType = class$("com.renvolin.xmlbinding.xsd.DerivedTypesType")) : class$com$renvolin$xmlbinding$xsd$DerivedTypesType);
	}

	public DocumentDeclaration createRawValidator()
	{
		return new REDocumentDeclaration(schemaFragment);
	}

	static Class class$(java.lang.String param0)
	{
		try
		{
			return Class.forName(param0);
		} catch (ClassNotFoundException ex)
		{
			// Turns a failed lookup into an Error while keeping the original exception as its
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	static Class class$com$renvolin$xmlbinding$xsd$DerivedTypesType;
	/**
	 * Cached child class, loaded on first use when a derived-type child handler is spawned.
	 */
	static Class class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl;

	/**
	 * State machine: 0 = expecting the domain attribute or a derivedType element,
	 * 1 = inside derivedType, 2 = derivedType content read, 3 = after a derivedType,
	 * 4 = reading the domain value, 5 = domain value read.
	 */
	public class Unmarshaller extends ContentHandlerEx
	{
		public Unmarshaller(UnmarshallingContext context)
		{
			super(context, "------");
		}

		protected UnmarshallableObject owner()
		{
			return DerivedTypesTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException
		{
			switch (state)
			{
				case 0:
					if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivedType" == ___local))
					{
						// Attributes are pushed so static_goto_0 can look up name; leaveElement
						// pops them in state 2.
						context.pushAttributes(__atts);
						static_goto_0();
						return;
					}
					break;
				case 1:
					if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivationFunction" == ___local))
					{
						// A derivationFunction element hands the following events to a new
						// DerivedTypeTypeImpl handler, whose object is appended to the list; that
						// handler later returns through leaveChild with 2.
						_DerivedType.add((DerivedTypeTypeImpl) spawnChildFromEnterElement((class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DerivedTypeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl), 2, ___uri, ___local, __atts));
						return;
					}
					break;
				case 3:
					if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivedType" == ___local))
					{
						context.pushAttributes(__atts);
						static_goto_0();
						return;
					}
					// In state 3, any element other than another derivedType belongs to the
					// parent, so control is handed back.
					revertToParentFromEnterElement(___uri, ___local, __atts);
					return;
				default:
					break;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local) throws UnreportedException
		{
			switch (state)
			{
				case 2:
					// Closing a derivedType after its child content moves to state 3, which allows
					// another derivedType or the end of this object.
					if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivedType" == ___local))
					{
						context.popAttributes();
						state = 3;
						return;
					}
					break;
				case 3:
					revertToParentFromLeaveElement(___uri, ___local);
					return;
				default:
					break;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local) throws UnreportedException
		{
			switch (state)
			{
				case 0:
					if (("" == ___uri) && ("domain" == ___local))
					{
						// State 4 makes the next text event the domain value.
						state = 4;
						return;
					}
					break;
				case 1:
					if (("" == ___uri) && ("name" == ___local))
					{
						// A name attribute also starts a DerivedTypeTypeImpl child, which returns
						// in state 2.
						_DerivedType.add((DerivedTypeTypeImpl) spawnChildFromEnterAttribute((class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DerivedTypeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl), 2, ___uri, ___local));
						return;
					}
					break;
				case 3:
					revertToParentFromEnterAttribute(___uri, ___local);
					return;
				default:
					break;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local) throws UnreportedException
		{
			switch (state)
			{
				case 3:
					revertToParentFromLeaveAttribute(___uri, ___local);
					return;
				case 5:
					if (("" == ___uri) && ("domain" == ___local))
					{
						static_goto_2();
						return;
					}
					break;
				default:
					break;
			}
			super.leaveAttribute(___uri, ___local);
		}

		public void text(String value) throws UnreportedException
		{
			try
			{
				switch (state)
				{
					case 3:
						revertToParentFromText(value);
						return;
					case 4:
						try
						{
							// The value is whitespace-collapsed and registered in the ID table.
							// Conversion failures go to handleParseConversionException, and the
							// state still advances to 5.
							_Domain = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
						} catch (Exception e)
						{
							handleParseConversionException(e);
						}
						state = 5;
						return;
					default:
						// Text in any other state is ignored.
						return;
				}
			} catch (RuntimeException e)
			{
				handleUnexpectedTextException(value, e);
			}
		}

		public void leaveChild(int nextState) throws UnreportedException
		{
			switch (nextState)
			{
				case 2:
					// Return code 2 means a child finished reading derivedType content, so the
					// closing tag is expected next.
					state = 2;
					return;
				default:
					super.leaveChild(nextState);
					return;
			}
		}

		private void static_goto_0() throws UnreportedException
		{
			// Sets state 1 before the lookup. If no name attribute is pending, the state stays at
			// 1 and waits for a derivationFunction element.
			state = 1;
			do
			{
				int idx = context.getAttribute("", "name");
				if (idx >= 0)
				{
					context.consumeAttribute(idx);
					return;
				}
				return;
			} while (false);
		}

		private void static_goto_2() throws UnreportedException
		{
			// Returns to state 0 so another derivedType element can follow the domain attribute,
			// and consumes a domain attribute if one is still pending.
			state = 0;
			do
			{
				int idx = context.getAttribute("", "domain");
				if (idx >= 0)
				{

					context.consumeAttribute(idx);

					return;
				}
				return;
			} while (false);
		}

	}

}
