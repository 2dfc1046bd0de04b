/*
 * A client-side RMI-IIOP stub that makes each remote call on an RenvolinWPSModel51EJB bean either
 * over the wire or, when the target lives in the same process, directly on the servant object.
 * Every method first asks Util.isLocal. A remote call builds a request by operation name, invokes
 * it, unmarshals the typed result and releases the reply. A local call gets the servant through
 * _servant_preinvoke, calls it, copies the result and any thrown exception through Util.copyObject
 * so the caller sees by-value semantics, and always ends with _servant_postinvoke.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.HashMap;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _RenvolinWPSModel51EJB_Stub extends Stub implements RenvolinWPSModel51EJB {
    /**
     * Class objects shared by all instances and used as unmarshalling or servant types. Each
     * starts null and is filled by class$ the first time the ternary at its use site finds it
     * null.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$Exception;
    static Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
    static Class class$java$util$HashMap;
    static Class class$java$util$ArrayList;

    public ArrayList getExceptionsList() throws RemoteException {
        try {
            // A false result means the servant is in another ORB or process, so the call has to be
            // marshalled as a request.
            if (!(Util.isLocal(this))) {
                try {
                    InputStream stream = null;
                    try {
                        // Because the operation name uses the _get_ prefix, this is an attribute
                        // read. The true flag asks for a reply, which _invoke returns as the input
                        // stream read below.
                        stream = (InputStream) _invoke(_request(
                                "_get_exceptionsList", true));
                        ArrayList list = (ArrayList) stream
                                .read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList"))
                                        : class$java$util$ArrayList);
                        return list;
                    } catch (ApplicationException e) {
                        stream = (InputStream) e
                                .getInputStream();
                        // The reply begins with the exception's repository id. This method
                        // declares no application exceptions, so every id ends up as an
                        // UnexpectedException.
                        String id = stream.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the request has to be sent again
                        return getExceptionsList();
                    } finally {
                        // Runs on every path, including a null stream when _invoke itself failed,
                        // so the reply buffer goes back to the ORB before the result or exception
                        // leaves.
                        _releaseReply(stream);
                    }
                } catch (SystemException e) {
                    // Converts CORBA system exceptions, such as a communication failure, into
                    // java.rmi exceptions for callers who only know RemoteException.
                    throw Util.mapSystemException(e);
                }
            }
            // Gets the co-located servant for the operation, expected to implement
            // RenvolinWPSModel51EJB.
            ServantObject servantObject = _servant_preinvoke("_get_exceptionsList",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))
                            : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
            if (servantObject == null) {
                // A null servant means local dispatch is not possible right now. Calling again
                // repeats the isLocal check and may take the remote path instead.
                return getExceptionsList();
            }
            try {
                // The result is copied through the ORB, so a caller that changes the returned list
                // never changes the servant's own data.
                return (ArrayList) Util.copyObject(
                        ((RenvolinWPSModel51EJB) servantObject.servant)
                                .getExceptionsList(),
                        _orb());
            } catch (Throwable thrown) {
                // The exception is copied for the same by-value reason before Util.wrapException
                // turns it into something this method may throw.
                Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        } catch (Throwable undeclared$) {
            // This outer catch surrounds both paths, so any Throwable that gets past the inner
            // handlers leaves through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public Handle getHandle() throws RemoteException {
        try {
            if (!(Util.isLocal(this))) {
                try {
                    InputStream stream = null;
                    try {
                        stream = (InputStream) _invoke(_request(
                                "_get_handle", true));
                        // A Handle is an abstract interface, so it is read with
                        // read_abstract_interface, which takes either an object reference or a
                        // value, rather than read_value.
                        Handle handle = (Handle) stream
                                .read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle"))
                                        : class$javax$ejb$Handle);
                        return handle;
                    } catch (ApplicationException e) {
                        stream = (InputStream) e
                                .getInputStream();
                        String id = stream.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the request has to be sent again
                        return getHandle();
                    } finally {
                        _releaseReply(stream);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
            // The servant type here is EJBObject, because getHandle is declared there and not on
            // the bean's own interface.
            ServantObject servantObject = _servant_preinvoke("_get_handle",
                    class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
                            : class$javax$ejb$EJBObject);
            if (servantObject == null) {
                return getHandle();
            }
            try {
                // The handle is copied through the ORB the same way as the other results before it
                // is returned.
                return (Handle) Util.copyObject(
                        ((EJBObject) servantObject.servant)
                                .getHandle(),
                        _orb());
            } catch (Throwable thrown) {
                Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method declares Exception, so besides the usual mapping it passes on application
     * exceptions of that type.
     */
    public ArrayList getPageInstanceToPortletDescriptorMap()
            throws RemoteException, Exception
    {
        try {
            if (!(Util.isLocal(this))) {
                try {
                    InputStream stream = null;
                    try {
                        stream = (InputStream) _invoke(_request(
                                "getPageInstanceToPortletDescriptorMap", true));
                        ArrayList list = (ArrayList) stream
                                .read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList"))
                                        : class$java$util$ArrayList);
                        return list;
                    } catch (ApplicationException e) {
                        stream = (InputStream) e
                                .getInputStream();
                        String id = stream.read_string();
                        // Only a reply whose repository id matches the declared exception type is
                        // unmarshalled and thrown as that Exception. Any other id falls through to
                        // an UnexpectedException.
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) stream
                                    .read_value(class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception"))
                                            : class$java$lang$Exception);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the request has to be sent again
                        return getPageInstanceToPortletDescriptorMap();
                    } finally {
                        // The reply is released here even when the declared exception was just
                        // read out of it.
                        _releaseReply(stream);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
            ServantObject servantObject = _servant_preinvoke("getPageInstanceToPortletDescriptorMap",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))
                            : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
            if (servantObject == null) {
                return getPageInstanceToPortletDescriptorMap();
            }
            try {
                return (ArrayList) Util.copyObject(
                        ((RenvolinWPSModel51EJB) servantObject.servant)
                                .getPageInstanceToPortletDescriptorMap(),
                        _orb());
            } catch (Throwable thrown) {
                Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
                // Because Exception is declared, a copied servant exception of any Exception
                // subtype is thrown as it is. Only Throwables outside Exception, that is Errors,
                // go through Util.wrapException.
                if (copy instanceof Exception) {
                    throw ((Exception) copy);
                }
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method works like getPageInstanceToPortletDescriptorMap but marshals a HashMap. Both
     * the remote and the local result come back as a HashMap instance.
     */
    public HashMap getPageInstances()
            throws RemoteException, Exception
    {
        try {
            if (!(Util.isLocal(this))) {
                try {
                    InputStream stream = null;
                    try {
                        stream = (InputStream) _invoke(_request(
                                "getPageInstances", true));
                        // The map is read as a value type with the cached HashMap class, so the
                        // reply must hold a HashMap or a subclass of it.
                        HashMap map = (HashMap) stream
                                .read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = class$("java.util.HashMap"))
                                        : class$java$util$HashMap);
                        return map;
                    } catch (ApplicationException e) {
                        stream = (InputStream) e
                                .getInputStream();
                        String id = stream.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) stream
                                    .read_value(class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception"))
                                            : class$java$lang$Exception);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the request has to be sent again
                        return getPageInstances();
                    } finally {
                        _releaseReply(stream);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
            ServantObject servantObject = _servant_preinvoke("getPageInstances",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))
                            : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
            if (servantObject == null) {
                return getPageInstances();
            }
            try {
                // The servant's map is copied so the caller and the servant never share one
                // instance.
                return (HashMap) Util.copyObject(
                        ((RenvolinWPSModel51EJB) servantObject.servant)
                                .getPageInstances(),
                        _orb());
            } catch (Throwable thrown) {
                Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
                if (copy instanceof Exception) {
                    // Checked and runtime exceptions from the servant reach the caller unwrapped,
                    // as in the method above.
                    throw ((Exception) copy);
                }
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
