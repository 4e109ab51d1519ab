// Stand-in for the application framework's constraint field key: only what this project calls.
package com.norritec.base.domain.database.table;

import java.math.BigInteger;
import java.util.Objects;

/** A field of a constraint: the constraint and the field's place in it. */
public class ConstraintField_Id implements com.norritec.base.api.datatypes.Id {

  private static final long serialVersionUID = 1L;

  private final Constraint_Id constraintId;

  private final BigInteger sequence;

  public ConstraintField_Id(Constraint_Id constraintId, BigInteger sequence) {
    this.constraintId = constraintId;
    this.sequence = sequence;
  }

  public Constraint_Id getConstraintId() {
    return constraintId;
  }

  public BigInteger getSequence() {
    return sequence;
  }

  public boolean isNull() {
    return constraintId == null || constraintId.isNull();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ConstraintField_Id && Objects.equals(constraintId, ((ConstraintField_Id) o).constraintId)
        && Objects.equals(sequence, ((ConstraintField_Id) o).sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(constraintId, sequence);
  }
}
