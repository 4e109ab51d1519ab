package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.BusinessComponent;

/**
 * Allows calculations to be performed where formula element defined multiple times.
 * 
 * @AlgorithmComponent (softParameters= {
 *		@AlgSoftParm( name="destinationMeasurementColumn",type="string", required=true),
 *		@AlgSoftParm( name="Formula Condition Left",type="string" ),
 *		@AlgSoftParm( name="Formula Operator",type="string" ),
 *		@AlgSoftParm( name="Formula Condition Right",type="string" ),
 *		@AlgSoftParm( name="True Calculation",type="string" ),
 *		@AlgSoftParm( name="False Calculation",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 1", defaultValue = "", type="string" ),
 *		@AlgSoftParm( name="Variable Definition 2",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 3",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 4",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 5",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 6",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 7",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 8",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 9",type="string" ),
 *		@AlgSoftParm( name="Variable Definition 10",type="string" ) } )
 */
public interface DeriveAggQuantityUsingAFormulaAlgComp
	extends
		BusinessComponent, ValueDerivationAlgorithmSpot {
	
			
	/**
	 * @param valueDerivationInputData Use this to set the object ValueDerivationInputData (ValueDerivationInputData)
	 */ 
	public void setValueDerivationInputData(
		ValueDerivationInputData valueDerivationInputData);
	
	 
	/**
	 * @param valueDerivationInputOutputData Use this to set the object ValueDerivationInputOutputData (ValueDerivationInputOutputData)
	 */ 
	public void setValueDerivationInputOutputData(
		ValueDerivationInputOutputData valueDerivationInputOutputData);
	
	/**
	 * @return Returns the object ValueDerivationInputOutputData (ValueDerivationInputOutputData) 
 	 */
	public ValueDerivationInputOutputData getValueDerivationInputOutputData();

	/**
	 * This method is called automatically when the algorithm component is executed.
	 */
	public void invoke();
}
