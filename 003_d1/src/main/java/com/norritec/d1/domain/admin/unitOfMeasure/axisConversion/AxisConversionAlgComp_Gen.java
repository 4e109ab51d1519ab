/*
 * Abstract base that joins the algorithm component framework class to the axis conversion
 * contract; with no parameter types declared, parameter type validation does nothing.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.axisConversion;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class AxisConversionAlgComp_Gen extends
      AbstractAlgorithmComponent implements AxisConversionAlgComp {

  protected final void validateParameterTypes() {
    // none declared
  }

}
