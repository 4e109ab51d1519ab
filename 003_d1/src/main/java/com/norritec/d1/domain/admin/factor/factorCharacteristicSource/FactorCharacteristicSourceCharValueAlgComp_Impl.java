/*
 * Algorithm that returns the characteristic value configured in its soft parameter and does not
 * use the factor, period or entity input.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public class FactorCharacteristicSourceCharValueAlgComp_Impl extends
		FactorCharacteristicSourceCharValueAlgComp_Gen implements 
		FactorCharacteristicSourceAlgorithmSpot {
	private String charVal;

	@Override
	public String getCharValue() {
		return this.charVal;
	}

	@Override
	public void setFactorCharacteristicSourceAlgorithmInputData(
			FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData) {		
	}

	@Override
	public void invoke() {		
		this.charVal = getCharacteristicValue();		
		// Adds an error when the parameter is absent; getCharValue then returns null.
		if ( this.charVal == null) {			
			addError(MessageRepository.softParmCharValueRequired());		
		}								
	}
}
