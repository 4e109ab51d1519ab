/*
 * Provides fixed defaults for the empty usage period removal algorithm. No soft parameters are
 * validated, the action passed in is ignored, and post-processing is never forced.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RemoveEmptyUsagePeriodsFromUsageTransactionAlgComp_Gen extends
		AbstractAlgorithmComponent implements RemoveEmptyUsagePeriodsFromUsageTransactionAlgComp {

protected final void validateParameterTypes(){  
}
public void setAction(BusinessObjectActionLookup boAction) {  
}
public boolean getForcePostProcessing() {  
return false; }
}
