/*
 * Declares a lookup with four identifier types resolved in initialize(); the abstract _Gen class
 * implements the checks by equality with these fields, and
 * MeasuringComponentIdentifierTypeLookup_Impl is the concrete class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasuringComponentIdentifierTypeLookup extends Lookup {

  public static class Constants {

    public MeasuringComponentIdentifierTypeLookup CHANNEL_I_D;

    public MeasuringComponentIdentifierTypeLookup MDM_EXTERNAL_ID;

    public MeasuringComponentIdentifierTypeLookup STANDALONE_ID;

    public MeasuringComponentIdentifierTypeLookup EXTERNAL_ID;

    public void initialize() {
      CHANNEL_I_D =
          LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, "D1CI");
      MDM_EXTERNAL_ID =
          LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, "D1MI");
      STANDALONE_ID =
          LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, "D1SA");
      EXTERNAL_ID =
          LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, "D1EI");
    }
  }

  static final Constants constants = new Constants();

  /**
   * isChannelID() tests the CHANNEL_I_D field; the two names are spelled differently, so match
   * them by these exact names when editing.
   */
  public boolean isChannelID();

  public boolean isMdmExternalId();

  public boolean isStandaloneId();

  public boolean isExternalId();

}
