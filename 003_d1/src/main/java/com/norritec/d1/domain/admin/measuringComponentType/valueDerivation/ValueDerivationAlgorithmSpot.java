/*
 * Hook that an algorithm implements to take part in value derivation: the executer sets its input
 * data and input/output data, invokes it, then reads the input/output data back.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface ValueDerivationAlgorithmSpot extends AlgorithmSpot {
	void setValueDerivationInputData(ValueDerivationInputData valueDerivationInputData);

	void setValueDerivationInputOutputData(ValueDerivationInputOutputData valueDerivationInputOutputData);

	ValueDerivationInputOutputData getValueDerivationInputOutputData();
}
