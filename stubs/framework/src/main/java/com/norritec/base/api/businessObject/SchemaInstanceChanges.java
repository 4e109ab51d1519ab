// Stand-in for the application framework's schema instance changes: only what this project calls.
package com.norritec.base.api.businessObject;

import java.util.ArrayList;
import java.util.List;

public class SchemaInstanceChanges {

  private final List<SchemaGroupChanges> groupChanges = new ArrayList<SchemaGroupChanges>();

  private final List<SchemaChangedFieldValue> fieldChanges = new ArrayList<SchemaChangedFieldValue>();

  public boolean hasChanges() {
    return !groupChanges.isEmpty() || !fieldChanges.isEmpty();
  }

  public List<SchemaGroupChanges> getGroupChanges() {
    return groupChanges;
  }

  public List<SchemaChangedFieldValue> getFieldChanges() {
    return fieldChanges;
  }
}
