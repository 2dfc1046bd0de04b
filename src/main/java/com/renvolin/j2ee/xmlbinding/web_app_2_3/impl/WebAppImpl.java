/*
 * Holds the content of a web-app XML element as Java objects and converts it in both directions
 * for the JAXB runtime. Optional single children sit in plain fields, repeatable children sit in
 * ListImpl lists created on first use, and the element's identifier string sits in _Id. The inner
 * Unmarshaller is a state machine driven by SAX-style callbacks: it expects the children in one
 * fixed order, hands each recognised child element to a spawned child handler, and stores the
 * result on the enclosing instance. serializeBody writes the children back in that same order, so
 * the two must be changed together. createRawValidator builds a schema validator from a grammar
 * cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.Description;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Distributable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.LoginConfig;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.SessionConfig;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WebApp;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WelcomeFileList;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Classe che rappresenta l'elemento 'web-app' della struttura del descrittore
 * di deployment delle webapp
 */
public class WebAppImpl
    implements WebApp, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

	/**
	 * Each ListImpl field stays null until its _get method or the Unmarshaller first needs it;
	 * serialization treats a null list as empty and does not create it, so an untouched list is
	 * still null afterwards.
	 */
	protected ListImpl _ResourceRef;
	protected ListImpl _Taglib;
	/**
	 * Single-valued children: null means the child is absent, and serializeBody then writes
	 * nothing for it in any pass.
	 */
	protected DisplayName _DisplayName;
	protected ListImpl _Filter;
	protected ListImpl _ErrorPage;
	protected Icon _Icon;
	protected ListImpl _Servlet;
	protected SessionConfig _SessionConfig;
	protected ListImpl _EjbLocalRef;
	protected ListImpl _ResourceEnvRef;
	protected ListImpl _EjbRef;
	protected ListImpl _EnvEntry;
	protected LoginConfig _LoginConfig;
	protected ListImpl _Listener;
	protected Distributable _Distributable;
	protected Description _Description;
	protected ListImpl _ContextParam;
	protected ListImpl _FilterMapping;
	protected WelcomeFileList _WelcomeFileList;
	protected ListImpl _SecurityRole;
	protected ListImpl _SecurityConstraint;
	protected ListImpl _MimeMapping;
	/**
	 * Identifier of this element; unmarshalling registers it through addToIdTable, and
	 * serialization passes it through onID before writing it as an attribute.
	 */
	protected String _Id;
	protected ListImpl _ServletMapping;

	/**
	 * Version info for this package.
	 */
	public static final Class version;

	/**
	 * Grammar shared by every instance; it is loaded on the first createRawValidator call and
	 * reused by later calls.
	 */
	private static Grammar schemaFragment;

	static {
		// Set once when the class is loaded; the field is final, so it cannot be reassigned
		// afterwards.
		version = JAXBVersion.class;
	}

	/**
	 * Returns WebApp.class, the same value as getPrimaryInterface.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return WebApp.class;
	}

	/**
	 * Namespace reported for this element; it matches the namespace that serializeBody passes to
	 * startElement and that the Unmarshaller tests in state 0.
	 */
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	/**
	 * Local name reported for this element; serializeBody uses the same name for startElement, and
	 * the Unmarshaller tests it when entering and leaving the element.
	 */
	public String ____jaxb_ri____getLocalName() {
		return "web-app";
	}

	/**
	 * Creates the list on first call and stores it in the field, so every later call and
	 * serializeBody see the same list object. The other _get list methods follow the same pattern.
	 */
	protected ListImpl _getResourceRef() {
		if (_ResourceRef == null) {
			_ResourceRef = new ListImpl(new ArrayList());
		}
		return _ResourceRef;
	}

	/**
	 * Returns the stored list itself rather than a snapshot, so elements added through it are
	 * written out by the next serializeBody call.
	 */
	public List getResourceRef() {
		return this._getResourceRef();
	}

	protected ListImpl _getTaglib() {
		if (_Taglib == null) {
			_Taglib = new ListImpl(new ArrayList());
		}
		return _Taglib;
	}

	public List getTaglib() {
		return this._getTaglib();
	}

	/**
	 * Returns null when no display-name child has been set or read.
	 */
	public DisplayName getDisplayName() {
		return _DisplayName;
	}

	/**
	 * Passing null removes the child from the output, because each serializeBody pass skips null
	 * single children.
	 */
	public void setDisplayName(DisplayName value) {
		_DisplayName = value;
	}

	protected ListImpl _getFilter() {
		if (_Filter == null) {
			_Filter = new ListImpl(new ArrayList());
		}
		return _Filter;
	}

	public List getFilter() {
		return this._getFilter();
	}

	protected ListImpl _getErrorPage() {
		if (_ErrorPage == null) {
			_ErrorPage = new ListImpl(new ArrayList());
		}
		return _ErrorPage;
	}

	public List getErrorPage() {
		return this._getErrorPage();
	}

	public Icon getIcon() {
		return _Icon;
	}

	public void setIcon(Icon value) {
		_Icon = value;
	}

	protected ListImpl _getServlet() {
		if (_Servlet == null) {
			_Servlet = new ListImpl(new ArrayList());
		}
		return _Servlet;
	}

	public List getServlet() {
		return this._getServlet();
	}

	public SessionConfig getSessionConfig() {
		return _SessionConfig;
	}

	public void setSessionConfig(SessionConfig value) {
		_SessionConfig = value;
	}

	protected ListImpl _getEjbLocalRef() {
		if (_EjbLocalRef == null) {
			_EjbLocalRef = new ListImpl(new ArrayList());
		}
		return _EjbLocalRef;
	}

	public List getEjbLocalRef() {
		return this._getEjbLocalRef();
	}

	protected ListImpl _getResourceEnvRef() {
		if (_ResourceEnvRef == null) {
			_ResourceEnvRef = new ListImpl(new ArrayList());
		}
		return _ResourceEnvRef;
	}

	public List getResourceEnvRef() {
		return this._getResourceEnvRef();
	}

	protected ListImpl _getEjbRef() {
		if (_EjbRef == null) {
			_EjbRef = new ListImpl(new ArrayList());
		}
		return _EjbRef;
	}

	public List getEjbRef() {
		return this._getEjbRef();
	}

	protected ListImpl _getEnvEntry() {
		if (_EnvEntry == null) {
			_EnvEntry = new ListImpl(new ArrayList());
		}
		return _EnvEntry;
	}

	public List getEnvEntry() {
		return this._getEnvEntry();
	}

	public LoginConfig getLoginConfig() {
		return _LoginConfig;
	}

	public void setLoginConfig(LoginConfig value) {
		_LoginConfig = value;
	}

	protected ListImpl _getListener() {
		if (_Listener == null) {
			_Listener = new ListImpl(new ArrayList());
		}
		return _Listener;
	}

	public List getListener() {
		return this._getListener();
	}

	public Distributable getDistributable() {
		return _Distributable;
	}

	public void setDistributable(Distributable value) {
		_Distributable = value;
	}

	public Description getDescription() {
		return _Description;
	}

	public void setDescription(Description value) {
		_Description = value;
	}

	protected ListImpl _getContextParam() {
		if (_ContextParam == null) {
			_ContextParam = new ListImpl(new ArrayList());
		}
		return _ContextParam;
	}

	public List getContextParam() {
		return this._getContextParam();
	}

	protected ListImpl _getFilterMapping() {
		if (_FilterMapping == null) {
			_FilterMapping = new ListImpl(new ArrayList());
		}
		return _FilterMapping;
	}

	public List getFilterMapping() {
		return this._getFilterMapping();
	}

	public WelcomeFileList getWelcomeFileList() {
		return _WelcomeFileList;
	}

	public void setWelcomeFileList(WelcomeFileList value) {
		_WelcomeFileList = value;
	}

	protected ListImpl _getSecurityRole() {
		if (_SecurityRole == null) {
			_SecurityRole = new ListImpl(new ArrayList());
		}
		return _SecurityRole;
	}

	public List getSecurityRole() {
		return this._getSecurityRole();
	}

	protected ListImpl _getSecurityConstraint() {
		if (_SecurityConstraint == null) {
			_SecurityConstraint = new ListImpl(new ArrayList());
		}
		return _SecurityConstraint;
	}

	public List getSecurityConstraint() {
		return this._getSecurityConstraint();
	}

	protected ListImpl _getMimeMapping() {
		if (_MimeMapping == null) {
			_MimeMapping = new ListImpl(new ArrayList());
		}
		return _MimeMapping;
	}

	public List getMimeMapping() {
		return this._getMimeMapping();
	}

	/**
	 * Returns the stored identifier as is; ____jaxb____getId returns the same field.
	 */
	public String getId() {
		return _Id;
	}

	/**
	 * Stores the value directly. Only the Unmarshaller path goes through addToIdTable; this setter
	 * does not register the value anywhere.
	 */
	public void setId(String value) {
		_Id = value;
	}

	protected ListImpl _getServletMapping() {
		if (_ServletMapping == null) {
			_ServletMapping = new ListImpl(new ArrayList());
		}
		return _ServletMapping;
	}

	public List getServletMapping() {
		return this._getServletMapping();
	}

	/**
	 * Each call returns a new handler bound to this instance, so the children it reads are stored
	 * on this object.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new WebAppImpl.Unmarshaller(context);
	}

	/**
	 * Writes the element in three passes over the children: namespace URIs,
	 * attributes and finally the body content.
	 */
	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		// One index and one length per list. The indexes start at zero and are copied for the
		// earlier passes; the original index variables are used by the body pass.
		int ____i = 0;
		// Lengths are read once here, and a null list counts as 0. Every later loop in all three
		// passes stops at these values. Example: a _Servlet list holding 2 entries gives
		// ____length3 = 2, and each servlet loop then runs for indexes 0 and 1.
		int ____length = (_ResourceRef == null) ? 0 : (_ResourceRef.size());
		int ____i0 = 0;
		int ____length0 = (_Taglib == null) ? 0 : (_Taglib.size());
		int ____i1 = 0;
		int ____length1 = (_Filter == null) ? 0 : (_Filter.size());
		int ____i2 = 0;
		int ____length2 = (_ErrorPage == null) ? 0 : (_ErrorPage.size());
		int ____i3 = 0;
		int ____length3 = (_Servlet == null) ? 0 : (_Servlet.size());
		int ____i4 = 0;
		int ____length4 = (_EjbLocalRef == null) ? 0 : (_EjbLocalRef.size());
		int ____i5 = 0;
		int ____length5 = (_ResourceEnvRef == null) ? 0 : (_ResourceEnvRef.size());
		int ____i6 = 0;
		int ____length6 = (_EjbRef == null) ? 0 : (_EjbRef.size());
		int ____i7 = 0;
		int ____length7 = (_EnvEntry == null) ? 0 : (_EnvEntry.size());
		int ____i8 = 0;
		int ____length8 = (_Listener == null) ? 0 : (_Listener.size());
		int ____i9 = 0;
		int ____length9 = (_ContextParam == null) ? 0 : (_ContextParam.size());
		int ____i10 = 0;
		int ____length10 = (_FilterMapping == null) ? 0 : (_FilterMapping.size());
		int ____i11 = 0;
		int ____length11 = (_SecurityRole == null) ? 0 : (_SecurityRole.size());
		int ____i12 = 0;
		int ____length12 = (_SecurityConstraint == null) ? 0 : (_SecurityConstraint.size());
		int ____i13 = 0;
		int ____length13 = (_MimeMapping == null) ? 0 : (_MimeMapping.size());
		int ____i14 = 0;
		int ____length14 = (_ServletMapping == null) ? 0 : (_ServletMapping.size());
		// The element is opened before any child is visited, because the child URI and attribute
		// calls below belong to this open element.
		context.startElement("", "web-app");
		// Fresh copies of the zero start indexes for the namespace pass, so that pass can advance
		// them without moving the counters the later passes need. ____i15 belongs to _ResourceRef,
		// ____i30 to _Taglib, and so on, following the copied variable.
		int ____i15 = ____i;
		int ____i16 = ____i12;
		int ____i17 = ____i5;
		int ____i18 = ____i2;
		int ____i19 = ____i6;
		int ____i20 = ____i8;
		int ____i21 = ____i4;
		int ____i22 = ____i13;
		int ____i23 = ____i7;
		int ____i24 = ____i1;
		int ____i25 = ____i14;
		int ____i26 = ____i11;
		int ____i27 = ____i3;
		int ____i28 = ____i10;
		int ____i29 = ____i9;
		int ____i30 = ____i0;
		// The loop makes exactly one pass because of the break, so the child is visited once when
		// present and skipped when null. The same shape is used for every single-valued child in
		// all three passes.
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Icon!= null) {
				context.childAsURIs(((JAXBObject) _Icon), "Icon");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_DisplayName!= null) {
				context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Description!= null) {
				context.childAsURIs(((JAXBObject) _Description), "Description");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Distributable!= null) {
				context.childAsURIs(((JAXBObject) _Distributable), "Distributable");
			} else {
				____cnt += 1;
			}
			break;
		}
		// Lists are walked from the copied index up to the length taken at the start of the
		// method; the loop uses != as its test, so it relies on that length still matching the
		// list's size.
		for (; ____i29 != ____length9; ____i29 += 1) {
			context.childAsURIs(((JAXBObject) _ContextParam.get(____i29)), "ContextParam");
		}
		for (; ____i24 != ____length1; ____i24 += 1) {
			context.childAsURIs(((JAXBObject) _Filter.get(____i24)), "Filter");
		}
		for (; ____i28 != ____length10; ____i28 += 1) {
			context.childAsURIs(((JAXBObject) _FilterMapping.get(____i28)), "FilterMapping");
		}
		for (; ____i20 != ____length8; ____i20 += 1) {
			context.childAsURIs(((JAXBObject) _Listener.get(____i20)), "Listener");
		}
		for (; ____i27 != ____length3; ____i27 += 1) {
			context.childAsURIs(((JAXBObject) _Servlet.get(____i27)), "Servlet");
		}
		for (; ____i25 != ____length14; ____i25 += 1) {
			context.childAsURIs(((JAXBObject) _ServletMapping.get(____i25)), "ServletMapping");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_SessionConfig!= null) {
				context.childAsURIs(((JAXBObject) _SessionConfig), "SessionConfig");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i22 != ____length13; ____i22 += 1) {
			context.childAsURIs(((JAXBObject) _MimeMapping.get(____i22)), "MimeMapping");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_WelcomeFileList!= null) {
				context.childAsURIs(((JAXBObject) _WelcomeFileList), "WelcomeFileList");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i18 != ____length2; ____i18 += 1) {
			context.childAsURIs(((JAXBObject) _ErrorPage.get(____i18)), "ErrorPage");
		}
		for (; ____i30 != ____length0; ____i30 += 1) {
			context.childAsURIs(((JAXBObject) _Taglib.get(____i30)), "Taglib");
		}
		for (; ____i17 != ____length5; ____i17 += 1) {
			context.childAsURIs(((JAXBObject) _ResourceEnvRef.get(____i17)), "ResourceEnvRef");
		}
		for (; ____i15 != ____length; ____i15 += 1) {
			context.childAsURIs(((JAXBObject) _ResourceRef.get(____i15)), "ResourceRef");
		}
		for (; ____i16 != ____length12; ____i16 += 1) {
			context.childAsURIs(((JAXBObject) _SecurityConstraint.get(____i16)), "SecurityConstraint");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_LoginConfig!= null) {
				context.childAsURIs(((JAXBObject) _LoginConfig), "LoginConfig");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i26 != ____length11; ____i26 += 1) {
			context.childAsURIs(((JAXBObject) _SecurityRole.get(____i26)), "SecurityRole");
		}
		for (; ____i23 != ____length7; ____i23 += 1) {
			context.childAsURIs(((JAXBObject) _EnvEntry.get(____i23)), "EnvEntry");
		}
		for (; ____i19 != ____length6; ____i19 += 1) {
			context.childAsURIs(((JAXBObject) _EjbRef.get(____i19)), "");
		}
		for (; ____i21 != ____length4; ____i21 += 1) {
			context.childAsURIs(((JAXBObject) _EjbLocalRef.get(____i21)), "EjbLocalRef");
		}
		// Closes namespace declarations for this element. It must come after every childAsURIs
		// call and before any attribute is started.
		context.endNamespaceDecls();
		// A second set of zero start indexes for the attribute pass, mapped to the lists the same
		// way as the first set.
		int ____i31 = ____i;
		int ____i32 = ____i12;
		int ____i33 = ____i5;
		int ____i34 = ____i2;
		int ____i35 = ____i6;
		int ____i36 = ____i8;
		int ____i37 = ____i4;
		int ____i38 = ____i13;
		int ____i39 = ____i7;
		int ____i40 = ____i1;
		int ____i41 = ____i14;
		int ____i42 = ____i11;
		int ____i43 = ____i3;
		int ____i44 = ____i10;
		int ____i45 = ____i9;
		int ____i46 = ____i0;
		// The identifier attribute is written only when _Id is set; it comes before the children's
		// attributes.
		if (_Id != null) {
			context.startAttribute("", "");
			try {
				// The identifier is passed through onID together with this object before it is
				// written as text.
				context.text(context.onID(this, _Id), "");
			} catch (Exception e) {
				// A conversion failure is handed to Util.handlePrintConversionException instead of
				// propagating directly, and control still reaches endAttribute.
				Util.handlePrintConversionException(this, e, context);
			}
			// Closes the attribute whether or not the conversion succeeded, so the serializer is
			// not left inside an open attribute.
			context.endAttribute();
		}
		// Children get a chance to add attributes to this element, in the same child order as the
		// namespace pass.
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Icon!= null) {
				context.childAsAttributes(((JAXBObject) _Icon), "Icon");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_DisplayName!= null) {
				context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Description!= null) {
				context.childAsAttributes(((JAXBObject) _Description), "Description");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Distributable!= null) {
				context.childAsAttributes(((JAXBObject) _Distributable), "Distributable");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i45 != ____length9; ____i45 += 1) {
			context.childAsAttributes(((JAXBObject) _ContextParam.get(____i45)), "ContextParam");
		}
		for (; ____i40 != ____length1; ____i40 += 1) {
			context.childAsAttributes(((JAXBObject) _Filter.get(____i40)), "Filter");
		}
		for (; ____i44 != ____length10; ____i44 += 1) {
			context.childAsAttributes(((JAXBObject) _FilterMapping.get(____i44)), "FilterMapping");
		}
		for (; ____i36 != ____length8; ____i36 += 1) {
			context.childAsAttributes(((JAXBObject) _Listener.get(____i36)), "Listener");
		}
		for (; ____i43 != ____length3; ____i43 += 1) {
			context.childAsAttributes(((JAXBObject) _Servlet.get(____i43)), "Servlet");
		}
		for (; ____i41 != ____length14; ____i41 += 1) {
			context.childAsAttributes(((JAXBObject) _ServletMapping.get(____i41)), "ServletMapping");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_SessionConfig!= null) {
				context.childAsAttributes(((JAXBObject) _SessionConfig), "SessionConfig");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i38 != ____length13; ____i38 += 1) {
			context.childAsAttributes(((JAXBObject) _MimeMapping.get(____i38)), "MimeMapping");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_WelcomeFileList!= null) {
				context.childAsAttributes(((JAXBObject) _WelcomeFileList), "WelcomeFileList");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i34 != ____length2; ____i34 += 1) {
			context.childAsAttributes(((JAXBObject) _ErrorPage.get(____i34)), "ErrorPage");
		}
		for (; ____i46 != ____length0; ____i46 += 1) {
			context.childAsAttributes(((JAXBObject) _Taglib.get(____i46)), "Taglib");
		}
		for (; ____i33 != ____length5; ____i33 += 1) {
			context.childAsAttributes(((JAXBObject) _ResourceEnvRef.get(____i33)), "ResourceEnvRef");
		}
		for (; ____i31 != ____length; ____i31 += 1) {
			context.childAsAttributes(((JAXBObject) _ResourceRef.get(____i31)), "ResourceRef");
		}
		for (; ____i32 != ____length12; ____i32 += 1) {
			context.childAsAttributes(((JAXBObject) _SecurityConstraint.get(____i32)), "SecurityConstraint");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_LoginConfig!= null) {
				context.childAsAttributes(((JAXBObject) _LoginConfig), "LoginConfig");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i42 != ____length11; ____i42 += 1) {
			context.childAsAttributes(((JAXBObject) _SecurityRole.get(____i42)), "SecurityRole");
		}
		for (; ____i39 != ____length7; ____i39 += 1) {
			context.childAsAttributes(((JAXBObject) _EnvEntry.get(____i39)), "EnvEntry");
		}
		for (; ____i35 != ____length6; ____i35 += 1) {
			context.childAsAttributes(((JAXBObject) _EjbRef.get(____i35)), "");
		}
		for (; ____i37 != ____length4; ____i37 += 1) {
			context.childAsAttributes(((JAXBObject) _EjbLocalRef.get(____i37)), "EjbLocalRef");
		}
		// Ends the attribute list. After this point only body content may be written, which is why
		// the body pass comes last.
		context.endAttributes();
		// Body pass: each present child is written as nested content, in the order the
		// Unmarshaller accepts them.
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Icon!= null) {
				context.childAsBody(((JAXBObject) _Icon), "Icon");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_DisplayName!= null) {
				context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Description!= null) {
				context.childAsBody(((JAXBObject) _Description), "Description");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_Distributable!= null) {
				context.childAsBody(((JAXBObject) _Distributable), "Distributable");
			} else {
				____cnt += 1;
			}
			break;
		}
		// The body pass uses the original index variables, which the earlier passes never advanced
		// because they worked on copies.
		for (; ____i9 != ____length9; ____i9 += 1) {
			context.childAsBody(((JAXBObject) _ContextParam.get(____i9)), "ContextParam");
		}
		for (; ____i1 != ____length1; ____i1 += 1) {
			context.childAsBody(((JAXBObject) _Filter.get(____i1)), "Filter");
		}
		for (; ____i10 != ____length10; ____i10 += 1) {
			context.childAsBody(((JAXBObject) _FilterMapping.get(____i10)), "FilterMapping");
		}
		for (; ____i8 != ____length8; ____i8 += 1) {
			context.childAsBody(((JAXBObject) _Listener.get(____i8)), "Listener");
		}
		for (; ____i3 != ____length3; ____i3 += 1) {
			context.childAsBody(((JAXBObject) _Servlet.get(____i3)), "Servlet");
		}
		for (; ____i14 != ____length14; ____i14 += 1) {
			context.childAsBody(((JAXBObject) _ServletMapping.get(____i14)), "ServletMapping");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_SessionConfig!= null) {
				context.childAsBody(((JAXBObject) _SessionConfig), "SessionConfig");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i13 != ____length13; ____i13 += 1) {
			context.childAsBody(((JAXBObject) _MimeMapping.get(____i13)), "MimeMapping");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_WelcomeFileList!= null) {
				context.childAsBody(((JAXBObject) _WelcomeFileList), "WelcomeFileList");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i2 != ____length2; ____i2 += 1) {
			context.childAsBody(((JAXBObject) _ErrorPage.get(____i2)), "ErrorPage");
		}
		for (; ____i0 != ____length0; ____i0 += 1) {
			context.childAsBody(((JAXBObject) _Taglib.get(____i0)), "Taglib");
		}
		for (; ____i5 != ____length5; ____i5 += 1) {
			context.childAsBody(((JAXBObject) _ResourceEnvRef.get(____i5)), "ResourceEnvRef");
		}
		for (; ____i != ____length; ____i += 1) {
			context.childAsBody(((JAXBObject) _ResourceRef.get(____i)), "ResourceRef");
		}
		for (; ____i12 != ____length12; ____i12 += 1) {
			context.childAsBody(((JAXBObject) _SecurityConstraint.get(____i12)), "SecurityConstraint");
		}
		for (int ____cnt = 1; ____cnt > 0; ____cnt--) {
			if (_LoginConfig!= null) {
				context.childAsBody(((JAXBObject) _LoginConfig), "LoginConfig");
			} else {
				____cnt += 1;
			}
			break;
		}
		for (; ____i11 != ____length11; ____i11 += 1) {
			context.childAsBody(((JAXBObject) _SecurityRole.get(____i11)), "SecurityRole");
		}
		for (; ____i7 != ____length7; ____i7 += 1) {
			context.childAsBody(((JAXBObject) _EnvEntry.get(____i7)), "EnvEntry");
		}
		for (; ____i6 != ____length6; ____i6 += 1) {
			context.childAsBody(((JAXBObject) _EjbRef.get(____i6)), "");
		}
		for (; ____i4 != ____length4; ____i4 += 1) {
			context.childAsBody(((JAXBObject) _EjbLocalRef.get(____i4)), "EjbLocalRef");
		}
		// Closes the element opened by startElement; every path through this method reaches it
		// unless a call above throws.
		context.endElement();
	}

	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		int ____i = 0;
		int ____length = (_ResourceRef == null) ? 0 : (_ResourceRef.size());
		int ____i0 = 0;
		int ____length0 = (_Taglib == null) ? 0 : (_Taglib.size());
		int ____i1 = 0;
		int ____length1 = (_Filter == null) ? 0 : (_Filter.size());
		int ____i2 = 0;
		int ____length2 = (_ErrorPage == null) ? 0 : (_ErrorPage.size());
		int ____i3 = 0;
		int ____length3 = (_Servlet == null) ? 0 : (_Servlet.size());
		int ____i4 = 0;
		int ____length4 = (_EjbLocalRef == null) ? 0 : (_EjbLocalRef.size());
		int ____i5 = 0;
		int ____length5 = (_ResourceEnvRef == null) ? 0 : (_ResourceEnvRef.size());
		int ____i6 = 0;
		int ____length6 = (_EjbRef == null) ? 0 : (_EjbRef.size());
		int ____i7 = 0;
		int ____length7 = (_EnvEntry == null) ? 0 : (_EnvEntry.size());
		int ____i8 = 0;
		int ____length8 = (_Listener == null) ? 0 : (_Listener.size());
		int ____i9 = 0;
		int ____length9 = (_ContextParam == null) ? 0 : (_ContextParam.size());
		int ____i10 = 0;
		int ____length10 = (_FilterMapping == null) ? 0 : (_FilterMapping.size());
		int ____i11 = 0;
		int ____length11 = (_SecurityRole == null) ? 0 : (_SecurityRole.size());
		int ____i12 = 0;
		int ____length12 = (_SecurityConstraint == null) ? 0 : (_SecurityConstraint.size());
		int ____i13 = 0;
		int ____length13 = (_MimeMapping == null) ? 0 : (_MimeMapping.size());
		int ____i14 = 0;
		int ____length14 = (_ServletMapping == null) ? 0 : (_ServletMapping.size());
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
		int ____i = 0;
		int ____length = (_ResourceRef == null) ? 0 : (_ResourceRef.size());
		int ____i0 = 0;
		int ____length0 = (_Taglib == null) ? 0 : (_Taglib.size());
		int ____i1 = 0;
		int ____length1 = (_Filter == null) ? 0 : (_Filter.size());
		int ____i2 = 0;
		int ____length2 = (_ErrorPage == null) ? 0 : (_ErrorPage.size());
		int ____i3 = 0;
		int ____length3 = (_Servlet == null) ? 0 : (_Servlet.size());
		int ____i4 = 0;
		int ____length4 = (_EjbLocalRef == null) ? 0 : (_EjbLocalRef.size());
		int ____i5 = 0;
		int ____length5 = (_ResourceEnvRef == null) ? 0 : (_ResourceEnvRef.size());
		int ____i6 = 0;
		int ____length6 = (_EjbRef == null) ? 0 : (_EjbRef.size());
		int ____i7 = 0;
		int ____length7 = (_EnvEntry == null) ? 0 : (_EnvEntry.size());
		int ____i8 = 0;
		int ____length8 = (_Listener == null) ? 0 : (_Listener.size());
		int ____i9 = 0;
		int ____length9 = (_ContextParam == null) ? 0 : (_ContextParam.size());
		int ____i10 = 0;
		int ____length10 = (_FilterMapping == null) ? 0 : (_FilterMapping.size());
		int ____i11 = 0;
		int ____length11 = (_SecurityRole == null) ? 0 : (_SecurityRole.size());
		int ____i12 = 0;
		int ____length12 = (_SecurityConstraint == null) ? 0 : (_SecurityConstraint.size());
		int ____i13 = 0;
		int ____length13 = (_MimeMapping == null) ? 0 : (_MimeMapping.size());
		int ____i14 = 0;
		int ____length14 = (_ServletMapping == null) ? 0 : (_ServletMapping.size());
	}

	/**
	 * Reports the identifier for IdentifiableObject; it returns the same field as getId.
	 */
	public String ____jaxb____getId() {
		return _Id;
	}

	/**
	 * Reports WebApp as the interface that instances of this class stand for.
	 */
	public Class getPrimaryInterface() {
		return WebApp.class;
	}

	/**
	 * Builds the validator from the shared grammar; the grammar is loaded only while the static
	 * field is still null.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		// A new declaration object is made on every call, and all of them wrap the same cached
		// grammar.
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * State machine that fills a WebAppImpl from SAX events; the states
	 * follow the order of the children in the web-app element.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		/**
		 * The string passed to the base constructor is handed over as given and is not read in
		 * this class.
		 */
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-----------------------------");
		}

		/**
		 * Delegates to the public constructor and then overrides the state, so the caller chooses
		 * where the state machine starts.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing WebAppImpl, which is the object this handler fills.
		 */
		public Object owner() {
			return WebAppImpl.this;
		}

		/**
		 * Each case either consumes the event and returns, or moves state forward and tries again
		 * with continue. Example: for the children servlet, servlet, welcome-file-list, the first
		 * servlet arrives in state 1 and passes 4 through 11 without a match. State 12 spawns a
		 * ServletImpl and continues in 13. The second servlet matches in 13 and stays in 13.
		 * welcome-file-list moves the state through 14 and 15, then matches in 16 and continues in
		 * 17.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			int attIdx;
			// The loop lets one event move through several skipped states before it is handled. It
			// ends when a case returns, or when a break hands the event to the base class.
			while (true) {
				switch (state) {
					// Only the opening web-app element is accepted here; any other element reaches
					// the base class handler.
					case  0 :
						// == compares references, so the names passed in must be the same String
						// instances as these literals, as interned strings are, for any branch to
						// match.
						if (("web-app" == ___local) && ("" == ___uri)) {
							// The attributes are kept in the context so that state 1 and the later
							// states can read the identifier from them; popAttributes in
							// leaveElement removes them again.
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						break;
					// Before the first child is handled, the identifier is read from the pushed
					// attributes if present. The state is set to 4 before eatText1 runs, so the
					// next pass of the loop goes on to the child checks.
					case  1 :
						attIdx = context.getAttribute("", "");
						if (attIdx>= 0) {
							String v = context.eatAttribute(attIdx);
							state = 4;
							// Stores the attribute value in _Id through eatText1, which registers
							// it with the context's id table.
							eatText1(v);
							continue;
						} else {
							state = 4;
							continue;
						}
					// States 4 to 7 each accept at most one optional child. A match spawns the
					// child handler with the next state number, and a mismatch skips to that state
					// without consuming the event.
					case  4 :
						if (("icon" == ___local)&&("" == ___uri)) {
							// The spawned handler reads the icon subtree. The number 5 is the
							// state this handler continues from, so a second icon is not accepted
							// here.
							_Icon = ((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.IconImpl.class), 5, ___uri, ___local, ___qname, __atts));
							return ;
						} else {
							state = 5;
							continue;
						}
					case  5 :
						if (("display-name" == ___local)&&("" == ___uri)) {
							_DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
							return ;
						} else {
							state = 6;
							continue;
						}
					case  6 :
						if (("description" == ___local)&&("" == ___uri)) {
							_Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DescriptionImpl.class), 7, ___uri, ___local, ___qname, __atts));
							return ;
						} else {
							state = 7;
							continue;
						}
					case  7 :
						if (("distributable" == ___local)&&("" == ___uri)) {
							_Distributable = ((DistributableImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DistributableImpl.class), 8, ___uri, ___local, ___qname, __atts));
							return ;
						} else {
							state = 8;
							continue;
						}
					// The first context-param moves to state 9. State 9 accepts further
					// context-params and also the first filter, which is how a repeatable child is
					// read zero or more times.
					case  8 :
						if (("context-param" == ___local)&&("" == ___uri)) {
							_getContextParam().add(((ContextParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ContextParamImpl.class), 9, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							state = 9;
							continue;
						}
					// Repeat state for context-param: another context-param stays in 9, a filter
					// moves to 10, and anything else skips to 10 without consuming the event.
					case  9 :
						if (("context-param" == ___local)&&("" == ___uri)) {
							_getContextParam().add(((ContextParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ContextParamImpl.class), 9, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("filter" == ___local)&&("" == ___uri)) {
								_getFilter().add(((FilterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterImpl.class), 10, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 10;
								continue;
							}
						}
					case  10 :
						if (("filter" == ___local)&&("" == ___uri)) {
							_getFilter().add(((FilterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterImpl.class), 10, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("filter-mapping" == ___local)&&("" == ___uri)) {
								_getFilterMapping().add(((FilterMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.class), 11, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 11;
								continue;
							}
						}
					case  11 :
						if (("filter-mapping" == ___local)&&("" == ___uri)) {
							_getFilterMapping().add(((FilterMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.class), 11, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("listener" == ___local)&&("" == ___uri)) {
								_getListener().add(((ListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ListenerImpl.class), 12, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 12;
								continue;
							}
						}
					case  12 :
						if (("listener" == ___local)&&("" == ___uri)) {
							_getListener().add(((ListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ListenerImpl.class), 12, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("servlet" == ___local)&&("" == ___uri)) {
								_getServlet().add(((ServletImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletImpl.class), 13, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 13;
								continue;
							}
						}
					case  13 :
						if (("servlet" == ___local)&&("" == ___uri)) {
							_getServlet().add(((ServletImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletImpl.class), 13, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("servlet-mapping" == ___local)&&("" == ___uri)) {
								_getServletMapping().add(((ServletMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletMappingImpl.class), 14, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 14;
								continue;
							}
						}
					// After servlet-mappings, session-config may appear once. Spawning it moves
					// straight to state 15, so a second session-config is not matched in any later
					// state.
					case  14 :
						if (("servlet-mapping" == ___local)&&("" == ___uri)) {
							_getServletMapping().add(((ServletMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletMappingImpl.class), 14, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("session-config" == ___local)&&("" == ___uri)) {
								_SessionConfig = ((SessionConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SessionConfigImpl.class), 15, ___uri, ___local, ___qname, __atts));
								return ;
							} else {
								state = 15;
								continue;
							}
						}
					// The first mime-mapping moves to 16, where more mime-mappings or a single
					// welcome-file-list are accepted.
					case  15 :
						if (("mime-mapping" == ___local)&&("" == ___uri)) {
							_getMimeMapping().add(((MimeMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.MimeMappingImpl.class), 16, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							state = 16;
							continue;
						}
					case  16 :
						if (("mime-mapping" == ___local)&&("" == ___uri)) {
							_getMimeMapping().add(((MimeMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.MimeMappingImpl.class), 16, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("welcome-file-list" == ___local)&&("" == ___uri)) {
								_WelcomeFileList = ((WelcomeFileListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.WelcomeFileListImpl.class), 17, ___uri, ___local, ___qname, __atts));
								return ;
							} else {
								state = 17;
								continue;
							}
						}
					// Error pages start here; the same first-then-repeat pattern continues for
					// taglib, resource-env-ref, resource-ref and security-constraint.
					case  17 :
						if (("error-page" == ___local)&&("" == ___uri)) {
							_getErrorPage().add(((ErrorPageImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ErrorPageImpl.class), 18, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							state = 18;
							continue;
						}
					case  18 :
						if (("error-page" == ___local)&&("" == ___uri)) {
							_getErrorPage().add(((ErrorPageImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ErrorPageImpl.class), 18, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("taglib" == ___local)&&("" == ___uri)) {
								_getTaglib().add(((TaglibImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.TaglibImpl.class), 19, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 19;
								continue;
							}
						}
					case  19 :
						if (("taglib" == ___local)&&("" == ___uri)) {
							_getTaglib().add(((TaglibImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.TaglibImpl.class), 19, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("resource-env-ref" == ___local)&&("" == ___uri)) {
								_getResourceEnvRef().add(((ResourceEnvRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 20;
								continue;
							}
						}
					case  20 :
						if (("resource-env-ref" == ___local)&&("" == ___uri)) {
							_getResourceEnvRef().add(((ResourceEnvRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("resource-ref" == ___local)&&("" == ___uri)) {
								_getResourceRef().add(((ResourceRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ResourceRefImpl.class), 21, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 21;
								continue;
							}
						}
					case  21 :
						if (("resource-ref" == ___local)&&("" == ___uri)) {
							_getResourceRef().add(((ResourceRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ResourceRefImpl.class), 21, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("security-constraint" == ___local)&&("" == ___uri)) {
								_getSecurityConstraint().add(((SecurityConstraintImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SecurityConstraintImpl.class), 22, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 22;
								continue;
							}
						}
					case  22 :
						if (("security-constraint" == ___local)&&("" == ___uri)) {
							_getSecurityConstraint().add(((SecurityConstraintImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SecurityConstraintImpl.class), 22, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("login-config" == ___local)&&("" == ___uri)) {
								_LoginConfig = ((LoginConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.LoginConfigImpl.class), 23, ___uri, ___local, ___qname, __atts));
								return ;
							} else {
								state = 23;
								continue;
							}
						}
					// login-config was handled by state 22. Here the sequence goes on with
					// security-role, then env-entry, ejb-ref and ejb-local-ref.
					case  23 :
						if (("security-role" == ___local)&&("" == ___uri)) {
							_getSecurityRole().add(((SecurityRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SecurityRoleImpl.class), 24, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							state = 24;
							continue;
						}
					case  24 :
						if (("security-role" == ___local)&&("" == ___uri)) {
							_getSecurityRole().add(((SecurityRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SecurityRoleImpl.class), 24, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("env-entry" == ___local)&&("" == ___uri)) {
								_getEnvEntry().add(((EnvEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.EnvEntryImpl.class), 25, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 25;
								continue;
							}
						}
					case  25 :
						if (("env-entry" == ___local)&&("" == ___uri)) {
							_getEnvEntry().add(((EnvEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.EnvEntryImpl.class), 25, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("ejb-ref" == ___local)&&("" == ___uri)) {
								_getEjbRef().add(((EjbRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.EjbRefImpl.class), 26, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 26;
								continue;
							}
						}
					case  26 :
						if (("ejb-ref" == ___local)&&("" == ___uri)) {
							_getEjbRef().add(((EjbRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.EjbRefImpl.class), 26, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
								_getEjbLocalRef().add(((EjbLocalRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.EjbLocalRefImpl.class), 27, ___uri, ___local, ___qname, __atts)));
								return ;
							} else {
								state = 27;
								continue;
							}
						}
					// The last slot for children. Any element other than ejb-local-ref breaks out
					// of the switch to the base class handler, because no later child is allowed.
					case  27 :
						if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
							_getEjbLocalRef().add(((EjbLocalRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.EjbLocalRefImpl.class), 27, ___uri, ___local, ___qname, __atts)));
							return ;
						} else {
							break;
						}
					// Reached after the closing web-app was seen; further events go back to the
					// parent handler.
					case  28 :
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
				}
				// Reached from a break in states 0 and 27 and from states not listed in the
				// switch.
				super.enterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
		}

		/**
		 * Receives the identifier text from either path, the pushed attributes or an attribute
		 * event. A failure during registration is passed to handleParseConversionException.
		 */
		private void eatText1(String value)
			throws SAXException
		{
			try {
				// The value stored in _Id is whatever addToIdTable returns, not the raw text
				// passed in.
				_Id = context.addToIdTable(value);
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * An end tag can arrive while the state still sits before optional children that never
		 * appeared, so states 4 to 26 each step forward until state 27 can check the closing tag.
		 * Example: the end of web-app in state 17 steps through 18 to 26 and then matches in 27.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					// The identifier check is repeated here so that an element with no children
					// still has its identifier read before the end tag is handled.
					case  1 :
						attIdx = context.getAttribute("", "");
						if (attIdx>= 0) {
							String v = context.eatAttribute(attIdx);
							state = 4;
							eatText1(v);
							continue;
						} else {
							state = 4;
							continue;
						}
					// None of these steps consumes the end tag; each only moves past a child slot
					// that was not used.
					case  4 :
						state = 5;
						continue;
					case  5 :
						state = 6;
						continue;
					case  6 :
						state = 7;
						continue;
					case  7 :
						state = 8;
						continue;
					case  8 :
						state = 9;
						continue;
					case  9 :
						state = 10;
						continue;
					case  10 :
						state = 11;
						continue;
					case  11 :
						state = 12;
						continue;
					case  12 :
						state = 13;
						continue;
					case  13 :
						state = 14;
						continue;
					case  14 :
						state = 15;
						continue;
					case  15 :
						state = 16;
						continue;
					case  16 :
						state = 17;
						continue;
					case  17 :
						state = 18;
						continue;
					case  18 :
						state = 19;
						continue;
					case  19 :
						state = 20;
						continue;
					case  20 :
						state = 21;
						continue;
					case  21 :
						state = 22;
						continue;
					case  22 :
						state = 23;
						continue;
					case  23 :
						state = 24;
						continue;
					case  24 :
						state = 25;
						continue;
					case  25 :
						state = 26;
						continue;
					case  26 :
						state = 27;
						continue;
					case  27 :
						// Only the end of web-app itself finishes this handler. Any other end tag
						// in state 27 breaks out to the base class handler.
						if (("web-app" == ___local)&&("" == ___uri)) {
							// Removes the attributes pushed in state 0, so the context's attribute
							// stack is back where it was when the element started.
							context.popAttributes();
							state = 28;
							return ;
						} else {
							break;
						}
					case  28 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return ;
			}
		}

		/**
		 * Handles an attribute delivered as its own event rather than through the pushed
		 * attributes.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			while (true) {
				switch (state) {
					// In state 1 the identifier attribute moves to state 2, where handleText takes
					// its value. Any other attribute skips the identifier check and moves on to 4.
					case  1 :
						if (("" == ___local)&&("" == ___uri)) {
							state = 2;
							return ;
						} else {
							state = 4;
							continue;
						}
					// Later states only step forward toward 27; state 27 has no case here, so an
					// attribute event there goes to the base class.
					case  4 :
						state = 5;
						continue;
					case  5 :
						state = 6;
						continue;
					case  6 :
						state = 7;
						continue;
					case  7 :
						state = 8;
						continue;
					case  8 :
						state = 9;
						continue;
					case  9 :
						state = 10;
						continue;
					case  10 :
						state = 11;
						continue;
					case  11 :
						state = 12;
						continue;
					case  12 :
						state = 13;
						continue;
					case  13 :
						state = 14;
						continue;
					case  14 :
						state = 15;
						continue;
					case  15 :
						state = 16;
						continue;
					case  16 :
						state = 17;
						continue;
					case  17 :
						state = 18;
						continue;
					case  18 :
						state = 19;
						continue;
					case  19 :
						state = 20;
						continue;
					case  20 :
						state = 21;
						continue;
					case  21 :
						state = 22;
						continue;
					case  22 :
						state = 23;
						continue;
					case  23 :
						state = 24;
						continue;
					case  24 :
						state = 25;
						continue;
					case  25 :
						state = 26;
						continue;
					case  26 :
						state = 27;
						continue;
					// After the element has ended, attribute events go back to the parent handler.
					case  28 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return ;
			}
		}

		/**
		 * Completes the attribute-event path: state 3 is set by handleText once the identifier
		 * value has been stored.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					// Same identifier check as in enterElement, so an attribute end reaching state
					// 1 still lets the identifier be read from the pushed attributes first.
					case  1 :
						attIdx = context.getAttribute("", "");
						if (attIdx>= 0) {
							String v = context.eatAttribute(attIdx);
							state = 4;
							eatText1(v);
							continue;
						} else {
							state = 4;
							continue;
						}
					// Only the end of the identifier attribute moves from 3 to 4. Any other
					// attribute end in this state breaks out to the base class.
					case  3 :
						if (("" == ___local)&&("" == ___uri)) {
							state = 4;
							return ;
						} else {
							break;
						}
					// As in leaveElement, these steps only skip unused child slots and do not
					// consume the event.
					case  4 :
						state = 5;
						continue;
					case  5 :
						state = 6;
						continue;
					case  6 :
						state = 7;
						continue;
					case  7 :
						state = 8;
						continue;
					case  8 :
						state = 9;
						continue;
					case  9 :
						state = 10;
						continue;
					case  10 :
						state = 11;
						continue;
					case  11 :
						state = 12;
						continue;
					case  12 :
						state = 13;
						continue;
					case  13 :
						state = 14;
						continue;
					case  14 :
						state = 15;
						continue;
					case  15 :
						state = 16;
						continue;
					case  16 :
						state = 17;
						continue;
					case  17 :
						state = 18;
						continue;
					case  18 :
						state = 19;
						continue;
					case  19 :
						state = 20;
						continue;
					case  20 :
						state = 21;
						continue;
					case  21 :
						state = 22;
						continue;
					case  22 :
						state = 23;
						continue;
					case  23 :
						state = 24;
						continue;
					case  24 :
						state = 25;
						continue;
					case  25 :
						state = 26;
						continue;
					case  26 :
						state = 27;
						continue;
					case  28 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return ;
			}
		}

		/**
		 * Text inside web-app is not stored anywhere except as the identifier value in state 2. In
		 * states 4 to 26 the state steps forward to 27.
		 */
		public void handleText(String value)
			throws SAXException
		{
			int attIdx;
			try {
				while (true) {
					switch (state) {
						// The identifier check runs first here as well, so text arriving in state
						// 1 still leads to the identifier being read from the pushed attributes.
						case  1 :
							attIdx = context.getAttribute("", "");
							if (attIdx>= 0) {
								String v = context.eatAttribute(attIdx);
								state = 4;
								eatText1(v);
								continue;
							} else {
								state = 4;
								continue;
							}
						// Text of the identifier attribute event: it is stored through eatText1,
						// and state 3 then waits for leaveAttribute.
						case  2 :
							state = 3;
							eatText1(value);
							return ;
						case  4 :
							state = 5;
							continue;
						case  5 :
							state = 6;
							continue;
						case  6 :
							state = 7;
							continue;
						case  7 :
							state = 8;
							continue;
						case  8 :
							state = 9;
							continue;
						case  9 :
							state = 10;
							continue;
						case  10 :
							state = 11;
							continue;
						case  11 :
							state = 12;
							continue;
						case  12 :
							state = 13;
							continue;
						case  13 :
							state = 14;
							continue;
						case  14 :
							state = 15;
							continue;
						case  15 :
							state = 16;
							continue;
						case  16 :
							state = 17;
							continue;
						case  17 :
							state = 18;
							continue;
						case  18 :
							state = 19;
							continue;
						case  19 :
							state = 20;
							continue;
						case  20 :
							state = 21;
							continue;
						case  21 :
							state = 22;
							continue;
						case  22 :
							state = 23;
							continue;
						case  23 :
							state = 24;
							continue;
						case  24 :
							state = 25;
							continue;
						case  25 :
							state = 26;
							continue;
						case  26 :
							state = 27;
							continue;
						// After the element has ended, text goes back to the parent handler.
						case  28 :
							revertToParentFromText(value);
							return ;
					}
					// States with no case here, such as 0, 3 and 27, end the loop and return
					// without using the text.
					break;
				}
				return ;
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
