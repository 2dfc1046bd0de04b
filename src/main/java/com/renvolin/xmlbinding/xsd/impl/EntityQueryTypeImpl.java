/*
 * Binds an XML query element to a Java object holding a name string, a context attribute string
 * and a list of context keys, and converts it in both directions. For writing, the attribute pass
 * emits the context attribute and the element pass emits either the key list or a name element.
 * For reading, parse events go to the inner state machine, which fills the same three fields and
 * spawns a ContextKeyTypeImpl handler for each key element. For validation, each validator wraps a
 * grammar that is decoded once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityQueryType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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

public class EntityQueryTypeImpl implements EntityQueryType, UnmarshallableObject, XMLSerializable, ValidatableObject {

   /**
    * getContextKey returns this list object itself, so callers add and remove keys through it. The
    * unmarshaller appends one entry per key element it reads.
    */
   protected ListImpl _ContextKey;
   protected String _Context;
   protected String _Name;
   /**
    * Decoded once at class load and shared by every declaration that createRawValidator builds.
    */
   private  static final Grammar schemaFragment = SchemaFragment.deserialize("");

   public EntityQueryTypeImpl() {
      // The list starts empty rather than null, so getContextKey and both serializers can call
      // size() on it without a null check.
      _ContextKey = new ListImpl(new ArrayList());
   }

   public List getContextKey() {
      return _ContextKey;
   }

   public String getContext() {
      return _Context;
   }

   public void setContext(String value) {
      _Context = value;
   }

   public String getName() {
      return _Name;
   }

   public void setName(String value) {
      _Name = value;
   }

   public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
      return new Unmarshaller(context);
   }

   public Class getPrimaryInterfaceClass() {
      return this.PRIMARY_INTERFACE_CLASS();
   }

   /**
    * Writes exactly one of two content shapes: the key list when _Name is null and at least one
    * key exists, or a single name element when _Name is set and the list is empty. When both are
    * set, or neither is, nothing is written here.
    */
   public void serializeElements(XMLSerializer context) throws SAXException {
      int idx = 0;
      int len = _ContextKey.size();
      if (_Name == null && _ContextKey.size() >= 1) {
         while (idx != len) {
            // Items that already are Element instances write their own tag. Every other item is
            // wrapped in a contextKey element in the rule namespace.
            if (_ContextKey.get(idx) instanceof Element)
               context.childAsElements((XMLSerializable) _ContextKey.get(idx++));
            else {
               context.startElement("http://www.renvolin.com/ns/rule", "contextKey");
               // A separate index lets the same item supply its attributes first and then its
               // body, while idx advances only once per item. For example, with two plain items
               // idx goes from 0 to 1 to 2, and the loop stops at len 2.
               int idx_0 = idx;
               context.childAsAttributes((XMLSerializable) _ContextKey.get(idx_0++));
               context.endAttributes();
               context.childAsElements((XMLSerializable) _ContextKey.get(idx++));
               context.endElement();
            }
         }
      } else {
         if (_Name != null && _ContextKey.size() == 0) {
            context.startElement("http://www.renvolin.com/ns/rule", "name");
            context.endAttributes();
            // A failure turning the name into text is passed to
            // Util.handlePrintConversionException along with this object and the context.
            try {
               context.text(_Name);
            } catch (Exception e) {
               Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
         }

      }
   }

   public void serializeAttributes(XMLSerializer context) throws SAXException {
      int idx = 0;
      int len = _ContextKey.size();
      // The attribute is left out entirely when _Context is null. When present, it is written with
      // an empty namespace URI.
      if (_Context != null) {
         context.startAttribute("", "context");
         try {
            context.text(_Context);
         } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
         }
         context.endAttribute();
      }
   }

   public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
      int idx = 0;
      int len = _ContextKey.size();
   }

   public Class getPrimaryInterface() {
      return this.PRIMARY_INTERFACE_CLASS();
   }

   public DocumentDeclaration createRawValidator() {
      // Each call builds a new declaration around the shared grammar.
      return new REDocumentDeclaration(schemaFragment);
   }

   // State machine reading the contextKey/name content and the context attribute
   public class Unmarshaller extends ContentHandlerEx {

      public Unmarshaller(UnmarshallingContext context) {
         super(context, "--------");
      }

      protected UnmarshallableObject owner() {
         return EntityQueryTypeImpl.this;
      }

      public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
         // The states mean the following: 0 is the start; 1 and 2 read and close a name element; 3
         // follows a finished name or contextKey; 4 and 5 are inside contextKey, before and after
         // its key child; 6 and 7 read and close the context attribute.
         switch (state) {
            case 0:
               // Names are compared with ==, so a match needs the incoming strings to be the very
               // same instances as these literals, not just equal text.
               if (("http://www.renvolin.com/ns/rule" == ___uri) && ("contextKey" == ___local)) {
                  context.pushAttributes(__atts);
                  state = 4;
                  return;
               }
               if (("http://www.renvolin.com/ns/rule" == ___uri) && ("name" == ___local)) {
                  context.pushAttributes(__atts);
                  state = 1;
                  return;
               }
               break;
            // After a name or a contextKey closes, only another contextKey continues this object,
            // which allows repeated keys. Any other element ends this object's content and hands
            // the event back to the parent handler.
            case 3:
               if (("http://www.renvolin.com/ns/rule" == ___uri) && ("contextKey" == ___local)) {
                  context.pushAttributes(__atts);
                  state = 4;
                  return;
               } else {
                  revertToParentFromEnterElement(___uri, ___local, __atts);
                  return;
               }
            case 4:
               if (("http://www.renvolin.com/ns/rule" == ___uri) && ("key" == ___local)) {
                  // State 5 is passed as the state to resume in once the child is done; leaveChild
                  // below sets it.
                  _ContextKey.add((ContextKeyTypeImpl) spawnChildFromEnterElement((contextKeyTypeImplClass == null) ? (contextKeyTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ContextKeyTypeImpl")) : contextKeyTypeImplClass, 5, ___uri, ___local, __atts));
                  return;
               }
               break;
         }
         super.enterElement(___uri, ___local, __atts);
      }

      public void leaveElement(String ___uri, String ___local) throws UnreportedException {
         switch (state) {
            case 2:
               if (("http://www.renvolin.com/ns/rule" == ___uri) && ("name" == ___local)) {
                  context.popAttributes();
                  state = 3;
                  return;
               }
               break;
            // In state 3, every event type, here and in the attribute and text handlers, goes to
            // the parent through a revertToParent call, because this object's content is complete.
            case 3:
               revertToParentFromLeaveElement(___uri, ___local);
               return;
            case 5:
               if (("http://www.renvolin.com/ns/rule" == ___uri) && ("contextKey" == ___local)) {
                  context.popAttributes();
                  state = 3;
                  return;
               }
               break;
         }
         super.leaveElement(___uri, ___local);
      }

      public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
         switch (state) {
            case 0:
               if (("" == ___uri) && ("context" == ___local)) {
                  state = 6;
                  return;
               }
               break;
            case 3:
               revertToParentFromEnterAttribute(___uri, ___local);
               return;
         }
         super.enterAttribute(___uri, ___local);
      }

      public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
         switch (state) {
            case 7:
               if (("" == ___uri) && ("context" == ___local)) {
                  state = 0;
                  // The attribute entry is consumed only if the context still holds one named
                  // context; a negative index means none was found, and the method simply returns.
                  // Either way, state is already back at 0, so the content elements can be read
                  // next.
                  int idx = context.getAttribute("", "context");
                  if (idx >= 0) {
                     context.consumeAttribute(idx);
                     return;
                  }
                  return;
               }
               break;
            case 3:
               revertToParentFromLeaveAttribute(___uri, ___local);
               return;
         }
         super.leaveAttribute(___uri, ___local);
      }

      public void text(String value) throws UnreportedException {
         try {
            switch (state) {
               // Text in state 1 is the body of the name element, and text in state 6 is the value
               // of the context attribute. Each is stored as is and moves the machine to the
               // matching closing state, 2 or 7.
               case 1:
                  try {
                     _Name = value;
                  } catch (Exception e) {
                     handleParseConversionException(e);
                  }
                  state = 2;
                  break;
               case 6:
                  try {
                     _Context = value;
                  } catch (Exception e) {
                     handleParseConversionException(e);
                  }
                  state = 7;
                  break;
               case 3:
                  revertToParentFromText(value);
               default:
                  return;
            }
            return;
         } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
         }
      }

      public void leaveChild(int nextState) throws UnreportedException {
         // Only a return to state 5, after a key child, is handled here. Any other state is passed
         // to the base class.
         switch (nextState) {
            case 5:
               state = 5;
               return;
            default:
               super.leaveChild(nextState);
               return;
         }
      }
   }

   /**
    * Resolves the EntityQueryType interface on first use and caches it in entityQueryTypeClass, so
    * later calls skip the lookup.
    */
   private static final Class PRIMARY_INTERFACE_CLASS() { return (entityQueryTypeClass == null) ? (entityQueryTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntityQueryType")) : entityQueryTypeClass; }

   static Class entityQueryTypeClass;
   static Class contextKeyTypeImplClass;

   
   /**
    * Turns a missing class into a NoClassDefFoundError that carries the original
    * ClassNotFoundException as its cause, so callers need not declare a checked exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
