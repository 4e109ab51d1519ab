package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SpConnectedLookup
 * 
 * @generated
 */
public class SpConnectedLookup_Gen extends AbstractComponentLookup<SpConnectedLookup> {

  public String fieldName() {
    return "SP_CONNECTED_FLG              ";
  }

  /**
   * @return Returns true if this is Lookup.NO
   */
  public boolean isNo() {
    return this.getLookup().equals(SpConnectedLookup.constants.NO );
  }
  /**
   * @return Returns true if this is Lookup.YES
   */
  public boolean isYes() {
    return this.getLookup().equals(SpConnectedLookup.constants.YES );
  }

}
