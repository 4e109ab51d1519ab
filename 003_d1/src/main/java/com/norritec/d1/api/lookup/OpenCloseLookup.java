/*
 * Open/closed lookup type holding CLOSED and OPEN, which OpenCloseLookup_Gen tests against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OpenCloseLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isOpen();

  public boolean isClosed();

  static class Constants {
    
    public OpenCloseLookup CLOSED;
    public OpenCloseLookup OPEN;

    public void initialize() {

      CLOSED = LookupHelper.getLookupInstance(OpenCloseLookup.class, "D1CL");
      // OpenExceptionsLookup and OverrideQuantityLookup use the same code string, but each passes
      // its own class.
      OPEN = LookupHelper.getLookupInstance(OpenCloseLookup.class, "D1OP");

    }
  }
}
