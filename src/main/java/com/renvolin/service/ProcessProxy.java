/*
 * Starts an external executable and acts as a thread that, about every seven seconds, drains the
 * process's stderr and stdout and logs each line as an error under a name made from the
 * executable's file name. The constructor starts the thread itself. The loop ends after the pass
 * in which the process is first seen to have exited, and the three stream wrappers are then
 * closed. shutdown destroys the process and waits for it, which lets the loop finish.
 */
package com.renvolin.service;

import com.renvolin.common.Constants;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class ProcessProxy extends Thread implements Constants
{
	/**
	 * Milliseconds slept between polls while the process is alive.
	 */
	private static final long POLL_WAIT_MILLIS = 7000L;
	private static final String COMP_NAME = "ProcessProxy";
	

	private final Process _proc;
	private final BufferedReader _stdout;
	private final BufferedReader _stderr;
	private final BufferedWriter _stdin;
	private final String _procName;

	public ProcessProxy(String execPath) throws IOException
	{
		// construct an intuitive procname
		StringBuffer sb = new StringBuffer();
		// For example, "/opt/bin/agent" becomes "agent.Proxy"; a path with no separator keeps its
		// whole text.
		int idx = execPath.lastIndexOf(File.separator);
		if (idx >= 0)
		{
			sb.append(execPath.substring(idx + File.separator.length()));
		}
		else
		{
			sb.append(execPath);
		}
		_procName = sb.append(".Proxy").toString();

		// Passing a single-element array runs the path as one program name without splitting it on
		// spaces.
		_proc = Runtime.getRuntime().exec(new String[] { execPath });
		_stdout = createReader(_proc.getInputStream());
		_stderr = createReader(_proc.getErrorStream());
		_stdin = createWriter(_proc.getOutputStream());
		// The thread is started only after every final field has been assigned, so run always sees
		// the streams set.
		start();
	}

	public void run()
	{
		String s;
		boolean running = true;
		while (running)
		{
			// The liveness check is made before draining, so the pass that first sees the exit
			// still reads whatever output is left.
			running = isProcessRunning(_proc);
			try
			{
				// Reading only while ready() is true keeps the loop from blocking on an idle
				// stream, so it can still notice when the process exits.
				while (_stderr.ready())
				{
					s = _stderr.readLine();
					Log.err.msg(COMP_NAME, _procName, s);
				}
				while (_stdout.ready())
				{
					s = _stdout.readLine();
					Log.err.msg(COMP_NAME, _procName, s);
				}

			}
			catch (Exception ex)
			{
				Log.recordException(ex, _procName);
			}
			// The loop exits after a final drain once the process ends or shutdown runs.
			if (running)
			{
				Util.protectedSleep(POLL_WAIT_MILLIS);
			}
		}
		try
		{
			_stderr.close();
			_stdout.close();
			_stdin.close();
		}
		catch (IOException ex)
		{
			Log.recordException(ex, _procName);
		}
	}

	public void shutdown()
	{
		if (isProcessRunning(_proc))
		{
			// try shutting down process
			try
			{
				_proc.destroy();
				// waitFor blocks until the destroyed process has ended.
				_proc.waitFor();
			}
			catch (Exception ex)
			{
				Log.recordException(ex, _procName);
			}
		}
	}

	private BufferedReader createReader(InputStream is)
	{
		// TODO - find a place to keep and set encoding
		return new BufferedReader(new InputStreamReader(is));
	}

	private BufferedWriter createWriter(OutputStream os)
	{
		// TODO - find place to keep and set encoding
		return new BufferedWriter(new OutputStreamWriter(os));
	}

	private boolean isProcessRunning(Process p)
	{
		try
		{
			// exitValue throws IllegalThreadStateException while the process is alive, and that
			// exception is the signal for running.
			p.exitValue();
			return false;
		}
		catch (IllegalThreadStateException itse)
		{
			return true;
		}
	}
}
