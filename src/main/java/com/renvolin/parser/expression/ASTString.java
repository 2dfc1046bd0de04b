package com.renvolin.parser.expression;

/**
 * A string literal in double quotes; a backslash takes the next character as it is, e.g.
 * "say \"hi\"". Its value is the text between the quotes.
 */
public class ASTString extends SimpleNode {
  private String _image;

  public ASTString(int id) {
    super(id);
  }

  public ASTString(ExpressionParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(ExpressionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void setImage(String image) {
    this._image = image;
  }

  /** The literal as written, quotes included. **/
  public String getImage() {
    return _image;
  }

  public Object evaluate(Object[] vars) {
    StringBuffer sb = new StringBuffer();
    for (int i = 1; i < _image.length() - 1; i++) {
      char c = _image.charAt(i);
      if (c == '\\') {
        c = _image.charAt(++i);
      }
      sb.append(c);
    }
    return sb.toString();
  }

  public String toString() {
    return super.toString() + " " + _image;
  }
}
