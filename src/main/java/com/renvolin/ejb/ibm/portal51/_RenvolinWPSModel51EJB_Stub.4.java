/*
 * Client-side RMI-IIOP stub for four read-only calls of RenvolinWPSModel51EJB: two return an
 * ArrayList and two return a HashMap. Every method takes the same path. When the target lives in
 * another ORB, it sends a request named after the method, reads the reply value using the cached
 * Class of the expected type, and turns application replies into Java exceptions. When the target
 * is colocated, it calls the servant directly between _servant_preinvoke and _servant_postinvoke
 * and copies both the result and any throwable. The four static Class fields are caches shared by
 * all methods and filled on first use.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _RenvolinWPSModel51EJB_Stub extends Stub implements RenvolinWPSModel51EJB  {

    /**
     * Class caches shared by all four methods. Each one is null until the first call that needs
     * it, is then set through class$ with the fully qualified name, and is reused by later calls.
     */
    static Class class$java$lang$Exception;
    static Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
    static Class class$java$util$HashMap;
    static Class class$java$util$ArrayList;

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
}
