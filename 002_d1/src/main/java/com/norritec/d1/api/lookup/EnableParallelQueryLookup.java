/*
 * Declares the parallel-query lookup with ADVANCED and SIMPLE values, fetched by LookupHelper by
 * code when Constants.initialize() runs. Both stay null until then, so isAdvanced() and isSimple()
 * need that call first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EnableParallelQueryLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public EnableParallelQueryLookup ADVANCED;
    public EnableParallelQueryLookup SIMPLE;
    public void initialize() {
      ADVANCED = (EnableParallelQueryLookup) LookupHelper.getLookupInstance(EnableParallelQueryLookup.class, "D1AD");
      SIMPLE = (EnableParallelQueryLookup) LookupHelper.getLookupInstance(EnableParallelQueryLookup.class, "D1SI");
    }
  }
  public boolean isAdvanced();
  public boolean isSimple();
}
