/*
 * Adds the D2 and D1 checks, comparing getLookup() with this package's constants, on top of the
 * base ReferringConstraintOwnerLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class ReferringConstraintOwnerLookup_Gen
      extends com.norritec.base.api.lookup.ReferringConstraintOwnerLookup_Gen {

   public boolean isD2() {
      return getLookup().equals(ReferringConstraintOwnerLookup.constants.D_2);
   }

   public boolean isD1() {
      return getLookup().equals(ReferringConstraintOwnerLookup.constants.D_1);
   }
}
