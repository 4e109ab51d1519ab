package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.BusinessComponent;

/**
 * The algorithm validates the setup configuration and provides the calculated value to be used in the process that requested it.
 * 
 * @AlgorithmComponent ( softParameters= {	@AlgSoftParm( name="targetElement",type="string" ),
 *										@AlgSoftParm( name="Formula Condition Left",type="string" ),
 *										@AlgSoftParm( name="Formula Operator",type="string" ),
 *										@AlgSoftParm( name="Formula Condition Right",type="string" ),
 *										@AlgSoftParm( name="Condition TRUE Formula",type="string" ),
 *										@AlgSoftParm( name="Condition FALSE Formula",type="string" ),
 *										@AlgSoftParm( name="IMD Element Path",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 1",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 2",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 3",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 4",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 5",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 6",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 7",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 8",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 9",type="string" ),
 *										@AlgSoftParm( name="Variable Definition 10",type="string" ) } )
 */
public interface DeriveAQuantityUsingAFormulaAlgComp
	extends
		BusinessComponent, ValueDerivationAlgorithmSpot 
{			
	/**
	 * This method is called automatically when the algorithm component is executed.
	 */
	public void invoke();
	/**
	 * Returns the same input/output object that was set, after invoke has updated its measurement
	 * list in place.
	 */
	public ValueDerivationInputOutputData getValueDerivationInputOutputData();
	/**
	 * @param valueDerivationInputOutputData Use this to set the object ValueDerivationInputOutputData (ValueDerivationInputOutputData) 
	 */ 
	public void setValueDerivationInputOutputData(
		ValueDerivationInputOutputData valueDerivationInputOutputData);
	/**
	 * Supplies the measuring component, base effective date and related objects that invoke reads;
	 * it must be set before invoke runs.
	 */
	public void setValueDerivationInputData(
		ValueDerivationInputData valueDerivationInputData);
}
