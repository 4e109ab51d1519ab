package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SpecializedExtractOccurredLookup
 * 
 * @generated
 */
public class SpecializedExtractOccurredLookup_Gen extends AbstractComponentLookup<SpecializedExtractOccurredLookup> {

  public String fieldName() {
    return "SPECIALIZED_EXT_OCCURRED_FLG  ";
  }

  /**
   * @return Returns true if this is Lookup.NO
   */
  public boolean isNo() {
    return this.getLookup().equals(SpecializedExtractOccurredLookup.constants.NO );
  }
  /**
   * @return Returns true if this is Lookup.YES
   */
  public boolean isYes() {
    return this.getLookup().equals(SpecializedExtractOccurredLookup.constants.YES );
  }

}
