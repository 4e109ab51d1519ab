package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SpClassLookup
 * 
 * @generated
 */
public class SpClassLookup_Gen extends AbstractComponentLookup<SpClassLookup> {

  public String fieldName() {
    return "SP_CLASS_FLG                  ";
  }

  /**
   * @return Returns true if this is Lookup.SERVICE_POINT
   */
  public boolean isServicePoint() {
    return this.getLookup().equals(SpClassLookup.constants.SERVICE_POINT );
  }

}
