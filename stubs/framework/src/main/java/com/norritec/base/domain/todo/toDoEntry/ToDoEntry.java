// Stand-in for the application framework's to do entry entity: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface ToDoEntry extends SimpleKeyedBusinessEntity<ToDoEntry> {

  /** Completes the entry: its status becomes completed. */
  public default void complete() {
    com.norritec.base.support.runtime.ToDoEntries.complete(this);
  }

  public com.norritec.base.api.lookup.ToDoEntryStatusLookup getToDoEntryStatus();

  public com.norritec.base.api.SimpleEntityList getMessageParameters();

  public ToDoEntryCharacteristics getCharacteristics();

  public ToDoEntry_Id getId();
}
