/*
 * Concrete Factor entity that supplies the three abstract factor operations. Each call gets a
 * fresh routine object from its factory and hands the work to it. FactorProcessor computes the
 * factor values for this entity, and FactorDuplicator copies a factor under two codes. The profile
 * variant runs the same processor against the factor passed in.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.routines.FactorDuplicator;
import com.norritec.d1.domain.admin.factor.routines.FactorProcessor;

public class Factor_Impl extends Factor_Gen {

    @Override
    public FactorProcessorOutputData retrieveFactorValues(FactorProcessorInputData factorProcessorInputData) {
        FactorProcessor factorProcessor = FactorProcessor.Factory.newInstance();
        return factorProcessor.executeFactorProcessor(thisEntity(), factorProcessorInputData);
    }

    @Override
    public void executeFactorDuplicator(String currentFactorCode, String newFactorCode) {
        // The factor codes are passed through as given, so this entity's own state plays no part
        // in the duplication.
        FactorDuplicator factorDuplicator = FactorDuplicator.Factory.newInstance();
        factorDuplicator.executeFactorDuplicator(currentFactorCode, newFactorCode);
    }

    @Override
    public FactorProcessorOutputData retrieveProfileFactorMeasuringComponent(Factor profileFactor, FactorProcessorInputData factorProcessorInputData) {
        FactorProcessor factorProcessor = FactorProcessor.Factory.newInstance();
        return factorProcessor.executeFactorProcessor(profileFactor, factorProcessorInputData);
    }
}
