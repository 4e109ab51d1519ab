// Stand-in for the application framework's schema field reference: only what this project calls.
package com.norritec.base.api.businessObject;

import java.util.ArrayList;
import java.util.List;

public class SchemaFieldReference {

  private final List<String> xpaths = new ArrayList<String>();

  public List<String> getXPaths() {
    return xpaths;
  }
}
