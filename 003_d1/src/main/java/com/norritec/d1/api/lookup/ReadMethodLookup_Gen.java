/*
 * Names the READ_MTHD_FLG field and offers the automatic and manual checks. Because the class is
 * abstract, instances come from a subclass such as ReadMethodLookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ReadMethodLookup_Gen extends AbstractComponentLookup<ReadMethodLookup> {

   public String fieldName() {
      return "READ_MTHD_FLG                 ";
   }

   public boolean isAutomaticRead() {
      return getLookup().equals(ReadMethodLookup.constants.AUTOMATIC_READ);
   }

   public boolean isManualRead() {
      return getLookup().equals(ReadMethodLookup.constants.MANUAL_READ);
   }
}
