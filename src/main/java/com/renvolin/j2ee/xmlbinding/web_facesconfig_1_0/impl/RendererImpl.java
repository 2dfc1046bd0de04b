package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentFamily;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Renderer;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererType;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RendererImpl implements Renderer, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected ListImpl _DisplayName;
    protected RendererType _RendererType;
    protected ListImpl _RendererExtension;
    protected ListImpl _Attribute;
    protected RendererClass _RendererClass;
    protected ListImpl _Description;
    protected ListImpl _Icon;
    protected ComponentFamily _ComponentFamily;
    protected java.lang.String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
    return (Renderer.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
    return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
    return "renderer";
    }

    protected ListImpl _getDisplayName() {
    if (_DisplayName == null)
    {
    _DisplayName = new ListImpl(new ArrayList());
    }
    return _DisplayName;
    }

    public List getDisplayName() {
    return _getDisplayName();
    }

    public RendererType getRendererType() {
    return _RendererType;
    }

    public void setRendererType(RendererType value) {
    _RendererType = value;
    }

    protected ListImpl _getRendererExtension() {
    if (_RendererExtension == null)
    {
    _RendererExtension = new ListImpl(new ArrayList());
    }
    return _RendererExtension;
    }

    public List getRendererExtension() {
    return _getRendererExtension();
    }

    protected ListImpl _getAttribute() {
    if (_Attribute == null)
    {
    _Attribute = new ListImpl(new ArrayList());
    }
    return _Attribute;
    }

    public List getAttribute() {
    return _getAttribute();
    }

    public RendererClass getRendererClass() {
    return _RendererClass;
    }

    public void setRendererClass(RendererClass value) {
    _RendererClass = value;
    }

    protected ListImpl _getDescription() {
    if (_Description == null)
    {
    _Description = new ListImpl(new ArrayList());
    }
    return _Description;
    }

    public List getDescription() {
    return _getDescription();
    }

    protected ListImpl _getIcon() {
    if (_Icon == null)
    {
    _Icon = new ListImpl(new ArrayList());
    }
    return _Icon;
    }

    public List getIcon() {
    return _getIcon();
    }

    public ComponentFamily getComponentFamily() {
    return _ComponentFamily;
    }

    public void setComponentFamily(ComponentFamily value) {
    _ComponentFamily = value;
    }

    public java.lang.String getId() {
    return _Id;
    }

    public void setId(java.lang.String value) {
    _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new RendererImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
    throws SAXException
    {
        int idx0 = 0;
        int len0 = ((_DisplayName == null)?0 :_DisplayName.size());
        int idx1 = 0;
        int len1 = ((_RendererExtension == null)?0 :_RendererExtension.size());
        int idx2 = 0;
        int len2 = ((_Attribute == null)?0 :_Attribute.size());
        int idx3 = 0;
        int len3 = ((_Description == null)?0 :_Description.size());
        int idx4 = 0;
        int len4 = ((_Icon == null)?0 :_Icon.size());
        context.startElement("", "renderer");
        int idx_3 = idx3;
        int idx_2 = idx2;
        int idx_4 = idx4;
        int idx_1 = idx1;
        int idx_0 = idx0;
        while (idx_3!= len3) {
            context.childAsURIs(((JAXBObject) _Description .get(idx_3++)), "Description");
        }
        while (idx_0!= len0) {
            context.childAsURIs(((JAXBObject) _DisplayName .get(idx_0++)), "DisplayName");
        }
        while (idx_4!= len4) {
            context.childAsURIs(((JAXBObject) _Icon .get(idx_4++)), "Icon");
        }
        context.childAsURIs(((JAXBObject) _ComponentFamily), "ComponentFamily");
        context.childAsURIs(((JAXBObject) _RendererType), "RendererType");
        context.childAsURIs(((JAXBObject) _RendererClass), "RendererClass");
        while (idx_2!= len2) {
            context.childAsURIs(((JAXBObject) _Attribute .get(idx_2++)), "Attribute");
        }
        while (idx_1!= len1) {
            context.childAsURIs(((JAXBObject) _RendererExtension .get(idx_1++)), "RendererExtension");
        }
        context.endNamespaceDecls();
        int idx_5 = idx3;
        int idx_7 = idx2;
        int idx_9 = idx4;
        int idx_11 = idx1;
        int idx_13 = idx0;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_5!= len3) {
            context.childAsAttributes(((JAXBObject) _Description .get(idx_5++)), "Description");
        }
        while (idx_13!= len0) {
            context.childAsAttributes(((JAXBObject) _DisplayName .get(idx_13++)), "DisplayName");
        }
        while (idx_9!= len4) {
            context.childAsAttributes(((JAXBObject) _Icon .get(idx_9++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ComponentFamily), "ComponentFamily");
        context.childAsAttributes(((JAXBObject) _RendererType), "RendererType");
        context.childAsAttributes(((JAXBObject) _RendererClass), "RendererClass");
        while (idx_7!= len2) {
            context.childAsAttributes(((JAXBObject) _Attribute .get(idx_7++)), "Attribute");
        }
        while (idx_11!= len1) {
            context.childAsAttributes(((JAXBObject) _RendererExtension .get(idx_11++)), "RendererExtension");
        }
        context.endAttributes();
        while (idx3!= len3) {
            context.childAsBody(((JAXBObject) _Description .get(idx3++)), "Description");
        }
        while (idx0!= len0) {
            context.childAsBody(((JAXBObject) _DisplayName .get(idx0++)), "DisplayName");
        }
        while (idx4!= len4) {
            context.childAsBody(((JAXBObject) _Icon .get(idx4++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ComponentFamily), "ComponentFamily");
        context.childAsBody(((JAXBObject) _RendererType), "RendererType");
        context.childAsBody(((JAXBObject) _RendererClass), "RendererClass");
        while (idx2!= len2) {
            context.childAsBody(((JAXBObject) _Attribute .get(idx2++)), "Attribute");
        }
        while (idx1!= len1) {
            context.childAsBody(((JAXBObject) _RendererExtension .get(idx1++)), "RendererExtension");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
    throws SAXException
    {
        int idx0 = 0;
        int len0 = ((_DisplayName == null)?0 :_DisplayName.size());
        int idx1 = 0;
        int len1 = ((_RendererExtension == null)?0 :_RendererExtension.size());
        int idx2 = 0;
        int len2 = ((_Attribute == null)?0 :_Attribute.size());
        int idx3 = 0;
        int len3 = ((_Description == null)?0 :_Description.size());
        int idx4 = 0;
        int len4 = ((_Icon == null)?0 :_Icon.size());
    }

    public void serializeURIs(XMLSerializer context)
    throws SAXException
    {
        int idx0 = 0;
        int len0 = ((_DisplayName == null)?0 :_DisplayName.size());
        int idx1 = 0;
        int len1 = ((_RendererExtension == null)?0 :_RendererExtension.size());
        int idx2 = 0;
        int len2 = ((_Attribute == null)?0 :_Attribute.size());
        int idx3 = 0;
        int len3 = ((_Description == null)?0 :_Description.size());
        int idx4 = 0;
        int len4 = ((_Icon == null)?0 :_Icon.size());
    }

    public java.lang.String ____jaxb____getId() {
    return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
    return ((Renderer.class));
    }

    public DocumentDeclaration createRawValidator() {
    if (schemaFragment == null) {
    schemaFragment = SchemaDeserializer.deserialize((
    ""));
    }
    return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
        super(context, "--------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
        this(context);
        this.state = state;
        }

        public java.lang.Object owner() {
        return (RendererImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws SAXException
        {
            java.lang.String __uri = ___uri;
            java.lang.String __local = ___local;
            java.lang.String __qname = ___qname;
            Attributes atts = __atts;
            int attIdx;
            do {
                switch (state) {
                    case  7:
                        if (("icon" == __local)&&("" == __uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, __uri, __local, __qname, atts)));
                            return ;
                        }
                        if (("component-family" == __local)&&("" == __uri)) {
                            _ComponentFamily = ((ComponentFamilyImpl) spawnChildFromEnterElement((ComponentFamilyImpl.class), 8, __uri, __local, __qname, atts));
                            return ;
                        }
                        break;
                    case  8:
                        if (("renderer-type" == __local)&&("" == __uri)) {
                            _RendererType = ((RendererTypeImpl) spawnChildFromEnterElement((RendererTypeImpl.class), 9, __uri, __local, __qname, atts));
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            java.lang.String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  12:
                        if (("renderer-extension" == __local)&&("" == __uri)) {
                            _getRendererExtension().add(((RendererExtensionImpl) spawnChildFromEnterElement((RendererExtensionImpl.class), 12, __uri, __local, __qname, atts)));
                            return ;
                        }
                        break;
                    case  11:
                        if (("attribute" == __local)&&("" == __uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 11, __uri, __local, __qname, atts)));
                            return ;
                        }
                        if (("renderer-extension" == __local)&&("" == __uri)) {
                            _getRendererExtension().add(((RendererExtensionImpl) spawnChildFromEnterElement((RendererExtensionImpl.class), 12, __uri, __local, __qname, atts)));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  4:
                        if (("description" == __local)&&("" == __uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, __uri, __local, __qname, atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  10:
                        if (("attribute" == __local)&&("" == __uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 11, __uri, __local, __qname, atts)));
                            return ;
                        }
                        state = 11;
                        continue;
                    case  5:
                        if (("description" == __local)&&("" == __uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, __uri, __local, __qname, atts)));
                            return ;
                        }
                        if (("display-name" == __local)&&("" == __uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, __uri, __local, __qname, atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0:
                        if (("renderer" == __local)&&("" == __uri)) {
                            context.pushAttributes(atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  13:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6:
                        if (("display-name" == __local)&&("" == __uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, __uri, __local, __qname, atts)));
                            return ;
                        }
                        if (("icon" == __local)&&("" == __uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, __uri, __local, __qname, atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  9:
                        if (("renderer-class" == __local)&&("" == __uri)) {
                            _RendererClass = ((RendererClassImpl) spawnChildFromEnterElement((RendererClassImpl.class), 10, __uri, __local, __qname, atts));
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        private void eatText1(final java.lang.String value)
        throws SAXException
        {
            try {
                _Id = ((java.lang.String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
        {
            java.lang.String __uri = ___uri;
            java.lang.String __local = ___local;
            int attIdx;
            do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            java.lang.String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  12:
                        if (("renderer" == __local)&&("" == __uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  11:
                        state = 12;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  13:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6:
                        state = 7;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
        {
            java.lang.String __uri = ___uri;
            java.lang.String __local = ___local;
            do {
                switch (state) {
                    case  11:
                        state = 12;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  13:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        if (("" == __local)&&("" == __uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
        {
            java.lang.String __uri = ___uri;
            java.lang.String __local = ___local;
            int attIdx;
            do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            java.lang.String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  11:
                        state = 12;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  3:
                        if (("" == __local)&&("" == __uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  13:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6:
                        state = 7;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void handleText(java.lang.String value)
        throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx>= 0) {
                                java.lang.String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  11:
                            state = 12;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  10:
                            state = 11;
                            continue;
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5:
                            state = 6;
                            continue;
                        case  13:
                            revertToParentFromText(value);
                            return ;
                        case  6:
                            state = 7;
                            continue;
                    }
                    return ;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
