package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Service Point Category
 * 
 * <p>
 * Lookup to store and display values of SP_CATEGORY_FLG.
 * 
 */
public abstract class ServicePointCategoryLookup_Gen extends AbstractComponentLookup<ServicePointCategoryLookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // SP_CATEGORY_FLG is 15 characters, padded with 15 spaces to 30. The spaces belong to the
    // value.
    return "SP_CATEGORY_FLG               ";
  }

  /**
   * Check if field is equal to value METER.
   */
  public boolean isMeter() {
    // This class is abstract; ServicePointCategoryLookup_Impl is the concrete subclass and adds
    // nothing to these checks.
    return this.getLookup().equals(ServicePointCategoryLookup.constants.METER);
  }

  /**
   * Check if field is equal to value MULTI_ITEM.
   */
  public boolean isMultiItem() {
    return this.getLookup().equals(ServicePointCategoryLookup.constants.MULTI_ITEM);
  }

  /**
   * Check if field is equal to value ITEM.
   */
  public boolean isItem() {
    return this.getLookup().equals(ServicePointCategoryLookup.constants.ITEM);
  }
}
