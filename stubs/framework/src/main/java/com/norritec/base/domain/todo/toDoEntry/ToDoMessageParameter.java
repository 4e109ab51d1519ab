// Stand-in for the application framework's to do message parameter: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

public class ToDoMessageParameter {
}
