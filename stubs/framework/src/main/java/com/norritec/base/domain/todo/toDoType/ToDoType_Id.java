// Stand-in for the application framework's to do type key: only what this project calls.
package com.norritec.base.domain.todo.toDoType;

import com.norritec.base.api.datatypes.StringId;

public class ToDoType_Id extends StringId<ToDoType> {

  private static final long serialVersionUID = 1L;

  public static final ToDoType_Id NULL = new ToDoType_Id("");

  public ToDoType_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "TD_TYPE_CD";
  }

  public Class<ToDoType> getEntityInterface() {
    return ToDoType.class;
  }
}
