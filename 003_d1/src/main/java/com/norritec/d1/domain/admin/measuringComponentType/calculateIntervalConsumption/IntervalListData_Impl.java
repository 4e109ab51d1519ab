/*
 * Backs one interval entry with two fields, a BigInteger sequence and an ICU BigDecimal
 * measurement. Each is stored and returned as given without validation, and both are null until
 * set.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class IntervalListData_Impl extends GenericBusinessComponent implements IntervalListData {

	private BigInteger sequence;

	

	private BigDecimal measurement;

	

	public BigDecimal getMeasurement(){
		return this.measurement;
		
	}

	

	public void setMeasurement(BigDecimal measurement){
		this.measurement = measurement;
		
	}

	

	public BigInteger getSequence(){
		return this.sequence;
		
	}

	

	public void setSequence(BigInteger sequence){
		this.sequence = sequence;
		
	}

}
