/*
 * Carries calls on a remote EJB interface to its implementation, either over CORBA/IIOP or by
 * calling the servant object directly when the ORB reports it as co-located. Every method follows
 * the same shape. Util.isLocal picks the path. The remote path builds a request, invokes it, reads
 * the reply and maps CORBA failures to RemoteException. The local path borrows the servant between
 * _servant_preinvoke and _servant_postinvoke and copies results and exceptions through
 * Util.copyObject. The static Class fields are shared caches, filled the first time a method needs
 * them.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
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

// RMI-IIOP stub: each call goes over the ORB when the target is remote, or straight to the
// servant (with copied arguments/results/exceptions) when it is co-located.
public class _RenvolinWPSModel51EJB_Stub extends Stub implements RenvolinWPSModel51EJB {
    /**
     * Each field starts null and is set by the first ternary that reads it, storing the result of
     * class$ for that name; later calls reuse the stored Class instead of looking it up again.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$java$lang$Exception;
    static Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
    static Class class$java$lang$String;
    static Class class$java$lang$Boolean;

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
}
