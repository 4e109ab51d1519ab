/*
 * Declares the request that InsertIntervals.insertIntervals reads, as setter/getter pairs: unit of
 * measure and SPI identification, start date/time, new interval placement, number of intervals,
 * boundary date/time, total quantity, default condition and the list of per-interval consumptions.
 * InsertIntervalsService.copyFromInput fills every pair from the incoming request. The nested
 * Factory supplies instances through the session's business component lookup instead of direct
 * construction.
 */
package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.NewIntervalPlacementLookup;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.List;

/**
 * A data class that describes inputs to the InsertIntervals BS.
 *
 */
public interface InsertIntervalsInputData extends BusinessComponent {

  public void setUomSpiIdentifiationData(UomSpiIdentificationData uomSpiData);

  public UomSpiIdentificationData getUomSpiIdentifiationData();

  public void setStartDateTime(DateTime startDateTime);

  public DateTime getStartDateTime();

  public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions);

  public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();

  public void setNewIntervalPlacement(NewIntervalPlacementLookup intervalPosition);

  public NewIntervalPlacementLookup getNewIntervalPlacement();

  public void setTotalQuantity(BigDecimal totalQuantity);

  public BigDecimal getTotalQuantity();

  public void setDefaultCondition(String defaultCondition);

  public String getDefaultCondition();

  /**
   * The interval count uses java.math.BigInteger, while the quantity accessors use the ICU
   * BigDecimal imported above, so callers must pass those exact number types.
   */
  public java.math.BigInteger getNumberOfIntervals();

  public void setNumberOfIntervals(java.math.BigInteger valueIn);

  public DateTime getBoundaryDateTime();

  public void setBoundaryDateTime(DateTime valueIn);

  /**
   * Convenience Factory class which gets the default instance of this class from
   * the Spl Runtime.
   */
  public static class Factory {

    public static InsertIntervalsInputData newInstance() {

      // Callers obtain the implementation only through this lookup, and the cast relies on the
      // session returning a component registered for this interface.
      return (InsertIntervalsInputData) SessionHolder.getSession().getBusinessComponent(InsertIntervalsInputData.class);
    }
  }
}
