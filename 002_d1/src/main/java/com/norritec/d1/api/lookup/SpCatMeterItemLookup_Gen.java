package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SpCatMeterItemLookup
 * 
 * @generated
 */
public class SpCatMeterItemLookup_Gen extends AbstractComponentLookup<SpCatMeterItemLookup> {

  public String fieldName() {
    return "D1_SP_CAT_MTR_ITM_FLG         ";
  }

  /**
   * @return Returns true if this is Lookup.ITEM
   */
  public boolean isItem() {
    return this.getLookup().equals(SpCatMeterItemLookup.constants.ITEM );
  }
  /**
   * @return Returns true if this is Lookup.METER
   */
  public boolean isMeter() {
    return this.getLookup().equals(SpCatMeterItemLookup.constants.METER );
  }

}
