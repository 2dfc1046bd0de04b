/*
 * Rebuilds a FlowModel, with its schema, nodes, id maps, directed graph and managed entity, from
 * JAXB-bound XML objects, then checks the build by comparing per-class counts with counts saved in
 * the XML. buildFlowModel must run first because it resets the static state every builder reads:
 * the registry of built objects, the restored counters and the saved counters. Builders look each
 * element up by name and class name, so repeated elements yield one instance; a Reference element
 * only resolves to it, while a full element fills it in.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModel;
import com.renvolin.model.FlowModelDirectedGraph;
import com.renvolin.model.FlowNode;
import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.graph.DirectedGraph;
import com.renvolin.model.graph.GraphVertex;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.NameValue;
import com.renvolin.xmlbinding.xsd.XmlEdge;
import com.renvolin.xmlbinding.xsd.XmlFlowModel;
import com.renvolin.xmlbinding.xsd.XmlFlowModelSchema;
import com.renvolin.xmlbinding.xsd.XmlFlowNode;
import com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema;
import com.renvolin.xmlbinding.xsd.XmlGraph;
import com.renvolin.xmlbinding.xsd.XmlGraphVertex;
import com.renvolin.xmlbinding.xsd.XmlManagedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class Unmarshal
{

	private static final String LOG_TAG 	= "Unmarshal";
	/**
	 * Class name to count, as decimal strings read from the XML; showResults compares it with
	 * _localCounters.
	 */
	private static HashMap _savedCounters 	= null;
	/**
	 * Registry of TempObject entries, searched linearly by name and type; null until
	 * buildFlowModel creates it.
	 */
	private static List _objects 			= null;
	/**
	 * Keyed by the ManagedEntity itself; null until buildFlowModel runs, so
	 * addContainedManagedEntity throws NullPointerException if called earlier.
	 */
	private static Map _containedManagedEntities = null;

	/**
	 * The first object registered under a key wins; a later object with the same name and type, or
	 * the same name and class name, is silently dropped.
	 */
	private static void addObject(String name,String type,Object object)
	{
		for(int i=0;i<_objects.size();i++)
		{
			TempObject tmp = (TempObject)_objects.get(i);
			if(tmp.exists(name,type)) return;
		}
		_objects.add(new TempObject(name,type,object));
	}
	private static boolean objectExists(String name,String type)
	{
		for(int i=0;i<_objects.size();i++)
		{
			TempObject tmp = (TempObject)_objects.get(i);
			if(tmp.exists(name,type))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the first matching object, or null when nothing matches.
	 */
	private static Object getObject(String name,String type)
	{

		for(int i=0;i<_objects.size();i++)
		{
			TempObject tmp = (TempObject)_objects.get(i);
			if(tmp.exists(name,type))
			{
				return tmp.getObject();
			}
		}
		return null;
	}

	public static void addContainedManagedEntity(ManagedEntityWrapper mwe)
	{
		_containedManagedEntities.put(mwe.getManagedEntity(),mwe);
	}

	/**
	 * A repeated name overwrites the earlier value; values stay strings so showResults can compare
	 * them with String.equals.
	 */
	private static HashMap buildSavedCounters(List local)
	{
		HashMap counters = new HashMap();
		for(int i=0;i<local.size();i++)
		{
			NameValue nv = (NameValue)local.get(i);
			counters.put(nv.getName(),nv.getValue());
		}
		return counters;
	}

	/**
	 * Order matters here: the model is registered before nodes are built so buildFlowNode can find
	 * it, the graph is built after the nodes, and showResults runs last. An unknown class name
	 * logs an error and returns null, with the static state already reset.
	 */
	public static FlowModel buildFlowModel(XmlFlowModel local)
	{
		FlowModel remote 	= null;

		_localCounters 			= new HashMap();
		_savedCounters 			= buildSavedCounters(local.getCounters());
		_objects 				= new ArrayList(100);
		_containedManagedEntities = new HashMap();

		if(local.getClassname().equals("com.renvolin.model.flow.BEAProcessFlowModel"))
		{
			// One count per model under its full class name, the same key the saved counters use.
			increment(local.getClassname());
			remote 	= new BEAProcessFlowModel(local.getName(),local.getType());
		}
		else
		if(local.getClassname().equals("com.renvolin.model.flow.BEAWLWStrutsFlowModel"))
		{
			increment(local.getClassname());
			remote 	= new BEAWLWStrutsFlowModel(local.getName(),local.getType());
		}
		else
		{
			Log.err.msg(LOG_TAG,"Unknown FlowModel type: "+local.getClassname());
			return null;
		}
		// Registering under name and class name lets buildFlowNode's setFlowModel lookup return
		// this instance.
		addObject(local.getName(),local.getClassname(),remote);
		remote.setFlowModelSchema(buildFlowModelSchema(local.getFlowModelSchema()));
		// getNodeByIDMap() is read as an indexed list; each element goes through buildFlowNode,
		// which reuses any node already registered.
		for(int i = 0;i<local.getNodeByIDMap().size();i++)
		{
			remote.addNode(buildFlowNode((XmlFlowNode)local.getNodeByIDMap().get(i)));
		}
		// Tested separately from the creation branch because these setters exist only on the
		// subclass, so the cast is needed to reach them.
		if(local.getClassname().equals("com.renvolin.model.flow.BEAProcessFlowModel"))
		{
			BEAProcessFlowModel tmp = (BEAProcessFlowModel)remote;
			tmp.setApplicationName(local.getApplicationName());
			tmp.setProcessClassName(local.getProcessClassName());
			tmp.setWebAppName(local.getWebAppName());
			tmp.setServiceURI(local.getServiceURI());
			tmp.setDeploymentID(local.getDeploymentID());
			tmp.setProcessType(local.getProcessType());
			tmp.setFlowNodeBaseIDMap(buildIdMap(local.getFlowNodeBaseIDMap()));
			tmp.setFlowEdgeBaseIDMap(buildIdMap(local.getFlowEdgeBaseIDMap()));
		}
		if(local.getClassname().equals("com.renvolin.model.flow.BEAWLWStrutsFlowModel"))
		{
			BEAWLWStrutsFlowModel tmp = (BEAWLWStrutsFlowModel)remote;
			tmp.setFlowNodeBaseIDMap(buildIdMap(local.getFlowNodeBaseIDMap()));
			tmp.setFlowEdgeBaseIDMap(buildIdMap(local.getFlowEdgeBaseIDMap()));
		}

		// buildDirectedGraph returns null for a missing graph, a missing vertex list or an unknown
		// type, and that null is set as the flow graph. Building it after the nodes lets vertex
		// flow nodes resolve to the instances already registered.
		remote.setFlowGraph((FlowModelDirectedGraph)buildDirectedGraph(local.getFlowGraph()));
		remote.setManagedEntity(buildManagedEntity(local.getManagedEntity()));
		remote.addContainedManagedEntity(remote.getManagedEntityWrapper());
		// Runs last so the restored counts include every element built above.
		remote.setUnmarshalEquivalent(showResults());
		return remote;
	}
	/**
	 * Three cases: a registered name with a Reference element returns the existing schema
	 * untouched; a registered name with a full element reuses the instance and adds its node
	 * schemas again; an unregistered name creates and counts a new schema. For example, if a
	 * Reference comes first, it creates a bare schema from its name and dynamic graph, and a later
	 * full element with the same name fills in that same object.
	 */
	private static FlowModelSchema buildFlowModelSchema(XmlFlowModelSchema local)
	{
		FlowModelSchema remote 	= null;

		if(objectExists(local.getName(),local.getClassname()))
		{
			if(local.getWhatis().startsWith("Reference"))
			{	// only a reference to an already built object
				return (FlowModelSchema)getObject(local.getName(),local.getClassname());
			}
			else
			{
				remote 	= (FlowModelSchema)getObject(local.getName(),local.getClassname());
			}
		}
		if(remote == null)
		{
			increment(local.getClassname());
			remote = new FlowModelSchema(local.getName(),local.getDynamicGraph());
		}
		// Registered before its node schemas are built, because buildFlowNodeSchema calls back
		// into buildFlowModelSchema. The back-reference then finds this instance instead of
		// recursing without end.
		addObject(local.getName(),local.getClassname(),remote);
		if(local.getWhatis().startsWith("Reference"))
		{
			return remote;
		}
		else
		{
			for(int i = 0;i<local.getNodesByTypeIDMap().size();i++)
			{
				remote.addFlowNodeSchema(buildFlowNodeSchema((XmlFlowNodeSchema)local.getNodesByTypeIDMap().get(i)));
			}
		}
		return remote;
	}
	/**
	 * Keyed by signature rather than display name, otherwise following the same Reference, reuse
	 * or create rules as buildFlowModelSchema.
	 */
	private static FlowNodeSchema buildFlowNodeSchema(XmlFlowNodeSchema local)
	{
		FlowNodeSchema remote = null;

		if(objectExists(local.getSignature(),local.getClassname()))
		{
			if(local.getWhatis().startsWith("Reference"))
			{	// only a reference to an already built object
				return (FlowNodeSchema)getObject(local.getSignature(),local.getClassname());
			}
			else
			{
				remote = (FlowNodeSchema)getObject(local.getSignature(),local.getClassname());
			}
		}
		if(remote == null)
		{
			increment(local.getClassname());
			remote = new FlowNodeSchema(local.getDisplayName(),local.getTypeID());
		}
		// Registering before setFlowModelSchema ends the mutual recursion between the two schema
		// builders.
		addObject(local.getSignature(),local.getClassname(),remote);
		if(local.getWhatis().startsWith("Reference"))
		{
			return remote;
		}
		else
		{
			remote.setDescription(local.getDescription());
			remote.setFlowModelSchema(buildFlowModelSchema(local.getFlowModelSchema()));
		}
		return remote;
	}
	/**
	 * Keyed by canonical name. Every new node is constructed as BEAProcessFlowNode, whatever class
	 * name the XML carries, while the registry key still uses that XML class name.
	 */
	private static FlowNode buildFlowNode(XmlFlowNode local)
	{
		FlowNode remote 		= null;

		if(objectExists(local.getCanonicalName(),local.getClassname()))
		{
			if(local.getWhatis().startsWith("Reference"))
			{	// only a reference to an already built object
				return(FlowNode)getObject(local.getCanonicalName(),local.getClassname());
			}
			else
			{
				remote = (FlowNode)getObject(local.getCanonicalName(),local.getClassname());
			}
		}
		if(remote == null)
		{
			increment(local.getClassname());
			remote = new BEAProcessFlowNode(local.getCanonicalName());
		}
		addObject(local.getCanonicalName(),local.getClassname(),remote);
		if(local.getWhatis().startsWith("Reference"))
		{
			return remote;
		}
		else
		{
			remote.setModelObjectID(local.getModelObjectID());
			remote.setDisplayName(local.getDisplayName());
			remote.setType(local.getType());
			// Finds the model only because buildFlowModel registered it before building nodes; the
			// XML node must carry its flow model, or getFlowModel() returns null and this line
			// throws.
			remote.setFlowModel((FlowModel)getObject(local.getFlowModel().getName(),local.getFlowModel().getClassname()));
			remote.setFlowNodeSchema(buildFlowNodeSchema(local.getFlowNodeSchema()));
			remote.setManagedEntity(buildManagedEntity(local.getManagedEntity()));
			if(remote instanceof BEAProcessFlowNode)
			{
				BEAProcessFlowNode tmp = (BEAProcessFlowNode)remote;
				tmp.setMethod(local.getMethod());
				tmp.setParentID(local.getParentID());
			}
		}
		return remote;
	}
	/**
	 * Turns a NameValue list into a map; a repeated name keeps the last value, and an empty list
	 * gives an empty map.
	 */
	private static HashMap buildIdMap(List ids)
	{
		HashMap idMap = new HashMap();
		for(int i=0;i<ids.size();i++)
		{
			NameValue id = (NameValue)ids.get(i);
			idMap.put(id.getName(),id.getValue());
		}
		return idMap;
	}
	/**
	 * A null element returns null and is not counted. Otherwise every call creates and counts a
	 * new ManagedEntity, because managed entities are never looked up in the registry.
	 */
	private static ManagedEntity buildManagedEntity(XmlManagedEntity local)
	{
		if(local==null)
		{
			return null;
		}
		HashMap idMap 		= new HashMap();
		List ids 			= local.getIdMap();
		String abstractType = "";
		for(int i=0;i<ids.size();i++)
		{
			NameValue id = (NameValue)ids.get(i);
			idMap.put(id.getName(),id.getValue());
			// The abstract type comes from the entityTypeID entry; if the name repeats, the last
			// one wins.
			if(id.getName().equals("entityTypeID")) abstractType = id.getValue();
		}
		increment("com.renvolin.model.meta.ManagedEntity");
		return Repository.getInstance().createManagedEntity(idMap,abstractType,null);
	}
	
	/**
	 * Works in two passes: first it creates every vertex and registers it under its name and type,
	 * then it adds edges by looking vertices up by name. A null graph or vertex list returns null
	 * without counting anything.
	 */
	private static DirectedGraph buildDirectedGraph(XmlGraph local)
	{
		if(local==null)
		{
			return null;
		}
		if(local.getVertices()==null)
		{
			return null;
		}
		List tempVertices 		= new ArrayList(local.getVertices().size());
		DirectedGraph remote 	= null;

		if(local.getClassname().equals("com.renvolin.model.flow.BEAProcessFlowModelDirectedGraph"))
		{
			remote 	= new BEAProcessFlowModelDirectedGraph(local.getName());
			// The counter is keyed by class name, matching how the saved counters were recorded.
			increment(local.getClassname());
		}
		else
		if(local.getClassname().equals("com.renvolin.model.flow.BEAWLWStrutsFlowModelDirectedGraph"))
		{
			remote 	= new BEAWLWStrutsFlowModelDirectedGraph(local.getName());
			increment(local.getClassname());
		}
		else
		{
			Log.err.msg(LOG_TAG,"Unknown DirectedGraph Type");
			return null;
		}
		for(int i = 0;i<local.getVertices().size();i++)
		{
			GraphVertex vertex = null;
			XmlGraphVertex xvertex = (XmlGraphVertex)local.getVertices().get(i);
			if(xvertex.getClassname().equals("com.renvolin.model.FlowNodeGraphVertex"))
			{
				increment(xvertex.getClassname());
				// The vertex is created with a null flow node that is set just below; that flow
				// node is usually a Reference resolved to a node built by buildFlowModel.
				vertex = new FlowNodeGraphVertex(xvertex.getName(),xvertex.getType(),null);
				((FlowNodeGraphVertex)vertex).setFlowNode(buildFlowNode(xvertex.getFlowNode()));
			}
			else
			{
				Log.err.msg(LOG_TAG,"Unknown GraphVertex Type: "+xvertex.getClassname());
				// One unknown vertex type discards the whole graph, although vertices already
				// processed stay registered and counted.
				return null;
			}
			
			remote.addVertex(vertex);
			tempVertices.add(new TempVertex(xvertex,vertex));
			addObject(vertex.getName(),vertex.getType(),vertex);
		}
		// edges are added once all vertices exist
		for(int i=0;i<tempVertices.size();i++)
		{
			TempVertex tempvertex = (TempVertex)tempVertices.get(i);
			XmlGraphVertex xmlvertex = tempvertex.getXmlVertex();
			// Only outgoing edges become graph edges, so each edge is added once, from its source
			// vertex. Incoming edges are counted for the comparison with the saved counts.
			for(int j=0;j<xmlvertex.getOutgoing().size();j++)
			{
				XmlEdge edge = (XmlEdge)xmlvertex.getOutgoing().get(j);
				increment("OutgoingEdges");
				addOutgoingEdge(remote,edge);
			}
			for(int j=0;j<xmlvertex.getIncoming().size();j++)
			{
				XmlEdge edge = (XmlEdge)xmlvertex.getIncoming().get(j);
				increment("IncomingEdges");
				addIncomingEdge(remote,edge);
			}
		}
		return remote;
	}
	/**
	 * Resolves both endpoints by name in the graph under construction, which is why edges wait
	 * until every vertex has been added.
	 */
	private static void addOutgoingEdge(DirectedGraph graph,XmlEdge edge)
	{
		GraphVertex source_vertex = graph.getVertexByName(edge.getSourceName());
		GraphVertex target_vertex = graph.getVertexByName(edge.getTargetName());
		graph.addEdge(source_vertex,target_vertex);
	}
	private static void addIncomingEdge(DirectedGraph graph,XmlEdge edge)
	{
	}
	
	/**
	 * Class name to restored count, stored as decimal strings so the counts compare directly with
	 * the saved ones; buildFlowModel replaces it on each call.
	 */
	static HashMap _localCounters = null;
	/**
	 * The first call stores count as-is; later calls parse the stored string and add to it. For
	 * example, "2" incremented by 1 becomes "3".
	 */
	private static void increment(String classname,int count)
	{
		String value = (String)_localCounters.get(classname);
		if(value==null)
		{
			_localCounters.put(classname,String.valueOf(count));
		}
		else
		{
			Integer oldvalue = new Integer(value);
			int newvalue = count + oldvalue.intValue();
			_localCounters.put(classname,String.valueOf(newvalue));
		}
	}
	private static void increment(String classname)
	{
		increment(classname,1);
	}
	// logs saved against restored counts; true only if every count matches
	private static boolean showResults()
	{
		// Runs five passes over alphabetically sorted keys so the log order is stable. Only the
		// first pass, which logs equal counts, leaves the result alone; each of the other four
		// sets it false for any entry it logs.
		boolean result 			= true;
		boolean wroteHeader 	= false;
		Vector localvector 		= new Vector(_localCounters.keySet());
		Collections.sort(localvector);
		Iterator local 			= localvector.iterator();
		while(local.hasNext())
		{
			String name = (String)local.next();
			if(_localCounters.get(name)!=null)
			if(_savedCounters.get(name)!=null)
			{
				if(!wroteHeader)
				{
					Log.info.msg(LOG_TAG,"The following had equivalent saved and restored counts");
					wroteHeader = true;
				}
				// String comparison: a saved "05" against a restored "5" is not logged here, yet
				// both parse to 5, so the numeric passes raise nothing and the result stays true.
				if(((String)_localCounters.get(name)).equals(
							(String)_savedCounters.get(name)))
				{
					Log.info.msg(LOG_TAG,name+"::"
						+(String)_localCounters.get(name));
				}
			}
		}
		wroteHeader 	= false;
		Vector savedvector = new Vector(_savedCounters.keySet());
		Collections.sort(savedvector);
		Iterator saved = savedvector.iterator();
		while(saved.hasNext())
		{
			String name = (String)saved.next();
			if(_savedCounters.get(name)!=null)
			if(_localCounters.get(name)!=null)
			{
				// A non-numeric count throws NumberFormatException, which is not caught and
				// propagates out of buildFlowModel.
				int savedvalue 	= Integer.parseInt((String)_savedCounters.get(name));
				int localvalue 	= Integer.parseInt((String)_localCounters.get(name));
				// For example, a saved ManagedEntity count of 4 against a restored count of 3 is
				// logged here as 4::3 and makes the result false.
				if(savedvalue > localvalue)
				{
					result = false;
					if(!wroteHeader)
					{
						Log.info.msg(LOG_TAG,"The following classes had more saved than restored");
						wroteHeader = true;
					}
					Log.info.msg(LOG_TAG,name+"::"
						+(String)_savedCounters.get(name)
						+"::"
						+(String)_localCounters.get(name));
				}
			}
		}
		wroteHeader 	= false;
		saved = savedvector.iterator();
		while(saved.hasNext())
		{
			String name = (String)saved.next();
			if(_savedCounters.get(name)!=null)
			if(_localCounters.get(name)!=null)
			{
				int savedvalue 	= Integer.parseInt((String)_savedCounters.get(name));
				int localvalue 	= Integer.parseInt((String)_localCounters.get(name));
				if(savedvalue < localvalue)
				{
					result = false;
					if(!wroteHeader)
					{
						Log.info.msg(LOG_TAG,"The following classes had more restored than saved");
						wroteHeader = true;
					}
					Log.info.msg(LOG_TAG,name+"::"
						+(String)_savedCounters.get(name)
						+"::"
						+(String)_localCounters.get(name));
				}
			}
		}
		wroteHeader 	= false;
		saved = savedvector.iterator();
		while(saved.hasNext())
		{
			// Catches classes that were saved but never built during this restore.
			String name = (String)saved.next();
			if(_savedCounters.get(name)!=null)
			if(_localCounters.get(name)==null)
			{
				result = false;
				if(!wroteHeader)
				{
					Log.info.msg(LOG_TAG,"The following had classes saved but none restored");
					wroteHeader = true;
				}
				Log.info.msg(LOG_TAG,name+"::"
					+(String)_savedCounters.get(name));
			}
		}
		wroteHeader		= false;
		local 			= localvector.iterator();
		while(local.hasNext())
		{
			// Catches classes built during this restore that the saved counters never mention.
			String name = (String)local.next();
			if(_localCounters.get(name)!=null)
			if(_savedCounters.get(name)==null)
			{
				result = false;
				if(!wroteHeader)
				{
					Log.info.msg(LOG_TAG,"The following had classes restored but none saved.");
					wroteHeader = true;
				}
				Log.info.msg(LOG_TAG,name+"::"
					+(String)_localCounters.get(name));
			}
		}
		return result;
	}
}
