/*
 * Binds an entity that holds one meta-class reference and a list of child objects to XML in both
 * directions. serializeElements writes each list entry and then the type. Any value that is not
 * itself a javax.xml.bind.Element is wrapped in an idMap or type element. The inner Unmarshaller
 * runs a small state machine over SAX-style events, spawning child objects for name elements and
 * storing them in the enclosing instance's _IdMap or _Type. Class objects used for reflective
 * creation are looked up lazily through class$ and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlManagedEntity;
import com.renvolin.xmlbinding.xsd.XmlMetaClass;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XmlManagedEntityImpl implements XmlManagedEntity, UnmarshallableObject, XMLSerializable, ValidatableObject {

  /**
   * Set either by setType or by the unmarshaller when it reads the name child of a type element;
   * while it is null, serializeElements writes no type output.
   */
  protected XmlMetaClass _Type;
  /**
   * Starts empty and is backed by an ArrayList; getIdMap returns this same list object, so changes
   * made by callers appear in the next serialization.
   */
  protected ListImpl _IdMap = new ListImpl(new ArrayList());

  public XmlMetaClass getType() {
    return _Type;
  }

  public void setType(XmlMetaClass value) {
    _Type = value;
  }

  public List getIdMap() {
    return _IdMap;
  }

  /**
   * Each call builds a new Unmarshaller tied to this instance, so its events write straight into
   * this object's fields.
   */
  public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
    return new Unmarshaller((context));
  }

  public Class getPrimaryInterfaceClass() {
    return PRIMARY_INTERFACE_CLASS();
  }

  public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
    throws SAXException {
    // The list is walked once, and idx advances by exactly one per entry in both branches, so the
    // loop ends when idx reaches len. Every entry is cast to XMLSerializable.
    int idx = 0;
    int len = _IdMap.size();
    while (idx != len) {
      if (_IdMap.get(idx)instanceof javax.xml.bind.Element) {
        context.childAsElements(((XMLSerializable) _IdMap.get(idx++)));
      } else {
        context.startElement("", "idMap");
        // idx_7 is a copy, so the attribute pass reads the same entry that the element pass then
        // reads with idx++; for example, at idx 0 both calls see entry 0 and idx becomes 1.
        int idx_7 = idx;
        context.childAsAttributes(((XMLSerializable) _IdMap.get(idx_7++)));
        context.endAttributes();
        context.childAsElements(((XMLSerializable) _IdMap.get(idx++)));
        context.endElement();
      }
    }
    // The type is written after all list entries; a non-Element type is wrapped as a type element,
    // with its attributes ended before its children are written.
    if (_Type != null) {
      if (_Type instanceof javax.xml.bind.Element) {
        context.childAsElements(((XMLSerializable) _Type));
      } else {
        context.startElement("", "type");
        context.childAsAttributes(((XMLSerializable) _Type));
        context.endAttributes();
        context.childAsElements(((XMLSerializable) _Type));
        context.endElement();
      }
    }
  }

  public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
    throws SAXException {
    int idx = 0;
    int len = _IdMap.size();
  }

  public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
    throws SAXException {
    int idx = 0;
    int len = _IdMap.size();
  }

  /**
   * Validation uses the static schemaFragment grammar, which is built once when the class is
   * initialised.
   */
  public DocumentDeclaration createRawValidator() {
    return new com.sun.msv.verifier.regexp.REDocumentDeclaration(XmlManagedEntityImpl.schemaFragment);
  }
  private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");

  public class Unmarshaller extends ContentHandlerEx {

    public Unmarshaller(UnmarshallingContext context) {
      super(context, "-----");
    }

    protected UnmarshallableObject owner() {
      return XmlManagedEntityImpl.this;
    }

    public void enterElement(String ___uri, String ___local, Attributes __atts)
      throws UnreportedException {
      // State 0 lies between children. A type element moves to state 3 and an idMap element to
      // state 1, and each pushes its attributes onto the context until the matching leaveElement
      // pops them. Any other element is handed back to the parent handler.
      switch (this.state) {
        case (0) :
          if (("" == ___uri) && ("type" == ___local)) {
            context.pushAttributes(__atts);
            state = 3;
            return ;
          }
          if (("" == ___uri) && ("idMap" == ___local)) {
            context.pushAttributes(__atts);
            state = 1;
            return ;
          }
          revertToParentFromEnterElement(___uri, ___local, __atts);
          return ;
        case  2 :
          break;
        case  4 :
          break;
        case  1 :
          // Inside idMap, a name element spawns a NameValueImpl child whose result is appended at
          // once; 2 is the state to resume in when that child finishes, through leaveChild.
          if (("" == ___uri) && ("name" == ___local)) {
            XmlManagedEntityImpl.this._IdMap.add(((NameValueImpl) spawnChildFromEnterElement(((XmlManagedEntityImpl.nameValueImplClass == null) ? (XmlManagedEntityImpl.nameValueImplClass = XmlManagedEntityImpl.class$("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")) : XmlManagedEntityImpl.nameValueImplClass), 2, ___uri, ___local, __atts)));
            return ;
          }
          break;
        case  3 :
          if (("" == ___uri) && ("name" == ___local)) {
            // Same pattern as idMap, but the result replaces _Type, so a second type element
            // overwrites the first.
            XmlManagedEntityImpl.this._Type = ((XmlMetaClassImpl) spawnChildFromEnterElement(((XmlManagedEntityImpl.xmlMetaClassImplClass == null) ? (XmlManagedEntityImpl.xmlMetaClassImplClass = XmlManagedEntityImpl.class$("com.renvolin.xmlbinding.xsd.impl.XmlMetaClassImpl")) : XmlManagedEntityImpl.xmlMetaClassImplClass), 4, ___uri, ___local, __atts));
            return ;
          }
          break;
      }
      super.enterElement(___uri, ___local, __atts);
    }

    public void leaveElement(String ___uri, String ___local)
      throws UnreportedException {
      // States 2 and 4 mean the name child has finished, so the closing idMap or type tag pops the
      // attributes and returns to state 0. For idMap the full cycle is 0, 1, child, 2, 0.
      switch (this.state) {
        case (0) :
          revertToParentFromLeaveElement(___uri, ___local);
          return ;
        case  2 :
          if (("" == ___uri) && ("idMap" == ___local)) {
            context.popAttributes();
            state = 0;
            return ;
          }
          break;
        case  4 :
          if (("" == ___uri) && ("type" == ___local)) {
            context.popAttributes();
            state = 0;
            return ;
          }
          break;
        case  1 :
          break;
        case  3 :
          break;
      }
      super.leaveElement(___uri, ___local);
    }

    public void enterAttribute(String ___uri, String ___local)
      throws UnreportedException {
      // This element consumes no attributes: state 0 delegates to the parent, and every other
      // state goes to the base class.
      switch (this.state) {
        case (0) :
          revertToParentFromEnterAttribute(___uri, ___local);
          return ;
        case  2 :
          break;
        case  4 :
          break;
        case  1 :
          break;
        case  3 :
          break;
      }
      super.enterAttribute(___uri, ___local);
    }

    public void leaveAttribute(String ___uri, String ___local)
      throws UnreportedException {
      switch (this.state) {
        case (0) :
          revertToParentFromLeaveAttribute(___uri, ___local);
          return ;
        case  2 :
          break;
        case  4 :
          break;
        case  1 :
          break;
        case  3 :
          break;
      }
      super.leaveAttribute(___uri, ___local);
    }

    public void text(String value)
      throws UnreportedException {
      try {
        // Text between children is passed to the parent, and text in any other state is dropped. A
        // RuntimeException raised here goes to handleUnexpectedTextException instead of
        // propagating.
        switch (this.state) {
          case (0) :
            revertToParentFromText(value);
            return ;
          case  2 :
            break;
          case  4 :
            break;
          case  1 :
            break;
          case  3 :
            break;
        }
      } catch (RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }

    public void leaveChild(int nextState)
      throws UnreportedException {
      // Called when a spawned child finishes; 2 and 4 are the resume states given to
      // spawnChildFromEnterElement, and any other value goes to the base class.
      switch (nextState) {
        case (2) :
          state = 2;
          return ;
        case (4) :
          state = 4;
          return ;
        default :
          super.leaveChild(nextState);
          break;
      }
    }
  }

  public Class getPrimaryInterface() {
    // Shares the xmlManagedEntityClass cache with PRIMARY_INTERFACE_CLASS, so whichever runs first
    // loads the class, and both return the cached object afterwards.
    return (xmlManagedEntityClass == null) ? (xmlManagedEntityClass = XmlManagedEntityImpl.class$("com.renvolin.xmlbinding.xsd.XmlManagedEntity")) : xmlManagedEntityClass;
  }

  private final static Class PRIMARY_INTERFACE_CLASS() {
    return (xmlManagedEntityClass == null) ? (xmlManagedEntityClass = XmlManagedEntityImpl.class$("com.renvolin.xmlbinding.xsd.XmlManagedEntity")) : xmlManagedEntityClass;
  }

  /** Cached Class object to avoid unnecessary <clinit>. */
  static java.lang.Class xmlManagedEntityClass;

  /** Cached Class object to avoid unnecessary <clinit>. */
  static java.lang.Class nameValueImplClass;

  /** Cached Class object to avoid unnecessary <clinit>. */
  static java.lang.Class xmlMetaClassImplClass;

  /**
   * Loads a class by name, converting a ClassNotFoundException into a NoClassDefFoundError.
   *
   */
  static Class class$(String className) {
    // Every lazy Class cache above goes through here; the ClassNotFoundException is kept as the
    // cause through initCause.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

}
