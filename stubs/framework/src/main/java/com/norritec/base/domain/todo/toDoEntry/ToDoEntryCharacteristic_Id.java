// Stand-in for the application framework's to do entry characteristic key: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import java.math.BigInteger;
import java.util.Objects;

public class ToDoEntryCharacteristic_Id extends EntityId<ToDoEntryCharacteristic> {

  private static final long serialVersionUID = 1L;

  private final ToDoEntry_Id toDoEntryId;
  private final CharacteristicType_Id characteristicTypeId;
  private final BigInteger sequence;

  public ToDoEntryCharacteristic_Id(ToDoEntry_Id toDoEntryId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    this.toDoEntryId = toDoEntryId;
    this.characteristicTypeId = characteristicTypeId;
    this.sequence = sequence;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  public BigInteger getSequence() {
    return sequence;
  }

  public Class<ToDoEntryCharacteristic> getEntityInterface() {
    return ToDoEntryCharacteristic.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ToDoEntryCharacteristic_Id)) {
      return false;
    }
    ToDoEntryCharacteristic_Id other = (ToDoEntryCharacteristic_Id) o;
    return Objects.equals(toDoEntryId, other.toDoEntryId) && Objects.equals(characteristicTypeId, other.characteristicTypeId) && Objects.equals(sequence, other.sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(toDoEntryId, characteristicTypeId, sequence);
  }

  @Override
  public String toString() {
    return toDoEntryId + "/" + characteristicTypeId + "/" + sequence;
  }
}
