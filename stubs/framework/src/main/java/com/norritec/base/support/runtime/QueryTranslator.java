// Stand-in for the application framework's query language: entity queries translated to the store's SQL.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.SqlValues;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Translates an entity query ({@code from Entity alias[, ...] [join alias.reference as a2]
 * [where ...] [group by ...] [order by ...]}) into SQL on the store. Entities are named by their
 * interface's simple name ({@code X_Language} for the language rows of X). A path
 * ({@code alias.property}, {@code alias.id[.part[.id.part]]}, {@code alias.reference[.id]}) becomes
 * its columns; a composite compared with {@code =} or {@code <>} is compared column by column; a
 * property of a referenced entity, or a language-dependent property, becomes a correlated scalar
 * subquery. {@code :name} becomes a placeholder (typed as a number where it is added to or taken
 * from a value), {@code @function} the function, a text literal its stored form (right-trimmed);
 * everything else (functions, literals, subqueries, SQL words) is kept as SQL.
 */
public final class QueryTranslator {

  private static final Set<String> COMPARISONS = Set.of("=", "<>", "!=", "<", ">", "<=", ">=");
  private static final Set<String> SQL_WORDS = Set.of("and", "or", "not", "is", "null", "in", "exists", "between",
      "like", "escape", "some", "any", "all", "asc", "desc", "distinct", "case", "when", "then", "else", "end", "as",
      "on", "by", "select", "from", "where", "having", "group", "order", "union", "true", "false");
  private static final Set<String> JOIN_WORDS = Set.of("join", "inner", "left", "right", "outer", "full");
  private static final Set<String> FROM_STOP = Set.of("where", "group", "order", "having", "join", "inner", "left",
      "right", "outer", "full");

  private final String text;
  private int aliasCount;

  private QueryTranslator(String text) {
    this.text = text;
  }

  // ---------------------------------------------------------------------------------------------
  // entry points

  /**
   * The SQL of a query and how to read its rows. Without results a row is the entity of the first
   * alias; with results each row reads them by name. {@code ordering} maps result names to true
   * for descending; {@code grouping} names results.
   */
  public static Translation translate(String text, Map<String, String> results, Map<String, Boolean> ordering,
      List<String> grouping, boolean distinct) {
    QueryTranslator t = new QueryTranslator(text);
    Clauses c = t.clauses(t.tree(t.tokens(text), 0, new int[1]));
    if (!c.start.isEmpty()) {
      throw t.error("a query starts with from or select");
    }
    if (c.from == null) {
      throw t.error("no from clause");
    }
    Scope scope = new Scope(null);
    Sql from = t.from(c.from, scope);
    return t.build(c, scope, from, null, results, ordering, grouping, distinct);
  }

  /** The SQL of a filter over one list's children: alias {@code this}, the clause's where and order by. */
  public static Translation translateFilter(SimpleEntityList<?> list, String clause, Map<String, String> results,
      Map<String, Boolean> ordering, List<String> grouping, boolean distinct) {
    BusinessEntity<?> owner = list.getAbstractOwner();
    EntityMeta parent = owner == null ? null : EntityMeta.of(owner.getClass());
    Class<?> childType = EntityMeta.typeArgument(list.getClass());
    EntityMeta.Child child = null;
    if (parent != null) {
      for (EntityMeta.Child c : parent.children.values()) {
        if (childType != null && c.type != null && childType.isAssignableFrom(c.type)) {
          child = c;
          break;
        }
      }
    }
    if (child == null) {
      throw new IllegalArgumentException("no stored child list for the filter " + clause + " of " + owner);
    }
    return translateFilter(parent, child, owner.getId(), clause, results, ordering, grouping, distinct);
  }

