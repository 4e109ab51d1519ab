// Stand-in for the application framework's persistence of entities: reads and writes them in the store, runs their change handlers.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.security.SecureRandom;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entities in the store. An application entity is its generated persistent class filled from a
 * DTO made of its row; a framework entity is a {@link FrameworkEntity} proxy over its row. The
 * session keeps one instance per id. Adding, changing and deleting write through at once, around
 * the entity's change handler ({@code X_CHandler}) and validations, as the framework runs them.
 */
public final class Persister {

  private static final SecureRandom RANDOM = new SecureRandom();

  private Persister() {
  }

  static FrameworkSession session() {
    return (FrameworkSession) SessionHolder.getSession();
  }

  // ---------------------------------------------------------------------------------------------
  // reading

  /** The stored entity of the id; null when none is stored. */
  public static Object load(Id id) {
    if (id == null || id.isNull()) {
      return null;
    }
    Map<Id, Object> identity = session().identityMap();
    Object known = identity.get(id);
    if (known != null) {
      return known;
    }
    EntityMeta meta = EntityMeta.ofId(id);
    if (meta == null) {
      throw new IllegalStateException("no stored entity for " + id.getClass().getName());
    }
    Map<String, Object> key = keyValues(meta, id);
    List<Map<String, Object>> rows = Store.query("SELECT * FROM " + meta.table + " WHERE " + where(key.keySet()),
        new ArrayList<>(key.values()));
    return rows.isEmpty() ? null : fromRow(meta, rows.get(0));
  }

