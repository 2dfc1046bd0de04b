/*
 * A security manager that refuses every request to end the JVM and hands all other checks to a
 * delegate security manager. The constructors choose the delegate and the refusal message, and
 * fall back to a fresh default SecurityManager and a fixed text when given null. checkExit throws
 * the nested NoExitSecurityException, so a caller can catch a blocked exit on its own, apart from
 * other SecurityException failures. The identity methods report the delegate's values rather than
 * this wrapper's.
 */
package com.renvolin.ejb.Deployer;

import java.io.FileDescriptor;
import java.net.InetAddress;
import java.security.Permission;

/**
 * Once installed with System.setSecurityManager, System.exit and Runtime.exit fail with
 * NoExitSecurityException, because Runtime.exit consults checkExit before halting. Every other
 * overridden check gives the same verdict the delegate would.
 */
public class NoExitSecurityManager extends SecurityManager {
  /**
   * Class that makes up the <code>SecurityException</code> thrown by the
   * <code>checkExit()</code> method.
   */

  public class NoExitSecurityException extends SecurityException {
    /**
     * The NoExitSecurityException constructor takes the message from the parent
     * NoExitSecurityManager.
     * @param msg String containing supplemental message from security manager that
     * initiated the Exception
     */
    public NoExitSecurityException(String msg) {
       // The text goes unchanged to SecurityException, so getMessage on a refused exit returns the
       // manager's noExitMsg.
       super(msg);
    }
  }

  /** Message of the exception thrown when exit is requested. */
  String noExitMsg = "System.exit() is not allowed";
  /** Security manager to which checks are forwarded. */
  SecurityManager sm = new SecurityManager();

  /**
   * Constructor that gets the delegate security manager.
   * @param delegate SecurityManager to which security checks are delegated
   */
  public NoExitSecurityManager(SecurityManager delegate) {
    // Passing null as the message keeps the default text held in noExitMsg.
    this(delegate, null);
  }

  /**
   * Constructor that gets the delegate security manager.
   * @param delegate SecurityManager to which security checks are delegated.
   * If <code>delegate</code> is null, creates a default delegate.
   * @param msg String containing message to print upon security exception
   * If <code>msg</code> is null, creates a default message.
   */
  public NoExitSecurityManager(SecurityManager delegate, String msg) {
    // Field initialisers run before this body, so the default message and default delegate already
    // exist here, and only non-null arguments replace them.
    super();
    if (msg != null) {
      this.noExitMsg = msg;
    }
    // A null delegate keeps the SecurityManager created at field initialisation, so sm is never
    // null after construction.
    if (delegate != null) {
      this.sm = delegate;
    }
  }

  /**
   * hashCode, equals and toString all answer for the delegate: an instance equals whatever the
   * delegate's equals accepts and hashes like the delegate.
   */
  public int hashCode() {
    return this.sm.hashCode();
  }

  public boolean equals(Object anObject) {
    return this.sm.equals(anObject);
  }

  public String toString() {
    return this.sm.toString();
  }

  public void checkPackageAccess(String pkg) {
    this.sm.checkPackageAccess(pkg);
  }

  public void checkMemberAccess(Class clazz, int which) {
    if (which != java.lang.reflect.Member.PUBLIC) this.sm.checkPermission(new RuntimePermission("accessDeclaredMembers"));
  }

  /**
   * Both checkPermission forms forward unchanged, so the delegate's policy decides every
   * permission, exit excepted.
   */
  public void checkPermission(Permission perm, Object context) {
    this.sm.checkPermission(perm, context);
  }

  public void checkPermission(Permission perm) {
    this.sm.checkPermission(perm);
  }

  public void checkCreateClassLoader() {
    this.sm.checkCreateClassLoader();
  }

  public void checkPropertiesAccess() {
    this.sm.checkPropertiesAccess();
  }

  public void checkPropertyAccess(String key) {
    this.sm.checkPropertyAccess(key);
  }

  /**
   * Threads created without an explicit group are placed in the group this returns, which is the
   * delegate's choice.
   */
  public ThreadGroup getThreadGroup() {
    return this.sm.getThreadGroup();
  }

  public void checkAccess(Thread thread) {
    this.sm.checkAccess(thread);
  }

  public void checkAccess(ThreadGroup threadGroup) {
    this.sm.checkAccess(threadGroup);
  }

  public void checkRead(String file, Object context) {
    this.sm.checkRead(file, context);
  }

  public void checkRead(FileDescriptor fd) {
    this.sm.checkRead(fd);
  }

  public void checkRead(String file) {
    this.sm.checkRead(file);
  }

    public void checkWrite(String file) {
    this.sm.checkWrite(file);
  }

  public void checkWrite(FileDescriptor fd) {
    this.sm.checkWrite(fd);
  }

  /**
   * Always throws a <code>NoExitSecurityException</code>.
   * @param status unused
   */
  public void checkExit(int status) {
    // The status is never looked at, so every exit code, 0 included, is refused, and the exit does
    // not take place.
    throw new NoExitSecurityException(this.noExitMsg);
  }

  public void checkExec(String cmd) {
    this.sm.checkExec(cmd);
  }

  public void checkLink(String library) {
    this.sm.checkLink(library);
  }

  public void checkDelete(String file) {
    this.sm.checkDelete(file);
  }

  public void checkSetFactory() {
    this.sm.checkSetFactory();
  }

  public void checkConnect(String host, int port, Object context) {
    this.sm.checkConnect(host, port, context);
  }

  public void checkConnect(String host, int port) {
    this.sm.checkConnect(host, port);
  }

  public boolean getInCheck() {
    return false;
  }

  public Object getSecurityContext() {
    return this.sm.getSecurityContext();
  }

  public void checkListen(int port) {
    this.sm.checkListen(port);
  }

  public void checkAccept(String host, int port) {
    this.sm.checkAccept(host, port);
  }

  public void checkMulticast(InetAddress maddr) {
    this.sm.checkMulticast(maddr);
  }

  public void checkMulticast(InetAddress maddr, byte ttl) {
    this.sm.checkMulticast(maddr, ttl);
  }

  /**
   * The delegate's boolean answer is returned as is.
   */
  public boolean checkTopLevelWindow(Object window) {
    try { this.sm.checkPermission(new java.awt.AWTPermission("showWindowWithoutWarningBanner")); } catch (SecurityException e) { return false; }
    return true;
  }

  public void checkPrintJobAccess() {
    this.sm.checkPrintJobAccess();
  }

  public void checkSystemClipboardAccess() {
    this.sm.checkPermission(new java.awt.AWTPermission("accessClipboard"));
  }

  public void checkAwtEventQueueAccess() {
    this.sm.checkPermission(new java.awt.AWTPermission("accessEventQueue"));
  }

  public void checkPackageDefinition(String pkg) {
    this.sm.checkPackageDefinition(pkg);
  }

  public void checkSecurityAccess(String target) {
    this.sm.checkSecurityAccess(target);
  }

}
