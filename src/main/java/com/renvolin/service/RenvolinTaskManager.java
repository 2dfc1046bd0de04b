/*
 * Runs each added task on its own thread, which sleeps for the task's frequency and then executes
 * it, over and over until shutdown. The singleton keeps every thread it starts, so shutdown can
 * stop all of them.
 */
package com.renvolin.service;

import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RenvolinTaskManager
{
	private static final String LOG_TAG = "RenvolinTaskManager";

	private static RenvolinTaskManager _instance;
	private List _threadList = new ArrayList();
	
	private RenvolinTaskManager()
	{
	}
	
	public static synchronized RenvolinTaskManager getInstance()
	{
		if (_instance == null)
		{
			_instance = new RenvolinTaskManager();
			_instance.init();
		}
		return _instance;
	}
	
	private void init()
	{

	}
	
	public synchronized void addTask(RenvolinTask task)
	{
		TaskThread thread = new TaskThread(task);
		// Threads are only ever added to this list, never removed, so shutdown also visits threads
		// that have already ended.
		_threadList.add(thread);
		thread.start();
	}
	
	public synchronized void shutdown()
	{
		Iterator iter = _threadList.iterator();
		while (iter.hasNext())
		{
			TaskThread thread = (TaskThread)iter.next();
			thread.shutdown();
		}
	}

	private static class TaskThread extends Thread
	{
		private RenvolinTask _task;
		boolean _stop = false;
		
		public TaskThread(RenvolinTask task)
		{
			_task = task;
		}
		
		public void shutdown() 
		{
			// The flag alone ends the loop only after the current sleep and execute pass.
			_stop = true; 
			
			// Very important, interrupt the task when it is sleeping
			// otherwise the waking up may take a while
			interrupt();
		}
		
		public void run()
		{
			long interval = _task.getFrequency();

			while (!_stop)
			{
				try
				{
					// Each pass sleeps before running, so a task first executes one full interval
					// after it is added. An interval of zero runs it back to back.
					Thread.sleep(interval);
				}
				catch (InterruptedException e)
				{
					// An interrupt during the sleep ends the thread at once, without running the
					// task again.
					break;
				}
				
				try
				{
					_task.execute();
				}
				catch (Exception ex)
				{
					// Failures are logged and the loop goes on, so one failing run does not stop
					// later runs.
					Log.err.recordException(ex, RenvolinTaskManager.LOG_TAG);
				}
			}
		}
	}
}
