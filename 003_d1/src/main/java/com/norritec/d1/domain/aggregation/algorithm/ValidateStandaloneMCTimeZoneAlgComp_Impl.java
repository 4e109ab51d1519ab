package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.GeneralSystemConfigurationOptionTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.aggregation.MessageRepository;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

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
public class ValidateStandaloneMCTimeZoneAlgComp_Impl extends ValidateStandaloneMCTimeZoneAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {
	
	/**
	 * Each field is set by the framework's setters before invoke(). invoke() dereferences action
	 * without a null check, so setAction must run first.
	 */
	private BusinessObjectActionLookup action = null;
	private BusinessObjectInstance newBusinessObjectInstance;
	private BusinessObjectInstance originalBusinessObjectInstance;
	/**
	 * Set only through setEntityId. It is used both as the MC whose usage subscriptions are
	 * queried and as the MC excluded from the sibling check.
	 */
	private MeasuringComponent_Id mcEntityId = null;
	
	/** The logger. */
	private final static Logger logger = LoggerFactory.getLogger(ValidateStandaloneMCTimeZoneAlgComp_Impl.class);

  /**
   * The action on the business object being validated -- ADD, CHANGE, or DELETE. 
   * This field will be initialized during the validation process to be the proper
   * business object action lookup (ADD, UPDaTE, or DELETE).
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup)
   */
  @Override
  public void setAction(BusinessObjectActionLookup boAction) {
    
     action = boAction;
  }

  /**
   * We do not want the overhead of validating the business object
   * ,keeping this as an empty method
   * 
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
   */
  @Override
  public void setBusinessObject(BusinessObject bo) {

  }

  /**
   * Business object key sent in, Not relevant to this plug in.
   * 
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {

  }

  /**
   * MC id is passed as parameter and set to local variable to do the
   * desired validations.
   * 
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setEntityId(com.norritec.base.api.datatypes.EntityId)
   */
  @Override
  public void setEntityId(EntityId id) {
     // The cast assumes the spot always passes a MeasuringComponent_Id. Any other id type fails
     // here with a ClassCastException.
     mcEntityId = (MeasuringComponent_Id)id;
  }

  /**
   * Maintenance object sent in, not relevant to this plug in.
   * 
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setMaintenanceObject(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject)
   */
  @Override
  public void setMaintenanceObject(MaintenanceObject mo) {

  }

  /**
   * Passing the MC new Business object(as definedat the current user's
   * level of the product family) as parameter to this overridden
   * method.
   * 
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setNewBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance)
   */
  @Override
  public void setNewBusinessObject(BusinessObjectInstance boRequest) {

    newBusinessObjectInstance = boRequest;
  }

  /**
   * Passing the previous instance of the MCBusiness object(as defined At
   * the current user's level of the product family) as parameter to this
   * overridden method.
   * 
   * @see com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp#setOriginalBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance)
   */
  @Override
  public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {

    originalBusinessObjectInstance = boRequest;
  }

