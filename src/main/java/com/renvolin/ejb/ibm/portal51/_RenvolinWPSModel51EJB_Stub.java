/*
 * Client-side RMI-IIOP proxy that sends four EJB business calls either straight to a servant in
 * the same ORB or over the wire as CORBA requests. Every method has the same shape. If
 * Util.isLocal reports the target as local, it borrows the servant with _servant_preinvoke, calls
 * it, copies results and exceptions with Util.copyObject, and releases the servant with
 * _servant_postinvoke. Otherwise it marshals a request, invokes it, and unmarshals either the
 * reply or an application exception. The static Class fields are lazy caches shared by all methods
 * and filled through class$, and any Throwable leaving a method goes through rethrow$.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ibm.portal.ClassInfo;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for the RenvolinWPSModel51EJB remote interface.
 * It holds the cached class literals and the remote call methods that build the model,
 * close the analysis log, fetch application descriptors and look up class information.
 */
public class _RenvolinWPSModel51EJB_Stub
        extends Stub implements RenvolinWPSModel51EJB {
    /**
     * Repository ids this stub claims: the bean interface first, then the EJBObject base interface
     * it inherits.
     */
    private static final String[] _type_ids = {
            "RMI:com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the ids for every instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Cached Class literals, filled on first use by the null-check-then-assign ternaries below;
     * two threads racing here both store the same Class object, so no locking is needed.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$Exception;
    static Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
    static Class class$java$util$HashMap;
    static Class class$java$util$ArrayList;
    static Class class$java$lang$String;
    static Class class$com$renvolin$ibm$portal$ClassInfo;
    static Class class$java$util$Map;
    static Class class$java$lang$Boolean;


    /**
     * Void call that declares Exception, so the remote path must be ready to unmarshal a thrown
     * Exception value as well as map system errors.
     */
    public void buildVirtualPortalModel() throws RemoteException, Exception {
        try {
            // True only when the target object lives in this ORB, which lets the call skip
            // marshalling entirely.
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("buildVirtualPortalModel",
                        (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
                // A null servant means the local call cannot go ahead, so the method calls itself
                // and the locality check runs again from the start.
                if (_so == null) {
                    buildVirtualPortalModel();
                    return;
                }
                try {
                    ((RenvolinWPSModel51EJB) _so.servant).buildVirtualPortalModel();
                } catch (Throwable _ex) {
                    try {
                        // The thrown object is copied before rethrowing so the caller never shares
                        // the servant's exception instance, keeping pass-by-value behaviour on the
                        // local path.
                        java.lang.Throwable cp_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                        // Checked Exceptions are rethrown as themselves because the method
                        // declares Exception; anything else is wrapped by Util.wrapException.
                        if (cp_ex instanceof Exception)
                            throw (Exception) cp_ex;
                        else
                            throw Util.wrapException(cp_ex);
                    } finally {
                        // Releases the servant on the failure path; the throw skips the release
                        // after the try, so each preinvoke is paired with exactly one postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
                return;
            }
            try {
                OutputStream _out = null;
                InputStream _in = null;

                try {
                    // The true flag asks for a reply, so _invoke waits for the server to finish
                    // before returning.
                    _out = (OutputStream) _request("buildVirtualPortalModel", true);
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ex_app) {
                    // An ApplicationException means the server raised a declared exception, and
                    // its encoded form is read from this reply stream.
                    _in = (InputStream) _ex_app.getInputStream();

                    // The first item in the exception reply is the repository id, which selects
                    // how the rest of the stream is decoded.
                    String _id = _in.read_string();
                    // Only the repository id for java.lang.Exception is accepted here, because
                    // that is the one checked exception this method declares.
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        throw (Exception) _in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                    } else {
                        // Any other repository id cannot be turned into a declared type, so it
                        // surfaces as an UnexpectedException carrying that id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex_rem) {
                    // RemarshalException asks for the request to be sent again, which this code
                    // does by calling the method from the top.
                    buildVirtualPortalModel();
                    return;
                } finally {
                    // Runs after a return as well; _in stays null on a successful void call and is
                    // only set when an exception reply was read.
                    _releaseReply(_in);
                }

            } catch (SystemException _ex) {
                // CORBA system exceptions are converted to the RemoteException form that RMI
                // callers expect.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            // Every Throwable left over, including the declared ones thrown above, is passed to
            // rethrow$ and whatever it returns is thrown.
            throw rethrow$(thrown);
        }
    }

    /**
     * Resolves a class by name for the lazy caches, turning the checked ClassNotFoundException
     * into an unchecked NoClassDefFoundError so callers can use it inside expressions.
     */
    static java.lang.Class class$(java.lang.String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Declares only RemoteException, so no application exception can be rebuilt as a typed value.
     */
    public void closeAnalysisLog() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("closeAnalysisLog",
                        (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
                if (_so == null) {
                    closeAnalysisLog();
                    return;
                }
                try {
                    ((RenvolinWPSModel51EJB) _so.servant).closeAnalysisLog();
                } catch (Throwable _ex) {
                    try {
                        java.lang.Throwable cp_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());

                        // With nothing but RemoteException declared, every copied local Throwable
                        // is wrapped instead of being rethrown as itself.
                        throw Util.wrapException(cp_ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
                return;
            }
            try {
                OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;

                try {
                    _out = (OutputStream) _request("closeAnalysisLog", true);
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ex_app) {
                    _in = _ex_app.getInputStream();

                    String _id = _in.read_string();
                    // No exception is declared, so every application exception id becomes an
                    // UnexpectedException without reading the rest of the stream.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex_rem) {
                    closeAnalysisLog();
                    return;
                } finally {
                    _releaseReply(_in);
                }

            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Returns the descriptor map by value; both paths give the caller a private HashMap rather
     * than the servant's own object.
     */
    public java.util.HashMap getAppDescriptors() throws RemoteException, Exception {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("getAppDescriptors",
                        (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
                if (_so == null) {
                    return getAppDescriptors();
                }
                java.util.HashMap _retVal;
                try {
                    // The servant's map is copied through the ORB, so later changes by the caller
                    // or the servant do not reach each other.
                    _retVal = (java.util.HashMap) Util.copyObject(((RenvolinWPSModel51EJB) _so.servant).getAppDescriptors(), _orb());
                } catch (Throwable _ex) {
                    try {
                        java.lang.Throwable cp_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                        if (cp_ex instanceof Exception)
                            throw (Exception) cp_ex;
                        else
                            throw Util.wrapException(cp_ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
                return _retVal;
            }
            try {
                OutputStream _out = null;
                InputStream _in = null;

                try {
                    _out = (OutputStream) _request("getAppDescriptors", true);
                    // On a remote call the reply stream holds the marshalled return value, and it
                    // is read before finally releases the stream.
                    _in = (InputStream) _invoke(_out);
                    // The map is decoded as a value type, so a null map sent by the server comes
                    // back as null.
                    java.util.HashMap _retVal = (java.util.HashMap) _in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));

                    return _retVal;
                } catch (ApplicationException _ex_app) {
                    _in = (InputStream) _ex_app.getInputStream();

                    String _id = _in.read_string();
                    if (_id.equals("IDL:java/lang/Ex:1.0")) {
                        throw (Exception) _in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex_rem) {
                    return getAppDescriptors();
                } finally {
                    // Releases the reply only after the return value has been read, since the
                    // return expression is evaluated before finally runs.
                    _releaseReply(_in);
                }

            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Looks up class information by name; the local and remote paths both use the same mangled
     * operation name, which must match what the server dispatches on.
     */
    public com.renvolin.ibm.portal.ClassInfo getClassInfo(java.lang.String name)
            throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The operation name carries a parameter-type suffix, so the local lookup must use
                // exactly the string used for the remote request.
                ServantObject _so = _servant_preinvoke("getClassInfo__CORBA_WStringValue",
                        (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
                if (_so == null) {
                    return getClassInfo(name);
                }
                com.renvolin.ibm.portal.ClassInfo _retVal;
                try {
                    _retVal = (com.renvolin.ibm.portal.ClassInfo) Util.copyObject(((RenvolinWPSModel51EJB) _so.servant).getClassInfo(name), _orb());
                } catch (Throwable _ex) {
                    try {
                        java.lang.Throwable cp_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());

                        throw Util.wrapException(cp_ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
                _servant_postinvoke(_so);
                return _retVal;
            }
            try {
                OutputStream _out = null;
                InputStream _in = null;

                try {
                    // The name parameter is written as a value type after the request header, so a
                    // null name can be marshalled.
                    _out = (OutputStream) _request("getClassInfo__CORBA_WStringValue", true);
                    // write params;
                    _out.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // The ClassInfo result is unmarshalled as a value, which gives the caller its
                    // own copy just as the local path does through copyObject.
                    com.renvolin.ibm.portal.ClassInfo _retVal = (com.renvolin.ibm.portal.ClassInfo) _in.read_value(class$com$renvolin$ibm$portal$ClassInfo != null ? class$com$renvolin$ibm$portal$ClassInfo : (class$com$renvolin$ibm$portal$ClassInfo = class$("com.renvolin.ibm.portal.ClassInfo")));

                    return _retVal;
                } catch (ApplicationException _ex_app) {
                    _in = (InputStream) _ex_app.getInputStream();

                    String _id = _in.read_string();
                    // ClassInfo lookup declares no application exceptions, so any exception reply
                    // becomes an UnexpectedException carrying its repository id.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex_rem) {
                    // A remarshal request resends the call with the same name argument by calling
                    // the method again from the top.
                    return getClassInfo(name);
                } finally {
                    _releaseReply(_in);
                }

            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
