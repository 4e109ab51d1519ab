/*
 * Reports which result value an instance holds by comparing getLookup() with each holder field
 * through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StatusResultLookup_Gen extends AbstractComponentLookup<StatusResultLookup> {

  public String fieldName() {
    // Trailing spaces pad the name to 30 characters.
    return "D8_RESP_STATUS_FLG            ";
  }

  public boolean isError1() {
    return ((StatusResultLookup) getLookup()).equals(StatusResultLookup.constants.ERROR_1);
  }

  public boolean isSuccesful() {
    return ((StatusResultLookup) getLookup()).equals(StatusResultLookup.constants.SUCCESFUL);
  }
}
