/*
 * Declares a lookup type with one named value, DO_NOT_INCLUDE_I_M_D_LENGTH, held in a shared
 * Constants object; that value stays null until initialize() fetches it from LookupHelper by its
 * code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreWindowStartDateCalculationLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PreWindowStartDateCalculationLookup DO_NOT_INCLUDE_I_M_D_LENGTH;

    public void initialize() {
      DO_NOT_INCLUDE_I_M_D_LENGTH = (PreWindowStartDateCalculationLookup) LookupHelper
          .getLookupInstance(PreWindowStartDateCalculationLookup.class, "D2NI");
    }
  }

  boolean isDoNotIncludeIMDLength();

}
