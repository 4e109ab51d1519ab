package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.logging.Logger;

public interface InsertIntervals extends BusinessComponent {

  /**Add intervals to a measurement stream, given the starting point for the intervals, the amounts, the SPI, and whether to place
   * new intervals before or after any intervals that overlap
   *
   * @param inputData An instance of the inputData: UOM/SPI identification data, start date/time, new interval placement,
   * number of intervals, boundary date/time, total quantity, default condition and a list of interval consumptions
   *
   */
  public InsertIntervalsOutputData insertIntervals(InsertIntervalsInputData inputData);

  /**
   * Interface fields are implicitly public static final, so anyone holding this interface type
   * gets the implementation's logger.
   */
  static final Logger logger = InsertIntervals_Impl.logger;

  /**
   * Convenience Factory class which gets the default instance of this class from
   * the Spl Runtime.
   */
  public static class Factory {

    public static InsertIntervals newInstance() {

      // Each call asks the current session for the component registered under this interface;
      // nothing is cached here.
      return (InsertIntervals) SessionHolder.getSession().getBusinessComponent(InsertIntervals.class);
    }
  }

}
