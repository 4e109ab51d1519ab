// Stand-in for the application framework's to do entry key: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.datatypes.StringId;

public class ToDoEntry_Id extends StringId<ToDoEntry> {

  private static final long serialVersionUID = 1L;

  public static final ToDoEntry_Id NULL = new ToDoEntry_Id("");

  public ToDoEntry_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "TD_ENTRY_ID";
  }

  public Class<ToDoEntry> getEntityInterface() {
    return ToDoEntry.class;
  }
}
