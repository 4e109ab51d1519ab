// Stand-in for the application framework's ToDoEntryStatusLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ToDoEntryStatusLookup extends Lookup {

  Constants constants = new Constants();

  boolean isBeingWorkedOn();
  boolean isCompleted();

  /**
   * The framework's values of this lookup, filled when the interface is first used; each code is the value's name,
   * or the code the application's SQL compares the stored status with (C completed, W being worked on).
   */
  class Constants {
    public ToDoEntryStatusLookup BEING_WORKED_ON;
    public ToDoEntryStatusLookup COMPLETED;
    public ToDoEntryStatusLookup OPEN;

    Constants() {
      BEING_WORKED_ON = LookupHelper.getLookupInstance(ToDoEntryStatusLookup.class, "W");
      COMPLETED = LookupHelper.getLookupInstance(ToDoEntryStatusLookup.class, "C");
      OPEN = LookupHelper.getLookupInstance(ToDoEntryStatusLookup.class, "OPEN");
    }
  }
}
