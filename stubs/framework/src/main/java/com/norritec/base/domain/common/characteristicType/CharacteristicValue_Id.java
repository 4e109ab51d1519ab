// Stand-in for the application framework's characteristic value key: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import java.util.Objects;

public class CharacteristicValue_Id extends EntityId<CharacteristicValue> {

  private static final long serialVersionUID = 1L;

  private final CharacteristicType_Id characteristicTypeId;
  private final String characteristicValue;

  public CharacteristicValue_Id(CharacteristicType_Id characteristicTypeId, String characteristicValue) {
    this.characteristicTypeId = characteristicTypeId;
    this.characteristicValue = characteristicValue;
  }

  public CharacteristicValue_Id(CharacteristicType characteristicType, String characteristicValue) {
    this(characteristicType == null ? null : characteristicType.getId(), characteristicValue);
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public Class<CharacteristicValue> getEntityInterface() {
    return CharacteristicValue.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CharacteristicValue_Id)) {
      return false;
    }
    CharacteristicValue_Id other = (CharacteristicValue_Id) o;
    return Objects.equals(characteristicTypeId, other.characteristicTypeId) && Objects.equals(characteristicValue, other.characteristicValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(characteristicTypeId, characteristicValue);
  }

  @Override
  public String toString() {
    return characteristicTypeId + "/" + characteristicValue;
  }
}
