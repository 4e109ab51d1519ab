package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.QueryResultRow;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.List;

/**
 * Finds the next measurement quantity in the hierarchy
 */
public interface FindConstituentMCbyMeasurementQuantityAlgComp extends BusinessComponent, DetermineConstituentMCAlgorithmSpot {

  /**
   * Sets the measuring component.
   *
   * @param param
   *          Method input parameter of type {@link MeasuringComponent}.
   */
  public void setMeasuringComponent(MeasuringComponent param);

  /**
   * This takes no arguments, so the MC must be set through setMeasuringComponent before it is
   * called.
   */
  public void invoke();

  /**
   * This returns raw query rows, not entities, for the given device configuration id.
   */
  public List<QueryResultRow> retrieveMeasuringComponents(DeviceConfiguration_Id deviceConfigId);
}
