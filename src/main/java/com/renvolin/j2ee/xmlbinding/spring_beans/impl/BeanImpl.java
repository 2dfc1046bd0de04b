/*
 * Holds one bean element as plain fields and moves it between XML and objects through a runtime
 * serializer and an event-driven unmarshaller. Reading runs through the inner Unmarshaller. It is
 * a state machine that takes fourteen attributes in one fixed order, then an optional description
 * child, then any number of constructor-arg, property, lookup-method and replaced-method children,
 * and it writes each value into the enclosing instance. serializeBody walks the same attributes in
 * the same order to write the element back, and visits child objects in three passes: namespace
 * URIs, attributes, then body. createRawValidator supplies a validation grammar that is built once
 * and shared through a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Bean;

/**
 * Implements the runtime contracts it is driven through: createUnmarshaller for reading,
 * serializeBody, serializeAttributes and serializeURIs for writing, ____jaxb____getId for
 * identification and createRawValidator for validation. The Bean getters and setters act directly
 * on the protected fields below, with no conversion in either direction.
 */
public class BeanImpl implements Bean, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject{

    /**
     * Text of the lazy-init attribute, or null when it is absent. serializeBody skips null fields,
     * so setting one to null removes that attribute from the output. When read from XML, the text
     * must pass a datatype check in handleText state 26 and is stored whitespace-collapsed.
     */
    protected java.lang.String lazyInit;
    /**
     * Text of the factory-bean attribute. This field and the other free-text attributes
     * (depends-on, destroy-method, factory-method, parent, name, class, init-method) are stored
     * through WhiteSpaceProcessor.replace. That call turns each tab, carriage return and line feed
     * into a space but keeps the length, so a tab between two letters becomes a single space
     * between them.
     */
    protected java.lang.String factoryBean;
    /**
     * Holds the abstract attribute under another name because abstract is a Java keyword;
     * getAbstract and setAbstract are its accessors. Read values are checked against abstractType0
     * and abstractType1 in handleText state 32 before being collapsed and stored.
     */
    protected java.lang.String abstractValue;
    /**
     * Holds the autowire attribute. Read values are tried against six datatypes in handleText
     * state 20 and stored collapsed, so leading, trailing and repeated inner whitespace is
     * removed.
     */
    protected java.lang.String autowire;
    /**
     * Child elements after description, in document order; the unmarshaller appends
     * ConstructorArgImpl, PropertyImpl, LookupMethodImpl and ReplacedMethodImpl objects here. It
     * stays null until ensureOtherContents first runs, and serializeBody treats null as an empty
     * list. serializeBody casts every entry to JAXBObject, so an entry of any other type fails
     * there with ClassCastException.
     */
    protected com.sun.xml.bind.util.ListImpl otherContents;
    protected java.lang.String dependsOn;
    /**
     * Optional description child. The unmarshaller sets it when a description element follows the
     * attributes, and serializeBody includes it in all three child passes only when it is
     * non-null.
     */
    protected com.renvolin.j2ee.xmlbinding.spring_beans.Description description;
    protected java.lang.String destroyMethod;
    protected java.lang.String factoryMethod;
    protected java.lang.String parent;
    /**
     * Holds the singleton attribute. Like lazy-init, abstract, autowire and dependency-check, it
     * is read through the datatype-checked path in handleText, here state 11 with two datatypes.
     */
    protected java.lang.String singleton;
    protected java.lang.String name;
    /**
     * Holds the class attribute, named className because class is a Java keyword; it is written
     * and read under the attribute name class.
     */
    protected java.lang.String className;
    protected java.lang.String initMethod;
    /**
     * Holds the dependency-check attribute; handleText state 5 tries five datatypes for it.
     */
    protected java.lang.String dependencyCheck;
    /**
     * Holds the id attribute. On reading, eatId collapses it and passes it through the context's
     * id table; on writing, it goes through context.onID. Both getID and ____jaxb____getId return
     * this field.
     */
    protected java.lang.String id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);

    /**
     * Returns Bean.class, the same interface that getPrimaryInterface reports.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.spring_beans.Bean.class);
    }

    /**
     * Namespace half of the element name. enterElement and leaveElement compare the incoming URI
     * against the same literal this returns, and serializeBody passes that literal to
     * startElement.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the element this class binds. The same literal opens and closes the element in
     * serializeBody and is matched in enterElement state 0 and leaveElement state 45.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "bean";
    }

    public java.lang.String getLazyInit() {
        return lazyInit;
    }

    /**
     * Stores the value exactly as given: unlike unmarshalling, no whitespace processing or
     * datatype check is done, and serializeBody writes whatever is stored. Passing null drops the
     * lazy-init attribute from the output. The other attribute setters below follow the same rule.
     */
    public void setLazyInit(java.lang.String value) {
        lazyInit = value;
    }

    public java.lang.String getFactoryBean() {
        return factoryBean;
    }

    public void setFactoryBean(java.lang.String value) {
        factoryBean = value;
    }

    public java.lang.String getAbstract() {
        return abstractValue;
    }

    public void setAbstract(java.lang.String value) {
        abstractValue = value;
    }

    public java.lang.String getAutowire() {
        return autowire;
    }

    public void setAutowire(java.lang.String value) {
        autowire = value;
    }

    /**
     * Creates the list on first use, backed by a new ArrayList, and returns the same instance on
     * every later call. The unmarshaller adds children through this method, so the field is
     * non-null once any child has been read.
     */
    protected com.sun.xml.bind.util.ListImpl ensureOtherContents() {
        if (otherContents == null) {
            otherContents = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return otherContents;
    }

    /**
     * Returns the stored list object itself, so additions and removals made through it change what
     * serializeBody writes. Calling it also creates the list if it was still null.
     */
    public java.util.List getOtherContents() {
        return ensureOtherContents();
    }

    public java.lang.String getDependsOn() {
        return dependsOn;
    }

    public void setDependsOn(java.lang.String value) {
        dependsOn = value;
    }

    public com.renvolin.j2ee.xmlbinding.spring_beans.Description getDescription() {
        return description;
    }

    /**
     * A null value removes the description element from the output, because each of
     * serializeBody's three description loops checks for null first.
     */
    public void setDescription(com.renvolin.j2ee.xmlbinding.spring_beans.Description value) {
        description = value;
    }

    public java.lang.String getDestroyMethod() {
        return destroyMethod;
    }

    public void setDestroyMethod(java.lang.String value) {
        destroyMethod = value;
    }

    public java.lang.String getFactoryMethod() {
        return factoryMethod;
    }

    public void setFactoryMethod(java.lang.String value) {
        factoryMethod = value;
    }

    public java.lang.String getParent() {
        return parent;
    }

    public void setParent(java.lang.String value) {
        parent = value;
    }

    public java.lang.String getSingleton() {
        return singleton;
    }

    public void setSingleton(java.lang.String value) {
        singleton = value;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String value) {
        name = value;
    }

    public java.lang.String getClassName() {
        return className;
    }

    public void setClassName(java.lang.String value) {
        className = value;
    }

    public java.lang.String getInitMethod() {
        return initMethod;
    }

    public void setInitMethod(java.lang.String value) {
        initMethod = value;
    }

    public java.lang.String getDependencyCheck() {
        return dependencyCheck;
    }

    public void setDependencyCheck(java.lang.String value) {
        dependencyCheck = value;
    }

    public java.lang.String getID() {
        return id;
    }

    /**
     * Stores the id directly. Unlike eatId during unmarshalling, it neither collapses whitespace
     * nor registers the value in the context's id table.
     */
    public void setID(java.lang.String value) {
        id = value;
    }

    /**
     * Returns a new inner Unmarshaller bound to this instance, so every value it parses is stored
     * into this object's fields. A fresh handler is made on each call.
     */
    public com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl.Unmarshaller(context);
    }

    /**
     * Writes the complete bean element, in the order the serializer is driven. The element is
     * started, children declare their namespace URIs, namespace declarations close, this element
     * writes its own attributes, children add theirs, attributes close, child bodies are written
     * and the element ends. Each child pass uses its own index starting at zero, so all three
     * passes cover the whole otherContents list.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        // idx2 is the index of the body pass, and the namespace and attribute passes copy its
        // starting value into their own indexes before it moves.
        int idx2 = 0;
        // The size is taken once, before any pass. A null list counts as zero entries, so the
        // child loops below do nothing. Each pass runs while its index differs from this count, so
        // with three children it visits indexes 0, 1 and 2.
        final int len2 = ((otherContents == null) ? 0 : otherContents.size());
        context.startElement("", "bean");
        // Index for the namespace pass, copied from the same zero that idx2 holds at this point.
        int idx_1 = idx2;
        if (dependencyCheck!= null) {
            Object value = (dependencyCheck);
        }
        if (singleton!= null) {
            Object value = (singleton);
        }
        if (autowire!= null) {
            Object value = (autowire);
        }
        if (lazyInit!= null) {
            Object value = (lazyInit);
        }
        if (abstractValue!= null) {
            Object value = (abstractValue);
        }
        // Runs its body once when description is non-null and not at all otherwise: len starts at
        // 1 and the loop stops after one decrement. The attribute and body passes below use the
        // same pattern.
        for (int len = 1; (len>0)&&(description!= null); --len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) description), "Description");
        }
        // Lets each child in otherContents declare the namespace URIs it needs before
        // endNamespaceDecls closes that phase. The string argument is the property name passed
        // along to the serializer.
        for (;idx_1 != len2; idx_1 += 1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) otherContents.get(idx_1)), "OtherContents");
        }
        // Ends the namespace declaration phase; every startAttribute call below comes after it.
        context.endNamespaceDecls();
        // Index for the attribute pass over otherContents, again starting from zero.
        int idx_2 = idx2;
        // Attributes are emitted in a fixed order that matches the order in which the Unmarshaller
        // checks them: destroy-method, dependency-check, class, singleton, id, factory-bean,
        // autowire, depends-on, lazy-init, factory-method, abstract, init-method, name, parent.
        // Each one is skipped when its field is null.
        if (destroyMethod!= null) {
            context.startAttribute("", "destroy-method");
            try {
                // text may throw. The catch hands the exception to
                // Util.handlePrintConversionException with this object and the context, and if
                // that call returns normally, endAttribute still closes the attribute.
                context.text(destroyMethod, "DestroyMethod");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Inside this block dependencyCheck is non-null and declared as String, so the first
        // instanceof test holds and its text is written. The Object copy in value exists for
        // handleTypeMismatchError, which is reached only when none of the tests hold.
        if (dependencyCheck!= null) {
            context.startAttribute("", "dependency-check");
            Object value = (dependencyCheck);
            if ((dependencyCheck)instanceof java.lang.String) {
                try {
                    context.text(dependencyCheck, "DependencyCheck");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((dependencyCheck)instanceof java.lang.String) {
                    try {
                        context.text(dependencyCheck, "DependencyCheck");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((dependencyCheck)instanceof java.lang.String) {
                        try {
                            context.text(dependencyCheck, "DependencyCheck");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((dependencyCheck)instanceof java.lang.String) {
                            try {
                                context.text(dependencyCheck, "DependencyCheck");
                            } catch (java.lang.Exception e) {
                                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((dependencyCheck)instanceof java.lang.String) {
                                try {
                                    context.text(dependencyCheck, "DependencyCheck");
                                } catch (java.lang.Exception e) {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handleTypeMismatchError(context, this, "DependencyCheck", value);
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // The className field is written under the attribute name class, the name that
        // enterElement state 7 and enterAttribute state 7 look for.
        if (className!= null) {
            context.startAttribute("", "class");
            try {
                context.text(className, "ClassName");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same shape as dependency-check: a non-null String passes the first instanceof test, and
        // handleTypeMismatchError with the Object copy is the last fallback.
        if (singleton!= null) {
            context.startAttribute("", "singleton");
            Object value = (singleton);
            if ((singleton)instanceof java.lang.String) {
                try {
                    context.text(singleton, "Singleton");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((singleton)instanceof java.lang.String) {
                    try {
                        context.text(singleton, "Singleton");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handleTypeMismatchError(context, this, "Singleton", value);
                }
            }
            context.endAttribute();
        }
        // The value written is whatever context.onID returns for this object and this id, not
        // necessarily the field text itself.
        if (id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(context.onID(this, id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Free-text attribute with no datatype check, matching eatFactoryBean, which accepts any
        // text on reading.
        if (factoryBean!= null) {
            context.startAttribute("", "factory-bean");
            try {
                context.text(factoryBean, "FactoryBean");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // autowire is written like the other datatype-checked attributes: the first instanceof
        // test holds for a non-null String, and the nested tests end in handleTypeMismatchError.
        if (autowire!= null) {
            context.startAttribute("", "autowire");
            Object value = (autowire);
            if ((autowire)instanceof java.lang.String) {
                try {
                    context.text(autowire, "Autowire");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((autowire)instanceof java.lang.String) {
                    try {
                        context.text(autowire, "Autowire");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((autowire)instanceof java.lang.String) {
                        try {
                            context.text(autowire, "Autowire");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((autowire)instanceof java.lang.String) {
                            try {
                                context.text(autowire, "Autowire");
                            } catch (java.lang.Exception e) {
                                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((autowire)instanceof java.lang.String) {
                                try {
                                    context.text(autowire, "Autowire");
                                } catch (java.lang.Exception e) {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((autowire)instanceof java.lang.String) {
                                    try {
                                        context.text(autowire, "Autowire");
                                    } catch (java.lang.Exception e) {
                                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handleTypeMismatchError(context, this, "Autowire", value);
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Written as free text, matching eatDependsOn, which stores any text after replace.
        if (dependsOn!= null) {
            context.startAttribute("", "depends-on");
            try {
                context.text(dependsOn, "DependsOn");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // lazy-init follows the same pattern as singleton and abstract, with three nested tests
        // before the mismatch handler.
        if (lazyInit!= null) {
            context.startAttribute("", "lazy-init");
            Object value = (lazyInit);
            if ((lazyInit)instanceof java.lang.String) {
                try {
                    context.text(lazyInit, "LazyInit");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((lazyInit)instanceof java.lang.String) {
                    try {
                        context.text(lazyInit, "LazyInit");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((lazyInit)instanceof java.lang.String) {
                        try {
                            context.text(lazyInit, "LazyInit");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handleTypeMismatchError(context, this, "LazyInit", value);
                    }
                }
            }
            context.endAttribute();
        }
        // Free-text attribute, read back by eatFactoryMethod in state 28 or 29.
        if (factoryMethod!= null) {
            context.startAttribute("", "factory-method");
            try {
                context.text(factoryMethod, "FactoryMethod");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written under the attribute name abstract from the abstractValue field, because the
        // field cannot take the keyword as its name.
        if (abstractValue!= null) {
            context.startAttribute("", "abstract");
            Object value = (abstractValue);
            if ((abstractValue)instanceof java.lang.String) {
                try {
                    context.text(abstractValue, "Abstract");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((abstractValue)instanceof java.lang.String) {
                    try {
                        context.text(abstractValue, "Abstract");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handleTypeMismatchError(context, this, "Abstract", value);
                }
            }
            context.endAttribute();
        }
        // Free-text attribute, read back by eatInitMethod in state 34 or 35.
        if (initMethod!= null) {
            context.startAttribute("", "init-method");
            try {
                context.text(initMethod, "InitMethod");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name and parent are the last two own attributes, so any attributes that children add in
        // the loops below come after them.
        if (name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(name, "Name");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (parent!= null) {
            context.startAttribute("", "parent");
            try {
                context.text(parent, "Parent");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second child pass: description, then each otherContents entry, may add attributes to the
        // bean element itself, and this has to happen before endAttributes closes the start tag.
        for (int len1 = 1; (len1>0)&&(description!= null); --len1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) description), "Description");
        }
        for (;idx_2 != len2; idx_2 += 1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) otherContents.get(idx_2)), "OtherContents");
        }
        // Closes the attribute list; from here on only child content is written.
        context.endAttributes();
        // Body pass: description comes before the otherContents entries. This is the same order
        // the Unmarshaller requires when reading, with state 43 before states 44 and 45.
        for (int len0 = 1; (len0>0)&&(description!= null); --len0) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) description), "Description");
        }
        // Uses idx2 itself, which neither earlier pass advanced, so it also starts from zero.
        for (;idx2 != len2; idx2 += 1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) otherContents.get(idx2)), "OtherContents");
        }
        // Closes the element opened by startElement. A SAXException from any step above propagates
        // out before this point, so the element is then left unclosed.
        context.endElement();
    }

    /**
     * Emits no output. serializeBody writes all of this element's attributes itself, between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx1 = 0;
        final int len7 = ((otherContents == null) ? 0 : otherContents.size());
    }

    /**
     * Emits no output. Namespace declarations for the children are made inside serializeBody,
     * before endNamespaceDecls.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx0 = 0;
        final int len8 = ((otherContents == null) ? 0 : otherContents.size());
    }

    /**
     * Identifier reported through IdentifiableObject. It returns the same field as getID, which
     * eatId fills from the id table when reading.
     */
    public java.lang.String ____jaxb____getId() {
        return id;
    }

    /**
     * Reports Bean as the interface this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.spring_beans.Bean.class);
    }

    /**
     * Datatypes that handleText uses to check the text of datatype-checked attributes: three for
     * lazy-init, two each for singleton and abstract, six for autowire and five for
     * dependency-check. They are consulted in order with isValid(value, null), and the first one
     * that accepts the text picks which eat method stores it. Every one of them is
     * TokenType.theInstance.
     */
    private static final org.relaxng.datatype.Datatype lazyInitType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype lazyInitType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype lazyInitType2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype singletonType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype singletonType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype abstractType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype abstractType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype autowireType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype autowireType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype autowireType2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype autowireType3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype autowireType4 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype autowireType5 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype dependencyCheckType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype dependencyCheckType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype dependencyCheckType2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype dependencyCheckType3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final org.relaxng.datatype.Datatype dependencyCheckType4 = com.sun.msv.datatype.xsd.TokenType.theInstance;

    /**
     * Builds a validator declaration over the schema grammar. The grammar is deserialized only on
     * the first call, while the static field is still null, and is reused by every later call and
     * every instance. Each call returns a new REDocumentDeclaration wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Grammar cache shared by all BeanImpl instances and filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State machine for the bean element: reads its attributes in a fixed order,
     * then the optional description and the repeated child elements.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Used by createUnmarshaller. The outer instance this handler belongs to is the object
         * that receives every parsed value.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context) {
            super(context, "-----------------------------------------------");
        }

        /**
         * Same as the public constructor, but it then overwrites state, so the machine resumes
         * from the given state number instead of the one the base handler starts with.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing BeanImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return BeanImpl.this;
        }

        /**
         * Handles a start tag. Each attribute takes three states n, n+1 and n+2, starting at n=1
         * and stepping by 3 up to parent at 40. State 43 is the description step, 44 and 45 are
         * the repeated children, and 46 means the bean has ended. A case moves to the next state
         * and re-dispatches the same event with continue; break leaves the switch and hands the
         * event to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch(state) {
                    // Initial state: only a bean start tag in the matching namespace is accepted,
                    // and anything else falls to super.enterElement. Names are compared with ==,
                    // so they must be the very same String instances as these literals.
                    case  0:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            // Keeps the bean's attributes in the context so the states that follow
                            // can look them up by name while the children are read.
                            context.pushAttributes(__atts, false);
                            // The attributes are not read yet. They are processed when the next
                            // event arrives, whether that is a child start tag, the end tag or
                            // text.
                            state = 1;
                            return ;
                        }
                        break;
                    // Checks for class. getAttribute returns a negative index when the attribute
                    // is absent; the state then advances to 10 without storing anything, and
                    // className keeps its previous value.
                    case  7:
                        attIdx = context.getAttribute("", "class");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            // The state is set to 10 before eatClassName runs, so if the
                            // conversion handler throws, the machine has already moved past class.
                            eatClassName(v);
                            // Always continues: the loop re-dispatches the same start tag in state
                            // 10 to check the next attribute.
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 10;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // singleton is not read here. consumeAttribute hands it to the context, the
                    // pending start tag is passed to context.getCurrentHandler(), and this call
                    // returns. The value is then taken through enterAttribute state 10 and
                    // handleText state 11.
                    case  10:
                        attIdx = context.getAttribute("", "singleton");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 13;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // First attribute in the chain. Trace for a bean with only a class attribute
                    // and one property child: state 0 pushes the attributes and moves to 1. The
                    // property start tag then passes 1 and 4 with nothing found, eats class at 7
                    // and runs 10 through 40 finding nothing. It skips 43 because the tag is not
                    // description, and at 44 spawns a PropertyImpl with return state 45.
                    case  1:
                        attIdx = context.getAttribute("", "destroy-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatDestroyMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 4;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // autowire is consumed and the event re-sent in the same way as singleton; its
                    // value is checked later in handleText state 20.
                    case  19:
                        attIdx = context.getAttribute("", "autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 22;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Like singleton, abstract is consumed and the event re-sent to
                    // context.getCurrentHandler(); its value is checked later in handleText state
                    // 32.
                    case  31:
                        attIdx = context.getAttribute("", "abstract");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 34;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Free-text attribute: when present, its value is taken from the pushed
                    // attributes and stored by eatFactoryBean before the chain moves to 19.
                    case  16:
                        attIdx = context.getAttribute("", "factory-bean");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 19;
                            eatFactoryBean(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 19;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // An id that is present goes through eatId, which also registers it with the
                    // context.
                    case  13:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatId(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 16;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // dependency-check is consumed rather than read here; its text is checked
                    // later in handleText state 5, which enterAttribute state 4 leads to.
                    case  4:
                        attIdx = context.getAttribute("", "dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 7;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Free-text attribute, stored by eatFactoryMethod before moving on to abstract
                    // at 31.
                    case  28:
                        attIdx = context.getAttribute("", "factory-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 31;
                            eatFactoryMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 31;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // lazy-init is consumed rather than read here; its text is checked later in
                    // handleText state 26.
                    case  25:
                        attIdx = context.getAttribute("", "lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 28;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Last attribute. After it, state 43 looks at the tag itself rather than the
                    // attribute list.
                    case  40:
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 43;
                            eatParent(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 43;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Free-text attribute, stored by eatDependsOn; the chain then reaches
                    // lazy-init at 25.
                    case  22:
                        attIdx = context.getAttribute("", "depends-on");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 25;
                            eatDependsOn(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 25;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Free-text attribute, stored by eatInitMethod; the chain then reaches name at
                    // 37.
                    case  34:
                        attIdx = context.getAttribute("", "init-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 37;
                            eatInitMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 37;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Free-text attribute, stored by eatName; the chain then reaches parent at 40.
                    case  37:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 40;
                            eatName(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 40;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Optional description element. If present, a DescriptionImpl child handler
                    // parses it and it is stored; the 44 passed to spawnChildFromEnterElement is
                    // the state that follows this step. Any other tag moves to 44 and is
                    // re-dispatched there, so a bean without a description goes straight to its
                    // other children.
                    case  43:
                        if (("description" == ___local)&&("" == ___uri)) {
                            {
                                // spawnChildFromEnterElement receives the class to create, the
                                // state to continue in, and the full start-tag event; its result
                                // is cast back to DescriptionImpl.
                                com.renvolin.j2ee.xmlbinding.spring_beans.impl.DescriptionImpl h44 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.DescriptionImpl.class),44,___uri, ___local, ___qname, __atts));
                                BeanImpl.this.description = h44;
                                return ;
                            }
                        } else {
                            state = 44;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Loop state for repeated children. Each of the four accepted tags spawns the
                    // matching child object, appends it to otherContents and passes 45 as its
                    // return state, so more children can follow. Any other start tag breaks out to
                    // super.enterElement.
                    case  45:
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            {
                                {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl h45 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl.class),45,___uri, ___local, ___qname, __atts));
                                    // ensureOtherContents creates the list for the first child, so
                                    // the list exists whenever at least one child was read.
                                    ensureOtherContents().add(h45);
                                    return ;
                                }
                            }
                        } else {
                            if (("property" == ___local)&&("" == ___uri)) {
                                {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl h46 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl.class),45,___uri, ___local, ___qname, __atts));
                                    ensureOtherContents().add(h46);
                                    return ;
                                }
                            } else {
                                if (("lookup-method" == ___local)&&("" == ___uri)) {
                                    {
                                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl h47 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl.class),45,___uri, ___local, ___qname, __atts));
                                        ensureOtherContents().add(h47);
                                        return ;
                                    }
                                } else {
                                    if (("replaced-method" == ___local)&&("" == ___uri)) {
                                        {
                                            com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl h48 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl.class),45,___uri, ___local, ___qname, __atts));
                                            ensureOtherContents().add(h48);
                                            return ;
                                        }
                                    } else {
                                        // Tags other than the four child kinds are not handled in
                                        // this state.
                                        break;
                                    }
                                }
                            }
                        }
                    // First child position. It accepts the same four kinds as state 45 and sends
                    // every accepted child to 45. A tag that is none of them is moved to 45 and
                    // re-dispatched, where it then reaches super.enterElement.
                    case  44:
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            {
                                {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl h35 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl.class),45,___uri, ___local, ___qname, __atts));
                                    ensureOtherContents().add(h35);
                                    return ;
                                }
                            }
                        } else {
                            if (("property" == ___local)&&("" == ___uri)) {
                                {
                                    com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl h36 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl.class),45,___uri, ___local, ___qname, __atts));
                                    ensureOtherContents().add(h36);
                                    return ;
                                }
                            } else {
                                if (("lookup-method" == ___local)&&("" == ___uri)) {
                                    {
                                        com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl h37 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl.class),45,___uri, ___local, ___qname, __atts));
                                        ensureOtherContents().add(h37);
                                        return ;
                                    }
                                } else {
                                    if (("replaced-method" == ___local)&&("" == ___uri)) {
                                        {
                                            com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl h38 = ((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl.class),45,___uri, ___local, ___qname, __atts));
                                            ensureOtherContents().add(h38);
                                            return ;
                                        }
                                    } else {
                                        state = 45;
                                        if (true) {
                                            continue;                                        } else {
                                            break;                                    }                                }
                                }
                            }
                        }
                    // After the bean's end tag this handler passes the start tag to
                    // revertToParentFromEnterElement of the base handler and stops processing it.
                    case  46:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            // Reached for any start tag that no state accepted; the base implementation decides
            // what happens to it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores name after WhiteSpaceProcessor.replace. It is used from state 37 when the value
         * comes from the pushed attributes, and from handleText state 38 when it arrives as
         * attribute events. Any exception goes to handleParseConversionException.
         */
        private void eatName(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.name = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace first, so a value such as ' b1 ' becomes 'b1', then stores whatever
         * context.addToIdTable returns for it. If either call throws, the assignment does not
         * happen, id keeps its old value, and the exception goes to
         * handleParseConversionException.
         */
        private void eatId(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores factory-method text after replace; it is used from state 28 with pushed
         * attributes and from handleText state 29 with attribute events.
         */
        private void eatFactoryMethod(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.factoryMethod = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores init-method text after replace; it is used from state 34 and from handleText
         * state 35.
         */
        private void eatInitMethod(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.initMethod = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores class text after replace; it is used from state 7 and from handleText state 8.
         */
        private void eatClassName(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.className = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores parent text after replace; it is used from state 40 and from handleText state 41.
         */
        private void eatParent(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.parent = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores factory-bean text after replace; it is used from state 16 and from handleText
         * state 17.
         */
        private void eatFactoryBean(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.factoryBean = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores depends-on text after replace; it is used from state 22 and from handleText state
         * 23.
         */
        private void eatDependsOn(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.dependsOn = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores destroy-method text after replace; it is used from state 1 and from handleText
         * state 2.
         */
        private void eatDestroyMethod(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.destroyMethod = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The attribute states repeat the checks of enterElement, so a bean
         * with no children has all of its attributes read when its end tag arrives. States 43 and
         * 44 just step forward, and only state 45 accepts the bean end tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch(state) {
                    // End of bean: the attributes pushed in enterElement are popped and the
                    // machine moves to 46. Any other end tag in this state breaks out to
                    // super.leaveElement.
                    case  45:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            {
                                // Pairs with pushAttributes in state 0. Popping here, after all
                                // children have finished, keeps the bean's attributes available
                                // until its end tag.
                                context.popAttributes();
                                state = 46;
                                return ;
                            }
                        } else {
                            break;
                        }
                    default:
                        break;
                    // autowire on the end-tag path: consumed and the end tag re-sent to the
                    // current handler, as in enterElement state 19.
                    case  19:
                        attIdx = context.getAttribute("", "autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 22;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  10:
                        attIdx = context.getAttribute("", "singleton");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 13;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  22:
                        attIdx = context.getAttribute("", "depends-on");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 25;
                            eatDependsOn(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 25;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  34:
                        attIdx = context.getAttribute("", "init-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 37;
                            eatInitMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 37;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  31:
                        attIdx = context.getAttribute("", "abstract");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 34;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  25:
                        attIdx = context.getAttribute("", "lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 28;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  28:
                        attIdx = context.getAttribute("", "factory-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 31;
                            eatFactoryMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 31;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  16:
                        attIdx = context.getAttribute("", "factory-bean");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 19;
                            eatFactoryBean(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 19;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  1:
                        attIdx = context.getAttribute("", "destroy-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatDestroyMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 4;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // A description can no longer appear once the end tag is seen, so 43 and 44
                    // only advance toward 45.
                    case  43:
                        state = 44;
                        if (true) {
                            continue;                        } else {
                            break;                    }                case  40:
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 43;
                            eatParent(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 43;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  37:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 40;
                            eatName(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 40;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Trace for a bean with only an id: the end tag finds state 1, steps through
                    // 4, 7 and 10, and eats id at 13. It then continues through 16 up to 40, steps
                    // 43 to 44 and 44 to 45, and 45 accepts the end tag.
                    case  13:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatId(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 16;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // After the bean has ended, the end tag belongs to an enclosing element and is
                    // passed to revertToParentFromLeaveElement.
                    case  46:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        attIdx = context.getAttribute("", "dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 7;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  7:
                        attIdx = context.getAttribute("", "class");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatClassName(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 10;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // From the first child position, an end tag moves to 45, where the bean end
                    // tag is matched.
                    case  44:
                        state = 45;
                        if (true) {
                            continue;                        } else {
                            break;                    }            }
                break;
            }
            // Reached for any end tag that no state accepted.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles the start of an attribute that arrives as an event. Each attribute state n moves
         * to n+1 and returns when the name matches; otherwise it skips to the next attribute's
         * state and re-checks. States 43 and 44 step forward to 45, which has no case here, so an
         * attribute arriving there ends at super.enterAttribute.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch(state) {
                    // A match moves to 41, where handleText stores the value and moves to 42;
                    // leaveAttribute in 42 then goes on to 43.
                    case  40:
                        if (("parent" == ___local)&&("" == ___uri)) {
                            {
                                state = 41;
                                return ;
                            }
                        } else {
                            state = 43;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // After the bean has ended, the attribute event is handed to
                    // revertToParentFromEnterAttribute.
                    case  46:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  25:
                        if (("lazy-init" == ___local)&&("" == ___uri)) {
                            {
                                state = 26;
                                return ;
                            }
                        } else {
                            state = 28;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Example: in state 1, a dependency-check attribute event does not match
                    // destroy-method, so the state becomes 4 and the loop re-dispatches. State 4
                    // matches it and stops at 5 to wait for its text.
                    case  1:
                        if (("destroy-method" == ___local)&&("" == ___uri)) {
                            {
                                state = 2;
                                return ;
                            }
                        } else {
                            state = 4;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // Between the last attribute and the children, an attribute event advances
                    // through 44 to 45, where no case exists, so it ends at super.enterAttribute.
                    case  43:
                        state = 44;
                        if (true) {
                            continue;                        } else {
                            break;                    }                case  16:
                        if (("factory-bean" == ___local)&&("" == ___uri)) {
                            {
                                state = 17;
                                return ;
                            }
                        } else {
                            state = 19;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  7:
                        if (("class" == ___local)&&("" == ___uri)) {
                            {
                                state = 8;
                                return ;
                            }
                        } else {
                            state = 10;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  13:
                        if (("id" == ___local)&&("" == ___uri)) {
                            {
                                state = 14;
                                return ;
                            }
                        } else {
                            state = 16;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  44:
                        state = 45;
                        if (true) {
                            continue;                        } else {
                            break;                    }                case  34:
                        if (("init-method" == ___local)&&("" == ___uri)) {
                            {
                                state = 35;
                                return ;
                            }
                        } else {
                            state = 37;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  22:
                        if (("depends-on" == ___local)&&("" == ___uri)) {
                            {
                                state = 23;
                                return ;
                            }
                        } else {
                            state = 25;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  31:
                        if (("abstract" == ___local)&&("" == ___uri)) {
                            {
                                state = 32;
                                return ;
                            }
                        } else {
                            state = 34;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  10:
                        if (("singleton" == ___local)&&("" == ___uri)) {
                            {
                                state = 11;
                                return ;
                            }
                        } else {
                            state = 13;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  19:
                        if (("autowire" == ___local)&&("" == ___uri)) {
                            {
                                state = 20;
                                return ;
                            }
                        } else {
                            state = 22;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  4:
                        if (("dependency-check" == ___local)&&("" == ___uri)) {
                            {
                                state = 5;
                                return ;
                            }
                        } else {
                            state = 7;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  37:
                        if (("name" == ___local)&&("" == ___uri)) {
                            {
                                state = 38;
                                return ;
                            }
                        } else {
                            state = 40;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  28:
                        if (("factory-method" == ___local)&&("" == ___uri)) {
                            {
                                state = 29;
                                return ;
                            }
                        } else {
                            state = 31;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                }
                break;
            }
            // Reached for an attribute name that no remaining state accepts.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles the end of an attribute. The after-text states n+2 accept the end of their own
         * attribute and move to n+3, the next attribute's check state; a different name breaks out
         * to super.leaveAttribute. The check states repeat the lookups of enterElement, so pushed
         * attributes can also be read here.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler h;
            while (true) {
                switch(state) {
                    case  43:
                        state = 44;
                        if (true) {
                            continue;                        } else {
                            break;                    }                case  19:
                        attIdx = context.getAttribute("", "autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 22;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  10:
                        attIdx = context.getAttribute("", "singleton");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 13;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  22:
                        attIdx = context.getAttribute("", "depends-on");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 25;
                            eatDependsOn(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 25;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  31:
                        attIdx = context.getAttribute("", "abstract");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 34;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  25:
                        attIdx = context.getAttribute("", "lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 28;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    // After destroy-method text, only the end of destroy-method is accepted. It
                    // leads to 4, where dependency-check is checked on the next event.
                    case  3:
                        if (("destroy-method" == ___local)&&("" == ___uri)) {
                            {
                                state = 4;
                                return ;
                            }
                        } else {
                            break;
                        }
                    // Steps to 45, which has no case in this method, so the event ends at
                    // super.leaveAttribute.
                    case  44:
                        state = 45;
                        if (true) {
                            continue;                        } else {
                            break;                    }                case  24:
                        if (("depends-on" == ___local)&&("" == ___uri)) {
                            {
                                state = 25;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  37:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 40;
                            eatName(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 40;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  9:
                        if (("class" == ___local)&&("" == ___uri)) {
                            {
                                state = 10;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  27:
                        if (("lazy-init" == ___local)&&("" == ___uri)) {
                            {
                                state = 28;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  28:
                        attIdx = context.getAttribute("", "factory-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 31;
                            eatFactoryMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 31;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  6:
                        if (("dependency-check" == ___local)&&("" == ___uri)) {
                            {
                                state = 7;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  16:
                        attIdx = context.getAttribute("", "factory-bean");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 19;
                            eatFactoryBean(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 19;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  1:
                        attIdx = context.getAttribute("", "destroy-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatDestroyMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 4;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  36:
                        if (("init-method" == ___local)&&("" == ___uri)) {
                            {
                                state = 37;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  13:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatId(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 16;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  15:
                        if (("id" == ___local)&&("" == ___uri)) {
                            {
                                state = 16;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  30:
                        if (("factory-method" == ___local)&&("" == ___uri)) {
                            {
                                state = 31;
                                return ;
                            }
                        } else {
                            break;
                        }
                    // After the bean has ended, the event is handed to
                    // revertToParentFromLeaveAttribute.
                    case  46:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  33:
                        if (("abstract" == ___local)&&("" == ___uri)) {
                            {
                                state = 34;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  7:
                        attIdx = context.getAttribute("", "class");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatClassName(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 10;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  39:
                        if (("name" == ___local)&&("" == ___uri)) {
                            {
                                state = 40;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  21:
                        if (("autowire" == ___local)&&("" == ___uri)) {
                            {
                                state = 22;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  12:
                        if (("singleton" == ___local)&&("" == ___uri)) {
                            {
                                state = 13;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  40:
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 43;
                            eatParent(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 43;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  18:
                        if (("factory-bean" == ___local)&&("" == ___uri)) {
                            {
                                state = 19;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  42:
                        if (("parent" == ___local)&&("" == ___uri)) {
                            {
                                state = 43;
                                return ;
                            }
                        } else {
                            break;
                        }
                    case  4:
                        attIdx = context.getAttribute("", "dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 7;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                    case  34:
                        attIdx = context.getAttribute("", "init-method");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 37;
                            eatInitMethod(v);
                            if (true) {
                                continue;                            } else {
                                break;                        }                    } else {
                            state = 37;
                            if (true) {
                                continue;                            } else {
                                break;                        }                    }
                }
                break;
            }
            // Reached when an attribute end does not match the attribute currently open, or
            // arrives in a state with no case.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. In the in-attribute states the text is the attribute's value:
         * free-text attributes store it and move on, while datatype-checked ones must first pass a
         * check. Check states repeat the attribute lookups, and 43 and 44 step to 45. State 45 has
         * no case, so text between or after children is dropped without being stored. Any
         * RuntimeException is passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler h;
                while (true) {
                    switch(state) {
                        default:
                            break;
                        case  19:
                            attIdx = context.getAttribute("", "autowire");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 22;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        // autowire text: the six datatypes are tried in order, and the first whose
                        // isValid accepts the value selects one of eatAutowire1 to eatAutowire6,
                        // each of which stores the collapsed text. The state moves to 21 only when
                        // some datatype accepts the value.
                        case  20:
                            if (autowireType0.isValid(value, null)) {
                                state = 21;
                                eatAutowire1(value);
                                break;
                            } else {
                                if (autowireType1.isValid(value, null)) {
                                    state = 21;
                                    eatAutowire2(value);
                                    break;
                                } else {
                                    if (autowireType2.isValid(value, null)) {
                                        state = 21;
                                        eatAutowire3(value);
                                        break;
                                    } else {
                                        if (autowireType3.isValid(value, null)) {
                                            state = 21;
                                            eatAutowire4(value);
                                            break;
                                        } else {
                                            if (autowireType4.isValid(value, null)) {
                                                state = 21;
                                                eatAutowire5(value);
                                                break;
                                            } else {
                                                if (autowireType5.isValid(value, null)) {
                                                    state = 21;
                                                    eatAutowire6(value);
                                                    break;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        case  10:
                            attIdx = context.getAttribute("", "singleton");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 13;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  22:
                            attIdx = context.getAttribute("", "depends-on");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 25;
                                eatDependsOn(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 25;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        // dependency-check text: the five datatypes are tried in order, and the
                        // first that accepts the value selects the eat method and moves the state
                        // to 6, where leaveAttribute waits for the attribute's end.
                        case  5:
                            if (dependencyCheckType0.isValid(value, null)) {
                                state = 6;
                                eatDependencyCheck1(value);
                                break;
                            } else {
                                if (dependencyCheckType1.isValid(value, null)) {
                                    state = 6;
                                    eatDependencyCheck2(value);
                                    break;
                                } else {
                                    if (dependencyCheckType2.isValid(value, null)) {
                                        state = 6;
                                        eatDependencyCheck3(value);
                                        break;
                                    } else {
                                        if (dependencyCheckType3.isValid(value, null)) {
                                            state = 6;
                                            eatDependencyCheck4(value);
                                            break;
                                        } else {
                                            if (dependencyCheckType4.isValid(value, null)) {
                                                state = 6;
                                                eatDependencyCheck5(value);
                                                break;
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        case  34:
                            attIdx = context.getAttribute("", "init-method");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 37;
                                eatInitMethod(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 37;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  7:
                            attIdx = context.getAttribute("", "class");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatClassName(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 10;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  31:
                            attIdx = context.getAttribute("", "abstract");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 34;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  16:
                            attIdx = context.getAttribute("", "factory-bean");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 19;
                                eatFactoryBean(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 19;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  46:
                            revertToParentFromText(value);
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 16;
                                eatId(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 16;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  28:
                            attIdx = context.getAttribute("", "factory-method");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 31;
                                eatFactoryMethod(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 31;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  25:
                            attIdx = context.getAttribute("", "lazy-init");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 28;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        // init-method takes any text without a check: eatInitMethod stores it
                        // after replace, and state 36 waits for the attribute's end.
                        case  35:
                            state = 36;
                            eatInitMethod(value);
                            break;
                        // lazy-init text: the three datatypes are tried in order. Whichever
                        // accepts it, the stored result is the same collapsed text, and the state
                        // moves to 27.
                        case  26:
                            if (lazyInitType0.isValid(value, null)) {
                                state = 27;
                                eatLazyInit1(value);
                                break;
                            } else {
                                if (lazyInitType1.isValid(value, null)) {
                                    state = 27;
                                    eatLazyInit2(value);
                                    break;
                                } else {
                                    if (lazyInitType2.isValid(value, null)) {
                                        state = 27;
                                        eatLazyInit3(value);
                                        break;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        case  37:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 40;
                                eatName(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 40;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        // Text after the attributes moves through 44 to 45, where it is not
                        // stored.
                        case  43:
                            state = 44;
                            if (true) {
                                continue;                            } else {
                                break;                        }
                        case  44:
                            state = 45;
                            if (true) {
                                continue;                            } else {
                                break;                        }
                        case  38:
                            state = 39;
                            eatName(value);
                            break;
                        case  40:
                            attIdx = context.getAttribute("", "parent");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 43;
                                eatParent(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 43;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  41:
                            state = 42;
                            eatParent(value);
                            break;
                        case  17:
                            state = 18;
                            eatFactoryBean(value);
                            break;
                        case  23:
                            state = 24;
                            eatDependsOn(value);
                            break;
                        case  2:
                            state = 3;
                            eatDestroyMethod(value);
                            break;
                        // abstract text: abstractType0 is tried before abstractType1, and either
                        // one leads to state 33 with the collapsed value stored.
                        case  32:
                            if (abstractType0.isValid(value, null)) {
                                state = 33;
                                eatAbstract1(value);
                                break;
                            } else {
                                if (abstractType1.isValid(value, null)) {
                                    state = 33;
                                    eatAbstract2(value);
                                    break;
                                } else {
                                    break;
                                }
                            }
                        case  29:
                            state = 30;
                            eatFactoryMethod(value);
                            break;
                        case  1:
                            attIdx = context.getAttribute("", "destroy-method");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatDestroyMethod(v);
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        } else {
                                state = 4;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  4:
                            attIdx = context.getAttribute("", "dependency-check");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 7;
                                if (true) {
                                    continue;                                } else {
                                    break;                            }                        }
                        case  8:
                            state = 9;
                            eatClassName(value);
                            break;
                        case  14:
                            state = 15;
                            eatId(value);
                            break;
                        // singleton text: singletonType0 is tried before singletonType1, and
                        // either one leads to state 12 with the collapsed value stored.
                        case  11:
                            if (singletonType0.isValid(value, null)) {
                                state = 12;
                                eatSingleton1(value);
                                break;
                            } else {
                                if (singletonType1.isValid(value, null)) {
                                    state = 12;
                                    eatSingleton2(value);
                                    break;
                                } else {
                                    break;
                                }
                            }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; a SAXException from an eat method or a
                // handler call propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores lazy-init after WhiteSpaceProcessor.collapse. That call maps tabs and line breaks
         * to spaces, drops leading and trailing spaces and squeezes inner runs to one, so ' true
         * ' becomes 'true'. eatLazyInit2 and eatLazyInit3 do the same; which one runs depends only
         * on which datatype accepted the text.
         */
        private void eatLazyInit1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.lazyInit = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLazyInit2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.lazyInit = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLazyInit3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.lazyInit = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse-and-store as the lazy-init methods, for singleton. eatSingleton2 is
         * identical and is chosen when singletonType1, not singletonType0, accepts the value.
         */
        private void eatSingleton1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.singleton = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatSingleton2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.singleton = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses and stores abstract into abstractValue. eatAbstract2 does the same for text
         * accepted by abstractType1.
         */
        private void eatAbstract1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.abstractValue = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAbstract2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.abstractValue = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses and stores autowire. eatAutowire2 to eatAutowire6 have the same body and
         * differ only in which datatype in handleText state 20 led to them.
         */
        private void eatAutowire1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.autowire = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAutowire2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.autowire = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAutowire3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.autowire = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAutowire4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.autowire = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAutowire5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.autowire = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAutowire6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.autowire = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses and stores dependency-check. eatDependencyCheck2 to eatDependencyCheck5 have
         * the same body, and conversion exceptions in any of them go to
         * handleParseConversionException.
         */
        private void eatDependencyCheck1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.dependencyCheck = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDependencyCheck2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.dependencyCheck = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDependencyCheck3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.dependencyCheck = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDependencyCheck4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.dependencyCheck = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDependencyCheck5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                BeanImpl.this.dependencyCheck = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
