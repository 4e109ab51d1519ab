/*
 * Declares the contract of an auto-transition algorithm component. It has setters for the business
 * object, its key, the action, the entity id, the maintenance object, and a new and an original
 * business object instance. It also has a single invoke and getters for the next status, its
 * condition and two flags.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Extends the auto-transition spot instead of the enter-status spot used by the neighbouring
 * contracts, and adds setters they do not declare.
 */
public abstract interface ValidateActivityType
  extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot
{
  public abstract BusinessObjectStatusCode getNextStatus();
  
  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  public abstract boolean getSkipAutoTransitioning();
  
  public abstract boolean getUseDefaultNextStatus();
  
  public abstract void setBusinessObject(BusinessObject businessObject);
  
  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
  
  public abstract void invoke();
  
  /**
   * The action, entity id, maintenance object and the two instances are inputs that the
   * enter-status contracts in this package do not receive.
   */
  public abstract void setAction(BusinessObjectActionLookup action);
  
  public abstract void setEntityId(EntityId entityId);
  
  public abstract void setMaintenanceObject(MaintenanceObject maintenanceObject);
  
  public abstract void setNewBusinessObject(BusinessObjectInstance newBusinessObject);
  
  public abstract void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);
}
