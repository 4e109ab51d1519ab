// Stand-in for the application framework's description of the To Do a batch thread raises for a failed unit: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.datatypes.Id;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The drill key and the sort keys (a fixed number of named slots) of a To Do raised by a batch thread. */
public abstract class AbstractToDoProperties {

  private final Id drillKeyId;

  private final List<String> sortKeyNames;

  private final List<String> sortKeyValues;

  protected AbstractToDoProperties(int sortKeyCount, Id drillKeyId) {
    this.drillKeyId = drillKeyId;
    this.sortKeyNames = new ArrayList<String>(Collections.nCopies(sortKeyCount, (String) null));
    this.sortKeyValues = new ArrayList<String>(Collections.nCopies(sortKeyCount, (String) null));
  }

  /** Fills sort key slot {@code index}. */
  protected void addSortKey(int index, String name, String value) {
    sortKeyNames.set(index, name);
    sortKeyValues.set(index, value);
  }

  /** "To Do <drill key> [NAME=value, ...]". */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder("To Do ").append(drillKeyId).append(" [");
    for (int i = 0; i < sortKeyNames.size(); i++) {
      b.append(i == 0 ? "" : ", ").append(sortKeyNames.get(i)).append('=').append(sortKeyValues.get(i));
    }
    return b.append(']').toString();
  }
}
