/*
 * Answers isAmi() and isDatabase() by comparing the held value with DgDataSourceLookup.constants
 * AMI or DATABASE using equals. fieldName() gives the space-padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DgDataSourceLookup_Gen extends AbstractComponentLookup<DgDataSourceLookup> {
  public java.lang.String fieldName() { return "DG_DATA_SOURCE_FLG            "; }
  public boolean isAmi() {
    return getLookup().equals(DgDataSourceLookup.constants.AMI);
  }
  public boolean isDatabase() {
    return getLookup().equals(DgDataSourceLookup.constants.DATABASE);
  }
}
