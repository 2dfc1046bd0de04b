/*
 * Maps one xa-params XML element, with no namespace, to and from a Java object holding up to
 * thirteen optional child settings, each held as its own bound child object. Unmarshalling runs
 * through the inner Unmarshaller, a state machine driven by SAX-style events. It writes each
 * recognised child straight into this object's fields through owner(). Serialization walks the
 * same thirteen fields three times, for namespace URIs, then attributes, then body content, in the
 * order the state machine accepts them. createRawValidator builds a schema grammar once, keeps it
 * in a static field, and wraps it for validation.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bean and binding glue in one class: plain getters and setters hold the children, while
 * serializeBody, createUnmarshaller and createRawValidator let the binding runtime write, read and
 * check the element. Any field may be null, which means that child element is absent.
 */
public class XaParamsImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of these thirteen fields holds one optional child element; null means absent, so
     * serializeBody skips it and unmarshalling leaves it null unless the matching child is read.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LocalTransactionSupported _LocalTransactionSupported;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DebugLevel _DebugLevel;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TxContextOnCloseNeeded _TxContextOnCloseNeeded;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepLogicalConnOpenOnRelease _KeepLogicalConnOpenOnRelease;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ResourceHealthMonitoringEnabled _ResourceHealthMonitoringEnabled;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepConnUntilTxCompleteEnabled _KeepConnUntilTxCompleteEnabled;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaTransactionTimeout _XaTransactionTimeout;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaSetTransactionTimeout _XaSetTransactionTimeout;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatementCacheSize _PreparedStatementCacheSize;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.NewConnForCommitEnabled _NewConnForCommitEnabled;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RollbackLocaltxUponConnclose _RollbackLocaltxUponConnclose;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EndOnlyOnceEnabled _EndOnlyOnceEnabled;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RecoverOnlyOnceEnabled _RecoverOnlyOnceEnabled;
    /**
     * Public constant holding the JAXBVersion class, so the class is loaded and linked from every
     * bound type that names it.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by the first call to createRawValidator; it stays
     * null until that call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class object as getPrimaryInterface, but as a private static helper that
     * needs no instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaParams.class);
    }

    /**
     * The namespace reported here is the same literal that serializeBody passes to startElement
     * and that the unmarshaller compares against, so all three must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Must match the element name written in serializeBody and the name tested in states 0 and 14
     * of the unmarshaller.
     */
    public String ____jaxb_ri____getLocalName() {
        return "xa-params";
    }

    /**
     * Returns the stored reference as is; null when the element had no local-transaction-supported
     * child or the setter was given null.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LocalTransactionSupported getLocalTransactionSupported() {
        return _LocalTransactionSupported;
    }

    /**
     * Stores the value without checks; passing null drops this child from the next serialization,
     * because every serializeBody pass tests for null first.
     */
    public void setLocalTransactionSupported(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LocalTransactionSupported value) {
        _LocalTransactionSupported = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DebugLevel getDebugLevel() {
        return _DebugLevel;
    }

    public void setDebugLevel(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DebugLevel value) {
        _DebugLevel = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TxContextOnCloseNeeded getTxContextOnCloseNeeded() {
        return _TxContextOnCloseNeeded;
    }

    public void setTxContextOnCloseNeeded(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TxContextOnCloseNeeded value) {
        _TxContextOnCloseNeeded = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepLogicalConnOpenOnRelease getKeepLogicalConnOpenOnRelease() {
        return _KeepLogicalConnOpenOnRelease;
    }

    public void setKeepLogicalConnOpenOnRelease(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepLogicalConnOpenOnRelease value) {
        _KeepLogicalConnOpenOnRelease = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ResourceHealthMonitoringEnabled getResourceHealthMonitoringEnabled() {
        return _ResourceHealthMonitoringEnabled;
    }

    public void setResourceHealthMonitoringEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ResourceHealthMonitoringEnabled value) {
        _ResourceHealthMonitoringEnabled = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepConnUntilTxCompleteEnabled getKeepConnUntilTxCompleteEnabled() {
        return _KeepConnUntilTxCompleteEnabled;
    }

    public void setKeepConnUntilTxCompleteEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepConnUntilTxCompleteEnabled value) {
        _KeepConnUntilTxCompleteEnabled = value;
    }

    /**
     * Returns null when no xa-transaction-timeout child was read or set.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaTransactionTimeout getXaTransactionTimeout() {
        return _XaTransactionTimeout;
    }

    /**
     * No range or type check here; a non-null value must also be a JAXBObject, since serializeBody
     * casts it to one.
     */
    public void setXaTransactionTimeout(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaTransactionTimeout value) {
        _XaTransactionTimeout = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaSetTransactionTimeout getXaSetTransactionTimeout() {
        return _XaSetTransactionTimeout;
    }

    public void setXaSetTransactionTimeout(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaSetTransactionTimeout value) {
        _XaSetTransactionTimeout = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatementCacheSize getPreparedStatementCacheSize() {
        return _PreparedStatementCacheSize;
    }

    public void setPreparedStatementCacheSize(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatementCacheSize value) {
        _PreparedStatementCacheSize = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.NewConnForCommitEnabled getNewConnForCommitEnabled() {
        return _NewConnForCommitEnabled;
    }

    public void setNewConnForCommitEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.NewConnForCommitEnabled value) {
        _NewConnForCommitEnabled = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RollbackLocaltxUponConnclose getRollbackLocaltxUponConnclose() {
        return _RollbackLocaltxUponConnclose;
    }

    public void setRollbackLocaltxUponConnclose(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RollbackLocaltxUponConnclose value) {
        _RollbackLocaltxUponConnclose = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EndOnlyOnceEnabled getEndOnlyOnceEnabled() {
        return _EndOnlyOnceEnabled;
    }

    public void setEndOnlyOnceEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EndOnlyOnceEnabled value) {
        _EndOnlyOnceEnabled = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RecoverOnlyOnceEnabled getRecoverOnlyOnceEnabled() {
        return _RecoverOnlyOnceEnabled;
    }

    public void setRecoverOnlyOnceEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RecoverOnlyOnceEnabled value) {
        _RecoverOnlyOnceEnabled = value;
    }

    /**
     * Each call returns a fresh state machine starting at state 0, bound to this instance, so
     * unmarshalled children are stored into this object and not into a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new XaParamsImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element: the start tag, then each non-null child in three passes (namespace
     * URIs, attributes, body), then the end tag. The child order in each pass matches the
     * unmarshaller's state order 1 to 13, so a document written here reads back through the same
     * states.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "xa-params");
        // This counter is set to 1 before each block and never changed inside it, so each while
        // loop runs its body exactly once and then leaves through the break.
        int inheritedAttWildcardAssignedVars;
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            // A null child is skipped in all three passes, so an absent setting produces no output
            // at all for that element.
            if (_DebugLevel!= null) {
                java.lang.Object value = _DebugLevel;
                // The cast needs the stored value to implement JAXBObject; a setter given some
                // other implementation of the interface would make this throw ClassCastException.
                context.childAsURIs(((JAXBObject) value), "DebugLevel");
            }
            break;
        }
        // Same null test and single pass for each later child, in the fixed order debug-level,
        // keep-conn-until-tx-complete-enabled, end-only-once-enabled, recover-only-once-enabled,
        // and so on down to rollback-localtx-upon-connclose.
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_KeepConnUntilTxCompleteEnabled!= null) {
                java.lang.Object value = _KeepConnUntilTxCompleteEnabled;
                context.childAsURIs(((JAXBObject) value), "KeepConnUntilTxCompleteEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_EndOnlyOnceEnabled!= null) {
                java.lang.Object value = _EndOnlyOnceEnabled;
                context.childAsURIs(((JAXBObject) value), "EndOnlyOnceEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_RecoverOnlyOnceEnabled!= null) {
                java.lang.Object value = _RecoverOnlyOnceEnabled;
                context.childAsURIs(((JAXBObject) value), "RecoverOnlyOnceEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_TxContextOnCloseNeeded!= null) {
                java.lang.Object value = _TxContextOnCloseNeeded;
                context.childAsURIs(((JAXBObject) value), "TxContextOnCloseNeeded");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_NewConnForCommitEnabled!= null) {
                java.lang.Object value = _NewConnForCommitEnabled;
                context.childAsURIs(((JAXBObject) value), "NewConnForCommitEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_PreparedStatementCacheSize!= null) {
                java.lang.Object value = _PreparedStatementCacheSize;
                context.childAsURIs(((JAXBObject) value), "PreparedStatementCacheSize");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_KeepLogicalConnOpenOnRelease!= null) {
                java.lang.Object value = _KeepLogicalConnOpenOnRelease;
                context.childAsURIs(((JAXBObject) value), "KeepLogicalConnOpenOnRelease");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_LocalTransactionSupported!= null) {
                java.lang.Object value = _LocalTransactionSupported;
                context.childAsURIs(((JAXBObject) value), "LocalTransactionSupported");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_ResourceHealthMonitoringEnabled!= null) {
                java.lang.Object value = _ResourceHealthMonitoringEnabled;
                context.childAsURIs(((JAXBObject) value), "ResourceHealthMonitoringEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_XaSetTransactionTimeout!= null) {
                java.lang.Object value = _XaSetTransactionTimeout;
                context.childAsURIs(((JAXBObject) value), "XaSetTransactionTimeout");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_XaTransactionTimeout!= null) {
                java.lang.Object value = _XaTransactionTimeout;
                context.childAsURIs(((JAXBObject) value), "XaTransactionTimeout");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_RollbackLocaltxUponConnclose!= null) {
                java.lang.Object value = _RollbackLocaltxUponConnclose;
                context.childAsURIs(((JAXBObject) value), "RollbackLocaltxUponConnclose");
            }
            break;
        }
        // Closes the namespace-declaration phase; every child must have declared its URIs before
        // this call, which is why the URI pass comes first.
        context.endNamespaceDecls();
        // Second pass over the same children in the same order, letting each one add attributes to
        // the start tag before the attribute phase is closed.
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_DebugLevel!= null) {
                java.lang.Object value = _DebugLevel;
                context.childAsAttributes(((JAXBObject) value), "DebugLevel");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_KeepConnUntilTxCompleteEnabled!= null) {
                java.lang.Object value = _KeepConnUntilTxCompleteEnabled;
                context.childAsAttributes(((JAXBObject) value), "KeepConnUntilTxCompleteEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_EndOnlyOnceEnabled!= null) {
                java.lang.Object value = _EndOnlyOnceEnabled;
                context.childAsAttributes(((JAXBObject) value), "EndOnlyOnceEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_RecoverOnlyOnceEnabled!= null) {
                java.lang.Object value = _RecoverOnlyOnceEnabled;
                context.childAsAttributes(((JAXBObject) value), "RecoverOnlyOnceEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_TxContextOnCloseNeeded!= null) {
                java.lang.Object value = _TxContextOnCloseNeeded;
                context.childAsAttributes(((JAXBObject) value), "TxContextOnCloseNeeded");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_NewConnForCommitEnabled!= null) {
                java.lang.Object value = _NewConnForCommitEnabled;
                context.childAsAttributes(((JAXBObject) value), "NewConnForCommitEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_PreparedStatementCacheSize!= null) {
                java.lang.Object value = _PreparedStatementCacheSize;
                context.childAsAttributes(((JAXBObject) value), "PreparedStatementCacheSize");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_KeepLogicalConnOpenOnRelease!= null) {
                java.lang.Object value = _KeepLogicalConnOpenOnRelease;
                context.childAsAttributes(((JAXBObject) value), "KeepLogicalConnOpenOnRelease");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_LocalTransactionSupported!= null) {
                java.lang.Object value = _LocalTransactionSupported;
                context.childAsAttributes(((JAXBObject) value), "LocalTransactionSupported");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_ResourceHealthMonitoringEnabled!= null) {
                java.lang.Object value = _ResourceHealthMonitoringEnabled;
                context.childAsAttributes(((JAXBObject) value), "ResourceHealthMonitoringEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_XaSetTransactionTimeout!= null) {
                java.lang.Object value = _XaSetTransactionTimeout;
                context.childAsAttributes(((JAXBObject) value), "XaSetTransactionTimeout");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_XaTransactionTimeout!= null) {
                java.lang.Object value = _XaTransactionTimeout;
                context.childAsAttributes(((JAXBObject) value), "XaTransactionTimeout");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_RollbackLocaltxUponConnclose!= null) {
                java.lang.Object value = _RollbackLocaltxUponConnclose;
                context.childAsAttributes(((JAXBObject) value), "RollbackLocaltxUponConnclose");
            }
            break;
        }
        // Closes the start tag's attribute list; from here on only child content can be written.
        context.endAttributes();
        // Third pass writes each non-null child as nested body content, again in state order, so
        // repeated round trips keep the element order stable.
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_DebugLevel!= null) {
                java.lang.Object value = _DebugLevel;
                context.childAsBody(((JAXBObject) value), "DebugLevel");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_KeepConnUntilTxCompleteEnabled!= null) {
                java.lang.Object value = _KeepConnUntilTxCompleteEnabled;
                context.childAsBody(((JAXBObject) value), "KeepConnUntilTxCompleteEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_EndOnlyOnceEnabled!= null) {
                java.lang.Object value = _EndOnlyOnceEnabled;
                context.childAsBody(((JAXBObject) value), "EndOnlyOnceEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_RecoverOnlyOnceEnabled!= null) {
                java.lang.Object value = _RecoverOnlyOnceEnabled;
                context.childAsBody(((JAXBObject) value), "RecoverOnlyOnceEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_TxContextOnCloseNeeded!= null) {
                java.lang.Object value = _TxContextOnCloseNeeded;
                context.childAsBody(((JAXBObject) value), "TxContextOnCloseNeeded");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_NewConnForCommitEnabled!= null) {
                java.lang.Object value = _NewConnForCommitEnabled;
                context.childAsBody(((JAXBObject) value), "NewConnForCommitEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_PreparedStatementCacheSize!= null) {
                java.lang.Object value = _PreparedStatementCacheSize;
                context.childAsBody(((JAXBObject) value), "PreparedStatementCacheSize");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_KeepLogicalConnOpenOnRelease!= null) {
                java.lang.Object value = _KeepLogicalConnOpenOnRelease;
                context.childAsBody(((JAXBObject) value), "KeepLogicalConnOpenOnRelease");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_LocalTransactionSupported!= null) {
                java.lang.Object value = _LocalTransactionSupported;
                context.childAsBody(((JAXBObject) value), "LocalTransactionSupported");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_ResourceHealthMonitoringEnabled!= null) {
                java.lang.Object value = _ResourceHealthMonitoringEnabled;
                context.childAsBody(((JAXBObject) value), "ResourceHealthMonitoringEnabled");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_XaSetTransactionTimeout!= null) {
                java.lang.Object value = _XaSetTransactionTimeout;
                context.childAsBody(((JAXBObject) value), "XaSetTransactionTimeout");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_XaTransactionTimeout!= null) {
                java.lang.Object value = _XaTransactionTimeout;
                context.childAsBody(((JAXBObject) value), "XaTransactionTimeout");
            }
            break;
        }
        inheritedAttWildcardAssignedVars = 1;
        while (inheritedAttWildcardAssignedVars > 0) {
            if (_RollbackLocaltxUponConnclose!= null) {
                java.lang.Object value = _RollbackLocaltxUponConnclose;
                context.childAsBody(((JAXBObject) value), "RollbackLocaltxUponConnclose");
            }
            break;
        }
        // Pairs with the startElement at the top of the method; an exception thrown by any child
        // pass leaves this call unreached.
        context.endElement();
    }

    /**
     * Empty on purpose: all of this element's output, its own start tag included, comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason; serializeBody gathers the children's namespace URIs itself before
     * endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports the public bound interface and not this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaParams.class);
    }

    /**
     * The first call deserializes the grammar and caches it in the static field; later calls reuse
     * that grammar but still return a new REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        // The wrapper is built per call, so each validator gets its own declaration over the one
        // shared grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State 0 expects the opening tag, states 1-13 each accept one optional child
    // element in schema order, 14 waits for the closing tag and 15 hands control back.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * A new handler starts in state 0, waiting for the xa-params start tag; the string handed
         * to the base class is passed through unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0, for example after the
         * start tag has already been consumed elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Lets the runtime find the object being filled; it is always the enclosing instance,
         * never a copy.
         */
        public Object owner() {
            return XaParamsImpl.this;
        }

        /**
         * Each state from 1 to 13 offers one optional child. If the incoming element is not that
         * child, the state moves on and the same event is tried again at the next state. For
         * example, at state 1 a prepared-statement-cache-size start tag falls through states 1 to
         * 6, matches at 7 and spawns its child with return state 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The labelled loop lets a non-matching state advance and re-dispatch the same event
            // without returning to the caller.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, by reference, so this match only works when
                        // the caller passes interned strings; literals are interned, so equal text
                        // from an uninterned source would not match.
                        if (("xa-params" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here are popped in leaveElement at state 14, so
                            // the push and pop always pair up around this element.
                            context.pushAttributes(((Attributes) __atts), false);
                            // Moves to the first child slot; returning here means the start tag
                            // itself is fully consumed.
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        if (("debug-level" == ___local)&&("" == ___uri)) {
                            // Hands the rest of this subtree to a new child handler; the 2 is the
                            // state this machine resumes in once the child element closes, so
                            // debug-level can appear at most once.
                            _DebugLevel = ((DebugLevelImpl) spawnChildFromEnterElement((DebugLevelImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // The absent debug-level is skipped; once the state passes a child, that
                        // child can no longer be accepted, so children out of schema order fall
                        // through to later states.
                        state = 2;
                        // Re-dispatches the same start tag at state 2 instead of returning.
                        continue outer;
                    case  2 :
                        if (("keep-conn-until-tx-complete-enabled" == ___local)&&("" == ___uri)) {
                            _KeepConnUntilTxCompleteEnabled = ((KeepConnUntilTxCompleteEnabledImpl) spawnChildFromEnterElement((KeepConnUntilTxCompleteEnabledImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("end-only-once-enabled" == ___local)&&("" == ___uri)) {
                            _EndOnlyOnceEnabled = ((EndOnlyOnceEnabledImpl) spawnChildFromEnterElement((EndOnlyOnceEnabledImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("recover-only-once-enabled" == ___local)&&("" == ___uri)) {
                            _RecoverOnlyOnceEnabled = ((RecoverOnlyOnceEnabledImpl) spawnChildFromEnterElement((RecoverOnlyOnceEnabledImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        if (("tx-context-on-close-needed" == ___local)&&("" == ___uri)) {
                            _TxContextOnCloseNeeded = ((TxContextOnCloseNeededImpl) spawnChildFromEnterElement((TxContextOnCloseNeededImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("new-conn-for-commit-enabled" == ___local)&&("" == ___uri)) {
                            _NewConnForCommitEnabled = ((NewConnForCommitEnabledImpl) spawnChildFromEnterElement((NewConnForCommitEnabledImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("prepared-statement-cache-size" == ___local)&&("" == ___uri)) {
                            _PreparedStatementCacheSize = ((PreparedStatementCacheSizeImpl) spawnChildFromEnterElement((PreparedStatementCacheSizeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue outer;
                    case  8 :
                        if (("keep-logical-conn-open-on-release" == ___local)&&("" == ___uri)) {
                            _KeepLogicalConnOpenOnRelease = ((KeepLogicalConnOpenOnReleaseImpl) spawnChildFromEnterElement((KeepLogicalConnOpenOnReleaseImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("local-transaction-supported" == ___local)&&("" == ___uri)) {
                            _LocalTransactionSupported = ((LocalTransactionSupportedImpl) spawnChildFromEnterElement((LocalTransactionSupportedImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        if (("resource-health-monitoring-enabled" == ___local)&&("" == ___uri)) {
                            _ResourceHealthMonitoringEnabled = ((ResourceHealthMonitoringEnabledImpl) spawnChildFromEnterElement((ResourceHealthMonitoringEnabledImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 11;
                        continue outer;
                    case  11 :
                        if (("xa-set-transaction-timeout" == ___local)&&("" == ___uri)) {
                            _XaSetTransactionTimeout = ((XaSetTransactionTimeoutImpl) spawnChildFromEnterElement((XaSetTransactionTimeoutImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        if (("xa-transaction-timeout" == ___local)&&("" == ___uri)) {
                            _XaTransactionTimeout = ((XaTransactionTimeoutImpl) spawnChildFromEnterElement((XaTransactionTimeoutImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 13;
                        continue outer;
                    case  13 :
                        if (("rollback-localtx-upon-connclose" == ___local)&&("" == ___uri)) {
                            _RollbackLocaltxUponConnclose = ((RollbackLocaltxUponConncloseImpl) spawnChildFromEnterElement((RollbackLocaltxUponConncloseImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 14;
                        continue outer;
                    // State 15 means the closing tag has been seen, so any further event belongs
                    // to the parent and is handed back with this call.
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached from state 0 when the tag is not xa-params, and from state 14, which accepts
            // no start tag; the event then goes to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Every open child slot is optional, so a closing tag walks states 1 to 13 straight
         * through to 14. For example, an empty xa-params element goes from 0 to 1 on its start
         * tag, then on its end tag walks 1 through 14 and finishes at 15.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    // Same skip pattern in each case through 13: no remaining child is required,
                    // so the end tag may close the element at any point.
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  14 :
                        // Only the matching end tag closes the element; any other closing tag in
                        // state 14 breaks out to the base class.
                        if (("xa-params" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes from state 0, keeping the context's
                            // attribute stack aligned for the parent.
                            context.popAttributes();
                            // Returns at once; later events reach state 15 and are passed to the
                            // parent.
                            state = 15;
                            return;
                        }
                        break;
                    // An end tag arriving after this element is finished belongs to the parent's
                    // element, so it is handed back.
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            // Reached for an end tag in state 0 or a wrong end tag in state 14.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This element accepts no attributes of its own: an attribute event in states 1 to 13
         * walks to 14, then falls to the base class, as it also does in state 0.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                // Each case skips one optional child slot, as in leaveElement, before the event
                // ends at state 14.
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    // After the closing tag, attribute events belong to the parent.
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            // Every attribute event not handled by state 15 ends here, whatever state it started
            // in.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: states 1 to 13 walk to 14, state 15 returns control to the
         * parent, and everything else goes to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is not content for this element. Text in states 1 to 13 moves the state straight to
         * 14, past every remaining child slot, and text in states 0 or 14 is dropped, since this
         * method never calls the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            // The try covers the whole dispatch, so a RuntimeException raised while handing text
            // back to the parent is caught and reported instead of propagating.
            try {
                outer:
                while (true) {
                    // Each case moves one slot forward, so any text that reaches this handler ends
                    // the child sequence for this element.
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue outer;
                        case  2 :
                            state = 3;
                            continue outer;
                        case  3 :
                            state = 4;
                            continue outer;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  7 :
                            state = 8;
                            continue outer;
                        case  8 :
                            state = 9;
                            continue outer;
                        case  9 :
                            state = 10;
                            continue outer;
                        case  10 :
                            state = 11;
                            continue outer;
                        case  11 :
                            state = 12;
                            continue outer;
                        case  12 :
                            state = 13;
                            continue outer;
                        // The last optional slot; after this the only event this element can still
                        // take is its own end tag.
                        case  13 :
                            state = 14;
                            continue outer;
                        // Text after the closing tag belongs to the parent, so it is returned
                        // there.
                        case  15 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Reached from state 0 or 14; the text is ignored and the method returns
                    // normally.
                    break;
                }
            } catch (RuntimeException e) {
                // The failing text and the exception are handed to the base class's handler, so
                // the runtime decides how the error is reported.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
