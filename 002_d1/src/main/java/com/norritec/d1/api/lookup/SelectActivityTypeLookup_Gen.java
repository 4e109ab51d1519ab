package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SelectActivityTypeLookup
 * 
 * @generated
 */
public class SelectActivityTypeLookup_Gen extends AbstractComponentLookup<SelectActivityTypeLookup> {

  public String fieldName() {
    return "D1_SELECT_ACT_TYPE_FLG        ";
  }

  /**
   * @return Returns true if this is Lookup.ALL
   */
  public boolean isAll() {
    return this.getLookup().equals(SelectActivityTypeLookup.constants.ALL );
  }
  /**
   * @return Returns true if this is Lookup.SPECIFIC
   */
  public boolean isSpecific() {
    return this.getLookup().equals(SelectActivityTypeLookup.constants.SPECIFIC );
  }

}
