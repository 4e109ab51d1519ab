// Stand-in for the application framework's to do type sort key types: only what this project calls.
package com.norritec.base.domain.todo.toDoType;

public interface ToDoTypeSortKeyTypes extends com.norritec.base.api.SimpleEntityList<ToDoSortKeyType> {
}
