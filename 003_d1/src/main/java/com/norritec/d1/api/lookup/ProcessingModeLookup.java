/*
 * Declares a lookup type with four processing modes, whose constant names cover each pairing of
 * temporary or non-temporary T_O_U map data with temporary or non-temporary measurement. The modes
 * live in one shared Constants object, created with the interface, and the matching is-checks are
 * left to implementers, which compare against these constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProcessingModeLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public ProcessingModeLookup USE_TEMP_T_O_U_MAP_DATA_AND_MEASUREMENT;

    public ProcessingModeLookup USE_T_O_U_MAP_DATA_AND_MEASUREMENT;

    public ProcessingModeLookup USE_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT;

    public ProcessingModeLookup USE_TEMP_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT;

    /**
     * Fills all four constants from LookupHelper by their codes, and each stays null until this
     * runs, so every is-check depends on it having been called first.
     */
    public void initialize() {
      USE_TEMP_T_O_U_MAP_DATA_AND_MEASUREMENT = (ProcessingModeLookup) LookupHelper.getLookupInstance(ProcessingModeLookup.class, "D1TM");
      USE_T_O_U_MAP_DATA_AND_MEASUREMENT = (ProcessingModeLookup) LookupHelper.getLookupInstance(ProcessingModeLookup.class, "D1TO");
      USE_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT = (ProcessingModeLookup) LookupHelper.getLookupInstance(ProcessingModeLookup.class, "D1MT");
      USE_TEMP_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT = (ProcessingModeLookup) LookupHelper.getLookupInstance(ProcessingModeLookup.class, "D1TT");
    }
  }

  boolean isUseTempTOUMapDataAndMeasurement();

  boolean isUseTOUMapDataAndMeasurement();

  boolean isUseTOUMapDataAndTempMeasurement();

  boolean isUseTempTOUMapDataAndTempMeasurement();

}
