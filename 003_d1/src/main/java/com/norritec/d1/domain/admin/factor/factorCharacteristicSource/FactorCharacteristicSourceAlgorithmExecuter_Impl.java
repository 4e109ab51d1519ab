/*
 * Runs the chosen factor characteristic source algorithm. The code becomes an Algorithm_Id, and
 * the cached component for it is fetched as a FactorCharacteristicSourceAlgorithmSpot. The
 * component is given the input data, invoked, and then asked for its value. The setter has to come
 * before invoke, because invoke reads the input that the setter stored.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public class FactorCharacteristicSourceAlgorithmExecuter_Impl extends GenericBusinessComponent
	implements FactorCharacteristicSourceAlgorithmExecuter
{
	public String invokeFactorCharacteristicSourceAlgSpot(
			FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData,
			String algoToExecute) {		
		// With a null code nothing is looked up and null is returned.
		if (algoToExecute != null) {
			Algorithm_Id algorithmid = new Algorithm_Id(algoToExecute);
			FactorCharacteristicSourceAlgorithmSpot algComp = (FactorCharacteristicSourceAlgorithmSpot) AlgorithmComponentCache
					.getAlgorithmComponent(algorithmid,
							FactorCharacteristicSourceAlgorithmSpot.class);
			algComp.setFactorCharacteristicSourceAlgorithmInputData(factorCharacteristicSourceAlgorithmInputData);
			algComp.invoke();
			return algComp.getCharValue();
		}		
		return null;
	}
}
