/*
 * Client-side RMI-IIOP stub that fetches four HashMaps (servlet, skin and theme descriptors, and a
 * URL mapping) through the RenvolinWPSModel51EJB interface. None of the four calls takes an
 * argument. Each method first asks Util.isLocal whether the target lives in this process. If it
 * does not, the method sends a request by operation name and unmarshals the reply. If it does, the
 * method calls the servant directly and copies both the result and any exception, so the caller
 * gets pass-by-value behaviour. The static Class fields are shared by all four methods and filled
 * on first use; every retry re-enters the method, so the local/remote choice is made again.
 */
package com.renvolin.ejb.ibm.portal51;

import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

public class _RenvolinWPSModel51EJB_Stub
  extends Stub
  implements com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB
{
  
/**
 * Class used to unmarshal the exception body of an application-exception reply; stays null until
 * such a reply first arrives.
 */
static java.lang.Class class$java$lang$Exception;
/**
 * Expected servant type handed to _servant_preinvoke on the local path; stays null until the first
 * local call.
 */
static java.lang.Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
/**
 * Class used to unmarshal every successful remote reply as a HashMap; shared by all four getters.
 */
static java.lang.Class class$java$util$HashMap;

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
  
  
}
