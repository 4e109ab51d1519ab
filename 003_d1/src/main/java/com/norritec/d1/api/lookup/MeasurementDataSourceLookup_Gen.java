package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Supplies only the field name. The interface declares no values to test.
 */
public class MeasurementDataSourceLookup_Gen extends AbstractComponentLookup<MeasurementDataSourceLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    return "MSRMT_DATA_SRC_FLG            ";
  }
}
