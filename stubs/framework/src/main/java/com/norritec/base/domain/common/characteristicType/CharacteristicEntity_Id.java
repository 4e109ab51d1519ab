// Stand-in for the application framework's characteristic entity key: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

import com.norritec.base.api.lookup.CharacteristicEntityLookup;
import java.util.Objects;

/** An entity a characteristic type is valid for: the type and the entity's lookup value. */
public class CharacteristicEntity_Id implements com.norritec.base.api.datatypes.Id {

  private static final long serialVersionUID = 1L;

  private final CharacteristicType_Id characteristicTypeId;

  private final CharacteristicEntityLookup characteristicEntity;

  public CharacteristicEntity_Id(CharacteristicType_Id characteristicTypeId, CharacteristicEntityLookup characteristicEntity) {
    this.characteristicTypeId = characteristicTypeId;
    this.characteristicEntity = characteristicEntity;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  public CharacteristicEntityLookup getCharacteristicEntity() {
    return characteristicEntity;
  }

  public boolean isNull() {
    return characteristicEntity == null;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CharacteristicEntity_Id && Objects.equals(characteristicTypeId, ((CharacteristicEntity_Id) o).characteristicTypeId)
        && Objects.equals(characteristicEntity, ((CharacteristicEntity_Id) o).characteristicEntity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(characteristicTypeId, characteristicEntity);
  }
}
