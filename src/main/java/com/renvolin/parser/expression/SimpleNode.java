package com.renvolin.parser.expression;

/**
 * Base of the formula tree nodes built by ExpressionParser (JJTree node support, written by hand
 * to add evaluation). evaluate(vars) computes the node's value from the column values vars,
 * where vars[n] is the value of $n; a node that computes nothing itself passes on the value of
 * its first child.
 */
public class SimpleNode implements Node {

  protected Node parent;
  protected Node[] children;
  protected int id;
  protected ExpressionParser parser;

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(ExpressionParser p, int i) {
    this(i);
    parser = p;
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) { parent = n; }
  public Node jjtGetParent() { return parent; }

  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return (children == null) ? 0 : children.length;
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /** Accept the visitor. **/
  public Object childrenAccept(ExpressionParserVisitor visitor, Object data) {
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        children[i].jjtAccept(visitor, data);
      }
    }
    return data;
  }

  public Object evaluate(Object[] vars) {
    if (children == null) {
      return null;
    }
    return ((SimpleNode)children[0]).evaluate(vars);
  }

  /**
   * A Number as double; any other value by its text, e.g. "12.5"; NaN for null or text that is
   * not a number.
   */
  protected double toDouble(Object value) {
    if (value instanceof Number) {
      return ((Number)value).doubleValue();
    }
    if (value == null) {
      return Double.NaN;
    }
    try {
      return Double.parseDouble(value.toString().trim());
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }

  public String toString() { return ExpressionParserTreeConstants.jjtNodeName[id]; }
}
