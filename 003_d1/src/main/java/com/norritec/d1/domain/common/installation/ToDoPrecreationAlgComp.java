package com.norritec.d1.domain.common.installation;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.installation.InstallationToDoEntryPreCreationAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryData;

/**
 * Algorithm component used for installation To Do entry pre-creation algorithms.
 */
public interface ToDoPrecreationAlgComp extends BusinessComponent, InstallationToDoEntryPreCreationAlgorithmSpot {

  /**
   * Will the ToDo be created
   */
  public Bool getShouldCreateToDo();

  /**
   * Will the ToDo be created
   */
  public void setShouldCreateToDo(Bool arg);

  /**
   * Populates all the other fields (except wrap up data id) that are required to create a ToDo
   */
  public void setToDoEntryData(ToDoEntryData arg);

  /**
   * Populates all the other fields (except wrap up data id) that are required to create a ToDo
   */
  public ToDoEntryData getToDoEntryData();

  /**
   * Invoke method.
   */
  public void invoke();
}
