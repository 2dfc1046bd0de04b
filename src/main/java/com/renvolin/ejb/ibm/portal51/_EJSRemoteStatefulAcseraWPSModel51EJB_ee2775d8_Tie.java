/*
 * Serves incoming RMI-IIOP requests for one remote stateful bean object. The ORB calls _invoke
 * with an operation name, an argument stream and a reply handler, and _invoke picks a private
 * handler first by name length and then by exact name. Each handler reads its arguments, if any,
 * calls the matching method on the target wrapper, and writes either the result into a normal
 * reply or a declared exception into an exception reply. setTarget must be called before any
 * request arrives, and the orb field follows whatever delegate _set_delegate receives, which
 * deactivate depends on. The Class objects needed for value marshalling are resolved on first use
 * and cached in static fields that every instance shares.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ibm.portal.ClassInfo;
import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends ObjectImpl so the ORB can treat the servant itself as a CORBA object reference.
 * Implements Tie so the RMI-IIOP runtime can bind it to a Remote target and route requests through
 * _invoke.
 */
public class _EJSRemoteStatefulAcseraWPSModel51EJB_ee2775d8_Tie
    extends ObjectImpl
    implements Tie
{
    /**
     * Every request is forwarded to this wrapper. It is null until setTarget runs, so a request
     * that arrives earlier fails with NullPointerException, which _invoke wraps in
     * UnknownException. Container operations such as getEJBHome, getHandle and remove are reached
     * by casting it to EJSWrapper.
     */
    private EJSRemoteStatefulRenvolinWPSModel51EJB_ee2775d8 target = null;
    /**
     * Non-null exactly while a delegate is attached. _set_delegate sets or clears it, and
     * deactivate checks it before disconnecting.
     */
    private ORB orb = null;
    
    /**
     * _ids returns these repository ids, one for each remote interface this servant answers for.
     * The bean's own interface is listed first, followed by EJBObject and two container
     * interfaces.
     */
    private static final String _type_ids[] = {
        "RMI:com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Handles "_get_EJBHome", the Java-to-IDL attribute name for getEJBHome. The call takes no
     * arguments, so the input stream is never read.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream _out = reply.createReply();
        // writeRemoteObject puts an object reference for the home on the wire, so the client gets
        // a stub rather than a serialized copy of the home.
        Util.writeRemoteObject(_out, result);
        return _out;
    }
    
    /**
     * Shows the pattern every handler uses when its method declares Exception. The target is
     * called inside try. On any Exception the handler builds an exception reply holding a
     * repository id string followed by the exception written as a java.lang.Exception value.
     * Otherwise it writes the result into a normal reply. Errors and other Throwables are not
     * caught here and go up to _invoke.
     */
    private OutputStream getComponentInstances(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getComponentInstances();
        }
        catch (Exception ex) {
            // Java-to-IDL turns a name ending in Exception into one ending in Ex, so
            // java.lang.Exception becomes java/lang/Ex. The client reads this string first to
            // learn which exception value follows.
            String id = "IDL:java/lang/Ex:1.0";
            // createExceptionReply, not createReply, marks the reply as a user exception. The cast
            // to the CORBA_2_3 stream is what makes write_value available.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        // Reached only when the target returns normally. The HashMap is sent by value, so the
        // client receives a copy, and later changes on either side are not shared.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Cached Class for java.util.HashMap. It is shared by all instances and filled the first time
     * a HashMap result is written.
     */
    static Class hashMapClass;
    
    /**
     * Resolves a class name for the marshalling code. The checked ClassNotFoundException becomes
     * NoClassDefFoundError, an Error, so the Exception catch blocks do not trap it and _invoke
     * reports it as UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
    
    /**
     * Uses the same try/catch reply shape as getComponentInstances, but the result is an ArrayList
     * written with arrayListClass.
     */
    private OutputStream getPageInstanceToPortletDescriptorMap(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.ArrayList result = null;
        try {
            result = target.getPageInstanceToPortletDescriptorMap();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        return _out;
    }
    
    /**
     * Cached Class for java.util.ArrayList. Every handler that sends or receives an ArrayList uses
     * it, including the list argument of the ArrayList getClassInfo overload.
     */
    static Class arrayListClass;
    
    /**
     * Handles the attribute read for getExceptionsList. There is no try block, so anything the
     * target throws goes straight to _invoke. A CORBA SystemException passes through unchanged,
     * and anything else becomes UnknownException.
     */
    private OutputStream _get_exceptionsList(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.ArrayList result = target.getExceptionsList();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        return _out;
    }
    
    private OutputStream ping(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // A Java String travels as a value, the boxed CORBA wide-string form, so it may arrive
        // null. It is passed to target.ping unchanged, and the returned String is written back the
        // same way.
        String $arg_value_1 = (String) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")));
        String result = target.ping($arg_value_1);
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")));
        return _out;
    }
    
    /**
     * Cached Class for java.lang.String, used for reading and for writing String values.
     */
    static Class stringClass;
    
    /**
     * Reads the other EJBObject as an object reference and passes the expected class so the ORB
     * can narrow it to a stub.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBObject $arg_EJBObject_1 = (EJBObject) in
            .read_Object(ejbObjectClass != null ? ejbObjectClass
                    : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // Identity is decided by the container wrapper, not the bean. The answer is written as a
        // primitive boolean, so unlike the Boolean getters it can never be null.
        boolean result = ((EJSWrapper) target)
            .isIdentical($arg_EJBObject_1);
        OutputStream _out = reply.createReply();
        _out.write_boolean(result);
        return _out;
    }
    
    /**
     * Cached Class for javax.ejb.EJBObject, used only to read the isIdentical argument.
     */
    static Class ejbObjectClass;
    
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The primary key is declared as Object, so Util.writeAny writes it with its runtime type
        // code and the client reads it back as an any.
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream _out = reply.createReply();
        Util.writeAny(_out, result);
        return _out;
    }
    
    /**
     * Reads a boxed Boolean, which can be null, and passes it to the target unchanged. There is no
     * try block, so a target exception reaches the client as UnknownException. The empty reply
     * must still be created so the client sees the call complete.
     */
    private OutputStream setPerfLogEnabled(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean $arg_Boolean_1 = (Boolean) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        target.setPerfLogEnabled($arg_Boolean_1);
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Cached Class for java.lang.Boolean, shared by all Boolean setters and getters.
     */
    static Class booleanClass;
    
    /**
     * A Handle may be either a value or an object reference. writeAbstractObject chooses the
     * encoding from the runtime object.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
        OutputStream _out = reply.createReply();
        Util.writeAbstractObject(_out, result);
        return _out;
    }
    
    /**
     * Handles the attribute read "_get_contentRoots". There is no try block, so failures follow
     * the same _invoke path as _get_exceptionsList.
     */
    private OutputStream _get_contentRoots(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.ArrayList result = target.getContentRoots();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        return _out;
    }
    
    /**
     * The result is a boxed Boolean written as a value, so the client can receive null as well as
     * true or false. Target exceptions are not caught here.
     */
    private OutputStream hasErrorOccurred(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean result = target.hasErrorOccurred();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        return _out;
    }
    
    /**
     * Cached Class for java.util.Map. It is used by the two attribute reads whose declared type is
     * Map rather than HashMap.
     */
    static Class mapClass;
    
    /**
     * Takes no arguments and returns an empty reply. Nothing is caught, so whatever the target
     * throws reaches _invoke: a SystemException is rethrown as is, and anything else is wrapped in
     * UnknownException.
     */
    private OutputStream testException(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        target.testException();
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Cached Class for java.lang.Exception, shared by every catch block that writes an exception
     * reply.
     */
    static Class exceptionClass;
    
    /**
     * Uses the getComponentInstances shape with a HashMap result. Any Exception from the target
     * becomes a java/lang/Ex exception reply.
     */
    private OutputStream getAppDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getAppDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Uses the try/catch shape with an ArrayList result written through arrayListClass.
     */
    private OutputStream getPortletInstances(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.ArrayList result = null;
        try {
            result = target.getPortletInstances();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        return _out;
    }
    
    /**
     * Writes a boxed Boolean value with no try block, the same as hasErrorOccurred.
     */
    private OutputStream isLogEnabled(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean result = target.isLogEnabled();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        return _out;
    }
    
    /**
     * Writes a boxed Boolean value, so null is possible. Exceptions from the target propagate to
     * _invoke.
     */
    private OutputStream isSystemLogEnabled(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean result = target.isSystemLogEnabled();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        return _out;
    }
    
    /**
     * This setter has no try block, unlike setAgentLogEnabled and setLogExceptionsToAgentLog. An
     * exception from the target therefore reaches the client as UnknownException instead of a
     * java.lang.Exception reply.
     */
    private OutputStream setSystemLogEnabled(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean $arg_Boolean_1 = (Boolean) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        target.setSystemLogEnabled($arg_Boolean_1);
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Sends a HashMap result, with target Exceptions returned as java/lang/Ex exception replies.
     */
    private OutputStream getWSRPProducers(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getWSRPProducers();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * The argument is read before the try block. A failure while reading it therefore goes to
     * _invoke rather than becoming an Exception reply; only exceptions thrown by the target are
     * sent back as user exceptions.
     */
    private OutputStream setLogExceptionsToAgentLog(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean $arg_Boolean_1 = (Boolean) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        try {
            target.setLogExceptionsToAgentLog($arg_Boolean_1);
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        // Reached only when the target returned normally. The empty reply tells the client the
        // setter finished.
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Handles remove for the stateful bean. Only RemoveException is sent back as a user exception,
     * and every other failure goes to _invoke.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // remove is reached through the container wrapper, not the bean interface, so target must
        // be an EJSWrapper here.
        try {
            ((EJSWrapper) target).remove();
        }
        catch (RemoveException ex) {
            // The same Ex mapping applies, so javax.ejb.RemoveException becomes
            // javax/ejb/RemoveEx. The value is written with the RemoveException class so the
            // client can rebuild it as that type.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    removeExceptionClass != null ? removeExceptionClass
                        : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Cached Class for javax.ejb.RemoveException. It is filled only when remove fails for the
     * first time.
     */
    static Class removeExceptionClass;
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getPortletDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getPortletDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Works like setLogExceptionsToAgentLog. The Boolean is read outside the try, target
     * exceptions come back as a java.lang.Exception reply, and success gives an empty reply.
     */
    private OutputStream setAgentLogEnabled(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean $arg_Boolean_1 = (Boolean) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        try {
            target.setAgentLogEnabled($arg_Boolean_1);
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getServletDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getServletDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getWSRPPortlets(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getWSRPPortlets();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getWebModuleDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getWebModuleDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Has no arguments and no result. An Exception from the target becomes an exception reply, and
     * otherwise an empty reply confirms the call.
     */
    private OutputStream openAnalysisLog(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        try {
            target.openAnalysisLog();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getVirtualPortalDescriptorMap(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getVirtualPortalDescriptorMap();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getPageInstances(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getPageInstances();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Has the same void shape as openAnalysisLog. Target Exceptions are returned as java/lang/Ex,
     * and success gives an empty reply.
     */
    private OutputStream buildVirtualPortalModel(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        try {
            target.buildVirtualPortalModel();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getThemeDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getThemeDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends an ArrayList result through the usual Exception reply shape.
     */
    private OutputStream getPortalIdDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.ArrayList result = null;
        try {
            result = target.getPortalIdDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        return _out;
    }
    
    /**
     * Nothing is caught here, unlike openAnalysisLog. A failure therefore reaches the client as
     * UnknownException, or unchanged if it is a SystemException.
     */
    private OutputStream closeAnalysisLog(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        target.closeAnalysisLog();
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getURLMapping(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getURLMapping();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Takes no arguments, returns an empty reply and has no try block.
     */
    private OutputStream resetError(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        target.resetError();
        OutputStream _out = reply.createReply();
        return _out;
    }
    
    /**
     * Handles the attribute read for getProperties. The declared type is Map, so mapClass is used.
     * If the target returns a Map that is not Serializable, the cast throws ClassCastException,
     * which _invoke reports as UnknownException.
     */
    private OutputStream _get_properties(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.Map result = target.getProperties();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                mapClass != null ? mapClass
                    : (mapClass = classForName("java.util.Map")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getPortalURLs(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getPortalURLs();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getVirtualPortalModels(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getVirtualPortalModels();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getSkinDescriptors(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getSkinDescriptors();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getProtectedResourceContentNode(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getProtectedResourceContentNode();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Writes a boxed Boolean value, so null is possible, with no try block.
     */
    private OutputStream isLogExceptionsToAgentLog(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Boolean result = target.isLogExceptionsToAgentLog();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                booleanClass != null ? booleanClass
                    : (booleanClass = classForName("java.lang.Boolean")));
        return _out;
    }
    
    /**
     * Handles the attribute read for getPrebuiltPortalModels, declared as Map. The same
     * Serializable cast rule applies as for _get_properties.
     */
    private OutputStream _get_prebuiltPortalModels(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.Map result = target.getPrebuiltPortalModels();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                mapClass != null ? mapClass
                    : (mapClass = classForName("java.util.Map")));
        return _out;
    }
    
    /**
     * Sends a HashMap result through the usual Exception reply shape.
     */
    private OutputStream getProtectedResources(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.HashMap result = null;
        try {
            result = target.getProtectedResources();
        }
        catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            _out.write_string(id);
            _out
                .write_value(
                    ex,
                    exceptionClass != null ? exceptionClass
                        : (exceptionClass = classForName("java.lang.Exception")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                hashMapClass != null ? hashMapClass
                    : (hashMapClass = classForName("java.util.HashMap")));
        return _out;
    }
    
    /**
     * Handles one of the two getClassInfo overloads. Java-to-IDL tells overloads apart by
     * appending the parameter types to the name, so the String version arrives as
     * getClassInfo__CORBA_WStringValue. The ClassInfo result is sent by value.
     */
    private OutputStream getClassInfo__CORBA_WStringValue(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String $arg_value_1 = (String) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")));
        ClassInfo result = target.getClassInfo($arg_value_1);
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                classInfoClass != null ? classInfoClass
                    : (classInfoClass = classForName("com.renvolin.ibm.portal.ClassInfo")));
        return _out;
    }
    
    /**
     * Cached Class for ClassInfo, resolved by name. ClassInfo must be loadable wherever this class
     * runs, or classForName throws NoClassDefFoundError.
     */
    static Class classInfoClass;
    
    /**
     * Handles the ArrayList overload, which arrives as getClassInfo__java_util_ArrayList. It reads
     * a list argument and returns a list, both marshalled with arrayListClass.
     */
    private OutputStream getClassInfo__java_util_ArrayList(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        java.util.ArrayList $arg_value_1 = (java.util.ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) in)
            .read_value(arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        java.util.ArrayList result = target.getClassInfo($arg_value_1);
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        _out
            .write_value(
                (Serializable) result,
                arrayListClass != null ? arrayListClass
                    : (arrayListClass = classForName("java.util.ArrayList")));
        return _out;
    }
    
    /**
     * Returns the shared static array itself, so callers must not modify its contents.
     */
    public String[] _ids() {
        return _type_ids;
    }
    
    // Dispatches by name length first, then by exact operation name
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
    	throws SystemException
    {
        // Everything, including the BAD_OPERATION thrown for an unknown name, runs inside this
        // try. The two catch clauses below decide what the ORB sends back.
        try {
            // The ORB must pass a CORBA_2_3 stream, because the handlers need read_value. Any
            // other stream fails this cast with ClassCastException, which is reported as
            // UnknownException.
            InputStream _in = (InputStream) in;
            // Switching on length cuts the candidates to a few before any string compare. For
            // example, "getClassInfo__CORBA_WStringValue" is 12 + 20 = 32 characters and goes to
            // case 32, while "ping" goes to case 4. A new operation must go under the case equal
            // to its exact length, or it falls through to BAD_OPERATION.
            switch (method.length()) {
            case 4:
                if (method.equals("ping")) {
                    return ping(_in, reply);
                }
                else 
                    break;
                
            case 6:
                if (method.equals("remove")) {
                    return remove(_in, reply);
                }
                else 
                    break;
                
            case 10:
                if (method.equals("resetError")) {
                    return resetError(_in, reply);
                }
                else 
                    break;
                
            // "_get_handle" and "isIdentical" are both 11 characters, so they share this case and
            // equals tells them apart.
            case 11:
                if (method.equals("_get_handle")) {
                    return _get_handle(_in, reply);
                }
                else if (method.equals("isIdentical")) {
                    return isIdentical(_in, reply);
                }
                else 
                    break;
                
            case 12:
                if (method.equals("isLogEnabled")) {
                    return isLogEnabled(_in, reply);
                }
                else if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(_in, reply);
                }
                else 
                    break;
                
            case 13:
                if (method.equals("getPortalURLs")) {
                    return getPortalURLs(_in, reply);
                }
                else if (method.equals("getURLMapping")) {
                    return getURLMapping(_in, reply);
                }
                else if (method.equals("testException")) {
                    return testException(_in, reply);
                }
                else 
                    break;
                
            // Four names share length 15. Because the names differ, the order of the equals checks
            // does not change the result.
            case 15:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(_in, reply);
                }
                else if (method.equals("_get_properties")) {
                    return _get_properties(_in, reply);
                }
                else if (method.equals("getWSRPPortlets")) {
                    return getWSRPPortlets(_in, reply);
                }
                else if (method.equals("openAnalysisLog")) {
                    return openAnalysisLog(_in, reply);
                }
                else 
                    break;
                
            case 16:
                if (method.equals("closeAnalysisLog")) {
                    return closeAnalysisLog(_in, reply);
                }
                else if (method.equals("getPageInstances")) {
                    return getPageInstances(_in, reply);
                }
                else if (method.equals("getWSRPProducers")) {
                    return getWSRPProducers(_in, reply);
                }
                else if (method.equals("hasErrorOccurred")) {
                    return hasErrorOccurred(_in, reply);
                }
                else 
                    break;
                
            case 17:
                if (method.equals("getAppDescriptors")) {
                    return getAppDescriptors(_in, reply);
                }
                else if (method.equals("_get_contentRoots")) {
                    return _get_contentRoots(_in, reply);
                }
                else if (method.equals("setPerfLogEnabled")) {
                    return setPerfLogEnabled(_in, reply);
                }
                else 
                    break;
                
            case 18:
                if (method.equals("getSkinDescriptors")) {
                    return getSkinDescriptors(_in, reply);
                }
                else if (method.equals("isSystemLogEnabled")) {
                    return isSystemLogEnabled(_in, reply);
                }
                else if (method.equals("setAgentLogEnabled")) {
                    return setAgentLogEnabled(_in, reply);
                }
                else 
                    break;
                
            case 19:
                if (method.equals("_get_exceptionsList")) {
                    return _get_exceptionsList(_in, reply);
                }
                else if (method.equals("getPortletInstances")) {
                    return getPortletInstances(_in, reply);
                }
                else if (method.equals("getThemeDescriptors")) {
                    return getThemeDescriptors(_in, reply);
                }
                else if (method.equals("setSystemLogEnabled")) {
                    return setSystemLogEnabled(_in, reply);
                }
                else 
                    break;
                
            case 21:
                if (method.equals("getComponentInstances")) {
                    return getComponentInstances(_in, reply);
                }
                else if (method.equals("getPortletDescriptors")) {
                    return getPortletDescriptors(_in, reply);
                }
                else if (method.equals("getProtectedResources")) {
                    return getProtectedResources(_in, reply);
                }
                else if (method.equals("getServletDescriptors")) {
                    return getServletDescriptors(_in, reply);
                }
                else 
                    break;
                
            case 22:
                if (method.equals("getPortalIdDescriptors")) {
                    return getPortalIdDescriptors(_in, reply);
                }
                else if (method.equals("getVirtualPortalModels")) {
                    return getVirtualPortalModels(_in, reply);
                }
                else 
                    break;
                
            case 23:
                if (method.equals("buildVirtualPortalModel")) {
                    return buildVirtualPortalModel(_in, reply);
                }
                else if (method.equals("getWebModuleDescriptors")) {
                    return getWebModuleDescriptors(_in, reply);
                }
                else 
                    break;
                
            case 25:
                if (method.equals("_get_prebuiltPortalModels")) {
                    return _get_prebuiltPortalModels(_in, reply);
                }
                else if (method.equals("isLogExceptionsToAgentLog")) {
                    return isLogExceptionsToAgentLog(_in, reply);
                }
                else 
                    break;
                
            case 26:
                if (method.equals("setLogExceptionsToAgentLog")) {
                    return setLogExceptionsToAgentLog(_in, reply);
                }
                else 
                    break;
                
            case 29:
                if (method.equals("getVirtualPortalDescriptorMap")) {
                    return getVirtualPortalDescriptorMap(_in, reply);
                }
                else 
                    break;
                
            case 31:
                if (method.equals("getProtectedResourceContentNode")) {
                    return getProtectedResourceContentNode(_in, reply);
                }
                else 
                    break;
                
            // The two getClassInfo overloads differ in length, 32 and 33, so each sits alone in
            // its case.
            case 32:
                if (method.equals("getClassInfo__CORBA_WStringValue")) {
                    return getClassInfo__CORBA_WStringValue(_in, reply);
                }
                else 
                    break;
                
            case 33:
                if (method.equals("getClassInfo__java_util_ArrayList")) {
                    return getClassInfo__java_util_ArrayList(_in, reply);
                }
                else 
                    break;
                
            case 37:
                if (method.equals("getPageInstanceToPortletDescriptorMap")) {
                    return getPageInstanceToPortletDescriptorMap(_in, reply);
                }
                else 
                    break;
                
            // Lengths that no operation uses, such as 5 or 30, come here and go straight to
            // BAD_OPERATION.
            default :
                break;
            }
            // Reached when no case matched or no name within a case matched. For example, "pong"
            // has length 4, fails equals("ping"), breaks out of the switch and ends here.
            throw new BAD_OPERATION();
        }
        catch (SystemException sex) {
            // BAD_OPERATION and any other CORBA SystemException, including ones the ORB raises
            // while marshalling, are rethrown unchanged so the client sees the standard system
            // exception.
            throw sex;
        }
        catch (Throwable ex) {
            // Any other Throwable, such as a RuntimeException from the target or a
            // NoClassDefFoundError from classForName, is wrapped in UnknownException. That wrapper
            // is itself a SystemException, so the ORB can send it back.
            throw new UnknownException(ex);
        }
    }
    
    /**
     * Keeps the orb field in step with the delegate, always after the superclass has stored the
     * new delegate.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // _orb() is read from the delegate that was just stored. With a null delegate that call
        // would fail, so the field is cleared directly instead.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }
    
    /**
     * Disconnects from the ORB and detaches the delegate. When no delegate has been set, orb is
     * null and the call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // This sets orb to null through _set_delegate, so a repeated deactivate finds it null
            // and returns.
            _set_delegate(null);
        }
    }
    
    /**
     * Reads the ORB from the delegate, not from the orb field. ObjectImpl._orb throws
     * BAD_OPERATION when no delegate is attached.
     */
    public ORB orb() {
        return _orb();
    }
    
    /**
     * Registers this servant with the given ORB. The parameter shadows the orb field, so the field
     * is not written here.
     */
    public void orb(ORB orb) {
        orb.connect((org.omg.CORBA.Object) this);
    }
    
    /**
     * Accepts only the specific wrapper class; any other Remote fails with ClassCastException. It
     * must be called before requests are dispatched.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatefulRenvolinWPSModel51EJB_ee2775d8) target;
    }
    
    /**
     * Returns the target set by setTarget, or null if setTarget has not been called.
     */
    public Remote getTarget() {
        return target;
    }
    
    /**
     * Tie asks for the CORBA object behind this servant. The servant is that object itself because
     * it extends ObjectImpl.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
