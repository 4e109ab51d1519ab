// Stand-in for the application framework's component class of ProductStatusLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProductStatusLookup_Impl extends AbstractComponentLookup<ProductStatusLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("ProductStatusLookup_Impl.fieldName");
  }

  public boolean isInactive() {
    return getLookup().equals(ProductStatusLookup.constants.INACTIVE);
  }
}
