package com.renvolin.ejb.OSMetricDeployer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProcessLauncher {

	private boolean waitFlag = false;
	private boolean displayResult = false;
	private int processExitStatus = -1;
	
	public void enableWaitForCompletion() {
		waitFlag = true;
	}
	
	public void enablePrintingProcessOutput() {
		displayResult = true;
	}
	
	public void disableWaitForCompletion() {
		waitFlag = false;
	}
	
	public void disablePrintingProcessOutput() {
		displayResult = false;
	}
	
	public int getProcessExitStatus() {
		return processExitStatus;
	}
	
	private void printOutput(InputStream in) {
		try {
			String line;
			InputStreamReader inputstreamreader = new InputStreamReader(in);
			BufferedReader bufferedreader = new BufferedReader(inputstreamreader);	
			// drain the stream without printing it
			while((line = bufferedreader.readLine())!=null) {
			}
		} catch(IOException ex) {
			System.out.println("printOutput caught exception ="+ex);
		}
	}
	
	private void drainLater(final InputStream in) {
		Thread drain = new Thread("ProcessLauncher output") {
			public void run() {
				printOutput(in);
			}
		};
		drain.setDaemon(true);
		drain.start();
	}
	
	public void RunScript(String[] cmd, String[] env) {
		Runtime r = Runtime.getRuntime();
		try {
			Process p = null;
			if (env == null) {
				p = r.exec(cmd);
			}
			else {
				p = r.exec(cmd, env);
			}
			if (displayResult) {
				printOutput(p.getInputStream());
				printOutput(p.getErrorStream());
			} else {
				// a launched server writes for as long as it runs: its output is drained on threads
				// of their own, so it never stops on a full pipe and the caller goes on
				drainLater(p.getInputStream());
				drainLater(p.getErrorStream());
			}
			if (waitFlag) {
				try {
					processExitStatus = p.waitFor();
				} catch (InterruptedException e) {
					//no way of handling this
					System.out.println(e);
				}
			}
			return;
		} catch (Exception ex) {
			System.out.println(ex);
			return;
		}
	}
}
