package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DerivationCollapser extends GraphOperator {

    private final static String LOG_TAG = "DerivationCollapser";

    private Map instrumentableTypeLevels = new HashMap();


    /**
     * Assigns a derivation level to each known J2EE type (1 for instrumentable components,
     * 10 for generated and non-instrumentable types, 5 for everything else) and, for every
     * vertex, collapses the adjacent Java implementation edges whose other end has a lower
     * level, or the same level above 5 when the edge points into the vertex.
     */
    public void operate(InfrastructureModel inframodel, J2EEDependencyRepository depRep,
    		J2EEApplicationDescriptor deployRepos, J2EEDependencyGraph graph, Map containingEntity) {

      // The table is a field, so it is cleared and refilled on every call. Each operate() call
      // therefore starts from the same levels. A key written twice just keeps level 10 or 1.
      instrumentableTypeLevels.clear();
      instrumentableTypeLevels.put("J2EE.Component.EJB.Entity", new Integer(1));
      instrumentableTypeLevels.put("J2EE.Component.EJB.Session", new Integer(1));
      instrumentableTypeLevels.put("J2EE.Component.EJB.MessageDriven", new Integer(1));
      instrumentableTypeLevels.put("J2EE.Component.EJB.Entity.Instrumentable", new Integer(1));
      instrumentableTypeLevels.put("J2EE.Component.EJB.Session.Instrumentable", new Integer(1));
      instrumentableTypeLevels.put("J2EE.Component.WebApp.Servlet.Instrumentable", new Integer(1));
      instrumentableTypeLevels.put("J2EE.Component.EJB.MessageDriven", new Integer(1));


      instrumentableTypeLevels.put("GENERATED", new Integer(10));
      instrumentableTypeLevels.put("NON_INSTRUMENTABLE_COMPONENT", new Integer(10));
      instrumentableTypeLevels.put("NON_INSTRUMENTABLE", new Integer(10));
      instrumentableTypeLevels.put("NON_INSTRUMENTABLE_METHOD", new Integer(10));
      instrumentableTypeLevels.put("EJB_NON_INSTRUMENTABLE", new Integer(10));
      instrumentableTypeLevels.put("EJB_NON_INSTRUMENTABLE_METHOD", new Integer(10));
      instrumentableTypeLevels.put("GENERATED", new Integer(10));

      // Loop over copies of the vertex and edge sets, because collapsing can change the graph
      // while the loop runs.
      Iterator it = (new ArrayList(graph.vertexSet())).iterator();
      while (it.hasNext()){
      	J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
      	int vLevel = getDerivationLevel(vertex.getJ2EEType());
      	Set toCollapse = new HashSet();

      	Iterator it2 = (new ArrayList(graph.edgesOf(vertex))).iterator();
      	while (it2.hasNext()){
      		J2EEDependencyEdge e = (J2EEDependencyEdge)it2.next();
      		// An edge seen in the copy may already have been removed by an earlier collapse. Only
      		// Java implementation edges are ever collapsed.
      		if (!graph.containsEdge(e) || !e.getJ2EEEdgeType().equals(J2EEDependencyRepository.JAVA_IMPL_EDGE)) {
      			continue;
      		}

      		J2EEDependencyVertex source = (J2EEDependencyVertex)e.getSource();
      		J2EEDependencyVertex target = (J2EEDependencyVertex)e.getTarget();
      		// On a self-loop both ends are this vertex, so the levels are equal and only the
      		// inward rule can apply.
      		J2EEDependencyVertex other = source.equals(vertex)?target:source;

      		// Example: a GENERATED vertex (10) next to a Session bean (1) collapses that edge
      		// because 1 < 10. Two GENERATED vertices collapse their edge only at the target end.
      		int oLevel = getDerivationLevel(other.getJ2EEType());

      		//lower level at the other end, or same level (above default) coming in to this
      		if (oLevel < vLevel) {
      			toCollapse.add(e);
      		} else if (oLevel == vLevel && vLevel > 5 && e.getTarget().equals(vertex)) {
      			//same level, aimed inwards
      			toCollapse.add(e);
      		}
      	} //while it2 - edges

    	// Collapse once per vertex, with every edge that qualified.
    	if (toCollapse.size() > 0) {
    		collapseVertex(graph, vertex, toCollapse);
    	}
      } //while it

    } //operate()



    //level 5 is default -- regular vertex
    //"collapsable" vertices have levels specified
    public int getDerivationLevel(String aMemberType) {
    	// Any type missing from the table, null included, gets the default level 5.
    	Integer i = (Integer)instrumentableTypeLevels.get(aMemberType);
        if (i == null) {
            return 5;
        }
        else {
            return i.intValue();
        }
    }


}//end class
