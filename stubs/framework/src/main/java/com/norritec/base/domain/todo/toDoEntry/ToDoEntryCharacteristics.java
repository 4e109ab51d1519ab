// Stand-in for the application framework's to do entry characteristics: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

public interface ToDoEntryCharacteristics extends com.norritec.base.api.SimpleEntityList<ToDoEntryCharacteristic> {
}
