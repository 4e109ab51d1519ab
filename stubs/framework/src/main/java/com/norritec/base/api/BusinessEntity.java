// Stand-in for the application framework's business entity: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.Id;

/** A stored entity of type {@code T} of the application: it has a key, a DTO view of its state and can be deleted. */
public interface BusinessEntity<T> {

  Id getId();

  DataTransferObject getDTO();

  void delete();
}
