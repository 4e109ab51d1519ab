package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Service Point Identifier Type
 */
public interface ServicePointIdentifierTypeLookup extends Lookup {
  /**
   * Static constants instance. Use as ServicePointIdentifierTypeLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value MDM_EXTERNAL_ID
   */
  public boolean isMdmExternalId();

  /**
   * Check if field is equal to value EXTERNAL_PREMISE_ID
   */
  public boolean isExternalPremiseId();

  /**
   * Check if field is equal to value EXTERNAL_ID
   */
  public boolean isExternalId();

  /**
   * Check if field is equal to value ODM_NODE_ID
   */
  public boolean isOdmNodeId();

  /**
   * Constants holder class. All fields in this class will be instances of ServicePointIdentifierTypeLookup.
   */
  public static class Constants {
    /**
     * All four stay null until initialize() runs. They are public and not final, so reassigning
     * one changes what code elsewhere reads from this shared constants instance.
     */
    public ServicePointIdentifierTypeLookup MDM_EXTERNAL_ID;
    public ServicePointIdentifierTypeLookup EXTERNAL_PREMISE_ID;
    public ServicePointIdentifierTypeLookup EXTERNAL_ID;
    public ServicePointIdentifierTypeLookup ODM_NODE_ID;

    public void initialize() {
      // D1MI also appears as MULTI_ITEM in ServicePointCategoryLookup. Only the class argument
      // keeps the two apart, so never compare these constants by code text alone.
      this.MDM_EXTERNAL_ID =
          (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class,
              "D1MI");
      this.EXTERNAL_PREMISE_ID =
          (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class,
              "D1EP");
      // EXTERNAL_ID and EXTERNAL_PREMISE_ID are different constants with different codes. Keep
      // these codes distinct from each other and from the other two in this lookup.
      this.EXTERNAL_ID =
          (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class,
              "D1EI");
      this.ODM_NODE_ID =
          (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class,
              "D1OI");
    }
  }
}
