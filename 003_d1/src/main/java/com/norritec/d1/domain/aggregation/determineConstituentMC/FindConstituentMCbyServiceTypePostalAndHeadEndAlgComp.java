package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Algorithm component that finds the constituent MCs of a MC by service type, postal code and head end.
 */
public interface FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp extends BusinessComponent, DetermineConstituentMCAlgorithmSpot {

  /**
   * Finds the constituent measuring components.
   */
  public void invoke();

  /**
   * Sets the measuring component.
   *
   * @param param
   *          Method input parameter of type {@link MeasuringComponent}.
   */
  public void setMeasuringComponent(MeasuringComponent param);
}
