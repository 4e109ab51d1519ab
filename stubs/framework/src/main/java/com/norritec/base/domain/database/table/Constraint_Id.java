// Stand-in for the application framework's constraint key: only what this project calls.
package com.norritec.base.domain.database.table;

import com.norritec.base.api.datatypes.StringId;

public class Constraint_Id extends StringId<Constraint> {

  private static final long serialVersionUID = 1L;

  public Constraint_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "CONST_ID";
  }

  public Class<Constraint> getEntityInterface() {
    return Constraint.class;
  }
}
