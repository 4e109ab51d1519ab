// Stand-in for the application framework's to do type entity: only what this project calls.
package com.norritec.base.domain.todo.toDoType;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface ToDoType extends SimpleKeyedBusinessEntity<ToDoType> {

  public ToDoTypeDrillKeyTypes getDrillKeyTypes();

  public ToDoTypeSortKeyTypes getSortKeyTypes();

  public ToDoType_Id getId();
}
