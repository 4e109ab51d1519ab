// Stand-in for the application framework's id helper: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;

import java.util.List;

/** Reads and builds entity ids. */
public final class IdHelper {

  private IdHelper() {
  }

  /** The id of an entity: what its {@code getId()} gives. */
  public static Id getIdFrom(Object entity) {
    try {
      return (Id) entity.getClass().getMethod("getId").invoke(entity);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot read the id of " + entity, e);
    }
  }

  /** The id of an entity, typed by the entity. */
  @SuppressWarnings("unchecked")
  public static <E extends BusinessEntity> EntityId<E> getEntityIdFrom(E entity) {
    return (EntityId<E>) getIdFrom(entity);
  }

  /** Builds the id of a table's entity from its key values; needs the table metadata, which the stand-in does not hold yet. */
  public static EntityId createIdFromPKStrings(Object tableId, List<String> pkValues) {
    throw new UnsupportedOperationException("IdHelper.createIdFromPKStrings");
  }
}
