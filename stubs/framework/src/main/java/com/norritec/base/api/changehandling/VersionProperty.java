// Stand-in for the application framework's version attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.changehandlers.PropertyHolder;

/** The version column of an entity's table. */
public class VersionProperty extends PropertyValue {

  public VersionProperty(PropertyHolder holder, String tableName) {
    super(holder, "version", tableName, "VERSION");
  }
}
