// Stand-in for the application framework's lookup field key: only what this project calls.
package com.norritec.base.domain.common.lookup;

import com.norritec.base.api.datatypes.StringId;

public class LookupField_Id extends StringId<LookupField> {

  private static final long serialVersionUID = 1L;

  public static final LookupField_Id NULL = new LookupField_Id("");

  public LookupField_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "LOOKUP_FIELD_CD";
  }

  public Class<LookupField> getEntityInterface() {
    return LookupField.class;
  }
}
