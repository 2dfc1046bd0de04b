/*
 * Builds a MethodCallGraph while the AspectJ BCEL weaver matches advice, by handing the weaver
 * MatcherBcelAdvice objects whose implementOn records graph data. Advice whose pointcut name maps
 * to an entry point marks the executed method as a starting vertex. Advice whose name maps to an
 * exit point adds a call edge from the enclosing method to the called one. Both then walk the
 * class hierarchy, loaded through the ClassRepository, to add IMPLEMENTS edges to matching
 * superclass or interface methods, memoized in a shared map. Time spent in implementOn adds up in
 * a counter the caller can read and reset.
 */
package com.renvolin.codeanalysis;

import com.renvolin.java.ClassRepository;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;
import org.aspectj.acsera.bridge.IMessage;
import org.aspectj.acsera.bridge.IMessageHandler;
import org.aspectj.acsera.weaver.Advice;
import org.aspectj.acsera.weaver.AjAttribute;
import org.aspectj.acsera.weaver.ICrossReferenceHandler;
import org.aspectj.acsera.weaver.Member;
import org.aspectj.acsera.weaver.ReferenceType;
import org.aspectj.acsera.weaver.ReferenceTypeDelegate;
import org.aspectj.acsera.weaver.ResolvedType;
import org.aspectj.acsera.weaver.Shadow;
import org.aspectj.acsera.weaver.UnresolvedType;
import org.aspectj.acsera.weaver.bcel.BcelAdvice;
import org.aspectj.acsera.weaver.bcel.BcelShadow;
import org.aspectj.acsera.weaver.bcel.BcelWorld;
import org.aspectj.acsera.weaver.bcel.ClassPathManager;
import org.aspectj.acsera.weaver.bcel.LazyMethodGen;
import org.aspectj.acsera.weaver.patterns.Pointcut;
import org.aspectj.acsera.weaver.patterns.ReferencePointcut;

public class MatcherBcelWorld extends BcelWorld {
	private static final String LOG_TAG = "ManagerBcelWorld";
	/**
	 * Entry-point names are stored with this prefix, so a NamedPointcut named Foo matches advice
	 * whose reference pointcut is named enterFoo.
	 */
	private static final String ENTRY_POINT_PREFIX = "enter";
	/**
	 * Exit-point names get this prefix, so a NamedPointcut named Foo matches a reference pointcut
	 * named callToFoo.
	 */
	private static final String EXIT_POINT_PREFIX = "callTo";

	public static boolean debug = PropertyFile.getBoolean(
			"ManagerBcelWorld.debug", false);

	private MethodCallGraph _graph;

	private HashMap _entryPoints;

	private HashMap _exitPoints;

	/**
	 * Maps a method to the superclass or interface method it was matched to, or to null when none
	 * was found; a stored null still counts as resolved because modelMethodInheritance tests
	 * containsKey.
	 */
	private Map _methodImpl = new HashMap();

	/**
	 * Milliseconds spent in implementOn, summed across all advice until clearProcessTime is
	 * called.
	 */
	private long _processTime = 0;

	private ClassRepository _repo;

	private StopClassRule _matchRule;

	private class MatcherBcelAdvice extends BcelAdvice {
		public static final int TYPE_ENTRY = 0;

		public static final int TYPE_EXIT = 1;

		public static final int TYPE_IGNORE = 2;

		private static final String LOG_TAG = "ManagerBcelAdvice";

		private int _type;

		private String _j2eeName;

		public MatcherBcelAdvice(AjAttribute.AdviceAttribute attribute,
				Pointcut pointcut, Member signature,
				ResolvedType concreteAspect) {
			super(attribute, pointcut, signature, concreteAspect);
			// The cast throws ClassCastException for advice whose pointcut is not a
			// ReferencePointcut; the entry map is checked first, so a name present in both maps is
			// treated as an entry point.
			String pointcutName = ((ReferencePointcut) attribute.getPointcut()).name;

			if (_entryPoints.containsKey(pointcutName)) {
				_type = TYPE_ENTRY;
				_j2eeName = (String) _entryPoints.get(pointcutName);
			} else if (_exitPoints.containsKey(pointcutName)) {
				_type = TYPE_EXIT;
				_j2eeName = (String) _exitPoints.get(pointcutName);
			} else {
				_type = TYPE_IGNORE;
			}
		}

