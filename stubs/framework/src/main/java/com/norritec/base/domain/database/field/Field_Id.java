// Stand-in for the application framework's field key: only what this project calls.
package com.norritec.base.domain.database.field;

import com.norritec.base.api.datatypes.StringId;

public class Field_Id extends StringId<Field> {

  private static final long serialVersionUID = 1L;

  public static final Field_Id NULL = new Field_Id("");

  public Field_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "FLD_NAME";
  }

  public Class<Field> getEntityInterface() {
    return Field.class;
  }
}
