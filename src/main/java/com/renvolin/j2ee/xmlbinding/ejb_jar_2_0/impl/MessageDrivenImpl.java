/*
 * Binds one message-driven bean entry of an EJB 2.0 deployment descriptor to a Java object and
 * converts it to and from XML. Plain getters and setters hold the single child values, and lazily
 * created lists hold the repeated ones. serializeBody writes the element in three passes over the
 * same fields: namespace URIs, then attributes, then body content. The inner Unmarshaller is a
 * state machine driven by SAX-style callbacks, and it fills the same fields in the same child
 * order. Because the serializer and the state machine agree on that order, adding or moving a
 * child means changing both, and changing every pass inside serializeBody.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

/**
 * The interfaces let the JAXB runtime treat an instance as a root element (namespace and local
 * name), as something it can unmarshal, serialize and validate, and as the owner of an XML ID.
 */
public class MessageDrivenImpl implements com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDriven, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject
{

    /**
     * Repeated children are stored in ListImpl fields that stay null until first requested;
     * serializers treat null as an empty list, so an unused list costs nothing and writes nothing.
     */
    protected com.sun.xml.bind.util.ListImpl _ResourceRef;
    /**
     * Each single-valued child field is null when its element is absent; serializeBody writes an
     * optional child only when its field is non-null.
     */
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName _DisplayName;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageSelector _MessageSelector;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination _MessageDrivenDestination;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity _SecurityIdentity;
    protected com.sun.xml.bind.util.ListImpl _EjbLocalRef;
    protected com.sun.xml.bind.util.ListImpl _ResourceEnvRef;
    /**
     * ejb-name, ejb-class and transaction-type are required: serializeBody passes these fields to
     * the context with no null check, and the parser cannot move past their states without them.
     */
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName _EjbName;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon _SmallIcon;
    protected com.sun.xml.bind.util.ListImpl _EnvEntry;
    protected com.sun.xml.bind.util.ListImpl _EjbRef;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AcknowledgeMode _AcknowledgeMode;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType _TransactionType;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description _Description;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass _EjbClass;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon _LargeIcon;
    /**
     * Holds the ID attribute text exactly as parsed; on unmarshal it is first registered in the
     * context's ID table through eatText1.
     */
    protected java.lang.String _Id;
    /**
     * Public marker linking this class to the package's JAXBVersion class; nothing else in this
     * class reads it.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by createRawValidator the first time any instance
     * needs a validator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Same class that getPrimaryInterface returns, offered as a private static helper.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDriven.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this names the root element this object writes;
     * the unmarshaller matches the same pair.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "message-driven";
    }

    /**
     * Creates the backing ArrayList wrapper on first use and stores it, so every later call,
     * whether from the parser or from getResourceRef, returns the same list instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getResourceRef() {
        if (_ResourceRef == null) {
            _ResourceRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ResourceRef;
    }

    /**
     * Returns the live list, so callers add or remove resource-ref items directly, and
     * serializeBody sees those changes on its next run.
     */
    public java.util.List getResourceRef() {
        return _getResourceRef();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * Setters only replace the reference; passing null removes an optional child from the output,
     * and no validation runs here.
     */
    public void setDisplayName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName value) {
        _DisplayName = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageSelector getMessageSelector() {
        return _MessageSelector;
    }

    public void setMessageSelector(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageSelector value) {
        _MessageSelector = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination getMessageDrivenDestination() {
        return _MessageDrivenDestination;
    }

    public void setMessageDrivenDestination(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination value) {
        _MessageDrivenDestination = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity getSecurityIdentity() {
        return _SecurityIdentity;
    }

    public void setSecurityIdentity(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity value) {
        _SecurityIdentity = value;
    }

    /**
     * Works like _getResourceRef for ejb-local-ref items: the list is built once and reused by the
     * parser's states 16 and 17.
     */
    protected com.sun.xml.bind.util.ListImpl _getEjbLocalRef() {
        if (_EjbLocalRef == null) {
            _EjbLocalRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EjbLocalRef;
    }

    public java.util.List getEjbLocalRef() {
        return _getEjbLocalRef();
    }

    /**
     * Lazily creates the resource-env-ref list that states 19 and 20 of the parser append to.
     */
    protected com.sun.xml.bind.util.ListImpl _getResourceEnvRef() {
        if (_ResourceEnvRef == null) {
            _ResourceEnvRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ResourceEnvRef;
    }

    public java.util.List getResourceEnvRef() {
        return _getResourceEnvRef();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName getEjbName() {
        return _EjbName;
    }

    /**
     * Setting null here leaves a required child empty; serializeBody still hands this field to the
     * context without checking it.
     */
    public void setEjbName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName value) {
        _EjbName = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon value) {
        _SmallIcon = value;
    }

    /**
     * Lazily creates the env-entry list; states 14 and 15 of the parser append to it.
     */
    protected com.sun.xml.bind.util.ListImpl _getEnvEntry() {
        if (_EnvEntry == null) {
            _EnvEntry = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EnvEntry;
    }

    public java.util.List getEnvEntry() {
        return _getEnvEntry();
    }

    /**
     * Lazily creates the ejb-ref list; states 15 and 16 of the parser append to it.
     */
    protected com.sun.xml.bind.util.ListImpl _getEjbRef() {
        if (_EjbRef == null) {
            _EjbRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EjbRef;
    }

    public java.util.List getEjbRef() {
        return _getEjbRef();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AcknowledgeMode getAcknowledgeMode() {
        return _AcknowledgeMode;
    }

    public void setAcknowledgeMode(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AcknowledgeMode value) {
        _AcknowledgeMode = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType getTransactionType() {
        return _TransactionType;
    }

    public void setTransactionType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType value) {
        _TransactionType = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description value) {
        _Description = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass getEjbClass() {
        return _EjbClass;
    }

    public void setEjbClass(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass value) {
        _EjbClass = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon value) {
        _LargeIcon = value;
    }

    /**
     * Returns the raw ID string; the same value is exposed to the runtime through
     * ____jaxb____getId.
     */
    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance, so parsed children are written
     * into this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the whole element. The XMLSerializer must receive every child three times in the same
     * order: childAsURIs before endNamespaceDecls, childAsAttributes (after the ID) before
     * endAttributes, and childAsBody before endElement. The order in each pass is description,
     * display-name, small-icon, large-icon, ejb-name, ejb-class, transaction-type,
     * message-selector, acknowledge-mode, message-driven-destination, env-entry*, ejb-ref*,
     * ejb-local-ref*, security-identity, resource-ref*, resource-env-ref*, which matches the
     * unmarshaller's states 4 to 20.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Every list cursor starts at zero, so each pass walks a list from its first item.
        int contentIndex3 = 0;
        int ____jaxb_ri____m8 = 0;
        int ____jaxb_ri____m9 = 0;
        int ____jaxb_ri____m10 = 0;
        int ____jaxb_ri____m11 = 0;
        int ____jaxb_ri____m12 = 0;
        int contentIndex16 = 0;
        int contentIndex17 = 0;
        int contentIndex18 = 0;
        int contentIndex19 = 0;
        int contentIndex20 = 0;
        int contentIndex21 = 0;
        int contentIndex29 = 0;
        int contentIndex42 = 0;
        int contentIndex54 = 0;
        // Each list's size is read once into a local count; a list never created counts as 0. With
        // three resource-ref items, m8 is 3 and each pass loops while its cursor is not 3.
        if (_ResourceRef == null) {
            ____jaxb_ri____m8 = 0;
        } else {
            ____jaxb_ri____m8 = _ResourceRef.size();
        }
        if (_EjbLocalRef == null) {
            ____jaxb_ri____m9 = 0;
        } else {
            ____jaxb_ri____m9 = _EjbLocalRef.size();
        }
        if (_ResourceEnvRef == null) {
            ____jaxb_ri____m10 = 0;
        } else {
            ____jaxb_ri____m10 = _ResourceEnvRef.size();
        }
        if (_EnvEntry == null) {
            ____jaxb_ri____m11 = 0;
        } else {
            ____jaxb_ri____m11 = _EnvEntry.size();
        }
        if (_EjbRef == null) {
            ____jaxb_ri____m12 = 0;
        } else {
            ____jaxb_ri____m12 = _EjbRef.size();
        }
        // The start tag is opened before any pass, so every child's namespace URIs are declared in
        // the scope of this element.
        context.startElement("", "message-driven");
        // Fresh copies of the zero cursors for the URI pass, so the attribute and body passes
        // start their own walks at index 0.
        int contentIndex98 = contentIndex54;
        int contentIndex99 = contentIndex29;
        int contentIndex100 = contentIndex42;
        int contentIndex101 = contentIndex16;
        int contentIndex102 = contentIndex3;
        {
            // The counter starts at 1 and drops to 0 after one write, so each of these loops runs
            // at most once and is skipped entirely when the field is null, which makes it an
            // optional single child.
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_Description != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _Description)), "Description");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_DisplayName != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _DisplayName)), "DisplayName");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_SmallIcon != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _SmallIcon)), "SmallIcon");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_LargeIcon != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _LargeIcon)), "LargeIcon");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        // The three required children are written without a null guard, in the same place in every
        // pass.
        context.childAsURIs((((com.sun.xml.bind.JAXBObject) _EjbName)), "");
        context.childAsURIs((((com.sun.xml.bind.JAXBObject) _EjbClass)), "EjbClass");
        context.childAsURIs((((com.sun.xml.bind.JAXBObject) _TransactionType)), "TransactionType");
        {
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_MessageSelector != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _MessageSelector)), "MessageSelector");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_AcknowledgeMode != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _AcknowledgeMode)), "AcknowledgeMode");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_MessageDrivenDestination != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _MessageDrivenDestination)), "MessageDrivenDestination");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        // Walks env-entry items from the cursor up to the count m11 taken before the passes began;
        // items added to the list mid-serialization would not be written.
        while (contentIndex101 != ____jaxb_ri____m11) {
            context.childAsURIs((((com.sun.xml.bind.JAXBObject) _EnvEntry.get(contentIndex101++))), "EnvEntry");
        }
        while (contentIndex100 != ____jaxb_ri____m12) {
            // ejb-ref items come next, bounded by m12, before the ejb-local-ref items bounded by
            // m9.
            context.childAsURIs((((com.sun.xml.bind.JAXBObject) _EjbRef.get(contentIndex100++))), "");
        }
        while (contentIndex99 != ____jaxb_ri____m9) {
            context.childAsURIs((((com.sun.xml.bind.JAXBObject) _EjbLocalRef.get(contentIndex99++))), "EjbLocalRef");
        }
        {
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_SecurityIdentity != null)) {
                context.childAsURIs((((com.sun.xml.bind.JAXBObject) _SecurityIdentity)), "SecurityIdentity");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        // resource-ref items (count m8) precede resource-env-ref items (count m10), the reverse of
        // the order in which the counts were computed.
        while (contentIndex102 != ____jaxb_ri____m8) {
            context.childAsURIs((((com.sun.xml.bind.JAXBObject) _ResourceRef.get(contentIndex102++))), "ResourceRef");
        }
        while (contentIndex98 != ____jaxb_ri____m10) {
            context.childAsURIs((((com.sun.xml.bind.JAXBObject) _ResourceEnvRef.get(contentIndex98++))), "ResourceEnvRef");
        }
        // Closes the namespace-declaration phase; no child URIs may be added after this call,
        // which is why the URI pass must finish first.
        context.endNamespaceDecls();
        // A second set of zeroed cursors for the attribute pass, independent of the ones the URI
        // pass advanced.
        int contentIndex110 = contentIndex54;
        int contentIndex111 = contentIndex29;
        int contentIndex112 = contentIndex42;
        int contentIndex113 = contentIndex16;
        int contentIndex114 = contentIndex3;
        {
            // The ID attribute is emitted only when _Id is set, ahead of any attributes the
            // children contribute.
            if (_Id != null) {
                context.startAttribute("", "");
                try {
                    // onID receives this object with the ID string, and its result becomes the
                    // attribute text.
                    context.text(context.onID(this, _Id), "");
                } catch (java.lang.Exception e) {
                    // Any exception from the ID conversion is handed to Util with this object and
                    // the context instead of propagating.
                    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_Description != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _Description)), "Description");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_DisplayName != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _DisplayName)), "DisplayName");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_SmallIcon != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _SmallIcon)), "SmallIcon");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_LargeIcon != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _LargeIcon)), "LargeIcon");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        // Required children are visited in the attribute pass too, so that each child object gets
        // all three calls.
        context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _EjbName)), "");
        context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _EjbClass)), "EjbClass");
        context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _TransactionType)), "TransactionType");
        {
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_MessageSelector != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _MessageSelector)), "MessageSelector");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_AcknowledgeMode != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _AcknowledgeMode)), "AcknowledgeMode");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_MessageDrivenDestination != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _MessageDrivenDestination)), "MessageDrivenDestination");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        while (contentIndex113 != ____jaxb_ri____m11) {
            context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _EnvEntry.get(contentIndex113++))), "EnvEntry");
        }
        while (contentIndex112 != ____jaxb_ri____m12) {
            context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _EjbRef.get(contentIndex112++))), "");
        }
        while (contentIndex111 != ____jaxb_ri____m9) {
            context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _EjbLocalRef.get(contentIndex111++))), "EjbLocalRef");
        }
        {
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_SecurityIdentity != null)) {
                context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _SecurityIdentity)), "SecurityIdentity");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        while (contentIndex114 != ____jaxb_ri____m8) {
            context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _ResourceRef.get(contentIndex114++))), "ResourceRef");
        }
        while (contentIndex110 != ____jaxb_ri____m10) {
            context.childAsAttributes((((com.sun.xml.bind.JAXBObject) _ResourceEnvRef.get(contentIndex110++))), "ResourceEnvRef");
        }
        // Ends the attribute phase; only after this can childAsBody calls add element content.
        context.endAttributes();
        {
            // Body pass: the same at-most-once loops and list walks, now writing each child as
            // nested content.
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_Description != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _Description)), "Description");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_DisplayName != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _DisplayName)), "DisplayName");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_SmallIcon != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _SmallIcon)), "SmallIcon");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_LargeIcon != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _LargeIcon)), "LargeIcon");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        // Required children are written as body content in schema order between the optional
        // header children and message-selector.
        context.childAsBody((((com.sun.xml.bind.JAXBObject) _EjbName)), "");
        context.childAsBody((((com.sun.xml.bind.JAXBObject) _EjbClass)), "EjbClass");
        context.childAsBody((((com.sun.xml.bind.JAXBObject) _TransactionType)), "TransactionType");
        {
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_MessageSelector != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _MessageSelector)), "MessageSelector");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_AcknowledgeMode != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _AcknowledgeMode)), "AcknowledgeMode");
                ____jaxb_ri____mark6 -= 1;
            }
            ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_MessageDrivenDestination != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _MessageDrivenDestination)), "MessageDrivenDestination");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        // Body-pass list walks use the original zero cursors (contentIndex17 to 21) rather than
        // copies; each is bounded by the same counts as in the earlier passes.
        while (contentIndex21 != ____jaxb_ri____m11) {
            context.childAsBody((((com.sun.xml.bind.JAXBObject) _EnvEntry.get(contentIndex21++))), "EnvEntry");
        }
        while (contentIndex20 != ____jaxb_ri____m12) {
            context.childAsBody((((com.sun.xml.bind.JAXBObject) _EjbRef.get(contentIndex20++))), "");
        }
        while (contentIndex19 != ____jaxb_ri____m9) {
            context.childAsBody((((com.sun.xml.bind.JAXBObject) _EjbLocalRef.get(contentIndex19++))), "EjbLocalRef");
        }
        {
            int ____jaxb_ri____mark6 = 1;
            while ((____jaxb_ri____mark6>0)&&(_SecurityIdentity != null)) {
                context.childAsBody((((com.sun.xml.bind.JAXBObject) _SecurityIdentity)), "SecurityIdentity");
                ____jaxb_ri____mark6 -= 1;
            }
        }
        while (contentIndex17 != ____jaxb_ri____m8) {
            context.childAsBody((((com.sun.xml.bind.JAXBObject) _ResourceRef.get(contentIndex17++))), "ResourceRef");
        }
        while (contentIndex18 != ____jaxb_ri____m10) {
            context.childAsBody((((com.sun.xml.bind.JAXBObject) _ResourceEnvRef.get(contentIndex18++))), "ResourceEnvRef");
        }
        // Closes the element opened by startElement; every child's content has been written before
        // this point.
        context.endElement();
    }

    /**
     * Computes the item count of each repeated list, zero for a list never created; the element's
     * attributes themselves are written by the attribute pass inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____jaxb_ri____m8 = 0;
        int ____jaxb_ri____m9 = 0;
        int ____jaxb_ri____m10 = 0;
        int ____jaxb_ri____m11 = 0;
        int ____jaxb_ri____m12 = 0;
        if (_ResourceRef == null) {
            ____jaxb_ri____m8 = 0;
        } else {
            ____jaxb_ri____m8 = _ResourceRef.size();
        }
        if (_EjbLocalRef == null) {
            ____jaxb_ri____m9 = 0;
        } else {
            ____jaxb_ri____m9 = _EjbLocalRef.size();
        }
        if (_ResourceEnvRef == null) {
            ____jaxb_ri____m10 = 0;
        } else {
            ____jaxb_ri____m10 = _ResourceEnvRef.size();
        }
        if (_EnvEntry == null) {
            ____jaxb_ri____m11 = 0;
        } else {
            ____jaxb_ri____m11 = _EnvEntry.size();
        }
        if (_EjbRef == null) {
            ____jaxb_ri____m12 = 0;
        } else {
            ____jaxb_ri____m12 = _EjbRef.size();
        }
    }

    /**
     * Mirrors serializeAttributes, computing the same five list counts; namespace URIs are
     * declared in the first pass of serializeBody.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____jaxb_ri____m8 = 0;
        int ____jaxb_ri____m9 = 0;
        int ____jaxb_ri____m10 = 0;
        int ____jaxb_ri____m11 = 0;
        int ____jaxb_ri____m12 = 0;
        if (_ResourceRef == null) {
            ____jaxb_ri____m8 = 0;
        } else {
            ____jaxb_ri____m8 = _ResourceRef.size();
        }
        if (_EjbLocalRef == null) {
            ____jaxb_ri____m9 = 0;
        } else {
            ____jaxb_ri____m9 = _EjbLocalRef.size();
        }
        if (_ResourceEnvRef == null) {
            ____jaxb_ri____m10 = 0;
        } else {
            ____jaxb_ri____m10 = _ResourceEnvRef.size();
        }
        if (_EnvEntry == null) {
            ____jaxb_ri____m11 = 0;
        } else {
            ____jaxb_ri____m11 = _EnvEntry.size();
        }
        if (_EjbRef == null) {
            ____jaxb_ri____m12 = 0;
        } else {
            ____jaxb_ri____m12 = _EjbRef.size();
        }
    }

    /**
     * Gives the runtime's identity support the same ID string that getId returns, or null when
     * there is no ID.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Lets the runtime map this implementation back to its public MessageDriven interface.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDriven.class;
    }

    /**
     * Returns a new validator declaration on each call, all built on one shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is still null, and it is then
        // reused by every later call and every instance.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""
));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses one message-driven element into the enclosing instance. The int field state, which
     * starts at 0, records how far through the child sequence parsing has got. Each SAX event
     * method loops over a switch on state, and optional steps advance state and re-dispatch the
     * same event until some state consumes it or none matches.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a state-table string to the base handler; parsing begins in state
         * 0 and expects the start tag.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets parsing resume partway through the sequence: it runs the normal setup and then
         * overwrites state with startState.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the enclosing MessageDrivenImpl as the object this handler fills, so it is
         * the object handed back once parsing finishes.
         */
        public java.lang.Object owner() {
            return com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenImpl.this;
        }

        /**
         * Handles a child or root start tag. States 4 to 7 and 11 to 19 each try their element and
         * otherwise step forward with continue. States 8 to 10 and 20 end the loop with break when
         * their element does not match, and the event then goes to the base class. Names are
         * compared with ==, so a match needs the same String instances the context supplies.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The infinite loop lets a state change and then re-examine the same event: for
            // example, in state 4 a small-icon tag moves through 5 and 6 to state 6's match
            // without any new event.
            while (true) {
                switch (state) {
                    case  0 :
                        // Only the opening message-driven tag is accepted in state 0; its
                        // attributes are pushed so that state 1 can look up the ID attribute.
                        if (("message-driven" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 looks among the pushed attributes for the one whose value
                        // becomes _Id. If found, it is consumed and parsed via eatText1; either
                        // way parsing moves to state 4 and the current event is re-dispatched.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // States 4 to 7 each handle one optional header child (description,
                    // display-name, small-icon, large-icon). A match spawns a child handler and
                    // returns; a mismatch skips to the next state.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The spawned child's result is stored in the field, and 5 is passed
                            // along with the child class, so an absent and a present description
                            // both lead on to state 5.
                            _Description = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // ejb-name has no skip path: a different element here drops out of the loop
                    // with break and is passed to the base handler.
                    case  8 :
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            _EjbName = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The break leaves the switch, so the event falls through to
                        // super.enterElement below.
                        break;
                    case  9 :
                        if (("ejb-class" == ___local)&&("" == ___uri)) {
                            _EjbClass = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClassImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10 :
                        if (("transaction-type" == ___local)&&("" == ___uri)) {
                            _TransactionType = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransactionTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransactionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // States 11 to 13 handle message-selector, acknowledge-mode and
                    // message-driven-destination as optional, each skipping forward on a mismatch.
                    case  11 :
                        if (("message-selector" == ___local)&&("" == ___uri)) {
                            _MessageSelector = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageSelectorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageSelectorImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("acknowledge-mode" == ___local)&&("" == ___uri)) {
                            _AcknowledgeMode = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AcknowledgeModeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AcknowledgeModeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("message-driven-destination" == ___local)&&("" == ___uri)) {
                            _MessageDrivenDestination = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenDestinationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenDestinationImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 14;
                        continue;
                    // State 14 takes the first env-entry; state 15 then accepts more env-entry
                    // items by passing 15 again, which makes the element repeatable.
                    case  14 :
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            _getEnvEntry().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 15;
                        continue;
                    // State 15 accepts another env-entry or the first ejb-ref (moving to 16);
                    // anything else skips to 16, so an env-entry after ejb-ref would not be
                    // accepted.
                    case  15 :
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            _getEnvEntry().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _getEjbRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 16;
                        continue;
                    // Same pattern: ejb-ref repeats in 16, while ejb-local-ref starts the repeated
                    // group handled by state 17.
                    case  16 :
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _getEjbRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _getEjbLocalRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 17;
                        continue;
                    // State 17 accepts more ejb-local-ref items or the single optional
                    // security-identity, which moves parsing to 18.
                    case  17 :
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _getEjbLocalRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-identity" == ___local)&&("" == ___uri)) {
                            _SecurityIdentity = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityIdentityImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityIdentityImpl.class), 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 18;
                        continue;
                    // State 18 takes the first resource-ref, and 19 repeats it or begins
                    // resource-env-ref; otherwise parsing falls through toward state 20.
                    case  18 :
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _getResourceRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _getResourceRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _getResourceEnvRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 20;
                        continue;
                    // State 20 repeats resource-env-ref; any other start tag ends with break and
                    // goes to the base handler, because only the closing tag may follow.
                    case  20 :
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _getResourceEnvRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 21 is reached after the closing tag, so any further start tag belongs
                    // to the parent and control is handed back to it.
                    case  21 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only via break, when no state accepted the tag; the base handler then
                // deals with the unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Turns the ID attribute text into _Id by registering it with the context's ID table; the
         * table's return value is what gets stored.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                        _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                // A failure while registering the ID is reported through the base class's
                // parse-conversion handler instead of escaping the caller.
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. Optional states 4 to 7 and 11 to 19 step forward, so an end tag can
         * close the element after trailing optional children are skipped. States 8 to 10 have no
         * entry, so an end tag before the required children falls to the base handler.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // Each optional state simply advances, and continue re-dispatches the same end
                    // tag until state 20 can check it.
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    // Only the message-driven end tag closes the element here; the matching
                    // popAttributes balances the pushAttributes done in state 0.
                    case  20 :
                        if (("message-driven" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    // After completion, leave events belong to the parent handler, so control is
                    // reverted to it.
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attribute start events. In state 1 the ID attribute moves parsing to state 2,
         * where its text is expected; any other attribute skips the ID step and moves on to state
         * 4.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // For an ID attribute the path runs 1 to 2 here, then 2 to 3 in handleText
                        // as the value is read, then 3 to 4 in leaveAttribute.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    // Attribute events arriving after the element has closed go to the parent
                    // handler.
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attribute end events. State 3 is the only state where one is consumed, once the
         * ID value has been read; optional states skip forward as in the other event methods.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // Finishes the ID attribute and resumes at state 4, ready for the first
                        // optional child.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. State 2 is the only state that consumes text, as the ID value.
         * Optional states skip forward, state 21 hands text to the parent, and in any other state
         * the loop ends with break and the text is dropped without a call to the base handler.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // State moves to 3 before eatText1 runs, so the following leaveAttribute
                        // finds state 3 even if the conversion fails and is reported.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 :
                            state = 13;
                            continue;
                        case  13 :
                            state = 14;
                            continue;
                        case  14 :
                            state = 15;
                            continue;
                        case  15 :
                            state = 16;
                            continue;
                        case  16 :
                            state = 17;
                            continue;
                        case  17 :
                            state = 18;
                            continue;
                        case  18 :
                            state = 19;
                            continue;
                        case  19 :
                            state = 20;
                            continue;
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Reached when no case matched or all skipping ended in an unlisted state;
                    // leaving here discards the text.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
