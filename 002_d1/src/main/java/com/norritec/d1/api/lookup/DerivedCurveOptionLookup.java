/*
 * Defines a three-valued lookup for the derived-curve option. SAVE_EXPORT, DONOT_SAVE and
 * SAVE_ONLY are resolved by code into the shared constants object, with one is-method per value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DerivedCurveOptionLookup extends Lookup {
  public static class Constants {

    public DerivedCurveOptionLookup SAVE_EXPORT;

    public DerivedCurveOptionLookup DONOT_SAVE;

    public DerivedCurveOptionLookup SAVE_ONLY;

    /**
     * Must run before the is-checks. D1DS is passed here with DerivedCurveOptionLookup.class,
     * while DataSrcLookup passes the same string with its own class.
     */
    public void initialize() {
      SAVE_EXPORT = (DerivedCurveOptionLookup) LookupHelper.getLookupInstance(DerivedCurveOptionLookup.class, "D1SE");
      DONOT_SAVE = (DerivedCurveOptionLookup) LookupHelper.getLookupInstance(DerivedCurveOptionLookup.class, "D1DS");
      SAVE_ONLY = (DerivedCurveOptionLookup) LookupHelper.getLookupInstance(DerivedCurveOptionLookup.class, "D1SA");
    }

  }
  public static final Constants constants = new Constants();

  public boolean isSaveExport();

  public boolean isDonotSave();

  public boolean isSaveOnly();

}
