// Stand-in for the application framework's stored row of a field: only what this project calls.
package com.norritec.base.domain.database.field;

public class Field_POJO {

  private Field_POJO_Id id;

  public Field_POJO_Id getId() {
    return id;
  }

  public void setId(Field_POJO_Id newId) {
    this.id = newId;
  }
}
