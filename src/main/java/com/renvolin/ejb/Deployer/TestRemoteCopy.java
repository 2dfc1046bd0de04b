/*
 * JUnit test that runs two copy loops at once through a deployer client, each copying the same
 * source archive to its own target path ten times and asserting that the target exists after every
 * copy. setUp initializes properties first because the log and debug file locations come from the
 * home directory it reports, and tearDown shuts everything down in reverse order. The first loop
 * runs on its own thread while the second runs on the test thread, so the two overlap.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.RotatingFileImpl;

import java.io.File;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestRemoteCopy extends TestCase {
	private static final String LOG_TAG = TestRemoteCopy.class.getName();
	
	public static final String TEST_FILE = "XXXtestRetryFileXXX";

	public TestRemoteCopy(String name) {
		super(name);
	}

	public void setUp() throws Exception {
		super.setUp();
		PropertyFile.init(false);
		String renvolinHome = PropertyFile.getHome();
		Log.init(renvolinHome, "Log", "TestRemoteCopyLog.csv");
		Debug.init(renvolinHome, "Debug", "TestRemoteCopyDebug.csv");
	}

	public void tearDown() throws Exception {
		Debug.deinit();
		Log.deinit();
		RotatingFileImpl.shutdownAll();
		PropertyFile.deinit();
		super.tearDown();
	}

	public void testRemoteCopy() throws InterruptedException {
		Thread thread1 = new CopyThread("Thread1", "c:\\tmp\\demos");
		Thread thread2 = new CopyThread("Thread2", "c:\\tmp\\demos2");
		final Throwable[] failure = new Throwable[1];
		thread1.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				failure[0] = e;
			}
		});
		thread1.start();
		Thread.sleep(4); // Short sleep to give first thread a head start
		try {
			thread2.run(); // Runs in the current thread, alongside thread1
		} finally {
			thread1.join();
		}
		if (failure[0] != null) {
			throw (Error) failure[0]; // run() catches every Exception, so only Errors escape
		}
	}

	/**
	 * Builds the suite from every test method of this class, for use by main or an external
	 * runner.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestRemoteCopy.class);
		return suite;
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
	
	/**
	 * An inner class, so each instance holds a reference to the enclosing test.
	 */
	public class CopyThread extends Thread
	{	
		String _targetFile;
		
		public CopyThread(String name, String targetFile)
		{
			super(name);
			_targetFile = targetFile;
		}
		
		/**
		 * Copies the source archive to the target file ten times, checking that the target exists after each copy
		 */
		@Override
		public void run()
		{			
		    try
		    {
		    	File targetFile = new File(_targetFile);
				File sourceFile = new File("c:\\bea\\demos");
				// Fails before any client is created when the source path does not exist.
				Assert.assertTrue(sourceFile.exists());
				DeployerClient client = null;
				client = new BEADeployerClient("t3://localhost:7001", "weblogic", "weblogic");
				try
				{
					// The finally block closes the client whether the loop finishes or a copy
					// throws.
					for(int count = 0; count < 10; ++count)
					{
					    Log.info.msg(LOG_TAG, "Start copy, count=", count);
					    client.copyRemoteArchive(sourceFile.getPath(), targetFile.getPath());
					    Assert.assertTrue(targetFile.exists());
					    Log.info.msg(LOG_TAG, "End copy, count=", count);
					}
				}
				finally
				{
					client.close();
				}
				
				
			} catch (Exception e)
			{
				// Only Exception is caught and logged; assertion failures are errors, pass
				// through, and fail the test when raised on the test thread.
				Log.recordException(e, LOG_TAG);
			}			
		}		
	}
}
