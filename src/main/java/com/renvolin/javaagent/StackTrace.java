/*
 * Exception type that also offers static helpers to read another thread's current stack frames as
 * strings and the name of its state.
 */
package com.renvolin.javaagent;

import java.util.ArrayList;
import java.util.List;

public class StackTrace extends Exception {
	
	public static List getStackTrace(Thread t){
		final StackTraceElement []st =  t.getStackTrace();
		if (st == null) {
			return null;
		}
		List stackList = new ArrayList(st.length);
		for (int k = 0; k < st.length; k++) {
		    stackList.add(st[k].toString());
		}
		return stackList;
	}
	
	public static String getThreadState(Thread t){
        return t.getState().toString();
	}
	
	StackTrace(String Message){
		super(Message);    }
}
