/*
 * Part of the stand-in for the patched Axion (see AxionCommand): writes the canonical SQL text of
 * a command parsed by org.axiondb.parser.AxionSqlParser (SELECT, INSERT ... VALUES, UPDATE,
 * DELETE). Literal values become "?" parameters.
 */
package org.axiondb;

import java.util.Iterator;

import org.axiondb.engine.commands.DeleteCommand;
import org.axiondb.engine.commands.InsertCommand;
import org.axiondb.engine.commands.SelectCommand;
import org.axiondb.engine.commands.UpdateCommand;
import org.axiondb.functions.FunctionIdentifier;

class CanonicalSqlWriter {
    private final StringBuffer _buf;

    CanonicalSqlWriter(StringBuffer buf) {
        _buf = buf;
    }

    void writeCommand(AxionCommand command) throws AxionException {
        if (command instanceof SelectCommand) {
            writeSelect((SelectCommand) command);
        } else if (command instanceof InsertCommand) {
            writeInsert((InsertCommand) command);
        } else if (command instanceof UpdateCommand) {
            writeUpdate((UpdateCommand) command);
        } else if (command instanceof DeleteCommand) {
            DeleteCommand delete = (DeleteCommand) command;
            _buf.append("DELETE FROM ");
            writeTable(delete.getTable());
            writeWhere(delete.getWhere());
        } else {
            throw new AxionException("no canonical form for " + command.getClass().getName());
        }
    }

    private void writeSelect(SelectCommand select) throws AxionException {
        _buf.append("SELECT ");
        if (select.getDistinct()) {
            _buf.append("DISTINCT ");
        }
        for (int i = 0; i < select.getSelectCount(); i++) {
            if (i > 0) {
                _buf.append(", ");
            }
            Selectable sel = select.getSelect(i);
            writeExpression(sel);
            writeAlias(sel);
        }
        if (select.getFrom() != null) {
            _buf.append(" FROM ");
            writeFrom(select.getFrom());
        }
        writeWhere(select.getWhere());
        for (int i = 0; i < select.getGroupByCount(); i++) {
            _buf.append(i == 0 ? " GROUP BY " : ", ");
            writeExpression(select.getGroupBy(i));
        }
        for (int i = 0; i < select.getOrderByCount(); i++) {
            OrderNode order = select.getOrderBy(i);
            _buf.append(i == 0 ? " ORDER BY " : ", ");
            writeExpression(order.getSelectable());
            if (order.isDescending()) {
                _buf.append(" DESC");
            }
        }
        if (select.getLimit() != null) {
            _buf.append(" LIMIT ?");
        }
        if (select.getOffset() != null) {
            _buf.append(" OFFSET ?");
        }
    }

    private void writeInsert(InsertCommand insert) throws AxionException {
        try {
            insert.getValueCount();
        } catch (NullPointerException e) {
            // INSERT ... SELECT holds no value list and gives no access to its query
            throw new AxionException("no canonical form for INSERT ... SELECT");
        }
        _buf.append("INSERT INTO ");
        writeTable(insert.getTable());
        if (insert.getColumnCount() > 0) {
            _buf.append(" (");
            writeList(insert.getColumnIterator());
            _buf.append(")");
        }
        _buf.append(" VALUES (");
        writeList(insert.getValueIterator());
        _buf.append(")");
    }

    private void writeUpdate(UpdateCommand update) throws AxionException {
        _buf.append("UPDATE ");
        writeTable(update.getTable());
        _buf.append(" SET ");
        Iterator cols = update.getColumnIterator();
        Iterator vals = update.getValueIterator();
        for (int i = 0; cols.hasNext(); i++) {
            if (i > 0) {
                _buf.append(", ");
            }
            writeExpression((Selectable) cols.next());
            _buf.append(" = ");
            writeExpression((Selectable) vals.next());
        }
        writeWhere(update.getWhere());
    }

    private void writeWhere(Selectable where) throws AxionException {
        if (where != null) {
            _buf.append(" WHERE ");
            writeExpression(where);
        }
    }

    private void writeList(Iterator it) throws AxionException {
        for (int i = 0; it.hasNext(); i++) {
            if (i > 0) {
                _buf.append(", ");
            }
            writeExpression((Selectable) it.next());
        }
    }

    private void writeTable(TableIdentifier table) {
        _buf.append(table.getTableName());
        if (table.getTableAlias() != null) {
            _buf.append(' ').append(table.getTableAlias());
        }
    }

    private void writeFrom(Object node) throws AxionException {
        if (node instanceof TableIdentifier) {
            writeTable((TableIdentifier) node);
            return;
        }
        FromNode from = (FromNode) node;
        writeFrom(from.getLeft());
        if (!from.hasRight()) {
            return;
        }
        switch (from.getType()) {
            case FromNode.TYPE_LEFT:
                _buf.append(" LEFT OUTER JOIN ");
                break;
            case FromNode.TYPE_RIGHT:
                _buf.append(" RIGHT OUTER JOIN ");
                break;
            default:
                // a comma join is an inner join without condition
                _buf.append(from.hasCondition() ? " INNER JOIN " : ", ");
        }
        writeFrom(from.getRight());
        if (from.hasCondition()) {
            _buf.append(" ON ");
            writeExpression(from.getCondition());
        }
    }

