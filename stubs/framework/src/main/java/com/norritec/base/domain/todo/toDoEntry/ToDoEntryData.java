// Stand-in for the application framework's to do entry data: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import java.util.ArrayList;
import java.util.List;

public class ToDoEntryData {

  private final ToDoEntry_DTO toDoDTO;

  /** The data of an entry to create: its DTO, then its drill key values and characteristics. */
  public ToDoEntryData(ToDoEntry_DTO toDoDTO) {
    this.toDoDTO = toDoDTO;
  }

  private final List<ToDoDrillKeyValueData> drillKeyValues = new ArrayList<ToDoDrillKeyValueData>();

  private List<ToDoCharacteristicData> characteristics = new ArrayList<ToDoCharacteristicData>();

  public ToDoEntry_DTO getToDoDTO() {
    return toDoDTO;
  }

  public List<ToDoDrillKeyValueData> getDrillKeyValues() {
    return drillKeyValues;
  }

  public void setCharacteristics(List<ToDoCharacteristicData> characteristics) {
    this.characteristics = characteristics;
  }

  public List<ToDoCharacteristicData> getCharacteristics() {
    return characteristics;
  }
}
