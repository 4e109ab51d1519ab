// Stand-in for the application framework's constraint: only what this project calls.
package com.norritec.base.domain.database.table;

import com.norritec.base.api.BusinessEntity;

public interface Constraint extends BusinessEntity<Constraint> {

  ConstraintFields getFields();
}
