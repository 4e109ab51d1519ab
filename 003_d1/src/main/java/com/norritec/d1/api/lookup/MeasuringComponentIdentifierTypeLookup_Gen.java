package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Abstract, so instances come from MeasuringComponentIdentifierTypeLookup_Impl, which inherits
 * these checks unchanged.
 */
public abstract class MeasuringComponentIdentifierTypeLookup_Gen extends AbstractComponentLookup<MeasuringComponentIdentifierTypeLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "MC_ID_TYPE_FLG                ";
  }

  /**
  * Returns true if the current state of this lookup is CHANNEL_I_D, false otherwise.
  */
  public boolean isChannelID() {
    return getLookup().equals(MeasuringComponentIdentifierTypeLookup.constants.CHANNEL_I_D);
  }
  /**
  * Returns true if the current state of this lookup is MDM_EXTERNAL_ID, false otherwise.
  */
  public boolean isMdmExternalId() {
    return getLookup().equals(MeasuringComponentIdentifierTypeLookup.constants.MDM_EXTERNAL_ID);
  }
  /**
  * Returns true if the current state of this lookup is STANDALONE_ID, false otherwise.
  */
  public boolean isStandaloneId() {
    return getLookup().equals(MeasuringComponentIdentifierTypeLookup.constants.STANDALONE_ID);
  }
  /**
  * Returns true if the current state of this lookup is EXTERNAL_ID, false otherwise.
  */
  public boolean isExternalId() {
    // Matches EXTERNAL_ID only. An MDM_EXTERNAL_ID value makes this false.
    return getLookup().equals(MeasuringComponentIdentifierTypeLookup.constants.EXTERNAL_ID);
  }
}