		public void specializeOn(Shadow shadow) {
		}

		public void implementOn(Shadow baseShadow) {
			long now = System.currentTimeMillis();
			BcelShadow shadow = (BcelShadow) baseShadow;
			shadow.getIWorld().showMessage(IMessage.DEBUG,
					"adviceKind=" + getKind().toString(), getSourceLocation(),
					null);

			String shadowKind = shadow.getKind().getName();
			switch (_type) {
			case TYPE_ENTRY:
				// Entry points are accepted only on execution shadows, whose signature is the
				// method being run; any other shadow kind fails with IllegalStateException.
				if (shadowKind.equals("method-execution")) {
					ClassMethod cm = toClassMethod(shadow);
					_graph.addStartingVertex(cm);
					_graph.addType(cm.getClassName(), _j2eeName);
					this.modelMethodInheritance(cm, lookupJavaClass(
							cm.getClassName()).getSuperClass());
					
				} else
					throw new IllegalStateException(
							"Cannot handle entry point with " + shadowKind
									+ " pointcut");
				break;
			case TYPE_EXIT:
				if (shadowKind.equals("method-call")) {
					ClassMethod cm = toClassMethod(shadow);
					_graph.addType(cm.getClassName(), _j2eeName);
					// The caller is taken from the enclosing shadow's signature when there is one,
					// otherwise from the LazyMethodGen that contains the call.
					Shadow enclosingShadow = shadow.getEnclosingShadow();
					ClassMethod caller = null;
					if (enclosingShadow != null)
						caller = toClassMethod(enclosingShadow);
					else {
						LazyMethodGen enclosingMethod = shadow
								.getEnclosingMethod();
						caller = new ClassMethod(enclosingMethod.getClassName(),
								enclosingMethod.getName(), enclosingMethod
										.getSignature());
					}
					
					// Edges built here carry no call points (null), unlike edges restored from the
					// cache, which get an empty list.
					_graph.addEdge(new MethodEdge(caller, cm, null,
							MethodEdge.METHOD_CALL));
					JavaClass callerClass = lookupJavaClass(caller.getClassName());
					// lookupJavaClass returns null for classes the repository cannot load, so the
					// hierarchy walk is skipped for them.
					this.modelMethodInheritance(caller, callerClass == null ? null
							: callerClass.getSuperClass());
					JavaClass calleeClass = lookupJavaClass(cm.getClassName());
					this.modelMethodInheritance(cm, calleeClass == null ? null
							: calleeClass.getSuperClass());
				} else
					throw new IllegalStateException(
							"Cannot handle exit point with execute pointcut");
				break;
			case TYPE_IGNORE:
				break;
			}
			// Elapsed time is added for every advice type, including ignored ones.
			_processTime += System.currentTimeMillis() - now;
		}

		public ClassMethod modelMethodInheritance(ClassMethod method,
				JavaClass clazz) { //recursively find the method impl	
			// Read before the containsKey test so that a cached result, including a cached null,
			// is returned unchanged.
			ClassMethod superMethod = (ClassMethod) _methodImpl.get(method);
			if (!_methodImpl.containsKey(method)) {	
				// A missing class or a stop class ends the walk and caches null for the method.
				if (clazz != null && !_matchRule.isStopClass(clazz)) {
					// Search order is clazz's own methods, then its direct interfaces, then
					// recursion into its superclass. For example, A.run() with clazz B lacking
					// run() but implementing Runnable yields an edge A.run to Runnable.run.
					superMethod = findMatchedMethod(method, clazz);
					if (superMethod == null) {
						// Try interfaces
						String[] interfaces = clazz.getInterfaceNames();
						for (int i = 0; i < interfaces.length; i++) {
							JavaClass intf = lookupJavaClass(interfaces[i]);
							if (intf != null)
								superMethod = findMatchedMethod(method, intf);
							if (superMethod != null)
								break;
						}
					}
					if (superMethod == null) {
						// The recursive call already stores the result for this method, and the
						// put below writes the same value again.
						superMethod = modelMethodInheritance(method, clazz
								.getSuperClass());
					}
				}
				_methodImpl.put(method, superMethod);
			}	
			return superMethod;
		}

