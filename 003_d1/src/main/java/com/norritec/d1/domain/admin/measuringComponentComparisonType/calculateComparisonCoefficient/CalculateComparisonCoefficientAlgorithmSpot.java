/*
 * Contract an algorithm implements to compute the coefficient: it receives the value-pair list and
 * exposes its result, which the executer treats as not yet produced while it is null.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.calculateComparisonCoefficient;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.algorithms.AlgorithmSpot;

import java.util.List;

public interface CalculateComparisonCoefficientAlgorithmSpot extends AlgorithmSpot {
	public void setComparisonCoefficientList(List<ComparisonCoefficientValuesInputData> comparisonCoefficientList);	
	public BigDecimal getCorrelationCoefficient();
}
