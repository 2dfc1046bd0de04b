/*
 * Builds a process tree-table whose second column draws each node as a horizontal interval bar
 * sized by a timing metric. It first obtains a flat metric table from ContentTableProcessor and
 * runs a tree entity query for the node hierarchy. It then merges the metric values into
 * TreeQueryTreeItems keyed by node ID and orders them with TreeSorter. Finally, a recursive walk
 * turns each run of siblings into GraphTreeTableNodes, places the bars end to end, and colours the
 * largest sibling on the critical chain red.
 */
package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentGraphTreeTable;
import com.renvolin.admin.ContentTable;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graphtreetable.GraphTreeTableCellData;
import com.renvolin.admin.graphtreetable.GraphTreeTableCellIntervalData;
import com.renvolin.admin.graphtreetable.GraphTreeTableModel;
import com.renvolin.admin.graphtreetable.GraphTreeTableNode;
import com.renvolin.admin.graphtreetable.GraphTreeTableNodeData;
import com.renvolin.admin.graphtreetable.GraphTreeTableRowData;
import com.renvolin.admin.treetable.TreeTableModel;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentGraphTreeTableDef;
import com.renvolin.uiprovider.ContentTableDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.uiprovider.TreeQueryTreeItem;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.TreeNodeItem;
import com.renvolin.util.TreeSorter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from its constants, so one instance can serve any number of createElement calls.
 */
public class ContentGraphTreeTableProcessor implements ElementProcessor {

    private static final String LOG_TAG = "ContentGraphTreeTableProcessor";
    /**
     * Colours are red, green, blue and alpha components: normal bars are opaque blue and critical
     * bars are opaque red.
     */
    private static final ColorData BAR_COLOR_NORMAL = new ColorData( 27, 99, 180, 255 );
    private static final ColorData BAR_COLOR_CRITICAL = new ColorData( 255, 0, 0, 255 );

