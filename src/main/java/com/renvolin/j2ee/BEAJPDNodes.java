/*
 * Serializable holder for a single array of process nodes.
 */
package com.renvolin.j2ee;

import com.bea.wli.bpm.model.Node;

import java.io.Serializable;

/**
 * This class is a wrapper for WLI adapter api node array.
 */
public class BEAJPDNodes implements Serializable {

  /**
   * Constructor.
   */
  public BEAJPDNodes(Node[] nodes) {
    _wliProcessNodes = nodes;
  }

  /**
   * Accessor method for wli process node array.
   */
  public Node[] getWliProcessNodes() {
    // Returns the stored array itself, so a caller's changes to its elements show in this holder.
    return _wliProcessNodes;
  }

  private Node[] _wliProcessNodes = null;

}
