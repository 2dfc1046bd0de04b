package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.view.GraphLinkViewObject;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.GridNodeLayout;
import com.renvolin.admin.treegraph.model.PortObject;
import com.activetree.graphic.gui.model.graph.AtLineGraphic;
import com.activetree.graphic.gui.model.graph.AtMultilinkGraphic;
import com.activetree.graphic.gui.util.AtChartUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Graphic representation of an edge which connects a point object in a graph
 * to a destination node.
 */
public class PointToNodeEdgeGraphic extends ArchitectureNonStraightLinkGraphic {

    PortObject[] fromLeftPorts;
    PortObject[] fromTopPorts;
    PortObject[] fromBottomPorts;
    PortObject[] fromRightPorts;

    int sourceX;
    int sourceY;

    /**
     * Creates an instance of edge graphic from an edge object
     *
     * @param linkObj the edge object holding the edge data
     */
    public PointToNodeEdgeGraphic(PointToNodeEdgeObject linkObj) {
        // The link object must already carry its source point, since the fields below are read
        // from it right away.
        super(linkObj);

        // The casts truncate toward zero, so a source at (100.7, 40.2) is stored as (100, 40). The
        // row and column tests use these truncated values.
        sourceX = (int) linkObj.getPointFrom().getX();
        sourceY = (int) linkObj.getPointFrom().getY();

        // One 8x8 port is centred on the source point. A source at (100, 40) gives the rectangle
        // x=96, y=36, width 8, height 8.
        int portWidth = 8;
        int portHeight = 8;
        int portHalfWidth = portWidth / 2;
        int portHalfHeight = portHeight / 2;

        Rectangle portRect = new Rectangle(sourceX - portHalfWidth, sourceY
                - portHalfHeight, portWidth, portHeight);
        PortObject singlePort = new PortObject(portRect);

        // All four side arrays hold the same single port instance, so every side lookup leads to
        // that one point.
        fromLeftPorts = new PortObject[1];
        fromLeftPorts[0] = singlePort;
        fromTopPorts = new PortObject[1];
        fromTopPorts[0] = singlePort;
        fromBottomPorts = new PortObject[1];
        fromBottomPorts[0] = singlePort;
        fromRightPorts = new PortObject[1];
        fromRightPorts[0] = singlePort;
    }

    /**
     * Initializes the edge graphic by creating a multilink graphic element
     * for this edge
     *
     */
    public void createGraphic() {
        // The offsets are reset after the multilink is built and before the overlap hooks run.
        // Both hooks are empty in this class.
        multiLinkGraphic = createMultiLinkGraphic();
        LX = 0.0;
        RX = 0.0;
        TX = 0.0;
        BX = 0.0;

        modifyEdgeIfFallingOnAnotherNode();
        modifyEdgeIfFallingOnAnotherEdge();

    }

    /**
     * Returns the end point of the last segment of the edge graphic
     *
     * @return the end point of the last segment, or null if there is none
     */
    public Point2D getSourcePoint() {
        // This returns the end point of the last segment. It returns null when no multilink was
        // built or the multilink has no segments.
        AtMultilinkGraphic mlg = super.multiLinkGraphic;
        AtLineGraphic[] segments = null;
        if (mlg != null) {
            segments = mlg.getLinks();
        }

        Point2D ep = null;
        if (segments != null && segments.length > 0) {
            ep = segments[segments.length - 1].getEndPoint();
        }
        return ep;
    }

    /**
     * Null method. In this case repositioning does not apply
     */
    protected void modifyEdgeIfFallingOnAnotherEdge() {

    }

    /**
     * Null method. In this case repositioning does not apply
     */
    protected void modifyEdgeIfFallingOnAnotherNode() {

    }

    /**
     * Null method. Edge to node registration logic does not apply
     * in this case
     */
    protected void registerEdgeToParentNode() {

    }

    /**
     * Tests whether this edge end nodes are on the same row
     *
     * @return true if the end points are on the same row, or false otherwise
     */
    public boolean isOnSameRow() {
        // The destination must be non-null. createMultiLinkGraphic checks this before calling
        // here.
        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();
        Rectangle objBbox = toNodeObject.getObjectBounds();

        // Both bounds are inclusive. For bounds y=20 and height=30, any source Y from 20 to 50
        // counts as the same row.
        if ((sourceY <= (objBbox.y + objBbox.height))
                && (sourceY >= objBbox.y)) {
            return true;
        }

        return false;
    }

