package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MathFunctionLookup extends Lookup {
  /**
   * The fields SUM, MAX and MIN are looked up by the codes D2SM, D2MX and D2MN when initialize()
   * runs, and are null before that.
   */
  public static class Constants {
  
    public MathFunctionLookup SUM;
  
    public MathFunctionLookup MAX;
  
    public MathFunctionLookup MIN;

    public void initialize() {       
      SUM = (MathFunctionLookup) LookupHelper.getLookupInstance(
          MathFunctionLookup.class, "D2SM");
      
      MAX = (MathFunctionLookup) LookupHelper.getLookupInstance(
          MathFunctionLookup.class, "D2MX");
      
      MIN = (MathFunctionLookup) LookupHelper.getLookupInstance(
          MathFunctionLookup.class, "D2MN");
    }  
  }

  /**
   * One instance shared by all callers; isSum(), isMax() and isMin() compare against its fields.
   */
  public final static Constants constants = new Constants();

  /**
   * @return Whether this instance is equal to constants.SUM
   */
  public boolean isSum();
  
  /**
   * @return Whether this instance is equal to constants.MAX
   */
  public boolean isMax();
  
  /**
   * @return Whether this instance is equal to constants.MIN
   */
  public boolean isMin();
}
