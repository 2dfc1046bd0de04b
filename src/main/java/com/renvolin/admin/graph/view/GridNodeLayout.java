/*
 * Lays out a grid of child view nodes inside the view node it is given. createChildNodesAndLinks
 * copies the grid from that node's data, wraps each cell's node data in a new GraphNodeViewObject,
 * and builds link view objects between those children. relocateChilds then places each cell at the
 * running sum of the largest widths per column and heights per row plus gaps, recursing into
 * expanded children, and finally aligns each column and row against its widest or tallest node.
 * Widths, heights and widest/tallest indices are stored in maps filled on first use. Cached values
 * are returned until clearCache or cleanup empties the maps.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.graph.data.CellInfo;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphElbowEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GraphPolylineEdgeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.AtLinkObject;
import com.activetree.graphic.gui.model.AtNodeObject;
import com.activetree.graphic.gui.util.AtChartUtil;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class GridNodeLayout extends GridGraphNodeData 
{
    /**
     * The owning view node. Its node data is the source copied by createChildNodesAndLinks, it
     * receives the created children and links, and its selection insets and ipad set where the
     * first cell starts.
     */
    protected GraphNodeViewObject viewNode;
    
    /**
     * Column index to the row index of that column's widest cell, stored as Integer. A column with
     * no sized node is stored as -1. Filled lazily by getWidestRowInColumn.
     */
    protected HashMap widestRowIndexInColMap = new HashMap();
    /**
     * Row index to the column index of that row's tallest cell, stored the same way as the column
     * map and filled by getTallestColInRow.
     */
    protected HashMap tallestColIndexInRowMap = new HashMap();
    /**
     * Node ID to view object. clearCache() does not empty it; createChildNodesAndLinks() and
     * cleanup() do.
     */
    protected HashMap nodeIDMap = new HashMap();
    
    /**
     * Column index to the largest cell width in that column, 0 when the column has no node. Filled
     * by getMaxColumnWidth and read on each relocateChilds pass.
     */
    protected HashMap maxColWidthMap = new HashMap();
    /**
     * Row index to the largest cell height in that row, filled by getMaxRowHeight.
     */
    protected HashMap maxRowHeightMap = new HashMap();

    public GridNodeLayout(GraphNodeViewObject viewNode) {
        this.viewNode = viewNode;
    }
    
    /**
     * Drops the size and index caches so that the next relocateChilds measures every cell again
     * through getCellSize.
     */
    public void clearCache()
    {
        maxColWidthMap.clear();
        maxRowHeightMap.clear();
        
        widestRowIndexInColMap.clear();
        tallestColIndexInRowMap.clear();
    }
    
    public void cleanup()
    {
        // The superclass is cleaned up first, then every map of this layout is emptied.
        super.cleanup();
        
        maxColWidthMap.clear();
        maxRowHeightMap.clear();
        
        widestRowIndexInColMap.clear();
        tallestColIndexInRowMap.clear();
        nodeIDMap.clear();
    }
    
    /**
     * Prints each link of the view node with the grid row and column of both ends. An end that is
     * not the exact object held in a cell shows as (-1,-1).
     */
    public void debugLayout()
    {
        System.out.println(">>>>>debugLayout()....NODE ["+viewNode+"]");
        AtLinkObject[] links = viewNode.getLinks();
        for (int i=0; links!=null && i<links.length; i++)
        {
            AtNodeObject from = links[i].getLinkFrom();
            AtNodeObject to = links[i].getLinkTo();
            int fromRow = getRowForObject(from);
            int fromCol = getColumnForObject(from);
            int toRow = getRowForObject(to);
            int toCol = getColumnForObject(to);
            System.out.println("["+i+"] from: ("+fromRow+","+fromCol+")["+from+"], to: ( "+toRow+","+toCol+" )["+to+"]");
        }
        System.out.println("---\n");
    }
    

    /**
     * A shapshot of the entire hierarchy is transferred to viewnodes.
     */
    public void createChildNodesAndLinks()
    {
        GridGraphNodeData gridData = viewNode.getNodeData();
        
        // The grid and the ID cache are both reset first, so findNodeByID below cannot return view
        // objects from an earlier pass.
        rows.clear();
        nodeIDMap.clear();
        for (int row=0; row<gridData.getRows().size(); row++)
        {
            Vector aRow = (Vector)gridData.getRows().get(row);
            // make a copy...
            Vector newRow = new Vector();
            for (int i=0; i<aRow.size(); i++)
            {
                CellInfo oldCellInfo = (CellInfo)aRow.get(i);
                // Writes below go to newRow, a new Vector, so gridData's own row vectors keep
                // their original entries.
                CellInfo newCellInfo = oldCellInfo.newInstance();
                newRow.add(newCellInfo);
            }
            aRow = newRow;
            for (int col=0; col<aRow.size(); col++)
            {
                CellInfo cellInfo = (CellInfo)aRow.get(col);
                // Empty cells keep null data. Any other data must be GridGraphNodeData, or the
                // build stops with a RuntimeException and leaves the grid only partly rebuilt.
                if (cellInfo.data!=null)
                {
                    if (!(cellInfo.data instanceof GridGraphNodeData))
                        throw new RuntimeException("Invalid cell data object: "+cellInfo.data.getClass().getName());
                    
                    // Each node cell gets its own new view object, which is also registered as a
                    // child of viewNode, so the edge lookups and the layout below work on view
                    // objects rather than data.
                    GraphNodeViewObject childNode = new GraphNodeViewObject((GridGraphNodeData)cellInfo.data);
                    cellInfo.data = childNode;
                    viewNode.addChild(childNode);
                }
            }
            rows.add(aRow);
        }
        
        // Edges are resolved to view objects by node ID, which works only because every row was
        // rebuilt above.
        List childEdges = gridData.getChildEdges();
        // create the non-elbow link view objects first.
        for (int i=0; childEdges!=null && i<childEdges.size(); i++)
        {
            GraphEdgeData linkData = (GraphEdgeData)childEdges.get(i);
            
            if (linkData instanceof GraphElbowEdgeData)
                // an elbowEdgeData object has to be processed last because it refers to other objects.
                continue;
            
            GraphNodeData from = linkData.getSourceNode();
            GraphNodeData to = linkData.getDestNode();
            
            // Each lookup scans the new grid the first time and is then cached in nodeIDMap. An
            // end that is missing from this grid gives null, which leads to the exception below.
            GraphNodeViewObject nodeFrom = findNodeByID(from.getID());
            GraphNodeViewObject nodeTo = findNodeByID(to.getID());
            
            if (nodeFrom==null || nodeTo==null)
                throw new RuntimeException("The ends of the link is not found. From node ["+nodeFrom+"] to ["+nodeTo+"]");
            
            AtLinkObject linkViewObject = null;
            if (linkData instanceof GraphPolylineEdgeData)
            {
                GraphPolylineEdgeData polylineEdge = (GraphPolylineEdgeData)linkData;
                GraphPolylinkViewObject polyLink = new GraphPolylinkViewObject(polylineEdge, polylineEdge.getElbowsX(), polylineEdge.getElbowsY());
                
                // A polyline link also gets the icon bounds of both end nodes, in addition to its
                // elbow coordinates.
                polyLink.setSourceBounds(polyLink.getIconBounds(nodeFrom));
                polyLink.setDestinationBounds(polyLink.getIconBounds(nodeTo));
                linkViewObject = polyLink;
            }
            else if (linkData instanceof GraphEdgeData)
            {
                // Any other edge becomes a straight link view that holds both end view objects.
                linkViewObject = new GraphLinkViewObject(nodeFrom, nodeTo, linkData);
            }
            else
            {
                throw new RuntimeException("Unknown edge data type: "+linkData.getClass().getName());
            }
            
            viewNode.addLink(linkViewObject);
        }
        
        // This second pass over the same list handles only elbow edges, after all other links are
        // already on viewNode.
        for (int i=0; childEdges!=null && i<childEdges.size(); i++)
        {
            GraphEdgeData linkData = (GraphEdgeData)childEdges.get(i);
            
            if (!(linkData instanceof GraphElbowEdgeData))
                // an elbowEdgeData object has to be processed last because the points are 
                // transformed to grid rows and columns right after the link is added.
                continue;
            
            GraphNodeData from = linkData.getSourceNode();
            GraphNodeData to = linkData.getDestNode();
            
            GraphNodeViewObject nodeFrom = findNodeByID(from.getID());
            GraphNodeViewObject nodeTo = findNodeByID(to.getID());
            
            if (nodeFrom==null || nodeTo==null)
                throw new RuntimeException("The ends of the elbow is not found. From node ["+nodeFrom+"] to ["+nodeTo+"]");
            
            // for elbow link view objects, the points are translated from pixels to rows and columns
            GraphElbowLinkViewTranslator linkViewObject = new GraphElbowLinkViewTranslator(nodeFrom, nodeTo, linkData);
            // Unlike the first pass, nothing is passed to viewNode.addLink here; that work is left
            // to translateToGridLayout.
            linkViewObject.translateToGridLayout();
        }
    }
    
    /**
     * Returns the view node whose data has the given ID, checking nodeIDMap before scanning the
     * grid row by row. Hits are cached and misses are not, and null comes back when no cell
     * matches. Example: ID 7 in cell (2,1) is found by one scan, and later calls read it from the
     * map.
     */
    public GraphNodeViewObject findNodeByID(int nodeIDtoFind)
    {
        Integer i = new Integer(nodeIDtoFind);
        Object foundObj = nodeIDMap.get(i);
        if (foundObj!=null)
            return (GraphNodeViewObject)foundObj;
        
        for (int row=0; rows!=null && row<rows.size(); row++)
        {
            Vector aRow = (Vector)rows.get(row);
            for (int col=0; col<aRow.size(); col++)
            {
                CellInfo cellInfo = (CellInfo)aRow.get(col);
                // Only GraphNodeViewObject cells can match. Empty cells and cells still holding
                // other values are skipped.
                if (cellInfo.data==null || !(cellInfo.data instanceof GraphNodeViewObject))
                    continue;
                
                GraphNodeViewObject aNode = (GraphNodeViewObject)cellInfo.data;
                GridGraphNodeData nodeData = aNode.getNodeData();
                
                int nodeId = nodeData.getID();
                if (nodeId==nodeIDtoFind)
                {
                    nodeIDMap.put(i, aNode);
                    return aNode;
                }
            }
        }
        return null;
    }
    
    /** 
     * Find the row of an object in the grid.
     * This method makes sure that the cell contains the same reference.
     */
    public int getRowForObject(Object cellValue)
    {
        // Null never matches, because null cells are skipped below, so it returns -1 straight
        // away.
        if (cellValue==null)
            return -1;
        
        for (int row=0; rows!=null && row<rows.size(); row++)
        {
            Vector aRow = (Vector)rows.get(row);
            for (int col=0; col<aRow.size(); col++)
            {
                CellInfo cellInfo = (CellInfo)aRow.get(col);
                if (cellInfo.data==null)
                    continue;
                
                Object foundCellData = cellInfo.data;
                // Cells are compared by reference, scanning row by row. The first matching cell
                // wins, and -1 means the object is not in this grid.
                if (foundCellData==cellValue)
                    return row;
            }
        }
        return -1;
    }
    
    /** 
     * Find the column of an object in the grid.
     * This method makes sure that the cell contains the same reference.
     */
    public int getColumnForObject(Object cellValue)
    {
        // Uses the same row-by-row identity search as getRowForObject but returns the column. A
        // null argument ends at -1 because empty cells are skipped.
        int retColIdx = -1;
        
        for (int row=0; rows!=null && row<rows.size(); row++)
        {
            Vector aRow = (Vector)rows.get(row);
            for (int col=0; col<aRow.size(); col++)
            {
                CellInfo cellInfo = (CellInfo)aRow.get(col);
                if (cellInfo.data==null)
                    continue;
                
                Object foundCellData = cellInfo.data;
                if (foundCellData==cellValue)
                    return col;
            }
        }
        return retColIdx;
    }

    public void relocateChilds()
    {
        // An empty grid leaves every child where it is and skips alignment.
        int rows = getRowCount();
        if (rows<=0)
            return;
        
        long t1 = new Date().getTime();
        int rowCount = rows;
        int colCount = getColumnCount();
        
        Point minXY = getMinXY();
        // The first cell starts at the selection insets plus the view node's ipad; for example,
        // insets left/top 4 and ipad 10 give (14,14). sx never changes, so every row starts at the
        // same x.
        double sx = minXY.x+viewNode.getIpadX(), sy = minXY.y+viewNode.getIpadY();
        for (int row=0; row<rowCount; row++)
        {
            int x = (int) sx;
            int y = (int) sy;
            
            for (int col=0; col<colCount; col++)
            {
                Object cellValue = getValueAt(row, col);
                if (cellValue instanceof AtExpandableNodeObject)
                {
                    AtExpandableNodeObject cellNode = (AtExpandableNodeObject)cellValue;
                    if (cellNode instanceof GraphNodeViewObject)
                    {
                        // An expanded child has its own children laid out first, recursively,
                        // before it is placed in this grid. A collapsed child keeps its inner
                        // layout.
                        if (cellNode.isExpanded())
                        {
                            GridNodeLayout cellNodeLayout = ((GraphNodeViewObject)cellNode).getNodeLayout();
                            if (cellNodeLayout!=null)
                                cellNodeLayout.relocateChilds();
                        }
                    }
                    // align the EXNODE relative to the top-left corner of the node.
                    cellNode.setRelativeLocation(x, y);
                }
                // The cursor advances by the column's largest width plus its gap even past empty
                // cells, so columns line up across rows. For example, widths 50 and 80 with gap 10
                // put column 1 at 14+60=74 and column 2 at 74+90=164.
                x+=getMaxColumnWidth(col);
                x+=getHorizontalGap(col);
            }
            // Row height and vertical gap are summed in a double and truncated to int at the start
            // of the next row.
            sy+=getMaxRowHeight(row);
            sy+=getVerticalGap(row);
        }
        GuiDebug.debug("relocateChilds("+getLowerCenterLabel()+")id="+getID()+"....delay=["+GuiUtil.getDelay(t1)+"]"+ " edgeCount="+getChildEdges().size()+" rows="+rowCount+", cols="+colCount);
        
        // align the nodes relative to, the widest node in the column horizontally
        // the tallest node in the row vertically.
        alignChilds();
    }
    
    /**
     * For each column, every other non-null cell is aligned against the column's widest node with
     * mode 2. Then, for each row, cells are aligned against the row's tallest node with mode 1.
     * Rows or columns with no sized node (index -1) are skipped. Non-null cell values must be
     * AtExpandableNodeObject, or the casts throw ClassCastException.
     */
    private void alignChilds()
    {
        int rowCount = getRowCount();
        int colCount = getColumnCount();
        // align horizontally
        for (int col=0; col<colCount; col++)
        {
            int widestRowIdx = getWidestRowInColumn(col);
            if (widestRowIdx>=0)
            {
                AtExpandableNodeObject widestNode = (AtExpandableNodeObject)getValueAt(widestRowIdx, col);
                // align upwards
                for (int row=widestRowIdx-1; row>=0; row--)
                {
                    AtExpandableNodeObject aNode = (AtExpandableNodeObject)getValueAt(row, col);
                    if (aNode==null)
                        continue;
                    AtChartUtil.performRelativeAlignment(widestNode, aNode, 2);
                }
                // align downwards
                for (int row=widestRowIdx+1; row<rowCount; row++)
                {
                    AtExpandableNodeObject aNode = (AtExpandableNodeObject)getValueAt(row, col);
                    if (aNode==null)
                        continue;
                    AtChartUtil.performRelativeAlignment(widestNode, aNode, 2);
                }
            }
        }
        // align vertically
        for (int row=0; row<rowCount; row++)
        {
            int tallestColIdx = getTallestColInRow(row);
            if (tallestColIdx>=0)
            {
                AtExpandableNodeObject tallestNode = (AtExpandableNodeObject)getValueAt(row, tallestColIdx);
                // align leftwards
                for (int col=tallestColIdx-1; col>=0; col--)
                {
                    AtExpandableNodeObject aNode = (AtExpandableNodeObject)getValueAt(row, col);
                    if (aNode==null)
                        continue;
                    AtChartUtil.performRelativeAlignment(tallestNode, aNode, 1);
                }
                // align rightwards
                for (int col=tallestColIdx+1; col<colCount; col++)
                {
                    AtExpandableNodeObject aNode = (AtExpandableNodeObject)getValueAt(row, col);
                    if (aNode==null)
                        continue;
                    AtChartUtil.performRelativeAlignment(tallestNode, aNode, 1);
                }
            }
        }
        
    }
    
    /**
     * <code>getMinXY</code> returns the top-left offset of the child area,
     * taken from the selection insets of the view node.
     * @return a <code>Point</code> value
     */
    private Point getMinXY()
    {
        // With null insets, the child area starts at the origin.
        Insets selectionInsets = viewNode.getSelectionInsets();
        if (selectionInsets!=null)
        {
            return new Point(selectionInsets.left, selectionInsets.top);
        }
        return new Point(0,0);
    }
    
    /**
     * Returns the row of the first widest cell in the column; a tie keeps the upper row because
     * the comparison is strict. Example: widths 40, 60, 60 give row 1. -1 means no cell was wider
     * than 0, and that result is cached too.
     */
    private int getWidestRowInColumn(int col)
    {
        Integer i = new Integer(col);
        Object widestRowIndexInCol = widestRowIndexInColMap.get(i);
        if (widestRowIndexInCol!=null)
            return ((Integer)widestRowIndexInCol).intValue();
        
        int widestRowIdx = -1;
        int maxCellWidth = 0;
        int rowCount = getRowCount();
        for (int row=0; row<rowCount; row++)
        {
            Dimension cellSize = getCellSize(row, col);
            if (cellSize!=null && maxCellWidth<cellSize.width)
            {
                maxCellWidth = cellSize.width;
                widestRowIdx = row;
            }
        }
        widestRowIndexInColMap.put(i, new Integer(widestRowIdx));
        return widestRowIdx;
    }
    
    /**
     * Works like getWidestRowInColumn but across a row: it returns the leftmost tallest column, or
     * -1, cached per row.
     */
    private int getTallestColInRow(int row)
    {
        Integer i = new Integer(row);
        Object tallestColIndexInRow = tallestColIndexInRowMap.get(i);
        if (tallestColIndexInRow!=null)
            return ((Integer)tallestColIndexInRow).intValue();
        
        int tallestColIdx = -1;
        int maxCellHeight = 0;
        int colCount = getColumnCount();
        for (int col=0; col<colCount; col++)
        {
            Dimension cellSize = getCellSize(row, col);
            if (cellSize!=null && maxCellHeight<cellSize.height)
            {
                maxCellHeight = cellSize.height;
                tallestColIdx = col;
            }
        }
        tallestColIndexInRowMap.put(i, new Integer(tallestColIdx));
        return tallestColIdx;
    }
    
    /**
     * Returns the largest node height in the row, or 0 for a row with no nodes. It is computed
     * once and then read from maxRowHeightMap until the map is cleared.
     */
    private int getMaxRowHeight(int row)
    {
        Integer i = new Integer(row);
        if (maxRowHeightMap.get(i)!=null)
        {
            Integer x = (Integer)maxRowHeightMap.get(i);
            return x.intValue();
        }
        
        int maxRowHeight = 0;
        int colCount = getColumnCount();
        for (int col=0; col<colCount; col++)
        {
            Dimension cellSize = getCellSize(row, col);
            if (cellSize!=null && maxRowHeight<cellSize.height)
            {
                maxRowHeight = cellSize.height;
            }
        }
        maxRowHeightMap.put(i, new Integer(maxRowHeight));
        return maxRowHeight;
    }
    
    
    /**
     * Returns the largest node width in the column, or 0 for a column with no nodes, cached in
     * maxColWidthMap in the same way.
     */
    private int getMaxColumnWidth(int col)
    {
        Integer i = new Integer(col);
        if (maxColWidthMap.get(i)!=null)
        {
            Integer x = (Integer)maxColWidthMap.get(i);
            return x.intValue();
        }
        
        int maxColWidth = 0;
        int rowCount = getRowCount();
        for (int row=0; row<rowCount; row++)
        {
            Dimension cellSize = getCellSize(row, col);
            if (cellSize!=null && maxColWidth<cellSize.width)
            {
                maxColWidth = cellSize.width;
            }
        }
        maxColWidthMap.put(i, new Integer(maxColWidth));
        return maxColWidth;
    }

    /**
     * <code>getCellSize</code> returns the width and the height of the node in the specified cell.
     * If the cell holds an <code>AtNodeObject</code>, its bounding box is resized and its size returned;
     * otherwise <code>null</code> is returned.
     * 
     * @param row A <code>int</code> value
     * @param col A <code>int</code> value
     * @return The size of the specified cell.
     */
    public Dimension getCellSize(int row, int col) 
    {
        // Indexes are not range-checked; an index outside the grid makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
        Vector aRow = (Vector) rows.get(row);
        CellInfo cellData = (CellInfo)aRow.get(col);
        Object cellValue = cellData.data;
        
        if (cellValue instanceof AtNodeObject)
        {
            AtNodeObject node = (AtNodeObject)cellValue;
            // Measuring has a side effect: the node's bounding box is recomputed before its width
            // and height are read.
            node.resizeBoundingBox();
            return new Dimension(node.getWidth(), node.getHeight());
        }
        return null;
    }

    /**
     * Returns the box around every node cell, each node extended right and down by its column's
     * and row's gap. The minimums start at 0, so the box always contains the origin, and an empty
     * grid gives 0x0 at (0,0). Example: a node at (10,20) of size 30x40 with gaps of 5 gives maxx
     * 45 and maxy 65.
     */
    public Rectangle getBounds()
    {
        int rowCount = getRowCount();
        int colCount = getColumnCount();
        int minx = 0, maxx = 0, miny = 0, maxy = 0;
        for (int col=0; col<colCount; col++)
        {
            for (int row=0; row<rowCount; row++)
            {
                Object value = getValueAt(row, col);
                if (value==null)
                    continue;
                
                if (value instanceof AtNodeObject)
                {
                    AtNodeObject node = (AtNodeObject)value;
                    if (minx>node.getX())
                        minx = node.getX();
                    if (maxx < node.getX() + node.getWidth() + getHorizontalGap(col)) 
                        maxx = node.getX() + node.getWidth() + getHorizontalGap(col);

                    if (miny>node.getY())
                        miny = node.getY();
                    if (maxy<node.getY() + node.getHeight() + getVerticalGap(row))
                        maxy = node.getY() + node.getHeight() + getVerticalGap(row);
                }
            }
        }
        return new Rectangle(minx, miny, maxx-minx, maxy-miny);
    }

    /**
     * Overridden to detach the node previously held by the cell.
     */
    public void setValueAt(Object cellValue, int row, int col)
    {
        Vector aRow = (Vector) rows.get(row);
        CellInfo cellInfo = (CellInfo) aRow.get(col);
        Object oldValue = cellInfo.data;
        
        cellInfo.data = cellValue;
        // Only an old expandable node is detached: it is removed from its parent and stripped of
        // its children and links. Any other old value is simply replaced.
        if (oldValue instanceof AtExpandableNodeObject)
        {
            AtExpandableNodeObject oldNode = (AtExpandableNodeObject)oldValue;
            AtExpandableNodeObject parent = oldNode.getParent();
            if (parent!=null)
                parent.removeChild(oldNode);
            
            oldNode.removeAllChilds();
            oldNode.removeAllLinks();
        }
    }

}
