/*
 * Saves and restores a MethodCallGraph as XML through JAXB classes bound to the
 * com.renvolin.xmlbinding.xsd package. saveCache writes only the graph's new edges as method
 * calls, plus any new vertex not in one of those edges as a standalone method, tagging each method
 * with its class's recorded type. loadCache reads such a file into a given graph and restores the
 * edges, types and standalone vertices. Because it goes through addEdge and addVertex, everything
 * it loads also counts as new until clearNewEdgesAndVertices is called. One JAXBContext,
 * marshaller and unmarshaller are built in the constructor and reused.
 */
package com.renvolin.codeanalysis;

import com.renvolin.util.ClassMethod;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.CallGraph;
import com.renvolin.xmlbinding.xsd.Method;
import com.renvolin.xmlbinding.xsd.MethodCall;
import com.renvolin.xmlbinding.xsd.ObjectFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.stream.StreamSource;

/**
 * The inherited newInstance creates the JAXB element objects that saveCache and toMethod fill in.
 */
public class MethodCallGraphCache extends ObjectFactory {

	private final JAXBContext _context;

	private final Marshaller _marshaller;

	private final Unmarshaller _unmarshaller;

	private static final String LOG_TAG = "MethodCallGraphFactory";

	public MethodCallGraphCache() {
		// Any setup failure is logged and rethrown unchecked, so no half-built cache object can
		// exist.
		try {
			_context = JAXBContext
					.newInstance("com.renvolin.xmlbinding.xsd");
			_marshaller = _context.createMarshaller();
			_marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			// Indent with two spaces (JAXB RI specific property)
			_marshaller.setProperty("com.sun.xml.bind.indentString", "  ");
			_unmarshaller = _context.createUnmarshaller();
		} catch (Exception e) {
			Log.err.recordException(e, LOG_TAG);
			throw new RuntimeException(e);
		}
	}
	
	public void hasCache(String filename){
		
	}
	
	/**
	 * Cache the call graph to the cache file
	 * 
	 * @param callGraph
	 *            The call graph which needs to be cached
	 * @exception IOException
	 *                Exception thrown when the file cannot be created
	 * @exception JAXBException
	 *                Exception thrown when the call graph cannot be marshalled
	 */
	public void saveCache(MethodCallGraph callGraph, String cacheFile) 
			throws IOException, JAXBException {

		CallGraph cg = (CallGraph) newInstance(CallGraph.class);

		// Holds every method that appears in a written edge, so the vertex loop below does not
		// write it a second time as a standalone method.
		HashSet written = new HashSet();
		for (Iterator it = callGraph.getNewEdges().iterator(); it.hasNext();) {
			MethodEdge edge = (MethodEdge) it.next();
			ClassMethod sourceCM = (ClassMethod) edge.getSource();
			ClassMethod destCM = (ClassMethod) edge.getTarget();
			written.add(sourceCM);
			written.add(destCM);

			// Source
			Method source = toMethod(callGraph, sourceCM);
			// Destination
			Method dest = toMethod(callGraph, destCM);

			MethodCall call = (MethodCall) newInstance(MethodCall.class);
			call.setSource(source);
			call.setDest(dest);
			// The edge type, such as METHOD_CALL or IMPLEMENTS, is kept so that loadCache can
			// rebuild the same kind of edge.
			call.setType(edge.getType());
			cg.getMethodCall().add(call);
		}

		for (Iterator it = callGraph.getNewVertices().iterator(); it.hasNext();) {
			ClassMethod cm = (ClassMethod) it.next();
			if (!written.contains(cm))
				cg.getMethods().add(toMethod(callGraph, cm));
		}

		// Any existing file at this path is overwritten; if there are no new edges or vertices,
		// the file still gets an empty call graph.
		FileOutputStream fout = new FileOutputStream(cacheFile);
		try {
			_marshaller.marshal(cg, fout);
		} finally {
			fout.close();
		}
	}

	/**
	 * Restore the call graph from the cache file
	 * 
	 * @param graph
	 *            The original call graph. 
	 * @return The call graph after the cache is loaded
	 * @exception JAXBException
	 *                Thrown when the XML call graph is invalid.
	 */
	public MethodCallGraph loadCache(MethodCallGraph graph, String cacheFile) 
			throws JAXBException {
		// Parse without DTDs or external entities
		XMLInputFactory xif = XMLInputFactory.newInstance();
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		CallGraph cg;
		try {
			// The stream reader comes from the factory configured above, so its DTD and entity
			// settings apply to the cache file.
			cg = (CallGraph) _unmarshaller.unmarshal(xif
					.createXMLStreamReader(new StreamSource(new File(cacheFile))));
		} catch (XMLStreamException e) {
			// Stream errors are wrapped so that callers handle a single JAXBException type.
			throw new JAXBException(e);
		}
		
		for (Iterator it = cg.getMethodCall().iterator(); it.hasNext();) {
			MethodCall edge = (MethodCall) it.next();
			Method source = edge.getSource();
			Method dest = edge.getDest();
			// toMethod writes no signature, so reloaded methods are built with an empty signature.
			ClassMethod sourceCM = new ClassMethod(source.getClassName(),
					source.getMethodName(), "");
			// The pointcut attribute holds the class type recorded by addType and is restored only
			// when it was written.
			if( source.getPointcut() != null)
				graph.addType(source.getClassName(), source.getPointcut());
			ClassMethod destCM = new ClassMethod(dest.getClassName(),
					dest.getMethodName(), "");
			if (dest.getPointcut() != null)
				graph.addType(dest.getClassName(), dest.getPointcut());

			// Call points are not cached
			MethodEdge methodEdge = new MethodEdge(sourceCM, destCM,
					Collections.EMPTY_LIST, edge.getType());
			// addEdge also adds either endpoint as a vertex if it is missing.
			graph.addEdge(methodEdge);
		}
		
		// Restores vertices that were saved without any edge.
		for (Iterator it = cg.getMethods().iterator(); it.hasNext();) {
			Method m = (Method) it.next();
			ClassMethod cm = new ClassMethod(m.getClassName(), m.getMethodName(), "");
			graph.addVertex(cm);
		}
		
		return graph;
	}

	public Method toMethod(MethodCallGraph graph, ClassMethod method) 
			throws JAXBException {
		Method m = (Method) newInstance(Method.class);
		m.setClassName(method.getClassName());
		m.setMethodName(method.getMethodName());
		// The type is looked up by class name, so every method of a class carries the same
		// pointcut value, and the attribute is omitted when the class has no recorded type.
		String type = (String) graph.getClassTypes().get(method.getClassName());
		if (type != null)
			m.setPointcut(type);
		return m;
	}
}
