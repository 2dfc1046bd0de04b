/*
 * Binds the variable-resolver element to a Java object with two string properties, its text
 * content and an optional identifier attribute, and converts between the two forms in both
 * directions. Reading is driven by the inner Unmarshaller, a state machine that receives element,
 * attribute and text events in turn and fills _Id and _Content. serializeBody writes the same
 * element back out through an XMLSerializer in a fixed order: start tag, optional identifier
 * attribute, end of attributes, text, end tag. createRawValidator builds a validator from a schema
 * grammar that is cached in a static field and shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.VariableResolver;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Java content class for variable-resolver element declaration.
 */
public class VariableResolverImpl 
	implements RIElement, JAXBObject, XMLSerializable, UnmarshallableObject, ValidatableObject, IdentifiableObject, VariableResolver {


	public VariableResolverImpl() {
	}
	
	// Attributes
	//------------------------------------------------
	protected String _Content;
	protected String _Id;
	
	/**
	 * Exposes the binding runtime's version class as a public constant of this class.
	 */
	public static final Class version = JAXBVersion.class;
	
	private static final Class PRIMARY_INTERFACE_CLASS() { return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.VariableResolver.class; }
	
	
	/**
	 * Both name methods return the same strings the unmarshaller matches and serializeBody writes,
	 * so a change here must be made in all three places.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() { return "";}
	public java.lang.String ____jaxb_ri____getLocalName() { return "variable-resolver";}
	/**
	 * Java property:	Content
	 * 
	 * <pre>
	 * simple content for variable-resolver
	 * </pre>
	 */
	public java.lang.String getContent() {
		return _Content;
	}
	
	/**
	 * Java property:	Content
	 * 
	 * <pre>
	 * simple content for variable-resolver
	 * </pre>
	 */
	public void setContent(java.lang.String value) {
		_Content = value;
	}
	
	/**
	 * Java property:	Id
	 */
	public java.lang.String getId() {
		return _Id;
	}
	
	/**
	 * Java property:	Id
	 */
	public void setId(java.lang.String value) {
		_Id=value;
	}
	
	
	/**
	 * This method creates a new event handler that launches the unmarshalling
	 * process.
	 * 
	 * This method is used from the generated facade to hide the event handler.
	 */
	public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context ) {
	    // Each call returns a fresh handler bound to this instance, so the parsed values land in
	    // this object's fields.
	    return new Unmarshaller( context );
	}

	/**
	 * The UnmarshallingEventHandler for this class.
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
	    public Unmarshaller( UnmarshallingContext context) {
			super(context, "-------");
	    }
	    
	    /**
	     * Constructor allowing derived classes to supply an initial state.
	     */
		protected Unmarshaller(UnmarshallingContext context, int init ) {
			// Delegates to the public constructor first, then overrides the starting state it left
			// in place.
			this(context);
			state = init;
		}
	
	    /**
	     * Events handled here write into the enclosing instance's fields, which is why owner
	     * returns it.
	     */
	    public Object owner() { return VariableResolverImpl.this; }
	
	    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
	    		throws SAXException {
	        int attIdx;
	        attLoop:
	        while( true ) {
	            // States run 0 (before the tag), 1 (checking for the identifier attribute), 2 and
	            // 3 (reading an attribute value event by event), 4 (awaiting text), 5 (awaiting
	            // the end tag) and 6 (done).
	            switch( state ) {
	            case 0:
	                // The names are compared with == rather than equals, so only strings identical
	                // to these literals match.
	                if(((___local=="variable-resolver")&&(___uri=="")))
	                    {context.pushAttributes(__atts,true); state = 1; return;}
	                break attLoop;
	            case 1:
	                {
	                    // If the attribute is present it is consumed here in one step and the
	                    // machine jumps straight to state 4, skipping states 2 and 3.
	                    attIdx = context.getAttribute("","");
	                    if (attIdx >= 0) {
	                        final String $value = context.eatAttribute(attIdx);
	                        state = 4;
	                    
	                        eatText1($value);
	                        continue attLoop;
	                    }
	                }
	                state = 4;
	                continue attLoop;
	            case 6:
	                // Once the element is complete, any further event belongs to the enclosing
	                // element, so control is handed back with the same event.
	                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
	                return;
	            default:
	                break attLoop;
	            }
	        }
	        // Reached only when no state accepted the event; the base class decides what happens
	        // next.
	        super.enterElement(___uri, ___local, ___qname, __atts);
	    }
	
	    private void eatText1(final java.lang.String $value)
	            throws SAXException {
	        try {
	            // The value goes through the context's identifier table, and the field receives
	            // the string that call returns, not the raw text.
	            _Id = context.addToIdTable($value);
	        } catch (Exception e) {
	            // A failing conversion is reported through the base handler instead of being
	            // thrown directly.
	            handleParseConversionException(e);
	        }
	    }
	
	    public void leaveElement(String ___uri, String ___local, String ___qname)
	            throws SAXException {
	        int attIdx;
	        attLoop:
	        while( true ) {
	            switch( state ) {
	            case 5:
	                // Only the matching end tag in state 5 pops the attributes pushed when the
	                // element started, which keeps the context's attribute stack balanced.
	                if(((___local=="variable-resolver")&&(___uri==""))) {
	                    context.popAttributes();
	                    state = 6;
	                    return;
	                }
	                break attLoop;
	            // An end tag can arrive while the attribute check is still pending, so state 1
	            // resolves it first and loops again with the new state.
	            case 1:
	                {
	                    attIdx = context.getAttribute("","");
	                    if (attIdx >= 0) {
	                        final String $value = context.eatAttribute(attIdx);
	                        state = 4;
	                    
	                        eatText1($value);
	                        continue attLoop;
	                    }
	                }
	                state = 4;
	                continue attLoop;
	            case 6:
	                revertToParentFromLeaveElement(___uri, ___local, ___qname);
	                return;
	            default:
	                break attLoop;
	            }
	        }
	        super.leaveElement(___uri, ___local, ___qname);
	    }
	
	    public void enterAttribute(String ___uri, String ___local, String ___qname)
	            throws SAXException {
	        attLoop:
	        while(true) {
	            switch (state) {
	            case 6:
	                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
	                return;
	            case 1:
	                if((___local=="")&&(___uri==""))
	                    { state = 2; break attLoop;}
	                // Any other attribute ends the identifier check; the loop then reaches the
	                // default branch and passes the event to the base class.
	                state = 4;
	                continue attLoop;
	            default:
	                super.enterAttribute(___uri, ___local, ___qname);
	                return;
	            }
	        }
	    }
	
	    public void leaveAttribute(String ___uri, String ___local, String ___qname)
	            throws SAXException {
	        int attIdx;
	        attLoop:
	        while( true ) {
	            switch( state ) {
	            case 1:
	                {
	                    attIdx = context.getAttribute("","");
	                    if (attIdx >= 0) {
	                        final String $value = context.eatAttribute(attIdx);
	                        state = 4;
	                    
	                        eatText1($value);
	                        continue attLoop;
	                    }
	                }
	                state = 4;
	                continue attLoop;
	            case 3:
	                // Closing the identifier attribute returns to state 4 so the element's text
	                // can be read next.
	                if(((___local=="")&&(___uri=="")))
	                    { state = 4; return;}
	                break attLoop;
	            case 6:
	                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
	                return;
	            default:
	                break attLoop;
	            }
	        }
	        super.leaveAttribute(___uri, ___local, ___qname);
	    }
		
		public void handleText(final String value)
		  throws SAXException {
		    try {
		        attLoop:
		        while( true ) {
		            switch( state ) {
		            case 6:
		                revertToParentFromText(value);
		                return;
		            // Text that arrives before the attribute check finishes first settles state 1,
		            // then loops so the same text is handled in state 4.
		            case 1:
		                {
		                    int $attIdx = context.getAttribute("","");
		                    if ($attIdx>=0) {
		                        final String $attValue = context.eatAttribute($attIdx);
		                        state = 4;
		                    
		                        eatText1($attValue);
		                        continue attLoop;
		                    }
		                }
		                // we are done with collecting attributes.
		                state = 4;
		                continue attLoop;
		            case 2:
		                // State is advanced before converting, so a conversion error leaves the
		                // machine past the attribute value.
		                state = 3;
		                eatText1(value);
		                return;
		            case 4:
		                // Only one text event is taken as content; after it the machine waits in
		                // state 5 for the end tag.
		                state = 5;
		                eatText2(value); return;
		            }
		            // Text in any state not listed above leaves the loop without changing state or
		            // any field.
		            break;
		        }
		    } catch( RuntimeException e) {
		        // Runtime errors raised while handling text are passed to the base handler
		        // together with the offending text.
		        handleUnexpectedTextException(value, e);
		    }
		}
	
		 private void eatText2(java.lang.String $value) throws SAXException {
		  try {
		   _Content = $value;
		  } catch (Exception e) {
		   handleParseConversionException(e);
		  }
		 }
	 }
	// Serialization Methods 
	public void serializeBody(XMLSerializer context) throws SAXException {
		
		// The calls below follow the serializer's order: namespace declarations end before
		// attributes, and attributes end before text is written.
		context.startElement("", "variable-resolver");
	
			context.endNamespaceDecls();
			
			
			// A null identifier writes no attribute at all, so the attribute appears only after
			// setId or an unmarshal that found it.
			if(_Id!=null) {
				context.startAttribute("","");
				
				try {
					// The identifier is passed through onID with this object before it is written,
					// so the serializer sees which object owns it.
					context.text(context.onID(this,_Id),"");
				} catch (Exception e) {
					Util.handlePrintConversionException(this,e,context);
				}
				context.endAttribute();
			}
			context.endAttributes();
			
			// start to output child elements and texts.
			try {
				// Content is written even when null; how a null value is handled is left to the
				// serializer's text method.
				context.text(_Content,"Content");
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
		context.endElement();
	}
	
	/**
	 * Left empty because serializeBody writes the start tag and attributes itself.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
	}
	
	public void serializeURIs(XMLSerializer context) throws SAXException {
	}
	public java.lang.String ____jaxb____getId() {
		return _Id;
	}
	public Class getPrimaryInterface() {
		return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.VariableResolver.class;
	}
	
	private static Grammar schemaFragment;
	
	/**
	 * Creates a new raw validator, deserializing the schema fragment on first use.
	 */
	public DocumentDeclaration createRawValidator() {
		// The grammar is deserialized on the first call and kept in the static field, so later
		// calls from any instance reuse it.
		if(schemaFragment==null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		// Each call still returns a new declaration object built over the shared grammar.
		return new REDocumentDeclaration(schemaFragment);
	}
	
}
