package com.renvolin.parser.expression;

/**
 * A number literal, e.g. 100 or 0.5; its value is a Double.
 */
public class ASTNumber extends SimpleNode {
  private String _image;

  public ASTNumber(int id) {
    super(id);
  }

  public ASTNumber(ExpressionParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void setImage(String image) {
    this._image = image;
  }

  /** The literal as written. **/
  public String getImage() {
    return _image;
  }

  public Object evaluate(Object[] vars) {
    return new Double(_image);
  }

  public String toString() {
    return super.toString() + " " + _image;
  }
}
