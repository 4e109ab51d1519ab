// Stand-in for the application framework's stored row of a table: only what this project calls.
package com.norritec.base.domain.database.table;

public class Table_POJO {

  private Table_POJO_Id id;

  public Table_POJO_Id getId() {
    return id;
  }

  public void setId(Table_POJO_Id newId) {
    this.id = newId;
  }
}
