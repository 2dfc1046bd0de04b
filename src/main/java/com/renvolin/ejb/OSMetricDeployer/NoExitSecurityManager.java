/*
 * Security manager that wraps another one and forwards every check to it, except checkExit, which
 * always throws NoExitSecurityException. Once installed, System.exit therefore raises an exception
 * the caller can catch instead of ending the JVM, while all other permission decisions stay
 * exactly those of the wrapped manager. The wrapped manager and the exit message are fixed at
 * construction; a null for either keeps the default set in the field initializers.
 */
package com.renvolin.ejb.OSMetricDeployer;

import java.io.FileDescriptor;
import java.net.InetAddress;
import java.security.Permission;

public class NoExitSecurityManager extends SecurityManager {
  String noExitMsg = "System.exit() is not allowed";
  /**
   * Default delegate, used when the constructor gets null; a plain SecurityManager built here
   * applies the standard policy checks.
   */
  SecurityManager sm = new SecurityManager();

  public NoExitSecurityManager(SecurityManager sm) {
    this(sm, null);
  }

  public NoExitSecurityManager(SecurityManager sm, String noExitMsg) {

    if (noExitMsg != null)
      this.noExitMsg = noExitMsg;
    // Both overrides run after the field initializers, so a non-null argument replaces the default
    // already assigned.
    if (sm != null)
      this.sm = sm;

  }

  /**
   * Identity methods also forward, so hashCode and toString match the wrapped manager rather than
   * this wrapper.
   */
  public int hashCode() {
    return sm.hashCode();
  }

  public boolean equals(Object obj) {
    return sm.equals(obj);
  }

  public String toString() {
    return sm.toString();
  }

  public void checkPackageAccess(String pkg) {
    sm.checkPackageAccess(pkg);
  }

  public void checkMemberAccess(Class clazz, int which) {
    if (which != java.lang.reflect.Member.PUBLIC) sm.checkPermission(new RuntimePermission("accessDeclaredMembers"));
  }

  public void checkPermission(Permission perm, Object context) {
    sm.checkPermission(perm, context);
  }

  public void checkPermission(Permission perm) {
    sm.checkPermission(perm);
  }

  public void checkCreateClassLoader() {
    sm.checkCreateClassLoader();
  }

  public void checkPropertiesAccess() {
    sm.checkPropertiesAccess();
  }

  public void checkPropertyAccess(String key) {
    sm.checkPropertyAccess(key);
  }

  public ThreadGroup getThreadGroup() {
    return sm.getThreadGroup();
  }

  public void checkAccess(Thread t) {
    sm.checkAccess(t);
  }

  public void checkAccess(ThreadGroup g) {
    sm.checkAccess(g);
  }

  public void checkRead(String file, Object context) {
    sm.checkRead(file, context);
  }

  public void checkRead(FileDescriptor fd) {
    sm.checkRead(fd);
  }

  public void checkRead(String file) {
    sm.checkRead(file);
  }

  public void checkWrite(String file) {
    sm.checkWrite(file);
  }

  public void checkWrite(FileDescriptor fd) {
    sm.checkWrite(fd);
  }

  public void checkExit(int status) {
    // Thrown for every status, including 0, before any exit happens; the wrapped manager is never
    // asked.
    throw new NoExitSecurityException(noExitMsg);
  }

  public void checkExec(String cmd) {
    sm.checkExec(cmd);
  }

  public void checkLink(String lib) {
    sm.checkLink(lib);
  }

  public void checkDelete(String file) {
    sm.checkDelete(file);
  }

  public void checkSetFactory() {
    sm.checkSetFactory();
  }

  public void checkConnect(String host, int port, Object context) {
    sm.checkConnect(host, port, context);
  }

  public void checkConnect(String host, int port) {
    sm.checkConnect(host, port);
  }

  public boolean getInCheck() {
    return false;
  }

  public Object getSecurityContext() {
    return sm.getSecurityContext();
  }

  public void checkListen(int port) {
    sm.checkListen(port);
  }

  public void checkAccept(String host, int port) {
    sm.checkAccept(host, port);
  }

  public void checkMulticast(InetAddress maddr) {
    sm.checkMulticast(maddr);
  }

  public void checkMulticast(InetAddress maddr, byte ttl) {
    sm.checkMulticast(maddr, ttl);
  }

  public boolean checkTopLevelWindow(Object window) {
    try { sm.checkPermission(new java.awt.AWTPermission("showWindowWithoutWarningBanner")); } catch (SecurityException e) { return false; }
    return true;
  }

  public void checkPrintJobAccess() {
    sm.checkPrintJobAccess();
  }

  public void checkSystemClipboardAccess() {
    sm.checkPermission(new java.awt.AWTPermission("accessClipboard"));
  }

  public void checkAwtEventQueueAccess() {
    sm.checkPermission(new java.awt.AWTPermission("accessEventQueue"));
  }

  public void checkPackageDefinition(String pkg) {
    sm.checkPackageDefinition(pkg);
  }

  public void checkSecurityAccess(String target) {
    sm.checkSecurityAccess(target);
  }

  /**
   * Inner, not static, so each instance is tied to the manager that threw it; callers can catch
   * this type to tell a blocked exit from other SecurityExceptions.
   */
  public class NoExitSecurityException extends SecurityException {
    public NoExitSecurityException(String msg) {
      super(msg);
    }
  }
}
