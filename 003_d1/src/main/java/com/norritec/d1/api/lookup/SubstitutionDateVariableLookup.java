package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Available values: Business Flag End Date Time, Business Flag Date Time, Business Flag Current Date Time
 */
public interface SubstitutionDateVariableLookup extends Lookup {
  /**
   * One shared instance; the three date variables stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is business flag end date time.
   *
   * @return is checked
   */
  public boolean isBusinessFlagEndDateTime();
  
  /**
   * Checks if is business flag date time.
   *
   * @return is checked
   */
  public boolean isBusinessFlagDateTime();
  
  /**
   * Checks if is business flag current date time.
   *
   * @return is checked
   */
  public boolean isBusinessFlagCurrentDateTime();

  /**
   * This class contains the lookup constants defined in the lookup SubstitutionDateVariable.
   */
  public static class Constants {
    public SubstitutionDateVariableLookup BUSINESS_FLAG_END_DATE_TIME;

    public SubstitutionDateVariableLookup BUSINESS_FLAG_DATE_TIME;

    public SubstitutionDateVariableLookup BUSINESS_FLAG_CURRENT_DATE_TIME;

    /**
     * Initialize.
     */
    public void initialize() {
      // Each code is fetched together with this interface class; the cast throws
      // ClassCastException if the returned instance is not a SubstitutionDateVariableLookup.
      BUSINESS_FLAG_END_DATE_TIME = (SubstitutionDateVariableLookup) LookupHelper.getLookupInstance(SubstitutionDateVariableLookup.class, "D1FN");

      BUSINESS_FLAG_DATE_TIME = (SubstitutionDateVariableLookup) LookupHelper.getLookupInstance(SubstitutionDateVariableLookup.class, "D1FD");

      // Independent of the two assignments above, so their order does not matter.
      BUSINESS_FLAG_CURRENT_DATE_TIME = (SubstitutionDateVariableLookup) LookupHelper.getLookupInstance(SubstitutionDateVariableLookup.class, "D1CD");
    }
  }
}
