/*
 * Prints an expression tree to standard output with one node per line, indented by one space per
 * depth level. Each visit prints the node, raises the indent, recurses into the children and then
 * lowers the indent again.
 */
package com.renvolin.parser.expression;

public class DumpVisitor implements ExpressionParserVisitor {
  /**
   * Current depth. It is raised before each childrenAccept call and lowered after it, so it
   * returns to its former value once a subtree has been printed.
   */
  private int indent = 0;
  
  private String indentString() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < indent; ++i) {
      sb.append(" ");
    }
    
    return sb.toString();
  }
  
  /**
   * Fallback for node types that have no specific overload; it still prints the node and descends,
   * adding a note to the line.
   */
  public Object visit(SimpleNode node, Object data) {
    System.out.println(indentString() + node + ": acceptor not unimplemented in subclass?");
    ++indent;
    // Whatever childrenAccept returns is handed back to the caller as this visit's result.
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }

  public Object visit(ASTStart node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }
  
  public Object visit(ASTAdd node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }
  
  public Object visit(ASTMult node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }

  public Object visit(ASTNumber node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }
  
  public Object visit(ASTSignedExp node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }
  
  public Object visit(ASTVariable node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }
  
  public Object visit(ASTString node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }

  public Object visit(ASTFunction node, Object data) {
    System.out.println(indentString() + node);
    ++indent;
    data = node.childrenAccept(this, data);
    --indent;
    return data;
  }
  
}
