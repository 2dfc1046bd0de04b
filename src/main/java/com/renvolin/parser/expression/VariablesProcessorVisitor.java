/*
 * Renumbers variable references as the tree is visited, writing each one to the StringBuffer
 * passed as data. It can delete one variable or move it up or down by one place, and it counts
 * every reference it sees, so a repeated variable is counted each time.
 */
package com.renvolin.parser.expression;

/**
 * Process variables of the expression.
 * 
 */
public class VariablesProcessorVisitor extends PrintVisitor {
  public static final int OPERATION_NONE     = -1;
  public static final int OPERATION_DELETE   = 0;
  public static final int OPERATION_UP       = 1;
  public static final int OPERATION_DOWN     = 2;
  
  private int _nvars = 0;
  private int _varIdx = -1;
  private int _operation = OPERATION_NONE;
  
  public VariablesProcessorVisitor(int operation, int varIdx) {
    this._operation = operation;
    this._varIdx = varIdx;
  }
  
  public Object visit(ASTVariable node, Object data) {
    ++_nvars;
    StringBuffer buf = (StringBuffer)data;
    String var = node.getName();
    // A name is one leading character followed by a decimal index, so "$3" gives 3. For DELETE
    // with index 2, $2 becomes $#, $3 becomes $2 and $1 stays.
    int varNo = Integer.parseInt(var.substring(1));
    switch (_operation) {
      case OPERATION_DELETE:
        if (varNo == _varIdx) {
          buf.append("$#");
        } else if (varNo > _varIdx) {
          buf.append("$").append(varNo - 1);
        } else {
          buf.append(var);
        }
        break;
      
      // UP and DOWN swap the target with its lower or upper neighbour. For example, UP with index
      // 3 turns $3 into $2 and $2 into $3.
      case OPERATION_UP:
        if (varNo == _varIdx) {
          buf.append("$").append(varNo - 1);
        } else if (varNo == _varIdx - 1) {
          buf.append("$").append(varNo + 1);
        } else {
          buf.append(var);
        }
        break;
      
      case OPERATION_DOWN:
        if (varNo == _varIdx) {
          buf.append("$").append(varNo + 1);
        } else if (varNo == _varIdx + 1) {
          buf.append("$").append(varNo - 1);
        } else {
          buf.append(var);
        }
        break;
        
      default:
        buf.append(var);
        break;
    }
    return data;
  }
  
	public int getVariableCount() {
		return _nvars;
	}
}
