/*
 * Client-side RMI-IIOP stub for a remote bean interface with five void operations. Each operation
 * first asks Util.isLocal whether the target lives in this ORB's process. If it does, the stub
 * borrows the servant, copies the arguments and calls the servant directly. Otherwise it marshals
 * a request, invokes it, and turns reply exceptions into thrown exceptions or a retry. Every path
 * ends in one catch that rethrows through rethrow$, and the static Class fields cache lookups
 * shared by all methods.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub base class supplies _request, _invoke, _releaseReply, _orb and the servant pre- and
 * post-invoke hooks that every method uses.
 */
public class _RenvolinWPSModel51EJB_Stub extends Stub implements RenvolinWPSModel51EJB {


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
  static java.lang.Class class$java$lang$Exception;
  static java.lang.Class class$com$renvolin$ejb$ibm$portal51$RenvolinWPSModel51EJB;
  static java.lang.Class class$java$lang$Boolean;
}