    /**
     * Returns null when the metric table is missing or empty, when the entity query cannot be
     * created, or when it yields no records; otherwise returns a ContentGraphTreeTable rooted at
     * the first sorted node.
     */
    public com.renvolin.admin.ContentViewElement createElement( UIProviderManager uiProviderManager,
                                                              String publicName,
                                                              ContentCellDef contentCellDef,
                                                              ContentViewElementDef contentViewElementDef,
                                                              ViewContext viewContext,
                                                              BaseFormPlugin basePlugin ) {

        ContentGraphTreeTableDef def = (ContentGraphTreeTableDef)contentViewElementDef;
        ContentTable contentTable = createContentTable( uiProviderManager, publicName, contentCellDef, def, viewContext, basePlugin );

        if ( contentTable == null || contentTable.getRowCount() == 0 ) {
            return null;
        }

        String entityQueryName = def.getTreeEntityQuery();
        Query query = null;
        // A form plugin, when present, supplies the query instance; otherwise the UI metadata
        // builds it from the view's time context and context map.
        if ( basePlugin != null ) {
            query = basePlugin.createQueryInstance( entityQueryName );
        }
        else {
            query = uiProviderManager.getUIMetaData().createQueryInstance( entityQueryName, viewContext.getTimeContext(),
                    viewContext.getContextMap() );
        }
        GenericQuery entityQuery = (GenericQuery)query;

        if ( entityQuery == null ) {
            Log.warn.msg( LOG_TAG, "Could not create ComponentView query name: " + entityQueryName );
            return null;
        }

        // The entity records define the tree shape and its display names, while the metric table
        // only supplies values, so a node with no metric row still appears.
        QueryResult entityQueryResult = entityQuery.executeEntityQuery( def.getTreeEntityKey() );
        Map entityRecordMap = entityQueryResult.getValueMap();
        if ( entityRecordMap == null || entityRecordMap.size() == 0 ) {
            return null;
        }

        List operationList = uiProviderManager.createOperationList( def.getOperationList() );

        ResultData resultData = contentTable.getResultData();

        // The key columns hold each metric row's node ID and parent ID, which are later checked
        // against the entity records.
        String elementColumnName = UIMetadata.getString( def.getMetricKeyColumn() );
        String parentElementColumnName = def.getTreeEntityParentKey();

        int idColIdx = resultData.getKeyColumnNumber( elementColumnName );
        int parentIDColIdx = resultData.getKeyColumnNumber( parentElementColumnName );

        int dataColIndex = resultData.getColumnNumber( def.getDataMetric() );
        // The abort, exception and visit-count columns are optional: the failure test below runs
        // only when all three resolve to an index other than -1.
        int abortColIndex = resultData.getColumnNumber( def.getAbortMetric() );
        int exceptionColIndex = resultData.getColumnNumber( def.getExceptionMetric() );
        int visitCountColIndex = resultData.getColumnNumber( def.getVisitCountMetric() );

        String[][] allKeys = contentTable.getResultData().getAllKeys();
        String[] keys = contentTable.getResultData().getKeys();

        int totalRows = entityRecordMap.size();
        // The array is indexed directly by node ID, so the entity IDs must be exactly 0 to size-1;
        // for example, three records need IDs 0, 1 and 2.
        TreeQueryTreeItem[] treeItems = new TreeQueryTreeItem[totalRows];
        Map rowsByNodeID = new HashMap();

        // Create TreeQueryTreeItem in correct order using metric ID values
        // Make sure that TreeQueryTreeItem array is correct for TreeSorter
        if ( entityRecordMap != null && entityRecordMap.size() > 0 ) {
            Iterator iterI = entityRecordMap.values().iterator();
            while ( iterI.hasNext() ) {
                ManagedEntity me = (ManagedEntity)iterI.next();
                String processNodeID = me.getIDProperty( def.getTreeEntityKey() );
                // A non-numeric node ID is not caught here and aborts the whole build, unlike a
                // bad parent ID.
                int idValue = Integer.parseInt( processNodeID );

                String parentProcessNodeID = me.getIDProperty( def.getTreeEntityParentKey() );
                // An unparseable or missing parent ID leaves -1, which marks a top-level node.
                int parentIDValue = -1;
                try {
                    parentIDValue = Integer.parseInt( parentProcessNodeID );
                }
                catch ( Exception e ) {}

                String displayNameID = me.getIDProperty( "displayNameID" );
                treeItems[idValue] = new TreeQueryTreeItem( idValue, parentIDValue, idValue, displayNameID );

                // A copy of the entity's properties becomes the context that each built tree node
                // carries.
                Map context = new HashMap( me.getPropertyMap() );
                treeItems[idValue].setContext( context );
                // The map is keyed by the unparsed ID string, so a metric row matches only if its
                // key text is identical, such as "7" but not "07".
                rowsByNodeID.put( processNodeID, treeItems[idValue] );
            }
        }

        // Adds metric data into TreeQueryTreeItem
        int nRows = keys.length;
        // Metric rows are matched to entity records by ID; a row whose ID is not numeric is
        // skipped with an info log.
        for ( int row = 0; row < nRows; row++ ) {
            Cell[] rowData = resultData.getRowData( row );
            String idString = allKeys[row][idColIdx];

            int idValue = 0;
            try {
                idValue = Integer.parseInt( idString );
            }
            catch ( NumberFormatException e ) {
                Log.info.msg( LOG_TAG, "Skipping due to ID format error. Original string: " + idString );
                continue;
            }

            String parentIDString = allKeys[row][parentIDColIdx];
            int parentIDValue = 0;
            try {
                parentIDValue = Integer.parseInt( parentIDString );
            }
            catch ( NumberFormatException e ) {
                parentIDValue = -1;
            }

            Cell cell = rowData[dataColIndex];
            String stringValue = cell.stringValue();
            // The data metric column is required and must parse as an int, because it is read
            // without an index check.
            int dataValue = Integer.parseInt( stringValue );

            if ( visitCountColIndex != -1 && abortColIndex != -1 && exceptionColIndex != -1 ) {
                // Failed
                cell = rowData[visitCountColIndex];
                stringValue = cell.stringValue();
                int visitCountValue = Integer.parseInt( stringValue );

                cell = rowData[abortColIndex];
                stringValue = cell.stringValue();
                int abortValue = Integer.parseInt( stringValue );

                cell = rowData[exceptionColIndex];
                stringValue = cell.stringValue();
                int exceptionValue = Integer.parseInt( stringValue );

                // A node that was never visited yet has aborts or exceptions is marked -2, which
                // the node builder renders as "Failed"; for example, visits 0 and exceptions 1
                // give -2, while visits 3 and exceptions 1 keep the measured value.
                if ( visitCountValue == 0 && ( abortValue > 0 || exceptionValue > 0 ) ) {
                    dataValue = -2;
                }
            }

            // Each row must agree with its entity record on both the ID and the parent ID, or it
            // is logged and its value is not applied.
            TreeQueryTreeItem treeItem = (TreeQueryTreeItem)rowsByNodeID.get( idString );

            // Validate data
            if ( treeItem == null ) {
                Log.err.msg( LOG_TAG, "Could not find record for processNodeID: " + idString );
                continue;
            }
            if ( treeItem.getID() != idValue ) {
                Log.err.msg( LOG_TAG, "ID mismatch treeItem: " + treeItem.getID() + " metricValue: " + idValue );
                continue;
            }
            if ( treeItem.getParentID() != parentIDValue ) {
                Log.err.msg( LOG_TAG, "ParentID mismatch treeItem: " + treeItem.getParentID() + " metricValue: " + parentIDValue );
                continue;
            }

            // Only rows that pass every check overwrite the item's value.
            treeItem.setValue( dataValue );
        }

        // sort elements
        TreeSorter sorter = new TreeSorter();
        for ( int i = 0; i < treeItems.length; i++ ) {
            sorter.add( treeItems[i] );
        }

        // The recursive builder depends on this order: each node must be followed directly by its
        // descendants, with siblings sharing a parent ID.
        TreeNodeItem[] sortedItems = sorter.sort();
        for ( int i = 0; i < sortedItems.length; i++ ) {
            TreeNodeItem item = sortedItems[i];
            Debug.info.msg( LOG_TAG, "sortedItems[ " + i + "] value: " + item.getValue() + " ID: " + item.getID() +
                    ", parentID: " + item.getParentID() + " key: " + item.getKeyString() );
        }

        int row = 0;
        int leftValue = 0;
        List nodeList = new ArrayList();
        // Starting with the critical flag set makes the top level search for its largest sibling,
        // and the chain of red bars begins there.
        createTreeTableTreeNodeRecursive( nodeList, row, sortedItems, leftValue, true, operationList );

        // Only the first node produced at the top level becomes the model root, so any later
        // top-level siblings added to nodeList are not in the model.
        GraphTreeTableNode rootNode = (GraphTreeTableNode)nodeList.get( 0 );
        String processID = (String)viewContext.getQueryContext().get( "processID" );
        // The first column is titled with the query context's processID and renders the tree; the
        // second renders the interval bars.
        String[] colNames = { processID, "Percent delay" };
        Class[] colTypes = { TreeTableModel.class, GraphTreeTableCellData.class };
        GraphTreeTableModel graphTreeTableModel = new GraphTreeTableModel( rootNode, colNames, colTypes );
        ContentGraphTreeTable graphTreeTable = new ContentGraphTreeTable( graphTreeTableModel );
        graphTreeTable.setViewContext( viewContext );
        graphTreeTable.setOperationList( operationList );

        return graphTreeTable;
    }

