package com.norritec.d1.api.lookup;

/**
 * Service Point Category
 * 
 * <p>
 * Lookup to store and display values of SP_CATEGORY_FLG.
 * 
 */
public class ServicePointCategoryLookup_Impl extends ServicePointCategoryLookup_Gen {
  
}
