/*
 * Exposes a stateful session bean to local callers by routing every business call through the EJB
 * container. Each public method borrows an EJSDeployedSupport record from the container and calls
 * preInvoke with a fixed method index to get the bean instance. It then forwards the arguments to
 * the matching RenvolinWPSModel6EjbBean method. On every path it runs postInvoke with the same index
 * and hands the record back. Failures are recorded on the record rather than rethrown, except that
 * methods declaring Exception rethrow non-runtime, non-remote exceptions after marking them as
 * checked.
 */
package com.renvolin.ejb.ibm.portal6;

import com.renvolin.ibm.portal.ClassInfo;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements RenvolinWPSModel6EjbLocal with no fields of its own; every method uses the container
 * field inherited from EJSLocalWrapper, so that field must be set before any call or each method
 * fails at its first line. Method indices run from 0 to 39, one per business method, in the order
 * the methods appear here, and no two methods share an index.
 */
public class EJSLocalStatefulAcseraWPSModel6Ejb_c7e765f2 extends EJSLocalWrapper implements RenvolinWPSModel6EjbLocal {
	/**
	 * Returns the bean's metadata for one class name, using index 0. ex is assigned only after
	 * both preInvoke and the bean call succeed, so it stays null when either fails. Whether the
	 * caller then sees null or an exception depends on how the container acts on the recorded
	 * exception in postInvoke.
	 */
	public com.renvolin.ibm.portal.ClassInfo getClassInfo(String fullName) {
		// The record is obtained before the try so the finally block can always return it through
		// putEJSDeployedSupport, even when preInvoke itself fails.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ClassInfo ex = null;

		try {
			// preInvoke does the container's pre-call work for index 0 and returns the bean
			// instance to call. The cast assumes that instance is an RenvolinWPSModel6EjbBean; a
			// ClassCastException would be caught by the Throwable clause and recorded like any
			// other failure.
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(this,
					0, s);
			ex = local.getClassInfo((java.lang.String) fullName);
		} catch (java.rmi.RemoteException rmi) {
			// A RemoteException here can only come from preInvoke, since this local method
			// declares no checked exceptions; it is recorded as an unchecked local exception
			// instead of being thrown.
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			// Every other failure, including Errors and runtime exceptions from the bean, is
			// recorded on the record instead of leaving this frame directly.
			s.setUncheckedLocalException(t);
		} finally {
			try {
				// postInvoke runs whether the call succeeded or not, with the same index as
				// preInvoke. That lets the container finish the invocation it opened and see any
				// exception recorded above. A mismatched index would pair the wrong method's
				// bookkeeping.
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException rmie) {
				// A RemoteException from postInvoke itself is recorded on the same record rather
				// than thrown.
				s.setUncheckedLocalException(rmie);
			} finally {
				// Putting the record back in an inner finally guarantees it returns to the
				// container even if postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}

		// Still null here if preInvoke or the bean call did not complete.
		return ex;
	}

	/**
	 * Index 1. Returns the bean's boxed Boolean unchanged, so callers must allow for null as well
	 * as TRUE and FALSE. Null can come from the bean itself or from a failed call that left ex
	 * unassigned.
	 */
	public java.lang.Boolean hasErrorOccurred() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Boolean ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 1, s);
			ex = local.hasErrorOccurred();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 2. Same shape as hasErrorOccurred: a no-argument Boolean query forwarded to the bean,
	 * with all failures recorded as unchecked.
	 */
	public java.lang.Boolean isLogEnabled() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Boolean ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 2, s);
			ex = local.isLogEnabled();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 3. A no-argument Boolean query on the bean's exception-logging setting, handled
	 * exactly like the other Boolean queries.
	 */
	public java.lang.Boolean isLogExceptionsToAgentLog() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Boolean ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 3, s);
			ex = local.isLogExceptionsToAgentLog();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 4. Boolean query forwarded to isSystemLogEnabled; paired with setSystemLogEnabled at
	 * index 38 on the same stateful instance.
	 */
	public java.lang.Boolean isSystemLogEnabled() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Boolean ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 4, s);
			ex = local.isSystemLogEnabled();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 5. Passes strPing to the bean and returns its reply. This runs the whole container
	 * path, preInvoke, bean call and postInvoke, with one string argument and no checked
	 * exceptions.
	 */
	public String ping(String strPing) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		String ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 5, s);
			// The cast to String does not change the value; a null strPing is passed through as
			// null.
			ex = local.ping((java.lang.String) strPing);
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 5, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Overload of getClassInfo that takes a list of names. It has its own index 6, distinct from
	 * the single-name form at index 0, so the container sees the two as separate methods. The list
	 * goes to the bean as is, and the bean's list comes back without being wrapped here.
	 */
	public ArrayList getClassInfo(ArrayList classNames) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 6, s);
			ex = local
					.getClassInfo((java.util.ArrayList) classNames);
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 6, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 7. No arguments and no checked exceptions; returns the bean's list of content roots,
	 * or null if the call failed.
	 */
	public ArrayList getContentRoots() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 7, s);
			ex = local.getContentRoots();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 7, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 8. Returns the bean's exception list, with the same handling as getContentRoots.
	 */
	public ArrayList getExceptionsList() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 8, s);
			ex = local.getExceptionsList();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 8, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 9. First of the methods that declare Exception. These use a longer catch chain so that
	 * checked exceptions from the bean reach the caller while runtime and remote failures are only
	 * recorded.
	 */
	public ArrayList getPageInstanceToPortletDescriptorMap() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 9, s);
			ex = local.getPageInstanceToPortletDescriptorMap();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			// Only exceptions that are neither runtime nor remote get here. They are marked as
			// checked on the record and rethrown. The finally block still runs postInvoke and
			// returns the record before the exception leaves the method.
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 9, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		// Reached only when no checked exception was rethrown above.
		return ex;
	}

	/**
	 * Index 10. Same checked-exception chain as getPageInstanceToPortletDescriptorMap; returns the
	 * bean's list of portal id descriptors.
	 */
	public ArrayList getPortalIdDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 10, s);
			ex = local.getPortalIdDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			// Rethrowing the same object keeps the bean's original exception type and stack trace
			// for the caller.
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 11. Returns the bean's list of portlet instances; checked exceptions are recorded then
	 * rethrown, everything else only recorded.
	 */
	public ArrayList getPortletInstances() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		ArrayList ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 11, s);
			ex = local.getPortletInstances();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 11, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 12. First of a run of HashMap getters, indices 12 to 28, that all share the
	 * checked-exception chain and differ only in index and bean method.
	 */
	public HashMap getAppDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 12, s);
			ex = local.getAppDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			// Marking the exception as checked before rethrowing lets postInvoke tell it apart
			// from the unchecked failures recorded in the other clauses.
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 12, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 13. Returns the bean's map of component instances.
	 */
	public HashMap getComponentInstances() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 13, s);
			ex = local.getComponentInstances();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 13, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 14. Returns the bean's definitions map.
	 */
	public HashMap getDefinitions() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 14, s);
			ex = local.getDefinitions();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 14, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 15. Returns the bean's map of page instances.
	 */
	public HashMap getPageInstances() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 15, s);
			ex = local.getPageInstances();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 15, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 16. Returns the bean's map of portal URLs.
	 */
	public HashMap getPortalURLs() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 16, s);
			ex = local.getPortalURLs();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 16, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 17. Returns the bean's portlet descriptor map.
	 */
	public HashMap getPortletDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 17, s);
			ex = local.getPortletDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 17, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 18. Returns the bean's map from getProtectedResourceContentNode.
	 */
	public HashMap getProtectedResourceContentNode() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 18, s);
			ex = local.getProtectedResourceContentNode();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 18, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 19. Returns the bean's protected resources map.
	 */
	public HashMap getProtectedResources() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 19, s);
			ex = local.getProtectedResources();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 19, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 20. Returns the bean's servlet descriptor map.
	 */
	public HashMap getServletDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 20, s);
			ex = local.getServletDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 20, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 21. Returns the bean's skin descriptor map.
	 */
	public HashMap getSkinDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 21, s);
			ex = local.getSkinDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 21, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 22. Returns the bean's theme descriptor map.
	 */
	public HashMap getThemeDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 22, s);
			ex = local.getThemeDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 22, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 23. Returns the bean's URL mapping.
	 */
	public HashMap getURLMapping() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 23, s);
			ex = local.getURLMapping();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 23, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 24. Returns the bean's virtual portal descriptor map.
	 */
	public HashMap getVirtualPortalDescriptorMap() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 24, s);
			ex = local.getVirtualPortalDescriptorMap();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 24, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 25. Returns the bean's virtual portal models map.
	 */
	public HashMap getVirtualPortalModels() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 25, s);
			ex = local.getVirtualPortalModels();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 25, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 26. Returns the bean's WSRP portlets map.
	 */
	public HashMap getWSRPPortlets() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 26, s);
			ex = local.getWSRPPortlets();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 26, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 27. Returns the bean's WSRP producers map.
	 */
	public HashMap getWSRPProducers() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 27, s);
			ex = local.getWSRPProducers();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 27, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 28, the last of the HashMap getters. Same checked-exception chain; any map the bean
	 * returns is passed straight through.
	 */
	public HashMap getWebModuleDescriptors() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 28, s);
			ex = local.getWebModuleDescriptors();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex1) {
			s.setCheckedException(ex1);
			throw ex1;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 28, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 29. Declares no checked exceptions, so like the first group any failure is only
	 * recorded as unchecked. The result is typed as java.util.Map rather than HashMap.
	 */
	public java.util.Map getPrebuiltPortalModels() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.Map ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 29, s);
			ex = local.getPrebuiltPortalModels();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 29, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 30. Returns the bean's properties map with the same unchecked-only handling as
	 * getPrebuiltPortalModels.
	 */
	public java.util.Map getProperties() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.Map ex = null;

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 30, s);
			ex = local.getProperties();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 30, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return ex;
	}

	/**
	 * Index 31. It is void, so there is no result variable, but exception handling matches the
	 * Exception-declaring getters: checked exceptions from the bean are recorded, rethrown, and
	 * still followed by postInvoke and the record's return.
	 */
	public void buildVirtualPortalModel() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 31, s);
			local.buildVirtualPortalModel();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 31, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 32. Void and declares no exceptions, so any failure while closing is recorded on the
	 * record and not rethrown from this frame.
	 */
	public void closeAnalysisLog() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 32, s);
			local.closeAnalysisLog();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 32, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Index 33. Unlike closeAnalysisLog, this declares Exception, so a checked failure while
	 * opening reaches the caller after postInvoke runs.
	 */
	public void openAnalysisLog() throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 33, s);
			local.openAnalysisLog();
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 33, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 34. Void, no checked exceptions; the bean call's effect is the only outcome, and
	 * failures are recorded only.
	 */
	public void resetError() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 34, s);
			local.resetError();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 34, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 35. Passes toEnabled to the bean unchanged, including null. Checked exceptions from
	 * the bean are rethrown; runtime and remote ones are recorded as unchecked.
	 */
	public void setAgentLogEnabled(java.lang.Boolean toEnabled) throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 35, s);
			local.setAgentLogEnabled(toEnabled);
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 35, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 36. Setter paired with isLogExceptionsToAgentLog at index 3. Because the bean is
	 * stateful, later calls on this wrapper read back the value set here. Checked failures are
	 * rethrown.
	 */
	public void setLogExceptionsToAgentLog(java.lang.Boolean toEnabled)
			throws Exception {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 36, s);
			local.setLogExceptionsToAgentLog(toEnabled);
		} catch (RuntimeException re) {
			s.setUncheckedLocalException(re);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedLocalException(rex);
		} catch (Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 36, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 37. This setter declares no exceptions, so every failure, whatever its type, is
	 * recorded as unchecked rather than rethrown.
	 */
	public void setPerfLogEnabled(java.lang.Boolean toEnabled) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 37, s);
			local.setPerfLogEnabled(toEnabled);
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 37, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 38. Setter paired with isSystemLogEnabled at index 4; handled like setPerfLogEnabled,
	 * with failures recorded only.
	 */
	public void setSystemLogEnabled(java.lang.Boolean toEnabled) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 38, s);
			local.setSystemLogEnabled(toEnabled);
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 38, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 39, the highest index. Void with no declared exceptions, so whatever the bean throws
	 * is caught by the Throwable clause and recorded on the record instead of leaving this frame.
	 */
	public void testException() {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			RenvolinWPSModel6EjbBean local = (RenvolinWPSModel6EjbBean) container.preInvoke(
					this, 39, s);
			local.testException();
		} catch (java.rmi.RemoteException rmi) {
			s.setUncheckedLocalException(rmi);
		} catch (Throwable t) {
			s.setUncheckedLocalException(t);
		} finally {
			try {
				container.postInvoke(this, 39, s);
			} catch (java.rmi.RemoteException rmie) {
				s.setUncheckedLocalException(rmie);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
