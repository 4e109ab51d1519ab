/*
 * Single-value lookup type; initialize() fetches its one constant, which is null before that.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ParentServicePointIndicatorLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isParent();

  static class Constants {
    
    public ParentServicePointIndicatorLookup PARENT;

    public void initialize() {

      // The trailing space is part of the code string passed to LookupHelper.
      PARENT = LookupHelper.getLookupInstance(ParentServicePointIndicatorLookup.class, "D1P ");

    }
  }
}
