package com.renvolin.codeanalysis;

import com.renvolin.model.graph.Edge;

import java.util.Collections;
import java.util.List;

/**
 * An edge of the method call graph between two ClassMethods: a call (with the call points where it
 * happens, when known) or an implementation/override link.
 */
public class MethodEdge extends Edge {

	public static final String METHOD_CALL = "METHOD_CALL";
	public static final String IMPLEMENTS = "JAVA_IMPL";

	private final List _callPoints;
	private final String _type;

	public MethodEdge(Object source, Object target, List callPoints, String type) {
		super(source, target);
		_callPoints = callPoints == null ? Collections.EMPTY_LIST : callPoints;
		_type = type;
	}

	public String getType() {
		return _type;
	}

	public List getCallPoints() {
		return _callPoints;
	}

	public int getCallCount() {
		return _callPoints.size();
	}

	public String toString() {
		return getSource() + " -" + _type + "-> " + getTarget();
	}
}
