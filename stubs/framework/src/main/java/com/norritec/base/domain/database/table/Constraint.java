// Stand-in for the application framework's constraint: only what this project calls.
package com.norritec.base.domain.database.table;


public interface Constraint {

  ConstraintFields getFields();
}
