/*
 * Declares the data-source lookup with AMI and DATABASE values, each fetched through LookupHelper
 * by code in Constants.initialize(). Both fields stay null until that call, which isAmi() and
 * isDatabase() rely on.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DgDataSourceLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DgDataSourceLookup AMI;
    public DgDataSourceLookup DATABASE;
    public void initialize() {
      AMI = (DgDataSourceLookup) LookupHelper.getLookupInstance(DgDataSourceLookup.class, "DGAM");
      DATABASE = (DgDataSourceLookup) LookupHelper.getLookupInstance(DgDataSourceLookup.class, "DGDB");
    }
  }
  public boolean isAmi();
  public boolean isDatabase();
}
