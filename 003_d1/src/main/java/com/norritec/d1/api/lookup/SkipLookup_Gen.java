/*
 * Abstract base giving SkipLookup its stored field name and its YES and NO tests; SkipLookup_Impl
 * is its concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SkipLookup_Gen extends AbstractComponentLookup<SkipLookup> {

  public String fieldName() {
    return "SKIP_FLG                      ";
  }

  public boolean isYes() {
    return ((SkipLookup) getLookup()).equals(SkipLookup.constants.YES);
  }

  public boolean isNo() {
    return ((SkipLookup) getLookup()).equals(SkipLookup.constants.NO);
  }
}
