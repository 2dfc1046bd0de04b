/*
 * Pairs a process Node with the names of the control reference and control method it uses. The
 * names come from the package-private constructor; the matching BEAControlReference is attached
 * later through setControlReference and is null until then.
 */
package com.renvolin.j2ee;

import com.bea.wli.bpm.model.Node;

public class BEAProcessNode
{
  private Node _wliNode;
  private String  _controlReferenceName;
  private String _controlMethodName;
  private BEAControlReference _controlReference;
  
  BEAProcessNode( Node wliNode, String controlReferenceName, String controlMethodName)
  {
    _wliNode              = wliNode;
    _controlReferenceName = controlReferenceName;
    _controlMethodName    = controlMethodName;
    
  }  // endMethod

  public Node getWLINode()
  {
    return _wliNode;
  }

  public String getControlReferenceName()
  {
    return _controlReferenceName;
  }


  public String getControlMethodName()
  {
    return _controlMethodName;
  }
  
  public void setControlReference( BEAControlReference controlReference)
  {
    _controlReference = controlReference;
  }
  
  public BEAControlReference getControlReference()
  {
    return _controlReference;
  }
  
}  // endClass
