/*
 * Binds a schedule made of a start value followed by either an end or a duration value, all in the
 * operation namespace, to three string fields. The inner Unmarshaller walks a state machine over
 * SAX-style callbacks. It stores each element's whitespace-collapsed text in its field and hands
 * events back to the parent once the second element closes. serializeElements writes start and
 * then at most one of end or duration, chosen by which of those two fields is set. The interface
 * class is resolved by name once and cached in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ScheduleType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ScheduleTypeImpl implements ScheduleType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled from the text of the first child element and written first by serializeElements
     * whatever the other fields hold.
     */
    protected String _Start;
    /**
     * _End and _Duration are alternatives, and serialization writes one of them only when exactly
     * one is non-null.
     */
    protected String _End;
    protected String _Duration;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class scheduleTypeClass;

    /**
     * Loads the interface class on the first call and returns the cached static value after that;
     * getPrimaryInterface repeats the same logic.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (scheduleTypeClass == null) {
            scheduleTypeClass = ScheduleTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.ScheduleType");
        }
        return scheduleTypeClass;
    }

    public String getStart() {
        return _Start;
    }

    public void setStart(String value) {
        _Start = ((String) value);
    }

    public String getEnd() {
        return _End;
    }

    public void setEnd(String value) {
        _End = ((String) value);
    }

    public String getDuration() {
        return _Duration;
    }

    public void setDuration(String value) {
        _Duration = ((String) value);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/operation", "start");
        context.endAttributes();
        // A printing failure is handed to Util, so the start end tag and the later elements are
        // still attempted unless that handler throws.
        try {
            context.text(((String) _Start));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // For end=null and duration="PT2H", a duration element is written. For end="E1" and
        // duration=null, an end element is written. When both or neither are set, nothing follows
        // start.
        if ((_End == null)&&(_Duration!= null)) {
            context.startElement("http://www.renvolin.com/ns/operation", "duration");
            context.endAttributes();
            try {
                context.text(((String) _Duration));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        } else {
            if ((_End!= null)&&(_Duration == null)) {
                context.startElement("http://www.renvolin.com/ns/operation", "end");
                context.endAttributes();
                try {
                    context.text(((String) _End));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        if (scheduleTypeClass == null) {
            scheduleTypeClass = ScheduleTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.ScheduleType");
        }
        return scheduleTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing interface class surfaces as NoClassDefFoundError, with the
            // ClassNotFoundException kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return ScheduleTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States 0, 1 and 2 cover start, its text and its end tag. State 3 chooses between end
            // (7) and duration (4). States 7 and 4 take the text and move to 8 and 5. States 8 and
            // 5 wait for the matching end tag. State 6 means the schedule is complete, and every
            // event then goes to the parent.
            switch (this.state) {
                case  6 :
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case  0 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("start" == ___local)) {
                        context.pushAttributes(__atts);
                        this.state = 1;
                        return;
                    }
                    break;
                // After start closes, end and duration are alternative branches, and any other
                // element in this state falls through to the base class.
                case  3 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("end" == ___local)) {
                        context.pushAttributes(__atts);
                        this.state = 7;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("duration" == ___local)) {
                        context.pushAttributes(__atts);
                        this.state = 4;
                        return;
                    }
                    break;
            }
            // Unmatched elements fall to the base class, such as a repeated start or an end or
            // duration before start has closed.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                // Both branches converge on state 6, so an end or duration appearing after the
                // first one is passed to the parent instead of being read here.
                case  5 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("duration" == ___local)) {
                        context.popAttributes();
                        this.state = 6;
                        return;
                    }
                    break;
                case  2 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("start" == ___local)) {
                        context.popAttributes();
                        this.state = 3;
                        return;
                    }
                    break;
                case  6 :
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case  8 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("end" == ___local)) {
                        context.popAttributes();
                        this.state = 6;
                        return;
                    }
                    break;
            }
            // In state 3, an end tag reaches this line when neither end nor duration was seen. A
            // schedule holding only start therefore ends up in the base class instead of state 6.
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attributes are handed back to the parent only once the schedule is complete; in
            // every other state the base class decides.
            switch (this.state) {
                case  6 :
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  6 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        public void text(String $value)
            throws UnreportedException
        {
            try {
                // Text arriving in states 0, 2, 3, 5 or 8 matches no case and is dropped.
                switch (this.state) {
                    case  6 :
                        this.revertToParentFromText($value);
                        return;
                    case  1 :
                        try {
                            // Each text case collapses whitespace before storing, so " 08:00 "
                            // becomes "08:00". If conversion fails, the failure is reported but
                            // the state still advances.
                            _Start = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        this.state = 2;
                        return;
                    case  7 :
                        try {
                            _End = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        this.state = 8;
                        return;
                    case  4 :
                        try {
                            _Duration = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        this.state = 5;
                        break;
                }
            } catch (RuntimeException e) {
                // Runtime failures from the cases above, including the hand-back to the parent,
                // are passed with the offending text to handleUnexpectedTextException.
                this.handleUnexpectedTextException($value, e);
            }
        }

    }

}
