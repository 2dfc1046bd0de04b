/*
 * Three-valued result with one shared instance per state, which the call walk tests through
 * isTrue, isFalse and isUnknown.
 */
package com.renvolin.codeanalysis.asm;

public class FuzzyBoolean {
    private static final String[] LABELS = { "false", "unknown", "true" };
    private static final int FALSE_STATE = -1;
    private static final int UNKNOWN_STATE = 0;
    private static final int TRUE_STATE = 1;
    
    private int _state;
    
    public static final FuzzyBoolean FALSE = new FuzzyBoolean(FALSE_STATE);
    public static final FuzzyBoolean UNKNOWN = new FuzzyBoolean(UNKNOWN_STATE);
    public static final FuzzyBoolean TRUE = new FuzzyBoolean(TRUE_STATE);
    
    private FuzzyBoolean() {
        
    }
    
    private FuzzyBoolean(int state) {
        _state = state;
    }
    
    public boolean isTrue() { 
        return (_state == TRUE_STATE);
    }
    
    public boolean isFalse() { 
        return _state == FALSE_STATE;
    }
    
    public boolean isUnknown() {
        return (_state == UNKNOWN_STATE);
    }
    
    public String toString() {
        // Adding one maps states -1, 0 and 1 to label indexes 0, 1 and 2, so TRUE prints as its
        // class name followed by [true].
        return getClass().getName() + "[" + LABELS[_state+1] + "]";
    }
}
