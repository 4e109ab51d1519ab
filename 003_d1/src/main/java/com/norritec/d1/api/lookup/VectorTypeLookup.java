/*
 * Declares the vector types as seven named values, each with a predicate: usage transaction
 * service quantity, channels linked to or directly on a usage subscription, profile factor, a
 * specific measuring component by itself or by identifier, and a totalized measuring component
 * set. One shared Constants holder keeps a field per type, null until initialize() loads it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Type of a vector. Codes D2UT and D2US as in ProfileAccumulationVectorTypeLookup.
 */
public interface VectorTypeLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isUsageTransactionServiceQuantity();
  public boolean isChannelsLinkedToUsageSubscription();
  public boolean isDirectChannelOnUsageSubscription();
  public boolean isProfileFactor();
  public boolean isSpecificMeasuringComponent();
  public boolean isSpecificMeasuringComponentByIdentifier();
  public boolean isTotalizedMeasuringComponentSet();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public VectorTypeLookup USAGE_TRANSACTION_SERVICE_QUANTITY;

    public VectorTypeLookup CHANNELS_LINKED_TO_USAGE_SUBSCRIPTION;

    public VectorTypeLookup DIRECT_CHANNEL_ON_USAGE_SUBSCRIPTION;

    public VectorTypeLookup PROFILE_FACTOR;

    public VectorTypeLookup SPECIFIC_MEASURING_COMPONENT;

    public VectorTypeLookup SPECIFIC_MEASURING_COMPONENT_BY_IDENTIFIER;

    public VectorTypeLookup TOTALIZED_MEASURING_COMPONENT_SET;

    /**
     * Fields are assigned in declaration order from LookupHelper under this interface's class; if
     * a fetch throws part way, the earlier types stay loaded and the rest stay null.
     */
    public void initialize() {
      USAGE_TRANSACTION_SERVICE_QUANTITY = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2UT");
      CHANNELS_LINKED_TO_USAGE_SUBSCRIPTION = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2US");
      DIRECT_CHANNEL_ON_USAGE_SUBSCRIPTION = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2DC");
      PROFILE_FACTOR = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2PF");
      SPECIFIC_MEASURING_COMPONENT = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2SM");
      SPECIFIC_MEASURING_COMPONENT_BY_IDENTIFIER = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2SI");
      TOTALIZED_MEASURING_COMPONENT_SET = LookupHelper.getLookupInstance(VectorTypeLookup.class, "D2TS");
    }
  }
}
