// Stand-in for the application framework's to do entry entity: only what this project calls.
package com.norritec.base.domain.todo.toDoEntry;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface ToDoEntry extends SimpleKeyedBusinessEntity<ToDoEntry> {

  /** Marks the entry completed, now. */
  public default void complete() {
    com.norritec.base.support.runtime.Store.update("UPDATE CI_TD_ENTRY SET ENTRY_STATUS_FLG = ? WHERE TD_ENTRY_ID = ?",
        java.util.List.of(com.norritec.base.api.lookup.ToDoEntryStatusLookup.constants.COMPLETED.value().trim(), getId().getTrimmedValue()));
  }

  public com.norritec.base.api.lookup.ToDoEntryStatusLookup getToDoEntryStatus();

  public com.norritec.base.api.SimpleEntityList getMessageParameters();

  public ToDoEntryCharacteristics getCharacteristics();

  public ToDoEntry_Id getId();
}
