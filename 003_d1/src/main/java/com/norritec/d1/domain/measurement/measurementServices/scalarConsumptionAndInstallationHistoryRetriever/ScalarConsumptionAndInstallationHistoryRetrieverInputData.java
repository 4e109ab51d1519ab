/*
 * Declares the input carrier for scalar consumption retrieval: the consumption window data, an
 * optional measurement, a meter exchange flag, and the measuring component type and UOM, TOU and
 * SQI filters. The service point retriever copies the filters into a new instance, then sets the
 * flag and the window data before each per-component call. Instances come from
 * Factory.newInstance, which asks the current session for the implementation.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

public interface ScalarConsumptionAndInstallationHistoryRetrieverInputData extends BusinessComponent {

  /**
   * When set to TRUE, the service point retriever skips components whose primary UOM, TOU and SQI
   * differ from the filter.
   */
  public Bool getIncludeMeterExchangeForDifferentMCType();

  public void setIncludeMeterExchangeForDifferentMCType(Bool value);

  public ConsumptionRetrieverInputData getConsumptionRetrieverInputData();

  public void setConsumptionRetrieverInputData(ConsumptionRetrieverInputData value);

  public Measurement getMeasurement();

  public void setMeasurement(Measurement value);

  public MeasuringComponentType getMCFilterMeasuringComponentType();

  public void setMCFilterMeasuringComponentType(MeasuringComponentType SPFilterMeasuringComponentType);

  public UomTouSqiData getMCFilterUomTouSqi();

  public void setMCFilterUomTouSqi(UomTouSqiData MCFilterUomTouSqi);

  public static class Factory {
    public static ScalarConsumptionAndInstallationHistoryRetrieverInputData newInstance() {
      return (ScalarConsumptionAndInstallationHistoryRetrieverInputData) SessionHolder.getSession()
          .getBusinessComponent(ScalarConsumptionAndInstallationHistoryRetrieverInputData.class);
    }
  }
}
