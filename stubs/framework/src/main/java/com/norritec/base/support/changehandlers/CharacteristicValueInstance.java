// Stand-in for the application framework's characteristic row seen through the common characteristic view: only what this project calls.
package com.norritec.base.support.changehandlers;

import com.norritec.base.api.changehandling.CharacteristicValueInterface;

/** Wraps a characteristic entity of type {@code T} with its attribute metadata. */
public class CharacteristicValueInstance<T> implements CharacteristicValueInterface {

  private final T entity;

  public CharacteristicValueInstance(PropertyHolder<T> properties, T entity) {
    this.entity = entity;
  }

  public T getEntity() {
    return entity;
  }
}
