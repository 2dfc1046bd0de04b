/*
 * Binds one action element to Java objects. Plain string fields hold its attributes. The icon,
 * display-name and description fields and the set-property, exception and forward lists hold its
 * nested elements. The inner Unmarshaller is a state machine fed by SAX-style events: it reads the
 * attributes in a fixed order, then the children in a fixed order, and writes straight into the
 * enclosing instance's fields. serializeBody writes the same data back out in that same order
 * through an XMLSerializer, visiting the children in a namespace pass, an attribute pass and a
 * body pass. createRawValidator builds a schema-based validator from a grammar cached in a static
 * field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Action;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Icon;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

/**
 * Implements the bound interface plus the runtime hooks for unmarshalling, serialization, ID
 * lookup and validation. The instance fields below are the only per-object state, and both the
 * inner Unmarshaller and serializeBody read and write them.
 */
public class ActionImpl implements Action, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable, IdentifiableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject
{

    /**
     * A single optional child. Null means the display-name element is absent, and serializeBody
     * then skips it in all three of its passes.
     */
    protected DisplayName _DisplayName;
    /**
     * Attribute values are kept as plain strings, and null means the attribute was absent.
     * serializeBody omits any attribute whose field is null, except _Path, which it writes without
     * a null check.
     */
    protected java.lang.String _Type;
    protected java.lang.String _Attribute;
    /**
     * _Unknown, _Validate and _Scope are read through consumeAttribute and the datatype checks in
     * handleText rather than through eatAttribute. Their parsed values have whitespace collapsed,
     * not just replaced.
     */
    protected java.lang.String _Unknown;
    protected java.lang.String _Roles;
    protected java.lang.String _Prefix;
    protected Icon _Icon;
    protected java.lang.String _Validate;
    protected java.lang.String _Input;
    protected java.lang.String _Suffix;
    protected java.lang.String _Forward2;
    /**
     * Created lazily by _getException. serializeBody reads the field directly and treats null as
     * zero entries, so a null list and an empty list produce the same output.
     */
    protected com.sun.xml.bind.util.ListImpl _Exception;
    protected Description _Description;
    protected com.sun.xml.bind.util.ListImpl _Forward;
    protected com.sun.xml.bind.util.ListImpl _SetProperty;
    protected java.lang.String _Path;
    protected java.lang.String _Scope;
    protected java.lang.String _Parameter;
    protected java.lang.String _Name;
    protected java.lang.String _ClassName;
    /**
     * During parsing this holds the value returned by context.addToIdTable. During serialization
     * it is passed through context.onID before being written.
     */
    protected java.lang.String _Id;
    protected java.lang.String _Include;
    public final static Class version = JAXBVersion.class;
    /**
     * Datatype checkers used by handleText: 0 to 3 for validate, 4 and 5 for scope, 6 to 9 for
     * unknown. The static block sets all ten to the same token type instance from the MSV XSD
     * datatype library.
     */
    private final static org.relaxng.datatype.Datatype datatype0;
    private final static org.relaxng.datatype.Datatype datatype1;
    private final static org.relaxng.datatype.Datatype datatype2;
    private final static org.relaxng.datatype.Datatype datatype3;
    private final static org.relaxng.datatype.Datatype datatype4;
    private final static org.relaxng.datatype.Datatype datatype5;
    private final static org.relaxng.datatype.Datatype datatype6;
    private final static org.relaxng.datatype.Datatype datatype7;
    private final static org.relaxng.datatype.Datatype datatype8;
    private final static org.relaxng.datatype.Datatype datatype9;
    /**
     * Grammar shared by all instances. The first createRawValidator call that finds it null fills
     * it, and later calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface, but from a private static method.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Action.class;
    }

    /**
     * This namespace and the local name below must match what enterElement state 0 tests and what
     * serializeBody passes to startElement. Change all three together, or parsed and written
     * elements stop lining up.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "action";
    }

    /**
     * Obtains the value of the DisplayName property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayName }
     *     
     */
    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * Sets the value of the DisplayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayName }
     *     
     */
    public void setDisplayName(DisplayName value) {
        // Replaces the child object outright. Passing null drops the display-name element from
        // every serialization pass, because each pass checks for null before touching it.
        _DisplayName = value;
    }

    /**
     * Obtains the value of the Type property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getType() {
        return _Type;
    }

    /**
     * Sets the value of the Type property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setType(java.lang.String value) {
        // The unmarshaller runs parsed values through WhiteSpaceProcessor.replace, but this setter
        // stores the value exactly as given, tabs and line breaks included.
        _Type = value;
    }

    /**
     * Obtains the value of the Attribute property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getAttribute() {
        return _Attribute;
    }

    /**
     * Sets the value of the Attribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setAttribute(java.lang.String value) {
        _Attribute = value;
    }

    /**
     * Obtains the value of the Unknown property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getUnknown() {
        return _Unknown;
    }

    /**
     * Sets the value of the Unknown property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setUnknown(java.lang.String value) {
        // A value set here skips the four datatype checks that parsing applies in handleText state
        // 23. serializeBody still writes any non-null String under the name unknown.
        _Unknown = value;
    }

    /**
     * Obtains the value of the Roles property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getRoles() {
        return _Roles;
    }

    /**
     * Sets the value of the Roles property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setRoles(java.lang.String value) {
        _Roles = value;
    }

    /**
     * Obtains the value of the Prefix property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getPrefix() {
        return _Prefix;
    }

    /**
     * Sets the value of the Prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setPrefix(java.lang.String value) {
        _Prefix = value;
    }

    /**
     * Obtains the value of the Icon property.
     * 
     * @return
     *     possible object is
     *     {@link Icon }
     *     
     */
    public Icon getIcon() {
        return _Icon;
    }

    /**
     * Sets the value of the Icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link Icon }
     *     
     */
    public void setIcon(Icon value) {
        // Null removes the icon child. When the object is non-null, it is offered to childAsURIs,
        // childAsAttributes and childAsBody, in that order, during serialization.
        _Icon = value;
    }

    /**
     * Obtains the value of the Validate property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getValidate() {
        return _Validate;
    }

    /**
     * Sets the value of the Validate property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setValidate(java.lang.String value) {
        // Like unknown, a value set here bypasses the datatype checks of handleText state 32.
        // Parsed values are whitespace-collapsed by eatText14 to eatText17, but this setter stores
        // the string as given.
        _Validate = value;
    }

    /**
     * Obtains the value of the Input property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getInput() {
        return _Input;
    }

    /**
     * Sets the value of the Input property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setInput(java.lang.String value) {
        _Input = value;
    }

    /**
     * Obtains the value of the Suffix property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getSuffix() {
        return _Suffix;
    }

    /**
     * Sets the value of the Suffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setSuffix(java.lang.String value) {
        _Suffix = value;
    }

    /**
     * Obtains the value of the Forward2 property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getForward2() {
        return _Forward2;
    }

    /**
     * Sets the value of the Forward2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setForward2(java.lang.String value) {
        // Holds the forward attribute of the action element. It is distinct from the list returned
        // by getForward, which holds forward child elements.
        _Forward2 = value;
    }

    /**
     * Creates the backing list on first use, so unmarshalling can append without a null check. For
     * example, an action with two exception children calls this twice: the first call creates the
     * list and both calls return it.
     */
    protected com.sun.xml.bind.util.ListImpl _getException() {
        if (_Exception == null) {
            _Exception = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Exception;
    }

    /**
     * Obtains the live list of the Exception property, creating it when needed.
     * 
     * @return
     *     the list of Exception entries
     */
    public java.util.List getException() {
        // After the first call this returns the same list object each time. Entries added or
        // removed through it are exactly what serializeBody later walks.
        return _getException();
    }

    /**
     * Obtains the value of the Description property.
     * 
     * @return
     *     possible object is
     *     {@link Description }
     *     
     */
    public Description getDescription() {
        return _Description;
    }

    /**
     * Sets the value of the Description property.
     * 
     * @param value
     *     allowed object is
     *     {@link Description }
     *     
     */
    public void setDescription(Description value) {
        // Null removes the description child from output. Parsing sets this in state 51, only when
        // a description element follows the optional icon and display-name.
        _Description = value;
    }

    /**
     * Same lazy creation as _getException. serializeBody never calls this, so serializing an
     * object with no forward children leaves the field null.
     */
    protected com.sun.xml.bind.util.ListImpl _getForward() {
        if (_Forward == null) {
            _Forward = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Forward;
    }

    /**
     * Obtains the live list of the Forward property, creating it when needed.
     * 
     * @return
     *     the list of Forward entries
     */
    public java.util.List getForward() {
        // Elements added here are cast to JAXBObject during serialization, so entries must be
        // bound objects rather than plain strings.
        return _getForward();
    }

    /**
     * Lazily creates the set-property list. Parsing appends to it in states 52 and 53 only, so
     * set-property entries always precede exception and forward entries in parsed input.
     */
    protected com.sun.xml.bind.util.ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Obtains the live list of the SetProperty property, creating it when needed.
     * 
     * @return
     *     the list of SetProperty entries
     */
    public java.util.List getSetProperty() {
        // Entries are serialized in list order, ahead of every exception and forward entry,
        // whatever order they were added in relative to those lists.
        return _getSetProperty();
    }

    /**
     * Obtains the value of the Path property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getPath() {
        return _Path;
    }

    /**
     * Sets the value of the Path property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setPath(java.lang.String value) {
        // Path is the one attribute the code treats as required. serializeBody writes it with no
        // null check, and the Unmarshaller does not move past state 40 until a path attribute is
        // found.
        _Path = value;
    }

    /**
     * Obtains the value of the Scope property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getScope() {
        return _Scope;
    }

    /**
     * Sets the value of the Scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setScope(java.lang.String value) {
        // A value set here bypasses the checks of handleText state 38. Parsed scope values are
        // whitespace-collapsed by eatText18 or eatText19.
        _Scope = value;
    }

    /**
     * Obtains the value of the Parameter property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getParameter() {
        return _Parameter;
    }

    /**
     * Sets the value of the Parameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setParameter(java.lang.String value) {
        _Parameter = value;
    }

    /**
     * Obtains the value of the Name property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getName() {
        return _Name;
    }

    /**
     * Sets the value of the Name property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Obtains the value of the ClassName property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getClassName() {
        return _ClassName;
    }

    /**
     * Sets the value of the ClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setClassName(java.lang.String value) {
        _ClassName = value;
    }

    /**
     * Obtains the value of the Id property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Sets the value of the Id property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setId(java.lang.String value) {
        // A value set here is not entered into the unmarshalling ID table. During serialization,
        // context.onID receives both this object and the value, and its result is what gets
        // written.
        _Id = value;
    }

    /**
     * Obtains the value of the Include property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getInclude() {
        return _Include;
    }

    /**
     * Sets the value of the Include property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setInclude(java.lang.String value) {
        _Include = value;
    }

    /**
     * Each call builds a new Unmarshaller with the one-argument constructor. Its owner is this
     * instance, so every parsed value lands in this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context) {
        return new ActionImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Takes each list's size once, before any output. All three passes below walk these
        // lengths, a null list counts as 0, and nothing here creates a list.
        int idx_Exception = 0;
        int len_Exception;
        if (_Exception == null) {
            len_Exception = 0;
        } else {
            len_Exception = _Exception.size();
        }
        int idx_Forward = 0;
        int len_Forward;
        if (_Forward == null) {
            len_Forward = 0;
        } else {
            len_Forward = _Forward.size();
        }
        int idx_SetProperty = 0;
        int len_SetProperty;
        if (_SetProperty == null) {
            len_SetProperty = 0;
        } else {
            len_SetProperty = _SetProperty.size();
        }
        // Opens the element with the same namespace and local name that the two ____jaxb_ri____
        // methods report.
        context.startElement("", "action");
        int len10 = ((int) 0);
        if (_Unknown!= null) {
            java.lang.Object content10 = null;
            content10 = _Unknown;
        }
        if (_Validate!= null) {
            java.lang.Object content21 = null;
            content21 = _Validate;
        }
        if (_Scope!= null) {
            java.lang.Object content37 = null;
            content37 = _Scope;
        }
        // Pass one offers each child to childAsURIs so its namespace declarations can be gathered
        // before endNamespaceDecls. Each counter loop starts at 1 and so runs exactly once, and
        // null children are skipped.
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_Icon!= null) {
                context.childAsURIs(((JAXBObject) _Icon), "Icon");
            }
        }
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_DisplayName!= null) {
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // Walks each list from index 0 up to the length taken at the top. The order here
        // (set-property, then exception, then forward) matches the order enterElement accepts them
        // in.
        for (; idx_SetProperty != len_SetProperty; idx_SetProperty = ((int)(idx_SetProperty + 1))) {
            context.childAsURIs(((JAXBObject) _SetProperty.get(idx_SetProperty)), "SetProperty");
        }
        for (; idx_Exception != len_Exception; idx_Exception = ((int)(idx_Exception + 1))) {
            context.childAsURIs(((JAXBObject) _Exception.get(idx_Exception)), "Exception");
        }
        for (; idx_Forward != len_Forward; idx_Forward = ((int)(idx_Forward + 1))) {
            context.childAsURIs(((JAXBObject) _Forward.get(idx_Forward)), "Forward");
        }
        // Ends the namespace pass. Attributes may only be started after this call and before
        // endAttributes.
        context.endNamespaceDecls();
        idx_Exception = ((int) 0);
        idx_Forward = ((int) 0);
        idx_SetProperty = ((int) 0);
        // Attributes are written in the same order the Unmarshaller's states look for them, from
        // input through parameter, each only when its field is non-null. An exception from
        // context.text goes to Util.handlePrintConversionException together with this object and
        // the context.
        if (_Input!= null) {
            context.startAttribute("", "input");
            try {
                context.text(_Input, "Input");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type, "Type");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Attribute!= null) {
            context.startAttribute("", "attribute");
            try {
                context.text(_Attribute, "Attribute");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Include!= null) {
            context.startAttribute("", "include");
            try {
                context.text(_Include, "Include");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ClassName!= null) {
            context.startAttribute("", "className");
            try {
                context.text(_ClassName, "ClassName");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Roles!= null) {
            context.startAttribute("", "roles");
            try {
                context.text(_Roles, "Roles");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute written here is the one whose value the Unmarshaller stores through
        // eatText4. context.onID gets this object and the stored value, and its result is the text
        // written.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The value is copied into an Object and tested for String before writing. When the test
        // fails, Util.handleTypeMismatchError receives the context, this object, the property name
        // Unknown and the value, instead of the value being written.
        if (_Unknown!= null) {
            context.startAttribute("", "unknown");
            java.lang.Object content10 = null;
            content10 = _Unknown;
            if (content10 instanceof java.lang.String) {
                try {
                    context.text(_Unknown, "Unknown");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (content10 instanceof java.lang.String) {
                    try {
                        context.text(_Unknown, "Unknown");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (content10 instanceof java.lang.String) {
                        try {
                            context.text(_Unknown, "Unknown");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (content10 instanceof java.lang.String) {
                            try {
                                context.text(_Unknown, "Unknown");
                            } catch (java.lang.Exception e) {
                                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Unknown", content10);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        if (_Forward2!= null) {
            context.startAttribute("", "forward");
            try {
                context.text(_Forward2, "Forward2");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Suffix!= null) {
            context.startAttribute("", "suffix");
            try {
                context.text(_Suffix, "Suffix");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same String test and mismatch reporting as unknown, under the property name Validate.
        if (_Validate!= null) {
            context.startAttribute("", "validate");
            java.lang.Object content21 = null;
            content21 = _Validate;
            if (content21 instanceof java.lang.String) {
                try {
                    context.text(_Validate, "Validate");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (content21 instanceof java.lang.String) {
                    try {
                        context.text(_Validate, "Validate");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (content21 instanceof java.lang.String) {
                        try {
                            context.text(_Validate, "Validate");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (content21 instanceof java.lang.String) {
                            try {
                                context.text(_Validate, "Validate");
                            } catch (java.lang.Exception e) {
                                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Validate", content21);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        if (_Prefix!= null) {
            context.startAttribute("", "prefix");
            try {
                context.text(_Prefix, "Prefix");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same String test and mismatch reporting, under the property name Scope.
        if (_Scope!= null) {
            context.startAttribute("", "scope");
            java.lang.Object content37 = null;
            content37 = _Scope;
            if (content37 instanceof java.lang.String) {
                try {
                    context.text(_Scope, "Scope");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (content37 instanceof java.lang.String) {
                    try {
                        context.text(_Scope, "Scope");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Scope", content37);
                }
            }
            context.endAttribute();
        }
        // Unlike every other attribute, path is started and written without a null check on _Path.
        context.startAttribute("", "path");
        try {
            context.text(_Path, "Path");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name, "Name");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Parameter!= null) {
            context.startAttribute("", "parameter");
            try {
                context.text(_Parameter, "Parameter");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Pass two lets each child contribute attributes to this element through
        // childAsAttributes. It has to finish before endAttributes, and the order matches the
        // other passes.
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_Icon!= null) {
                context.childAsAttributes(((JAXBObject) _Icon), "Icon");
            }
        }
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_DisplayName!= null) {
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        for (; idx_SetProperty != len_SetProperty; idx_SetProperty = ((int)(idx_SetProperty + 1))) {
            context.childAsAttributes(((JAXBObject) _SetProperty.get(idx_SetProperty)), "SetProperty");
        }
        for (; idx_Exception != len_Exception; idx_Exception = ((int)(idx_Exception + 1))) {
            context.childAsAttributes(((JAXBObject) _Exception.get(idx_Exception)), "Exception");
        }
        for (; idx_Forward != len_Forward; idx_Forward = ((int)(idx_Forward + 1))) {
            context.childAsAttributes(((JAXBObject) _Forward.get(idx_Forward)), "Forward");
        }
        context.endAttributes();
        // each pass walks the lists from the start again
        idx_Exception = ((int) 0);
        idx_Forward = ((int) 0);
        idx_SetProperty = ((int) 0);
        // Pass three writes the children themselves as nested content, in the order enterElement
        // expects: icon, display-name, description, then the set-property, exception and forward
        // lists.
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_Icon!= null) {
                context.childAsBody(((JAXBObject) _Icon), "Icon");
            }
        }
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_DisplayName!= null) {
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        len10 = 1;
        for (; len10 > 0; len10 --) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        for (; idx_SetProperty != len_SetProperty; idx_SetProperty = ((int)(idx_SetProperty + 1))) {
            context.childAsBody(((JAXBObject) _SetProperty.get(idx_SetProperty)), "SetProperty");
        }
        for (; idx_Exception != len_Exception; idx_Exception = ((int)(idx_Exception + 1))) {
            context.childAsBody(((JAXBObject) _Exception.get(idx_Exception)), "Exception");
        }
        for (; idx_Forward != len_Forward; idx_Forward = ((int)(idx_Forward + 1))) {
            context.childAsBody(((JAXBObject) _Forward.get(idx_Forward)), "Forward");
        }
        // Closes the element opened by startElement. The body pass must finish first so that every
        // child's content lands inside this element.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Exception = 0;
        int len_Exception;
        if (_Exception == null) {
            len_Exception = 0;
        } else {
            len_Exception = _Exception.size();
        }
        int idx_Forward = 0;
        int len_Forward;
        if (_Forward == null) {
            len_Forward = 0;
        } else {
            len_Forward = _Forward.size();
        }
        int idx_SetProperty = 0;
        int len_SetProperty;
        if (_SetProperty == null) {
            len_SetProperty = 0;
        } else {
            len_SetProperty = _SetProperty.size();
        }
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Exception = 0;
        int len_Exception;
        if (_Exception == null) {
            len_Exception = 0;
        } else {
            len_Exception = _Exception.size();
        }
        int idx_Forward = 0;
        int len_Forward;
        if (_Forward == null) {
            len_Forward = 0;
        } else {
            len_Forward = _Forward.size();
        }
        int idx_SetProperty = 0;
        int len_SetProperty;
        if (_SetProperty == null) {
            len_SetProperty = 0;
        } else {
            len_SetProperty = _SetProperty.size();
        }
    }

    /**
     * Lets the ID machinery ask for this object's identifier. It returns the same field as getId,
     * so null when no id was set or parsed.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports Action as the interface through which callers see this object.
     */
    public Class getPrimaryInterface() {
        return Action.class;
    }

    /**
     * Builds a validator over the cached grammar. Deserialization happens only when the static
     * field is null, so later calls on any instance reuse the grammar and only the
     * REDocumentDeclaration wrapper is new each time.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                ("" +
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static {
        // All ten checkers share the single token type instance, so each isValid call in
        // handleText applies the same test whatever the field index.
        datatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype4 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype5 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype6 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype7 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype8 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype9 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    }
    /**
     * Tracks progress through one action element with the inherited state field. States 1 to 48
     * cover the sixteen attributes, three states each: check for it, read its text, wait for its
     * end. States 49 to 55 cover the children, and 56 means the end tag was seen. Each event
     * method loops: states whose item is absent advance and re-check, until one state takes the
     * event or none fits and the base class gets it.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context) {
            // The handler keeps all parsing progress in the inherited state field and the shared
            // context. This constructor only passes the context and a fixed string to the base
            // class.
            super(context, "---------------------------------------------------------");
        }

        /**
         * Allows starting mid-element. The state is overwritten after the one-argument constructor
         * runs; for example, a start state of 49 skips every attribute check and begins with the
         * children.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ActionImpl, the object whose fields every eatText method writes.
         */
        public java.lang.Object owner() {
            return ActionImpl.this;
        }

        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Each continue re-runs the switch with the updated state, so one start tag can pass
            // through many states. A break leaves the loop, and the event goes to
            // super.enterElement.
            do {
                switch (state) {
                    case  0:
                        // State 0 accepts only the action start tag. Its attributes are pushed
                        // onto the context, so later states can look them up by name and take them
                        // one at a time.
                        if (("action" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            // Returning here leaves the pushed attributes unread. The next event
                            // of any kind reads them, because enterElement, leaveElement,
                            // leaveAttribute and handleText all check context.getAttribute in
                            // states 1 through 46.
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // Each optional attribute follows the same pattern. If present, it is
                        // eaten, which removes it from the pushed set; the state moves to the next
                        // check and the value is stored. If absent, the state just moves on. For
                        // example, with input="/in" present, this stores "/in" through eatText12
                        // and advances to 4.
                        attIdx = context.getAttribute("", "input");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText12(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText7(v);
                        } else {
                            state = 7;
                        }
                        continue;
                    case  7:
                        attIdx = context.getAttribute("", "attribute");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText13(v);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "include");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText9(v);
                        } else {
                            state = 13;
                        }
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatText6(v);
                        } else {
                            state = 16;
                        }
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "roles");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 19;
                            eatText5(v);
                        } else {
                            state = 19;
                        }
                        continue;
                    case  19:
                        // The value found by this check is stored through eatText4, which
                        // collapses whitespace and registers the result in the ID table before
                        // assigning it.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 22;
                            eatText4(v);
                        } else {
                            state = 22;
                        }
                        continue;
                    case  22:
                        // Unknown is given to consumeAttribute instead of being eaten, so its
                        // value passes through this handler's enterAttribute (state 23),
                        // handleText (the datatype checks) and leaveAttribute (state 24 to 25).
                        // The original start-tag event is then re-sent to the current handler so
                        // it carries on from the new state.
                        attIdx = context.getAttribute("", "unknown");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  25:
                        attIdx = context.getAttribute("", "forward");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 28;
                            eatText8(v);
                        } else {
                            state = 28;
                        }
                        continue;
                    case  28:
                        attIdx = context.getAttribute("", "suffix");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 31;
                            eatText1(v);
                        } else {
                            state = 31;
                        }
                        continue;
                    case  31:
                        // Same re-sending pattern as unknown. The value is checked in handleText
                        // state 32 and stored by one of eatText14 to eatText17.
                        attIdx = context.getAttribute("", "validate");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 34;
                        continue;
                    case  34:
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 37;
                            eatText10(v);
                        } else {
                            state = 37;
                        }
                        continue;
                    case  37:
                        // Same re-sending pattern. The value is checked in handleText state 38 and
                        // stored by eatText18 or eatText19.
                        attIdx = context.getAttribute("", "scope");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 40;
                        continue;
                    case  40:
                        // Path is the only attribute check with no else branch. When it is
                        // missing, the switch breaks out with state still 40, and the start tag
                        // goes to the base class instead of moving on to the children.
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 43;
                            // Here continue sits inside the found branch. Only a present path
                            // advances the machine to 43, where the name check runs at once.
                            eatText3(v);
                            continue;
                        }
                        break;
                    case  43:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 46;
                            eatText11(v);
                        } else {
                            state = 46;
                        }
                        continue;
                    case  46:
                        attIdx = context.getAttribute("", "parameter");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 49;
                            eatText2(v);
                        } else {
                            state = 49;
                        }
                        continue;
                    case  49:
                        // From 49 onward, children are read in a fixed order.
                        // spawnChildFromEnterElement creates the child object named by the class
                        // argument, and the state passed with it is the one this handler resumes
                        // in. The returned child is assigned to the matching field.
                        if (("icon" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._Icon = ((IconImpl) spawnChildFromEnterElement((IconImpl.class), 50, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No icon start tag, so move on and test the same event against
                        // display-name. Each optional child can be skipped this way.
                        state = 50;
                        continue;
                    case  50:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 51, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 51;
                        continue;
                    case  51:
                        if (("description" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 52, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 52;
                        continue;
                    case  52:
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // State 52 accepts the first set-property and resumes in 53, where
                            // further set-property elements loop back to 53. This allows any
                            // number of repeats; for example, three set-property children go 52,
                            // 53, 53, 53.
                            ActionImpl.this._getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 53, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 53;
                        continue;
                    case  53:
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 53, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An exception here ends the set-property run. A later set-property start
                        // tag would not match, because state 54 does not test for it.
                        if (("exception" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._getException().add(((ExceptionImpl) spawnChildFromEnterElement((ExceptionImpl.class), 54, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 54;
                        continue;
                    case  54:
                        if (("exception" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._getException().add(((ExceptionImpl) spawnChildFromEnterElement((ExceptionImpl.class), 54, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A forward child ends the exception run and resumes in 55. Every list
                        // entry goes through the lazily created list, so an action without such
                        // children keeps a null field.
                        if (("forward" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._getForward().add(((ForwardImpl) spawnChildFromEnterElement((ForwardImpl.class), 55, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 55;
                        continue;
                    case  55:
                        // State 55 accepts only further forward children here. Any other start
                        // tag, including a late set-property or exception, breaks out to the base
                        // class.
                        if (("forward" == ___local)&&("" == ___uri)) {
                            ActionImpl.this._getForward().add(((ForwardImpl) spawnChildFromEnterElement((ForwardImpl.class), 55, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  56:
                        // State 56 is set after the action end tag. A start tag arriving now
                        // belongs to the parent, so control goes back to it together with the
                        // event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            // Reached when no state accepted the start tag. The base handler decides what happens
            // to it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into
                // one space and keeps the length, so "a\tb" becomes "a b". An exception from the
                // conversion goes to handleParseConversionException instead of ending the method.
                ActionImpl.this._Suffix = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores the parameter attribute with the same replace normalization. It is
                // reached from state 46 in the event methods, or from handleText state 47 when the
                // value arrives as text.
                ActionImpl.this._Parameter = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores path. This runs before the state-40 check's continue, so path is set
                // before name and parameter are looked for.
                ActionImpl.this._Path = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Unlike the other attributes, the value is collapsed (leading and trailing spaces
                // dropped and inner runs merged, so "  x  y " becomes "x y"), then given to
                // context.addToIdTable. The value that call returns is what gets stored.
                ActionImpl.this._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores roles with replace normalization. It is reached from state 16, or from
                // handleText state 17.
                ActionImpl.this._Roles = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores className with replace normalization. It is reached from state 13, or
                // from handleText state 14.
                ActionImpl.this._ClassName = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores type with replace normalization. It is reached from state 4, or from
                // handleText state 5.
                ActionImpl.this._Type = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores the forward attribute into _Forward2, not into the forward child list. It
                // is reached from state 25, or from handleText state 26.
                ActionImpl.this._Forward2 = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores include with replace normalization. It is reached from state 10, or from
                // handleText state 11.
                ActionImpl.this._Include = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores prefix with replace normalization. It is reached from state 34, or from
                // handleText state 35.
                ActionImpl.this._Prefix = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores name with replace normalization. It is reached from state 43, or from
                // handleText state 44.
                ActionImpl.this._Name = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores input with replace normalization. It is reached from state 1, or from
                // handleText state 2.
                ActionImpl.this._Input = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores the attribute attribute with replace normalization. It is reached from
                // state 7, or from handleText state 8.
                ActionImpl.this._Attribute = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Uses the same attribute-reading states as enterElement, so for an empty element such
            // as <action path="/a"/>, the attributes are still read when the end tag is the first
            // event after the start tag.
            int attIdx;
            do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "input");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText12(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText7(v);
                        } else {
                            state = 7;
                        }
                        continue;
                    case  7:
                        attIdx = context.getAttribute("", "attribute");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText13(v);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "include");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText9(v);
                        } else {
                            state = 13;
                        }
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatText6(v);
                        } else {
                            state = 16;
                        }
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "roles");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 19;
                            eatText5(v);
                        } else {
                            state = 19;
                        }
                        continue;
                    case  19:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 22;
                            eatText4(v);
                        } else {
                            state = 22;
                        }
                        continue;
                    case  22:
                        attIdx = context.getAttribute("", "unknown");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // The consumed unknown attribute is run through first. Then this
                            // end-tag event is passed to the current handler, which resumes from
                            // the state that run left behind.
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  25:
                        attIdx = context.getAttribute("", "forward");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 28;
                            eatText8(v);
                        } else {
                            state = 28;
                        }
                        continue;
                    case  28:
                        attIdx = context.getAttribute("", "suffix");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 31;
                            eatText1(v);
                        } else {
                            state = 31;
                        }
                        continue;
                    case  31:
                        attIdx = context.getAttribute("", "validate");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 34;
                        continue;
                    case  34:
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 37;
                            eatText10(v);
                        } else {
                            state = 37;
                        }
                        continue;
                    case  37:
                        attIdx = context.getAttribute("", "scope");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 40;
                        continue;
                    case  40:
                        // With no path, the end tag breaks to the base class and state stays at
                        // 40, so pushed attributes are never popped here.
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 43;
                            eatText3(v);
                            continue;
                        }
                        break;
                    case  43:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 46;
                            eatText11(v);
                        } else {
                            state = 46;
                        }
                        continue;
                    case  46:
                        attIdx = context.getAttribute("", "parameter");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 49;
                            eatText2(v);
                        } else {
                            state = 49;
                        }
                        continue;
                    // By the time the end tag arrives, the optional children either were seen or
                    // were not, so each child state simply advances until 55.
                    case  49:
                        state = 50;
                        continue;
                    case  50:
                        state = 51;
                        continue;
                    case  51:
                        state = 52;
                        continue;
                    case  52:
                        state = 53;
                        continue;
                    case  53:
                        state = 54;
                        continue;
                    case  54:
                        state = 55;
                        continue;
                    case  55:
                        // Only the action end tag completes the element. The attributes pushed in
                        // state 0 are popped, which keeps the context's attribute stack balanced,
                        // and state 56 marks the element as finished.
                        if (("action" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 56;
                            return ;
                        }
                        break;
                    case  56:
                        // An end tag seen after completion belongs to the parent element, so it
                        // goes back to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Handles an attribute that arrives as an event. A matching name moves from check
            // state N to N+1, where handleText stores its text; a non-matching name skips on to
            // the next check. For example, enterAttribute for type in state 1 skips input (1 to
            // 4), matches at 4 and lands in 5.
            do {
                switch (state) {
                    case  1:
                        if (("input" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10:
                        if (("include" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16:
                        if (("roles" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19:
                        // The name tested here is the one whose value handleText state 20 stores
                        // through eatText4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    case  22:
                        if (("unknown" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    case  25:
                        if (("forward" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return ;
                        }
                        state = 28;
                        continue;
                    case  28:
                        if (("suffix" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return ;
                        }
                        state = 31;
                        continue;
                    case  31:
                        if (("validate" == ___local)&&("" == ___uri)) {
                            state = 32;
                            return ;
                        }
                        state = 34;
                        continue;
                    case  34:
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 35;
                            return ;
                        }
                        state = 37;
                        continue;
                    case  37:
                        if (("scope" == ___local)&&("" == ___uri)) {
                            state = 38;
                            return ;
                        }
                        state = 40;
                        continue;
                    case  40:
                        // Path again has no skip branch. Any other attribute name in state 40
                        // breaks out to the base class.
                        if (("path" == ___local)&&("" == ___uri)) {
                            state = 41;
                            return ;
                        }
                        break;
                    case  43:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 44;
                            return ;
                        }
                        state = 46;
                        continue;
                    case  46:
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            state = 47;
                            return ;
                        }
                        state = 49;
                        continue;
                    // Child states ignore attributes and advance to 55. State 55 has no case in
                    // this switch, so the event then goes to the base class.
                    case  49:
                        state = 50;
                        continue;
                    case  50:
                        state = 51;
                        continue;
                    case  51:
                        state = 52;
                        continue;
                    case  52:
                        state = 53;
                        continue;
                    case  53:
                        state = 54;
                        continue;
                    case  54:
                        state = 55;
                        continue;
                    case  56:
                        // After completion, attribute events belong to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // States 3, 6 and so on up to 48 are entered after handleText has stored a value. The
            // matching attribute end moves on to the next check state. The check states also
            // appear here, so pending pushed attributes are still read if this event comes first.
            int attIdx;
            do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "input");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText12(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  3:
                        // Only the end of input leaves state 3. Any other name breaks to the base
                        // class, and the machine stays waiting.
                        if (("input" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText7(v);
                        } else {
                            state = 7;
                        }
                        continue;
                    case  6:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "attribute");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText13(v);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  9:
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "include");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText9(v);
                        } else {
                            state = 13;
                        }
                        continue;
                    case  12:
                        if (("include" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatText6(v);
                        } else {
                            state = 16;
                        }
                        continue;
                    case  15:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "roles");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 19;
                            eatText5(v);
                        } else {
                            state = 19;
                        }
                        continue;
                    case  18:
                        if (("roles" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 22;
                            eatText4(v);
                        } else {
                            state = 22;
                        }
                        continue;
                    case  21:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22:
                        attIdx = context.getAttribute("", "unknown");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Same re-sending as in enterElement. The consumed unknown attribute
                            // is run through, then this end-of-attribute event goes to the current
                            // handler.
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  24:
                        if (("unknown" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  25:
                        attIdx = context.getAttribute("", "forward");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 28;
                            eatText8(v);
                        } else {
                            state = 28;
                        }
                        continue;
                    case  27:
                        if (("forward" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        break;
                    case  28:
                        attIdx = context.getAttribute("", "suffix");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 31;
                            eatText1(v);
                        } else {
                            state = 31;
                        }
                        continue;
                    case  30:
                        if (("suffix" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        break;
                    case  31:
                        attIdx = context.getAttribute("", "validate");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 34;
                        continue;
                    case  33:
                        if (("validate" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        break;
                    case  34:
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 37;
                            eatText10(v);
                        } else {
                            state = 37;
                        }
                        continue;
                    case  36:
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        break;
                    case  37:
                        attIdx = context.getAttribute("", "scope");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 40;
                        continue;
                    case  39:
                        if (("scope" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return ;
                        }
                        break;
                    case  40:
                        // A missing path again stops progress at 40 and hands the event to the
                        // base class.
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 43;
                            eatText3(v);
                            continue;
                        }
                        break;
                    case  42:
                        // The end of the path attribute moves to 43, where name and parameter are
                        // checked next.
                        if (("path" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return ;
                        }
                        break;
                    case  43:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 46;
                            eatText11(v);
                        } else {
                            state = 46;
                        }
                        continue;
                    case  45:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 46;
                            return ;
                        }
                        break;
                    case  46:
                        attIdx = context.getAttribute("", "parameter");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 49;
                            eatText2(v);
                        } else {
                            state = 49;
                        }
                        continue;
                    case  48:
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            state = 49;
                            return ;
                        }
                        break;
                    case  49:
                        state = 50;
                        continue;
                    case  50:
                        state = 51;
                        continue;
                    case  51:
                        state = 52;
                        continue;
                    case  52:
                        state = 53;
                        continue;
                    case  53:
                        state = 54;
                        continue;
                    case  54:
                        state = 55;
                        continue;
                    case  56:
                        // After completion, this event belongs to the parent.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text is either an attribute value, in the N+1 states where enterAttribute left the
            // machine, or element content. A RuntimeException anywhere in the loop goes to
            // handleUnexpectedTextException together with the text.
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "input");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText12(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  2:
                            // State 2 is reached only through enterAttribute for input. The text
                            // is that attribute's value, stored by eatText12, and the machine then
                            // waits in 3 for leaveAttribute.
                            state = 3;
                            eatText12(value);
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText7(v);
                            } else {
                                state = 7;
                            }
                            continue;
                        case  5:
                            state = 6;
                            eatText7(value);
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "attribute");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText13(v);
                            } else {
                                state = 10;
                            }
                            continue;
                        case  8:
                            state = 9;
                            eatText13(value);
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "include");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 13;
                                eatText9(v);
                            } else {
                                state = 13;
                            }
                            continue;
                        case  11:
                            state = 12;
                            eatText9(value);
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 16;
                                eatText6(v);
                            } else {
                                state = 16;
                            }
                            continue;
                        case  14:
                            state = 15;
                            eatText6(value);
                            return ;
                        case  16:
                            attIdx = context.getAttribute("", "roles");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 19;
                                eatText5(v);
                            } else {
                                state = 19;
                            }
                            continue;
                        case  17:
                            state = 18;
                            eatText5(value);
                            return ;
                        case  19:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 22;
                                eatText4(v);
                            } else {
                                state = 22;
                            }
                            continue;
                        case  20:
                            state = 21;
                            eatText4(value);
                            return ;
                        case  22:
                            attIdx = context.getAttribute("", "unknown");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The consumed unknown attribute is run through first, then this
                                // text is passed to the current handler's text method.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 25;
                            continue;
                        case  23:
                            // The value of unknown is tested against four checkers in turn. The
                            // first that accepts it decides which eatText stores it, and state
                            // moves to 24. If none accepts, the method returns without storing
                            // anything and state stays at 23.
                            if (datatype6 .isValid(value, null)) {
                                state = 24;
                                eatText20(value);
                                return ;
                            }
                            if (datatype7 .isValid(value, null)) {
                                state = 24;
                                eatText21(value);
                                return ;
                            }
                            if (datatype8 .isValid(value, null)) {
                                state = 24;
                                eatText22(value);
                                return ;
                            }
                            if (datatype9 .isValid(value, null)) {
                                state = 24;
                                eatText23(value);
                                return ;
                            }
                            return ;
                        case  25:
                            attIdx = context.getAttribute("", "forward");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 28;
                                eatText8(v);
                            } else {
                                state = 28;
                            }
                            continue;
                        case  26:
                            state = 27;
                            eatText8(value);
                            return ;
                        case  28:
                            attIdx = context.getAttribute("", "suffix");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 31;
                                eatText1(v);
                            } else {
                                state = 31;
                            }
                            continue;
                        case  29:
                            state = 30;
                            eatText1(value);
                            return ;
                        case  31:
                            attIdx = context.getAttribute("", "validate");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 34;
                            continue;
                        case  32:
                            // Validate text is handled the same way: the first accepting checker
                            // among 0 to 3 picks eatText14 to eatText17 and moves to 33. A value
                            // none accepts is dropped, and state stays at 32.
                            if (datatype0 .isValid(value, null)) {
                                state = 33;
                                eatText14(value);
                                return ;
                            }
                            if (datatype1 .isValid(value, null)) {
                                state = 33;
                                eatText15(value);
                                return ;
                            }
                            if (datatype2 .isValid(value, null)) {
                                state = 33;
                                eatText16(value);
                                return ;
                            }
                            if (datatype3 .isValid(value, null)) {
                                state = 33;
                                eatText17(value);
                                return ;
                            }
                            return ;
                        case  34:
                            attIdx = context.getAttribute("", "prefix");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 37;
                                eatText10(v);
                            } else {
                                state = 37;
                            }
                            continue;
                        case  35:
                            state = 36;
                            eatText10(value);
                            return ;
                        case  37:
                            attIdx = context.getAttribute("", "scope");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 40;
                            continue;
                        case  38:
                            // Scope text tries checkers 4 and 5 in turn. Either one stores through
                            // eatText18 or eatText19 and moves to 39; a value neither accepts is
                            // dropped, and state stays at 38.
                            if (datatype4 .isValid(value, null)) {
                                state = 39;
                                eatText18(value);
                                return ;
                            }
                            if (datatype5 .isValid(value, null)) {
                                state = 39;
                                eatText19(value);
                                return ;
                            }
                            return ;
                        case  40:
                            attIdx = context.getAttribute("", "path");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 43;
                                eatText3(v);
                                continue;
                            }
                            // With no path attribute the text is dropped and state stays at 40.
                            // The event does not reach the base class, unlike in enterElement and
                            // leaveElement.
                            return ;
                        case  41:
                            state = 42;
                            eatText3(value);
                            return ;
                        case  43:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 46;
                                eatText11(v);
                            } else {
                                state = 46;
                            }
                            continue;
                        case  44:
                            state = 45;
                            eatText11(value);
                            return ;
                        case  46:
                            attIdx = context.getAttribute("", "parameter");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 49;
                                eatText2(v);
                            } else {
                                state = 49;
                            }
                            continue;
                        case  47:
                            state = 48;
                            eatText2(value);
                            return ;
                        // Element text between children is not stored. The child states advance to
                        // 55, which has no case here, so the default branch returns.
                        case  49:
                            state = 50;
                            continue;
                        case  50:
                            state = 51;
                            continue;
                        case  51:
                            state = 52;
                            continue;
                        case  52:
                            state = 53;
                            continue;
                        case  53:
                            state = 54;
                            continue;
                        case  54:
                            state = 55;
                            continue;
                        case  56:
                            // After completion, text belongs to the parent element.
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText14(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // All four validate stores do the same thing: collapse whitespace, so " x  y "
                // becomes "x y", and keep the result as a string. Which one runs depends only on
                // which checker in state 32 accepted first.
                ActionImpl.this._Validate = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Validate = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Validate = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Validate = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Both scope stores collapse whitespace and assign the same field. eatText18 runs
                // when checker 4 accepts, eatText19 when only checker 5 does.
                ActionImpl.this._Scope = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Scope = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // All four unknown stores collapse whitespace into _Unknown. The one chosen
                // depends on which of checkers 6 to 9 first accepted the text in state 23.
                ActionImpl.this._Unknown = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText21(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Unknown = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Unknown = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText23(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ActionImpl.this._Unknown = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
