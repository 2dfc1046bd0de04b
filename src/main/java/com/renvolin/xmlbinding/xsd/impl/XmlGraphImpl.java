/*
 * Maps a graph (a name, a class name and a list of vertices) to and from XML and supplies a
 * validator for it. Serialization writes a name element, then a classname element, then one entry
 * per vertex. Unmarshalling runs the inner Unmarshaller, a state machine that reads the same order
 * back into the fields of its enclosing instance. Vertices are spawned as XmlGraphVertexImpl
 * children, and control returns to the parent handler at the end of the sequence. The shared
 * schema grammar is built once when the class loads and is wrapped anew for each validator.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlGraph;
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

public class XmlGraphImpl implements XmlGraph, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Classname;
    /**
     * Holds the vertex objects. Unmarshalling appends XmlGraphVertexImpl instances, and
     * serialization casts every entry to XMLSerializable.
     */
    protected ListImpl _Vertices;
    protected String _Name;
    /**
     * Assigned once in the static initializer and read by every call to createRawValidator.
     */
    private static final Grammar schemaFragment;
    /**
     * Lazily filled cache of the Class object, so the class name is looked up at most once per
     * field.
     */
    static Class class$com$renvolin$xmlbinding$xsd$XmlGraph;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return class$com$renvolin$xmlbinding$xsd$XmlGraph != null ? class$com$renvolin$xmlbinding$xsd$XmlGraph : (class$com$renvolin$xmlbinding$xsd$XmlGraph = classForName("com.renvolin.xmlbinding.xsd.XmlGraph"));
    }

    public XmlGraphImpl()
    {
        // Starts empty so getVertices never returns null.
        _Vertices = new ListImpl(new ArrayList());
    }

    public String getClassname()
    {
        return _Classname;
    }

    public void setClassname(String value)
    {
        _Classname = value;
    }

    public List getVertices()
    {
        // Returns the live list, so callers add or remove vertices directly and serializeElements
        // sees the change.
        return _Vertices;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Shared cursor over _Vertices. It advances exactly once per vertex in either branch
        // below.
        int idx = 0;
        int ilen = _Vertices.size();
        context.startElement("", "name");
        context.endAttributes();
        // A failing text conversion is reported through Util.handlePrintConversionException
        // instead of aborting the element.
        try
        {
            context.text(_Name);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "classname");
        context.endAttributes();
        try
        {
            context.text(_Classname);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Stops when the cursor reaches the size taken before the loop. An empty list writes no
        // vertex output.
        do
        {
            if(idx == ilen)
                break;
            // A vertex that is itself an Element writes its own tags. Any other vertex is wrapped
            // in a vertices element with its attributes on that wrapper.
            if(_Vertices.get(idx) instanceof Element)
            {
                context.childAsElements((XMLSerializable)_Vertices.get(idx++));
            } else
            {
                context.startElement("", "vertices");
                // A second index reads the same entry for the attributes, so idx moves only once,
                // in the following childAsElements call.
                int idx2 = idx;
                context.childAsAttributes((XMLSerializable)_Vertices.get(idx2++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_Vertices.get(idx++));
                context.endElement();
            }
        } while(true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int ilen = _Vertices.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int ilen = _Vertices.size();
    }

    public Class getPrimaryInterface()
    {
        return class$com$renvolin$xmlbinding$xsd$XmlGraph != null ? class$com$renvolin$xmlbinding$xsd$XmlGraph : (class$com$renvolin$xmlbinding$xsd$XmlGraph = classForName("com.renvolin.xmlbinding.xsd.XmlGraph"));
    }

    public DocumentDeclaration createRawValidator()
    {
        // Each call returns a fresh declaration over the single shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // initCause keeps the ClassNotFoundException as the cause of the error.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    static 
    {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Tracks position in state. States 0 to 2 read the name element, 3 to 5 read classname, and 6
     * repeats vertices elements until the parent takes over. State 7 is inside vertices, and state
     * 8 awaits its end tag after the child vertex returns.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "---------");
        }

        protected UnmarshallableObject owner()
        {
            return XmlGraphImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0: // '\0'
                // The == checks compare references, so a tag matches only when the context passes
                // interned strings.
                if("" == ___uri && "name" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                break;

            case 3: // '\003'
                if("" == ___uri && "classname" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 4;
                    return;
                }
                break;

            case 6: // '\006'
                // State 6 either opens another vertices element or hands any other start tag to
                // the parent, ending this object.
                if("" == ___uri && "vertices" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 7;
                    return;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;

            case 7: // '\007'
                if("" == ___uri && "name" == ___local)
                {
                    // A name start tag inside vertices creates a vertex child, passes it this same
                    // event and adds it to _Vertices. When the child finishes, leaveChild is
                    // called with 8.
                    _Vertices.add((XmlGraphVertexImpl)spawnChildFromEnterElement((XmlGraphImpl.class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl != null ? XmlGraphImpl.class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl : (XmlGraphImpl.class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl = XmlGraphImpl.classForName("com.renvolin.xmlbinding.xsd.impl.XmlGraphVertexImpl"))), 8, ___uri, ___local, __atts));
                    return;
                }
                break;
            }
            // Any event not matched by the current state goes to the base handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 2: // '\002'
                if("" == ___uri && "name" == ___local)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 5: // '\005'
                if("" == ___uri && "classname" == ___local)
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 6: // '\006'
                // Reaching the parent's end tag in state 6 finishes this object after zero or more
                // vertices.
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 8: // '\b'
                if("" == ___uri && "vertices" == ___local)
                {
                    context.popAttributes();
                    // Returning to 6 allows another vertices element to follow.
                    state = 6;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 6 an attribute belongs to the parent, so control reverts. Other states defer to
         * the base handler.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text in states 1 and 4 is stored and moves to the matching end-tag state. In state 6 it
         * reverts to the parent, and in any other state it is ignored.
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
                        _Name = value;
                    }
                    catch(Exception e)
                    {
                        // Conversion failures are reported here, and the state still advances to 2
                        // so the end tag is accepted.
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return;

                case 4: // '\004'
                    try
                    {
                        _Classname = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 5;
                    return;

                case 6: // '\006'
                    revertToParentFromText(value);
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A runtime failure anywhere in the switch is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only 8 is a valid return state, set when a vertex child is done. Any other value goes to
         * the base handler.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
            {
            case 8: // '\b'
                state = 8;
                return;
            }
            super.leaveChild(nextState);
        }
    }

}
