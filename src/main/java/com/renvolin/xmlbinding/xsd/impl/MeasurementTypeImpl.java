/*
 * Binds one measurement element of the operation namespace to a Java object. Accessors hold its
 * three attributes and its child parts, an inner unmarshaller fills them from parser events, and
 * the serialize methods write them back out. Schedule, sampling spec and life-cycle spec can each
 * be held as a nested object or as a reference string, and the serializer writes a part only when
 * exactly one of its pair is set. The unmarshaller is a state machine that keeps its integer state
 * in the inherited state field. It accepts parts only in the order schedule, samplingSpec,
 * lifeCycleSpec, metrics, handing nested content to child Impl unmarshallers and resuming when
 * they return.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.LifeCycleSpecType;
import com.renvolin.xmlbinding.xsd.MeasurementType;
import com.renvolin.xmlbinding.xsd.MetricsType;
import com.renvolin.xmlbinding.xsd.SamplingSpecType;
import com.renvolin.xmlbinding.xsd.ScheduleType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements MeasurementType for the data, plus the unmarshalling, serializing, ID and validation
 * hooks that the binding runtime calls on each object.
 */
public class MeasurementTypeImpl implements MeasurementType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Written by serializeElements on every call, with no null or reference check; filled by the
     * unmarshaller from a metrics element.
     */
    protected MetricsType _Metrics;
    /**
     * Paired with _Schedule: serializeElements writes a scheduleRef element only when this is
     * non-null and _Schedule is null.
     */
    protected String _ScheduleRef;
    protected ScheduleType _Schedule;
    protected String _SamplingSpecRef;
    /**
     * Records whether _Verbose was ever assigned, by setVerbose or by a successful parse, so that
     * an unset value is left out of the output instead of being written as false. Nothing here
     * resets it to false.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected LifeCycleSpecType _LifeCycleSpec;
    protected String _LifeCycleSpecRef;
    /**
     * Also serves as the object's ID: ____jaxb____getId returns it, the unmarshaller stores what
     * addToIdTable returns for it, and serializeAttributes passes it through onID.
     */
    protected String _Name;
    protected SamplingSpecType _SamplingSpec;
    protected String _InfrastructureRef;
    /**
     * Built once in the static initializer and shared by every validator that createRawValidator
     * makes.
     */
    private static final Grammar schemaFragment;
    /**
     * Lazily filled Class caches; each is loaded through class$ on first use and reused after
     * that.
     */
    static Class measurementTypeClass;
    static Class metricsTypeImplClass;
    static Class scheduleTypeImplClass;
    static Class lifeCycleSpecTypeImplClass;
    static Class samplingSpecTypeImplClass;

    public MetricsType getMetrics()
    {
        return _Metrics;
    }

    public void setMetrics(MetricsType value)
    {
        _Metrics = value;
    }

    public String getScheduleRef()
    {
        return _ScheduleRef;
    }

    public void setScheduleRef(String value)
    {
        _ScheduleRef = value;
    }

    public ScheduleType getSchedule()
    {
        return _Schedule;
    }

    public void setSchedule(ScheduleType value)
    {
        _Schedule = value;
    }

    public String getSamplingSpecRef()
    {
        return _SamplingSpecRef;
    }

    public void setSamplingSpecRef(String value)
    {
        _SamplingSpecRef = value;
    }

    public boolean isVerbose()
    {
        return _Verbose;
    }

    public void setVerbose(boolean value)
    {
        _Verbose = value;
        // Setting the flag makes serializeAttributes emit verbose even when the value is false.
        has_Verbose = true;
    }

    public LifeCycleSpecType getLifeCycleSpec()
    {
        return _LifeCycleSpec;
    }

    public void setLifeCycleSpec(LifeCycleSpecType value)
    {
        _LifeCycleSpec = value;
    }

    public String getLifeCycleSpecRef()
    {
        return _LifeCycleSpecRef;
    }

    public void setLifeCycleSpecRef(String value)
    {
        _LifeCycleSpecRef = value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    public SamplingSpecType getSamplingSpec()
    {
        return _SamplingSpec;
    }

    public void setSamplingSpec(SamplingSpecType value)
    {
        _SamplingSpec = value;
    }

    public String getInfrastructureRef()
    {
        return _InfrastructureRef;
    }

    public void setInfrastructureRef(String value)
    {
        _InfrastructureRef = value;
    }

    /**
     * Each call returns a fresh unmarshaller bound to this instance, so the parsed values land in
     * this object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Reports MeasurementType as the interface this class implements, through the cached lookup in
     * PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterfaceClass()
    {
        return MeasurementTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Looks up a class by name and rethrows a missing class as NoClassDefFoundError, keeping the
     * original exception as its cause.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    /**
     * Writes the child elements in the order the unmarshaller expects: schedule, samplingSpec,
     * lifeCycleSpec, then metrics. For each reference/object pair, output appears only when
     * exactly one side is set; if both or neither are set, that part is skipped. For example,
     * _ScheduleRef "s1" with _Schedule null yields a scheduleRef element whose text is s1.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if(_ScheduleRef == null && _Schedule != null)
            if(_Schedule instanceof Element)
            {
                // An object that is itself an Element writes its own start and end tags, so only
                // its content is emitted here.
                context.childAsElements((XMLSerializable)_Schedule);
            } else
            {
                // Otherwise this method supplies the wrapper element. All of the child's
                // attributes must be written before endAttributes, and only then its child
                // elements.
                context.startElement("http://www.renvolin.com/ns/operation", "schedule");
                context.childAsAttributes((XMLSerializable)_Schedule);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_Schedule);
                context.endElement();
            }
        else
        if(_ScheduleRef != null && _Schedule == null)
        {
            context.startElement("http://www.renvolin.com/ns/operation", "scheduleRef");
            context.endAttributes();
            try
            {
                context.text(_ScheduleRef);
            }
            catch(Exception e)
            {
                // A failure while writing the text goes to Util.handlePrintConversionException
                // instead of propagating, and the element is still closed afterwards.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if(_SamplingSpecRef == null && _SamplingSpec != null)
            if(_SamplingSpec instanceof Element)
            {
                context.childAsElements((XMLSerializable)_SamplingSpec);
            } else
            {
                context.startElement("http://www.renvolin.com/ns/operation", "samplingSpec");
                context.childAsAttributes((XMLSerializable)_SamplingSpec);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_SamplingSpec);
                context.endElement();
            }
        else
        if(_SamplingSpecRef != null && _SamplingSpec == null)
        {
            // The reference is written as element text, not as an attribute.
            context.startElement("http://www.renvolin.com/ns/operation", "samplingSpecRef");
            context.endAttributes();
            try
            {
                context.text(_SamplingSpecRef);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if(_LifeCycleSpecRef == null && _LifeCycleSpec != null)
            if(_LifeCycleSpec instanceof Element)
            {
                context.childAsElements((XMLSerializable)_LifeCycleSpec);
            } else
            {
                context.startElement("http://www.renvolin.com/ns/operation", "lifeCycleSpec");
                context.childAsAttributes((XMLSerializable)_LifeCycleSpec);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_LifeCycleSpec);
                context.endElement();
            }
        else
        if(_LifeCycleSpecRef != null && _LifeCycleSpec == null)
        {
            context.startElement("http://www.renvolin.com/ns/operation", "lifeCycleSpecRef");
            context.endAttributes();
            try
            {
                context.text(_LifeCycleSpecRef);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Metrics is wrapped in a metrics element unless it is an Element itself.
        if(_Metrics instanceof Element)
        {
            context.childAsElements((XMLSerializable)_Metrics);
        } else
        {
            context.startElement("http://www.renvolin.com/ns/operation", "metrics");
            context.childAsAttributes((XMLSerializable)_Metrics);
            context.endAttributes();
            context.childAsElements((XMLSerializable)_Metrics);
            context.endElement();
        }
    }

    /**
     * Writes only the attributes that carry values: verbose when has_Verbose is set, and
     * infrastructureRef and name when they are non-null. Each conversion failure goes to
     * Util.handlePrintConversionException, and the attribute is still ended.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if(has_Verbose)
        {
            context.startAttribute("", "verbose");
            try
            {
                // printBoolean produces the lexical form, e.g. false becomes "false".
                context.text(DatatypeConverter.printBoolean(_Verbose));
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_InfrastructureRef != null)
        {
            context.startAttribute("", "infrastructureRef");
            try
            {
                context.text(_InfrastructureRef);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Name != null)
        {
            context.startAttribute("", "name");
            try
            {
                // The name passes through onID, the serializer-side counterpart of addToIdTable on
                // read.
                context.text(context.onID(_Name));
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because every attribute value of this type is written inside serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the name as this object's ID; the result is null until a name is set or parsed.
     */
    public String ____jaxb____getId()
    {
        return _Name;
    }

    public Class getPrimaryInterface()
    {
        return MeasurementTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call wraps the shared schemaFragment in a new document declaration for validating one
     * instance.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by getPrimaryInterfaceClass and getPrimaryInterface; it loads the MeasurementType
     * interface once and caches it in measurementTypeClass.
     */
    private static Class PRIMARY_INTERFACE_CLASS()
    {
        if(measurementTypeClass == null)
            measurementTypeClass = MeasurementTypeImpl.class$("com.renvolin.xmlbinding.xsd.MeasurementType");
        return measurementTypeClass;
    }

    static 
    {
        // Runs once at class load, so the grammar exists before any validator asks for it.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * State map: 0 accepts attributes and the first element; 1-2, 21-22 and 23-24 read
     * infrastructureRef, name and verbose. 3-4 handle scheduleRef and 19-20 handle schedule. 5
     * waits for the sampling part (6-7 reference, 17-18 object). 8 waits for the life-cycle part
     * (9-10 reference, 15-16 object). 11 waits for metrics, 12-13 are inside it, and 14 is final.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-------------------------");
        }

        /**
         * Tells the base class which object this handler fills, which is the enclosing instance.
         */
        protected UnmarshallableObject owner()
        {
            return MeasurementTypeImpl.this;
        }

        /**
         * An element that matches no transition for the current state falls through to the base
         * class enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            // From the start state only schedule or scheduleRef may open. Pushing the attributes
            // keeps them available until the matching leaveElement pops them.
            case 0: // '\0'
                if("http://www.renvolin.com/ns/operation" == ___uri && "schedule" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 19;
                    return;
                }
                if("http://www.renvolin.com/ns/operation" == ___uri && "scheduleRef" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 3;
                    return;
                }
                break;

            // State 5 is reached after the schedule part closes, in either of its forms.
            case 5: // '\005'
                if("http://www.renvolin.com/ns/operation" == ___uri && "samplingSpecRef" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 6;
                    return;
                }
                if("http://www.renvolin.com/ns/operation" == ___uri && "samplingSpec" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 17;
                    return;
                }
                break;

            case 8: // '\b'
                if("http://www.renvolin.com/ns/operation" == ___uri && "lifeCycleSpecRef" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 9;
                    return;
                }
                if("http://www.renvolin.com/ns/operation" == ___uri && "lifeCycleSpec" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 15;
                    return;
                }
                break;

            case 11: // '\013'
                if("http://www.renvolin.com/ns/operation" == ___uri && "metrics" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 12;
                    return;
                }
                break;

            // The metrics wrapper is matched in state 11. On its first metric element, a
            // MetricsTypeImpl child unmarshaller takes over that same event and is stored in
            // _Metrics; control comes back through leaveChild with 13.
            case 12: // '\f'
                if("http://www.renvolin.com/ns/operation" == ___uri && "metric" == ___local)
                {
                    // The child class is loaded and cached on first use only.
                    _Metrics = (MetricsTypeImpl)spawnChildFromEnterElement((MeasurementTypeImpl.metricsTypeImplClass == null ? (MeasurementTypeImpl.metricsTypeImplClass = MeasurementTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.MetricsTypeImpl")) : MeasurementTypeImpl.metricsTypeImplClass), 13, ___uri, ___local, __atts);
                    return;
                }
                break;

            // In final state 14 every event is handed back to the parent unmarshaller, because
            // this measurement is complete.
            case 14: // '\016'
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;

            // As with metrics, the lifeCycleSpec wrapper is consumed here, and the child object is
            // created on its first lifeCycleStage element, returning with state 16.
            case 15: // '\017'
                if("http://www.renvolin.com/ns/operation" == ___uri && "lifeCycleStage" == ___local)
                {
                    _LifeCycleSpec = (LifeCycleSpecTypeImpl)spawnChildFromEnterElement((MeasurementTypeImpl.lifeCycleSpecTypeImplClass == null ? (MeasurementTypeImpl.lifeCycleSpecTypeImplClass = MeasurementTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.LifeCycleSpecTypeImpl")) : MeasurementTypeImpl.lifeCycleSpecTypeImplClass), 16, ___uri, ___local, __atts);
                    return;
                }
                break;

            case 17: // '\021'
                if("http://www.renvolin.com/ns/operation" == ___uri && "samplingRate" == ___local)
                {
                    _SamplingSpec = (SamplingSpecTypeImpl)spawnChildFromEnterElement((MeasurementTypeImpl.samplingSpecTypeImplClass == null ? (MeasurementTypeImpl.samplingSpecTypeImplClass = MeasurementTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.SamplingSpecTypeImpl")) : MeasurementTypeImpl.samplingSpecTypeImplClass), 18, ___uri, ___local, __atts);
                    return;
                }
                break;

            // Example: schedule followed by start moves the state from 0 to 19, spawns
            // ScheduleTypeImpl with return state 20, and the closing schedule tag later moves it
            // from 20 to 5.
            case 19: // '\023'
                if("http://www.renvolin.com/ns/operation" == ___uri && "start" == ___local)
                {
                    _Schedule = (ScheduleTypeImpl)spawnChildFromEnterElement((MeasurementTypeImpl.scheduleTypeImplClass == null ? (MeasurementTypeImpl.scheduleTypeImplClass = MeasurementTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.ScheduleTypeImpl")) : MeasurementTypeImpl.scheduleTypeImplClass), 20, ___uri, ___local, __atts);
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each closing tag pops the attributes pushed by its opening tag and moves to the state
         * that waits for the next part. Tags that match nothing go to the base class.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 4: // '\004'
                if("http://www.renvolin.com/ns/operation" == ___uri && "scheduleRef" == ___local)
                {
                    context.popAttributes();
                    state = 5;
                    return;
                }
                break;

            case 7: // '\007'
                if("http://www.renvolin.com/ns/operation" == ___uri && "samplingSpecRef" == ___local)
                {
                    context.popAttributes();
                    state = 8;
                    return;
                }
                break;

            case 10: // '\n'
                if("http://www.renvolin.com/ns/operation" == ___uri && "lifeCycleSpecRef" == ___local)
                {
                    context.popAttributes();
                    state = 11;
                    return;
                }
                break;

            case 13: // '\r'
                if("http://www.renvolin.com/ns/operation" == ___uri && "metrics" == ___local)
                {
                    context.popAttributes();
                    state = 14;
                    return;
                }
                break;

            case 14: // '\016'
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            // Closing lifeCycleSpec leads to 11, the same state a lifeCycleSpecRef reaches, so
            // both forms meet before metrics.
            case 16: // '\020'
                if("http://www.renvolin.com/ns/operation" == ___uri && "lifeCycleSpec" == ___local)
                {
                    context.popAttributes();
                    state = 11;
                    return;
                }
                break;

            case 18: // '\022'
                if("http://www.renvolin.com/ns/operation" == ___uri && "samplingSpec" == ___local)
                {
                    context.popAttributes();
                    state = 8;
                    return;
                }
                break;

            case 20: // '\024'
                if("http://www.renvolin.com/ns/operation" == ___uri && "schedule" == ___local)
                {
                    context.popAttributes();
                    state = 5;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes are recognized only in state 0, before any child element, and each one gets
         * its own text state.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0: // '\0'
                if("" == ___uri && "infrastructureRef" == ___local)
                {
                    state = 1;
                    return;
                }
                if("" == ___uri && "name" == ___local)
                {
                    state = 21;
                    return;
                }
                if("" == ___uri && "verbose" == ___local)
                {
                    state = 23;
                    return;
                }
                break;

            case 14: // '\016'
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * After an attribute's value has been read, goto0 returns to the start state and looks for
         * the remaining attributes.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 2: // '\002'
                if("" == ___uri && "infrastructureRef" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 14: // '\016'
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 22: // '\026'
                if("" == ___uri && "name" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 24: // '\030'
                if("" == ___uri && "verbose" == ___local)
                {
                    goto0();
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each value is whitespace-collapsed before use, e.g. "  a  b " becomes "a b". A
         * conversion failure goes to handleParseConversionException and the state still advances.
         * Text in a state not listed here is ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 1: // '\001'
                    try
                    {
                        _InfrastructureRef = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return;

                case 3: // '\003'
                    try
                    {
                        _ScheduleRef = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    return;

                case 6: // '\006'
                    try
                    {
                        _SamplingSpecRef = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 7;
                    return;

                case 9: // '\t'
                    try
                    {
                        _LifeCycleSpecRef = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 10;
                    return;

                case 14: // '\016'
                    revertToParentFromText(value);
                    return;

                // The collapsed name goes through addToIdTable, and _Name holds what that call
                // returns.
                case 21: // '\025'
                    try
                    {
                        _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 22;
                    return;

                // parseBoolean accepts the xsd:boolean forms, so "1" or "true" give true.
                // has_Verbose is set only after the parse succeeds.
                case 23: // '\027'
                    try
                    {
                        _Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_Verbose = true;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 24;
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // Any other runtime failure raised inside the switch goes to
                // handleUnexpectedTextException along with the raw value.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child unmarshaller finishes. The state given to it at spawn time
         * (13, 16, 18 or 20) becomes this handler's state, so the closing wrapper tag can be
         * matched next.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
            {
            case 16: // '\020'
                state = 16;
                return;

            case 18: // '\022'
                state = 18;
                return;

            case 20: // '\024'
                state = 20;
                return;

            case 13: // '\r'
                state = 13;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to the start state, then checks for a pending attribute in the order verbose,
         * infrastructureRef, name, and passes only the first one found to consumeAttribute.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "verbose");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "infrastructureRef");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }
    }

}