    /**
     * Tests whether this edge end nodes are on the same column
     *
     * @return true if the end points are on the same column, or false otherwise
     */
    public boolean isOnSameColumn() {
        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();
        Rectangle objBbox = toNodeObject.getObjectBounds();

        // Both bounds are inclusive. For bounds x=10 and width=40, any source X from 10 to 50
        // counts as the same column.
        if ((sourceX <= (objBbox.x + objBbox.width))
                && (sourceX >= objBbox.x)) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether this edge end nodes are both spanning to the same node.
     *
     * @return true if the edge end nodes are the same, or false otherwise
     */
    public boolean isSourceAndDestinationSame() {

        // This always returns false, so createMultiLinkGraphic always tries the direct-edge
        // builder before the port-based fallback.
        return false;
    }

    /**
     * Creates the edge graphic representation
     *
     * @return an instance of multilink graphic, or null if destination node not
     * existing
     */
    public AtMultilinkGraphic createMultiLinkGraphic() {

        // The source is cast from the link's from end and handed unchecked to the edge builders.
        ArchitectureGridNodeViewObject fromNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkFrom();
        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();

        // If the 'to' view object is null, then simply do not create a link.
        // best would be to render a link going to a void to tell the user a
        // destination
        // exist but not available for current query.

        if (toNodeObject == null) {
            return null;
        }

        getToolTipText();
        Rectangle toBounds = null;
        // A selected destination uses getBounds instead of getObjectBounds, so its centre can
        // differ from the unselected case. The row and column tests always use getObjectBounds.
        if (toNodeObject.isSelected() == false) {
            toBounds = toNodeObject.getObjectBounds();
        } else {
            toBounds = toNodeObject.getBounds();
        }

        PointToNodeEdgeObject linkObj = (PointToNodeEdgeObject) super.getLink();
        Point2D sourcePoint = linkObj.getPointFrom();

        double fromCX = sourcePoint.getX();
        double fromCY = sourcePoint.getY();

        // The centre is truncated to int before being stored as a double, so a centre of 45.5
        // becomes 45.0. The source point keeps its fractions here.
        double toCX = (int) toBounds.getCenterX();
        double toCY = (int) toBounds.getCenterY();

        Point2D.Double fromCenter = new Point2D.Double(fromCX, fromCY);
        Point2D.Double toCenter = new Point2D.Double(toCX, toCY);

        AtMultilinkGraphic graphic = null;
        GraphEdgeData edgeData = null;
        // Edge data is read only when the link is also a GraphLinkViewObject. Any other link type
        // ends up with null edge data and no graphic.
        if (linkObj instanceof GraphLinkViewObject) {
            GraphLinkViewObject linkViewObject = (GraphLinkViewObject) linkObj;
            edgeData = linkViewObject.getLinkData();
        }

        // If we didn't find the edge data associated with the linkObj, then we
        // should not create a link.
        if (edgeData == null) {
            return null;
        }

        // Straight placement is used when the source falls inside the destination's row band or
        // column band. Otherwise the diagonal arrow direction from AtChartUtil decides the shape.
        boolean onSameRow = isOnSameRow();
        boolean onSameColumn = isOnSameColumn();
        if (onSameRow || onSameColumn) {
            // This stores the result in the inherited direction field as a side effect. Only codes
            // 1 to 4 are handled, and any other value leaves the graphic null.
            direction = getDirection(fromCX, toCX, fromCY, toCY);
            if (direction == 2) {
                PortObject[] fromNodeBottomPorts =
                    getFromBottomPorts(fromNodeObject);
                PortObject[] fromNodeTopPorts =
                    getFromTopPorts(fromNodeObject);
                PortObject[] toNodeBottomPorts = getToBottomPorts(toNodeObject);
                PortObject[] toNodeTopPorts = getToTopPorts(toNodeObject);

                // The direct builder is tried first. The port-based builder runs only when the
                // direct one returns null.
                if (isSourceAndDestinationSame() == false) {
                    graphic =
                        getRightToLeftDirectEdgeGraphic(fromNodeObject, toNodeObject);
                }
                if (graphic == null) {
                    graphic = getRightToLeftEdgeGraphic(fromNodeBottomPorts,
                            toNodeBottomPorts, fromNodeTopPorts, toNodeTopPorts);
                }
            } else if (direction == 1) {
                PortObject[] fromNodeBottomPorts =
                    getFromBottomPorts(fromNodeObject);
                PortObject[] fromNodeTopPorts =
                    getFromTopPorts(fromNodeObject);
                PortObject[] toNodeBottomPorts = getToBottomPorts(toNodeObject);
                PortObject[] toNodeTopPorts = getToTopPorts(toNodeObject);

                if (isSourceAndDestinationSame() == false) {
                    graphic =
                        getLefToRightDirectEdgeGraphic(fromNodeObject, toNodeObject);
                }
                if (graphic == null) {
                    graphic = getLeftToRightEdgeGraphic(fromNodeBottomPorts,
                            toNodeBottomPorts, fromNodeTopPorts, toNodeTopPorts);
                }
            } else if (direction == 4) {
                PortObject[] fromNodeLeftPorts = getFromLeftPorts(fromNodeObject);
                PortObject[] fromNodeRightPorts =
                    getFromRightPorts(fromNodeObject);
                PortObject[] toNodeLeftPorts = getToLeftPorts(toNodeObject);
                PortObject[] toNodeRightPorts = getToRightPorts(toNodeObject);

                if (isSourceAndDestinationSame() == false) {
                    graphic =
                        getBottomToTopDirectEdgeGraphic(fromNodeObject, toNodeObject);
                }
                if (graphic == null) {
                    graphic = getBottomToTopEdgeGraphic(fromNodeLeftPorts,
                            toNodeLeftPorts, fromNodeRightPorts, toNodeRightPorts);
                }
            } else if (direction == 3) {
                PortObject[] fromNodeLeftPorts = getFromLeftPorts(fromNodeObject);
                PortObject[] fromNodeRightPorts =
                    getFromRightPorts(fromNodeObject);
                PortObject[] toNodeLeftPorts = getToLeftPorts(toNodeObject);
                PortObject[] toNodeRightPorts = getToRightPorts(toNodeObject);

                if (isSourceAndDestinationSame() == false) {
                    graphic =
                        getTopToBottomDirectEdgeGraphic(fromNodeObject, toNodeObject);
                }
                if (graphic == null) {
                    graphic = getTopToBottomEdgeGraphic(fromNodeLeftPorts,
                            toNodeLeftPorts, fromNodeRightPorts, toNodeRightPorts);
                }
            }
        } else {
            // Only codes 50 to 53 are handled. Any other result returns null.
            direction = AtChartUtil.getArrowDirection(fromCenter, toCenter);
            if (direction == 50) {
                graphic = createNewNorthEastMultilink();
            } else if (direction == 51) {
                graphic = createNewSouthWestMultilink();
            } else if (direction == 52) {
                graphic = createNewSouthEastMultilink();
            } else if (direction == 53) {
                graphic = createNorthWestMultilink(fromCenter, toCenter);
            }

        }
        return graphic;
    }

    /**
     * Tests whether a node is next to another node.
     * @param fromNodeObject the source node (not used)
     * @param toNodeObject the destination node
     * @param direction the edge direction
     * @return false if the destination cell is not on the grid border facing
     * the given direction, true otherwise
     */
    public boolean isNextToEachOther(ArchitectureGridNodeViewObject fromNodeObject,
                                     ArchitectureGridNodeViewObject toNodeObject,
                                     int direction) {

        // The parent layout stays null when the destination has no parent. Directions 2 and 4 read
        // it, so they require a parent.
        GridNodeLayout parentLayout = null;
        if (toNodeObject.getParent() != null) {
            parentLayout =
                    ((GraphNodeViewObject) toNodeObject.getParent()).getNodeLayout();
        }

        // The cell index keeps the column in y and the row in x.
        if (direction == 1) {
            int destColIndex = toNodeObject.getCellIndex().y;
            if (destColIndex > 0)
                return false;
        } else if (direction == 2) {
            // With a column count of 5, only destination column 4 passes. Column 3 returns false.
            int destColIndex = toNodeObject.getCellIndex().y;
            int colCount = parentLayout.getColumnCount();
            if (destColIndex < colCount - 1)
                return false;
        } else if (direction == 4) {
            int destRowIndex = toNodeObject.getCellIndex().x;
            int rowCount = parentLayout.getRowCount();
            if (destRowIndex < rowCount - 1)
                return false;
        } else if (direction == 3) {
            int destRowIndex = toNodeObject.getCellIndex().x;
            if (destRowIndex > 0)
                return false;
        }
        // Any direction other than 1 to 4 returns true.
        return true;
    }

    /**
     * Returns the column index of the location where this edge is connecting to
     *
     * @return the column index of the location where this edge is connecting to
     */
    public int getSourceColumnIndex() {

        // This reads the destination's cell index, so it returns the same value as
        // getDestinationColumnIndex.
        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();
        Point toCellIndex = toNodeObject.getCellIndex();

        // The cell index must be set by layout first. Otherwise a RuntimeException naming the
        // destination is thrown.
        if (toCellIndex == null) {
            throw new RuntimeException(
                    "Cell location was not set for destination object=[" + toNodeObject + "].");
        }

        return toCellIndex.y;
    }

    /**
     * Returns the row index of the location where this edge is connecting to
     *
     * @return the row index of the location where this edge is connecting to
     */
    public int getSourceRowIndex() {
        // This reads the destination's cell index, so it returns the same value as
        // getDestinationRowIndex.
        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();
        Point toCellIndex = toNodeObject.getCellIndex();

        if (toCellIndex == null) {
            throw new RuntimeException(
                    "Cell location was not set for destination object=[" + toNodeObject + "].");
        }

        return toCellIndex.x;
    }

    /**
     * Returns the column index of the location where this edge is connecting to
     *
     * @return the column index of the location where this edge is connecting to
     */
    public int getDestinationColumnIndex() {

        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();
        Point toCellIndex = toNodeObject.getCellIndex();

        if (toCellIndex == null) {
            throw new RuntimeException(
                    "Cell location was not set for destination object=[" + toNodeObject + "].");
        }

        return toCellIndex.y;
    }

    /**
     * Returns the row index of the location where this edge is connecting to
     *
     * @return the row index of the location where this edge is connecting to
     */
    public int getDestinationRowIndex() {
        ArchitectureGridNodeViewObject toNodeObject =
            (ArchitectureGridNodeViewObject) super.getLink().getLinkTo();
        Point toCellIndex = toNodeObject.getCellIndex();

        if (toCellIndex == null) {
            throw new RuntimeException(
                    "Cell location was not set for destination object=[" + toNodeObject + "].");
        }

        return toCellIndex.x;
    }

    /**
     * Returns the port objects spanning the left side of the source node
     *
     * @param fromNode the graph node to check from
     *
     * @return arrays of ports objects spanning the left side of the source node
     */
    public PortObject[] getFromLeftPorts(ArchitectureGridNodeViewObject fromNode) {
        // The argument is ignored. The shared single-port array built in the constructor is always
        // returned, and the same applies to the three getters below.
        PortObject[] leftPorts = fromLeftPorts;
        return leftPorts;
    }

    /**
     * Returns the port objects spanning the right side of the source node
     *
     * @param fromNode the graph node to check from
     *
     * @return arrays of ports objects spanning the right side of the source node
     */
    public PortObject[] getFromRightPorts(ArchitectureGridNodeViewObject fromNode) {
        return fromRightPorts;
    }

    /**
     * Returns the port objects spanning the top side of the source node
     *
     * @param fromNode the graph node to check from
     *
     * @return arrays of ports objects spanning the top side of the source node
     */
    public PortObject[] getFromTopPorts(ArchitectureGridNodeViewObject fromNode) {
        return fromTopPorts;
    }

    /**
     * Returns the port objects spanning the bottom side of the source node
     *
     * @param fromNode the graph node to check from
     *
     * @return arrays of ports objects spanning the bottom side of the source node
     */
    public PortObject[] getFromBottomPorts(ArchitectureGridNodeViewObject fromNode) {
        return fromBottomPorts;
    }

}
