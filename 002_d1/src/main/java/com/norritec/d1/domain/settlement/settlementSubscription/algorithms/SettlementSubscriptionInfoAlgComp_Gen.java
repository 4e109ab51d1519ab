/*
 * Abstract base for SettlementSubscriptionInfoAlgComp that gives subclasses no-op defaults. Its
 * parameter type check is empty and final, the retrieve-icon flag is ignored, and
 * getEntityInstanceInfo returns null unless overridden.
 */
package com.norritec.d1.domain.settlement.settlementSubscription.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Base class for concrete implementations of SettlementSubscriptionInfoAlgComp.
 */

 
public abstract class SettlementSubscriptionInfoAlgComp_Gen extends AbstractAlgorithmComponent implements SettlementSubscriptionInfoAlgComp {

    protected final void validateParameterTypes() {

    }
    
    public void setRetrieveIcon(boolean retrieveIcon) {
    }
    
	public EntityInstanceInfo getEntityInstanceInfo() {
    	return null;
    }  
    
  
 }