    /**
     * Delegates to ContentTableProcessor and returns null if that processor produces anything
     * other than a ContentTable.
     */
    private ContentTable createContentTable( UIProviderManager uiProviderManager,
                                             String publicName,
                                             ContentCellDef contentCellDef,
                                             ContentTableDef def,
                                             ViewContext viewContext,
                                             BaseFormPlugin basePlugin ) {
        // Get content table.
        ElementProcessor elementProcessor = new ContentTableProcessor();
        com.renvolin.admin.ContentViewElement contentViewElement =
            elementProcessor.createElement( uiProviderManager, publicName, contentCellDef, def, viewContext, basePlugin );

        if ( contentViewElement instanceof ContentTable ) {
            return (ContentTable)contentViewElement;
        }

        return null;
    }

    /**
     * Builds every sibling that shares the parent of sortedItems[row], attaches their descendants
     * through recursion, and returns the index of the first unconsumed item so the caller can
     * resume from there.
     */
    private int createTreeTableTreeNodeRecursive( List nodeList, int row,
                                                  TreeNodeItem[] sortedItems,
                                                  int leftValue,
                                                  boolean parentIsMaxSibling,
                                                  List operationList ) {
        int maxSiblingIndex = -1;

        // The largest sibling is searched for only below a critical parent, so red bars form a
        // single chain from the top level downward.
        if ( parentIsMaxSibling == true ) {
            maxSiblingIndex = findMaxSibglingIndex( row, sortedItems );
        }

        // The sibling run ends at the first item whose parent differs from this one, meaning it
        // belongs to an ancestor's level.
        int firstParentID = sortedItems[row].getParentID();

        while ( row < sortedItems.length ) {
            TreeNodeItem sortedItem = sortedItems[row];
            if ( sortedItem.getParentID() != firstParentID ) {
                break;
            }

            sortedItem.getRowIndex();
            String keyString = sortedItem.getKeyString();

            int dataValue = sortedItem.getValue();

            int rightValue = 0;
            String toolTip = null;
            String executionInfo = null;

            // The value -1 means not executed and -2 means failed; both draw with left -1 and
            // right 0 instead of a measured interval.
            if ( dataValue == -1 ) {
                toolTip = "Not executed";
                executionInfo = "Not executed";
                leftValue = -1;
            }
            else if ( dataValue == -2 ) {
                toolTip = "Failed";
                executionInfo = "Failed";
                leftValue = -1;
            }
            else {
                // Sibling bars are laid end to end: with values 30 and 50 and a start of 0, the
                // bars cover 0 to 30 and 30 to 80.
                rightValue = leftValue + dataValue;
                toolTip = keyString + "(start: " + leftValue + " end: " + rightValue + ")";
            }

            GraphTreeTableCellIntervalData cellData =
                    new GraphTreeTableCellIntervalData( keyString, toolTip, leftValue, rightValue );

            cellData.setExecutionInfo( executionInfo );

            GraphTreeTableRowData rowData = new GraphTreeTableRowData();
            // The max index stays -1 when the parent is not critical, so no sibling in this run
            // can turn red.
            boolean isMaxSibling = ( row == maxSiblingIndex );
            if ( isMaxSibling == true ) {
                cellData.setBarColor( BAR_COLOR_CRITICAL );
                cellData.setCiritcal( true );
            }
            else {
                cellData.setBarColor( BAR_COLOR_NORMAL );
            }

            GraphTreeTableNodeData nodeData = new GraphTreeTableNodeData( keyString );
            nodeData.setIconName( "B-logic_N.gif" );
            rowData.addCellData( nodeData );
            rowData.addCellData( cellData );

            GraphTreeTableNode treeNode = new GraphTreeTableNode();
            treeNode.setRowData( rowData );
            treeNode.setContext( sortedItems[row].getContext() );
            nodeList.add( treeNode );

            // Every following item whose parent is this node is one of its children, and each
            // recursive call consumes one child run together with that run's descendants.
            int lastParentID = sortedItem.getID();
            row = row + 1;
            while ( row < sortedItems.length && ( lastParentID == sortedItems[row].getParentID() ) ) {
                List childNodeList = new ArrayList();
                // Children start their own bars at 0, so their intervals are measured from the
                // start of the parent rather than placed on the parent's absolute scale.
                row = createTreeTableTreeNodeRecursive( childNodeList, row, sortedItems, 0, isMaxSibling, operationList );

                for ( int i = 0; i < childNodeList.size(); i++ ) {
                    GraphTreeTableNode tmpNode = (GraphTreeTableNode)childNodeList.get( i );

                    treeNode.add( tmpNode );
                }
            }

            // A not-executed or failed node does not advance the start of the next sibling.
            if ( dataValue != -1 && dataValue != -2 ) {
                leftValue = leftValue + dataValue;
            }
        }

        return row;
    }

    /**
     * Scans from row to the end of the array and returns the index of the highest-valued item
     * sharing row's parent; because the comparison is strict, the first item wins a tie, so values
     * 30, 50 and 50 select the first 50.
     */
    private int findMaxSibglingIndex( int row, TreeNodeItem[] sortedItems ) {
        int maxSiblingIndex = row;
        int maxSiblingValue = sortedItems[row].getValue();
        int commonParentID = sortedItems[row].getParentID();

        // Siblings may be separated by their descendants, so scan all remaining items
        while ( row < sortedItems.length ) {
            TreeNodeItem sortedItem = sortedItems[row];
            if ( sortedItem.getParentID() == commonParentID ) {
                int newValue = sortedItem.getValue();
                if ( maxSiblingValue < newValue ) {
                    maxSiblingValue = newValue;
                    maxSiblingIndex = row;
                }
            }

            row++;
        }

        return maxSiblingIndex;
    }

}
