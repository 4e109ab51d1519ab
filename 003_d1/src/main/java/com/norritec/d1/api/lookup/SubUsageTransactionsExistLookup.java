package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Stores whether subordinate usage transactions of the specified type exist.
 */
public interface SubUsageTransactionsExistLookup extends Lookup {
  /**
   * One shared instance; YES and NO stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes();
  
  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo();

  /**
   * This class contains the lookup constants defined in the lookup SubUsageTransactionsExist.
   */
  public static class Constants {
    public SubUsageTransactionsExistLookup YES;

    public SubUsageTransactionsExistLookup NO;

    /**
     * Initialize.
     */
    public void initialize() {
      // Uses the same codes, "D2YS" and "D2NO", as StraightLineScalarMCWithNoProfileFactorLookup,
      // but fetched with this interface class.
      YES = (SubUsageTransactionsExistLookup) LookupHelper.getLookupInstance(SubUsageTransactionsExistLookup.class, "D2YS");

      NO = (SubUsageTransactionsExistLookup) LookupHelper.getLookupInstance(SubUsageTransactionsExistLookup.class, "D2NO");
    }
  }
}
