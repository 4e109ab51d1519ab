// Stand-in for the application framework's component class of TableRoleLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TableRoleLookup_Impl extends AbstractComponentLookup<TableRoleLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("TableRoleLookup_Impl.fieldName");
  }

  public boolean isPrimary() {
    return getLookup().equals(TableRoleLookup.constants.PRIMARY);
  }
}
