package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SpCategoryMeterItemLookup
 * 
 * @generated
 */
public class SpCategoryMeterItemLookup_Gen extends AbstractComponentLookup<SpCategoryMeterItemLookup> {

  public String fieldName() {
    return "SP_CATEGORY_MTR_ITM_FLG       ";
  }

  /**
   * @return Returns true if this is Lookup.ITEM
   */
  public boolean isItem() {
    return this.getLookup().equals(SpCategoryMeterItemLookup.constants.ITEM );
  }
  /**
   * @return Returns true if this is Lookup.MULTI_ITEM
   */
  public boolean isMultiItem() {
    return this.getLookup().equals(SpCategoryMeterItemLookup.constants.MULTI_ITEM );
  }
  /**
   * @return Returns true if this is Lookup.METER
   */
  public boolean isMeter() {
    return this.getLookup().equals(SpCategoryMeterItemLookup.constants.METER );
  }

}
