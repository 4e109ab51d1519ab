// Stand-in for the application framework's to do sort key type: only what this project calls.
package com.norritec.base.domain.todo.toDoType;

public interface ToDoSortKeyType {

  public java.math.BigInteger fetchIdSequence();
}
