/*
 * Converts an in-memory flow model into the JAXB binding objects that are later written out as
 * XML. Reflection walks each source object's fields by name and copies the known ones into a newly
 * created binding object, recursing into schemas, nodes, managed entities and the graph. A shared
 * identity table records every object already converted, so a second encounter produces only a
 * "Reference:" stub, and a shared counter map tallies converted objects per class. init must run
 * before any build method, because every static table it creates starts null.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModel;
import com.renvolin.model.FlowModelDirectedGraph;
import com.renvolin.model.FlowNode;
import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.model.graph.DirectedGraph;
import com.renvolin.model.graph.GraphEdge;
import com.renvolin.model.graph.GraphVertex;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.NameValue;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.PersistFlowModel;
import com.renvolin.xmlbinding.xsd.XmlEdge;
import com.renvolin.xmlbinding.xsd.XmlFlowModelRef;
import com.renvolin.xmlbinding.xsd.XmlFlowModelSchema;
import com.renvolin.xmlbinding.xsd.XmlFlowNode;
import com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema;
import com.renvolin.xmlbinding.xsd.XmlGraph;
import com.renvolin.xmlbinding.xsd.XmlGraphVertex;
import com.renvolin.xmlbinding.xsd.XmlManagedEntity;
import com.renvolin.xpath.ReflectionHelper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/** Converts flow model objects into their JAXB binding counterparts */

public class Marshal {

   /**
    * Factory for all binding objects; set by init and used by every build method.
    */
   static ObjectFactory _objFactory = null;
   private static final String LOG_TAG = "Marshal";

   /**
    * Maps each already-converted source object to its binding object. It is keyed by the source
    * object's equals and hashCode, and is what turns repeat visits into reference stubs.
    */
   static Hashtable _ddHashSet = null;

   public static boolean objectExists(Object key){
      return _ddHashSet.containsKey(key);
   }

   /**
    * Keeps the first binding object registered for a key; later calls with an equal key are
    * ignored.
    */
   public static void addObject(Object key, Object object){
      if (!_ddHashSet.containsKey(key)){
         _ddHashSet.put(key, object);
      }
   }

   public static Object getObject(Object key){
      return _ddHashSet.get(key);
   }

   /**
    * Resets all per-run state, so counters, unused names and the reference table never carry over
    * between two marshalling runs. The debug class name is read from the property file, defaulting
    * to "nothing".
    */
   public static void init(ObjectFactory objFactory) {
      _localNames = new Vector<String>();
      _collectionClass = PropertyFile.getString("PersistModel.DebugWriteClass", "nothing");
      _localCounters = new HashMap();
     _unusedNames = new Vector<String>();
     _ddHashSet = new Hashtable();
     _objFactory = objFactory;
   }

   /**
    * Logs each distinct "class :: field" pair that no build method recognised, but only when the
    * debug property is true.
    */
   public static void dumpUnusedNames(){
     if (PropertyFile.getBoolean("PersistModel.DebugWriteUnusedNames", false)){
        Log.info.msg(LOG_TAG, "Unused Names encountered during Marshalling");
        Iterator iter = _unusedNames.iterator();
        while (iter.hasNext()){
           String str = (String)iter.next();
           Log.info.msg(LOG_TAG, str);
        }
        Log.info.msg(LOG_TAG, "End of Unused Names list");
     }
   }

   /**
    * Only runs when the debug class name begins with "com.renvolin". It sorts the collected names in
    * place and logs each one with its length, e.g. "4, Root".
    */
   public static void dumpNames(){
      if (_collectionClass == null){
         return;
      }
      if (!_collectionClass.startsWith("com.renvolin")){
         return;
      }
      Collections.sort(_localNames);
      Iterator iter = _localNames.iterator();
      Log.info.msg(LOG_TAG, "List of names for " + _collectionClass + "\n");
      while (iter.hasNext()){
         String str = (String)iter.next();
         Log.info.msg(LOG_TAG, "" + str.length() + ", " + str);
      }
   }

   /** Turn our FlowModel instance into a PersistFlowModel instance 
   */

