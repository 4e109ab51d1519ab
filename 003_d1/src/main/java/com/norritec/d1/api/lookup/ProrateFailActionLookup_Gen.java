/*
 * Names the PRORATE_FAIL_ACTION field and tests the current value against the two shared
 * ProrateFailActionLookup constants by equality.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProrateFailActionLookup_Gen extends AbstractComponentLookup<ProrateFailActionLookup> {

   public String fieldName() {
      return "PRORATE_FAIL_ACTION           ";
   }

   public boolean isUseFieldRead() {
      return getLookup().equals(ProrateFailActionLookup.constants.USE_FIELD_READ);
   }

   public boolean isCreateToDo() {
      return getLookup().equals(ProrateFailActionLookup.constants.CREATE_TO_DO);
   }
}
