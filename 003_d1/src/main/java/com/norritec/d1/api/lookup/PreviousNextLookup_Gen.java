/*
 * Abstract base that answers isNext() and isPrevious() by comparing getLookup() with the shared
 * constants; PreviousNextLookup_Impl is its concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class PreviousNextLookup_Gen extends AbstractComponentLookup<PreviousNextLookup> {

  public String fieldName() {
    return "PRE_NEXT_FLG                  ";
  }

  public boolean isNext() {
    return getLookup().equals(PreviousNextLookup.constants.NEXT);
  }

  public boolean isPrevious() {
    return getLookup().equals(PreviousNextLookup.constants.PREVIOUS);
  }
}
