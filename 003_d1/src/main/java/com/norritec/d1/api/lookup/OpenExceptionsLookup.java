/*
 * Single-value lookup type; initialize() sets its only constant, which isOpenExceptions reads.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OpenExceptionsLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isOpenExceptions();

  static class Constants {
    
    public OpenExceptionsLookup OPEN_EXCEPTIONS;

    public void initialize() {

      // Shares its code string with OpenCloseLookup.OPEN but is requested under this interface's
      // class.
      OPEN_EXCEPTIONS = LookupHelper.getLookupInstance(OpenExceptionsLookup.class, "D1OP");

    }
  }
}
