// Stand-in for the application framework's data transfer object: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.Id;

/** The detached values of an entity of type {@code T}: read, changed, then given to a new or existing entity. */
public interface DataTransferObject<T> {

  Id getId();

  void setId(Id id);

  T newEntity();

  T getEntity();

  long getVersion();

  String entityName();
}
