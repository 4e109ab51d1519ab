/*
 * Abstract base that tests which of the four processing modes a lookup holds by comparing
 * getLookup() with each shared constant; a lookup matching none leaves all four checks false, and
 * ProcessingModeLookup_Impl supplies the concrete class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ProcessingModeLookup_Gen extends AbstractComponentLookup<ProcessingModeLookup> {

  /**
   * The name is padded with trailing spaces to 30 characters.
   */
  public String fieldName() {
    return "D1_PROCESS_MODE_FLG           ";
  }

  public boolean isUseTempTOUMapDataAndMeasurement() {
    return getLookup().equals(ProcessingModeLookup.constants.USE_TEMP_T_O_U_MAP_DATA_AND_MEASUREMENT);
  }

  public boolean isUseTOUMapDataAndMeasurement() {
    return getLookup().equals(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_MEASUREMENT);
  }

  public boolean isUseTOUMapDataAndTempMeasurement() {
    return getLookup().equals(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT);
  }

  public boolean isUseTempTOUMapDataAndTempMeasurement() {
    return getLookup().equals(ProcessingModeLookup.constants.USE_TEMP_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT);
  }
}
