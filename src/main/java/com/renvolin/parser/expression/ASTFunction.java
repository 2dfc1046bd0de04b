/*
 * Evaluates a named built-in function against the given variable values. The name is set after
 * construction and matched case-insensitively, and any name it does not recognise yields null.
 */
package com.renvolin.parser.expression;

public class ASTFunction extends SimpleNode {
  private String _name;
  

  public ASTFunction(int id) {
    super(id);
  }

  public ASTFunction(ExpressionParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void setName(String name) {
    this._name = name;
  }

  public String getName() {
    return _name;
  }
  
  public Object evaluate(Object[] vars) {
    // SUM and AVG ignore the child nodes and work on every entry of vars; AVG of an empty array
    // returns 0 instead of dividing by zero.
    if ("SUM".equalsIgnoreCase(_name)) {
      return new Double(sum(vars));
    } else if ("AVG".equalsIgnoreCase(_name)) {
      return new Double(vars.length > 0 ? sum(vars) / vars.length : 0);
    } else if ("ROUND".equalsIgnoreCase(_name)) {
      SimpleNode childNode = (SimpleNode)children[0];
      Object value = childNode.evaluate(vars);
      double dValue = toDouble(value);
      // NaN and infinities round to 0, and other values go through Math.round, so 2.5 gives 3 and
      // -2.5 gives -2.
      if (!Double.isNaN(dValue) && ! Double.isInfinite(dValue)) {
        return new Long(Math.round(dValue));
      } else {
        return new Long(0);
      }
    } else if ("CONCAT".equalsIgnoreCase(_name)) {
      SimpleNode childNode0 = (SimpleNode)children[0];
      SimpleNode childNode1 = (SimpleNode)children[1];
      Object value0 = childNode0.evaluate(vars);
      Object value1 = childNode1.evaluate(vars);
      // A null operand is joined as the text "null", so null and "x" give "nullx".
      String s0 = (value0 == null) ? null : value0.toString();
      String s1 = (value1 == null) ? null : value1.toString();
      return s0 + s1;
    }

    return null;
  }

  private double sum(Object[] vars) {
    double v = 0.0;
    for (int i = 0; i < vars.length; i++) {
      v += toDouble(vars[i]);
    }
    return v;
  }
}
