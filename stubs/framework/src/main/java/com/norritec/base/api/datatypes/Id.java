// Stand-in for the application framework's id of a stored entity: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;

/** Root of the entity ids. */
public interface Id extends Serializable {

  /** True for the id that stands for no entity (all its key values blank). */
  boolean isNull();
}
