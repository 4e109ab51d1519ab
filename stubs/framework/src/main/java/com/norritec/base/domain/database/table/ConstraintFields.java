// Stand-in for the application framework's constraint fields: only what this project calls.
package com.norritec.base.domain.database.table;

public interface ConstraintFields extends com.norritec.base.api.SimpleEntityList<ConstraintField> {

  public java.util.Set<ConstraintField> asSet();
}