  /** As above for the children of the parent with that id (null: no parent key bound). */
  public static Translation translateFilter(EntityMeta parent, EntityMeta.Child child, Id parentId, String clause,
      Map<String, String> results, Map<String, Boolean> ordering, List<String> grouping, boolean distinct) {
    QueryTranslator t = new QueryTranslator(clause);
    Clauses c = t.clauses(t.tree(t.tokens(clause), 0, new int[1]));
    if (!c.start.isEmpty() || c.from != null || c.select != null) {
      throw t.error("a filter holds only where, group by and order by");
    }
    EntityMeta meta = child.meta();
    if (meta == null) {
      throw t.error("the children of " + child.name + " are not stored");
    }
    Scope scope = new Scope(null);
    Alias self = scope.add("this", new Source(meta), t.nextAlias());
    Sql from = new Sql().add(child.table + " " + self.sql);
    List<String> columns = new ArrayList<>(keys(parent));
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey && p.refType != null && p.refType.isAssignableFrom(parent.type) && p.columns.size() == columns.size()) {
        columns = p.columns;
        break;
      }
    }
    List<Object> values = parentId == null ? Collections.nCopies(columns.size(), null)
        : new ArrayList<>(Persister.keyValues(parent, parentId).values());
    Sql owner = new Sql();
    for (int i = 0; i < columns.size(); i++) {
      owner.add(i == 0 ? "" : " AND ").add(self.sql + "." + columns.get(i) + " = ").slot(new Slot(null, -1, values.get(i)));
    }
    return t.build(c, scope, from, owner, results, ordering, grouping, distinct);
  }

  // ---------------------------------------------------------------------------------------------
  // the translation

  /** A translated query: its SQL, the values its placeholders take, and how its rows are read. */
  public static final class Translation {
    public final String text;
    public final String sql;
    private final List<Slot> slots;
    private final List<String> names;
    private final List<Function<Map<String, Object>, Object>> readers;
    /** The entity of the rows when the query has no results. */
    private final Source rowSource;

    Translation(String text, Sql sql, List<String> names, List<Function<Map<String, Object>, Object>> readers,
        Source rowSource) {
      this.text = text;
      this.sql = sql.text.toString();
      this.slots = sql.slots;
      this.names = names;
      this.readers = readers;
      this.rowSource = rowSource;
    }

    /** Runs SQL made of this translation's; a failure names the query. */
    public List<Map<String, Object>> query(String sql, List<Object> binds) {
      try {
        return Store.query(sql, binds);
      } catch (IllegalStateException e) {
        throw new IllegalStateException(e.getMessage() + "\n  query " + text, e);
      }
    }

    /** The values of the placeholders, from the values bound by parameter name. */
    public List<Object> binds(Map<String, Object> bound) {
      List<Object> binds = new ArrayList<>();
      for (Slot s : slots) {
        if (s.language) {
          binds.add(Persister.session().getLanguageCode());
        } else if (s.param == null) {
          binds.add(s.value);
        } else {
          if (!bound.containsKey(s.param)) {
            throw new IllegalArgumentException("no value bound for :" + s.param + " in the query " + text);
          }
          Object v = bound.get(s.param);
          binds.add(s.part < 0 ? v : part(v, s));
        }
      }
      return binds;
    }

    private Object part(Object v, Slot s) {
      if (v instanceof BusinessEntity) {
        v = ((BusinessEntity<?>) v).getId();
      }
      if (v == null) {
        return null;
      }
      if (v instanceof EntityId) {
        List<Object> parts = new ArrayList<>(((EntityId<?>) v).toMap().values());
        if (s.part < parts.size()) {
          return parts.get(s.part);
        }
      }
      throw new IllegalArgumentException(":" + s.param + " is compared with a key of several columns; " + v
          + " is not such a key, in the query " + text);
    }

    /** The row read as the query's result: an entity, a result value, or a row of named results. */
    public Object read(Map<String, Object> row) {
      if (readers.isEmpty()) {
        return Persister.fromRow(rowSource.meta, row);
      }
      if (readers.size() == 1) {
        return readers.get(0).apply(row);
      }
      Map<String, Object> values = new LinkedHashMap<>();
      for (int i = 0; i < readers.size(); i++) {
        values.put(names.get(i), readers.get(i).apply(row));
      }
      return QueryResultRow.of(values);
    }

    /** Deletes the entities the query selects, as one statement per row, without their change handlers. */
    public int delete(Map<String, Object> bound) {
      if (!readers.isEmpty() || rowSource.language) {
        throw new IllegalArgumentException("only a query of entities can delete: " + text);
      }
      EntityMeta meta = rowSource.meta;
      List<String> keys = rowSource.keys;
      Set<List<Object>> done = new LinkedHashSet<>();
      for (Map<String, Object> row : query(sql, binds(bound))) {
        List<Object> key = new ArrayList<>();
        keys.forEach(k -> key.add(row.get(k)));
        if (!done.add(key)) {
          continue;
        }
        Store.update("DELETE FROM " + meta.table + " WHERE " + Persister.where(keys), key);
        if (meta.languageTable != null) {
          Store.update("DELETE FROM " + meta.languageTable + " WHERE " + Persister.where(keys), key);
        }
        if (!meta.isFramework()) {
          Persister.session().identityMap().remove(Persister.idFromRow(meta, row, keys));
        }
      }
      return done.size();
    }
  }

  private Translation build(Clauses c, Scope scope, Sql from, Sql ownerCondition, Map<String, String> results,
      Map<String, Boolean> ordering, List<String> grouping, boolean distinct) {
    Sql select = new Sql().add(distinct ? "SELECT DISTINCT " : "SELECT ");
    List<String> names = new ArrayList<>();
    List<Function<Map<String, Object>, Object>> readers = new ArrayList<>();
    Map<String, List<Sql>> resultColumns = new LinkedHashMap<>();
    Map<String, List<String>> labels = new LinkedHashMap<>();
    Source rowSource = null;
    if (results.isEmpty()) {
      if (c.select != null) {
        throw error("a select clause is read through results (addResult)");
      }
      rowSource = scope.first.src;
      if (rowSource.language) {
        throw error("language rows are read through results (addResult)");
      }
      select.add(scope.first.sql + ".*");
    } else {
      if (c.select != null) {
        throw error("a query with results (addResult) has no select clause");
      }
      int i = 0;
      for (Map.Entry<String, String> r : results.entrySet()) {
        List<Sql> cols = new ArrayList<>();
        List<String> resultLabels = new ArrayList<>();
        readers.add(result(r.getValue(), scope, cols, resultLabels, "Q" + i + "_"));
        names.add(r.getKey());
        for (int j = 0; j < cols.size(); j++) {
          select.add(i + j == 0 ? "" : ", ").add(cols.get(j)).add(" " + resultLabels.get(j));
        }
        resultColumns.put(r.getKey(), cols);
        labels.put(r.getKey(), resultLabels);
        i++;
      }
    }
    Sql sql = new Sql().add(select).add(" FROM ").add(from);
    Sql where = c.where == null ? null : expr(c.where, scope, false);
    if (ownerCondition != null || where != null) {
      sql.add(" WHERE ");
      if (ownerCondition != null) {
        sql.add(ownerCondition).add(where == null ? "" : " AND ");
      }
      if (where != null) {
        sql.add(ownerCondition == null ? "" : "(").add(where).add(ownerCondition == null ? "" : ")");
      }
    }
    Sql group = c.group == null ? new Sql() : expr(c.group, scope, true);
    for (String g : grouping) {
      List<Sql> cols = resultColumns.get(g);
      if (cols == null) {
        throw error("groupBy names no result: " + g);
      }
      for (Sql col : cols) {
        group.add(group.text.length() == 0 ? "" : ", ").add(col);
      }
    }
    if (group.text.length() > 0) {
      sql.add(" GROUP BY ").add(group);
    }
    if (c.having != null) {
      sql.add(" HAVING ").add(expr(c.having, scope, false));
    }
    Sql order = c.order == null ? new Sql() : expr(c.order, scope, true);
    for (Map.Entry<String, Boolean> o : ordering.entrySet()) {
      List<String> ls = labels.get(o.getKey());
      List<Sql> cols;
      if (ls != null) {
        cols = new ArrayList<>();
        ls.forEach(l -> cols.add(new Sql().add(l)));
      } else {
        cols = List.of(expr(tree(tokens(o.getKey()), 0, new int[1]), scope, true));
      }
      for (Sql col : cols) {
        order.add(order.text.length() == 0 ? "" : ", ").add(col).add(o.getValue() ? " DESC" : "");
      }
    }
    if (order.text.length() > 0) {
      sql.add(" ORDER BY ").add(order);
    }
    return new Translation(text, sql, names, readers, rowSource);
  }

  /** The columns of a result expression (added to cols, labelled) and the reader of its value. */
  private Function<Map<String, Object>, Object> result(String expression, Scope scope, List<Sql> cols,
      List<String> labels, String prefix) {
    List<Object> nodes = tree(tokens(expression), 0, new int[1]);
    Term term = null;
    String aggregate = null;
    if (nodes.size() == 1 && isPath(nodes.get(0), scope)) {
      term = path(((Tok) nodes.get(0)).text, scope);
    } else if (nodes.size() == 2 && nodes.get(0) instanceof Tok && nodes.get(1) instanceof Group
        && Set.of("max", "min", "sum").contains(((Tok) nodes.get(0)).text.toLowerCase())
        && ((Group) nodes.get(1)).items.size() == 1 && isPath(((Group) nodes.get(1)).items.get(0), scope)) {
      aggregate = ((Tok) nodes.get(0)).text.toUpperCase();
      term = path(((Tok) ((Group) nodes.get(1)).items.get(0)).text, scope);
      if (term.cols.size() != 1) {
        throw error(aggregate + " of a key of several columns: " + expression);
      }
    }
    if (term == null) {
      boolean count = nodes.size() == 2 && nodes.get(0) instanceof Tok && ((Tok) nodes.get(0)).text.equalsIgnoreCase("count");
      cols.add(expr(nodes, scope, true));
      labels.add(prefix + 0);
      String label = prefix + 0;
      return row -> SqlValues.fromSql(row.get(label), count ? Long.class : null);
    }
    if (term.kind == Term.ROW) {
      Source src = term.row;
      if (src.language) {
        throw error("language rows are read by their properties: " + expression);
      }
      List<String> columns = tableColumns(src);
      for (int j = 0; j < columns.size(); j++) {
        cols.add(term.col.apply(columns.get(j)));
        labels.add(prefix + j);
      }
      List<String> ls = new ArrayList<>(labels);
      return row -> {
        Map<String, Object> entityRow = new LinkedHashMap<>();
        for (int j = 0; j < columns.size(); j++) {
          entityRow.put(columns.get(j), row.get(ls.get(j)));
        }
        return entityRow.values().stream().allMatch(v -> v == null) ? null : Persister.fromRow(src.meta, entityRow);
      };
    }
    for (int j = 0; j < term.cols.size(); j++) {
      cols.add(aggregate == null ? term.cols.get(j) : new Sql().add(aggregate + "(").add(term.cols.get(j)).add(")"));
      labels.add(prefix + j);
    }
    List<String> ls = new ArrayList<>(labels);
    Term t = term;
    if (t.kind == Term.VALUE) {
      return row -> SqlValues.fromSql(row.get(ls.get(0)), t.type);
    }
    if (aggregate == null && !t.idLevel && t.keyOf != null && !t.name.endsWith("Id")) {
      // a reference reads as its entity; its id is read through .id or its ...Id property
      return row -> {
        Object id = key(t, row, ls);
        return id == null ? null : Persister.load((Id) id);
      };
    }
    return row -> key(t, row, ls);
  }

  /** The id held by a key or reference's columns; null when they are blank. */
  private Object key(Term t, Map<String, Object> row, List<String> labels) {
    boolean blank = true;
    for (String l : labels) {
      Object v = row.get(l);
      blank &= v == null || v.toString().trim().isEmpty();
    }
    if (blank) {
      return null;
    }
    if (t.type != null && SingleFieldId.class.isAssignableFrom(t.type)) {
      return SqlValues.fromSql(row.get(labels.get(0)), t.type);
    }
    if (t.type == null || t.keyOf == null) {
      throw error("cannot read the id of " + t.name);
    }
    return Persister.idOf(t.type, t.keyOf, row, labels);
  }

  /** The stored columns of an entity's table: key, properties, version. */
  private static List<String> tableColumns(Source src) {
    LinkedHashSet<String> columns = new LinkedHashSet<>(src.keys);
    for (EntityMeta.Prop p : src.meta.props.values()) {
      if (p.table.equals(src.meta.table)) {
        columns.addAll(p.columns);
      }
    }
    if (!src.meta.isFramework()) {
      columns.add("VERSION");
    }
    return new ArrayList<>(columns);
  }

  // ---------------------------------------------------------------------------------------------
  // from clause

  private Sql from(List<Object> nodes, Scope scope) {
    Sql sql = new Sql();
    for (List<Object> item : split(nodes)) {
      if (item.isEmpty()) {
        throw error("an empty entry in the from clause");
      }
      int i = 0;
      String entity = word(item, i++, "an entity name");
      Source src = source(entity);
      String name = entity.substring(entity.lastIndexOf('.') + 1);
      if (i < item.size() && isWord(item.get(i), "as")) {
        i++;
      }
      if (i < item.size() && item.get(i) instanceof Tok && ((Tok) item.get(i)).kind == 'w'
          && !FROM_STOP.contains(((Tok) item.get(i)).text.toLowerCase())) {
        name = ((Tok) item.get(i++)).text;
      }
      Alias alias = scope.add(name, src, nextAlias());
      sql.add(sql.text.length() == 0 ? "" : ", ").add(src.table + " " + alias.sql);
      while (i < item.size()) {
        boolean left = false;
        while (i < item.size() && item.get(i) instanceof Tok && JOIN_WORDS.contains(((Tok) item.get(i)).text.toLowerCase())
            && !isWord(item.get(i), "join")) {
          left |= isWord(item.get(i), "left");
          i++;
        }
        if (i >= item.size() || !isWord(item.get(i), "join")) {
          throw error("unexpected " + (i < item.size() ? show(item.get(i)) : "end") + " in the from clause");
        }
        i++;
        String path = word(item, i++, "a path to join");
        Term ref = path(path, scope);
        if (ref.kind != Term.KEY || ref.keyOf == null) {
          throw error("a join follows a reference to a stored entity: " + path);
        }
        if (i < item.size() && isWord(item.get(i), "as")) {
          i++;
        }
        String joinName = word(item, i++, "an alias of the join");
        Source target = new Source(ref.keyOf);
        Alias joined = scope.add(joinName, target, nextAlias());
        sql.add(left ? " LEFT JOIN " : " JOIN ").add(target.table + " " + joined.sql + " ON ");
        for (int k = 0; k < target.keys.size(); k++) {
          sql.add(k == 0 ? "" : " AND ").add(joined.sql + "." + target.keys.get(k) + " = ").add(ref.cols.get(k));
        }
      }
    }
    return sql;
  }

  /** The stored source an entity name names: an entity, or {@code X_Language}, the language rows of X. */
  private Source source(String entity) {
    String name = entity.substring(entity.lastIndexOf('.') + 1);
    if (name.endsWith("_Language")) {
      EntityMeta parent = EntityMeta.named(name.substring(0, name.length() - "_Language".length()));
      if (parent == null || parent.languageTable == null) {
        throw error("no stored language rows " + name);
      }
      return new Source(parent, true);
    }
    EntityMeta meta = EntityMeta.named(name);
    if (meta == null) {
      throw error("no stored entity " + name);
    }
    return new Source(meta);
  }

  // ---------------------------------------------------------------------------------------------
  // expressions

  /** The SQL of an expression; in a list a key of several columns is given as its columns, else as a row value. */
  private Sql expr(List<Object> nodes, Scope scope, boolean list) {
    List<Object> pieces = new ArrayList<>();
    for (int k = 0; k < nodes.size(); k++) {
      Object n = nodes.get(k);
      if (n instanceof Group) {
        Group g = (Group) n;
        if (!g.items.isEmpty() && (isWord(g.items.get(0), "select") || isWord(g.items.get(0), "from"))) {
          pieces.add(new Sql().add("(").add(subquery(g.items, scope)).add(")"));
        } else {
          pieces.add(new Sql().add("(").add(expr(g.items, scope, true)).add(")"));
        }
        continue;
      }
      Tok t = (Tok) n;
      if (t.kind == 'p') {
        pieces.add(new Param(t.text));
      } else if (t.kind == 's') {
        pieces.add(literal(t.text));
      } else if (t.kind == 'w' && t.text.startsWith("@")) {
        pieces.add(t.text.substring(1));
      } else if (isPath(t, scope)) {
        pieces.add(path(t.text, scope));
      } else if (t.kind == 'w' && t.text.indexOf('.') > 0) {
        throw error("no alias " + t.text.substring(0, t.text.indexOf('.')) + " for " + t.text);
      } else if (t.kind == 'w' && !(k + 1 < nodes.size() && nodes.get(k + 1) instanceof Group)
          && unqualified(t.text, scope) != null) {
        pieces.add(path(unqualified(t.text, scope).name + "." + t.text, scope));
      } else {
        pieces.add(t.text);
      }
    }
    Sql sql = new Sql();
    for (int i = 0; i < pieces.size(); i++) {
      Object a = pieces.get(i);
      sql.add(i == 0 || ",".equals(a) ? "" : " ");
      if (i + 2 < pieces.size() && isOperand(a) && pieces.get(i + 1) instanceof String
          && COMPARISONS.contains(pieces.get(i + 1)) && isOperand(pieces.get(i + 2))) {
        sql.add(compare(a, (String) pieces.get(i + 1), pieces.get(i + 2)));
        i += 2;
      } else if (a instanceof Term) {
        List<Sql> cols = ((Term) a).cols;
        sql.add(cols.size() == 1 || list ? "" : "(");
        for (int j = 0; j < cols.size(); j++) {
          sql.add(j == 0 ? "" : ", ").add(cols.get(j));
        }
        sql.add(cols.size() == 1 || list ? "" : ")");
      } else if (a instanceof Param && (isSign(pieces, i - 1) || isSign(pieces, i + 1))) {
        // a number added to or taken from a date-time, as days: typed for the store
        sql.add("CAST(").slot(new Slot(((Param) a).name, -1, null)).add(" AS DECFLOAT)");
      } else if (a instanceof Param) {
        sql.slot(new Slot(((Param) a).name, -1, null));
      } else if (a instanceof Sql) {
        sql.add((Sql) a);
      } else {
        sql.add((String) a);
      }
    }
    return sql;
  }

  /** A comparison; keys of several columns are compared column by column. */
  private Sql compare(Object left, String op, Object right) {
    int width = Math.max(width(left), width(right));
    if (width(left) > 0 && width(right) > 0 && width(left) != width(right)) {
      throw error("compares " + width(left) + " columns with " + width(right) + ": " + left + " " + op + " " + right);
    }
    Sql sql = new Sql();
    if (width <= 1) {
      return sql.add(single(left)).add(" " + op + " ").add(single(right));
    }
    String join;
    if (op.equals("=")) {
      join = " AND ";
    } else if (op.equals("<>") || op.equals("!=")) {
      join = " OR ";
    } else {
      throw error("keys of several columns are compared with = or <> only: " + left + " " + op + " " + right);
    }
    sql.add("(");
    for (int i = 0; i < width; i++) {
      sql.add(i == 0 ? "" : join).add(column(left, i)).add(" " + op + " ").add(column(right, i));
    }
    return sql.add(")");
  }

  private static boolean isSign(List<Object> pieces, int i) {
    return i >= 0 && i < pieces.size() && ("+".equals(pieces.get(i)) || "-".equals(pieces.get(i)));
  }

  /** The alias whose entity has a property of that name, for a property written without alias; null when none or several. */
  private static Alias unqualified(String word, Scope scope) {
    if (SQL_WORDS.contains(word.toLowerCase())) {
      return null;
    }
    for (Scope s = scope; s != null; s = s.outer) {
      Alias found = null;
      for (Alias a : s.aliases.values()) {
        if (!a.src.language && (a.src.meta.props.containsKey(word) || word.equalsIgnoreCase(a.src.meta.name + "Id"))) {
          if (found != null) {
            return null;
          }
          found = a;
        }
      }
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static int width(Object operand) {
    return operand instanceof Term ? ((Term) operand).cols.size() : 0;
  }

  private static Sql single(Object operand) {
    return operand instanceof Term ? ((Term) operand).cols.get(0) : new Sql().slot(new Slot(((Param) operand).name, -1, null));
  }

  private static Sql column(Object operand, int i) {
    return operand instanceof Term ? ((Term) operand).cols.get(i) : new Sql().slot(new Slot(((Param) operand).name, i, null));
  }

  private static boolean isOperand(Object piece) {
    return piece instanceof Term || piece instanceof Param;
  }

  /** A subquery: {@code [select ...] from ... [where ...]}; without select it selects its first alias. */
  private Sql subquery(List<Object> nodes, Scope outer) {
    Clauses c = clauses(nodes);
    if (c.from == null) {
      throw error("a subquery without from");
    }
    Scope scope = new Scope(outer);
    Sql from = from(c.from, scope);
    Sql sql = new Sql().add("SELECT ");
    if (c.select == null) {
      Term first = row(scope.first);
      for (int i = 0; i < first.cols.size(); i++) {
        sql.add(i == 0 ? "" : ", ").add(first.cols.get(i));
      }
    } else {
      sql.add(expr(c.select, scope, true));
    }
    sql.add(" FROM ").add(from);
    if (c.where != null) {
      sql.add(" WHERE ").add(expr(c.where, scope, false));
    }
    if (c.group != null) {
      sql.add(" GROUP BY ").add(expr(c.group, scope, true));
    }
    if (c.having != null) {
      sql.add(" HAVING ").add(expr(c.having, scope, false));
    }
    if (c.order != null) {
      sql.add(" ORDER BY ").add(expr(c.order, scope, true));
    }
    return sql;
  }

  /** A text literal as stored: right-trimmed, a blank one as the store's blank. */
  private static String literal(String quoted) {
    String body = quoted.substring(1, quoted.length() - 1);
    if (body.isEmpty()) {
      return quoted;
    }
    String trimmed = body.replaceAll(" +$", "");
    return "'" + (trimmed.isEmpty() ? SqlValues.BLANK : trimmed) + "'";
  }

  // ---------------------------------------------------------------------------------------------
  // paths

  private boolean isPath(Object node, Scope scope) {
    if (!(node instanceof Tok) || ((Tok) node).kind != 'w') {
      return false;
    }
    String w = ((Tok) node).text;
    int dot = w.indexOf('.');
    return scope.find(dot < 0 ? w : w.substring(0, dot)) != null;
  }

  /** The columns a path names, from its alias on. */
  private Term path(String path, Scope scope) {
    String[] segments = path.split("\\.");
    Alias alias = scope.find(segments[0]);
    Term t = row(alias);
    for (int i = 1; i < segments.length; i++) {
      t = step(t, segments[i], path);
    }
    return t;
  }

  private Term row(Alias alias) {
    return rowTerm(alias.src, c -> new Sql().add(alias.sql + "." + c), alias.name);
  }

  private static Term rowTerm(Source src, Function<String, Sql> col, String name) {
    List<Sql> cols = new ArrayList<>();
    src.keys.forEach(k -> cols.add(col.apply(k)));
    return new Term(Term.ROW, cols, src, col, src.language ? null : src.meta, src.language ? null : src.meta.idClass, name);
  }

  private Term step(Term t, String segment, String path) {
    String name = t.name + "." + segment;
    if (t.kind == Term.VALUE) {
      throw error("no " + segment + " in the value " + t.name);
    }
    if (t.kind == Term.ROW && t.row.language) {
      return languageStep(t, segment, name);
    }
    if (t.kind == Term.ROW) {
      if (segment.equals("id") || (prop(t.row.meta, segment, false) == null && segment.equalsIgnoreCase(t.row.meta.name + "Id"))) {
        Term id = new Term(Term.KEY, t.cols, t.row, t.col, t.keyOf, t.type, name);
        id.idLevel = true;
        return id;
      }
      EntityMeta.Prop p = prop(t.row.meta, segment, false);
      if (p == null) {
        throw error("no property " + segment + " in " + t.row.meta.name + " (" + path + ")");
      }
      return property(t, p, name);
    }
    // a key: of an alias's row, or held by a reference
    if (segment.equals("id")) {
      Term id = new Term(Term.KEY, t.cols, t.row, t.col, t.keyOf, t.type, name);
      id.idLevel = true;
      return id;
    }
    if (t.keyOf == null) {
      throw error("the entity of " + t.name + " is not stored, so " + path + " cannot be read");
    }
    EntityMeta.Prop part = prop(t.keyOf, segment, true);
    if (part != null && t.row != null) {
      return property(t, part, name);
    }
    if (part != null) {
      List<String> keys = keys(t.keyOf);
      List<Sql> cols = new ArrayList<>();
      for (String c : part.columns) {
        int i = keys.indexOf(c);
        if (i < 0 || i >= t.cols.size()) {
          throw error("cannot place the key part " + segment + " of " + t.keyOf.name + " (" + path + ")");
        }
        cols.add(t.cols.get(i));
      }
      return part.refType == null ? new Term(Term.VALUE, cols, null, null, null, part.type, name)
          : new Term(Term.KEY, cols, null, null, EntityMeta.of(part.refType), part.type, name);
    }
    if (t.idLevel) {
      throw error("no key part " + segment + " in " + t.keyOf.name + " (" + path + ")");
    }
    // a property of the referenced entity: read from its row by key
    EntityMeta target = t.keyOf;
    List<String> keys = keys(target);
    List<Sql> refCols = t.cols;
    if (keys.size() != refCols.size()) {
      throw error(t.name + " holds " + refCols.size() + " columns of the " + keys.size() + " of " + target.name);
    }
    String ref = nextAlias();
    Term joined = rowTerm(new Source(target), c -> {
      Sql sql = new Sql().add("(SELECT " + ref + "." + c + " FROM " + target.table + " " + ref + " WHERE ");
      for (int i = 0; i < keys.size(); i++) {
        sql.add(i == 0 ? "" : " AND ").add(ref + "." + keys.get(i) + " = ").add(refCols.get(i));
      }
      return sql.add(")");
    }, t.name);
    return step(joined, segment, path);
  }

  /** A property read from a row: a value, or the key a reference holds. */
  private Term property(Term t, EntityMeta.Prop p, String name) {
    EntityMeta meta = t.row.meta;
    List<Sql> cols = new ArrayList<>();
    if (p.table.equals(meta.table)) {
      p.columns.forEach(c -> cols.add(t.col.apply(c)));
    } else {
      String lang = nextAlias();
      Sql sql = new Sql().add("(SELECT " + lang + "." + p.column() + " FROM " + p.table + " " + lang + " WHERE ");
      for (String k : t.row.keys) {
        sql.add(lang + "." + k + " = ").add(t.col.apply(k)).add(" AND ");
      }
      cols.add(sql.add(lang + ".LANGUAGE_CD = ").slot(Slot.LANGUAGE).add(")"));
    }
    // a key part of no declared type (a lookup) reads as its key column's type
    Class<?> type = p.inKey && p.type == Object.class ? meta.columnType(p.column()) : p.type;
    return p.refType == null ? new Term(Term.VALUE, cols, null, null, null, type, name)
        : new Term(Term.KEY, cols, null, null, EntityMeta.of(p.refType), p.type, name);
  }

  /** A step on the language rows of an entity: id (parent and language) and the language-dependent properties. */
  private Term languageStep(Term t, String segment, String name) {
    EntityMeta parent = t.row.meta;
    List<Sql> parentCols = t.cols.subList(0, t.cols.size() - 1);
    if (segment.equals("id")) {
      Term id = new Term(Term.ROW, t.cols, t.row, t.col, null, null, name);
      id.idLevel = true;
      return id;
    }
    if (segment.equals("parent")) {
      return new Term(Term.KEY, new ArrayList<>(parentCols), null, null, parent, parent.idClass, name);
    }
    if (segment.equals("language")) {
      EntityMeta language = EntityMeta.named("Language");
      Class<?> idClass = language != null ? language.idClass
          : EntityMeta.load("com.norritec.base.domain.common.language.Language_Id", EntityMeta.loader());
      return new Term(Term.KEY, List.of(t.cols.get(t.cols.size() - 1)), null, null, language, idClass, name);
    }
    EntityMeta.Prop p = prop(parent, segment, false);
    if (p == null || !p.table.equals(parent.languageTable)) {
      p = prop(parent, "language" + Character.toUpperCase(segment.charAt(0)) + segment.substring(1), false);
    }
    if (t.idLevel || p == null || !p.table.equals(parent.languageTable)) {
      throw error("no language property " + segment + " of " + parent.name);
    }
    return new Term(Term.VALUE, List.of(t.col.apply(p.column())), null, null, null, p.type, name);
  }

  /**
   * The property (or key part) a path segment names: as written, with "Id" added or taken off, then
   * in another case.
   */
  private static EntityMeta.Prop prop(EntityMeta meta, String name, boolean keyPart) {
    String bare = name.endsWith("Id") ? name.substring(0, name.length() - 2) : name;
    for (String n : new String[] {name, name + "Id", bare}) {
      EntityMeta.Prop p = meta.props.get(n);
      if (p != null && (p.inKey || !keyPart)) {
        return p;
      }
    }
    for (String n : new String[] {name, name + "Id", bare}) {
      for (EntityMeta.Prop p : meta.props.values()) {
        if ((p.inKey || !keyPart) && p.name.equalsIgnoreCase(n)) {
          return p;
        }
      }
    }
    return null;
  }

  /** The key columns of an entity: its id's, else its key parts' (a framework entity). */
  static List<String> keys(EntityMeta meta) {
    if (!meta.keys.isEmpty()) {
      return meta.keyColumns();
    }
    LinkedHashSet<String> keys = new LinkedHashSet<>();
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        keys.addAll(p.columns);
      }
    }
    return new ArrayList<>(keys);
  }

  // ---------------------------------------------------------------------------------------------
  // tokens, groups and clauses

  private static final class Tok {
    /** w word or path, p parameter, s text literal, n number, o operator or other sign, , comma. */
    final char kind;
    final String text;

    Tok(char kind, String text) {
      this.kind = kind;
      this.text = text;
    }

    @Override
    public String toString() {
      return text;
    }
  }

  private static final class Group {
    final List<Object> items;

    Group(List<Object> items) {
      this.items = items;
    }
  }

  private List<Tok> tokens(String s) {
    List<Tok> out = new ArrayList<>();
    int i = 0;
    int n = s.length();
    while (i < n) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '\'') {
        int j = i + 1;
        while (true) {
          if (j >= n) {
            throw error("an unclosed text literal");
          }
          if (s.charAt(j) == '\'') {
            if (j + 1 < n && s.charAt(j + 1) == '\'') {
              j += 2;
              continue;
            }
            break;
          }
          j++;
        }
        out.add(new Tok('s', s.substring(i, j + 1)));
        i = j + 1;
      } else if (c == ':' && i + 1 < n && Character.isJavaIdentifierStart(s.charAt(i + 1))) {
        int j = i + 1;
        while (j < n && Character.isJavaIdentifierPart(s.charAt(j))) {
          j++;
        }
        out.add(new Tok('p', s.substring(i + 1, j)));
        i = j;
      } else if (Character.isJavaIdentifierStart(c) || c == '@') {
        int j = i + 1;
        while (j < n && (Character.isJavaIdentifierPart(s.charAt(j))
            || (s.charAt(j) == '.' && j + 1 < n && Character.isJavaIdentifierStart(s.charAt(j + 1))))) {
          j++;
        }
        out.add(new Tok('w', s.substring(i, j)));
        i = j;
      } else if (Character.isDigit(c)) {
        int j = i + 1;
        while (j < n && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.')) {
          j++;
        }
        out.add(new Tok('n', s.substring(i, j)));
        i = j;
      } else if (c == '(' || c == ')' || c == ',') {
        out.add(new Tok(c, String.valueOf(c)));
        i++;
      } else if (c == '<' || c == '>' || c == '!' || c == '|') {
        // an operator of two signs, also written with a space between them
        int j = i + 1;
        while (j < n && s.charAt(j) == ' ') {
          j++;
        }
        char d = j < n ? s.charAt(j) : 0;
        if ((d == '=' && c != '|') || (c == '<' && d == '>') || (c == '|' && d == '|')) {
          out.add(new Tok('o', "" + c + d));
          i = j + 1;
        } else if (c == '!' || c == '|') {
          throw error("a stray " + c);
        } else {
          out.add(new Tok('o', String.valueOf(c)));
          i++;
        }
      } else {
        out.add(new Tok('o', String.valueOf(c)));
        i++;
      }
    }
    return out;
  }

  /** The tokens as a tree of parenthesized groups. */
  private List<Object> tree(List<Tok> tokens, int depth, int[] pos) {
    List<Object> items = new ArrayList<>();
    while (pos[0] < tokens.size()) {
      Tok t = tokens.get(pos[0]++);
      if (t.kind == '(') {
        items.add(new Group(tree(tokens, depth + 1, pos)));
      } else if (t.kind == ')') {
        if (depth == 0) {
          throw error("an unmatched )");
        }
        return items;
      } else {
        items.add(t);
      }
    }
    if (depth > 0) {
      throw error("an unclosed (");
    }
    return items;
  }

  private static final class Clauses {
    final List<Object> start = new ArrayList<>();
    List<Object> select;
    List<Object> from;
    List<Object> where;
    List<Object> group;
    List<Object> having;
    List<Object> order;
  }

  private Clauses clauses(List<Object> nodes) {
    Clauses c = new Clauses();
    List<Object> current = c.start;
    for (int i = 0; i < nodes.size(); i++) {
      Object n = nodes.get(i);
      String w = n instanceof Tok && ((Tok) n).kind == 'w' ? ((Tok) n).text.toLowerCase() : "";
      boolean by = i + 1 < nodes.size() && isWord(nodes.get(i + 1), "by");
      if (w.equals("select") || w.equals("from") || w.equals("where") || w.equals("having")
          || ((w.equals("group") || w.equals("order")) && by)) {
        List<Object> clause = new ArrayList<>();
        boolean repeated;
        switch (w) {
          case "select":
            repeated = c.select != null;
            c.select = clause;
            break;
          case "from":
            repeated = c.from != null;
            c.from = clause;
            break;
          case "where":
            repeated = c.where != null;
            c.where = clause;
            break;
          case "having":
            repeated = c.having != null;
            c.having = clause;
            break;
          case "group":
            repeated = c.group != null;
            c.group = clause;
            i++;
            break;
          default:
            repeated = c.order != null;
            c.order = clause;
            i++;
        }
        if (repeated) {
          throw error("a second " + w + " clause");
        }
        current = clause;
      } else {
        current.add(n);
      }
    }
    for (List<Object> clause : java.util.Arrays.asList(c.select, c.from, c.where, c.group, c.having, c.order)) {
      if (clause != null && clause.isEmpty()) {
        throw error("an empty clause");
      }
    }
    return c;
  }

  /** The items between the top-level commas. */
  private static List<List<Object>> split(List<Object> nodes) {
    List<List<Object>> items = new ArrayList<>();
    List<Object> current = new ArrayList<>();
    for (Object n : nodes) {
      if (n instanceof Tok && ((Tok) n).kind == ',') {
        items.add(current);
        current = new ArrayList<>();
      } else {
        current.add(n);
      }
    }
    items.add(current);
    return items;
  }

  private String word(List<Object> item, int i, String what) {
    if (i >= item.size() || !(item.get(i) instanceof Tok) || ((Tok) item.get(i)).kind != 'w') {
      throw error("expected " + what + (i < item.size() ? " at " + show(item.get(i)) : " at the end"));
    }
    return ((Tok) item.get(i)).text;
  }

  private static boolean isWord(Object node, String word) {
    return node instanceof Tok && ((Tok) node).kind == 'w' && ((Tok) node).text.equalsIgnoreCase(word);
  }

  private static String show(Object node) {
    return node instanceof Group ? "(...)" : String.valueOf(node);
  }

  private String nextAlias() {
    return "Q" + (++aliasCount);
  }

  private IllegalArgumentException error(String message) {
    return new IllegalArgumentException("query: " + message + "\n  " + text);
  }

  // ---------------------------------------------------------------------------------------------

  /** A stored source of rows: an entity's table, or the language rows of an entity. */
  private static final class Source {
    final EntityMeta meta;
    final boolean language;
    final String table;
    final List<String> keys;

    Source(EntityMeta meta) {
      this(meta, false);
    }

    Source(EntityMeta meta, boolean language) {
      this.meta = meta;
      this.language = language;
      this.table = language ? meta.languageTable : meta.table;
      List<String> k = new ArrayList<>(keys(meta));
      if (language) {
        k.add("LANGUAGE_CD");
      }
      this.keys = k;
    }
  }

  private static final class Alias {
    final String name;
    final Source src;
    final String sql;

    Alias(String name, Source src, String sql) {
      this.name = name;
      this.src = src;
      this.sql = sql;
    }
  }

  private static final class Scope {
    final Scope outer;
    final Map<String, Alias> aliases = new LinkedHashMap<>();
    Alias first;

    Scope(Scope outer) {
      this.outer = outer;
    }

    Alias add(String name, Source src, String sql) {
      Alias a = new Alias(name, src, sql);
      aliases.put(name, a);
      if (first == null) {
        first = a;
      }
      return a;
    }

    /** The alias of that name, here or outside (the same name in another case when none is exact). */
    Alias find(String name) {
      for (Scope s = this; s != null; s = s.outer) {
        Alias a = s.aliases.get(name);
        if (a != null) {
          return a;
        }
      }
      for (Scope s = this; s != null; s = s.outer) {
        for (Alias a : s.aliases.values()) {
          if (a.name.equalsIgnoreCase(name)) {
            return a;
          }
        }
      }
      return null;
    }
  }

  /** What a path names: the row of an alias, a key (of a row, or held by a reference), or a value. */
  private static final class Term {
    static final int ROW = 0;
    static final int KEY = 1;
    static final int VALUE = 2;

    final int kind;
    final List<Sql> cols;
    /** The row the columns are read from (a row, or the key of a row); null for a reference or value. */
    final Source row;
    final Function<String, Sql> col;
    /** The entity whose key the columns hold. */
    final EntityMeta keyOf;
    /** The Java type of the value: an id class, or the property's type. */
    final Class<?> type;
    final String name;
    boolean idLevel;

    Term(int kind, List<Sql> cols, Source row, Function<String, Sql> col, EntityMeta keyOf, Class<?> type, String name) {
      this.kind = kind;
      this.cols = cols;
      this.row = row;
      this.col = col;
      this.keyOf = keyOf;
      this.type = type;
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  private static final class Param {
    final String name;

    Param(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return ":" + name;
    }
  }

  /** A placeholder's value: a bound parameter (or one column of the key it holds), a fixed value, or the session's language. */
  static final class Slot {
    static final Slot LANGUAGE = new Slot(null, -1, null, true);

    final String param;
    final int part;
    final Object value;
    final boolean language;

    Slot(String param, int part, Object value) {
      this(param, part, value, false);
    }

    private Slot(String param, int part, Object value, boolean language) {
      this.param = param;
      this.part = part;
      this.value = value;
      this.language = language;
    }
  }

  /** SQL text with the slots of its placeholders, in order. */
  static final class Sql {
    final StringBuilder text = new StringBuilder();
    final List<Slot> slots = new ArrayList<>();

    Sql add(String s) {
      text.append(s);
      return this;
    }

    Sql add(Sql s) {
      text.append(s.text);
      slots.addAll(s.slots);
      return this;
    }

    Sql slot(Slot s) {
      text.append('?');
      slots.add(s);
      return this;
    }
  }
}