		/**
		 * Adds IMPLEMENTS edges only for the direct superclass and direct interfaces, with no
		 * recursion or caching; the matches returned are discarded.
		 */
		public void findMethodImpl(ClassMethod method) {
			JavaClass c = lookupJavaClass(method.getClassName());

			// Try super class
			JavaClass superClass = lookupJavaClass(c.getSuperclassName());
			if (superClass != null) {
				findMatchedMethod(method, superClass);
			}

			// Try interfaces
			String[] interfaces = c.getInterfaceNames();
			for (int i = 0; i < interfaces.length; i++) {
				JavaClass intf = lookupJavaClass(interfaces[i]);
				if (intf != null)
					findMatchedMethod(method, intf);
			}
		}

		public ClassMethod toClassMethod(Shadow shadow) {
			Member sig = shadow.getSignature();
			UnresolvedType type = sig.getDeclaringType();
			// Used as the class name when the signature has no declaring type.
			String name = "UnknownType";
			if (type != null)
				name = type.getName();
			return new ClassMethod(name, sig.getName(), sig
					.getSignature());
		}
		
		public ClassMethod findMatchedMethod(ClassMethod m, JavaClass superClass) {
			ClassMethod superMethod = null;
			Method[] methods = superClass.getMethods();
			// Every method is scanned, so each name-and-signature match adds its own IMPLEMENTS
			// edge, and the last match is the one returned.
			for (int i=0; i<methods.length; i++) {
				if (methods[i].getName().equals(m.getMethodName()) && 
						methods[i].getSignature().equals(m.getSignature()) ) {
					superMethod = new ClassMethod(superClass.getClassName(),
							methods[i].getName(), methods[i].getSignature());
					MethodEdge edge = new MethodEdge(m, superMethod, null, MethodEdge.IMPLEMENTS);
					_graph.addEdge(edge);
				}
			}
			return superMethod;
		}
	}

	public MatcherBcelWorld(List classPath, IMessageHandler handler,
			ICrossReferenceHandler xrefHandler, List entryPoints,
			List exitPoints, MethodCallGraph callGraph, ClassRepository repo, 
			StopClassRule matchRule) {
		super(classPath, handler, xrefHandler);
		_graph = callGraph;
		_repo = repo;
		// init runs before _matchRule is set, which is fine because init reads only the two lists.
		this.init(entryPoints, exitPoints);
		_matchRule = matchRule;
	}

	private void init(List entryPoints, List exitPoints) {
		_entryPoints = new HashMap();
		_exitPoints = new HashMap();
		for (Iterator it = entryPoints.iterator(); it.hasNext();) {
			NamedPointcut p = (NamedPointcut) it.next();
			_entryPoints.put(ENTRY_POINT_PREFIX + p.getName(), p.getJ2EEName());
		}
		for (Iterator it = exitPoints.iterator(); it.hasNext();) {
			NamedPointcut p = (NamedPointcut) it.next();
			_exitPoints.put(EXIT_POINT_PREFIX + p.getName(), p.getJ2EEName());
		}
	}

	public Advice concreteAdvice(AjAttribute.AdviceAttribute attribute, Pointcut pointcut,
			Member signature) {
		// No concrete aspect is passed, and both factory methods build the same recording advice.
		return new MatcherBcelAdvice(attribute, pointcut, signature, null);
	}

	public Advice createAdviceMunger(AjAttribute.AdviceAttribute attribute,
			Pointcut pointcut, Member signature) {
		return new MatcherBcelAdvice(attribute, pointcut, signature, null);
	}

	public MethodCallGraph getCallGraph() {
		return _graph;
	}

	public long getProcessTime() {
		return _processTime;
	}

	public JavaClass lookupJavaClass(String className) {
		try {
			// Any exception becomes null, so callers must check for null before using the class.
			return _repo.getJavaClass(className);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Never throws ClassNotFoundException; a class that cannot be found comes back as null.
	 */
	public JavaClass loadClass(String className) throws ClassNotFoundException {
		return lookupJavaClass(className);
	}

	public void clearProcessTime() {
		_processTime = 0;
	}

	protected JavaClass lookupJavaClass(ClassPathManager classPath,
			String name) {
		return lookupJavaClass(name);
	}
	
	protected ReferenceTypeDelegate resolveDelegate(ReferenceType ty) {
		// Types already marked missing get no delegate instead of being resolved through the
		// superclass.
		if(ResolvedType.isMissing(ty)) {
			return null;
		}else {
			return super.resolveDelegate(ty);
		}
		
	}
}
