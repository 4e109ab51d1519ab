package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Service Point Category
 */
public interface ServicePointCategoryLookup extends Lookup {
  /**
   * Static constants instance. Use as ServicePointCategoryLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value METER
   */
  public boolean isMeter();

  /**
   * Check if field is equal to value MULTI_ITEM
   */
  public boolean isMultiItem();

  /**
   * Check if field is equal to value ITEM
   */
  public boolean isItem();

  /**
   * Constants holder class. All fields in this class will be instances of ServicePointCategoryLookup.
   */
  public static class Constants {
    /**
     * All three stay null until initialize() runs. MULTI_ITEM and ITEM are separate constants, so
     * isItem() is false for a multi-item value.
     */
    public ServicePointCategoryLookup METER;
    public ServicePointCategoryLookup MULTI_ITEM;
    public ServicePointCategoryLookup ITEM;

    public void initialize() {
      // D1MI is also the code for MDM_EXTERNAL_ID in ServicePointIdentifierTypeLookup, so the code
      // alone does not identify a lookup value; the class argument must stay paired with it.
      this.METER =
          (ServicePointCategoryLookup) LookupHelper.getLookupInstance(ServicePointCategoryLookup.class, "D1MT");
      this.MULTI_ITEM =
          (ServicePointCategoryLookup) LookupHelper.getLookupInstance(ServicePointCategoryLookup.class, "D1MI");
      this.ITEM = (ServicePointCategoryLookup) LookupHelper.getLookupInstance(ServicePointCategoryLookup.class, "D1IT");
    }
  }
}
