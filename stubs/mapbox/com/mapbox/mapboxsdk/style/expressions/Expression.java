// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.style.expressions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A style expression: an operator and its arguments, written out as the style-spec JSON array. */
public class Expression {
    private final String operator;
    private final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() { return operator; }
    public Expression[] getArguments() { return arguments; }

    /** A constant value. */
    public static class ExpressionLiteral extends Expression {
        protected final Object literal;

        public ExpressionLiteral(Object literal) {
            super("literal");
            this.literal = literal;
        }

        public Object getLiteral() { return literal; }

        @Override public Object[] toArray() {
            return new Object[] {"literal", literal};
        }

        @Override public String toString() {
            if (literal instanceof String) return "\"" + literal + "\"";
            if (literal instanceof Object[]) return Arrays.deepToString((Object[]) literal);
            return String.valueOf(literal);
        }
    }

    public Object[] toArray() {
        List<Object> out = new ArrayList<>();
        out.add(operator);
        for (Expression a : arguments) {
            out.add(a instanceof ExpressionLiteral ? ((ExpressionLiteral) a).literal : a.toArray());
        }
        return out.toArray();
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder("[\"").append(operator).append('"');
        for (Expression a : arguments) b.append(", ").append(a);
        return b.append(']').toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof Expression && Arrays.deepEquals(toArray(), ((Expression) o).toArray());
    }

    @Override public int hashCode() {
        return Arrays.deepHashCode(toArray());
    }

    public static Expression literal(Number number) { return new ExpressionLiteral(number); }
    public static Expression literal(String string) { return new ExpressionLiteral(string); }
    public static Expression literal(boolean bool) { return new ExpressionLiteral(bool); }
    public static Expression literal(Object object) { return new ExpressionLiteral(object); }
    public static Expression literal(Object[] array) { return new ExpressionLiteral(array); }

    public static Expression get(String key) { return new Expression("get", literal(key)); }
    public static Expression get(Expression key) { return new Expression("get", key); }
    public static Expression has(String key) { return new Expression("has", literal(key)); }
    public static Expression has(Expression key) { return new Expression("has", key); }
    public static Expression accumulated() { return new Expression("accumulated"); }
    public static Expression zoom() { return new Expression("zoom"); }
    public static Expression toNumber(Expression input) { return new Expression("to-number", input); }
    public static Expression toString(Expression input) { return new Expression("to-string", input); }
    public static Expression toBool(Expression input) { return new Expression("to-boolean", input); }
    public static Expression number(Expression... input) { return new Expression("number", input); }
    public static Expression string(Expression... input) { return new Expression("string", input); }
    public static Expression length(Expression input) { return new Expression("length", input); }
    public static Expression concat(Expression... input) { return new Expression("concat", input); }
    public static Expression sum(Expression... numbers) { return new Expression("+", numbers); }
    public static Expression product(Expression... numbers) { return new Expression("*", numbers); }
    public static Expression subtract(Expression a, Expression b) { return new Expression("-", a, b); }
    public static Expression division(Expression a, Expression b) { return new Expression("/", a, b); }
    public static Expression mod(Expression a, Expression b) { return new Expression("%", a, b); }
    public static Expression pow(Expression a, Expression b) { return new Expression("^", a, b); }
    public static Expression pow(Number a, Number b) { return pow(literal(a), literal(b)); }
    public static Expression floor(Expression n) { return new Expression("floor", n); }
    public static Expression ceil(Expression n) { return new Expression("ceil", n); }
    public static Expression round(Expression n) { return new Expression("round", n); }
    public static Expression abs(Expression n) { return new Expression("abs", n); }
    public static Expression min(Expression... n) { return new Expression("min", n); }
    public static Expression max(Expression... n) { return new Expression("max", n); }
    public static Expression eq(Expression a, Expression b) { return new Expression("==", a, b); }
    public static Expression neq(Expression a, Expression b) { return new Expression("!=", a, b); }
    public static Expression gt(Expression a, Expression b) { return new Expression(">", a, b); }
    public static Expression gte(Expression a, Expression b) { return new Expression(">=", a, b); }
    public static Expression lt(Expression a, Expression b) { return new Expression("<", a, b); }
    public static Expression lte(Expression a, Expression b) { return new Expression("<=", a, b); }
    public static Expression all(Expression... input) { return new Expression("all", input); }
    public static Expression any(Expression... input) { return new Expression("any", input); }
    public static Expression not(Expression input) { return new Expression("!", input); }
    public static Expression switchCase(Expression... input) { return new Expression("case", input); }
    public static Expression match(Expression... input) { return new Expression("match", input); }
    public static Expression coalesce(Expression... input) { return new Expression("coalesce", input); }
}
