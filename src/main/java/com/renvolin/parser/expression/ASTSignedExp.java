/*
 * Applies an optional unary sign to the numeric value of its single child.
 */
package com.renvolin.parser.expression;

public class ASTSignedExp extends SimpleNode {
  private String _sign;
  
  public ASTSignedExp(int id) {
    super(id);
  }

  public ASTSignedExp(ExpressionParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void setSign(String sign) {
    this._sign = sign;
  }

  public String getSign() {
    return _sign;
  }
  
  public Object evaluate(Object[] vars) {
    SimpleNode childNode = (SimpleNode)children[0];
    Object value = childNode.evaluate(vars);
    double dValue = toDouble(value);
    // Only the sign "-" negates; a null sign or any other sign, such as "+", leaves the value
    // unchanged, and the result is always boxed as a Double.
    return new Double("-".equals(_sign) ? -dValue : dValue);
  }
}
