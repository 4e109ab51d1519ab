// Stand-in for the application framework's entity with a key of several columns: only what this project calls.
package com.norritec.base.api;

/** An entity of type {@code T} whose key is made of several columns. */
public interface CompositeKeyedBusinessEntity<T> extends BusinessEntity<T> {

  DataTransferObject<T> getDTO();

  void setDTO(DataTransferObject<T> dto);
}
