// Stand-in for the application framework's to do drill key value data: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

/** A drill key value of a to do entry to create. */
public class ToDoDrillKeyValueData {

  private final ToDoDrillKeyValue_DTO dto = new ToDoDrillKeyValue_DTO();

  public ToDoDrillKeyValue_DTO getDTO() {
    return dto;
  }
}
