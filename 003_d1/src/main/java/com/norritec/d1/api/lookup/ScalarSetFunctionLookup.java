/*
 * Declares the set functions for a scalar variable: count, min, max, total, average and the COMIN
 * and COMAX variants, each a constant with its own predicate. The shared Constants holder keeps
 * one field per function, null until initialize() fetches all seven from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Set function applied to a scalar variable. Codes as in SetFunctionAgainstDerivedVectorLookup.
 */
public interface ScalarSetFunctionLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isCount();
  public boolean isMin();
  public boolean isComin();
  public boolean isMax();
  public boolean isTotal();
  public boolean isAverage();
  public boolean isComax();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public ScalarSetFunctionLookup COUNT;

    public ScalarSetFunctionLookup MIN;

    public ScalarSetFunctionLookup COMIN;

    public ScalarSetFunctionLookup MAX;

    public ScalarSetFunctionLookup TOTAL;

    public ScalarSetFunctionLookup AVERAGE;

    public ScalarSetFunctionLookup COMAX;

    /**
     * The seven fetches run in field order; a failure part way leaves the earlier functions set
     * and the later ones null, so their predicates then give false.
     */
    public void initialize() {
      COUNT = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2CT");
      MIN = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2MN");
      COMIN = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2CN");
      MAX = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2MX");
      TOTAL = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2TL");
      AVERAGE = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2AV");
      COMAX = LookupHelper.getLookupInstance(ScalarSetFunctionLookup.class, "D2CX");
    }
  }
}
