/*
 * Names the PROFILE_ROLE_FLG field and answers whether the current value is average consumer or
 * temperature, by equality with the shared constants on ProfileRoleLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProfileRoleLookup_Gen extends AbstractComponentLookup<ProfileRoleLookup> {

   public String fieldName() {
      return "PROFILE_ROLE_FLG              ";
   }

   public boolean isAverageConsumer() {
      return getLookup().equals(ProfileRoleLookup.constants.AVERAGE_CONSUMER);
   }

   public boolean isTemperature() {
      return getLookup().equals(ProfileRoleLookup.constants.TEMPERATURE);
   }
}
