// Stand-in for the application framework's id of an entity of a given type: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The id of an entity of type {@code T}. */
public abstract class EntityId<T extends BusinessEntity> implements Id {

  private static final long serialVersionUID = 1L;

  /** The entity interface this id belongs to. */
  public abstract Class<T> getEntityInterface();

  /** The stored entity this id names; null when none is stored. */
  @SuppressWarnings("unchecked")
  public T getEntity() {
    return (T) com.norritec.base.support.runtime.Persister.load(this);
  }

  /** True when the entity this id names has been archived: the store archives nothing. */
  public boolean isArchived() {
    return false;
  }

  /** The name of the entity this id belongs to: its interface's name, starting lower case. */
  public String getEntityName() {
    String n = getEntityInterface().getSimpleName();
    return Character.toLowerCase(n.charAt(0)) + n.substring(1);
  }

  /** The key columns and their values, in primary key order; each kind of id gives its own. */
  public Map<String, Object> toMap() {
    return com.norritec.base.support.runtime.Persister.keyOf(this);
  }

  /** The key values in primary key order. */
  public List<Object> getOrderedPKFieldValues() {
    return new ArrayList<Object>(toMap().values());
  }

  /** The key values in primary key order, as strings (a lookup as its code). */
  public List<String> getOrderedPKFieldStringValues() {
    List<String> values = new ArrayList<String>();
    for (Object v : toMap().values()) {
      values.add(v == null ? null : v instanceof Lookup ? ((Lookup) v).value() : v.toString());
    }
    return values;
  }

  /** True when every key value is blank. */
  @Override
  public boolean isNull() {
    for (Object v : toMap().values()) {
      if (!isBlank(v)) {
        return false;
      }
    }
    return true;
  }

  static boolean isBlank(Object v) {
    return v == null || (v instanceof String && ((String) v).trim().isEmpty())
        || (v instanceof Id && ((Id) v).isNull())
        || (v instanceof Lookup && ((Lookup) v).isBlankLookupValue());
  }
}