    private void writeAlias(Selectable sel) {
        String alias = null;
        if (sel instanceof ColumnIdentifier) {
            alias = ((ColumnIdentifier) sel).getAlias();
        } else if (sel instanceof FunctionIdentifier) {
            alias = ((FunctionIdentifier) sel).getAlias();
        }
        if (alias != null) {
            _buf.append(" AS ").append(alias);
        }
    }

    private void writeExpression(Selectable sel) throws AxionException {
        if (sel instanceof Literal) {
            // literal values and bind variables alike
            _buf.append('?');
        } else if (sel instanceof ColumnIdentifier) {
            ColumnIdentifier col = (ColumnIdentifier) sel;
            if (col.getTableName() != null) {
                _buf.append(col.getTableName()).append('.');
            }
            _buf.append(col.getName());
        } else if (sel instanceof FunctionIdentifier) {
            writeFunction((FunctionIdentifier) sel);
        } else if (sel instanceof SelectCommand) {
            _buf.append('(');
            writeSelect((SelectCommand) sel);
            _buf.append(')');
        } else {
            throw new AxionException("no canonical form for " + sel.getClass().getName());
        }
    }

    private void writeFunction(FunctionIdentifier fn) throws AxionException {
        String name = fn.getName().toLowerCase();
        int n = fn.getArgumentCount();
        if (isLike(fn)) {
            // "a LIKE p" is parsed as =(matches(a, like2regexp(p)), true)
            FunctionIdentifier matches = (FunctionIdentifier) fn.getArgument(0);
            writeExpression(matches.getArgument(0));
            _buf.append(" LIKE ?");
        } else if (name.equals("and") || name.equals("or")) {
            for (int i = 0; i < n; i++) {
                if (i > 0) {
                    _buf.append(' ').append(name.toUpperCase()).append(' ');
                }
                Selectable arg = fn.getArgument(i);
                // an OR inside an AND keeps its parentheses
                boolean paren = name.equals("and") && arg instanceof FunctionIdentifier
                    && ((FunctionIdentifier) arg).getName().equalsIgnoreCase("or");
                if (paren) {
                    _buf.append('(');
                }
                writeExpression(arg);
                if (paren) {
                    _buf.append(')');
                }
            }
        } else if (name.equals("not")) {
            _buf.append("NOT (");
            writeExpression(fn.getArgument(0));
            _buf.append(')');
        } else if (name.equals("isnull") || name.equals("isnotnull")) {
            writeExpression(fn.getArgument(0));
            _buf.append(name.equals("isnull") ? " IS NULL" : " IS NOT NULL");
        } else if (name.equals("in") || name.equals("notin")) {
            writeExpression(fn.getArgument(0));
            _buf.append(name.equals("in") ? " IN (" : " NOT IN (");
            for (int i = 1; i < n; i++) {
                if (i > 1) {
                    _buf.append(", ");
                }
                writeExpression(fn.getArgument(i));
            }
            _buf.append(')');
        } else if (n == 2 && isOperator(name)) {
            boolean leftParen = isOperatorCall(fn.getArgument(0));
            boolean rightParen = isOperatorCall(fn.getArgument(1));
            writeOperand(fn.getArgument(0), leftParen);
            _buf.append(' ').append(name.equals("!=") ? "<>" : name).append(' ');
            writeOperand(fn.getArgument(1), rightParen);
        } else {
            _buf.append(name.toUpperCase()).append('(');
            for (int i = 0; i < n; i++) {
                if (i > 0) {
                    _buf.append(", ");
                }
                writeExpression(fn.getArgument(i));
            }
            _buf.append(')');
        }
    }

    private void writeOperand(Selectable arg, boolean paren) throws AxionException {
        if (paren) {
            _buf.append('(');
        }
        writeExpression(arg);
        if (paren) {
            _buf.append(')');
        }
    }

    private static boolean isLike(FunctionIdentifier fn) {
        if (!fn.getName().equals("=") || fn.getArgumentCount() != 2
            || !(fn.getArgument(0) instanceof FunctionIdentifier)) {
            return false;
        }
        FunctionIdentifier matches = (FunctionIdentifier) fn.getArgument(0);
        return matches.getName().equalsIgnoreCase("matches") && matches.getArgumentCount() == 2
            && matches.getArgument(1) instanceof FunctionIdentifier
            && ((FunctionIdentifier) matches.getArgument(1)).getName().equalsIgnoreCase("like2regexp");
    }

    private static boolean isOperator(String name) {
        return name.equals("=") || name.equals("!=") || name.equals("<>") || name.equals("<")
            || name.equals(">") || name.equals("<=") || name.equals(">=") || name.equals("+")
            || name.equals("-") || name.equals("*") || name.equals("/") || name.equals("||");
    }

    private static boolean isOperatorCall(Selectable sel) {
        return sel instanceof FunctionIdentifier
            && ((FunctionIdentifier) sel).getArgumentCount() == 2
            && isOperator(((FunctionIdentifier) sel).getName());
    }
}
