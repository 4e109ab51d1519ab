/*
 * Abstract base for the completer algorithm; validateParameterTypes is final and empty, so no
 * parameter types are checked.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * D1 Global Context completer.
 *
 */

public abstract class MDMGlobalContextCompleterAlgComp_Gen extends AbstractAlgorithmComponent implements MDMGlobalContextCompleterAlgComp {
	
	protected final void validateParameterTypes() {}

}
