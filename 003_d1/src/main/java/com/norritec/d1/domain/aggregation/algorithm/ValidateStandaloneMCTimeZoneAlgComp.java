package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Validates the standalone MC's TimeZone on update of the MC as follows:
 * If the MC belongs to UsageSubscription(s), an error is raised when the UsageSubscription's SP(s) or
 * other MC(s) have a different TimeZone, and a warning is issued.
 * Otherwise a warning is issued when measurements exist within the 72 hours up to the
 * consumptionAggregatedThroughDateTime.
 * 
 *  The configuration option (MULTI_TIME_ZONE_SUPPORT) in System configuration option
 *  decides to opt to this feature.
 */
public interface ValidateStandaloneMCTimeZoneAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

  /**
   * The action on the business object being validated -- ADD, CHANGE, or DELETE. 
   * This field will be initialized during the validation process to be the proper
   * business object action lookup (ADD, UPDaTE, or DELETE).
   */
  public abstract void setAction(BusinessObjectActionLookup action);
 
  /**
   * This property gives high-level access to the business object, allowing
   * much more logic to be performed and validated.  For example the validate
   * plug-in could add business rules that do not require any changes to
   * the infrastructure.
   * <p>
   * This field will be initialized during the validation process to be the proper
   * business object as it was defined for the current user.  To access information
   * maintained at a customer level, override the information in this business
   * object.
   */
  public abstract void setBusinessObject(BusinessObject businessObject);
 
  /**
   * The business object's identifying key -- used primarily for auditing.
   */
  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
 
  /**
   * This field will be populated if the business object action is Delete or Change, and has a value of
   * the primary key identifying the entity being deleted/changed.
   */
  public abstract void setEntityId(EntityId entityId);
  
  /**
   * The maintenance object being validated.
   */
  public abstract void setMaintenanceObject(MaintenanceObject maintenanceObject);
 
  /**
   * The new instance of the business object as defined at the current user's level of the product family.
   */
  public abstract void setNewBusinessObject(BusinessObjectInstance newInstance);

  /**
   * The previous instance of the business object as defined at the current user's level of the product family.
   */
  public abstract void setOriginalBusinessObject(BusinessObjectInstance oldInstance);

  /**
   * Performs the validation.
   */
  public abstract void invoke();
  
}