   public static PersistFlowModel buildPersistFlowModel(FlowModel remote){

      PersistFlowModel local = null;

      try { 

         FlowModelDirectedGraph graph  = null;
         local = _objFactory.createPersistFlowModel();
         // Class name and name are filled in before the reference check, so even a stub still says
         // which model it points to.
         local.setClassname(remote.getClass().getName());
         local.setName(remote.getName());
         local.setDate((new Date()).toString());
         if (objectExists(remote)){
            local.setWhatis("Reference:" + remote.getClass().getName());
            return local;
         } 

         // Counting and registering happen before the fields are walked. Any path that leads back
         // to this model from inside its own fields therefore finds it already registered and gets
         // a stub.
         increment(remote.getClass().getName(), remote.getName());
         local.setWhatis(remote.getClass().getName());
         addObject(remote, local);

         List fieldNames = ReflectionHelper.getFieldNames(remote);
         Iterator it = fieldNames.iterator();

         while (it.hasNext()){

            String fieldName = (String)it.next();
            if (fieldName.equals("_name")){
               local.setName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_type")){
               local.setType((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_flowModelSchema")){
               local.setFlowModelSchema(buildXmlFlowModelSchema((FlowModelSchema)ReflectionHelper.getField(remote, fieldName)));
            } else if (fieldName.equals("_managedEntity")){
               ManagedEntity me = (ManagedEntity)ReflectionHelper.getField(remote, fieldName);
               local.setManagedEntity(buildXmlManagedEntity(me));
            } else if (fieldName.equals("_nodeByIDMap")){
               // Only the map's values are written; its keys are dropped and each node is
               // converted on its own.
               Map map = (Map)(ReflectionHelper.getField(remote, fieldName));
               Iterator iter = map.values().iterator();
               while (iter.hasNext()){
                  local.getNodeByIDMap().add((buildXmlFlowNode((FlowNode)iter.next())));
               }
            } else if (fieldName.equals("_flowGraph")){
               // The graph is only captured here and built after the loop. Every node reached
               // through the node map is therefore registered first, and in the graph it appears
               // only as a reference stub.
               graph = (FlowModelDirectedGraph)ReflectionHelper.getField(remote, fieldName);
            } else if (fieldName.equals("_applicationName")){
               local.setApplicationName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_processClassName")){
               local.setProcessClassName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_webAppName")){
               local.setWebAppName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_serviceURI")){
               local.setServiceURI((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_deploymentID")){
               local.setDeploymentID((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_processType")){
               local.setProcessType((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_flowNodeBaseIDMap")){
               Map map = (Map)ReflectionHelper.getField(remote, fieldName);
               buildIdMap(local.getFlowNodeBaseIDMap(), map);
            } else if (fieldName.equals("_flowEdgeBaseIDMap")){
               Map map = (Map)ReflectionHelper.getField(remote, fieldName);
               buildIdMap(local.getFlowEdgeBaseIDMap(), map);
            } else {
               // Fields not listed above are not written; they are only recorded for the
               // unused-names debug dump.
               unusedName(remote.getClass().getName(), fieldName);
            }
         }

         if (graph != null){
            local.setFlowGraph(buildXmlGraph(graph));
         }

         // Counters are attached last, so they include everything counted while the graph was
         // built. Each value is a decimal string, e.g. "FlowNode" saved as "12".
         Iterator iter = _localCounters.keySet().iterator();
         while (iter.hasNext()){
            NameValue nv = _objFactory.createNameValue();
            String name = (String)iter.next();
            Log.info.msg(LOG_TAG, "saved " + name + " :: " + _localCounters.get(name));
            nv.setName(name);
            nv.setValue((String)_localCounters.get(name));
            local.getCounters().add(nv);
         }

      } catch (JAXBException je){Log.recordException(je, "In buildXmlFlowModel");}
      return local;
   }

   /** Turn our FlowModel instance into an XMLFlowModelRef instance 
   */

   public static XmlFlowModelRef buildXmlFlowModelRef(FlowModel remote){

      if (remote == null){
         return null;
      }

      XmlFlowModelRef local = null;

      try { 

         local = _objFactory.createXmlFlowModelRef();
         local.setName(remote.getName());
         local.setClassname(remote.getClass().getName());
         local.setWhatis(remote.getClass().getName());

      } catch (JAXBException je){Log.recordException(je, "In buildXmlFlowModelRef");}
      return local;
   }

   /** Turn our FlowNode instance into an XMLFlowNode instance 
   */

   public static XmlFlowNode buildXmlFlowNode(FlowNode remote){

      XmlFlowNode local = null;

      try { 

         local = _objFactory.createXmlFlowNode();
         local.setCanonicalName(remote.getCanonicalName());
         local.setClassname(remote.getClass().getName());
         if (objectExists(remote)){
           local.setWhatis("Reference:" + remote.getClass().getName());
           return local;
         }

         local.setWhatis(remote.getClass().getName());
         addObject(remote, local);
         increment(remote.getClass().getName(), remote.getCanonicalName());

         List fieldNames = ReflectionHelper.getFieldNames(remote);
         Iterator it = fieldNames.iterator();

         while (it.hasNext()){

            String fieldName = (String)it.next();
            if (fieldName.equals("_type")){
               local.setType((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_modelObjectID")){
               local.setModelObjectID((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_displayName")){
               local.setDisplayName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_Method")){
               local.setMethod((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_parentID")){
               // The parent ID is passed on as an Integer, so a null field stays null in the
               // binding object.
               Integer i = (Integer)ReflectionHelper.getField(remote, fieldName);
               local.setParentID(i);
            } else if (fieldName.equals("_managedEntity")){
               ManagedEntity tmp = (ManagedEntity)ReflectionHelper.getField(remote, fieldName);
               local.setManagedEntity(buildXmlManagedEntity(tmp));
            } else if (fieldName.equals("_flowModel")){
               FlowModel tmp = (FlowModel)ReflectionHelper.getField(remote, fieldName);
               // Only a reference to the owning model is stored, to avoid re-entering the full
               // model conversion.
               local.setFlowModel(buildXmlFlowModelRef(tmp));
            } else if (fieldName.equals("_flowNodeSchema")){
               FlowNodeSchema tmp = (FlowNodeSchema)ReflectionHelper.getField(remote, fieldName);
               local.setFlowNodeSchema(buildXmlFlowNodeSchema(tmp));
            } else {
               unusedName(remote.getClass().getName(), fieldName);
            }
         }

      } catch (JAXBException je){Log.recordException(je, "In buildXmlFlowNode");}
      return local;
   }


   /** Turn our FlowModelSchema instance into an XMLFlowModelSchema instance 
   */

   public static XmlFlowModelSchema buildXmlFlowModelSchema(FlowModelSchema remote){

      if (remote == null){
         return null;
      }

      XmlFlowModelSchema local = null;

      try { 

         local = _objFactory.createXmlFlowModelSchema();
         local.setClassname(remote.getClass().getName());
         local.setName(remote.getName());

         if (objectExists(remote)){
           local.setWhatis("Reference:" + remote.getClass().getName());
           return local;
         }

         increment(remote.getClass().getName(), remote.getName());
         local.setWhatis(remote.getClass().getName());
         addObject(remote, local);

         List fieldNames = ReflectionHelper.getFieldNames(remote);
         Iterator it = fieldNames.iterator();

         while (it.hasNext()){

            String fieldName = (String)it.next();
            if (fieldName.equals("_name")){
               local.setName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_dynamicGraph")){
               local.setDynamicGraph((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_nodesByTypeIDMap")){
               Map map = (Map)(ReflectionHelper.getField(remote, fieldName));
               Iterator iter = map.values().iterator();
               while (iter.hasNext()){
                  // Each node schema is converted in full here unless an earlier path already
                  // registered it.
                  local.getNodesByTypeIDMap().add((buildXmlFlowNodeSchema((FlowNodeSchema)iter.next())));
               }
            } else {
               unusedName(remote.getClass().getName(), fieldName);
            }
         }

      } catch (JAXBException je){Log.recordException(je, "In buildXmlFlowModelSchema");}
      return local;
   }

   /** Turn our FlowNodeSchema instance into an XMLFlowNodeSchema instance 
   */

   public static XmlFlowNodeSchema buildXmlFlowNodeSchema(FlowNodeSchema remote){

      XmlFlowNodeSchema local = null;

      try { 

         local = _objFactory.createXmlFlowNodeSchema();
         local.setClassname(remote.getClass().getName());
         local.setSignature(remote.getDisplayName() + "." + remote.getTypeID());
         if (objectExists(remote)){
            local.setWhatis("Reference:" + remote.getClass().getName());
            return local;
         }

         increment(remote.getClass().getName(), remote.getDisplayName());
         local.setWhatis(remote.getClass().getName());
         addObject(remote, local);

         List fieldNames = ReflectionHelper.getFieldNames(remote);
         Iterator it = fieldNames.iterator();

         while (it.hasNext()){

            String fieldName = (String)it.next();
            if (fieldName.equals("_displayName")){
               local.setDisplayName((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_typeID")){
               local.setTypeID((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_description")){
               local.setDescription((String)ReflectionHelper.getField(remote, fieldName));
            } else if (fieldName.equals("_flowModelSchema")){
               FlowModelSchema tmp = (FlowModelSchema)ReflectionHelper.getField(remote, fieldName);
               local.setFlowModelSchema(buildXmlFlowModelSchema(tmp));
            } else {
               unusedName(remote.getClass().getName(), fieldName);
            }
         }

      } catch (JAXBException je){Log.recordException(je, "In buildXmlFlowNodeSchema");}
      return local;
   }

   /** Turn our ManagedEntity instance into an XMLManagedEntity instance 
   */

   static public XmlManagedEntity buildXmlManagedEntity(ManagedEntity remote){

      if (remote == null){
        return null;
      }

      XmlManagedEntity local = null;

      try { 

         local = _objFactory.createXmlManagedEntity();
         increment(remote.getClass().getName(), "");

         List fieldNames = ReflectionHelper.getFieldNames(remote);
         Iterator it = fieldNames.iterator();

         while (it.hasNext()){
            String fieldName = (String)it.next();
            if (fieldName.equals("_idMap")){
               Map fromMap = (Map)ReflectionHelper.getField(remote, fieldName);
               buildIdMap(local.getIdMap(), fromMap);
            } else {
               unusedName(remote.getClass().getName(), fieldName);
            }
         }

      } catch (JAXBException je){Log.recordException(je, "In buildXmlManagedEntity");}
      return local;
   }

   /**
    * Copies a single ID entry as a name/value pair, skipping absent and empty values, so the
    * output list holds only IDs that carry a value.
    */
   public static void tryId(List toList, String property, Map fromMap){

      try{
         String str = (String)fromMap.get(property);
         if (str == null) return;
         if (str.equals("")) return;
         NameValue nv = _objFactory.createNameValue();
         nv.setName(property);
         nv.setValue(str);
         toList.add(nv);

      } catch(JAXBException je){Log.recordException(je, "In tryId");}
   }

   /**
    * Only keys returned by ManagedEntity.getKeys are copied, in that order; other entries in
    * fromMap are ignored.
    */
   public static void buildIdMap(List toList, Map fromMap){

      Iterator keys = ManagedEntity.getKeys();
      while (keys.hasNext()){
         tryId(toList, (String)keys.next(), fromMap);
      }
   }

   /**
    * Vertices are written flat, each with its own edge lists. An edge is therefore written under
    * its source's outgoing list and again under its target's incoming list.
    */
   static public XmlGraph buildXmlGraph(DirectedGraph remote){

      XmlGraph local = null;
      try{

        increment(remote.getClass().getName(), remote.getName());
        local = _objFactory.createXmlGraph();
        local.setName(remote.getName());
        local.setClassname(remote.getClass().getName());

        Iterator iter = remote.vertexSet().iterator();
        while (iter.hasNext()){

          GraphVertex vertex = (GraphVertex)iter.next();
          List outgoing = remote.outgoingEdgesOf(vertex);
          List incoming = remote.incomingEdgesOf(vertex);
          local.getVertices().add(buildXmlGraphVertex(vertex, outgoing, incoming));
        }

      } catch(JAXBException je){Log.recordException(je, "In buildXmlGraph");}

      return local;
   }

   static public XmlGraphVertex buildXmlGraphVertex(GraphVertex vertex, List outgoing, List incoming){

      XmlGraphVertex local = null;
      try{

        local = _objFactory.createXmlGraphVertex();
        local.setClassname(vertex.getClass().getName());
        increment(vertex.getClass().getName(), "");

        // Only flow-node vertices carry a node, which goes through the reference table like any
        // other node.
        if (vertex instanceof FlowNodeGraphVertex){
          FlowNodeGraphVertex tvertex = (FlowNodeGraphVertex)vertex;
          local.setFlowNode(buildXmlFlowNode(tvertex.getFlowNode()));
        }

        local.setName(vertex.getName());
        local.setType(vertex.getType());

        // Every edge also bumps a per-direction counter, so the saved counters show how many edge
        // entries were written in each direction.
        for (int i = 0; i < outgoing.size(); i++){
          increment("OutgoingEdges", "");
          local.getOutgoing().add(buildXmlEdge((GraphEdge)outgoing.get(i)));
        }

        for (int i = 0; i < incoming.size(); i++){
          increment("IncomingEdges", "");
          local.getIncoming().add(buildXmlEdge((GraphEdge)incoming.get(i)));
        }

      } catch(JAXBException je){Log.recordException(je, "In buildXmlGraphVertex");}

      return local;
   }


   /**
    * An edge keeps only the name and type of its two end vertices, not the vertices themselves.
    * This keeps edge output flat and free of recursion.
    */
   public static XmlEdge buildXmlEdge(GraphEdge remote){

      XmlEdge local = null;

      try { 

         local = _objFactory.createXmlEdge();

         List fieldNames = ReflectionHelper.getFieldNames(remote);
         Iterator it = fieldNames.iterator();

         while (it.hasNext()){

            String fieldName = (String)it.next();
            if (fieldName.equals("m_source")){
               GraphVertex vertex = (GraphVertex)ReflectionHelper.getField(remote, fieldName);
               local.setSourceName(vertex.getName());
               local.setSourceType(vertex.getType());
            } else if (fieldName.equals("m_target")){
               GraphVertex vertex = (GraphVertex)ReflectionHelper.getField(remote, fieldName);
               local.setTargetName(vertex.getName());
               local.setTargetType(vertex.getType());
            } else {
               unusedName(remote.getClass().getName(), fieldName);
            }
         }

      } catch (JAXBException je){Log.recordException(je, "In buildXmlEdge");}
      return local;
   }


    /************************************************************
     *     Utility Methods used for Debugging
     ***********************************************************/

    static Vector _unusedNames = null;
    static HashMap _localCounters = null;
    static Vector _localNames = null;
    static String _collectionClass = "nothing";

    /**
     * A linear scan removes duplicates, so each "class :: field" pair is stored once however often
     * it is met.
     */
    static void unusedName(String classname, String name){
       String newname = classname + " :: " + name;
       for(int i=0;i<_unusedNames.size();i++){
          if (newname.equals((String)_unusedNames.get(i))) return;
       }
       _unusedNames.add(newname);
    }

    /**
     * Counts are kept as decimal strings. A stored "3" plus a count of 2 becomes "5", a missing
     * entry plus 1 becomes "1", and a count of 0 changes nothing. The name is collected only when
     * classname equals the debug class.
     */
    static void increment(String classname, int count, String name){
       if (count == 0) return;
       String str ;
       String old_value = (String)_localCounters.get(classname);
       Integer int_value;
       int new_value = count;
       if (old_value != null){
          int_value = new Integer(old_value);
          new_value += int_value.intValue();
       }
       str = String.valueOf(new_value);
       if(classname.equals(_collectionClass)){
          _localNames.add(name);
       }
       _localCounters.put(classname, str);
    }

    static void increment(String classname, String name){
       increment(classname, 1, name);
    }

}