  /** Reads the entity's stored values (and child lists) into it again. */
  @SuppressWarnings("unchecked")
  public static void refresh(Object entity) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    Id id = ((AbstractBusinessEntity<?>) entity).getId();
    Map<String, Object> key = keyValues(meta, id);
    List<Map<String, Object>> rows = Store.query("SELECT * FROM " + meta.table + " WHERE " + where(key.keySet()),
        new ArrayList<>(key.values()));
    if (rows.isEmpty()) {
      throw new IllegalStateException(meta.name + " " + id + " is no longer stored");
    }
    FrameworkSession session = session();
    boolean was = session.setLoading(true);
    try {
      ((AbstractBusinessEntity<Object>) entity).setAbstractDTOValues(dtoFromRow(meta, rows.get(0), id));
    } finally {
      session.setLoading(was);
    }
    attachChildren(meta, entity);
  }

  /** The stored values of an application entity as its DTO (language fields included); null when it is not stored. */
  public static DataTransferObject<Object> storedDTO(AbstractBusinessEntity<?> entity) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    Id id = entity.getId();
    if (meta == null || meta.isFramework() || id == null || id.isNull()) {
      return null;
    }
    Map<String, Object> key = keyValues(meta, id);
    List<Map<String, Object>> rows = Store.query("SELECT * FROM " + meta.table + " WHERE " + where(key.keySet()),
        new ArrayList<>(key.values()));
    return rows.isEmpty() ? null : dtoFromRow(meta, rows.get(0), id);
  }

  /** The entity of a row of its table (the session's instance when it has one). */
  public static Object fromRow(EntityMeta meta, Map<String, Object> row) {
    Id id = idFromRow(meta, row, meta.keyColumns());
    Map<Id, Object> identity = session().identityMap();
    Object known = id == null ? null : identity.get(id);
    if (known != null) {
      return known;
    }
    if (meta.isFramework()) {
      Object entity = FrameworkEntity.create(meta, id, row);
      if (id != null) {
        identity.put(id, entity);
      }
      return entity;
    }
    DataTransferObject<Object> dto = dtoFromRow(meta, row, id);
    AbstractBusinessEntity<Object> entity = newInstance(meta);
    identity.put(id, entity);
    FrameworkSession session = session();
    boolean was = session.setLoading(true);
    try {
      entity.setAbstractDTOValues(dto);
    } finally {
      session.setLoading(was);
    }
    attachChildren(meta, entity);
    return entity;
  }

  /** The id held by the row's columns (given in the key's order). */
  static Id idFromRow(EntityMeta meta, Map<String, Object> row, List<String> columns) {
    return idOf(meta.idClass, meta, row, columns);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  static Id idOf(Class<?> idClass, EntityMeta meta, Map<String, Object> row, List<String> columns) {
    if (idClass == null) {
      return null;
    }
    try {
      if (SingleFieldId.class.isAssignableFrom(idClass)) {
        Object v = row.get(columns.get(0));
        String key = v == null ? "" : SqlValues.fromSql(v, String.class).toString();
        return (Id) idClass.getConstructor(String.class).newInstance(key);
      }
      Map<String, Object> values = new LinkedHashMap<>();
      List<String> keyColumns = meta.keyColumns();
      for (int i = 0; i < keyColumns.size() && i < columns.size(); i++) {
        Class<?> t = meta.keys.get(keyColumns.get(i));
        values.put(keyColumns.get(i), SqlValues.fromSql(row.get(columns.get(i)), t));
      }
      try {
        return (Id) idClass.getConstructor(Map.class).newInstance(values);
      } catch (NoSuchMethodException e) {
        return FrameworkIds.fromRow(meta, row, columns);
      }
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make an id " + idClass.getName(), e);
    }
  }

  /** The key columns and values of a framework entity's id, from its key parts. */
  public static Map<String, Object> keyOf(EntityId<?> id) {
    return FrameworkIds.toMap(id);
  }

  /** The key columns and values of an id. */
  static Map<String, Object> keyValues(EntityMeta meta, Id id) {
    if (!(id instanceof EntityId)) {
      throw new IllegalArgumentException("not an entity id: " + id);
    }
    Map<String, Object> map = ((EntityId<?>) id).toMap();
    Map<String, Object> key = new LinkedHashMap<>();
    for (String column : meta.keyColumns()) {
      key.put(column, map.get(column));
    }
    return key.isEmpty() ? map : key;
  }

  @SuppressWarnings("unchecked")
  static DataTransferObject<Object> dtoFromRow(EntityMeta meta, Map<String, Object> row, Id id) {
    DataTransferObject<Object> dto;
    try {
      dto = (DataTransferObject<Object>) meta.dtoClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make a DTO of " + meta.name, e);
    }
    dto.setId(id);
    Map<String, Object> language = null;
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        continue;
      }
      Map<String, Object> source = row;
      if (!p.table.equals(meta.table)) {
        language = language != null ? language : languageRow(meta, id);
        source = language;
      }
      Object value;
      if (p.refType == null) {
        Object v = source.get(p.column());
        if (v == null) {
          continue;
        }
        value = SqlValues.fromSql(v, p.type);
      } else {
        value = refId(p, source);
        if (value == null) {
          continue;
        }
      }
      set(dto, p.name, value);
    }
    Object version = row.get("VERSION");
    if (version != null) {
      set(dto, "version", ((Number) version).longValue());
    }
    return dto;
  }

  /** The referenced id held by a reference's columns; null when they are blank. */
  static Id refId(EntityMeta.Prop p, Map<String, Object> row) {
    boolean blank = true;
    for (String c : p.columns) {
      Object v = row.get(c);
      blank &= v == null || v.toString().trim().isEmpty();
    }
    if (blank || p.type == null) {
      return null;
    }
    EntityMeta target = EntityMeta.of(p.refType);
    if (target == null && p.columns.size() > 1) {
      return tableLessId(p, row);
    }
    if (target == null) {
      return (Id) SqlValues.fromSql(row.get(p.column()), p.type);
    }
    return idOf(p.type, target, row, p.columns);
  }

  /** A composite id of an entity with no table (a message's category and number): its constructor taking one value per column. */
  private static Id tableLessId(EntityMeta.Prop p, Map<String, Object> row) {
    for (java.lang.reflect.Constructor<?> c : p.type.getConstructors()) {
      Class<?>[] types = c.getParameterTypes();
      if (types.length != p.columns.size()) {
        continue;
      }
      Object[] values = new Object[types.length];
      try {
        for (int i = 0; i < types.length; i++) {
          Object v = row.get(p.columns.get(i));
          values[i] = Id.class.isAssignableFrom(types[i]) && !SingleFieldId.class.isAssignableFrom(types[i])
              ? types[i].getConstructor(java.math.BigInteger.class).newInstance(SqlValues.fromSql(v, java.math.BigInteger.class))
              : SqlValues.fromSql(v, types[i]);
        }
        return (Id) c.newInstance(values);
      } catch (RuntimeException | ReflectiveOperationException e) {
        // not this constructor
      }
    }
    throw new IllegalStateException("no constructor of " + p.type.getSimpleName() + " takes " + p.columns);
  }

  /**
   * The row of a language-dependent entity's texts in the language, as its generated language class:
   * filled from the store when it holds one, else empty until the entity's DTO is set.
   */
  public static LanguageBusinessObject languageEntity(GenericLocaleDependentBusinessEntity<?> entity, Language language) {
    Class<?> idClass = entity.getLanguageEntityIdClass();
    Class<?> rowClass = (Class<?>) ((ParameterizedType) idClass.getGenericSuperclass()).getActualTypeArguments()[0];
    try {
      java.lang.reflect.Constructor<?> c = rowClass.getDeclaredConstructor();
      c.setAccessible(true);
      Object row = c.newInstance();
      Id id = entity.getId();
      EntityMeta meta = EntityMeta.of(entity.getClass());
      if (id != null && !id.isNull() && !languageRow(meta, id).isEmpty()) {
        for (Method m : rowClass.getMethods()) {
          if (m.getName().equals("setDTO") && m.getParameterCount() == 2) {
            m.invoke(row, dtoFromRow(meta, Map.of(), id), language);
          }
        }
      }
      return (LanguageBusinessObject) row;
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make the language row " + rowClass.getName(), e);
    }
  }

  private static Map<String, Object> languageRow(EntityMeta meta, Id id) {
    Map<String, Object> key = keyValues(meta, id);
    List<Object> binds = new ArrayList<>(key.values());
    binds.add(session().getLanguageCode());
    List<Map<String, Object>> rows = Store.query("SELECT * FROM " + meta.languageTable + " WHERE " + where(key.keySet())
        + " AND LANGUAGE_CD = ?", binds);
    return rows.isEmpty() ? Map.of() : rows.get(0);
  }

  /** The session's user: its stored row, else one holding the session's user id and language. */
  public static com.norritec.base.domain.security.user.User sessionUser() {
    String user = session().getRequestContext().getUserId();
    com.norritec.base.domain.security.user.User_Id id = new com.norritec.base.domain.security.user.User_Id(user);
    Object stored = load(id);
    return (com.norritec.base.domain.security.user.User) (stored != null ? stored
        : FrameworkEntity.create(EntityMeta.of(com.norritec.base.domain.security.user.User.class), id,
            Map.of("USER_ID", user, "LANGUAGE_CD", session().getLanguageCode())));
  }

  /** The session's language: as stored, else as the session knows it (its code). */
  public static com.norritec.base.domain.common.language.Language sessionLanguage() {
    String code = session().getLanguageCode();
    com.norritec.base.domain.common.language.Language_Id id = new com.norritec.base.domain.common.language.Language_Id(code);
    Object stored = load(id);
    return (com.norritec.base.domain.common.language.Language) (stored != null ? stored
        : FrameworkEntity.create(EntityMeta.of(com.norritec.base.domain.common.language.Language.class), id, Map.of("LANGUAGE_CD", code)));
  }

  @SuppressWarnings("unchecked")
  private static AbstractBusinessEntity<Object> newInstance(EntityMeta meta) {
    try {
      return (AbstractBusinessEntity<Object>) meta.perClass.getDeclaredConstructor().newInstance();
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make a " + meta.name, e);
    }
  }

  /** Gives the entity a child set per child list, read from the store when first used. */
  static void attachChildren(EntityMeta meta, Object entity) {
    for (EntityMeta.Child child : meta.children.values()) {
      String cap = Character.toUpperCase(child.name.charAt(0)) + child.name.substring(1);
      try {
        Method m = entity.getClass().getMethod("setRaw" + cap, Set.class);
        m.invoke(entity, new ChildSet(child, ((AbstractBusinessEntity<?>) entity).getId()));
      } catch (NoSuchMethodException e) {
        // a child list the persistent class does not hold
      } catch (InvocationTargetException e) {
        throw rethrow(e);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** The stored children of a parent, in key order; those whose key ends in an effective date newest first. */
  public static List<Object> children(EntityMeta.Child child, Id parentId) {
    EntityMeta meta = child.meta();
    if (meta == null) {
      return List.of();
    }
    EntityMeta parent = EntityMeta.ofId(parentId);
    Map<String, Object> parentKey = keyValues(parent, parentId);
    List<String> columns = new ArrayList<>(parentKey.keySet());
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey && p.refType != null && p.refType.isAssignableFrom(parent.type) && p.columns.size() == columns.size()) {
        columns = p.columns;
        break;
      }
    }
    StringBuilder sql = new StringBuilder("SELECT * FROM ").append(child.table).append(" WHERE ").append(where(columns));
    if (!meta.keys.isEmpty()) {
      List<String> order = new ArrayList<>(meta.keys.keySet());
      String last = order.get(order.size() - 1);
      for (EntityMeta.Prop p : meta.props.values()) {
        if (p.inKey && p.refType == null && p.column().equals(last) && p.name.startsWith("effective")) {
          order.set(order.size() - 1, last + " DESC");
        }
      }
      sql.append(" ORDER BY ").append(String.join(", ", order));
    }
    List<Object> list = new ArrayList<>();
    for (Map<String, Object> row : Store.query(sql.toString(), new ArrayList<>(parentKey.values()))) {
      list.add(fromRow(meta, row));
    }
    return list;
  }

  // ---------------------------------------------------------------------------------------------
  // writing

  /** Adds the entity the DTO describes: its change handler prepares it, it is stored, validated and handled. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Object add(DataTransferObject dto) {
    EntityMeta meta = ofDto(dto.getClass());
    if (meta.isFramework()) {
      return FrameworkEntity.add(meta, dto);
    }
    List<AbstractChangeHandler> handlers = ChangeHandling.handlers(meta);
    giveKey(meta, dto);
    for (AbstractChangeHandler h : handlers) {
      h.prepareToAdd(dto);
    }
    giveKey(meta, dto);
    AbstractBusinessEntity<Object> entity = newInstance(meta);
    entity.setAbstractDTOValues(dto);
    entity.completeSetAbstractDTO(dto, null);
    Id id = entity.getId();
    if (id != null && session().identityMap().get(id) != null) {
      throw new IllegalStateException(meta.name + " " + id + " already exists");
    }
    insert(meta, entity);
    if (id != null) {
      session().identityMap().put(id, entity);
    }
    attachChildren(meta, entity);
    ChangeHandling.validate(meta, handlers, entity, null);
    for (AbstractChangeHandler h : handlers) {
      h.handleAddOrChange(entity, null);
    }
    return entity;
  }

  /** Changes a stored entity to the DTO's values, around its change handler and validations. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void change(AbstractBusinessEntity entity, DataTransferObject dto) {
    EntityMeta meta = EntityMeta.of(entity.getClass());
    List<AbstractChangeHandler> handlers = ChangeHandling.handlers(meta);
    DataTransferObject oldDTO = entity.getDTO();
    for (AbstractChangeHandler h : handlers) {
      h.prepareToChange(entity, dto);
    }
    entity.setAbstractDTOValues(dto);
    entity.completeSetAbstractDTO(dto, oldDTO);
    update(meta, entity);
    ChangeHandling.validate(meta, handlers, entity, oldDTO);
    for (AbstractChangeHandler h : handlers) {
      h.handleAddOrChange(entity, oldDTO);
    }
  }

  /** Deletes a stored entity and its children, around its change handler. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void delete(Object entity) {
    if (entity instanceof java.lang.reflect.Proxy) {
      FrameworkEntity.delete(entity);
      return;
    }
    AbstractBusinessEntity e = (AbstractBusinessEntity) entity;
    EntityMeta meta = EntityMeta.of(e.getClass());
    List<AbstractChangeHandler> handlers = ChangeHandling.handlers(meta);
    DataTransferObject oldDTO = e.getDTO();
    for (AbstractChangeHandler h : handlers) {
      h.validateDelete(oldDTO);
    }
    ChangeHandling.validateDelete(meta, handlers, oldDTO);
    Id id = e.getId();
    for (EntityMeta.Child child : meta.children.values()) {
      for (Object c : children(child, id)) {
        delete(c);
      }
    }
    Map<String, Object> key = keyValues(meta, id);
    Store.update("DELETE FROM " + meta.table + " WHERE " + where(key.keySet()), new ArrayList<>(key.values()));
    if (meta.languageTable != null) {
      Store.update("DELETE FROM " + meta.languageTable + " WHERE " + where(key.keySet()), new ArrayList<>(key.values()));
    }
    session().identityMap().remove(id);
    for (Object list : e.getOwningLists()) {
      ChildSet.forget(list, entity);
    }
    for (AbstractChangeHandler h : handlers) {
      h.handleDelete(oldDTO);
    }
  }

  private static void insert(EntityMeta meta, AbstractBusinessEntity<?> entity) {
    DataTransferObject<?> dto = entity.getDTO();
    Map<String, Object> values = new LinkedHashMap<>(keyValues(meta, entity.getId()));
    Map<String, Object> language = new LinkedHashMap<>();
    columnValues(meta, dto, values, language);
    values.put("VERSION", 1L);
    Store.update(insertSql(meta.table, values.keySet()), new ArrayList<>(values.values()));
    if (!language.isEmpty()) {
      Map<String, Object> lang = new LinkedHashMap<>(keyValues(meta, entity.getId()));
      lang.put("LANGUAGE_CD", session().getLanguageCode());
      lang.putAll(language);
      Store.update(insertSql(meta.languageTable, lang.keySet()), new ArrayList<>(lang.values()));
    }
  }

  private static void update(EntityMeta meta, AbstractBusinessEntity<?> entity) {
    DataTransferObject<?> dto = entity.getDTO();
    Map<String, Object> values = new LinkedHashMap<>();
    Map<String, Object> language = new LinkedHashMap<>();
    columnValues(meta, dto, values, language);
    Map<String, Object> key = keyValues(meta, entity.getId());
    StringBuilder sql = new StringBuilder("UPDATE ").append(meta.table).append(" SET ");
    for (String c : values.keySet()) {
      sql.append(c).append(" = ?, ");
    }
    sql.append("VERSION = NVL(VERSION, 0) + 1 WHERE ").append(where(key.keySet()));
    List<Object> binds = new ArrayList<>(values.values());
    binds.addAll(key.values());
    Store.update(sql.toString(), binds);
    if (!language.isEmpty()) {
      List<Object> lb = new ArrayList<>(key.values());
      lb.add(session().getLanguageCode());
      Store.update("DELETE FROM " + meta.languageTable + " WHERE " + where(key.keySet()) + " AND LANGUAGE_CD = ?", lb);
      Map<String, Object> lang = new LinkedHashMap<>(key);
      lang.put("LANGUAGE_CD", session().getLanguageCode());
      lang.putAll(language);
      Store.update(insertSql(meta.languageTable, lang.keySet()), new ArrayList<>(lang.values()));
    }
  }

  /** The stored values of the DTO's properties by column: main table into values, language table into language. */
  private static void columnValues(EntityMeta meta, DataTransferObject<?> dto, Map<String, Object> values,
      Map<String, Object> language) {
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        continue;
      }
      Map<String, Object> target = p.table.equals(meta.table) ? values : language;
      Object v;
      try {
        v = get(dto, p.name);
      } catch (NoSuchMethodException e) {
        continue;
      }
      if (p.refType == null) {
        target.put(p.column(), v);
      } else {
        // no reference: a blank key, as the store keeps blank text (a key part of another type: null)
        Map<String, Object> ref = v instanceof EntityId ? ((EntityId<?>) v).toMap() : Map.of();
        List<Object> refValues = new ArrayList<>(ref.values());
        EntityMeta referenced = EntityMeta.of(p.refType);
        List<Class<?>> types = referenced == null ? List.of() : new ArrayList<>(referenced.keys.values());
        for (int i = 0; i < p.columns.size(); i++) {
          boolean text = i >= types.size() || types.get(i) == String.class;
          target.put(p.columns.get(i), i < refValues.size() ? refValues.get(i) : text ? "" : null);
        }
      }
    }
  }

  /** A generated key for a new entity with a single text key and none given: random digits of the key's width. */
  private static void giveKey(EntityMeta meta, DataTransferObject<?> dto) {
    Id id = dto.getId();
    if ((id != null && !id.isNull()) || !StringId.class.isAssignableFrom(meta.idClass)) {
      return;
    }
    dto.setId(newKey(meta));
  }

  /** A free generated key of an entity with a single text key: random digits of the key's width. */
  static Id newKey(EntityMeta meta) {
    int width;
    try {
      width = ((StringId<?>) meta.idClass.getConstructor(String.class).newInstance("")).fieldSize();
    } catch (ReflectiveOperationException | RuntimeException e) {
      width = 12;
    }
    for (int attempt = 0; attempt < 100; attempt++) {
      StringBuilder key = new StringBuilder();
      key.append(1 + RANDOM.nextInt(9));
      while (key.length() < width) {
        key.append(RANDOM.nextInt(10));
      }
      try {
        Id candidate = (Id) meta.idClass.getConstructor(String.class).newInstance(key.toString());
        if (load(candidate) == null) {
          return candidate;
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("no free key for " + meta.name);
  }

  /** The entity a DTO class belongs to. */
  public static EntityMeta metaOfDto(Class<?> dtoClass) {
    return ofDto(dtoClass);
  }

  static EntityMeta ofDto(Class<?> dtoClass) {
    String n = dtoClass.getName();
    Class<?> type = EntityMeta.load(n.substring(0, n.length() - "_DTO".length()), dtoClass.getClassLoader());
    EntityMeta meta = type == null ? null : EntityMeta.of(type);
    if (meta == null) {
      throw new IllegalStateException("no stored entity for " + n);
    }
    return meta;
  }

  // ---------------------------------------------------------------------------------------------

  static String where(Iterable<String> columns) {
    StringBuilder sb = new StringBuilder();
    for (String c : columns) {
      sb.append(sb.length() == 0 ? "" : " AND ").append(c).append(" = ?");
    }
    return sb.length() == 0 ? "1 = 1" : sb.toString();
  }

  static String insertSql(String table, Iterable<String> columns) {
    List<String> cols = new ArrayList<>();
    columns.forEach(cols::add);
    return "INSERT INTO " + table + " (" + String.join(", ", cols) + ") VALUES ("
        + String.join(", ", java.util.Collections.nCopies(cols.size(), "?")) + ")";
  }

  static Object get(Object bean, String property) throws NoSuchMethodException {
    String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
    Method m;
    try {
      m = bean.getClass().getMethod("get" + cap);
    } catch (NoSuchMethodException e) {
      try {
        m = bean.getClass().getMethod("is" + cap);
      } catch (NoSuchMethodException notBoolean) {
        // a framework entity may give a property only through its fetch method (its language description)
        m = bean.getClass().getMethod("fetch" + cap);
      }
    }
    try {
      return m.invoke(bean);
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  static void set(Object bean, String property, Object value) {
    String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (Method m : bean.getClass().getMethods()) {
      if (m.getName().equals(name) && m.getParameterCount() == 1) {
        Class<?> p = m.getParameterTypes()[0];
        if (p.isPrimitive() || p.isInstance(value)) {
          try {
            m.invoke(bean, value);
            return;
          } catch (InvocationTargetException e) {
            throw rethrow(e);
          } catch (IllegalAccessException | IllegalArgumentException e) {
            // another overload
          }
        }
      }
    }
  }

  static RuntimeException rethrow(InvocationTargetException e) {
    Throwable t = e.getCause();
    if (t instanceof RuntimeException) {
      return (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    return new IllegalStateException(t);
  }

  // ---------------------------------------------------------------------------------------------

  /** The children of one list of a parent: read from the store when first used; removing one deletes it. */
  static final class ChildSet extends AbstractSet<Object> {
    private final EntityMeta.Child child;
    private final Id parentId;
    private Set<Object> loaded;

    ChildSet(EntityMeta.Child child, Id parentId) {
      this.child = child;
      this.parentId = parentId;
    }

    private Set<Object> loaded() {
      if (loaded == null) {
        loaded = new LinkedHashSet<>(children(child, parentId));
      }
      return loaded;
    }

    @Override
    public Iterator<Object> iterator() {
      Iterator<Object> it = new ArrayList<>(loaded()).iterator();
      return new Iterator<Object>() {
        private Object last;

        @Override
        public boolean hasNext() {
          return it.hasNext();
        }

        @Override
        public Object next() {
          last = it.next();
          return last;
        }

        @Override
        public void remove() {
          ChildSet.this.remove(last);
        }
      };
    }

    @Override
    public int size() {
      return loaded().size();
    }

    @Override
    public boolean contains(Object o) {
      return loaded().contains(o);
    }

    @Override
    public boolean add(Object o) {
      return loaded().add(o);
    }

    @Override
    public boolean remove(Object o) {
      if (!loaded().contains(o)) {
        return false;
      }
      delete(o);
      loaded.remove(o);
      return true;
    }

    @Override
    public void clear() {
      for (Object o : new ArrayList<>(loaded())) {
        remove(o);
      }
    }

    /** Drops a deleted child from the raw set of the list, without deleting it again. */
    static void forget(Object list, Object child) {
      if (list instanceof com.norritec.base.support.api.AbstractEntityList) {
        Object raw = ((com.norritec.base.support.api.AbstractEntityList<?>) list).rawList();
        if (raw instanceof ChildSet && ((ChildSet) raw).loaded != null) {
          ((ChildSet) raw).loaded.remove(child);
        }
      }
    }
  }
}
