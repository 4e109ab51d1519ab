// Stand-in for the application framework's component class of ToDoEntryStatusLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ToDoEntryStatusLookup_Impl extends AbstractComponentLookup<ToDoEntryStatusLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("ToDoEntryStatusLookup_Impl.fieldName");
  }

  public boolean isBeingWorkedOn() {
    return getLookup().equals(ToDoEntryStatusLookup.constants.BEING_WORKED_ON);
  }

  public boolean isCompleted() {
    return getLookup().equals(ToDoEntryStatusLookup.constants.COMPLETED);
  }
}
