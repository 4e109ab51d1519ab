// Stand-in for the application framework's entity with a single-column key: only what this project calls.
package com.norritec.base.api;

/** An entity of type {@code T} whose key is a single column. */
public interface SimpleKeyedBusinessEntity<T> extends BusinessEntity<T> {

  DataTransferObject<T> getDTO();

  void setDTO(DataTransferObject<T> dto);
}
