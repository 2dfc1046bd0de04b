/*
 * Binds the reference-descriptor XML element to four lazily created lists of child descriptions,
 * and converts between that element and objects in both directions. Reading goes through the inner
 * Unmarshaller, a numbered state machine. It accepts resource-description,
 * resource-env-description, ejb-reference-description and ejb-local-reference-description children
 * in that order, and appends each child object to the matching list of its enclosing instance.
 * Writing goes through serializeBody, which walks the same four lists in the same order three
 * times (namespace URIs, attributes, body), so the output can be read back by the Unmarshaller.
 * createRawValidator supplies a validator over a schema grammar that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReferenceDescriptor;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReferenceDescriptorImpl implements ReferenceDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Each list stays null until its getter is first called; the serialize methods read a null
     * list as empty rather than creating it.
     */
    protected ListImpl _ResourceEnvDescription;
    protected ListImpl _ResourceDescription;
    protected ListImpl _EjbReferenceDescription;
    protected ListImpl _EjbLocalReferenceDescription;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by every instance: it is filled on the first createRawValidator call that
     * finds it null and is reused afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ReferenceDescriptor.class;
    }

    /**
     * Together with the next method, gives the element's name as no namespace plus local name
     * reference-descriptor, the same pair the Unmarshaller matches and serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "reference-descriptor";
    }

    /**
     * Creates the backing list on first use, so callers never get null. The returned ListImpl is
     * the stored field itself, so additions through it land in this object, which is how the
     * Unmarshaller fills it.
     */
    protected ListImpl _getResourceEnvDescription() {
        if (_ResourceEnvDescription == null) {
            _ResourceEnvDescription = new ListImpl(new ArrayList());
        }
        return _ResourceEnvDescription;
    }

    /**
     * Returns the stored list object. Calling it on a fresh object allocates an empty list, after
     * which serializeBody sees size zero, exactly as it did for null.
     */
    public List getResourceEnvDescription() {
        return _getResourceEnvDescription();
    }

    /**
     * Same lazy creation as the resource-env list; this one receives resource-description
     * children.
     */
    protected ListImpl _getResourceDescription() {
        if (_ResourceDescription == null) {
            _ResourceDescription = new ListImpl(new ArrayList());
        }
        return _ResourceDescription;
    }

    public List getResourceDescription() {
        return _getResourceDescription();
    }

    /**
     * Same lazy creation; receives ejb-reference-description children.
     */
    protected ListImpl _getEjbReferenceDescription() {
        if (_EjbReferenceDescription == null) {
            _EjbReferenceDescription = new ListImpl(new ArrayList());
        }
        return _EjbReferenceDescription;
    }

    public List getEjbReferenceDescription() {
        return _getEjbReferenceDescription();
    }

    /**
     * Same lazy creation; receives ejb-local-reference-description children.
     */
    protected ListImpl _getEjbLocalReferenceDescription() {
        if (_EjbLocalReferenceDescription == null) {
            _EjbLocalReferenceDescription = new ListImpl(new ArrayList());
        }
        return _EjbLocalReferenceDescription;
    }

    public List getEjbLocalReferenceDescription() {
        return _getEjbLocalReferenceDescription();
    }

    /**
     * Each call returns a new handler that starts in state 0 and writes into this instance's
     * lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ___local_total__;
        int ___local_idx__;
        // Sizes are read once up front, and a null list counts as 0, so an object whose lists were
        // never touched writes an empty reference-descriptor element.
        final int ____jaxb_ri____total_ResourceEnvDescription = _ResourceEnvDescription == null?0 :_ResourceEnvDescription.size();
        final int ____jaxb_ri____total_ResourceDescription = _ResourceDescription == null?0 :_ResourceDescription.size();
        final int ____jaxb_ri____total_EjbReferenceDescription = _EjbReferenceDescription == null?0 :_EjbReferenceDescription.size();
        final int ____jaxb_ri____total_EjbLocalReferenceDescription = _EjbLocalReferenceDescription == null?0 :_EjbLocalReferenceDescription.size();
        context.startElement("", "reference-descriptor");
        // Emits children in the order resource, resource-env, ejb reference, ejb local reference.
        // This differs from the field order but matches the sequence the Unmarshaller's states 2
        // to 5 accept; another order would produce documents this class cannot read back.
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_ResourceDescription;
        // The loop runs while the index differs from the precomputed total, so a list of three
        // calls childAsURIs for indexes 0, 1 and 2. Each entry is cast to JAXBObject, so an entry
        // of another type throws ClassCastException.
        while (___local_idx__!= ___local_total__) {
            context.childAsURIs(((JAXBObject) _ResourceDescription.get(___local_idx__++)), "ResourceDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_ResourceEnvDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsURIs(((JAXBObject) _ResourceEnvDescription.get(___local_idx__++)), "ResourceEnvDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_EjbReferenceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsURIs(((JAXBObject) _EjbReferenceDescription.get(___local_idx__++)), "EjbReferenceDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_EjbLocalReferenceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsURIs(((JAXBObject) _EjbLocalReferenceDescription.get(___local_idx__++)), "EjbLocalReferenceDescription");
        }
        // All child URI declarations must be written before endNamespaceDecls, and all attributes
        // before endAttributes. That is why the lists are walked in three separate passes in the
        // same order rather than once.
        context.endNamespaceDecls();
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_ResourceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsAttributes(((JAXBObject) _ResourceDescription.get(___local_idx__++)), "ResourceDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_ResourceEnvDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsAttributes(((JAXBObject) _ResourceEnvDescription.get(___local_idx__++)), "ResourceEnvDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_EjbReferenceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsAttributes(((JAXBObject) _EjbReferenceDescription.get(___local_idx__++)), "EjbReferenceDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_EjbLocalReferenceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsAttributes(((JAXBObject) _EjbLocalReferenceDescription.get(___local_idx__++)), "EjbLocalReferenceDescription");
        }
        context.endAttributes();
        // The third pass writes each child's content inside the element, then endElement closes
        // reference-descriptor.
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_ResourceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsBody(((JAXBObject) _ResourceDescription.get(___local_idx__++)), "ResourceDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_ResourceEnvDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsBody(((JAXBObject) _ResourceEnvDescription.get(___local_idx__++)), "ResourceEnvDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_EjbReferenceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsBody(((JAXBObject) _EjbReferenceDescription.get(___local_idx__++)), "EjbReferenceDescription");
        }
        ___local_idx__ = 0;
        ___local_total__ = ____jaxb_ri____total_EjbLocalReferenceDescription;
        while (___local_idx__!= ___local_total__) {
            context.childAsBody(((JAXBObject) _EjbLocalReferenceDescription.get(___local_idx__++)), "EjbLocalReferenceDescription");
        }
        context.endElement();
    }

    /**
     * Makes no call on context, so reference-descriptor adds no attributes of its own here; child
     * attributes are emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ___local_total__;
        int ___local_idx__;
        final int ____jaxb_ri____total_ResourceEnvDescription = _ResourceEnvDescription == null?0 :_ResourceEnvDescription.size();
        final int ____jaxb_ri____total_ResourceDescription = _ResourceDescription == null?0 :_ResourceDescription.size();
        final int ____jaxb_ri____total_EjbReferenceDescription = _EjbReferenceDescription == null?0 :_EjbReferenceDescription.size();
        final int ____jaxb_ri____total_EjbLocalReferenceDescription = _EjbLocalReferenceDescription == null?0 :_EjbLocalReferenceDescription.size();
    }

    /**
     * Makes no call on context, so no namespace URIs are declared here; child URIs are emitted
     * inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ___local_total__;
        int ___local_idx__;
        final int ____jaxb_ri____total_ResourceEnvDescription = _ResourceEnvDescription == null?0 :_ResourceEnvDescription.size();
        final int ____jaxb_ri____total_ResourceDescription = _ResourceDescription == null?0 :_ResourceDescription.size();
        final int ____jaxb_ri____total_EjbReferenceDescription = _EjbReferenceDescription == null?0 :_EjbReferenceDescription.size();
        final int ____jaxb_ri____total_EjbLocalReferenceDescription = _EjbLocalReferenceDescription == null?0 :_EjbLocalReferenceDescription.size();
    }

    public Class getPrimaryInterface() {
        return (ReferenceDescriptor.class);
    }

    /**
     * Deserializes the shared grammar only while the static field is still null. Each call then
     * gets a new REDocumentDeclaration over that same grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine over parsing events. State 0 is before the start tag, 1 is just after it, 2 to
     * 5 cover the resource, resource-env, ejb reference and ejb local reference groups, and 6 is
     * after the end tag. Events a state cannot take are passed to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor, then overwrites the starting state, so a handler can begin
         * at a given state instead of at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing instance, whose lists receive the unmarshalled children.
         */
        public Object owner() {
            return (ReferenceDescriptorImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the caller to pass the very
                    // String instances of these literals, such as interned names. An equal but
                    // distinct string falls through to the base class.
                    if (( "reference-descriptor" == ___local)&&( "" == ___uri)) {
                        // Attributes pushed here are popped in leaveElement when the matching end
                        // tag arrives.
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (( "resource-description" == ___local)&&( "" == ___uri)) {
                        // Hands the child element to a new ResourceDescriptionImpl handler and
                        // appends the resulting object to the resource list. The state number
                        // passed, 2, is that of the group just read; each later group passes its
                        // own number: 3, 4 or 5.
                        ReferenceDescriptorImpl.this._getResourceDescription().add(((ResourceDescriptionImpl) spawnChildFromEnterElement((ResourceDescriptionImpl.class), 2, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    // On no match, the state advances and falls through, so the same element is
                    // tried against the next group. Groups can be empty or skipped but not
                    // revisited: in state 4 a resource-description fails cases 4 and 5, reaches
                    // break and goes to the base class.
                    state = 2;
                    //fall through
                case  2 :
                    if (( "resource-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getResourceDescription().add(((ResourceDescriptionImpl) spawnChildFromEnterElement((ResourceDescriptionImpl.class), 2, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    if (( "resource-env-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getResourceEnvDescription().add(((ResourceEnvDescriptionImpl) spawnChildFromEnterElement((ResourceEnvDescriptionImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    // Leaving state 2 closes the resource group; from here only resource-env, ejb
                    // reference and ejb local reference elements are matched.
                    state = 3;
                    //fall through
                case  3 :
                    if (( "resource-env-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getResourceEnvDescription().add(((ResourceEnvDescriptionImpl) spawnChildFromEnterElement((ResourceEnvDescriptionImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    if (( "ejb-reference-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getEjbReferenceDescription().add(((EjbReferenceDescriptionImpl) spawnChildFromEnterElement((EjbReferenceDescriptionImpl.class), 4, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    state = 4;
                    //fall through
                case  4 :
                    if (( "ejb-reference-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getEjbReferenceDescription().add(((EjbReferenceDescriptionImpl) spawnChildFromEnterElement((EjbReferenceDescriptionImpl.class), 4, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    if (( "ejb-local-reference-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getEjbLocalReferenceDescription().add(((EjbLocalReferenceDescriptionImpl) spawnChildFromEnterElement((EjbLocalReferenceDescriptionImpl.class), 5, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    state = 5;
                    //fall through
                case  5 :
                    if (( "ejb-local-reference-description" == ___local)&&( "" == ___uri)) {
                        ReferenceDescriptorImpl.this._getEjbLocalReferenceDescription().add(((EjbLocalReferenceDescriptionImpl) spawnChildFromEnterElement((EjbLocalReferenceDescriptionImpl.class), 5, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    // State 5 is the last group, so an unmatched element here, or any element
                    // other than reference-descriptor in state 0, goes to the base class.
                    break;
                case  6 :
                    // After the end tag this handler is finished and passes the event back to its
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Any end tag in states 1 to 4 slides down to 5, closing groups that had no more
                // children. For example, after a single resource-description the state is 2, then
                // steps through 3, 4 and 5 before the name check.
                case  1 :
                    state = 2;
                    //fall through
                case  2 :
                    state = 3;
                    //fall through
                case  3 :
                    state = 4;
                    //fall through
                case  4 :
                    state = 5;
                    //fall through
                case  5 :
                    // Only the reference-descriptor end tag completes the element. Any other end
                    // tag leaves the state at 5 and goes to the base class.
                    if (( "reference-descriptor" == ___local)&&( "" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are not bound to any field. States 1 to 4 jump to 5 and, like states 0
            // and 5, hand the event to the base class.
            switch (state) {
                case  1 :
                    state = 2;
                    //fall through
                case  2 :
                    state = 3;
                    //fall through
                case  3 :
                    state = 4;
                    //fall through
                case  4 :
                    state = 5;
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: advance to 5 and defer to the base class, except after the
            // end tag.
            switch (state) {
                case  1 :
                    state = 2;
                    //fall through
                case  2 :
                    state = 3;
                    //fall through
                case  3 :
                    state = 4;
                    //fall through
                case  4 :
                    state = 5;
                    break;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text inside the element is not stored. States 1 to 4 only advance to 5, and states 0
            // and 5 do nothing here; unlike the other events, text never reaches the base class.
            try {
                switch (state) {
                    case  1 :
                        state = 2;
                        //fall through
                    case  2 :
                        state = 3;
                        //fall through
                    case  3 :
                        state = 4;
                        //fall through
                    case  4 :
                        state = 5;
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        break;
                }
            }
            catch (RuntimeException e) {
                // A RuntimeException from the state steps or from the revert to the parent is
                // passed to handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
