// Stand-in for the application framework's description of the To Do a batch thread raises for a failed unit: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.datatypes.Id;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The drill key and the sort keys (a fixed number of named slots) of a To Do raised by a batch thread. */
public abstract class AbstractToDoProperties {

  private final List<String> sortKeyNames;

  private final List<String> sortKeyValues;

  protected AbstractToDoProperties(int sortKeyCount, Id drillKeyId) {
    this.sortKeyNames = new ArrayList<String>(Collections.nCopies(sortKeyCount, (String) null));
    this.sortKeyValues = new ArrayList<String>(Collections.nCopies(sortKeyCount, (String) null));
  }

  /** Fills sort key slot {@code index}. */
  protected void addSortKey(int index, String name, String value) {
    sortKeyNames.set(index, name);
    sortKeyValues.set(index, value);
  }
}
