/*
 * Runs comparison-coefficient algorithms over a list of value pairs and keeps the correlation
 * coefficient read back from the algorithm spot. The constructor stores the list, prepareInputs
 * hands it to the spot, and both prepareOutputs and shouldTerminate copy the spot's coefficient
 * into a field that getCorrelationCoefficient returns.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.calculateComparisonCoefficient;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

import java.util.List;

public class CalculateComparisonCoefficientAlgorithmExecuter extends
		BusinessObjectEventAlgorithmExecuter<CalculateComparisonCoefficientAlgorithmSpot> {
	
	/**
	 * Held by reference, not copied, and passed as is to the spot.
	 */
	List<ComparisonCoefficientValuesInputData> comparisonCoefficientList;	
	BigDecimal correlationCoefficient;
	
	public CalculateComparisonCoefficientAlgorithmExecuter(List<ComparisonCoefficientValuesInputData> comparisonCoefficientList) {
		this.comparisonCoefficientList= comparisonCoefficientList;
	}

	@Override
	public void prepareInputs(CalculateComparisonCoefficientAlgorithmSpot algComp) {
		algComp.setComparisonCoefficientList(comparisonCoefficientList);				
	}
	
	@Override
	protected void prepareOutputs(CalculateComparisonCoefficientAlgorithmSpot algComp) {
		this.correlationCoefficient = algComp.getCorrelationCoefficient();
	}
	
	// Stop running further algorithms once one has produced a coefficient
	@Override
	protected boolean shouldTerminate(CalculateComparisonCoefficientAlgorithmSpot algComp) {
		// Also overwrites the cached coefficient, so if a spot yields null the getter returns null
		// until a later read sets it.
		correlationCoefficient = algComp.getCorrelationCoefficient();
		if(correlationCoefficient == null) {
			return false;
		} else {
			return true;
		}
	}
	
	public BigDecimal getCorrelationCoefficient(){
        return this.correlationCoefficient;
	}
}
