package com.renvolin.parser.expression;

import java.util.List;

/**
 * Writes a formula tree back as formula text into the StringBuffer passed as data, e.g. the tree
 * of "($1 + 2) * -$0" gives "($1+2)*-$0". Parentheses are written where a sum or product sits
 * inside a product or sign, or inside a sum or product after its first operand; blanks are not
 * kept. Subclasses change how single nodes are written (VariablesProcessorVisitor renumbers
 * column references).
 */
public class PrintVisitor implements ExpressionParserVisitor {

  public Object visit(SimpleNode node, Object data) {
    return node.childrenAccept(this, data);
  }

  public Object visit(ASTStart node, Object data) {
    return node.childrenAccept(this, data);
  }

  public Object visit(ASTAdd node, Object data) {
    printOperation(node, node.getOperators(), data);
    return data;
  }

  public Object visit(ASTMult node, Object data) {
    printOperation(node, node.getOperators(), data);
    return data;
  }

  public Object visit(ASTSignedExp node, Object data) {
    ((StringBuffer)data).append(node.getSign());
    printOperand(node, (SimpleNode)node.jjtGetChild(0), data);
    return data;
  }

  public Object visit(ASTNumber node, Object data) {
    ((StringBuffer)data).append(node.getImage());
    return data;
  }

  public Object visit(ASTString node, Object data) {
    ((StringBuffer)data).append(node.getImage());
    return data;
  }

  public Object visit(ASTVariable node, Object data) {
    ((StringBuffer)data).append(node.getName());
    return data;
  }

  public Object visit(ASTFunction node, Object data) {
    StringBuffer buf = (StringBuffer)data;
    buf.append(node.getName()).append('(');
    for (int i = 0; i < node.jjtGetNumChildren(); i++) {
      if (i > 0) {
        buf.append(',');
      }
      node.jjtGetChild(i).jjtAccept(this, data);
    }
    buf.append(')');
    return data;
  }

  private void printOperation(SimpleNode node, List operators, Object data) {
    SimpleNode first = (SimpleNode)node.jjtGetChild(0);
    print(first, node instanceof ASTMult && first instanceof ASTAdd, data);
    for (int i = 0; i < operators.size(); i++) {
      ((StringBuffer)data).append(operators.get(i));
      printOperand(node, (SimpleNode)node.jjtGetChild(i + 1), data);
    }
  }

  /**
   * Writes an operand that follows an operator or sign, in parentheses when it is a sum, or a
   * product that is not the operand of a sum.
   */
  private void printOperand(SimpleNode parent, SimpleNode operand, Object data) {
    print(operand, (operand instanceof ASTAdd) || (operand instanceof ASTMult && !(parent instanceof ASTAdd)), data);
  }

  private void print(SimpleNode node, boolean wrap, Object data) {
    StringBuffer buf = (StringBuffer)data;
    if (wrap) {
      buf.append('(');
    }
    node.jjtAccept(this, data);
    if (wrap) {
      buf.append(')');
    }
  }
}
