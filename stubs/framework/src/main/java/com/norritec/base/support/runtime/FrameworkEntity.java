// Stand-in for the application framework's own entities: an entity interface answered from its stored row.
package com.norritec.base.support.runtime;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.SqlValues;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A framework entity (one of {@code schema.sql}'s annotated tables) read from its row: a getter
 * ({@code getX}, {@code fetchX}, {@code isX}) gives the property {@code x}: a value, a referenced
 * entity or id, or a child list; {@code getId} its id. What the interface implements itself
 * (a default method) runs as written.
 */
final class FrameworkEntity implements InvocationHandler {

  private final EntityMeta meta;
  private final Id id;
  private final Map<String, Object> row;

  private FrameworkEntity(EntityMeta meta, Id id, Map<String, Object> row) {
    this.meta = meta;
    this.id = id;
    this.row = row;
  }

  static Object create(EntityMeta meta, Id id, Map<String, Object> row) {
    return Proxy.newProxyInstance(meta.type.getClassLoader(), new Class<?>[] {meta.type}, new FrameworkEntity(meta, id, row));
  }

  /** True when the object is a framework entity read from its row. */
  static boolean is(Object entity) {
    return entity != null && Proxy.isProxyClass(entity.getClass()) && Proxy.getInvocationHandler(entity) instanceof FrameworkEntity;
  }

  static FrameworkEntity of(Object proxy) {
    return (FrameworkEntity) Proxy.getInvocationHandler(proxy);
  }

  /** Stores a framework entity from its DTO: each property the DTO has a getter for. */
  @SuppressWarnings("rawtypes")
  static Object add(EntityMeta meta, DataTransferObject dto) {
    Id id = dto.getId();
    if (id == null || id.isNull()) {
      throw new IllegalArgumentException(meta.name + " needs an id to be added");
    }
    Map<String, Object> values = new LinkedHashMap<>(Persister.keyValues(meta, id));
    values.putAll(values(meta, dto));
    Store.update(Persister.insertSql(meta.table, values.keySet()), new ArrayList<>(values.values()));
    return Persister.load(id);
  }

  /** The stored values by column of the properties the DTO has a getter for. */
  @SuppressWarnings("rawtypes")
  private static Map<String, Object> values(EntityMeta meta, DataTransferObject dto) {
    Map<String, Object> values = new LinkedHashMap<>();
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        continue;
      }
      Object v;
      try {
        v = Persister.get(dto, p.name);
      } catch (NoSuchMethodException e) {
        continue;
      }
      if (p.refType != null && v instanceof BusinessEntity) {
        v = ((BusinessEntity<?>) v).getId();
      }
      List<Object> parts = v instanceof EntityId && p.refType != null ? new ArrayList<>(((EntityId<?>) v).toMap().values())
          : java.util.Collections.singletonList(v);
      for (int i = 0; i < p.columns.size(); i++) {
        values.put(p.columns.get(i), i < parts.size() ? parts.get(i) : null);
      }
    }
    return values;
  }

  /** Stores the DTO's values in the entity's row. */
  @SuppressWarnings("rawtypes")
  private void setDTO(DataTransferObject dto) {
    Map<String, Object> values = values(meta, dto);
    if (values.isEmpty()) {
      return;
    }
    Map<String, Object> key = Persister.keyValues(meta, id);
    List<Object> binds = new ArrayList<>(values.values());
    binds.addAll(key.values());
    Store.update("UPDATE " + meta.table + " SET " + String.join(" = ?, ", values.keySet()) + " = ? WHERE "
        + Persister.where(key.keySet()), binds);
    row.putAll(Store.query("SELECT * FROM " + meta.table + " WHERE " + Persister.where(key.keySet()),
        new ArrayList<>(key.values())).get(0));
  }

  static void delete(Object proxy) {
    FrameworkEntity e = of(proxy);
    Map<String, Object> key = Persister.keyValues(e.meta, e.id);
    Store.update("DELETE FROM " + e.meta.table + " WHERE " + Persister.where(key.keySet()), new ArrayList<>(key.values()));
    Persister.session().identityMap().remove(e.id);
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    String name = method.getName();
    int argc = args == null ? 0 : args.length;
    if (name.equals("equals") && argc == 1) {
      Object o = args[0];
      return o == proxy || (id != null && o != null && Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof FrameworkEntity
          && id.equals(of(o).id));
    }
    if (name.equals("hashCode") && argc == 0) {
      return id == null ? System.identityHashCode(proxy) : id.hashCode();
    }
    if (name.equals("toString") && argc == 0) {
      return meta.name + " " + id;
    }
    if (method.isDefault()) {
      return InvocationHandler.invokeDefault(proxy, method, args);
    }
    if (name.equals("getId") && argc == 0) {
      return id;
    }
    if (name.equals("delete") && argc == 0) {
      Persister.delete(proxy);
      return null;
    }
    if (name.equals("getDTO") && argc == 0 && meta.dtoClass != null) {
      return Persister.dtoFromRow(meta, row, id);
    }
    if (name.equals("setDTO") && argc == 1) {
      setDTO((DataTransferObject) args[0]);
      return null;
    }
    if (argc == 0) {
      String prop = property(name);
      if (prop != null) {
        EntityMeta.Child child = meta.children.get(prop);
        if (child != null) {
          return childList(method.getReturnType(), Persister.children(child, id), proxy, child);
        }
        EntityMeta.Prop p = meta.findProp(prop);
        if (p == null && prop.startsWith("id") && prop.length() > 2) {
          p = meta.keyPart(Character.toLowerCase(prop.charAt(2)) + prop.substring(3));
        }
        if (p != null) {
          return value(p, method.getReturnType());
        }
      }
    }
    throw new UnsupportedOperationException(meta.name + "." + name + " is not held in " + meta.table);
  }

  /** The value of a property, as the getter's type. */
  Object value(EntityMeta.Prop p, Class<?> type) {
    if (p.refType == null && !(EntityId.class.isAssignableFrom(type) || BusinessEntity.class.isAssignableFrom(type))) {
      Object v = row.get(p.column());
      if (v == null && type == String.class) {
        return "";
      }
      return SqlValues.fromSql(v, type);
    }
    Class<?> idType = EntityId.class.isAssignableFrom(type) ? type : EntityMeta.load(type.getName() + "_Id", type.getClassLoader());
    Object key = row.get(p.column());
    Id ref = p.refType != null ? Persister.refId(p, row)
        : key == null || key.toString().trim().isEmpty() ? null : (Id) SqlValues.fromSql(key, idType);
    if (BusinessEntity.class.isAssignableFrom(type)) {
      return ref == null ? null : Persister.load(ref);
    }
    return ref;
  }

  /** The stored value of a column of the row. */
  Object column(String column) {
    return row.get(column);
  }

  /** Stores a new value in a column of the row. */
  void set(String column, Object value) {
    Map<String, Object> key = Persister.keyValues(meta, id);
    List<Object> binds = new ArrayList<>();
    binds.add(value);
    binds.addAll(key.values());
    Store.update("UPDATE " + meta.table + " SET " + column + " = ? WHERE " + Persister.where(key.keySet()), binds);
    row.put(column, value);
  }

  private static String property(String method) {
    for (String prefix : new String[] {"get", "fetch", "is"}) {
      if (method.startsWith(prefix) && method.length() > prefix.length()
          && Character.isUpperCase(method.charAt(prefix.length()))) {
        String p = method.substring(prefix.length());
        return Character.toLowerCase(p.charAt(0)) + p.substring(1);
      }
    }
    return null;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object childList(Class<?> type, List<Object> children, Object owner, EntityMeta.Child child) {
    if (type.isAssignableFrom(ArrayList.class) || type == Collection.class || type == Iterable.class) {
      return children;
    }
    if (type.isInterface()) {
      return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
        if (m.isDefault()) {
          return InvocationHandler.invokeDefault(p, m, a);
        }
        switch (m.getName()) {
          case "iterator":
            return children.iterator();
          case "size":
            return children.size();
          case "isEmpty":
            return children.isEmpty();
          case "contains":
            return children.contains(a[0]);
          case "getAbstractOwner":
            return owner;
          case "createFilter":
            return new com.norritec.base.api.ListFilter<Object>((SimpleEntityList) p, (String) a[0], a.length > 1 ? (String) a[1] : "") {
              @Override
              protected QueryTranslator.Translation translate(Map<String, String> results, Map<String, Boolean> ordering,
                  List<String> grouping, boolean distinct) {
                FrameworkEntity parent = of(owner);
                return QueryTranslator.translateFilter(parent.meta, child, parent.id, getQueryText(), results, ordering, grouping, distinct);
              }
            };
          case "asSet":
            return new java.util.LinkedHashSet<>(children);
          case "newChildDTO":
            return child.meta().dtoClass.getDeclaredConstructor().newInstance();
          case "remove":
            Persister.delete(a[0]);
            return children.remove(a[0]);
          case "removeAll":
            children.forEach(Persister::delete);
            children.clear();
            return null;
          case "hashCode":
            return System.identityHashCode(p);
          case "equals":
            return p == a[0];
          case "toString":
            return children.toString();
          default:
            throw new UnsupportedOperationException("child list ." + m.getName());
        }
      });
    }
    throw new UnsupportedOperationException("child list of type " + type.getName());
  }
}
