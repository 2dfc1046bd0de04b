package com.renvolin.uiprovider;

import java.util.List;

/**
 * How one kind of node of a flow graph schema (&lt;flowGraphSchema&gt; of the UI XML) is shown:
 * its type number, display name, icon, the graphics on its left, center and right, and the operations offered
 * on it. The schemas come from UIProviderManager.getFlowGraphSchemaMap, by schema name and then
 * node type.
 */
public class FlowGraphNodeDef {

  private int _type;
  private String _displayName;
  private String _icon;
  private String _leftGraphic;
  private String _centerGraphic;
  private String _rightGraphic;
  private List _operationList;

  public FlowGraphNodeDef(int type, String displayName, String icon, String leftGraphic,
                          String centerGraphic, String rightGraphic, List operationList) {
    _type = type;
    _displayName = displayName;
    _icon = icon;
    _leftGraphic = leftGraphic;
    _centerGraphic = centerGraphic;
    _rightGraphic = rightGraphic;
    _operationList = operationList;
  }

  public int getType() { return _type; }
  public String getDisplayName() { return _displayName; }
  public String getIcon() { return _icon; }
  public String getLeftGraphic() { return _leftGraphic; }
  public String getCenterGraphic() { return _centerGraphic; }
  public String getRightGraphic() { return _rightGraphic; }
  public List getOperationList() { return _operationList; }
}
