// Stand-in for the application framework's foreign key reference key: only what this project calls.
package com.norritec.base.domain.common.foreignKeyReference;

import com.norritec.base.api.datatypes.StringId;

public class ForeignKeyReference_Id extends StringId<ForeignKeyReference> {

  private static final long serialVersionUID = 1L;

  public static final ForeignKeyReference_Id NULL = new ForeignKeyReference_Id("");

  public ForeignKeyReference_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "FK_REF_CD";
  }

  public Class<ForeignKeyReference> getEntityInterface() {
    return ForeignKeyReference.class;
  }
}
