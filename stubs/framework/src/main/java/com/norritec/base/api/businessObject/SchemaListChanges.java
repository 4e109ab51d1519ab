// Stand-in for the application framework's schema list changes: only what this project calls.
package com.norritec.base.api.businessObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SchemaListChanges {

  private final List<SchemaListElementChanges> elementChanges = new ArrayList<SchemaListElementChanges>();

  public int size() {
    return elementChanges.size();
  }

  public Iterator<SchemaListElementChanges> iterator() {
    return elementChanges.iterator();
  }

  /** The changed entries (filled by the dispatcher's comparison). */
  List<SchemaListElementChanges> elements() {
    return elementChanges;
  }
}
