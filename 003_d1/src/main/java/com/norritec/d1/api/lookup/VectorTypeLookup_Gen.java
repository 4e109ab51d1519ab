/*
 * Answers yes-or-no questions about which vector type a lookup value holds, by comparing the value
 * from getLookup with each shared constant on VectorTypeLookup; fieldName gives the column name
 * the lookup belongs to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VectorTypeLookup_Gen extends AbstractComponentLookup<VectorTypeLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "VECTOR_TYPE_FLG               ";
  }

  public boolean isUsageTransactionServiceQuantity() {
    // Every test calls getLookup() and then equals on its result, so getLookup() must not return
    // null or the test throws NullPointerException.
    return getLookup().equals(VectorTypeLookup.constants.USAGE_TRANSACTION_SERVICE_QUANTITY);
  }

  public boolean isChannelsLinkedToUsageSubscription() {
    return getLookup().equals(VectorTypeLookup.constants.CHANNELS_LINKED_TO_USAGE_SUBSCRIPTION);
  }

  public boolean isDirectChannelOnUsageSubscription() {
    return getLookup().equals(VectorTypeLookup.constants.DIRECT_CHANNEL_ON_USAGE_SUBSCRIPTION);
  }

  public boolean isProfileFactor() {
    return getLookup().equals(VectorTypeLookup.constants.PROFILE_FACTOR);
  }

  public boolean isSpecificMeasuringComponent() {
    return getLookup().equals(VectorTypeLookup.constants.SPECIFIC_MEASURING_COMPONENT);
  }

  public boolean isSpecificMeasuringComponentByIdentifier() {
    return getLookup().equals(VectorTypeLookup.constants.SPECIFIC_MEASURING_COMPONENT_BY_IDENTIFIER);
  }

  public boolean isTotalizedMeasuringComponentSet() {
    return getLookup().equals(VectorTypeLookup.constants.TOTALIZED_MEASURING_COMPONENT_SET);
  }
}
