/*
 * Contract for the axis conversion business component: a caller sets the input data, calls invoke
 * to run the conversion, then reads the output data from the component.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.axisConversion;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;

public interface AxisConversionAlgComp extends BusinessComponent,AxisConversionAlgorithmSpot {

  void setAxisConversionAlgorithmInputData(AxisConversionInputData AxisConversionAlgorithmInputData);

  AxisConversionOutputData getAxisConversionAlgorithmOutputData();

  void invoke();
}
