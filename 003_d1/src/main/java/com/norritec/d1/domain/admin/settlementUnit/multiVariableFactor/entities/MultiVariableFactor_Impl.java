/*
 * Supplies the factor's business behaviour: retrieveFactorValues passes this entity and the
 * caller's input to a processor and returns the processor's output unchanged.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.routines.MultiVariableFactorProcessor;

public class MultiVariableFactor_Impl extends MultiVariableFactor_Gen {
	
	@Override
	public MultiVariableFactorProcessorOutputData retrieveFactorValues(
			MultiVariableFactorProcessorInputData inputData) {
		
		// A new processor comes from the factory on every call, so no processor is shared between
		// calls.
		MultiVariableFactorProcessor factorProcessor = MultiVariableFactorProcessor.Factory.newInstance();
		return factorProcessor.executeFactorProcessor(thisEntity(), inputData);	
	}

}
