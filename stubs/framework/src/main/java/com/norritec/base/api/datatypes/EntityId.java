// Stand-in for the application framework's id of an entity of a given type: only what this project calls.
package com.norritec.base.api.datatypes;

/** The id of an entity of type {@code T}. */
public abstract class EntityId<T> implements Id {

  private static final long serialVersionUID = 1L;

  /** The entity interface this id belongs to. */
  public abstract Class<T> getEntityInterface();

  /** The entity this id names; needs the stored entities, which the stand-in does not hold yet. */
  public T getEntity() {
    throw new UnsupportedOperationException("EntityId.getEntity");
  }
}
