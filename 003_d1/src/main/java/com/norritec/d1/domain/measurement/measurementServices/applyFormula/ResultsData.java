/*
 * Declares the result record of the Apply Formula process: a BigDecimal result with its
 * measurement condition, sequence number and date/time, each read and written through a
 * getter/setter pair. The nested Factory asks the current session for the business component
 * registered for this interface, so callers get an implementation without naming it.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

/**
 * ResultsData is an output class used to capture the result/s produced by Apply Formula process
 */
public interface ResultsData extends BusinessComponent
{
  BigDecimal getResult();

  void setResult(BigDecimal result);

  String getMeasurementCondition();

  void setMeasurementCondition(String measurementCondition);

  int getSeqNo();

  void setSeqNo(int seqNo);

  DateTime getDateTime();

  void setDateTime(DateTime dateTime);

  /**
   * Factory for ResultsData.
   */
  static class Factory
  {
    public static ResultsData newInstance()
    {
      // Needs a current session from SessionHolder; the component it returns is cast to
      // ResultsData.
      return (com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData) SessionHolder
          .getSession().getBusinessComponent(
              com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData.class);
    }
  }
}
