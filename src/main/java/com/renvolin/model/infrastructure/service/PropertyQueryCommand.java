/*
 * Runs a named property query from the UI metadata and returns one entity's properties as a flat
 * map, placed in a list under the key entities. The query definition supplies the abstract types,
 * and the repository turns each one into a MetaClass. The query fills property descriptors for
 * these classes. The first descriptor's values are then keyed by property name and merged with the
 * entity's identity map.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TimeContext;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.PropertyDescriptor;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PropertyQueryCommand extends ServiceCommand {

    public static final String KEY_ENDTIME = "endTime";
    public static final String KEY_STARTTIME = "startTime";
    private static final String KEY_ENTITYTYPES = "entityTypes";
    private static final String KEY_QUERY_NAME = "queryName";
    public static ServiceCommand COMMAND = new PropertyQueryCommand();

    protected PropertyQueryCommand() {
        super("ManagedEntities.PropertyQuery");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp) throws ServiceExecutionException {

        // Long.parseLong throws NumberFormatException if either time argument is absent or not
        // numeric, so both are required.
        long startTime = Long.parseLong(argList.getProperty(KEY_STARTTIME));
        long endTime = Long.parseLong(argList.getProperty(KEY_ENDTIME));
        String entityTypes = argList.getProperty(KEY_ENTITYTYPES);
        String queryName = argList.getProperty(KEY_QUERY_NAME);

        UIMetaDataManager man = UIMetaDataManager.getInstance();
        UIMetadata meta = man.getUIMetaData();
        TimeContext timeContext = new TimeContext(startTime, endTime);
        Map context = new HashMap();

        // The request's own query context is not copied here. QUERY_CONTEXT is set only when
        // entityTypes is given, and it then holds just the comma-split type set.
        if (entityTypes != null) {
            Map queryContext = new HashMap();
            // can get rest of properties like actual queryContext keys and value from argList
            queryContext.put("entityTypeID", new HashSet(Arrays.asList(entityTypes.split(","))));
            context.put("QUERY_CONTEXT", queryContext);
        }

        GenericQuery query = (GenericQuery) meta.createQueryInstance(queryName, timeContext, context);

        // The abstract types come from the query definition, not from the request.
        List<String> types = query.getQueryDef().getAbstractTypes();
        List<MetaClass> properties = new ArrayList<MetaClass>();
        Iterator iterJ = types.iterator();
        while (iterJ.hasNext()) {
            String abstractType = (String) iterJ.next();
            MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(abstractType, null);
            properties.add(mc);
        }
        String contextKey = null;// abstractType for which properties needs to be fetched(if result contains multiple abstract types)
        List list = new ArrayList();
        Map resultMap = query.executePropertyQuery(properties, contextKey);
        PropertyDescriptor propDesc = null;

        // When the query returns null or an empty map, the list stays empty, so entities maps to
        // an empty list.
        if (resultMap != null && !resultMap.values().isEmpty()) {// only the first property descriptor in the result is used
            Map data = new HashMap();
            // Which descriptor counts as first depends on the result map's value iteration order.
            propDesc = (PropertyDescriptor) resultMap.values().iterator().next();
            // Property values go in first, so the identity map merged afterwards overwrites any
            // property with the same key.
            Iterator iterator = propDesc.getPropertyMap().keySet().iterator();
            while (iterator.hasNext()) {
                MetaClass mc = (MetaClass) iterator.next();
                Object value = propDesc.getPropertyMap().get(mc);
                // Two MetaClasses with the same name leave only the value iterated later.
                String idKey = mc.getName();
                data.put(idKey, value);
            }
            // it will give managed entity id map
            data.putAll(propDesc.getManagedEntity().getPropertyMap());
            list.add(data);
        }
        Map result = new HashMap();
        // The list holds at most one map.
        result.put("entities", list);
        queryReqResp.setResultMap(result);
    }
}
