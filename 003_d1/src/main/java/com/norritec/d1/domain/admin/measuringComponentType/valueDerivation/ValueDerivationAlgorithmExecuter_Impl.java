/*
 * Runs the value derivation algorithms for one measuring component. The method loads the component
 * from the id in the input data and walks the value identifiers of its type. It invokes each
 * distinct non-blank algorithm code once, in iteration order. Every algorithm receives the same
 * input data, while the input/output data is handed from one algorithm to the next, so each sees
 * what earlier ones produced.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.ArrayList;
import java.util.Iterator;

public class ValueDerivationAlgorithmExecuter_Impl extends GenericBusinessComponent
        implements ValueDerivationAlgorithmExecuter {

    public ValueDerivationInputOutputData execute(ValueDerivationInputData valueDerivationInputData,
            ValueDerivationInputOutputData valueDerivationInputOutputData) {

        // get the value identifiers of the measuring component's type
        Iterator<MeasuringComponentTypeValueIdentifier> measuringComponentTypeValueIdentifierItr = ((MeasuringComponent) valueDerivationInputData.getMeasuringComponentId()
                .getEntity()).getMeasuringComponentType().getValueIdentifiers().iterator();
        // Holds the codes already invoked. For identifiers carrying A, blank, A, B, algorithm A
        // runs once, then B, and the blank is skipped.
        ArrayList<String> algoExecuted = new ArrayList<String>();
        while (measuringComponentTypeValueIdentifierItr.hasNext()) {
            MeasuringComponentTypeValueIdentifier measuringComponentTypeValueIdentifier = measuringComponentTypeValueIdentifierItr
                    .next();
            String algoToExecute = measuringComponentTypeValueIdentifier.getValueDerivationAlgorithm();
            // each distinct algorithm runs only once
            if (notBlank(algoToExecute) && !algoExecuted.contains(algoToExecute)) {
                Algorithm_Id algo = new Algorithm_Id(algoToExecute);
                ValueDerivationAlgorithmSpot algComp = (ValueDerivationAlgorithmSpot) AlgorithmComponentCache
                        .getAlgorithmComponent(algo, ValueDerivationAlgorithmSpot.class);
                // Pass the input and input/output data
                algComp.setValueDerivationInputData(valueDerivationInputData);
                algComp.setValueDerivationInputOutputData(valueDerivationInputOutputData);
                // Both setters are called before invoke so the algorithm has its data when it
                // runs.
                algComp.invoke();
                algoExecuted.add(algoToExecute);
                // Collect data after invoking algorithm
                valueDerivationInputOutputData = algComp.getValueDerivationInputOutputData();
            }
        }
        // If no identifier carries a non-blank code, the caller's own input/output object comes
        // back unchanged.
        return valueDerivationInputOutputData;
    }
}
