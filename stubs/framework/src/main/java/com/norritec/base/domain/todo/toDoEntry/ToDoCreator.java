// Stand-in for the application framework's to do creator: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ToDoCreator {

  public static final class Factory {

    private Factory() {
    }

    public static ToDoCreator newInstance() {
      return new ToDoCreator();
    }
  }

  private ToDoEntry_DTO toDoDTO = new ToDoEntry_DTO();

  private final Map<ToDoSortKeyType, String> sortKeyValues = new LinkedHashMap<ToDoSortKeyType, String>();

  private final Map<ToDoDrillKeyType, String> drillKeyValues = new LinkedHashMap<ToDoDrillKeyType, String>();

  private final List<String> messageParameters = new ArrayList<String>();

  public ToDoEntry_DTO getToDoDTO() {
    return toDoDTO;
  }

  public void setToDoDTO(ToDoEntry_DTO toDoDTO) {
    this.toDoDTO = toDoDTO;
  }

  public void addSortKeyValue(ToDoSortKeyType sortKeyType, String value) {
    sortKeyValues.put(sortKeyType, value);
  }

  public void addDrillKeyValue(ToDoDrillKeyType drillKeyType, String value) {
    drillKeyValues.put(drillKeyType, value);
  }

  public void addMessageParameter(String value) {
    messageParameters.add(value);
  }

  /**
   * Stores the entry with its keys and parameters, and the characteristics the installation's to do pre-creation
   * algorithms give it; gives the new entry, or null when one of them says not to create it.
   */
  public ToDoEntry create() {
    return com.norritec.base.support.runtime.ToDoEntries.add(toDoDTO, drillKeyValues, sortKeyValues, messageParameters);
  }
}
