/*
 * Plugin point for axis conversion: an implementation takes input data through the setter, and the
 * executer reads the result through the getter after the algorithm runs.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.axisConversion;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;

/**
 * A spot which allows users to provide plugins.
 */
public interface AxisConversionAlgorithmSpot extends
      AlgorithmSpot {

  public void setAxisConversionAlgorithmInputData(AxisConversionInputData axisConversionAlgorithmInputData);
      
  public  AxisConversionOutputData getAxisConversionAlgorithmOutputData();
}
