/*
 * Base class exposing one Bool soft parameter, read from position 0, that governs whether reader
 * remarks are included; validateParameterTypes reads it once.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMDInformationAlgComp_Gen extends AbstractAlgorithmComponent implements IMDInformationAlgComp {

  public final Bool getIncludeReaderRemarks() {
    Bool result = getBooleanSoftParameter(0);
    return result;
  }

  protected final void validateParameterTypes() {
    getIncludeReaderRemarks();
  }
}
