package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Option for Selection
 */
public interface SelectBOOptionLookup extends Lookup {
  /**
   * Static constants instance. Use as SelectBOOptionLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value SELECT_ALL_BOS_FOR_M_O
   */
  public boolean isSelectAllBosForMO();

  /**
   * Check if field is equal to value SELECT_ALL_BOS
   */
  public boolean isSelectAllBos();

  /**
   * Constants holder class. All fields in this class will be instances of SelectBOOptionLookup.
   */
  public static class Constants {
    /**
     * Both stay null until initialize() runs. Because they are public and not final, reassigning
     * one changes every isSelectAllBos() or isSelectAllBosForMO() result.
     */
    public SelectBOOptionLookup SELECT_ALL_BOS_FOR_M_O;
    public SelectBOOptionLookup SELECT_ALL_BOS;

    public void initialize() {
      // The two codes must stay distinct, or the two checks would no longer separate their values.
      this.SELECT_ALL_BOS_FOR_M_O =
          (SelectBOOptionLookup) LookupHelper.getLookupInstance(SelectBOOptionLookup.class, "D1OM");
      this.SELECT_ALL_BOS =
          (SelectBOOptionLookup) LookupHelper.getLookupInstance(SelectBOOptionLookup.class, "D1OP");
    }
  }
}
