/*
 * Routes each call on an RenvolinWPSModel51EJB reference either over IIOP or directly to a servant
 * in the same ORB, and returns portal model maps, properties, protected-resource maps or the EJB
 * primary key. Every method has the same shape. Util.isLocal picks the path. The remote path
 * builds a request by operation name, invokes it, unmarshals the reply and always releases it. The
 * local path gets the servant from _servant_preinvoke, calls it directly, and always pairs that
 * with _servant_postinvoke. On the local path, results and exceptions are copied through the ORB,
 * so callers get by-value semantics either way.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.RemoteException;
import java.util.HashMap;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP stub for RenvolinWPSModel51EJB.
 */

public class _RenvolinWPSModel51EJB_Stub extends javax.rmi.CORBA.Stub implements com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB {

	/**
	 * Cached Class objects shared by all stub instances. The ternary at each use fills the field
	 * from class$ on first need and reuses it afterwards.
	 */
	static java.lang.Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;

	static java.lang.Class class$java$lang$Exception;

	/**
	 * Used as the expected type when unmarshalling Map results from getPrebuiltPortalModels and
	 * getProperties.
	 */
	static java.lang.Class class$java$util$Map;

	static java.lang.Class class$java$util$HashMap;

	/**
	 * getPrimaryKey is declared on EJBObject, so its local preinvoke names this interface instead
	 * of the bean interface.
	 */
	static java.lang.Class class$javax$ejb$EJBObject;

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

}
