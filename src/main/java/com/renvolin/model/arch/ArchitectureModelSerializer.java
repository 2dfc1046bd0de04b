/*
 * Converts a J2EEDependencyGraph into the JAXB-bound DependencyGraph tree and writes it as
 * indented XML. storeDependencyGraph walks the sorted edges and then the sorted vertices. It hands
 * each metric map to toEdgeAttr and each vertex to toVertex, then marshals the tree with the
 * marshaller built once in the constructor. Binding classes are looked up lazily by name through
 * classForName and cached in static fields shared by all instances.
 */
package com.renvolin.model.arch;

import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.graph.GeographicKeyFilter;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.DependencyGraph;
import com.renvolin.xmlbinding.xsd.Edge;
import com.renvolin.xmlbinding.xsd.EdgeAttribute;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.Vertex;
import com.renvolin.xmlbinding.xsd.VertexAttr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class ArchitectureModelSerializer extends ObjectFactory {

	private static final String LOG_TAG = "ArchitectureModelSerialize";

	private Marshaller _marshaller;
	private Unmarshaller _unmarshaller;
	private JAXBContext _context;

  /**
   * Builds one context for the binding package and one marshaller/unmarshaller pair, reused by
   * every later call; any failure is only logged, and the fields stay null.
   */
  public ArchitectureModelSerializer() {
  	try {
			_context = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd");
			_marshaller = _context.createMarshaller();
			_marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// This property belongs to the JAXB reference implementation and sets the indent to
			// two spaces.
			_marshaller.setProperty("com.sun.xml.bind.indentString","  ");
			_unmarshaller = _context.createUnmarshaller();
		} catch (Exception e) {
			Log.err.recordException(e, LOG_TAG);
		}
  }

  protected void storeDependencyGraph(J2EEDependencyGraph depGraph, String file) throws JAXBException, IOException {
  	GeographicKeyFilter filter = new GeographicKeyFilter();
		// Copying into a TreeSet sorts the edges by their natural ordering, so the XML comes out
		// in a stable order; the edges must be mutually comparable or the copy throws
		// ClassCastException.
		Set allEdges = new TreeSet(depGraph.edgeSet());
		Iterator edgeIt = allEdges.iterator();
		// The class is resolved on first use and kept in the static field, so later calls skip the
		// lookup.
		DependencyGraph graph = (DependencyGraph)newInstance(dependencyGraphClass != null ? dependencyGraphClass : (dependencyGraphClass = classForName("com.renvolin.xmlbinding.xsd.DependencyGraph")));
		while( edgeIt.hasNext()) {
			J2EEDependencyEdge edge = (J2EEDependencyEdge)edgeIt.next();
			Edge e = (Edge)newInstance(edgeClass != null ? edgeClass : (edgeClass = classForName("com.renvolin.xmlbinding.xsd.Edge")));
			e.setSource(((J2EEDependencyVertex)edge.getSource()).getName());
			e.setDest(((J2EEDependencyVertex)edge.getTarget()).getName() );
			e.setType(edge.getType());
			e.setEdgeSource(edge.getJ2EEEdgeType());
			// Each metric is a map of string pairs and becomes one attribute group on the edge;
			// for example, two metric maps give two EdgeAttribute children.
			Set metrics = edge.getMetrics();
			Iterator metricIt = metrics.iterator();
			while( metricIt.hasNext()) {
				Map metric = (Map)metricIt.next();
				EdgeAttribute edgeAttr = toEdgeAttr(metric);
				e.getAttribute().add(edgeAttr);
			}
			graph.getEdge().add(e);
		}
		Set edges = new TreeSet(depGraph.vertexSet());
		Iterator vertexIt = edges.iterator();
		while( vertexIt.hasNext()) {
			J2EEDependencyVertex depVertex = (J2EEDependencyVertex)vertexIt.next();
			
			// Only the keys the filter returns are written as vertex attributes.
			Map idMap = filter.filterNonModelKeys(depVertex.getIDMap());

			Vertex v = toVertex( depVertex.getName() , depVertex.getParentName(), idMap );
			// The vertex is matched by equals against the graph's start-vertex set, and the flag
			// is set only on a match.
			if( depGraph.getStartVertices().contains(depVertex)) {
				v.setStartingPoint(true);
			}
			graph.getVertex().add(v);
		}
		File f = new File(file);
		// Creates any missing parent directories so the output stream can open the file.
		f.getParentFile().mkdirs();
		FileOutputStream fout = new FileOutputStream(f);
		try {
			_marshaller.marshal(graph, fout);
			fout.flush();
		} finally {
			fout.close();
		}
	}


	/**
	 * Turns one metric map into an EdgeAttribute holding one key/value VertexAttr per entry; keys
	 * and values must be Strings or the casts throw ClassCastException. An empty map yields an
	 * attribute group with no entries.
	 */
	private EdgeAttribute toEdgeAttr(Map metric) throws JAXBException {
		EdgeAttribute attrs = (EdgeAttribute)newInstance(edgeAttributeClass != null ? edgeAttributeClass : (edgeAttributeClass = classForName("com.renvolin.xmlbinding.xsd.EdgeAttribute")));
		Iterator it = metric.entrySet().iterator(); 
		while( it.hasNext() ){
			Map.Entry entry = (Map.Entry)it.next();
			VertexAttr attr = (VertexAttr)newInstance(vertexAttrClass != null ? vertexAttrClass : (vertexAttrClass = classForName("com.renvolin.xmlbinding.xsd.VertexAttr")));
			attr.setKey((String)entry.getKey());
			attr.setValue((String)entry.getValue());
			attrs.getAttribute().add(attr);
		}
		return attrs;
	}

  
  private Vertex toVertex( String vertexName, String vertexParentName, Map idMap )  throws JAXBException {
  	  Vertex v = (Vertex)newInstance(vertexClass != null ? vertexClass : (vertexClass = classForName("com.renvolin.xmlbinding.xsd.Vertex")));
  	  // A vertex without a non-null entityTypeID is rejected before any attribute is built, so
  	  // every written vertex carries its type.
  	  if( idMap.get( "entityTypeID" ) == null ) {
  	  	 throw new IllegalArgumentException( "Found vertex without entity type: " + idMap );
  	  }
		Iterator it = idMap.entrySet().iterator(); 
		while( it.hasNext() ){
			Map.Entry entry = (Map.Entry)it.next();
			VertexAttr attr = (VertexAttr)newInstance(vertexAttrClass != null ? vertexAttrClass : (vertexAttrClass = classForName("com.renvolin.xmlbinding.xsd.VertexAttr")));
			attr.setKey((String)entry.getKey());
			attr.setValue((String)entry.getValue());
			v.getAttribute().add(attr);
		}
				
		v.setName(vertexName);
		// For vertices without a parent, the parent element is left unset.
		if( vertexParentName != null ) {
			v.setParentVertex(vertexParentName);
		}
		return v;
  }
  
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError with the original as cause, so callers
   * need no checked-exception handling.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
  static Class dependencyGraphClass;
  static Class edgeClass;
  static Class edgeAttributeClass;
  static Class vertexAttrClass;
  static Class vertexClass;
}
