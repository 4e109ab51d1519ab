package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * This is the interface for the custom component class. You should add methods to this class as
 * necessary to implement client-specific functionality. Refer to the component type documentation
 * for documentation for any methods you are to override.
 * 
 * This is a non-generic API gateway to the algorithm's invoke method for direct Java calls to this
 * algorithm plug-in.
 */
public interface FindConstituentMCbyMeasurementQuantityRawAlgComp extends BusinessComponent, DetermineConstituentMCAlgorithmSpot {

  /**
   * Sets the measuring component.
   *
   * @param param
   *          Method input parameter of type {@link MeasuringComponent}.
   */
  public void setMeasuringComponent(MeasuringComponent param);

  /**
   * Finds the next measurement quantity in the hierarchy.
   */
  public void invoke();
}
