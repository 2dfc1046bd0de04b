/*
 * Client-side RMI-IIOP stub that forwards four no-argument calls, each returning a HashMap, to an
 * RenvolinWPSModel51EJB object. Every method first asks Util.isLocal whether the target lives in the
 * same ORB. If it does, the method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying the result and any thrown exception through Util.copyObject.
 * Otherwise it sends a named request, invokes it and reads the HashMap from the reply stream. Both
 * paths retry by calling the same method again when the servant is unavailable or the ORB asks for
 * remarshalling, and CORBA system exceptions are mapped to RemoteException.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _RenvolinWPSModel51EJB_Stub extends Stub implements RenvolinWPSModel51EJB {
    /**
     * Class objects shared by all stub methods; each is filled the first time a method needs it
     * and reused on later calls.
     */
    static Class class$java$lang$Exception;
    static Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
    static Class class$java$util$HashMap;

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
                OutputStream _os = this._request("getVirtualPortalModels", true);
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
                OutputStream _os = this._request("getWSRPPortlets", true);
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
                OutputStream _os = this._request("getWSRPProducers", true);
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
                OutputStream _os = this._request("getVirtualPortalDescriptorMap", true);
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
}
