// Stand-in for the application framework's installation to do entry pre creation algorithm spot: only what this project calls.
package com.norritec.base.domain.common.installation;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryData;

public interface InstallationToDoEntryPreCreationAlgorithmSpot {

  void invoke();

  Bool getShouldCreateToDo();

  void setShouldCreateToDo(Bool shouldCreateToDo);

  ToDoEntryData getToDoEntryData();

  void setToDoEntryData(ToDoEntryData toDoEntryData);
}
