// Stand-in for the application framework's to do entry characteristic data transfer object: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ToDoEntryCharacteristic_DTO extends AbstractDataTransferObject<ToDoEntryCharacteristic> {

  public ToDoEntryCharacteristic_Id getId() {
    return (ToDoEntryCharacteristic_Id) getAbstractId();
  }

  public ToDoEntryCharacteristic newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "toDoEntryCharacteristic";
  }

  private String characteristicValueForeignKey1;

  public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
    this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }
}
