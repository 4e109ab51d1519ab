// Stand-in for the application framework's schema group changes: only what this project calls.
package com.norritec.base.api.businessObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemaGroupChanges {

  private final String name;

  private final List<SchemaGroupChanges> groupChanges = new ArrayList<SchemaGroupChanges>();

  private final Map<String, SchemaListChanges> listChanges = new HashMap<String, SchemaListChanges>();

  public SchemaGroupChanges(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public List<SchemaGroupChanges> getGroupChanges() {
    return groupChanges;
  }

  public SchemaListChanges getListChanges(String listName) {
    return listChanges.get(listName);
  }

  /** The changed lists within the group, by name (filled by the dispatcher's comparison). */
  Map<String, SchemaListChanges> listChanges() {
    return listChanges;
  }
}
