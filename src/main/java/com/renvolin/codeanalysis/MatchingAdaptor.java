package com.renvolin.codeanalysis;

import java.io.IOException;

/**
 * Builds a method call graph of the J2EE entry and exit points found in classes: by class name, or
 * for every class under a directory or in an archive.
 */
public abstract class MatchingAdaptor {

	public abstract void doMatching(String className) throws IOException;

	public abstract void doMatchingOnPath(String fullPath) throws IOException;

	public abstract MethodCallGraph getCallGraph();

	/** Milliseconds spent matching. */
	public abstract long getProcessTime();

	/** Milliseconds spent walking call paths. */
	public abstract long getTraverseTime();

	public abstract void dispose();
}
