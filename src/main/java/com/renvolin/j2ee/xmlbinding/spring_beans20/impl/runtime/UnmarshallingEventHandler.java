package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * handles SAX2 events sent from XMLUnmarshaller.
 * 
 * <p>
 * On every event, oe object is updated. This object is
 * an repesenation of an inteface, so that every event handler
 * can work independently.
 * 
 * <p>
 * When a new child object is assigned, objects that
 * correspond to a child XML object receive a call back to this
 * interface. See leaveChild method.
 * 
 */
public interface UnmarshallingEventHandler
{
	/**
	 * returns the current object that is being used for the
	 * unmarshalling. Used to report an error. 
	 */
    Object owner();
    
	/**
	 * processes the "enter element" event.
	 * <p>
	 * Event handler may assign a new ElementHandler to the
	 * XMLUnmarshaller to handle further unmarshalling process
	 * until the leaveElement event is sent.
	 * 
	 * <p>
	 * If the event handler does not assign new ElementHandler,
	 * subsequent event methods and attributes will be sent to
	 * itself.
	 * 
	 */
	void enterElement (
        String ___uri, String ___local, String ___qname,
        Attributes ___atts )
	throws SAXException;

	/**
	 * processes the "leave element" event.
	 * 
	 * <p>
	 * The parent ElementHandler, whichs is then responsible to
	 * process further events, has to assign some value for this
	 * to this object. When this event is reported, the handler
	 * is expected to assign a value to the parent ElementHandler
	 * by using XMLUnmarshaller.setPeer method.
	 */
	void leaveElement (
        String ___uri, String ___local, String ___qname )
	throws SAXException;

	/**
	 * processes the character event.
	 */
	void text(String text) throws SAXException;

	/**
	 * processes "enter attribute" event.
	 * 
	 * <p>
	 * look at the javadoc in the enterElement as they share
	 * the common semantics.
	 */
	void enterAttribute(
        String ___uri, String ___local, String ___qname )
	throws SAXException;
    

	/**
	 * processes "leave attribute" event.
	 * 
	 * <p>
	 * look at the javadoc in the leaveElement as they share
	 * the common semantics.
	 */
	void leaveAttribute (
        String ___uri, String ___local, String ___qname )
	throws SAXException;
	
	
	/**
	 * processes "leave child element" event.
	 * 
	 * <p>
	 * Objects sometimes receive its own object.
	 * For example, consider the inner object and the outer object
	 * in the following XML.
	 * 
	 * <pre>
	 * &lt;outer&gt;&lt;inner/&gt;&lt;/outer&gt;
	 * </pre>
	 * 
	 * At first, <tt>outer</tt> will receive leaveElement, and
	 * immediately later it will receive leaveChild with index==0.
	 * At this time outer object may get the inner object by using
	 * XMLUnmarshaller.getPeer(0).
	 * 
	 * <p>
	 * This operations happens during a parsing of a content list.
	 * 
	 * @param idx
	 *	zero based index of a value in the content list.
	 */
	void leaveChild( int idx ) throws SAXException;
}
