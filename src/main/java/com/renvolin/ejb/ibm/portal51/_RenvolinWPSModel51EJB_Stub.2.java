/*
 * Acts as the client-side RMI-IIOP proxy for the RenvolinWPSModel51EJB remote interface, forwarding
 * each call either over the ORB or straight to a co-located servant. Every method first asks
 * Util.isLocal which path applies. On the remote path it marshals arguments into a request,
 * invokes it and unmarshals the reply. On the local path it brackets a direct servant call with
 * _servant_preinvoke and _servant_postinvoke, copying values so the caller keeps by-value
 * semantics. The static Class fields are shared caches, each filled from class$ on first use and
 * reused afterwards.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Remote stub for EJB com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB
 */
@SuppressWarnings("unchecked")
public class _RenvolinWPSModel51EJB_Stub
    extends javax.rmi.CORBA.Stub
    implements com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB
{

    /** Cached class link */
    static java.lang.Class class$javax$ejb$EJBHome;

    /** Cached class link */
    static java.lang.Class class$javax$ejb$EJBObject;

    /** Cached class link */
    static java.lang.Class class$java$lang$Exception;

    /** Cached class link */
    static java.lang.Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;

    /** Cached class link */
    static java.lang.Class class$java$util$HashMap;

    /** Cached class link */
    static java.lang.Class class$java$util$ArrayList;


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

}
