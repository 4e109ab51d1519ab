package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IsIMDFoundLookup;
import com.norritec.d1.api.lookup.IsMeasurementFoundLookup;

/**
 * Result of a measurement search: a found flag for the measurement, a found flag for IMD, and the
 * measurement's date/time.
 */
public interface FindMeasurementsOutputData extends BusinessComponent {

  /**
   * @return the imdFoundLookup
   */
  public IsIMDFoundLookup getImdFoundLookup();

  /**
   * @param imdFoundLookup the imdFoundLookup to set
   */
  public void setImdFoundLookup(IsIMDFoundLookup imdFoundLookup);

  /**
   * @return the measurementDateTime
   */
  public DateTime getMeasurementDateTime();

  /**
   * @param measurementDateTime the measurementDateTime to set
   */
  public void setMeasurementDateTime(DateTime measurementDateTime);

  /**
   * @return the measurementFoundLookup
   */
  public IsMeasurementFoundLookup getMeasurementFoundLookup();

  /**
   * @param measurementFoundLookup the measurementFoundLookup to set
   */
  public void setMeasurementFoundLookup(IsMeasurementFoundLookup measurementFoundLookup);

  /**
   * Callers get instances through this factory rather than by constructing the implementation
   * class.
   */
  public static class Factory {

    public static FindMeasurementsOutputData newInstance() {
      // The session's component lookup decides the concrete instance, and the result is cast to
      // this interface.
      return (FindMeasurementsOutputData) SessionHolder.getSession()
          .getBusinessComponent(FindMeasurementsOutputData.class);
    }
  }
}
