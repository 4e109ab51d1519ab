/*
 * Concrete class with one check: whether the current lookup equals OVERRIDE_QUANTITY_PRESENT.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OverrideQuantityLookup_Gen extends AbstractComponentLookup<OverrideQuantityLookup>  {

  // The trailing spaces belong to the returned name.
  public String fieldName() {
    return "OVRD_QTY_FLG                  ";
  }

  // False for any other value.
  public boolean isOverrideQuantityPresent() {
    return (getLookup().equals(OverrideQuantityLookup.constants.OVERRIDE_QUANTITY_PRESENT));
  }
}
