/*
 * Base for the inactive measurement check algorithm; it declares no soft parameters, so its type
 * validation reads nothing.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class InactiveMeasurementCheckAlgComp_Gen extends AbstractAlgorithmComponent implements InactiveMeasurementCheckAlgComp {
   protected final void validateParameterTypes() {
   }
}
