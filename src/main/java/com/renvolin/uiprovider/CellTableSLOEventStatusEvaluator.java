/*
 * Chooses a status icon and tooltip for a table cell from the row's context map. Setters supply a
 * comma-separated key list, an event semantic and optional entity types, and `setKey` must run
 * before `evaluate` gets a non-null context, since `getStatus` iterates the parsed keys.
 * `getStatus` copies the non-empty values of those keys into a predicate map. For the
 * "availability" semantic it runs an infrastructure event query; otherwise it first checks for a
 * matching SLO and then runs an SLO event query. The first cell of the first result row is added
 * to a base status code, which is mapped to an icon and a localized tooltip.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.InfrastructureEventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SLOEventQueryAdaptor;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CellTableSLOEventStatusEvaluator implements CellTableEvalClassIF
{
    //----------------------------------------
    //  Members
    //----------------------------------------

    private static final String LOG_TAG =
        "CellTableSLOEventStatusEvaluator";

    /**
     * Codes 0 to 3 are SLO grades and 4 to 5 are availability states; a query's first cell is
     * added to `STATUS_NORMAL` or `STATUS_UP` respectively.
     */
    public static final int STATUS_NA = 0;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_CAUTIONARY = 2;
    public static final int STATUS_VIOLATION = 3;

    public static final int STATUS_UP = 4;
    public static final int STATUS_DOWN = 5;

    private static final String KEY_DELIMITOR =
        ",";

    /**
     * Raw comma-separated key string; `_keys` holds its parsed list.
     */
    private String _key;

    private String _eventSemantic;

    private String _entityType;

    private List _keys;

    /**
     * Stays null until `setEntityType` gets a non-null value.
     */
    private List _entityTypes;

    /**
     * Shared between `setEventSemantic`, which fills it, and `getStatus`, which hands it to the
     * query adaptor.
     */
    private Map _eventAttrMap =
        new HashMap();

    //----------------------------------------
    //  Constructor
    //----------------------------------------

    /*package*/ CellTableSLOEventStatusEvaluator(
        )
    {
    }

    //----------------------------------------
    //  CellTableEvalClassIF Implementation
    //----------------------------------------

    public String[] evaluate(
        String columnModelID,
        Object data,
        Map context
        )
    {
        // The status depends only on the context map; the column ID and cell data are not used.
        int status =
            getStatus(context);

        return new String[]
        {getStatusString(status), getStatusTooltip(status)};
    }

    public static String getStatusString(
        int status
        )
    {
        // Normal and up map to green, violation and down to red, cautionary to yellow, and N/A or
        // any other code to gray.
        switch (status)
        {
            case STATUS_NA :
                 return TreeTableGraphicCellData.ICON_GRAY;

            case STATUS_NORMAL :
                return TreeTableGraphicCellData.ICON_GREEN;

            case STATUS_CAUTIONARY :
                return TreeTableGraphicCellData.ICON_YELLOW;

            case STATUS_VIOLATION :
                return TreeTableGraphicCellData.ICON_RED;

            case STATUS_UP :
                return TreeTableGraphicCellData.ICON_GREEN;

            case STATUS_DOWN :
                return TreeTableGraphicCellData.ICON_RED;

            default :
                return TreeTableGraphicCellData.ICON_GRAY;
        }
    }

    public static String getStatusTooltip(
        int status
        )
    {
        // Each tooltip is a localized string looked up through `BaseFormPlugin.getString`.
        switch (status)
        {
            case STATUS_NA :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusNA");

            case STATUS_NORMAL :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusOK");

            case STATUS_CAUTIONARY :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusCaution");

            case STATUS_VIOLATION :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusViolation");

            case STATUS_UP :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusUp");

            case STATUS_DOWN :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusDown");

            default :
                return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusUnknown");
        }
    }

    private int getStatus(
        Map context
        )
    {
        // A null context yields N/A without any query.
        if (context == null)
            return STATUS_NA;

        //HashMap for AdaptorFactory.

        HashMap newContext =
            new HashMap();

        Iterator iter =
            _keys.iterator();

        while (iter.hasNext())
        {
            String key =
                (String) iter.next();

            // Values are cast to String, so a non-string value in the context throws.
            String value =
                (String) context.get(key);

            // Missing or empty values are only logged and left out of the predicate map;
            // evaluation continues with the keys that are present.
            if (value != null
                &&
                value.length() > 0)
            {
                newContext.put(key, value);
            }
            else
                Log.warn.msg(
                    LOG_TAG,
                    "Context does not have key: " + key);
        }

        int status =
            STATUS_NA;

        // Compared case-sensitively; any other semantic, including null, takes the SLO branch.
        if ("availability".equals(_eventSemantic))
        {
            InfrastructureEventQueryAdaptor queryAdaptor =
                null;

            try
            {
                queryAdaptor =
                    DataAdaptorFactory.getInstance().getInfrastructureEventQueryAdaptor();
            }
            catch (SQLException e)
            {
                throw new RuntimeException(e);
            }

            // Entity types go in as a list under "entityTypeID" only when they have been set and
            // are non-empty.
            if (_entityTypes != null && !_entityTypes.isEmpty()) //null check
                newContext.put("entityTypeID", _entityTypes);

            queryAdaptor.setManagedEntityPredicate(
                new SimpleMapPredicate(newContext));

            iter =
                _keys.iterator();

            while (iter.hasNext())
            {
                String key =
                    (String) iter.next();

                queryAdaptor.setOrdering(
                    6,
                    key);
            }

            // Clearing the shared map means the availability query is sent with no event
            // attributes. A later `setEventSemantic` call fills the map again.
            _eventAttrMap.clear();

            queryAdaptor.setEventAttributes(_eventAttrMap);

            try
            {
            ResultData resultData =
                queryAdaptor.query("Availability Query");

            // A null result is treated as a failure, and the adaptor's status messages become the
            // exception text.
            if (resultData == null)
            {
                List statusList =
                    Arrays.asList(
                        queryAdaptor.getStatus());

                throw new RuntimeException(statusList.toString());
            }
            // For example, a first cell of 0 gives 4 (up) and 1 gives 5 (down); no rows leaves the
            // status at N/A.
            if (resultData.rowCount() > 0)              // count can be 0 if no slo qualified for evaluation
            {
                Cell[] cell =
                    resultData.getRowData(0);

                status =
                    cell[0].intValue() + STATUS_UP;
            }
            }
            finally
            {
                // Closed in `finally`, so the adaptor is released even when the query throws.
                queryAdaptor.close();
            }
        }
        else
        {
            boolean hasMatchedSLOs =
                SLOConfigManager.getInstance().hasMatchedSLO(
                    "*",
                    _eventSemantic,
                    newContext);

            // The query is skipped entirely when no SLO matches this semantic and context.
            if (!hasMatchedSLOs)
            {
                // Return a STATUS_NA without querying when there is no matched SLO
                return STATUS_NA;
            }

            SLOEventQueryAdaptor queryAdaptor =
                null;

            try
            {
                queryAdaptor =
                    DataAdaptorFactory.getInstance().getSLOEventQueryAdaptor();
            }
            catch (SQLException e)
            {
                throw new RuntimeException(e);
            }

            queryAdaptor.setManagedEntityPredicate(
                new SimpleMapPredicate(newContext));

            iter =
                _keys.iterator();

            while (iter.hasNext())
            {
                String key =
                    (String) iter.next();

                queryAdaptor.setOrdering(
                    6,
                    key);
            }

            queryAdaptor.setEventAttributes(_eventAttrMap);

            try
            {
            ResultData resultData =
                queryAdaptor.query("SLO Event Query");

            if (resultData == null)
            {
                List statusList =
                    Arrays.asList(
                        queryAdaptor.getStatus());

                throw new RuntimeException(statusList.toString());
            }

            // A first cell of 0, 1 or 2 gives normal, cautionary or violation. Unlike the
            // availability branch, no rows means normal rather than N/A.
            if (resultData.rowCount() > 0)              // count can be 0 if no slo qualified for evaluation
            {
                Cell[] cell =
                    resultData.getRowData(0);

                status =
                    cell[0].intValue() + STATUS_NORMAL;
            }
            else
                status =
                    STATUS_NORMAL;
            }
            finally
            {
                // Released even when the query or the null-result check throws.
                queryAdaptor.close();
            }
        }
        return status;
    }

    /**
     * Rejects null or empty input, then splits on commas; for example, "host,service" becomes a
     * two-key list.
     */
    public void setKey(
        String key
        )
    {
        if (key == null
            ||
            key.length() == 0)
            throw new IllegalArgumentException(
                "key can not be null or empty.");

        _key =
            key;

        _keys =
            Util.stringToList(key, KEY_DELIMITOR);
    }

    public String getKey(
        )
    {
        return _key;
    }

    /**
     * A null argument clears the raw string but leaves any previously parsed entity type list in
     * place.
     */
    public void setEntityType(
        String entityType
        )
    {
        _entityType =
            entityType;

        if (entityType != null)
            _entityTypes =
                Util.stringToList(entityType, KEY_DELIMITOR);
    }

    public String getEntityType(
        )
    {
        return _entityType;
    }

    /**
     * Replaces the map contents; a null or empty semantic leaves the map empty, so no
     * EventSemantic attribute is sent.
     */
    public void setEventSemantic(
        String eventSemantic
        )
    {
        _eventSemantic =
            eventSemantic;

        _eventAttrMap.clear();

        if (_eventSemantic != null
            &&
            _eventSemantic.length() > 0)
        {
            _eventAttrMap.put(
                "EventSemantic",
                _eventSemantic);
        }
    }

    public String getEventSemantic(
        )
    {
        return _eventSemantic;
    }
}
