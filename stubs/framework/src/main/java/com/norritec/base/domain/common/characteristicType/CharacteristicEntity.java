// Stand-in for the application framework's characteristic entity: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

public interface CharacteristicEntity {

  public com.norritec.base.api.lookup.CharacteristicEntityLookup fetchIdCharacteristicEntity();
}
