/*
 * Generated abstract base that ties the usage subscription algorithm to the framework's algorithm
 * component and its interface.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**Generated base class. Modifications belong in {@link FactorCharacteristicSourceUsageSubscriptionAlgComp_Impl}.
**/
public abstract class FactorCharacteristicSourceUsageSubscriptionAlgComp_Gen extends AbstractAlgorithmComponent implements FactorCharacteristicSourceUsageSubscriptionAlgComp{
	/**
	 * Final and empty, so no parameter types are checked.
	 */
	protected final void validateParameterTypes() {
	}

}
