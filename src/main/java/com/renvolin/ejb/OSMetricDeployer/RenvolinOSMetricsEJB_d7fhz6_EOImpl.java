/*
 * Exposes the remote business methods of a stateful session bean and runs every call through the
 * same container wrapper. Each method reads its own MethodDescriptor from a field of the home
 * object, then calls preInvoke to get an InvocationWrapper that holds the bean instance. While the
 * bean method runs, the bean's method state is set to 128, and the saved state is put back
 * afterwards. Any Throwable the bean throws is handed to postInvoke. A result passes back
 * unchanged; an exception escaping postInvoke is either rethrown as a declared exception or
 * wrapped in java.rmi.UnexpectedException. remove skips this flow and goes straight to the
 * superclass with its own descriptor.
 */
package com.renvolin.ejb.OSMetricDeployer;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatefulEJBObject_Activatable;

/**
 * The E/J <code>EOImpl</code> class implements the remote interface(s)
 * implemented by the enterprise bean.  The
 * implementation of each method of the remote interfaces,
 * delegates to calling 
 *  the E/J <code>preInvoke</code> method, the EJB bean method,
 *  and the E/J <code>postInvoke</code> method.  
 * 
 */

@SuppressWarnings("deprecation")
public final class RenvolinOSMetricsEJB_d7fhz6_EOImpl
	extends StatefulEJBObject_Activatable
	implements com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployer, weblogic.utils.PlatformConstants
{

	/**
	 * Returns the bean's double array. It returns null when the bean threw and postInvoke still
	 * returned normally, because iRet is preset to null before the call.
	 */
	public double[] getValues()
			throws 	java.rmi.RemoteException, 
							java.rmi.ConnectException,
							java.lang.RuntimeException
	{
		double[] iRet;
		Throwable ex = null;

		// The descriptor is read from the home on every call, so getEJBHome must return that home
		// type. Otherwise the cast fails with ClassCastException before any container work starts.
		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_getValues;

		InvocationWrapper inv;

		// The first preInvoke uses the shared DummyContextHandler, so no argument array is built
		// on the common path. Only when the container signals NeedRealContextHandlerError does the
		// second attempt pass a real EJBContextHandler with the descriptor and the call's
		// arguments, which here are none.
		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		// The bean instance comes from the wrapper that preInvoke returned, so it can only be
		// fetched once preInvoke has succeeded.
		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		// Preset so the variable is definitely assigned on the path where the bean throws and the
		// assignment below never happens.
		iRet = null;

		// The previous state is saved so the finally block can restore it. Without the restore,
		// the bean would keep state 128 after a failed call.
		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Any Throwable from the bean, Errors included, is captured rather than thrown here.
			// This lets postInvoke always run for a wrapper that preInvoke handed out.
			iRet = bean.getValues();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			// Runs whether or not the bean threw, so the state seen by the next call on this bean
			// is the one from before this call.
			bean.__WL_setMethodState(oldMethodState);
		}

		// postInvoke receives the captured Throwable, or null on success. An Exception it throws
		// is rethrown if it matches a declared type and wrapped otherwise. An Error thrown by
		// postInvoke is not caught here and propagates as it is.
		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			// The tests run in order and the first match wins. For example, a
			// java.rmi.NoSuchObjectException is a RemoteException and is rethrown unchanged by
			// this first test.
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.rmi.ConnectException)
				throw (java.rmi.ConnectException) e;
			if (e instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) e;
			// Any other checked exception ends up here. It is wrapped with a message naming the
			// bean method, a line break from EOL and the full stack trace text, and the original
			// is kept as the cause.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.getValues():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return iRet;
	} 

	/**
	 * Same flow with no arguments. Returns the bean's string, or null when the bean threw but
	 * postInvoke did not.
	 */
	public String getPathSeparator()
			throws 	java.rmi.RemoteException
	{
		String strRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_getPathSeparator;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		// Preset to null for the path where the bean call throws before assigning.
		strRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			strRet = bean.getPathSeparator();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			// Only RemoteException passes through unwrapped here. Anything else escaping
			// postInvoke, a RuntimeException included, reaches the caller as UnexpectedException.
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.getPathSeparator():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return strRet;
	} 

	/**
	 * Has no return value, so the caller learns the outcome only by whether an exception comes
	 * back from postInvoke.
	 */
	public void prepareFileForWrite(String strDestPath, long lFileSize)
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		Throwable ex = null;;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_prepareFileForWrite_Sl;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			// The primitive size is boxed in a Long so it can sit in the Object[] argument list.
			// For example, lFileSize 4096 becomes Long 4096, placed after strDestPath in parameter
			// order.
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strDestPath,
						new Long(lFileSize)}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// The bean receives the primitive long directly; only the context handler sees the
			// boxed copy.
			bean.prepareFileForWrite(strDestPath,lFileSize);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			// A RemoteException or the declared IOException escaping postInvoke is rethrown as it
			// is; anything else is wrapped in UnexpectedException.
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.prepareFileForWrite():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}
	} 

	/**
	 * Hands the FileBlock reference to the bean as given, both in the direct call and as the
	 * single element of the context handler's argument array.
	 */
	public void writeNextFileBlock(com.renvolin.ejb.OSMetricDeployer.FileBlock fb)
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		Throwable ex = null;;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_writeNextFileBlock_com_renvolin_ejb_OSMetricDeployer_FileBlock;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			// The array holds one element, the FileBlock itself, so the context handler sees the
			// same reference the bean method receives.
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						fb}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			bean.writeNextFileBlock(fb);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.writeNextFileBlock():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}
	} 

	/**
	 * Passes the path and block size through to the bean. The wrapper itself checks neither value,
	 * so a zero or negative iBlockSize reaches the bean unchanged.
	 */
	public void prepareFileForRead(String strFilePath, int iBlockSize)
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		Throwable ex = null;;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_prepareFileForRead_Si;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			// iBlockSize is boxed in an Integer only for the context handler's array; for example,
			// 8192 becomes Integer 8192 after strFilePath.
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strFilePath,
						new Integer(iBlockSize)}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			bean.prepareFileForRead(strFilePath,iBlockSize);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.prepareFileForRead():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}
	} 

	/**
	 * Takes no arguments; if a real context handler is needed, it gets an empty Object[].
	 */
	public void closeWriteFile()
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		Throwable ex = null;;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_closeWriteFile;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			bean.closeWriteFile();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			// The same unwrap-or-wrap rule as the other void methods applies, so only a
			// RemoteException or the declared IOException leaves this method unwrapped.
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.closeWriteFile():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}
	} 

	/**
	 * Returns the bean's int. It returns 0 if the bean threw and postInvoke then returned
	 * normally, because iRet is preset to 0.
	 */
	public int connectToServer(int portNum, String address)
			throws 	java.rmi.RemoteException, 
							java.rmi.ConnectException
	{
		int iRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_connectToServer_iS;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			// Arguments are stored in parameter order: the boxed port first, then the address
			// string. For example, port 7001 with a given host becomes an Integer followed by the
			// String.
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						new Integer(portNum),
						address}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		iRet = 0;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			iRet = bean.connectToServer(portNum,address);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.rmi.ConnectException)
				throw (java.rmi.ConnectException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.connectToServer():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return iRet;
	} 

	/**
	 * Returns the bean's flag. false is also what a caller gets when the bean threw but postInvoke
	 * returned normally, so false alone does not show which of the two happened.
	 */
	public boolean launchProcess()
			throws 	java.rmi.RemoteException
	{
		boolean bRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_launchProcess;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			// No arguments, so the fallback context handler is built with an empty array.
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		bRet = false;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			bRet = bean.launchProcess();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.launchProcess():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return bRet;
	} 

	/**
	 * Same flow with one String argument, passed unchanged to the bean and to the context
	 * handler's array.
	 */
	public boolean fileExists(String strFilePath)
			throws 	java.rmi.RemoteException
	{
		boolean bRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_fileExists_S;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strFilePath}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		// Preset to false, which is therefore the result on the path where the bean call throws
		// and postInvoke returns normally.
		bRet = false;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			bRet = bean.fileExists(strFilePath);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.fileExists():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return bRet;
	} 

	/**
	 * Takes four arguments. The three strings are passed as they are, and bCopyTimeStamps is boxed
	 * to Boolean for the context handler. The array order matches the parameter order.
	 */
	public void transactedOverwriteFile(String strDirPath, String strTempName, String strBackupName, boolean bCopyTimeStamps)
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		Throwable ex = null;;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_transactedOverwriteFile_SSSb;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strDirPath,
						strTempName,
						strBackupName,
						new Boolean(bCopyTimeStamps)}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// The bean receives the primitive boolean; the Boolean exists only in the fallback
			// argument array.
			bean.transactedOverwriteFile(strDirPath,strTempName,strBackupName,bCopyTimeStamps);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.transactedOverwriteFile():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}
	} 

	/**
	 * Returns the bean's flag for the given path. The preset false is what a caller sees if the
	 * bean threw and postInvoke did not.
	 */
	public boolean createDirectory(String strDirPath)
			throws 	java.rmi.RemoteException
	{
		boolean bRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_createDirectory_S;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			// One-element array holding the path as it was passed, null included.
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strDirPath}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		bRet = false;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			bRet = bean.createDirectory(strDirPath);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.createDirectory():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return bRet;
	} 

	/**
	 * Passes two strings, pathScript then strNodePath, in that order both to the bean and to the
	 * context handler.
	 */
	public boolean launchProcessNodeManager(String pathScript, String strNodePath)
			throws 	java.rmi.RemoteException
	{
		boolean bRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_launchProcessNodeManager_SS;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						pathScript,
						strNodePath}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		bRet = false;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// The boolean result is taken only from this call; a throw leaves bRet at its preset
			// false.
			bRet = bean.launchProcessNodeManager(pathScript,strNodePath);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.launchProcessNodeManager():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return bRet;
	} 

	/**
	 * Returns the Map reference the bean produced, with no conversion in between, or null after a
	 * bean failure that postInvoke let through.
	 */
	public java.util.Map getProperties()
			throws 	java.rmi.RemoteException
	{
		java.util.Map mRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_getProperties;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		mRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Assigned only if the bean call completes; otherwise mRet stays at the preset null.
			mRet = bean.getProperties();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.getProperties():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return mRet;
	} 

	/**
	 * Same flow as getProperties, but the return type is java.util.Properties. A caller must
	 * handle null on the failure path described above.
	 */
	public java.util.Properties getSystemProperties()
			throws 	java.rmi.RemoteException
	{
		java.util.Properties propRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_getSystemProperties;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		propRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Assigned only if the bean call completes; otherwise propRet stays at the preset
			// null.
			propRet = bean.getSystemProperties();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.getSystemProperties():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return propRet;
	} 

	/**
	 * Returns the bean's FileDesc for the path. A RemoteException or the declared IOException
	 * escaping postInvoke is rethrown directly, anything else is wrapped.
	 */
	public com.renvolin.ejb.OSMetricDeployer.FileDesc getFileDesc(String strFilePath)
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		com.renvolin.ejb.OSMetricDeployer.FileDesc fdRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_getFileDesc_S;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strFilePath}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		fdRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Assigned only if the bean call completes; otherwise fdRet stays at the preset null.
			fdRet = bean.getFileDesc(strFilePath);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.getFileDesc():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return fdRet;
	} 

	/**
	 * Takes no arguments and returns the bean's FileBlock in the variable fdRet. It returns null
	 * after a bean failure that postInvoke did not turn into an exception.
	 */
	public com.renvolin.ejb.OSMetricDeployer.FileBlock readNextFileBlock()
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		com.renvolin.ejb.OSMetricDeployer.FileBlock fdRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_readNextFileBlock;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		fdRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Each call is a separate preInvoke/postInvoke round, so consecutive reads each go
			// through the container on their own.
			fdRet = bean.readNextFileBlock();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.readNextFileBlock():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return fdRet;
	} 

	/**
	 * Passes the single String argument, named Request, to the bean and returns its string reply,
	 * or null on the failure path.
	 */
	public String executeDeploy(String Request)
			throws 	java.rmi.RemoteException
	{
		String strRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_executeDeploy_S;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						Request}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		strRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Assigned only if the bean call completes; otherwise strRet stays at the preset null.
			strRet = bean.executeDeploy(Request);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.executeDeploy():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return strRet;
	} 

	/**
	 * The whole String array goes into the Object[] as one element, not spread into separate
	 * arguments. For example, an array of three names yields a one-element argument list.
	 */
	public boolean startCollection(String[] astrMetricNames)
			throws 	java.rmi.RemoteException, 
							java.rmi.ConnectException
	{
		boolean bRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_startCollection_AS;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						astrMetricNames}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		bRet = false;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// The boolean result is taken only from this call; a throw leaves bRet at its preset
			// false.
			bRet = bean.startCollection(astrMetricNames);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.rmi.ConnectException)
				throw (java.rmi.ConnectException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.startCollection():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return bRet;
	} 

	/**
	 * bPreserveDir is boxed to Boolean for the context handler only; the bean gets the primitive
	 * and the directory name unchanged.
	 */
	public void deleteRecursive(String strDirectoryName, boolean bPreserveDir)
			throws 	java.rmi.RemoteException, 
							java.io.IOException
	{
		Throwable ex = null;;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_deleteRecursive_Sb;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						strDirectoryName,
						new Boolean(bPreserveDir)}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Has no return value, so a failure surfaces only as an exception out of postInvoke,
			// wrapped unless it is a RemoteException or an IOException.
			bean.deleteRecursive(strDirectoryName,bPreserveDir);

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			if (e instanceof java.io.IOException)
				throw (java.io.IOException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.deleteRecursive():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}
	} 

	/**
	 * Same flow as getPathSeparator, returning the bean's string or null on the failure path.
	 */
	public String getFileSeparator()
			throws 	java.rmi.RemoteException
	{
		String strRet;
		Throwable ex = null;

		MethodDescriptor md = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_getFileSeparator;

		InvocationWrapper inv;

		try {
			inv=super.preInvoke(md ,DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError nrch) {
			inv=super.preInvoke(md ,
				new EJBContextHandler(md,
					new Object[] {
						}));
		}

		RenvolinOSMetricsEJB_d7fhz6_Intf bean = (RenvolinOSMetricsEJB_d7fhz6_Intf) inv.getBean();

		strRet = null;

		int oldMethodState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);

			// Assigned only if the bean call completes; otherwise strRet stays at the preset null.
			strRet = bean.getFileSeparator();

		} catch (Throwable t) {
			ex = t;

		}
		finally {
			bean.__WL_setMethodState(oldMethodState);
		}

		try {
			super.postInvoke(inv,ex);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;
			throw new java.rmi.UnexpectedException("Unexpected exception in com.renvolin.ejb.OSMetricDeployer.OSMetricsDeployerBean.getFileSeparator():"
					+ EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),
				e
			);
		}

		return strRet;
	} 
	/**
	* Removes the bean.
	*/
	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
			// Unlike the business methods, there is no preInvoke, no method-state change and no
			// exception wrapping here. The remove descriptor from the home goes straight to the
			// superclass, whose declared RemoveException and RemoteException pass through.
			super.remove(((RenvolinOSMetricsEJB_d7fhz6_HomeImpl)getEJBHome()).md_eo_remove);
	}
}
