/*
 * Parses formulas over numbered column references ($0, $1, ...) with ExpressionParser, then checks
 * two uses of the resulting SimpleNode tree: evaluation against a row of column values, and
 * rewriting by VariablesProcessorVisitor when a column is deleted or moved. Malformed formulas
 * must fail while parsing.
 */
package com.renvolin.parser.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.junit.Test;

public class ExpressionParserTest {

    private static SimpleNode parse(String formula) throws ParseException {
        // Start() parses the whole formula and returns the root node; bad input surfaces as
        // ParseException.
        return new ExpressionParser(new StringReader(formula)).Start();
    }

    private static String rewrite(String formula, int operation, int column) throws ParseException {
        StringBuffer result = new StringBuffer();
        // The visitor writes the rewritten formula into the buffer it is given as data, without
        // the spaces of the input.
        parse(formula).jjtAccept(new VariablesProcessorVisitor(operation, column), result);
        return result.toString();
    }

    @Test
    public void evaluatesFormulaOverColumnValues() throws ParseException {
        // The Double, the numeric string and the Integer are all read as numbers: ($1 + $2) = 16,
        // 16 * 100 / 4 = 400.
        Object[] columns = { new Double(4), "6", new Integer(10) };
        assertEquals(new Long(400), parse("ROUND(($1 + $2) * 100 / $0)").evaluate(columns));
        // precedence and signs: -4 * 2 + 10 - (6 - 4)
        assertEquals(new Double(0), parse("-$0 * 2 + $2 - ($1 - $0)").evaluate(columns));
        // SUM with no arguments adds every column: 4 + 6 + 10 = 20.
        assertEquals(new Double(20), parse("SUM()").evaluate(columns));
        assertEquals("4.0 ms", parse("CONCAT($0, \" ms\")").evaluate(columns));
        // Only columns 0 to 2 exist, so $7 evaluates to null rather than failing.
        assertNull(parse("$7").evaluate(columns));
    }

    @Test
    public void rewritesColumnReferencesAsTableColumnsPluginDoes() throws ParseException {
        // column 1 deleted: its references become $#, later columns move down by one
        assertEquals("ROUND(($#+$1)*100/$0)", rewrite("ROUND(($1 + $2) * 100 / $0)",
                VariablesProcessorVisitor.OPERATION_DELETE, 1));
        // column 2 moved up: $2 and $1 swap, parentheses that carry meaning stay
        assertEquals("$1-($2-$0)", rewrite("$2 - ($1 - $0)", VariablesProcessorVisitor.OPERATION_UP, 2));
        // DOWN on column 0 swaps $0 and $1.
        assertEquals("$1/($0*2)", rewrite("$0/($1*2)", VariablesProcessorVisitor.OPERATION_DOWN, 0));
        assertEquals("-($1+1)", rewrite("-($1+1)", VariablesProcessorVisitor.OPERATION_NONE, 0));
    }

    @Test
    public void rejectsMalformedFormulas() {
        // Each string must make parse throw ParseException; none may yield a tree.
        String[] bad = { "1 +", "($1", "$", "SUM(1,)", "$1 $2", "\"open", "$1 % 2" };
        for (int i = 0; i < bad.length; i++) {
            try {
                parse(bad[i]);
                fail("parsed: " + bad[i]);
            } catch (ParseException expected) {
            }
        }
    }
}
