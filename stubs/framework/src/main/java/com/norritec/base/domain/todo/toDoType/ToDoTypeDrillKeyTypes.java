// Stand-in for the application framework's to do type drill key types: only what this project calls.
package com.norritec.base.domain.todo.toDoType;

public interface ToDoTypeDrillKeyTypes extends com.norritec.base.api.SimpleEntityList<ToDoDrillKeyType> {
}
