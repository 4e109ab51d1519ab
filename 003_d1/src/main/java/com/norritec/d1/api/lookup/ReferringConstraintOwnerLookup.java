/*
 * Extends the base ReferringConstraintOwnerLookup with two more values, D_2 and D_1. Its own
 * Constants class also re-exposes the base's CUSTOMER_MODIFICATION and FRAMEWORK under this
 * subtype. The nested Constants and the constants field hide the same-named members of the base
 * interface, so ReferringConstraintOwnerLookup.constants in this package means this instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ReferringConstraintOwnerLookup extends com.norritec.base.api.lookup.ReferringConstraintOwnerLookup {

   public boolean isD2();
   public boolean isD1();

   public static class Constants {   
   public ReferringConstraintOwnerLookup D_2;
   public ReferringConstraintOwnerLookup D_1;
   /**
    * CUSTOMER_MODIFICATION and FRAMEWORK are not resolved by code. They are copied from the base
    * constants inside initialize.
    */
   public ReferringConstraintOwnerLookup CUSTOMER_MODIFICATION;
   public ReferringConstraintOwnerLookup FRAMEWORK;


      public void initialize() {
         D_2 = LookupHelper.getLookupInstance(ReferringConstraintOwnerLookup.class, "D2  ");
         D_1 = LookupHelper.getLookupInstance(ReferringConstraintOwnerLookup.class, "D1  ");
         // These casts read the base constants at the moment initialize runs. If the base
         // constants are still null, these fields stay null. If a base instance does not implement
         // this subtype, the cast throws ClassCastException.
         CUSTOMER_MODIFICATION = (ReferringConstraintOwnerLookup) com.norritec.base.api.lookup.ReferringConstraintOwnerLookup.constants.CUSTOMER_MODIFICATION;
         FRAMEWORK = (ReferringConstraintOwnerLookup) com.norritec.base.api.lookup.ReferringConstraintOwnerLookup.constants.FRAMEWORK;
      }
   }
   
   public static final Constants constants = new Constants();

}
