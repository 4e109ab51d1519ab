/*
 * Runs axis conversion plugins for the spot with one fixed input. The input is handed to each
 * algorithm before it runs, and the output is read back from it. shouldTerminate also stores the
 * output, and reports true once an algorithm has returned non-null output.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.axisConversion;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;

/**
 * An executor for the spot.  Passes the input data to the algorithm and
 * captures the output it produces.
 */

public class AxisConversionAlgorithmExecuter extends
      BusinessObjectEventAlgorithmExecuter<AxisConversionAlgorithmSpot> {
  private AxisConversionInputData axisConversionInputData;
  
  private AxisConversionOutputData axisConversionOutputData;
  
  /**
   * The input is kept so the same object can be handed to each algorithm.
   */
  public AxisConversionAlgorithmExecuter(AxisConversionInputData inputData) {
    this.axisConversionInputData = inputData;    
  }

  @Override
  public void prepareInputs(AxisConversionAlgorithmSpot algComp) {    
    algComp.setAxisConversionAlgorithmInputData(axisConversionInputData);

  }

  @Override
  protected void prepareOutputs(AxisConversionAlgorithmSpot algComp) {
    // This captures whatever output the algorithm holds, which may still be null.
    axisConversionOutputData = algComp.getAxisConversionAlgorithmOutputData();
  }

  @Override
  protected boolean shouldTerminate(AxisConversionAlgorithmSpot algComp) {
    // stop once an algorithm has produced output
    axisConversionOutputData = algComp.getAxisConversionAlgorithmOutputData();
    if(axisConversionOutputData == null){
      return false;
    }
    return true;
  }
  
  public AxisConversionOutputData getAxisConversionAlgorithmOutputData(){
    return axisConversionOutputData;
  }
}
