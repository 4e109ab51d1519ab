// Stand-in for the application framework's id held in a single key column: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;

/** An entity id stored in one key column. */
public abstract class SingleFieldId<T extends BusinessEntity> extends EntityId<T> {

  private static final long serialVersionUID = 1L;

  /** The column this id is stored in. */
  public abstract String getFieldName();
}
