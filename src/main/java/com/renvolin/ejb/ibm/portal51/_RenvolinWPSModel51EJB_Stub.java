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
import java.util.ArrayList;
import java.util.HashMap;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.2.java ----
    /*
     * Acts as the client-side RMI-IIOP proxy for the RenvolinWPSModel51EJB remote interface, forwarding
     * each call either over the ORB or straight to a co-located servant. Every method first asks
     * Util.isLocal which path applies. On the remote path it marshals arguments into a request,
     * invokes it and unmarshals the reply. On the local path it brackets a direct servant call with
     * _servant_preinvoke and _servant_postinvoke, copying values so the caller keeps by-value
     * semantics. The static Class fields are shared caches, each filled from class$ on first use and
     * reused afterwards.
     */









    /**
     * getClassInfo business method
     */
    public java.util.ArrayList getClassInfo(java.util.ArrayList arg1)
        throws java.rmi.RemoteException
    {
        // A false result means the target lives in another ORB or process, so the call must be
        // marshalled; otherwise the servant can be called in-process.
        if (!Util.isLocal(this))
        {
            try
            {
                // It starts as null so the finally block can release whichever stream was
                // obtained, whether the normal reply or the exception reply.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // The operation name carries the parameter type so the server can tell this
                    // overload apart; true asks for a reply.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getClassInfo__java_util_ArrayList", true);
                    // The list is sent as a value type, so the server receives its own
                    // deserialized copy of the elements.
                    _out.write_value(arg1, ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    // This blocks until the server replies; a declared or system failure surfaces
                    // as one of the exceptions caught below.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return _result;
                }
                catch (ApplicationException _ex)
                {
                    // The exception's stream is positioned at the repository id, which must be
                    // read before any exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Only RemoteException is declared here, so every application exception id
                    // becomes an UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _rm)
                {
                    // The ORB asked for the request to be sent again (for example after a
                    // forward), so the whole call is simply repeated.
                    return getClassInfo(arg1);
                }
                finally
                {
                    this._releaseReply(_in);
                }
            }
            catch (SystemException ex)
            {
                // CORBA system exceptions are translated into the matching
                // java.rmi.RemoteException subclass expected by EJB clients.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // A null ServantObject means the local servant cannot serve this operation for the
            // given expected type.
            ServantObject _so = _servant_preinvoke("getClassInfo__java_util_ArrayList", ((class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null) ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
            if (_so == null)
            {
                // Calling again re-runs the locality check, so the remote path can be taken
                // instead.
                return getClassInfo(arg1);
            }
            try
            {
                // Copying through the ORB keeps pass-by-value rules: changes the servant makes to
                // its list never reach the caller's list.
                java.util.ArrayList arg1Copy = (java.util.ArrayList) Util.copyObject(arg1, _orb());
                java.util.ArrayList _result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getClassInfo(arg1Copy);
                // The result is copied as well, so the caller and the servant never hold the same
                // list.
                return (java.util.ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                // The exception is copied for the same by-value reason before wrapException turns
                // it into the client-side exception type.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // This must run after every preinvoke that returned a servant, on success or
                // failure.
                this._servant_postinvoke(_so);
            }
        }
    }



    /**
     * getComponentInstances business method
     */
    public java.util.HashMap getComponentInstances()
        throws java.rmi.RemoteException, java.lang.Exception
    {
        // Same dispatch as getClassInfo, but this method also declares java.lang.Exception, which
        // changes the exception handling on both paths.
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // There are no arguments, so the request is invoked without writing anything
                    // to the stream.
                    org.omg.CORBA.portable.OutputStream _out = this._request("getComponentInstances", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    java.util.HashMap _result = (java.util.HashMap) _in.read_value(((class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                    return _result;
                }
                catch (ApplicationException _ex)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // When the repository id matches, the exception body follows in the stream and
                    // is rethrown as the declared Exception type; any other id is unexpected.
                    if (_id.equals("IDL:java/lang/Ex:1.0"))
                    {
                        throw (java.lang.Exception) _in.read_value(((class$java$lang$Exception != null) ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException _rm)
                {
                    return getComponentInstances();
                }
                finally
                {
                    this._releaseReply(_in);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("getComponentInstances", ((class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null) ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
            if (_so == null)
            {
                return getComponentInstances();
            }
            try
            {
                // No argument copy is needed because nothing is passed to the servant.
                java.util.HashMap _result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getComponentInstances();
                return (java.util.HashMap) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Because Exception is declared, any copied Exception, runtime ones included, is
                // thrown unchanged; only Errors and other Throwables reach wrapException.
                if (exCopy instanceof java.lang.Exception)
                {
                    throw (java.lang.Exception) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Runs whether the servant returned or threw.
                this._servant_postinvoke(_so);
            }
        }
    }



    /**
     * getContentRoots business method
     */
    public java.util.ArrayList getContentRoots()
        throws java.rmi.RemoteException
    {
        // Same remote/local dispatch with no arguments and only RemoteException declared.
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // The operation name follows the attribute-getter form, so the server must map
                    // it to getContentRoots; both paths must use the same name.
                    org.omg.CORBA.portable.OutputStream _out = this._request("_get_contentRoots", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return _result;
                }
                catch (ApplicationException _ex)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Any application exception id is reported as unexpected, as in getClassInfo.
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _rm)
                {
                    return getContentRoots();
                }
                finally
                {
                    this._releaseReply(_in);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Uses the same operation name as the remote request, with this bean interface as the
            // expected type.
            ServantObject _so = _servant_preinvoke("_get_contentRoots", ((class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null) ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB"))));
            if (_so == null)
            {
                return getContentRoots();
            }
            try
            {
                java.util.ArrayList _result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getContentRoots();
                // The returned list is copied so the caller cannot alter the servant's instance.
                return (java.util.ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }



    /**
     * getEJBHome method
     */
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        // Inherited from EJBObject, but dispatched the same way as the business methods.
        if (!Util.isLocal(this))
        {
            try
            {
                // The plain CORBA stream type is enough here because the home is read as an object
                // reference, not as a value type.
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = this._request("_get_EJBHome", true);
                    _in = this._invoke(_out);
                    // read_Object yields a reference of the requested EJBHome class rather than a
                    // deserialized copy.
                    return (javax.ejb.EJBHome) _in.read_Object(((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
                }
                catch (ApplicationException _ex)
                {
                    // Same handling as the business methods: the repository id is read and
                    // reported as unexpected.
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _rm)
                {
                    return getEJBHome();
                }
                finally
                {
                    this._releaseReply(_in);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The expected type is EJBObject because getEJBHome is declared there, so the servant
            // only has to support that interface.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            if (_so == null)
            {
                return getEJBHome();
            }
            try
            {
                // The servant is cast to EJBObject to match the type given to preinvoke.
                javax.ejb.EJBHome _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
                // The home is passed through copyObject like every other local result before it is
                // returned.
                return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                // The exception is copied and wrapped exactly as in the other local paths.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                this._servant_postinvoke(_so);
            }
        }
    }

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.3.java ----
    /*
     * A client-side RMI-IIOP stub that makes each remote call on an RenvolinWPSModel51EJB bean either
     * over the wire or, when the target lives in the same process, directly on the servant object.
     * Every method first asks Util.isLocal. A remote call builds a request by operation name, invokes
     * it, unmarshals the typed result and releases the reply. A local call gets the servant through
     * _servant_preinvoke, calls it, copies the result and any thrown exception through Util.copyObject
     * so the caller sees by-value semantics, and always ends with _servant_postinvoke.
     */

    /**
     * Class objects shared by all instances and used as unmarshalling or servant types. Each
     * starts null and is filled by class$ the first time the ternary at its use site finds it
     * null.
     */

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

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.4.java ----
    /*
     * Client-side RMI-IIOP stub for four read-only calls of RenvolinWPSModel51EJB: two return an
     * ArrayList and two return a HashMap. Every method takes the same path. When the target lives in
     * another ORB, it sends a request named after the method, reads the reply value using the cached
     * Class of the expected type, and turns application replies into Java exceptions. When the target
     * is colocated, it calls the servant directly between _servant_preinvoke and _servant_postinvoke
     * and copies both the result and any throwable. The four static Class fields are caches shared by
     * all methods and filled on first use.
     */


    /**
     * Class caches shared by all four methods. Each one is null until the first call that needs
     * it, is then set through class$ with the fully qualified name, and is reused by later calls.
     */

    /**
     * Calls getPortalIdDescriptors on the remote object, or on the local servant
     * when the object is colocated.
     * @return the list read from the reply
     */
    public ArrayList getPortalIdDescriptors() throws RemoteException,java.lang.Exception {
        try {
            // Util.isLocal picks the branch. False means the object lives in another ORB, so the
            // request is marshalled. True skips this block and falls through to the colocated
            // path.
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        // The argument true asks for a response. The reply stream is kept in
                        // inputStream so the finally block can release it.
                        inputStream = (InputStream) _invoke(_request("getPortalIdDescriptors", true));
                        // The reply body is a single value of the declared return type. Passing
                        // the Class lets read_value unmarshal it, and the cast throws
                        // ClassCastException if a different type arrives.
                        return (ArrayList) inputStream.read_value(class$java$util$ArrayList != null
                                ? class$java$util$ArrayList
                                : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    } catch (ApplicationException _ax) {
                        // An ApplicationException carries a user exception. Its stream starts with
                        // the repository id string, followed by the exception value, so the id
                        // must be read first.
                        inputStream = (InputStream) _ax.getInputStream();
                        String repositoryId = inputStream.read_string();
                        // Only this repository id is mapped to java.lang.Exception, the checked
                        // type the interface declares. The value that follows is read as that type
                        // and thrown unchanged.
                        if (repositoryId.equals("IDL:java/lang/Ex:1.0")) {
                            throw (java.lang.Exception) inputStream.read_value(class$java$lang$Exception != null
                                    ? class$java$lang$Exception
                                    : (class$java$lang$Exception = class$("java.lang.Exception")));
                        }
                        // Any other id has no declared Java counterpart. It surfaces as
                        // UnexpectedException with the id as its message, so an unknown id X
                        // becomes UnexpectedException("X").
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException _rx) {
                        // the request has to be sent again
                        return getPortalIdDescriptors();
                    } finally {
                        // Runs on every exit, including the retry path, and hands the reply stream
                        // back to the ORB. If _request or _invoke threw before assigning it,
                        // inputStream is still null, and null is what gets passed.
                        _releaseReply(inputStream);
                    }
                } catch (SystemException _sx) {
                    // CORBA system exceptions raised while sending or receiving are converted to
                    // the matching RemoteException subclass by the standard mapping.
                    throw Util.mapSystemException(_sx);
                }
            }
            // Colocated path. Asks the ORB for the local servant, giving the operation name and
            // the expected interface Class so the servant can be cast to RenvolinWPSModel51EJB.
            ServantObject _so = _servant_preinvoke("getPortalIdDescriptors",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                    ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                    : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            // A null ServantObject means the local call cannot be made now. The method calls
            // itself again, which re-checks isLocal and may take the remote branch instead.
            if (_so == null)  {
                return getPortalIdDescriptors();
            }
            try {
                // The servant's result goes through Util.copyObject with this stub's ORB, so the
                // caller gets a copy, as a remote call would give, rather than the servant's own
                // list.
                return (ArrayList)Util.copyObject (((RenvolinWPSModel51EJB)_so.servant).getPortalIdDescriptors(), _orb());
            } catch (Throwable _ex) {
                // A thrown Throwable is copied the same way before it leaves the servant's
                // context.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // Checked and runtime exceptions both extend Exception and are rethrown as the
                // declared java.lang.Exception. Anything else, such as an Error, goes to
                // wrapException.
                if (_exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception) _exCopy;
                }
                // Util.wrapException returns a RemoteException that wraps the remaining Throwable,
                // and that exception is thrown here.
                throw Util.wrapException(_exCopy);
            } finally {
                // Must pair with the _servant_preinvoke above on every exit, including exceptions,
                // so the ORB can release the servant.
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            // The outer catch passes every throwable, including those thrown above, to rethrow$,
            // which supplies the exception this method finally throws.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls getPortalURLs on the remote object, or on the local servant
     * when the object is colocated.
     * @return the map read from the reply
     */
    public HashMap getPortalURLs() throws RemoteException,java.lang.Exception {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        inputStream = (InputStream) _invoke(_request("getPortalURLs", true));
                        // Same path as getPortalIdDescriptors, but the reply is read with the
                        // HashMap Class, which is cached and shared with getPortletDescriptors.
                        return (HashMap) inputStream.read_value(class$java$util$HashMap != null
                                ? class$java$util$HashMap
                                : (class$java$util$HashMap = class$("java.util.HashMap")));
                    } catch (ApplicationException _ax) {
                        inputStream = (InputStream) _ax.getInputStream();
                        String repositoryId = inputStream.read_string();
                        // Same repository id check as in getPortalIdDescriptors, with the stream
                        // read in the same order: id, then value.
                        if (repositoryId.equals("IDL:java/lang/Ex:1.0")) {
                            throw (java.lang.Exception) inputStream.read_value(class$java$lang$Exception != null
                                    ? class$java$lang$Exception
                                    : (class$java$lang$Exception = class$("java.lang.Exception")));
                        }
                        // An unmatched id becomes UnexpectedException, as in the other methods.
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException _rx) {
                        // the request has to be sent again
                        return getPortalURLs();
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                }
            }
            ServantObject _so = _servant_preinvoke("getPortalURLs",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                    ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                    : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null)  {
                // No servant available, so the call is retried through this method, which
                // re-evaluates locality.
                return getPortalURLs();
            }
            try {
                // Copying the map keeps the caller's HashMap separate from the servant's.
                return (HashMap)Util.copyObject (((RenvolinWPSModel51EJB)_so.servant).getPortalURLs(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls getPortletDescriptors on the remote object, or on the local servant
     * when the object is colocated.
     * @return the map read from the reply
     */
    public HashMap getPortletDescriptors() throws RemoteException,java.lang.Exception {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        inputStream = (InputStream) _invoke(_request("getPortletDescriptors", true));
                        // Reads a HashMap just as getPortalURLs does. Only the operation name in
                        // the request differs, and it selects the server-side operation.
                        return (HashMap) inputStream.read_value(class$java$util$HashMap != null
                                ? class$java$util$HashMap
                                : (class$java$util$HashMap = class$("java.util.HashMap")));
                    } catch (ApplicationException _ax) {
                        inputStream = (InputStream) _ax.getInputStream();
                        String repositoryId = inputStream.read_string();
                        if (repositoryId.equals("IDL:java/lang/Ex:1.0")) {
                            throw (java.lang.Exception) inputStream.read_value(class$java$lang$Exception != null
                                    ? class$java$lang$Exception
                                    : (class$java$lang$Exception = class$("java.lang.Exception")));
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException _rx) {
                        // the request has to be sent again
                        return getPortletDescriptors();
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                }
            }
            ServantObject _so = _servant_preinvoke("getPortletDescriptors",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                    ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                    : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null)  {
                // A null ServantObject again means re-entering the method, which re-checks
                // locality first.
                return getPortletDescriptors();
            }
            try {
                // The servant's map is copied through this stub's ORB before it is returned.
                return (HashMap)Util.copyObject (((RenvolinWPSModel51EJB)_so.servant).getPortletDescriptors(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls getPortletInstances on the remote object, or on the local servant
     * when the object is colocated.
     * @return the list read from the reply
     */
    public ArrayList getPortletInstances() throws RemoteException,java.lang.Exception {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        inputStream = (InputStream) _invoke(_request("getPortletInstances", true));
                        // Reads an ArrayList using the cache shared with getPortalIdDescriptors.
                        // The name getPortletInstances selects the operation on the server.
                        return (ArrayList) inputStream.read_value(class$java$util$ArrayList != null
                                ? class$java$util$ArrayList
                                : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    } catch (ApplicationException _ax) {
                        inputStream = (InputStream) _ax.getInputStream();
                        String repositoryId = inputStream.read_string();
                        if (repositoryId.equals("IDL:java/lang/Ex:1.0")) {
                            throw (java.lang.Exception) inputStream.read_value(class$java$lang$Exception != null
                                    ? class$java$lang$Exception
                                    : (class$java$lang$Exception = class$("java.lang.Exception")));
                        }
                        // Repository ids other than the mapped one end here as
                        // UnexpectedException.
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException _rx) {
                        // the request has to be sent again
                        return getPortletInstances();
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                }
            }
            ServantObject _so = _servant_preinvoke("getPortletInstances",
                    class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                    ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                    : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null)  {
                return getPortletInstances();
            }
            try {
                // The result is copied through the ORB, so the colocated call still behaves as
                // pass-by-value.
                return (ArrayList)Util.copyObject (((RenvolinWPSModel51EJB)_so.servant).getPortletInstances(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            // Final step for every failure in this method: rethrow$ turns the caught Throwable
            // into the exception that is thrown.
            throw rethrow$(undeclared$);
        }
    }

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.5.java ----
    /*
     * Routes each call on an RenvolinWPSModel51EJB reference either over IIOP or directly to a servant
     * in the same ORB, and returns portal model maps, properties, protected-resource maps or the EJB
     * primary key. Every method has the same shape. Util.isLocal picks the path. The remote path
     * builds a request by operation name, invokes it, unmarshals the reply and always releases it. The
     * local path gets the servant from _servant_preinvoke, calls it directly, and always pairs that
     * with _servant_postinvoke. On the local path, results and exceptions are copied through the ORB,
     * so callers get by-value semantics either way.
     */


	/**
	 * Cached Class objects shared by all stub instances. The ternary at each use fills the field
	 * from class$ on first need and reuses it afterwards.
	 */


	/**
	 * Used as the expected type when unmarshalling Map results from getPrebuiltPortalModels and
	 * getProperties.
	 */


	/**
	 * getPrimaryKey is declared on EJBObject, so its local preinvoke names this interface instead
	 * of the bean interface.
	 */

	public java.util.Map getPrebuiltPortalModels()
		throws java.rmi.RemoteException {
		try {
			// Decides per call, so the same stub can take the remote path on one call and the
			// local path on another.
			if (!Util.isLocal(this)) {
				try {
					// Starts as null so the finally block can run even when _invoke throws before
					// any reply exists.
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin of remote invocation
						org.omg.CORBA.portable.OutputStream _request =
							_request("_get_prebuiltPortalModels", true);

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request);
						// The Map travels as a valuetype, which needs the CORBA 2.3 stream and the
						// expected class to unmarshal it.
						java.util.Map result = (java.util.Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						// end of remote invocation

						return result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// retry the request after a remarshal
						return getPrebuiltPortalModels();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						// Any ApplicationException here is undeclared, because this method
						// declares only RemoteException. Only the repository id string is read
						// from the reply.
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// Unexpected ApplicationException
						String msg = _in.read_string();
						throw new java.rmi.UnexpectedException(msg);
					} finally {
						// Runs on success and on every failure path, so the reply stream is always
						// handed back to the ORB.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Turns CORBA system exceptions, such as communication failures, into
					// RemoteException subclasses for the caller.
					throw Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_prebuiltPortalModels", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
				// A null servant means the object cannot be served locally right now. Re-entering
				// the method checks isLocal again and may take the remote path.
				if (_so == null) {
					return getPrebuiltPortalModels();
				}
				try {
					java.util.Map result =
						((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getPrebuiltPortalModels();
					// Copying keeps remote semantics locally: the caller never shares the
					// servant's Map instance.
					return (java.util.Map) javax.rmi.CORBA.Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					// The exception is copied for the same reason. wrapException then turns it
					// into something this method may throw.
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			// Catches anything that escaped the branches above and passes it to rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Follows the same remote and local paths as getPrebuiltPortalModels, for the primary key of
	 * the referenced EJB.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						// begin of remote invocation
						org.omg.CORBA.portable.OutputStream _request =
							_request("_get_primaryKey", true);

						_in = _invoke(_request);
						// The result is declared as Object, so it is read as a CORBA any rather
						// than as a typed value.
						java.lang.Object result = javax.rmi.CORBA.Util.readAny(_in);
						// end of remote invocation

						return result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// retry the request after a remarshal
						return getPrimaryKey();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						_in = ex.getInputStream();
						// Unexpected ApplicationException
						String msg = _in.read_string();
						throw new java.rmi.UnexpectedException(msg);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (_so == null) {
					return getPrimaryKey();
				}
				try {
					java.lang.Object result =
						((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
					// The key is copied so that local callers cannot change the key object held by
					// the servant.
					return javax.rmi.CORBA.Util.copyObject( result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as getPrebuiltPortalModels, but for the "_get_properties" operation, and it
	 * returns that Map.
	 */
	public java.util.Map getProperties() throws java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin of remote invocation
						org.omg.CORBA.portable.OutputStream _request =
							_request("_get_properties", true);

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request);
						java.util.Map result =
							(java.util.Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						// end of remote invocation

						return result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// retry the request after a remarshal
						return getProperties();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// Unexpected ApplicationException
						String msg = _in.read_string();
						throw new java.rmi.UnexpectedException(msg);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_properties", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
				if (_so == null) {
					return getProperties();
				}
				try {
					java.util.Map result =
						((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getProperties();
					return (java.util.Map) javax.rmi.CORBA.Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Unlike the getters above, this method declares Exception, so both paths can hand a
	 * server-side Exception back to the caller as itself.
	 */
	public HashMap getProtectedResourceContentNode() throws RemoteException, Exception {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin of remote invocation
						org.omg.CORBA.portable.OutputStream _request =
							_request("getProtectedResourceContentNode", true);

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request);
						// The result is unmarshalled as a HashMap value, matching the declared
						// return type.
						HashMap result =
							(HashMap) _in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
						// end of remote invocation

						return result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// retry the request after a remarshal
						return getProtectedResourceContentNode();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String msg = _in.read_string();
						// Only a reply carrying this repository id has its body read as an
						// Exception value. Any other id becomes UnexpectedException.
						if (msg.equals("IDL:java/lang/Ex:1.0")) {
							// The value is thrown as the exception it decodes to, so callers see
							// the server's exception type, not a wrapper.
							throw (Exception) _in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
						}
						// Unexpected ApplicationException
						throw new java.rmi.UnexpectedException(msg);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so =
					_servant_preinvoke("getProtectedResourceContentNode", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
				if (_so == null) {
					return getProtectedResourceContentNode();
				}
				try {
					HashMap result =
						((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getProtectedResourceContentNode();
					return (HashMap) javax.rmi.CORBA.Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// Checked and unchecked Exceptions pass through unchanged. Only other
					// Throwables, such as Errors, reach wrapException.
					if (exCopy instanceof Exception) {
						throw (Exception) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as getProtectedResourceContentNode, but the "getProtectedResources" operation and
	 * servant method are used instead.
	 */
	public HashMap getProtectedResources() throws RemoteException, Exception {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// begin of remote invocation
						org.omg.CORBA.portable.OutputStream _request =
							_request("getProtectedResources", true);

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request);
						HashMap result = (HashMap) _in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
						// end of remote invocation

						return result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// retry the request after a remarshal
						return getProtectedResources();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String msg = _in.read_string();
						// A reply with this id is read as the declared Exception. Any other id
						// becomes UnexpectedException.
						if (msg.equals("IDL:java/lang/Ex:1.0")) {
							throw (Exception) _in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
						}
						// Unexpected ApplicationException
						throw new java.rmi.UnexpectedException(msg);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so =
					_servant_preinvoke("getProtectedResources", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
				if (_so == null) {
					return getProtectedResources();
				}
				try {
					HashMap result =
						((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB) _so.servant).getProtectedResources();
					return (HashMap) javax.rmi.CORBA.Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// A copied Exception is rethrown as is, which keeps the local path matching
					// the remote path's behaviour.
					if (exCopy instanceof Exception) {
						throw (Exception) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable that leaves the try block ends here, whatever its type.
			throw rethrow$(undeclared$);
		}
	}

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.6.java ----
    /*
     * Client-side RMI-IIOP stub that fetches four HashMaps (servlet, skin and theme descriptors, and a
     * URL mapping) through the RenvolinWPSModel51EJB interface. None of the four calls takes an
     * argument. Each method first asks Util.isLocal whether the target lives in this process. If it
     * does not, the method sends a request by operation name and unmarshals the reply. If it does, the
     * method calls the servant directly and copies both the result and any exception, so the caller
     * gets pass-by-value behaviour. The static Class fields are shared by all four methods and filled
     * on first use; every retry re-enters the method, so the local/remote choice is made again.
     */

  
/**
 * Class used to unmarshal the exception body of an application-exception reply; stays null until
 * such a reply first arrives.
 */
/**
 * Expected servant type handed to _servant_preinvoke on the local path; stays null until the first
 * local call.
 */
/**
 * Class used to unmarshal every successful remote reply as a HashMap; shared by all four getters.
 */

	@SuppressWarnings("rawtypes")
	public HashMap getServletDescriptors()
        throws  java.rmi.RemoteException,java.lang.Exception
  {
    // The remote branch runs when the reference does not resolve to a servant in this process; the
    // else branch handles the co-located case.
    if (!Util.isLocal(this)) {
        // Declared outside the inner try so the finally block can release whichever reply stream
        // was last assigned: the normal reply or the stream carried by an ApplicationException.
        InputStream in = null;
      try{
        org.omg.CORBA.portable.OutputStream out = null;
        try {
          // The true argument marks the request as expecting a reply; the operation has no
          // parameters, so nothing is written to out before _invoke.
          out = _request("getServletDescriptors", true);

          in = (InputStream)_invoke(out);
          // The reply body is read as a value of the HashMap class, so its entries come back
          // unchecked and untyped.
          return (java.util.HashMap)in.read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.util.HashMap")) : class$java$util$HashMap);
        }
        catch (org.omg.CORBA.portable.ApplicationException e) {
          in = (InputStream)e.getInputStream();
          // A declared-exception reply begins with a repository id string, which must be read
          // before the exception body can be read.
          String id = in.read_string();
          // Only this one fixed id is unmarshalled into an Exception; any other id surfaces as
          // UnexpectedException with the id as its message.
          if (id.equals("IDL:java/lang/Ex:1.0"))
            throw (java.lang.Exception)in.read_value(class$java$lang$Exception == null ? (class$java$lang$Exception = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.lang.Exception")) : class$java$lang$Exception);
          else
            throw new java.rmi.UnexpectedException(id);
        }
        catch (org.omg.CORBA.portable.RemarshalException re) {
          // The ORB asked for the request to be sent again, so the whole method runs once more;
          // this method sets no limit on the number of retries.
          return getServletDescriptors();
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        // CORBA system errors, such as communication or marshaling failures, are turned into
        // RemoteException subtypes, so callers see only the declared exceptions.
        throw Util.mapSystemException(ex);
      }
      finally{
          // Runs on every exit from the remote branch; in is still null when _invoke itself threw
          // before any reply arrived.
          _releaseReply(in);
      }
    }
    else {
        // Asks the ORB for a direct handle to the co-located servant, checked against the
        // RenvolinWPSModel51EJB interface.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getServletDescriptors", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")) : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
      // A null handle means the servant cannot be used locally for this call; the recursive call
      // checks isLocal again and may then take the remote branch.
      if (so == null)
        return getServletDescriptors();
      try {
        // The servant's map is copied through the ORB before it is returned, so the caller never
        // shares the servant's HashMap and changes on either side stay apart.
        return (java.util.HashMap)Util.copyObject(((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).getServletDescriptors(), _orb());
      }
      catch (java.lang.Throwable ex) {
                                       // The exception is copied as well, matching the by-value
                                       // semantics of a remote call; checked and runtime
                                       // exceptions are rethrown as copied, while Errors and other
                                       // non-Exception throwables go through Util.wrapException.
                                       java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                                       if (exCopy instanceof java.lang.Exception)
                                         throw (java.lang.Exception)exCopy;
                                       else
                                         throw Util.wrapException(exCopy);
                                       
      }
      finally {
                // Must pair with the successful _servant_preinvoke on every exit, including when
                // the servant throws.
                _servant_postinvoke(so);
      }
      
    }
  }

	@SuppressWarnings("rawtypes")
	public HashMap getSkinDescriptors()
        throws  java.rmi.RemoteException,java.lang.Exception
  {
    // Same remote/local split as getServletDescriptors; only the operation name and the servant
    // method differ.
    if (!Util.isLocal(this))
    {
        InputStream in = null;
      try{
        org.omg.CORBA.portable.OutputStream out = null;
        try {
          // The operation name string is what the server side dispatches on, so it must stay in
          // step with the interface method name.
          out = _request("getSkinDescriptors", true);

          in = (InputStream)_invoke(out);
          return (java.util.HashMap)in.read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.util.HashMap")) : class$java$util$HashMap);
        }
        catch (org.omg.CORBA.portable.ApplicationException e) {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:java/lang/Ex:1.0"))
            throw (java.lang.Exception)in.read_value(class$java$lang$Exception == null ? (class$java$lang$Exception = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.lang.Exception")) : class$java$lang$Exception);
          else
            throw new java.rmi.UnexpectedException(id);
        }
        catch (org.omg.CORBA.portable.RemarshalException re) {
          // A remarshal request restarts the method, which also checks locality again.
          return getSkinDescriptors();
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally{
          _releaseReply(in);
      }
    }
    else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSkinDescriptors", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")) : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
      // A null servant handle falls back to a fresh call rather than failing.
      if (so == null)
        return getSkinDescriptors();
      try {
        // The caller receives only the ORB copy of the skin map, never the servant's own instance.
        return (java.util.HashMap)Util.copyObject(((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).getSkinDescriptors(), _orb());
      }
      catch (java.lang.Throwable ex) {
                                       java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                                       if (exCopy instanceof java.lang.Exception)
                                         throw (java.lang.Exception)exCopy;
                                       else
                                         throw Util.wrapException(exCopy);
                                       
      }
      finally {
                _servant_postinvoke(so);
      }
      
    }
  }

	@SuppressWarnings("rawtypes")
	public HashMap getThemeDescriptors()
        throws  java.rmi.RemoteException,java.lang.Exception
  {
    // Same flow again for theme descriptors; any change to exception handling has to be made in
    // all four methods alike.
    if (!Util.isLocal(this))
    {
        InputStream in = null;
      try{
        org.omg.CORBA.portable.OutputStream out = null;
        try {
          out = _request("getThemeDescriptors", true);

          in = (InputStream)_invoke(out);
          // Unmarshalled with the shared HashMap class field, just like the other getters.
          return (java.util.HashMap)in.read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.util.HashMap")) : class$java$util$HashMap);
        }
        catch (org.omg.CORBA.portable.ApplicationException e) {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:java/lang/Ex:1.0"))
            throw (java.lang.Exception)in.read_value(class$java$lang$Exception == null ? (class$java$lang$Exception = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.lang.Exception")) : class$java$lang$Exception);
          else
            throw new java.rmi.UnexpectedException(id);
        }
        catch (org.omg.CORBA.portable.RemarshalException re) {
          return getThemeDescriptors();
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        // Turns ORB-level failures into RemoteException, as in the other methods.
        throw Util.mapSystemException(ex);
      }
      finally{
          _releaseReply(in);
      }
    }
    else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getThemeDescriptors", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")) : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
      if (so == null)
        return getThemeDescriptors();
      try {
        // The copy keeps the theme map from being shared across the call.
        return (java.util.HashMap)Util.copyObject(((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).getThemeDescriptors(), _orb());
      }
      catch (java.lang.Throwable ex) {
                                       java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                                       if (exCopy instanceof java.lang.Exception)
                                         throw (java.lang.Exception)exCopy;
                                       else
                                         throw Util.wrapException(exCopy);
                                       
      }
      finally {
                // Released even when the servant throws, keeping each preinvoke and postinvoke in
                // pairs.
                _servant_postinvoke(so);
      }
      
    }
  }

	@SuppressWarnings("rawtypes")
	public HashMap getURLMapping()
        throws  java.rmi.RemoteException,java.lang.Exception
  {
    // Last getter, with the same structure; it returns the URL mapping as a raw HashMap.
    if (!Util.isLocal(this))
    {
        InputStream in = null;
      try{
        org.omg.CORBA.portable.OutputStream out = null;
        try {
          // The name sent here must equal the name the server side expects for this operation.
          out = _request("getURLMapping", true);

          in = (InputStream)_invoke(out);
          return (java.util.HashMap)in.read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.util.HashMap")) : class$java$util$HashMap);
        }
        catch (org.omg.CORBA.portable.ApplicationException e) {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:java/lang/Ex:1.0"))
            throw (java.lang.Exception)in.read_value(class$java$lang$Exception == null ? (class$java$lang$Exception = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("java.lang.Exception")) : class$java$lang$Exception);
          else
            throw new java.rmi.UnexpectedException(id);
        }
        catch (org.omg.CORBA.portable.RemarshalException re) {
          // Re-sent on remarshal, with no bound on how many times.
          return getURLMapping();
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally{
          _releaseReply(in);
      }
    }
    else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getURLMapping", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB == null ? (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = com.renvolin.ejb.ibm.portal51._RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")) : class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB);
      // Retries through the method itself when no local servant handle is available.
      if (so == null)
        return getURLMapping();
      try {
        // The mapping is copied through the ORB before the caller gets it.
        return (java.util.HashMap)Util.copyObject(((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).getURLMapping(), _orb());
      }
      catch (java.lang.Throwable ex) {
                                       java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                                       if (exCopy instanceof java.lang.Exception)
                                         throw (java.lang.Exception)exCopy;
                                       else
                                         throw Util.wrapException(exCopy);
                                       
      }
      finally {
                // Ends the local invocation whether the servant returned normally or threw.
                _servant_postinvoke(so);
      }
      
    }
  }

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.7.java ----
    /*
     * Client-side RMI-IIOP stub that forwards four no-argument calls, each returning a HashMap, to an
     * RenvolinWPSModel51EJB object. Every method first asks Util.isLocal whether the target lives in the
     * same ORB. If it does, the method calls the servant directly between _servant_preinvoke and
     * _servant_postinvoke, copying the result and any thrown exception through Util.copyObject.
     * Otherwise it sends a named request, invokes it and reads the HashMap from the reply stream. Both
     * paths retry by calling the same method again when the servant is unavailable or the ORB asks for
     * remarshalling, and CORBA system exceptions are mapped to RemoteException.
     */

    /**
     * Class objects shared by all stub methods; each is filled the first time a method needs it
     * and reused on later calls.
     */

    public HashMap getVirtualPortalModels() throws RemoteException, Exception {
        if (Util.isLocal(this)) {
            // Gets the servant for this operation, checked against the remote interface's Class;
            // null means the in-process call can't be made right now.
            ServantObject _so = _servant_preinvoke("getVirtualPortalModels", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null) {
                // Falls back by calling itself, which checks Util.isLocal again, so the retry may
                // take the remote path instead.
                return this.getVirtualPortalModels();
            }
            HashMap encoded_local_retVal;
            Throwable encoded_local_ex;
            try {
                // Copying the result through the ORB gives the caller the same by-value copy a
                // remote call would return, so changing the returned map does not touch the
                // servant's map.
                encoded_local_retVal = (HashMap)Util.copyObject(((RenvolinWPSModel51EJB)_so.servant).getVirtualPortalModels(), this._orb());
            }
            catch (Throwable ex) {
                encoded_local_ex = (Throwable)Util.copyObject(ex, this._orb());
                // Exception subclasses, RemoteException included, are rethrown as they are because
                // the method declares Exception; Errors and other Throwables are wrapped by
                // Util.wrapException.
                if (encoded_local_ex instanceof Exception) {
                    throw (Exception)encoded_local_ex;
                }
                throw Util.wrapException(encoded_local_ex);
            }
            finally {
                // Runs whether the servant call returned or threw, releasing what
                // _servant_preinvoke handed out.
                this._servant_postinvoke(_so);
            }
            return encoded_local_retVal;
        }
        try {
            InputStream _is = null;
            try {
                // Passing true asks for a reply because the operation returns a value; there are
                // no arguments to write to _os.
                org.omg.CORBA.portable.OutputStream _os = this._request("getVirtualPortalModels", true);
                _is = (InputStream)this._invoke(_os);
                // The reply body is a single value decoded as HashMap, with its Class cached in a
                // shared field like the interface Class above.
                HashMap __return = (HashMap)_is.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                HashMap hashMap = __return;
                return hashMap;
            }
            catch (ApplicationException ex) {
                _is = (InputStream)ex.getInputStream();
                // A user-exception reply starts with its repository id string, and the exception
                // value is read only when the id matches the one type this stub knows.
                String _id = _is.read_string();
                if (_id.equals("IDL:java/lang/Ex:1.0")) {
                    throw (Exception)_is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                }
                // Any other id is not declared by the interface, so it reaches the caller as
                // UnexpectedException carrying that id.
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
                // The ORB signals that the request must be sent again, and recursing repeats the
                // whole call, including the local check.
                HashMap hashMap = this.getVirtualPortalModels();
                return hashMap;
            }
            finally {
                // _is is still null if _invoke threw before a reply arrived, and _releaseReply is
                // called in that case too, so every exit path returns the reply stream to the ORB.
                this._releaseReply(_is);
            }
        }
        catch (SystemException ex) {
            // ORB and transport failures become RemoteException subclasses through
            // Util.mapSystemException, so callers only see the declared exception types.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Follows the same local-then-remote flow as getVirtualPortalModels; only the operation name
     * differs.
     */
    public HashMap getWSRPPortlets() throws RemoteException, Exception {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getWSRPPortlets", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null) {
                // Same self-retry as in getVirtualPortalModels when no servant is handed out.
                return this.getWSRPPortlets();
            }
            HashMap encoded_local_retVal;
            Throwable encoded_local_ex;
            try {
                encoded_local_retVal = (HashMap)Util.copyObject(((RenvolinWPSModel51EJB)_so.servant).getWSRPPortlets(), this._orb());
            }
            catch (Throwable ex) {
                encoded_local_ex = (Throwable)Util.copyObject(ex, this._orb());
                if (encoded_local_ex instanceof Exception) {
                    throw (Exception)encoded_local_ex;
                }
                throw Util.wrapException(encoded_local_ex);
            }
            finally {
                this._servant_postinvoke(_so);
            }
            return encoded_local_retVal;
        }
        try {
            InputStream _is = null;
            try {
                // The string "getWSRPPortlets" is the operation name sent to the server, so it has
                // to match the name the server side dispatches on, not just the Java method name.
                org.omg.CORBA.portable.OutputStream _os = this._request("getWSRPPortlets", true);
                _is = (InputStream)this._invoke(_os);
                HashMap __return = (HashMap)_is.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                HashMap hashMap = __return;
                return hashMap;
            }
            catch (ApplicationException ex) {
                _is = (InputStream)ex.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:java/lang/Ex:1.0")) {
                    throw (Exception)_is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                }
                // Unknown repository ids end up here as in the other methods.
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
                // A remarshal request restarts this same method from the top.
                HashMap hashMap = this.getWSRPPortlets();
                return hashMap;
            }
            finally {
                this._releaseReply(_is);
            }
        }
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Another copy of the same call pattern, this one for the "getWSRPProducers" operation.
     */
    public HashMap getWSRPProducers() throws RemoteException, Exception {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getWSRPProducers", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null) {
                return this.getWSRPProducers();
            }
            HashMap encoded_local_retVal;
            Throwable encoded_local_ex;
            try {
                // The result is copied before being returned, as in the other local paths.
                encoded_local_retVal = (HashMap)Util.copyObject(((RenvolinWPSModel51EJB)_so.servant).getWSRPProducers(), this._orb());
            }
            catch (Throwable ex) {
                encoded_local_ex = (Throwable)Util.copyObject(ex, this._orb());
                if (encoded_local_ex instanceof Exception) {
                    throw (Exception)encoded_local_ex;
                }
                throw Util.wrapException(encoded_local_ex);
            }
            finally {
                this._servant_postinvoke(_so);
            }
            return encoded_local_retVal;
        }
        try {
            InputStream _is = null;
            try {
                // The request carries the operation name and nothing else, because the method
                // takes no arguments.
                org.omg.CORBA.portable.OutputStream _os = this._request("getWSRPProducers", true);
                _is = (InputStream)this._invoke(_os);
                HashMap __return = (HashMap)_is.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                HashMap hashMap = __return;
                return hashMap;
            }
            catch (ApplicationException ex) {
                _is = (InputStream)ex.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:java/lang/Ex:1.0")) {
                    throw (Exception)_is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                }
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
                HashMap hashMap = this.getWSRPProducers();
                return hashMap;
            }
            finally {
                // Releases the reply stream on success, on a user exception and on a remarshal
                // alike.
                this._releaseReply(_is);
            }
        }
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Last copy of the pattern, for the "getVirtualPortalDescriptorMap" operation; a change to the
     * shared flow has to be made in all four methods.
     */
    public HashMap getVirtualPortalDescriptorMap() throws RemoteException, Exception {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getVirtualPortalDescriptorMap", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
            if (_so == null) {
                return this.getVirtualPortalDescriptorMap();
            }
            HashMap encoded_local_retVal;
            Throwable encoded_local_ex;
            try {
                encoded_local_retVal = (HashMap)Util.copyObject(((RenvolinWPSModel51EJB)_so.servant).getVirtualPortalDescriptorMap(), this._orb());
            }
            catch (Throwable ex) {
                encoded_local_ex = (Throwable)Util.copyObject(ex, this._orb());
                if (encoded_local_ex instanceof Exception) {
                    throw (Exception)encoded_local_ex;
                }
                // Non-Exception throwables are wrapped the same way in every local path.
                throw Util.wrapException(encoded_local_ex);
            }
            finally {
                this._servant_postinvoke(_so);
            }
            return encoded_local_retVal;
        }
        try {
            InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = this._request("getVirtualPortalDescriptorMap", true);
                _is = (InputStream)this._invoke(_os);
                // A reply value that is not a HashMap fails the cast with ClassCastException,
                // which is not caught or mapped here.
                HashMap __return = (HashMap)_is.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                HashMap hashMap = __return;
                return hashMap;
            }
            catch (ApplicationException ex) {
                _is = (InputStream)ex.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:java/lang/Ex:1.0")) {
                    throw (Exception)_is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                }
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
                // The remarshal retry has no limit, so each repeated remarshal signal nests one
                // more call.
                HashMap hashMap = this.getVirtualPortalDescriptorMap();
                return hashMap;
            }
            finally {
                this._releaseReply(_is);
            }
        }
        catch (SystemException ex) {
            // System exceptions from both the request and the reply reading are mapped here.
            throw Util.mapSystemException(ex);
        }
    }

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.8.java ----
    /*
     * Carries calls on a remote EJB interface to its implementation, either over CORBA/IIOP or by
     * calling the servant object directly when the ORB reports it as co-located. Every method follows
     * the same shape. Util.isLocal picks the path. The remote path builds a request, invokes it, reads
     * the reply and maps CORBA failures to RemoteException. The local path borrows the servant between
     * _servant_preinvoke and _servant_postinvoke and copies results and exceptions through
     * Util.copyObject. The static Class fields are shared caches, filled the first time a method needs
     * them.
     */

    /**
     * Each field starts null and is set by the first ternary that reads it, storing the result of
     * class$ for that name; later calls reuse the stored Class instead of looking it up again.
     */

    /**
     * Returns a Boolean rather than a boolean, so the value travels as a serialized object and is
     * read back with read_value.
     */
    public Boolean isSystemLogEnabled() throws RemoteException {
        try {
            // When isLocal is false the call is marshalled over IIOP; otherwise the servant in
            // this JVM is called directly.
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputstream = null;
                    try {
                        // The true flag asks the ORB for a reply, which _invoke returns as the
                        // stream holding the result.
                        org.omg.CORBA.portable.OutputStream outputstream1 = _request("isSystemLogEnabled", true);
                        inputstream = (InputStream)_invoke(outputstream1);
                        return (Boolean)inputstream.read_value(class$java$lang$Boolean != null
                                ? class$java$lang$Boolean
                                : (class$java$lang$Boolean = class$("java.lang.Boolean")));
                    }
                    catch (ApplicationException applicationexception) {
                        // An ApplicationException means the server sent a user exception; its
                        // stream begins with that exception's repository id.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String userException = inputstream.read_string();
                        // This method declares no application exception, so every id ends here as
                        // an UnexpectedException carrying the id text.
                        throw new UnexpectedException(userException);
                    } catch (RemarshalException rerror) {
                        // the ORB asked for the request to be sent again
                        return isSystemLogEnabled();
                    } finally {
                        // Runs on success, on exception and on retry, so the reply stream is
                        // always handed back to the ORB.
                        _releaseReply(inputstream);
                    }
                }
                catch (SystemException systemexception) {
                    // CORBA system exceptions are turned into RemoteException subclasses so
                    // callers only see the declared RMI exception type.
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                // Passes the interface class as the expected servant type; a null result means the
                // servant cannot be used locally for this call.
                ServantObject servantobject = _servant_preinvoke("isSystemLogEnabled",
                        class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                        ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                        : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
                // Calling the method again re-checks isLocal, so the retry may take the remote
                // path instead.
                if (servantobject == null)
                    return isSystemLogEnabled();
                try {
                    // The result is copied with RMI pass-by-value rules, so the caller does not
                    // share the servant's Boolean instance.
                    Boolean result = (Boolean) Util.copyObject(((RenvolinWPSModel51EJB)servantobject.servant).isSystemLogEnabled(), _orb());
                    return result;
                } catch (Throwable throwable1) {
                    // The thrown object is copied first, then wrapped into the form the RMI
                    // contract allows.
                    throw Util.wrapException((Throwable) Util.copyObject(throwable1, _orb()));
                } finally {
                    // Each successful _servant_preinvoke must be matched by this call; the finally
                    // ensures it even when the servant throws.
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the RemoteException built above, goes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares java.lang.Exception, so a user exception in the reply is checked against that type
     * before falling back.
     */
    public void openAnalysisLog() throws RemoteException, Exception {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputstream = null;
                    try {
                        // No result is read, so inputstream stays null unless an
                        // ApplicationException supplies one.
                        _invoke(_request("openAnalysisLog", true));
                        return;
                    }
                    catch (ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String userException = inputstream.read_string();
                        // Only the repository id for java.lang.Exception is decoded as a value and
                        // rethrown as the declared exception; any other id becomes an
                        // UnexpectedException.
                        if (userException.equals("IDL:java/lang/Ex:1.0"))
                            throw (Exception)inputstream.read_value(class$java$lang$Exception != null
                                    ? class$java$lang$Exception
                                    : (class$java$lang$Exception = class$("java.lang.Exception")));
                        throw new UnexpectedException(userException);
                    } catch (RemarshalException rerror) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // method calls itself to build a fresh request.
                        openAnalysisLog();
                        return;
                    } finally {
                        _releaseReply(inputstream);
                    }
                }
                catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                ServantObject servantobject = _servant_preinvoke("openAnalysisLog",
                        class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                        ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                        : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
                // No usable servant: retry through a fresh call, which re-checks locality.
                if (servantobject == null) {
                    openAnalysisLog();
                    return;
                }
                try {
                    ((RenvolinWPSModel51EJB)servantobject.servant).openAnalysisLog();
                } catch (Throwable throwable1) {
                    // Because RuntimeException and RemoteException are also Exceptions, they are
                    // rethrown unchanged here; only Errors and other non-Exception throwables
                    // reach wrapException.
                    Throwable throwable = (Throwable) Util.copyObject(throwable1, _orb());
                    if (throwable instanceof Exception)
                        throw (Exception) throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one String and returns the String from the reply; a null argument or result is carried
     * as a null value.
     */
    public String ping(String s) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputstream = null;
                    try {
                        // The cast to the CORBA_2_3 stream is needed for write_value, which
                        // marshals s as a serializable value.
                        OutputStream outputstream = (OutputStream)_request("ping", true);
                        outputstream.write_value(s, class$java$lang$String != null
                                ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        inputstream = (InputStream)_invoke(outputstream);
                        return (String)inputstream.read_value(class$java$lang$String != null
                                ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                    }
                    catch (ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String userException = inputstream.read_string();
                        throw new UnexpectedException(userException);
                    } catch (RemarshalException rerror) {
                        return ping(s);
                    } finally {
                        _releaseReply(inputstream);
                    }
                }
                catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                ServantObject servantobject = _servant_preinvoke("ping",
                        class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                        ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                        : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
                if (servantobject == null)
                    return ping(s);
                try {
                    // Unlike isSystemLogEnabled, this path passes s to the servant and returns its
                    // result without Util.copyObject.
                    String result = ((RenvolinWPSModel51EJB)servantobject.servant).ping(s);
                    return result;
                } catch (Throwable throwable1) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable1, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ends the bean instance through the EJBObject contract; RemoveException is the only
     * application exception mapped back to its own type.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream inputstream = null;
                    try {
                        _invoke(_request("remove", true));
                        return;
                    }
                    catch (ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String userException = inputstream.read_string();
                        // A matching repository id means the server threw RemoveException, which
                        // is decoded from the stream and rethrown.
                        if (userException.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException != null
                                    ? class$javax$ejb$RemoveException
                                    : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        throw new UnexpectedException(userException);
                    } catch (RemarshalException rerror) {
                        remove();
                        return;
                    } finally {
                        _releaseReply(inputstream);
                    }
                }
                catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                // EJBObject is given as the expected type because remove is declared there rather
                // than on the bean's own interface.
                ServantObject servantobject = _servant_preinvoke("remove",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (servantobject == null) {
                    remove();
                    return;
                }
                try {
                    ((EJBObject)servantobject.servant).remove();
                } catch (Throwable throwable1) {
                    Throwable throwable = (Throwable) Util.copyObject(throwable1, _orb());
                    // A copied RemoveException keeps its declared type; anything else is wrapped.
                    if (throwable instanceof RemoveException)
                        throw (RemoveException) throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes no arguments and returns nothing; any user exception in the reply becomes an
     * UnexpectedException.
     */
    public void resetError() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Typed as the base portable InputStream, the type getInputStream returns, so
                    // no cast is needed here.
                    org.omg.CORBA.portable.InputStream inputstream = null;
                    try {
                        _invoke(_request("resetError", true));
                        return;
                    }
                    catch (ApplicationException applicationexception) {
                        inputstream = applicationexception.getInputStream();
                        String userException = inputstream.read_string();
                        throw new UnexpectedException(userException);
                    } catch (RemarshalException rerror) {
                        resetError();
                        return;
                    } finally {
                        _releaseReply(inputstream);
                    }
                }
                catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
            } else {
                ServantObject servantobject = _servant_preinvoke("resetError",
                        class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                        ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                        : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
                if (servantobject == null) {
                    resetError();
                    return;
                }
                try {
                    ((RenvolinWPSModel51EJB)servantobject.servant).resetError();
                } catch (Throwable throwable1) {
                    // The servant's exception is copied and wrapped in the same way as in
                    // isSystemLogEnabled, since no application exception is declared.
                    throw Util.wrapException((Throwable) Util.copyObject(throwable1, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            // As in the other methods, both paths end in rethrow$ for anything they throw.
            throw rethrow$(undeclared$);
        }
    }

    // ---- methods formerly in _RenvolinWPSModel51EJB_Stub.9.java ----
    /*
     * Client-side RMI-IIOP stub for a remote bean interface with five void operations. Each operation
     * first asks Util.isLocal whether the target lives in this ORB's process. If it does, the stub
     * borrows the servant, copies the arguments and calls the servant directly. Otherwise it marshals
     * a request, invokes it, and turns reply exceptions into thrown exceptions or a retry. Every path
     * ends in one catch that rethrows through rethrow$, and the static Class fields cache lookups
     * shared by all methods.
     */



  /**
   * Declares Exception as well as RemoteException, so both paths let an application Exception
   * reach the caller without wrapping.
   */
  public void setAgentLogEnabled(java.lang.Boolean arg0) throws java.rmi.RemoteException, java.lang.Exception {
    try {
      // True only when the servant is hosted by this process's ORB; the else branch sends the call
      // over the wire.
      if (Util.isLocal(this)) {
        // The interface class lets the ORB check that the servant implements it; it is resolved by
        // name once and then cached in the static field.
        ServantObject so = _servant_preinvoke("setAgentLogEnabled", _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (_RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = _RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        // A null servant means the local call cannot go ahead; calling the method again re-runs
        // the isLocal check, so the retry may take the remote branch.
        if (so == null) {
          this.setAgentLogEnabled(arg0);
        }
        else {
          try {
            // Copying keeps pass-by-value semantics, so anything the servant does to its argument
            // never reaches the caller's object.
            arg0 = (java.lang.Boolean)Util.copyObject(arg0, _orb());
            ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).setAgentLogEnabled(arg0);
          }
          catch (java.lang.Throwable throwable) {
            // The exception is copied as well, so the caller never shares an object with the
            // servant; Exception subtypes are thrown as they are.
            java.lang.Throwable throwable_copy = (java.lang.Throwable)Util.copyObject(throwable, _orb());
            if (throwable_copy instanceof java.lang.Exception) {
              throw (java.lang.Exception)throwable_copy;
            }
            // Only Errors and other non-Exception throwables reach this point, and wrapException
            // converts them before they are thrown.
            throw Util.wrapException(throwable_copy);
          }
          finally {
            // Runs on both success and failure, so the servant borrowed by preinvoke is always
            // returned.
            _servant_postinvoke(so);
          }
        }
      }
      else {
        try {
          // Stays null unless an application exception reply is read, so on normal completion
          // _releaseReply receives null.
          InputStream in = null;
          try {
            // The true flag asks for a reply, so _invoke waits for completion or an exception.
            OutputStream out = (OutputStream)this._request("setAgentLogEnabled",true);
            // Marshals the argument as a Boolean value type, which can also carry null.
            out.write_value(arg0, class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")));
            this._invoke(out);
          }
          catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // An application exception reply starts with the repository id of the thrown type.
            String exId = in.read_string();
            // Only this id is unmarshalled and thrown as an Exception; any other id becomes an
            // UnexpectedException carrying that id.
            if(exId.equals("IDL:java/lang/Ex:1.0")) {
              throw (java.lang.Exception)in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
            }
            throw new UnexpectedException(exId);
          }
          catch (RemarshalException ex) {
            // The ORB asked for the request to be sent again; recursion rebuilds it from scratch,
            // including the isLocal check.
            this.setAgentLogEnabled(arg0);
          }
          finally {
            // Frees the reply stream after the exception body has been read from it.
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          // Converts CORBA system exceptions into their RemoteException equivalents.
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (Throwable e)
    {
      // Every throwable, including those produced just above, passes through rethrow$ unchanged.
      throw rethrow$(e);
    }
  }


  /**
   * Same flow as setAgentLogEnabled; only the operation name differs.
   */
  public void setLogExceptionsToAgentLog(java.lang.Boolean arg0) throws java.rmi.RemoteException, java.lang.Exception {
    try {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("setLogExceptionsToAgentLog", _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (_RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = _RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null) {
          this.setLogExceptionsToAgentLog(arg0);
        }
        else {
          try {
            arg0 = (java.lang.Boolean)Util.copyObject(arg0, _orb());
            ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).setLogExceptionsToAgentLog(arg0);
          }
          catch (java.lang.Throwable throwable) {
            java.lang.Throwable throwable_copy = (java.lang.Throwable)Util.copyObject(throwable, _orb());
            if (throwable_copy instanceof java.lang.Exception) {
              throw (java.lang.Exception)throwable_copy;
            }
            throw Util.wrapException(throwable_copy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      else {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream)this._request("setLogExceptionsToAgentLog",true);
            out.write_value(arg0, class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")));
            this._invoke(out);
          }
          catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String exId = in.read_string();
            if(exId.equals("IDL:java/lang/Ex:1.0")) {
              throw (java.lang.Exception)in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
            }
            throw new UnexpectedException(exId);
          }
          catch (RemarshalException ex) {
            this.setLogExceptionsToAgentLog(arg0);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }


  /**
   * Declares only RemoteException, so this operation has no application exception to pass on.
   */
  public void setPerfLogEnabled(java.lang.Boolean arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("setPerfLogEnabled", _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (_RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = _RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null) {
          this.setPerfLogEnabled(arg0);
        }
        else {
          try {
            arg0 = (java.lang.Boolean)Util.copyObject(arg0, _orb());
            ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).setPerfLogEnabled(arg0);
          }
          catch (java.lang.Throwable throwable) {
            // Any servant failure, whether or not it is an Exception, is copied and then wrapped.
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable, _orb()));
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      else {
        try {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            OutputStream out = (OutputStream)this._request("setPerfLogEnabled",true);
            out.write_value(arg0, class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")));
            this._invoke(out);
          }
          catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String exId = in.read_string();
            // No application exceptions are declared, so any id read from the reply is unexpected.
            throw new UnexpectedException(exId);
          }
          catch (RemarshalException ex) {
            // Resends the request by starting the whole call over.
            this.setPerfLogEnabled(arg0);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }


  /**
   * Same flow as setPerfLogEnabled with a different operation name.
   */
  public void setSystemLogEnabled(java.lang.Boolean arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("setSystemLogEnabled", _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (_RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = _RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null) {
          this.setSystemLogEnabled(arg0);
        }
        else {
          try {
            arg0 = (java.lang.Boolean)Util.copyObject(arg0, _orb());
            ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).setSystemLogEnabled(arg0);
          }
          catch (java.lang.Throwable throwable) {
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable, _orb()));
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      else {
        try {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            OutputStream out = (OutputStream)this._request("setSystemLogEnabled",true);
            out.write_value(arg0, class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")));
            this._invoke(out);
          }
          catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String exId = in.read_string();
            throw new UnexpectedException(exId);
          }
          catch (RemarshalException ex) {
            this.setSystemLogEnabled(arg0);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }


  /**
   * Takes no argument, so neither path copies or marshals anything before the call.
   */
  public void testException() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("testException", _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null ? _RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB : (_RenvolinWPSModel51EJB_Stub.class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = _RenvolinWPSModel51EJB_Stub.class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null) {
          // Retries through the isLocal check when no servant was handed out.
          this.testException();
        }
        else {
          try {
            ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB)so.servant).testException();
          }
          catch (java.lang.Throwable throwable) {
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable, _orb()));
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      else {
        try {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // The request stream is invoked unchanged because there is nothing to write.
            this._invoke(this._request("testException",true));
          }
          catch (ApplicationException ex) {
            in = ex.getInputStream();
            String exId = in.read_string();
            // Any application exception reply here is unexpected, since none is declared.
            throw new UnexpectedException(exId);
          }
          catch (RemarshalException ex) {
            // Starts the call over when the ORB requests remarshalling.
            this.testException();
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    }
    catch (Throwable e)
    {
      // Lets the mapped RemoteException and any other throwable leave without further wrapping.
      throw rethrow$(e);
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown without a
    // ClassCastException; callers write throw rethrow$(e) so the compiler sees the statement as
    // ending the block.
    throw (T) thrown;
  }

  /**
   * Class objects stay null until the first method that needs one looks it up by name, and are
   * reused by all methods after that.
   */

    // ---- the methods that no piece held, written like their siblings ----

    /**
     * getWebModuleDescriptors business method; same shape as getServletDescriptors.
     */
    public HashMap getWebModuleDescriptors() throws RemoteException, Exception {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getWebModuleDescriptors", true);
                    in = (InputStream) _invoke(out);
                    return (HashMap) in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap
                            : (class$java$util$HashMap = class$("java.util.HashMap")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0"))
                        throw (Exception) in.read_value(class$java$lang$Exception != null ? class$java$lang$Exception
                                : (class$java$lang$Exception = class$("java.lang.Exception")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return getWebModuleDescriptors();
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getWebModuleDescriptors", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null)
            return getWebModuleDescriptors();
        try {
            return (HashMap) Util.copyObject(((RenvolinWPSModel51EJB) so.servant).getWebModuleDescriptors(), _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof Exception)
                throw (Exception) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * hasErrorOccurred business method; the Boolean travels as a value, as in isSystemLogEnabled.
     */
    public Boolean hasErrorOccurred() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("hasErrorOccurred", true);
                    in = (InputStream) _invoke(out);
                    return (Boolean) in.read_value(class$java$lang$Boolean != null ? class$java$lang$Boolean
                            : (class$java$lang$Boolean = class$("java.lang.Boolean")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    throw new UnexpectedException(in.read_string());
                } catch (RemarshalException ex) {
                    return hasErrorOccurred();
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("hasErrorOccurred", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null)
            return hasErrorOccurred();
        try {
            return (Boolean) Util.copyObject(((RenvolinWPSModel51EJB) so.servant).hasErrorOccurred(), _orb());
        } catch (Throwable ex) {
            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * isIdentical, inherited from EJBObject: the other object goes as a reference, the answer comes
     * back as a primitive boolean.
     */
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request("isIdentical", true);
                    Util.writeRemoteObject(out, arg0);
                    in = (InputStream) _invoke(out);
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    throw new UnexpectedException(in.read_string());
                } catch (RemarshalException ex) {
                    return isIdentical(arg0);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        if (so == null)
            return isIdentical(arg0);
        try {
            EJBObject copy = (EJBObject) Util.copyObject(arg0, _orb());
            return ((EJBObject) so.servant).isIdentical(copy);
        } catch (Throwable ex) {
            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * isLogEnabled business method; the Boolean travels as a value, as in isSystemLogEnabled.
     */
    public Boolean isLogEnabled() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("isLogEnabled", true);
                    in = (InputStream) _invoke(out);
                    return (Boolean) in.read_value(class$java$lang$Boolean != null ? class$java$lang$Boolean
                            : (class$java$lang$Boolean = class$("java.lang.Boolean")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    throw new UnexpectedException(in.read_string());
                } catch (RemarshalException ex) {
                    return isLogEnabled();
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("isLogEnabled", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null)
            return isLogEnabled();
        try {
            return (Boolean) Util.copyObject(((RenvolinWPSModel51EJB) so.servant).isLogEnabled(), _orb());
        } catch (Throwable ex) {
            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * isLogExceptionsToAgentLog business method; the Boolean travels as a value, as in isSystemLogEnabled.
     */
    public Boolean isLogExceptionsToAgentLog() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("isLogExceptionsToAgentLog", true);
                    in = (InputStream) _invoke(out);
                    return (Boolean) in.read_value(class$java$lang$Boolean != null ? class$java$lang$Boolean
                            : (class$java$lang$Boolean = class$("java.lang.Boolean")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    throw new UnexpectedException(in.read_string());
                } catch (RemarshalException ex) {
                    return isLogExceptionsToAgentLog();
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("isLogExceptionsToAgentLog", class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB != null
                ? class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB
                : (class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB = class$("com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB")));
        if (so == null)
            return isLogExceptionsToAgentLog();
        try {
            return (Boolean) Util.copyObject(((RenvolinWPSModel51EJB) so.servant).isLogExceptionsToAgentLog(), _orb());
        } catch (Throwable ex) {
            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
        } finally {
            _servant_postinvoke(so);
        }
    }
}
