/*
 * Holds one MIP entry of the configschema namespace as a mutable bean and converts it to and from
 * XML through the JAXB runtime. Callers fill and read the fields through setters and getters, and
 * serializeAttributes and serializeElements write them back out. Optional booleans and the
 * description are left out when unset. The inner Unmarshaller is a state machine driven by enter,
 * leave and text callbacks. It first takes whichever of the four attributes are present, then the
 * three required elements in fixed order, then any mix of optional elements, handing child content
 * to ParameterDefsTypeImpl and KeyValueTypeImpl. The name attribute doubles as the object's XML ID
 * on both read and write.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPTypeImpl implements MIPType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

  protected boolean _Enabled;
  protected String _Description;
  protected String _DescriptorName;
  protected boolean _Configurable;
  protected String _DisplayName;
  protected String _Name;
  /**
   * Holds ParameterDefsTypeImpl objects after unmarshalling, but serializeElements accepts any
   * XMLSerializable item, writing Element items as they are and wrapping the others in a
   * parameters element.
   */
  protected ListImpl _Parameters;
  protected String _DescriptorFile;
  protected String _Type;
  protected boolean _UseRootLoader;
  /**
   * Filled with KeyValueTypeImpl objects by the unmarshaller, and written like _Parameters but
   * with a configParameter wrapper.
   */
  protected ListImpl _ConfigParameter;
  protected boolean _Singleton;
  /**
   * Each has_ flag records that its boolean was set or parsed, so an absent value can be told from
   * false; the serializer checks the flags for configurable, useRootLoader and singleton.
   */
  protected boolean has_Enabled;
  protected boolean has_Configurable;
  protected boolean has_UseRootLoader;
  protected boolean has_Singleton;

  /**
   * Grammar read once when the class loads and shared by every validator that createRawValidator
   * builds.
   */
  private static final Grammar schemaFragment = SchemaFragment.deserialize((    ""));

  /**
   * Both lists start empty rather than null, so the getters and the size() calls in the serializer
   * work on a fresh object.
   */
  public MIPTypeImpl() {
    _Parameters = new ListImpl(new ArrayList());
    _ConfigParameter = new ListImpl(new ArrayList());
  }

  public String getDisplayName() {
    return _DisplayName;
  }

  public void setDisplayName(String newValue) {
    _DisplayName = newValue;
  }

  public String getType() {
    return _Type;
  }

  public void setType(String newValue) {
    _Type = newValue;
  }

  public String getDescriptorFile() {
    return _DescriptorFile;
  }

  public void setDescriptorFile(String newValue) {
    _DescriptorFile = newValue;
  }

  /**
   * When no value was set or parsed, the default comes from the literal "true" run through
   * whitespace collapsing and parseBoolean, so an unset flag reads as true. isEnabled,
   * isUseRootLoader and isSingleton have no such default and return false.
   */
  public boolean isConfigurable() {
    if (has_Configurable) {
      return _Configurable;
    } else {
      return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("true")));
    }
  }

  public void setConfigurable(boolean newValue) {
    _Configurable = newValue;
    has_Configurable = true;
  }

  /**
   * Returns the live backing list, so callers add or remove parameters through it; there is no
   * setter.
   */
  public List getParameters() {
    return _Parameters;
  }

  public String getDescription() {
    return _Description;
  }

  public void setDescription(String newValue) {
    _Description = newValue;
  }

  public List getConfigParameter() {
    return _ConfigParameter;
  }

  public String getDescriptorName() {
    return _DescriptorName;
  }

  public void setDescriptorName(String newValue) {
    _DescriptorName = newValue;
  }

  public boolean isEnabled() {
    return _Enabled;
  }

  public void setEnabled(boolean newValue) {
    _Enabled = newValue;
    has_Enabled = true;
  }

  public boolean isUseRootLoader() {
    return _UseRootLoader;
  }

  public void setUseRootLoader(boolean newValue) {
    _UseRootLoader = newValue;
    has_UseRootLoader = true;
  }

  public boolean isSingleton() {
    return _Singleton;
  }

  public void setSingleton(boolean newValue) {
    _Singleton = newValue;
    has_Singleton = true;
  }

  public String getName() {
    return _Name;
  }

  public void setName(String newValue) {
    _Name = newValue;
  }

  /**
   * A fresh state machine is made for each unmarshalling pass, and it writes straight into this
   * object's fields.
   */
  public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
    return new Unmarshaller(context);
  }

  public Class getPrimaryInterfaceClass() {
    return PRIMARY_INTERFACE_CLASS();
  }

  /**
   * Element order here must match the order the Unmarshaller accepts: descriptorName,
   * descriptorFile and displayName first, then the optional ones. The three required elements are
   * always written, even when their fields are null.
   */
  public void serializeElements(XMLSerializer context)
      throws SAXException
  {
    int idx_Parameters = 0;
    final int len_Parameters = _Parameters.size();
    int idx_ConfigParameter = 0;
    final int len_ConfigParameter = _ConfigParameter.size();
    context.startElement("http://www.renvolin.com/ns/configschema", "descriptorName");
    context.endAttributes();
    try {
      context.text(((String) _DescriptorName));
    } catch (Exception e) {
      // A failed conversion is passed to the runtime's handler rather than aborting the whole
      // document here.
      Util.handlePrintConversionException(this, e, context);
    }
    context.endElement();
    context.startElement("http://www.renvolin.com/ns/configschema", "descriptorFile");
    context.endAttributes();
    try {
      context.text(((String) _DescriptorFile));
    } catch (Exception e) {
      Util.handlePrintConversionException(this, e, context);
    }
    context.endElement();
    context.startElement("http://www.renvolin.com/ns/configschema", "displayName");
    context.endAttributes();
    try {
      context.text(((String) _DisplayName));
    } catch (Exception e) {
      Util.handlePrintConversionException(this, e, context);
    }
    context.endElement();
    // The description is left out when null. useRootLoader and singleton below are left out unless
    // their has_ flag is set, so a value of false that was explicitly set is still written.
    if (_Description != null) {
      context.startElement("http://www.renvolin.com/ns/configschema", "description");
      context.endAttributes();
      try {
        context.text(((String) _Description));
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endElement();
    }
    if (has_UseRootLoader) {
      context.startElement("http://www.renvolin.com/ns/configschema", "useRootLoader");
      context.endAttributes();
      try {
        context.text(DatatypeConverter.printBoolean(((boolean) _UseRootLoader)));
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endElement();
    }
    if (has_Singleton) {
      context.startElement("http://www.renvolin.com/ns/configschema", "singleton");
      context.endAttributes();
      try {
        context.text(DatatypeConverter.printBoolean(((boolean) _Singleton)));
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endElement();
    }
    // The index moves by exactly one per item. An item that is an Element writes its own tag. Any
    // other item gets a parameters wrapper whose attributes and body both come from that same
    // item, which is why idx_ParametersAttr copies the index instead of advancing it. With three
    // non-Element items, for example, three separate wrappers are written.
    while (idx_Parameters != len_Parameters) {
      if (_Parameters.get(idx_Parameters) instanceof Element) {
        context.childAsElements(((XMLSerializable) _Parameters.get(idx_Parameters++)));
      } else {
        context.startElement("http://www.renvolin.com/ns/configschema", "parameters");
        int idx_ParametersAttr = idx_Parameters;
        context.childAsAttributes(((XMLSerializable) _Parameters.get(idx_ParametersAttr++)));
        context.endAttributes();
        context.childAsElements(((XMLSerializable) _Parameters.get(idx_Parameters++)));
        context.endElement();
      }
    }
    // Same scheme as the parameters loop, using the configParameter wrapper.
    while (idx_ConfigParameter != len_ConfigParameter) {
      if (_ConfigParameter.get(idx_ConfigParameter) instanceof Element) {
        context.childAsElements(((XMLSerializable) _ConfigParameter.get(idx_ConfigParameter++)));
      } else {
        context.startElement("http://www.renvolin.com/ns/configschema", "configParameter");
        int idx_ConfigParameterAttr = idx_ConfigParameter;
        context.childAsAttributes(((XMLSerializable) _ConfigParameter.get(idx_ConfigParameterAttr++)));
        context.endAttributes();
        context.childAsElements(((XMLSerializable) _ConfigParameter.get(idx_ConfigParameter++)));
        context.endElement();
      }
    }
  }

  /**
   * Called before the element body. configurable is written only when has_Configurable is set,
   * while enabled is always written, as false when it was never set.
   */
  public void serializeAttributes(XMLSerializer context)
      throws SAXException
  {
    int idx_Parameters = 0;
    final int len_Parameters = _Parameters.size();
    int idx_ConfigParameter = 0;
    final int len_ConfigParameter = _ConfigParameter.size();
    if (has_Configurable) {
      context.startAttribute("", "configurable");
      try {
        context.text(DatatypeConverter.printBoolean(((boolean) _Configurable)));
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    context.startAttribute("", "enabled");
    try {
      context.text(DatatypeConverter.printBoolean(((boolean) _Enabled)));
    } catch (Exception e) {
      Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    context.startAttribute("", "type");
    try {
      context.text(((String) _Type));
    } catch (Exception e) {
      Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    context.startAttribute("", "name");
    try {
      // onID registers the name with the serializer as this object's ID before emitting it,
      // matching what ____jaxb____getId returns.
      context.text(context.onID(((String) _Name)));
    } catch (Exception e) {
      Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
  }

  public void serializeAttributeBodies(XMLSerializer context)
      throws SAXException
  {
    int idx_Parameters = 0;
    final int len_Parameters = _Parameters.size();
    int idx_ConfigParameter = 0;
    final int len_ConfigParameter = _ConfigParameter.size();
  }

  /**
   * Uses the name attribute as the object's XML ID, the same value that addToIdTable registers
   * during unmarshalling.
   */
  public String ____jaxb____getId() {
    return _Name;
  }

  public Class getPrimaryInterface() {
    return PRIMARY_INTERFACE_CLASS();
  }

  /**
   * Each call builds a new declaration over the shared schemaFragment grammar.
   */
  public DocumentDeclaration createRawValidator() {
    return new REDocumentDeclaration(schemaFragment);
  }

  /**
   * Loads the interface class on first use and caches it in miptypeClass. Concurrent first calls
   * can each load it, but they store the same Class.
   */
  private static final Class PRIMARY_INTERFACE_CLASS() {
    return ((miptypeClass == null)?(miptypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPType")):miptypeClass);
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
   * as its cause, so callers need no throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * The state field drives the parse. State 0 takes attributes and then descriptorName (3, 4),
   * descriptorFile (5 to 7) and displayName (8 to 10). State 11 is the only state that accepts
   * optional elements and the only one that hands unknown input back to the parent.
   */
  public class Unmarshaller
      extends ContentHandlerEx
  {


    public Unmarshaller(UnmarshallingContext context) {
      super(context, "----------------------------");
    }

    protected UnmarshallableObject owner() {
      return MIPTypeImpl.this;
    }

    /**
     * Names are compared with ==, so this relies on the context passing interned strings. Each
     * accepted start tag pushes its attributes, and the matching leaveElement pops them.
     */
    public void enterElement(String ___uri, String ___local, Attributes __atts)
        throws UnreportedException
    {
      switch (state) {
        case  5:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorFile" == ___local)) {
            context.pushAttributes(__atts);
            state = 6;
            return ;
          }
          break;
        case  8:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("displayName" == ___local)) {
            context.pushAttributes(__atts);
            state = 9;
            return ;
          }
          break;
        case  0:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorName" == ___local)) {
            context.pushAttributes(__atts);
            state = 3;
            return ;
          }
          break;
        // description, useRootLoader, singleton, parameters and configParameter all lead back to
        // state 11, so they may come in any order and repeat. A repeated scalar overwrites the
        // earlier value, and each parameters or configParameter wrapper appends to its list.
        case  11:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("description" == ___local)) {
            context.pushAttributes(__atts);
            state = 16;
            return ;
          }
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("useRootLoader" == ___local)) {
            context.pushAttributes(__atts);
            state = 12;
            return ;
          }
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("singleton" == ___local)) {
            context.pushAttributes(__atts);
            state = 14;
            return ;
          }
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("parameters" == ___local)) {
            context.pushAttributes(__atts);
            state = 18;
            return ;
          }
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("configParameter" == ___local)) {
            context.pushAttributes(__atts);
            state = 20;
            return ;
          }
          // Any other element in state 11 ends this object, and the parent's state machine handles
          // that element.
          revertToParentFromEnterElement(___uri, ___local, __atts);
          return ;
        // Both a parameter and a name start tag spawn a ParameterDefsTypeImpl child whose return
        // state is 19. From 19 only the closing parameters tag is accepted, so each wrapper holds
        // one child.
        case  18:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("parameter" == ___local)) {
            _Parameters.add(((ParameterDefsTypeImpl) spawnChildFromEnterElement(((parameterDefsTypeImplClass == null)?(parameterDefsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ParameterDefsTypeImpl")):parameterDefsTypeImplClass), 19, ___uri, ___local, __atts)));
            return ;
          }
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("name" == ___local)) {
            _Parameters.add(((ParameterDefsTypeImpl) spawnChildFromEnterElement(((parameterDefsTypeImplClass == null)?(parameterDefsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ParameterDefsTypeImpl")):parameterDefsTypeImplClass), 19, ___uri, ___local, __atts)));
            return ;
          }
          break;
        case  20:
          // The key child is matched in the configuration namespace, not the configschema one used
          // everywhere else here.
          if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("key" == ___local)) {
            _ConfigParameter.add(((KeyValueTypeImpl) spawnChildFromEnterElement(((keyValueTypeImplClass == null)?(keyValueTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.KeyValueTypeImpl")):keyValueTypeImplClass), 21, ___uri, ___local, __atts)));
            return ;
          }
          break;
      }
      // Any tag not matched for the current state falls through to the base handler.
      super.enterElement(___uri, ___local, __atts);
    }

    public void leaveElement(String ___uri, String ___local)
        throws UnreportedException
    {
      switch (state) {
        case  10:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("displayName" == ___local)) {
            context.popAttributes();
            state = 11;
            return ;
          }
          break;
        case  17:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("description" == ___local)) {
            context.popAttributes();
            state = 11;
            return ;
          }
          break;
        case  7:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorFile" == ___local)) {
            context.popAttributes();
            state = 8;
            return ;
          }
          break;
        case  4:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorName" == ___local)) {
            context.popAttributes();
            state = 5;
            return ;
          }
          break;
        case  19:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("parameters" == ___local)) {
            context.popAttributes();
            state = 11;
            return ;
          }
          break;
        // An end tag seen in state 11 belongs to the parent, for example the end of the element
        // that contains this one.
        case  11:
          revertToParentFromLeaveElement(___uri, ___local);
          return ;
        case  21:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("configParameter" == ___local)) {
            context.popAttributes();
            state = 11;
            return ;
          }
          break;
        case  15:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("singleton" == ___local)) {
            context.popAttributes();
            state = 11;
            return ;
          }
          break;
        case  13:
          if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("useRootLoader" == ___local)) {
            context.popAttributes();
            state = 11;
            return ;
          }
          break;
      }
      super.leaveElement(___uri, ___local);
    }

    /**
     * Attributes are accepted only in state 0, so the attributes are all read before any child
     * element moves the state past 0.
     */
    public void enterAttribute(String ___uri, String ___local)
        throws UnreportedException
    {
      switch (state) {
        case  0:
          if (("" == ___uri)&&("type" == ___local)) {
            state = 24;
            return ;
          }
          if (("" == ___uri)&&("configurable" == ___local)) {
            state = 1;
            return ;
          }
          if (("" == ___uri)&&("name" == ___local)) {
            state = 26;
            return ;
          }
          if (("" == ___uri)&&("enabled" == ___local)) {
            state = 22;
            return ;
          }
          break;
        case  11:
          revertToParentFromEnterAttribute(___uri, ___local);
          return ;
      }
      super.enterAttribute(___uri, ___local);
    }

    public void leaveAttribute(String ___uri, String ___local)
        throws UnreportedException
    {
      // Each attribute's leave step calls goto0, which resets the state and pulls the next pending
      // attribute, so the attributes are read one after another.
      switch (state) {
        case  2:
          if (("" == ___uri)&&("configurable" == ___local)) {
            goto0();
            return ;
          }
          break;
        case  11:
          revertToParentFromLeaveAttribute(___uri, ___local);
          return ;
        case  23:
          if (("" == ___uri)&&("enabled" == ___local)) {
            goto0();
            return ;
          }
          break;
        case  27:
          if (("" == ___uri)&&("name" == ___local)) {
            goto0();
            return ;
          }
          break;
        case  25:
          if (("" == ___uri)&&("type" == ___local)) {
            goto0();
            return ;
          }
          break;
      }
      super.leaveAttribute(___uri, ___local);
    }

    /**
     * Text in a state not listed below is ignored without error. A conversion failure goes to
     * handleParseConversionException, and the state still advances, leaving the field at its
     * previous value.
     */
    public void text(String value)
        throws UnreportedException
    {
      try {
        switch (state) {
          case  12:
            try {
              // Whitespace is collapsed before parsing, so " true " parses as true;
              // has_UseRootLoader is set only if the parse succeeds.
              _UseRootLoader = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
              has_UseRootLoader = true;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 13;
            return ;
          case  6:
            try {
              // Element text for descriptorFile, displayName, descriptorName and description is
              // stored as is, with no whitespace collapsing, unlike type and name.
              _DescriptorFile = value;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 7;
            return ;
          case  9:
            try {
              _DisplayName = value;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 10;
            return ;
          case  3:
            try {
              _DescriptorName = value;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 4;
            return ;
          case  26:
            try {
              // The collapsed name is registered as an ID with the context, and the field keeps
              // the value the context returns.
              _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 27;
            return ;
          case  22:
            try {
              _Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
              has_Enabled = true;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 23;
            return ;
          case  11:
            revertToParentFromText(value);
            return ;
          case  16:
            try {
              _Description = value;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 17;
            return ;
          case  24:
            try {
              _Type = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 25;
            return ;
          case  14:
            try {
              _Singleton = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
              has_Singleton = true;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 15;
            return ;
          case  1:
            try {
              _Configurable = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
              has_Configurable = true;
            } catch (Exception e) {
              handleParseConversionException(e);
            }
            state = 2;
            // Unlike the other cases this one breaks instead of returning, and reaches the same
            // end because nothing follows the switch.
            break;
        }
      } catch (RuntimeException e) {
        // Runtime failures that escape the inner handlers are reported as unexpected text, not
        // rethrown.
        handleUnexpectedTextException(value, e);
      }
    }

    /**
     * Called when a spawned child finishes. The states 19 and 21 given at spawn time are restored
     * here so the closing wrapper tag can be matched.
     */
    public void leaveChild(int nextState)
        throws UnreportedException
    {
      switch (nextState) {
        case  19:
          state = 19;
          return ;
        case  21:
          state = 21;
          return ;
      }
      super.leaveChild(nextState);
    }

    // Back to the initial state; feeds the next still unconsumed attribute, if any.
    private void goto0()
        throws UnreportedException
    {
      // Order of checks: configurable, enabled, type, name. Only one attribute is consumed per
      // call, and the next one is pulled when that attribute's leave step calls goto0 again. When
      // none is pending the state stays 0, ready for descriptorName.
      state = 0;
      int idx = context.getAttribute("", "configurable");
      if (idx >= 0) {
        context.consumeAttribute(idx);
        return ;
      }
      idx = context.getAttribute("", "enabled");
      if (idx >= 0) {
        context.consumeAttribute(idx);
        return ;
      }
      idx = context.getAttribute("", "type");
      if (idx >= 0) {
        context.consumeAttribute(idx);
        return ;
      }
      idx = context.getAttribute("", "name");
      if (idx >= 0) {
        context.consumeAttribute(idx);
        return ;
      }
    }

  }

  /**
   * Lazily loaded Class caches, filled on first use by PRIMARY_INTERFACE_CLASS and by the
   * child-spawning branches in enterElement.
   */
  static Class miptypeClass;
  static Class parameterDefsTypeImplClass;
  static Class keyValueTypeImplClass;
}
