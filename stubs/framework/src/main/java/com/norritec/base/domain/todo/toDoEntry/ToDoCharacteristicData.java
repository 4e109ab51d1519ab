// Stand-in for the application framework's to do characteristic data: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;


public class ToDoCharacteristicData {

  public static final class Factory {

    private Factory() {
    }

    public static ToDoCharacteristicData newInstance() {
      return new ToDoCharacteristicData();
    }
  }

  private final ToDoEntryCharacteristic_DTO dto = new ToDoEntryCharacteristic_DTO();

  public ToDoEntryCharacteristic_DTO getDTO() {
    return dto;
  }
}
