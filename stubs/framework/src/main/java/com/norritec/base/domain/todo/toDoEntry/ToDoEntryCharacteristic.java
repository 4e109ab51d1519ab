// Stand-in for the application framework's to do entry characteristic entity: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.BusinessEntity;

public interface ToDoEntryCharacteristic extends BusinessEntity {

  public String getCharacteristicValue();

  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();

  public ToDoEntryCharacteristic_Id getId();
}
