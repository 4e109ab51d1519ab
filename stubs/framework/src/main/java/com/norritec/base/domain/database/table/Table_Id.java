// Stand-in for the application framework's table key: only what this project calls.
package com.norritec.base.domain.database.table;

import com.norritec.base.api.datatypes.StringId;

public class Table_Id extends StringId<Table> {

  private static final long serialVersionUID = 1L;

  public static final Table_Id NULL = new Table_Id("");

  public Table_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "TBL_NAME";
  }

  public Class<Table> getEntityInterface() {
    return Table.class;
  }
}
