/*
 * Concrete check of whether the current lookup equals the OPEN_EXCEPTIONS constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OpenExceptionsLookup_Gen extends AbstractComponentLookup<OpenExceptionsLookup>  {

  public String fieldName() {
    return "OPEN_EXC_FLG                  ";
  }

  // False for every other value, and false while the constant is still null.
  public boolean isOpenExceptions() {
    return (getLookup().equals(OpenExceptionsLookup.constants.OPEN_EXCEPTIONS));
  }
}
