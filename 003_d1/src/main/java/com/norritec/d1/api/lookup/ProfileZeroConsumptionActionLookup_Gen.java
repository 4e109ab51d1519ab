/*
 * Answers the copy-profile and straight-line checks by comparing getLookup() with the shared
 * ProfileZeroConsumptionActionLookup constants. fieldName gives the backing field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProfileZeroConsumptionActionLookup_Gen extends AbstractComponentLookup<ProfileZeroConsumptionActionLookup> {

   public String fieldName() {
      // The name is returned with its trailing spaces kept.
      return "PROF_ZERO_CONS_ACTION_FLG     ";
   }

   public boolean isCopyProfile() {
      return getLookup().equals(ProfileZeroConsumptionActionLookup.constants.COPY_PROFILE);
   }

   public boolean isStraightLine() {
      return getLookup().equals(ProfileZeroConsumptionActionLookup.constants.STRAIGHT_LINE);
   }
}
