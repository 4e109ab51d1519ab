// Stand-in for the application framework's keys of its own entities: the key columns of an id and the id of key columns.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.SqlValues;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A framework entity's key parts are the {@code id.<part>} columns of its table in
 * {@code schema.sql}; its id class gives each part through a getter ({@code getPart} or
 * {@code getPartId}) and takes them, in that order, in a constructor.
 */
final class FrameworkIds {

  private FrameworkIds() {
  }

  /** The key parts of a framework entity, in column order. */
  static List<EntityMeta.Prop> parts(EntityMeta meta) {
    List<EntityMeta.Prop> parts = new ArrayList<>();
    for (EntityMeta.Prop p : meta.props.values()) {
      if (p.inKey) {
        parts.add(p);
      }
    }
    return parts;
  }

  /** The key columns and values of a framework entity's composite id. */
  static Map<String, Object> toMap(EntityId<?> id) {
    EntityMeta meta = EntityMeta.of(id.getEntityInterface());
    if (meta == null) {
      throw new UnsupportedOperationException(id.getClass().getName() + ".toMap: no stored entity");
    }
    Map<String, Object> map = new LinkedHashMap<>();
    if (parts(meta).isEmpty() && meta.keyColumns().size() == 1) {
      // a single key that is no text (a number): its value
      map.put(meta.keyColumns().get(0), part(id, "idValue"));
      return map;
    }
    for (EntityMeta.Prop p : parts(meta)) {
      Object v = part(id, p.name);
      if (v instanceof EntityId) {
        List<Object> values = new ArrayList<>(((EntityId<?>) v).toMap().values());
        for (int i = 0; i < p.columns.size(); i++) {
          map.put(p.columns.get(i), i < values.size() ? values.get(i) : null);
        }
      } else if (v instanceof com.norritec.base.api.BusinessEntity) {
        map.putAll(toMap((EntityId<?>) ((com.norritec.base.api.BusinessEntity<?>) v).getId()));
      } else {
        map.put(p.column(), v);
      }
    }
    return map;
  }

  private static Object part(Object id, String name) {
    String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (String m : new String[] {"get" + cap + "Id", "get" + cap, "fetch" + cap}) {
      try {
        Method method = id.getClass().getMethod(m);
        return method.invoke(id);
      } catch (NoSuchMethodException e) {
        // next form
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    for (Class<?> c = id.getClass(); c != null; c = c.getSuperclass()) {
      for (String f : new String[] {name + "Id", name}) {
        try {
          java.lang.reflect.Field field = c.getDeclaredField(f);
          field.setAccessible(true);
          return field.get(id);
        } catch (NoSuchFieldException e) {
          // next form
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalStateException(id.getClass().getName() + " gives no key part " + name);
  }

  /** The id of a framework entity from its key columns' stored values. */
  static Id fromRow(EntityMeta meta, Map<String, Object> row, List<String> columns) {
    List<EntityMeta.Prop> parts = parts(meta);
    List<String> keyColumns = meta.keyColumns();
    if (parts.isEmpty() && keyColumns.size() == 1) {
      // a single key that is no text (a number): the constructor of its value
      Object value = row.get(columns.isEmpty() ? keyColumns.get(0) : columns.get(0));
      for (Constructor<?> c : meta.idClass.getConstructors()) {
        if (c.getParameterCount() == 1 && !c.getParameterTypes()[0].isPrimitive()) {
          try {
            return (Id) c.newInstance(SqlValues.fromSql(value, c.getParameterTypes()[0]));
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + meta.idClass.getName(), e);
          }
        }
      }
    }
    for (Constructor<?> c : meta.idClass.getConstructors()) {
      if (c.getParameterCount() != parts.size()) {
        continue;
      }
      Class<?>[] types = c.getParameterTypes();
      Object[] args = new Object[types.length];
      boolean fits = true;
      int column = 0;
      for (int i = 0; i < types.length && fits; i++) {
        EntityMeta.Prop p = parts.get(i);
        int n = p.columns.size();
        List<Object> values = new ArrayList<>();
        for (int k = 0; k < n; k++) {
          String col = column + k < columns.size() ? columns.get(column + k) : keyColumns.get(column + k);
          values.add(row.get(col));
        }
        column += n;
        if (com.norritec.base.api.BusinessEntity.class.isAssignableFrom(types[i])) {
          fits = false;
        } else {
          args[i] = convert(values, types[i]);
        }
      }
      if (fits) {
        try {
          return (Id) c.newInstance(args);
        } catch (IllegalArgumentException e) {
          // another constructor of as many parts takes these values
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("cannot make " + meta.idClass.getName(), e);
        }
      }
    }
    throw new IllegalStateException(meta.idClass.getName() + " has no constructor of its " + parts.size() + " key parts");
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object convert(List<Object> values, Class<?> type) {
    if (SingleFieldId.class.isAssignableFrom(type) || (EntityId.class.isAssignableFrom(type) && values.size() == 1
        && EntityMeta.of(EntityMeta.typeArgument(type)) == null)) {
      return SqlValues.fromSql(values.get(0) == null ? "" : values.get(0), type);
    }
    if (EntityId.class.isAssignableFrom(type)) {
      EntityMeta target = EntityMeta.of(EntityMeta.typeArgument(type));
      Map<String, Object> row = new LinkedHashMap<>();
      List<String> cols = target.keyColumns();
      for (int i = 0; i < cols.size() && i < values.size(); i++) {
        row.put(cols.get(i), values.get(i));
      }
      return Persister.idFromRow(target, row, cols);
    }
    if (Lookup.class.isAssignableFrom(type)) {
      Object v = values.get(0);
      return LookupHelper.getLookupInstance((Class<Lookup>) type, v == null ? "" : SqlValues.fromSql(v, String.class).toString());
    }
    return SqlValues.fromSql(values.get(0), type);
  }
}
