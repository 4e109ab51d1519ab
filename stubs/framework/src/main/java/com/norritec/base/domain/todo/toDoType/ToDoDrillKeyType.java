// Stand-in for the application framework's to do drill key type: only what this project calls.
package com.norritec.base.domain.todo.toDoType;

public interface ToDoDrillKeyType {

  public java.math.BigInteger fetchIdSequence();

  public com.norritec.base.domain.database.field.Field getField();
}
