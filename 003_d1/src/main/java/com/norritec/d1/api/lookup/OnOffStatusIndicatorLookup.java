/*
 * Declares the on/off checks and holds the two shared lookup instances that the generated class
 * compares against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OnOffStatusIndicatorLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isOn();

  public boolean isOff();

  static class Constants {
    
    public OnOffStatusIndicatorLookup OFF;
    public OnOffStatusIndicatorLookup ON;

    /**
     * The fields stay null until this runs, so it must come before any isOn or isOff call.
     */
    public void initialize() {

      OFF = LookupHelper.getLookupInstance(OnOffStatusIndicatorLookup.class, "D1OF");
      ON = LookupHelper.getLookupInstance(OnOffStatusIndicatorLookup.class, "D1ON");

    }
  }
}
