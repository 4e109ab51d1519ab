/*
 * Adds two owner checks to the base generated class, each an equals test against this package's
 * ParentOwnerLookup constants.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings({"all"})
public class ParentOwnerLookup_Gen extends com.norritec.base.api.lookup.ParentOwnerLookup_Gen  {

  public boolean isMeterDataFramework() {
    return (getLookup().equals(ParentOwnerLookup.constants.METER_DATA_FRAMEWORK));
  }

  public boolean isMeterDataManagement() {
    return (getLookup().equals(ParentOwnerLookup.constants.METER_DATA_MANAGEMENT));
  }
}
