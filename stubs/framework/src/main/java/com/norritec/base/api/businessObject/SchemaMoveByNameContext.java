// Stand-in for the application framework's schema move by name context: only what this project calls.
package com.norritec.base.api.businessObject;

/** How a move by name treats fields and lists already in the target. */
public class SchemaMoveByNameContext {

  private final boolean flag;

  public SchemaMoveByNameContext(SchemaMoveByNameFieldMode fieldMode, SchemaMoveByNameListMode listMode, boolean flag) {
    this.flag = flag;
  }
}
