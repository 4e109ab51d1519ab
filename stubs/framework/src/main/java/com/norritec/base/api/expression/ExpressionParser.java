// Stand-in for the application framework's formula parser: only what this project calls.
package com.norritec.base.api.expression;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.context.ValidationContext;
import com.norritec.base.api.expression.type.BooleanValue;
import com.norritec.base.api.expression.type.ExpressionValue;
import com.norritec.base.api.expression.type.ListValue;
import com.norritec.base.api.expression.type.NumberValue;
import com.norritec.base.api.expression.type.StringValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses formula text, as the project writes it, into an expression: numbers, quoted text ('X'),
 * variables, + - * / and parentheses, the comparisons = != &lt;&gt; &lt; &lt;= &gt; &gt;=, "and" and
 * "or", and the list functions min, max, sum, avg and size (e.g. "sum(x)"). Arithmetic follows the
 * math context of the evaluation. Malformed text, an unknown variable or function, and operands of
 * the wrong type are errors.
 */
public final class ExpressionParser {

  private final String text;

  private int pos;

  private ExpressionParser(String text) {
    this.text = text;
  }

  public static Expression parse(String formula) {
    ExpressionParser parser = new ExpressionParser(formula);
    Expression expression = parser.or();
    parser.skipBlanks();
    if (parser.pos < formula.length()) {
      throw parser.error("unexpected text");
    }
    return expression;
  }

  /** Parses the formula; the validation context's definitions are not checked by the stand-in. */
  public static Expression parse(String formula, ValidationContext validationContext) {
    return parse(formula);
  }

  // ---- grammar ----

  private Expression or() {
    Expression left = and();
    while (keyword("or")) {
      Expression l = left;
      Expression r = and();
      left = c -> new BooleanValue(bool(l.value(c)) || bool(r.value(c)));
    }
    return left;
  }

  private Expression and() {
    Expression left = comparison();
    while (keyword("and")) {
      Expression l = left;
      Expression r = comparison();
      left = c -> new BooleanValue(bool(l.value(c)) && bool(r.value(c)));
    }
    return left;
  }

  private Expression comparison() {
    Expression left = sum();
    for (String op : new String[] {"<=", ">=", "!=", "<>", "==", "=", "<", ">"}) {
      if (symbol(op)) {
        Expression l = left;
        Expression r = sum();
        return c -> new BooleanValue(compares(op, compare(l.value(c), r.value(c))));
      }
    }
    return left;
  }

  private Expression sum() {
    Expression left = product();
    while (true) {
      if (symbol("+")) {
        Expression l = left;
        Expression r = product();
        left = c -> new NumberValue(number(l.value(c)).add(number(r.value(c)), c.getMathContext()));
      } else if (symbol("-")) {
        Expression l = left;
        Expression r = product();
        left = c -> new NumberValue(number(l.value(c)).subtract(number(r.value(c)), c.getMathContext()));
      } else {
        return left;
      }
    }
  }

  private Expression product() {
    Expression left = unary();
    while (true) {
      if (symbol("*")) {
        Expression l = left;
        Expression r = unary();
        left = c -> new NumberValue(number(l.value(c)).multiply(number(r.value(c)), c.getMathContext()));
      } else if (symbol("/")) {
        Expression l = left;
        Expression r = unary();
        left = c -> new NumberValue(number(l.value(c)).divide(number(r.value(c)), c.getMathContext()));
      } else {
        return left;
      }
    }
  }

  private Expression unary() {
    if (symbol("-")) {
      Expression operand = unary();
      return c -> new NumberValue(number(operand.value(c)).negate(c.getMathContext()));
    }
    return primary();
  }

