package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurement.data.DetermineEstimatedAndHighLowScalarReadingsInputOutputData;

/**
 * Business component interface to Determine Estimated And High/Low Scalar Readings.
 *
 */
public interface DetermineEstimatedAndHighLowScalarReadings extends BusinessComponent {

  /**
   * This method is used to Determine Estimated And High/Low Scalar Readings.
   * 
   * @param determineEstimatedAndHighLowScalarReadingsInputOutputData
   *            input data identifying the measuring component and measurement date/time
   * @return determineEstimatedAndHighLowScalarReadingsInputOutputData
   */
  public DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadings(
      DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadingsInputOutputData);

  /**
   * Resolves the implementation through the current session instead of constructing it, so a
   * session must be active on this thread when newInstance is called. The cast depends on the
   * session returning an object of this interface.
   */
  static public class Factory {
    static public DetermineEstimatedAndHighLowScalarReadings newInstance() {
      return (DetermineEstimatedAndHighLowScalarReadings) SessionHolder.getSession()
          .getBusinessComponent(DetermineEstimatedAndHighLowScalarReadings.class);
    }
  }
}
