// Stand-in for the application framework's to do drill key value data transfer object: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ToDoDrillKeyValue_DTO extends AbstractDataTransferObject<ToDoDrillKeyValue> {

  private String keyValue;

  public Id getId() {
    return getAbstractId();
  }

  public ToDoDrillKeyValue newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "toDoDrillKeyValue";
  }

  public String getKeyValue() {
    return keyValue;
  }

  public void setKeyValue(String keyValue) {
    this.keyValue = keyValue;
  }
}
