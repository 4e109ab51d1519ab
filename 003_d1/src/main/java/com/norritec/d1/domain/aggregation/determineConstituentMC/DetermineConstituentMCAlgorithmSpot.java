package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Algorithm spot to allow plugging of algorithms on the "Find Constituent MCs" event.
 */
public interface DetermineConstituentMCAlgorithmSpot extends AlgorithmSpot {
  /**
   * This is the only input an algorithm on this spot receives. There is no output setter.
   */
  void setMeasuringComponent(MeasuringComponent mc);
}
