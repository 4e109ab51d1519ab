// Stand-in for the application framework's stored row of a characteristic type: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

public class CharacteristicType_POJO {

  private CharacteristicType_POJO_Id id;

  public CharacteristicType_POJO_Id getId() {
    return id;
  }

  public void setId(CharacteristicType_POJO_Id newId) {
    this.id = newId;
  }
}
