package com.renvolin.parser.expression;

/**
 * A column reference $n; its value is vars[n], null when there is no such column.
 */
public class ASTVariable extends SimpleNode {
  private String _name;

  public ASTVariable(int id) {
    super(id);
  }

  public ASTVariable(ExpressionParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void setName(String name) {
    this._name = name;
  }

  /** The reference as written, e.g. "$2". **/
  public String getName() {
    return _name;
  }

  public Object evaluate(Object[] vars) {
    int index = Integer.parseInt(_name.substring(1));
    return (index < vars.length) ? vars[index] : null;
  }

  public String toString() {
    return super.toString() + " " + _name;
  }
}
