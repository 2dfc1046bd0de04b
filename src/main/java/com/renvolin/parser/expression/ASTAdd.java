/*
 * Evaluates a left-to-right chain of additions and subtractions. The children hold the operands,
 * and the operator list holds one sign between each adjacent pair, so n operators need n+1
 * children.
 */
package com.renvolin.parser.expression;

import java.util.ArrayList;
import java.util.List;

public class ASTAdd extends SimpleNode {
  private List _operators = new ArrayList();

  public ASTAdd(int id) {
    super(id);
  }

  public ASTAdd(ExpressionParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void addOperator(String operator) {
    _operators.add(operator);
  }

  public List getOperators() {
    return _operators;
  }
  
  public Object evaluate(Object[] vars) {
    SimpleNode childNode = (SimpleNode)children[0];
    Object value = childNode.evaluate(vars);
    double dValue = toDouble(value);

    // Operator i joins the running total with child i+1, and any operator other than "+"
    // subtracts. Example: children 5, 3, 2 with operators +, - give (5+3)-2 = 6.
    for (int i = 0; i < _operators.size(); i++) {
      String op = (String)_operators.get(i);
      SimpleNode node = (SimpleNode)children[i+1];
      value = node.evaluate(vars);
      double dValue2 = toDouble(value);
      if ("+".equals(op)) 
        dValue += dValue2;
      else
        dValue -= dValue2;
    }
    return new Double(dValue);
  }
}