  private Expression primary() {
    skipBlanks();
    if (pos >= text.length()) {
      throw error("operand expected");
    }
    char ch = text.charAt(pos);
    if (symbol("(")) {
      Expression inner = or();
      expect(")");
      return inner;
    }
    if (ch == '\'') {
      int end = text.indexOf('\'', pos + 1);
      if (end < 0) {
        throw error("unclosed text");
      }
      StringValue value = new StringValue(text.substring(pos + 1, end));
      pos = end + 1;
      return c -> value;
    }
    if (Character.isDigit(ch) || ch == '.') {
      int start = pos;
      while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
        pos++;
      }
      NumberValue value = new NumberValue(new BigDecimal(text.substring(start, pos)));
      return c -> value;
    }
    if (Character.isLetter(ch) || ch == '_') {
      String name = identifier();
      if (symbol("(")) {
        Expression argument = or();
        expect(")");
        return function(name, argument);
      }
      return c -> {
        ExpressionValue value = c.getVariableContext().getVariable(name);
        if (value == null) {
          throw new IllegalArgumentException("Formula variable " + name + " has no value");
        }
        return value;
      };
    }
    throw error("unexpected character");
  }

  private Expression function(String name, Expression argument) {
    switch (name.toLowerCase()) {
      case "size":
        return c -> new NumberValue(new BigDecimal(numbers(argument.value(c)).size()));
      case "sum":
        return c -> new NumberValue(total(numbers(argument.value(c)), c.getMathContext()));
      case "avg":
        return c -> {
          List<BigDecimal> values = numbers(argument.value(c));
          return new NumberValue(total(values, c.getMathContext())
              .divide(new BigDecimal(nonEmpty(values, name).size()), c.getMathContext()));
        };
      case "min":
        return c -> new NumberValue(nonEmpty(numbers(argument.value(c)), name).stream().reduce(BigDecimal::min).get());
      case "max":
        return c -> new NumberValue(nonEmpty(numbers(argument.value(c)), name).stream().reduce(BigDecimal::max).get());
      case "abs":
        return c -> new NumberValue(number(argument.value(c)).abs());
      default:
        throw error("unknown function " + name);
    }
  }

  // ---- values ----

  private static BigDecimal total(List<BigDecimal> values, MathContext mathContext) {
    BigDecimal total = BigDecimal.ZERO;
    for (BigDecimal value : values) {
      total = total.add(value, mathContext);
    }
    return total;
  }

  private static List<BigDecimal> nonEmpty(List<BigDecimal> values, String function) {
    if (values.isEmpty()) {
      throw new IllegalArgumentException("Formula function " + function + " of an empty list");
    }
    return values;
  }

  private static List<BigDecimal> numbers(ExpressionValue value) {
    List<BigDecimal> numbers = new ArrayList<>();
    if (value instanceof ListValue) {
      for (ExpressionValue element : ((ListValue) value).getValue()) {
        numbers.add(number(element));
      }
    } else {
      numbers.add(number(value));
    }
    return numbers;
  }

  private static BigDecimal number(ExpressionValue value) {
    if (!(value instanceof NumberValue) || ((NumberValue) value).getValue() == null) {
      throw new IllegalArgumentException("Formula operand " + value + " is not a number");
    }
    return ((NumberValue) value).getValue();
  }

  private static boolean bool(ExpressionValue value) {
    if (!(value instanceof BooleanValue)) {
      throw new IllegalArgumentException("Formula operand " + value + " is not true or false");
    }
    return ((BooleanValue) value).getValue();
  }

  /** Numbers compare by value, text by its characters; other pairs do not compare. */
  private static int compare(ExpressionValue left, ExpressionValue right) {
    if (left instanceof NumberValue && right instanceof NumberValue) {
      return number(left).compareTo(number(right));
    }
    if (left instanceof StringValue && right instanceof StringValue) {
      return ((StringValue) left).getValue().compareTo(((StringValue) right).getValue());
    }
    throw new IllegalArgumentException("Formula cannot compare " + left + " with " + right);
  }

  private static boolean compares(String op, int comparison) {
    switch (op) {
      case "<":
        return comparison < 0;
      case "<=":
        return comparison <= 0;
      case ">":
        return comparison > 0;
      case ">=":
        return comparison >= 0;
      case "!=":
      case "<>":
        return comparison != 0;
      default:
        return comparison == 0;
    }
  }

  // ---- scanning ----

  private void skipBlanks() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
      pos++;
    }
  }

  private boolean symbol(String symbol) {
    skipBlanks();
    if (text.startsWith(symbol, pos)) {
      pos += symbol.length();
      return true;
    }
    return false;
  }

  private boolean keyword(String word) {
    skipBlanks();
    int end = pos + word.length();
    if (text.regionMatches(true, pos, word, 0, word.length())
        && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)))) {
      pos = end;
      return true;
    }
    return false;
  }

  private String identifier() {
    int start = pos;
    while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
      pos++;
    }
    return text.substring(start, pos);
  }

  private void expect(String symbol) {
    if (!symbol(symbol)) {
      throw error("'" + symbol + "' expected");
    }
  }

  private IllegalArgumentException error(String problem) {
    return new IllegalArgumentException("Formula " + text + ": " + problem + " at position " + pos);
  }
}
