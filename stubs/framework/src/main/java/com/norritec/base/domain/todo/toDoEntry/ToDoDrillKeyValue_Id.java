// Stand-in for the application framework's to do drill key value key: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.datatypes.EntityId;
import java.math.BigInteger;
import java.util.Objects;

/** A drill key value's key: its to do entry and the sequence of its drill key type. */
public class ToDoDrillKeyValue_Id extends EntityId<ToDoDrillKeyValue> {

  private static final long serialVersionUID = 1L;

  private final ToDoEntry_Id toDoId;
  private final BigInteger sequence;

  public ToDoDrillKeyValue_Id(ToDoEntry_Id toDoId, BigInteger sequence) {
    this.toDoId = toDoId;
    this.sequence = sequence;
  }

  public ToDoEntry_Id getToDoId() {
    return toDoId;
  }

  public BigInteger getSequence() {
    return sequence;
  }

  public Class<ToDoDrillKeyValue> getEntityInterface() {
    return ToDoDrillKeyValue.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ToDoDrillKeyValue_Id && Objects.equals(toDoId, ((ToDoDrillKeyValue_Id) o).toDoId)
        && Objects.equals(sequence, ((ToDoDrillKeyValue_Id) o).sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(toDoId, sequence);
  }

  @Override
  public String toString() {
    return toDoId + "/" + sequence;
  }
}
