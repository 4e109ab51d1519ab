/*
 * Implements the on/off checks by equality against OnOffStatusIndicatorLookup.constants; unlike
 * some of its siblings, the class is concrete.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OnOffStatusIndicatorLookup_Gen extends AbstractComponentLookup<OnOffStatusIndicatorLookup>  {

  public String fieldName() {
    return "ONOFF_HIST_FLG                ";
  }

  // True only when getLookup() equals OFF; under the equals contract, a constant still null before
  // initialization makes it false.
  public boolean isOff() {
    return (getLookup().equals(OnOffStatusIndicatorLookup.constants.OFF));
  }

  public boolean isOn() {
    return (getLookup().equals(OnOffStatusIndicatorLookup.constants.ON));
  }
}
