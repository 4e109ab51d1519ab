/*
 * Contract for running a measuring component type's value derivation algorithms over shared input
 * data and passed-along input/output data.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ValueDerivationAlgorithmExecuter extends BusinessComponent {
    public ValueDerivationInputOutputData execute(ValueDerivationInputData valueDerivationInputData,
            ValueDerivationInputOutputData valueDerivationInputOutputData);

    public static class Factory {
        /**
         * Returns the implementation registered for this interface in the current session instead
         * of constructing one directly.
         */
        public static ValueDerivationAlgorithmExecuter newInstance() {
            return (ValueDerivationAlgorithmExecuter) SessionHolder.getSession()
                    .getBusinessComponent(ValueDerivationAlgorithmExecuter.class);
        }
    }
}