  /*
   *
   * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#invoke()
   */
  @Override
  public void invoke() {

     logger.debug("In invoke of ValidateStandaloneMCTimeZoneAlgComp_Impl");
     
     // Only updates are validated. ADD and DELETE return at once, because the comparison below
     // needs both the original and the new instance.
     if(!action.isUpdate())
     return;
     
     MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = MultiTimeZoneHelper.Factory.newInstance().
     retrieveMTZSupportFeatureConfiguration(GeneralSystemConfigurationOptionTypeLookup.constants.MULTI_TIME_ZONE_SUPPORT.value());
     // The feature counts as off when the option is missing, blank or set to No. In those cases
     // nothing is validated.
     if(isNull(multiTimeZoneSupportLookup) || multiTimeZoneSupportLookup.isBlankLookupValue() || multiTimeZoneSupportLookup.isNo())     
     return;     
     

     // After the early return below, a change from or to no time zone still counts as a change.
     // Only "both null" and "both equal" skip the checks.
     String originalTimeZoneCode = null;
     String newTimeZoneCode = null;
     // Both codes are read as raw XML strings from the same "timeZone" element of the two
     // instances.
     originalTimeZoneCode = originalBusinessObjectInstance.getXMLString("timeZone");
     newTimeZoneCode = newBusinessObjectInstance.getXMLString("timeZone");
     
     /**
      * If the old timeZone and current timeZone are NULL; or
      * If the old and new timeZones match - do nothin
      */
     if((isNull(originalTimeZoneCode) && isNull(newTimeZoneCode))
       ||(notNull(newTimeZoneCode) && notNull(originalTimeZoneCode) && newTimeZoneCode.equals(originalTimeZoneCode)))
     return;

        /**
         * If the MC belongs to a UsageSubscription, We throw an error if there is a difference in MC and attaches UsageSubscriptions SP's timeZone
         */
        StringBuffer mcUsageSubscription = new StringBuffer();

         // Distinct usage subscriptions that currently hold this MC. Each one is checked on its
         // own inside the loop.
         mcUsageSubscription.append(" FROM UsageSubscriptionMeasuringComponent  USMC ");
         mcUsageSubscription.append(" where USMC.measuringComponent = :currentMC  ");
         Query mcUsageSubscriptionQuery = createQuery(mcUsageSubscription.toString());
         mcUsageSubscriptionQuery.bindId("currentMC", mcEntityId);
         mcUsageSubscriptionQuery.addResult("usId","USMC.id.usageSubscription.id");
         mcUsageSubscriptionQuery.selectDistinct(Boolean.TRUE);
         QueryIterator<QueryResultRow> mcUsageSubscriptionQueryResult = mcUsageSubscriptionQuery.iterate();         
         
         // When the MC has at least one usage subscription, this branch always ends in a return.
         // The measurement check further down is then never reached.
         if(!isNull(mcUsageSubscriptionQueryResult) && mcUsageSubscriptionQueryResult.hasNext())
         {
        	 
        	 while(mcUsageSubscriptionQueryResult.hasNext())
        	 {
        		  QueryResultRow row = mcUsageSubscriptionQueryResult.nextRow();
        		  UsageSubscription_Id usageSubscriptionId = (UsageSubscription_Id)row.get("usId");
        		  
            StringBuffer usageSubscriptionSP = new StringBuffer();

            // Counts service points on this usage subscription whose time zone differs from the
            // new MC time zone. Any count above zero raises the SP error.
            usageSubscriptionSP.append(" FROM UsageSubscriptionServicePoint  USSP ,  ServicePointD1 SP  ");
            usageSubscriptionSP.append(" where USSP.id.usageSubscription = :currentUS  ");
            usageSubscriptionSP.append(" and USSP.id.servicePoint.id = SP.id ");
            usageSubscriptionSP.append(" and SP.timeZoneId <> :inputMCTZ ");
            Query usageSubscriptionSPQuery = createQuery(usageSubscriptionSP.toString());
            usageSubscriptionSPQuery.bindId("currentUS", usageSubscriptionId);
            // The new code is bound as a time zone name property. It is compared with
            // SP.timeZoneId.
            usageSubscriptionSPQuery.bindStringProperty("inputMCTZ", TimeZone.properties.timeZoneName, newTimeZoneCode);

            long usspCount = usageSubscriptionSPQuery.listSize();

            if (usspCount > 0L)
            addError(MessageRepository.usSPTimeZoneIsDifferent());
            
            // The same rule applied to the other MCs on the usage subscription.
            StringBuffer usageSubscriptionMC = new StringBuffer();

            usageSubscriptionMC.append(" FROM UsageSubscriptionMeasuringComponent  USMC ,  MeasuringComponent MC  ");
            usageSubscriptionMC.append(" where USMC.id.usageSubscription.id = :currentUS  ");
            usageSubscriptionMC.append(" and USMC.measuringComponent.id = MC.id ");
            // Excludes the MC being updated. Its stored time zone is still the old one and would
            // always differ from the new code.
            usageSubscriptionMC.append(" and USMC.measuringComponent <> :currentMC ");
            usageSubscriptionMC.append(" and MC.timeZoneId <> :inputMCTZ  ");
            Query usageSubscriptionMCQuery = createQuery(usageSubscriptionMC.toString());
            usageSubscriptionMCQuery.bindId("currentUS", usageSubscriptionId);
            usageSubscriptionMCQuery.bindStringProperty("inputMCTZ", TimeZone.properties.timeZoneName, newTimeZoneCode);
            usageSubscriptionMCQuery.bindId("currentMC", mcEntityId);

            long usmcCount = usageSubscriptionMCQuery.listSize();

            // Errors are added per usage subscription. With two subscriptions that both mismatch,
            // the same message can be added twice.
            if (usmcCount > 0L)
            addError(MessageRepository.usMCTimeZoneIsDifferent());
        	 }     	       

            // The warning is issued once, after all subscriptions are checked, whether or not any
            // error was added.
            addWarning(MessageRepository.warnUSTimeZoneUpdate());
            return;
         }
         
         /*We fall here when there is no UsageSubscription and corresponding UsageSubscriptionSP
          * The warning to be issued only if measurements exist within the 72 hours up to the consumption aggregated through*/
                 
         COTSFieldDataAndMD<DateTime> consumptionAggregatedThroughDateTime = newBusinessObjectInstance.getFieldAndMDForPath("currentAggregation/consumptionAggregatedThroughDateTime");
          // The measurement check runs only when the new instance carries a non-blank consumption
          // aggregated through date/time.
          if(!isNull(consumptionAggregatedThroughDateTime) && !isBlank(consumptionAggregatedThroughDateTime.getXMLValue()))
          {
             StringBuffer queryStringBuffer = new StringBuffer();
             // The window is inclusive at both ends. For a through time of 12:00, it covers
             // measurements from 12:00 three days earlier up to 12:00 on the through day.
             queryStringBuffer.append(" from Measurement msrmt where msrmt.id.measuringComponent.id = :mc and msrmt.id.measurementDateTime <= :consumptionAggregatedThroughDateTime ");
             queryStringBuffer.append(" and msrmt.id.measurementDateTime >= :consumptionAggregatedThroughDateTime_sub_72");
             Query<DateTime> measurementQuery = createQuery(queryStringBuffer.toString());
             measurementQuery.bindId("mc", mcEntityId);
             measurementQuery.bindDateTime("consumptionAggregatedThroughDateTime", consumptionAggregatedThroughDateTime.getValue());
             // addHours(-72) sets the lower bound exactly 72 hours before the through date/time.
             measurementQuery.bindDateTime("consumptionAggregatedThroughDateTime_sub_72", consumptionAggregatedThroughDateTime.getValue().addHours(-72));
  
             long measurementCount = measurementQuery.listSize();  
             		
             // Only the existence of a measurement matters, not how many there are.
             if (measurementCount > 0L)
             {
            	 addWarning(MessageRepository.warnMCMeasurementExistsNoUsageSubscription());
             }
          }
     }
}
