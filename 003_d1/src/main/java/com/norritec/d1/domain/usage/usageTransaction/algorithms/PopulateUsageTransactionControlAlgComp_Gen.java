/*
 * Supplies fixed defaults for the usage control population algorithm. It declares no soft
 * parameters to validate, ignores the action passed in, reports no status change reason and never
 * forces post-processing.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class PopulateUsageTransactionControlAlgComp_Gen extends
		AbstractAlgorithmComponent implements PopulateUsageTransactionControlAlgComp {

protected final void validateParameterTypes(){  
}
public void setAction(BusinessObjectActionLookup boAction) {  
}
public BusinessObjectStatusReason_Id getStatusChangeReasonId() {  
return null; }
public boolean getForcePostProcessing() {  
return false; }
}
