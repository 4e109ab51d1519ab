/*
 * Concrete open/closed checks; each is true only for an equal lookup, so at most one holds while
 * OPEN and CLOSED differ.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OpenCloseLookup_Gen extends AbstractComponentLookup<OpenCloseLookup>  {

  public String fieldName() {
    return "OPEN_CLOSE_FLG                ";
  }

  public boolean isOpen() {
    return (getLookup().equals(OpenCloseLookup.constants.OPEN));
  }

  public boolean isClosed() {
    return (getLookup().equals(OpenCloseLookup.constants.CLOSED));
  }
}
