/*
 * Runs when the scanner business object enters a status, and creates any missing measured-quantity
 * aggregator measuring components for the aggregator type that the scanner names. invoke reads the
 * scanner instance and then loads that type's lite business object, which supplies the time zone,
 * service type, cutoff time, sub-aggregator types and the types that qualify a device
 * configuration. It then picks either two or four SQL variants. Each variant is built from
 * constructSQL plus aggMCExistanceCheckQuery and run by createAggregatorMC, which adds one
 * sub-aggregator per configured sub type and then one master aggregator for every returned
 * attribute combination. Instance fields carry state between these steps, so setBusinessObject and
 * setBusinessObjectKey must precede invoke, and retrieveValidMCTypesToAggregate must fill
 * validMCTypeStr before any constructSQL call.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasurementAggregationTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.util.Iterator;
import java.util.List;

/**
 * The soft parameter getters used below, such as getAllowServiceProviderToBeBlank and
 * getAllowMarketToBeBlank, come from the inherited class and are compared as strings against Y and
 * N; getProcessDateTime supplies the date-time bound into every query.
 */
public class ScanMeasurementQuantityAggregatorsForDynamicUsageAlgComp_Impl extends ScanMeasurementQuantityAggregatorsAlgComp_Gen  implements BusinessObjectEnterStatusAlgorithmSpot {
	
		 /**
		  * Element names used with get and set on the scanner instance, the aggregator type lite
		  * instance and the new measuring component instances.
		  */
		 private static final String SERVICE_TYPE = "serviceType";
	     private static final String AGGREGATOR_MEASURING_COMPONENT_TYPE = "aggregatorMCType";
	     private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
	     private static final String SCAN_PERFORMED = "scanPerformed";
	     private static final String AGGREGATOR_MC_TYPE_LITE_BO = "D2-MQAggregatorTypeLite";
	     private static final String AGGREGATOR_MC_TYPE_NODE = "measuringComponentType";
	     private static final String SUB_AGGREGATOR_MC_TYPE_GROUP = "subAggregatorMcTypes";
	     private static final String AGGREGATOR_MC_TYPE_LIST = "subAggregatorMcTypesList";
	     private static final String AGGREGATOR_MC_AGG_TYPE = "measurementAggregationType";
	     private static final String AGGREGATOR_MC_BO = "bo";
	     private static final String AGGREGATOR_MC_POSTAL = "postal";
	     private static final String AGGREGATOR_MC_CITY = "city";
	     private static final String AGGREGATOR_MC_DEVICE_TYPE = "deviceType";
	     private static final String AGGREGATOR_MC_HEAD_END = "headEndSystem";
	     private static final String AGGREGATOR_MC_SERVICE_PROVIDER = "serviceProvider";
	     private static final String AGGREGATOR_MC_GEO_CODE = "geographic";
	     private static final String AGGREGATOR_MC_MARKET = "market";
	     private static final String AGGREGATOR_MC_USAGE_GROUP = "usageGroup";
	     private static final String AGGREGATOR_MC_MANUFACTURER = "manufacturer";
	     private static final String AGGREGATOR_MC_MODEL = "model";
	     private static final String AGGREGATOR_MC_MKT_REL_TYPE = "marketRelationshipType";
	     private static final String AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";
	     private static final String AGGREGATOR_MC_TIME_ZONE = "timeZone";
	     private static final String AGGREGATOR_MC_FALLBACK_TIME_ZONE = "fallbackTimeZone";
	     private static final String AGGREGATOR_SUB_MC_ID = "measuringComponentId";
	     private static final String AGGREGATOR_QUALITY_COUNT_MC_ID = "qualityCountAggregatorMcId";
	     private static final String AGGREGATOR_TIMELINESS_QTY_MC_ID = "timelinessQuantityAggregatorMcId";
	     private static final String AGGREGATOR_TIMELINESS_COUNT_MC_ID = "timelinessCountAggregatorMcId";
	          
	     /**
	      * Group on each new measuring component that receives the consumption-through date-time.
	      */
	     private static final String CURRENT_AGGREGATION_GROUP = "currentAggregation";
	          
	     /**
	      * Passed to bindString alongside each bound value; SVC_TYPE also serves as the result
	      * column read for the service type.
	      */
	     private static final String ACTION_SW = "ACTION_SW";
	     private static final String MKT_REL_TYPE = "MKT_REL_TYPE_FLG";
	     private static final String MEASR_COMP_TYPE  = "MEASR_COMP_TYPE_CD";
	     private static final String SVC_TYPE = "D1_SVC_TYPE_CD";
	    
			  
			  
	     /**
	      * Result column names read from each row; they match the aliases and column names in the
	      * SELECT list built by constructSQL.
	      */
	     private static final String POSTAL = "POSTAL";
	     private static final String CITY = "CITY";
	     private static final String DEVICE_TYPE = "DEVICE_TYPE_CD";
	     private static final String HEAD_END = "HEAD_END_CD";
	     private static final String MARKET = "MKT_CD";
	     private static final String GEO_CODE = "GEO_CODE";
	    
	     private static final String MANUFACTURER = "MANUFACTURER_CD";
	     private static final String MODEL = "D1_MODEL_CD";
	     private static final String USAGE_GROUP = "USG_GRP_CD";
	     private static final String SERVICE_PROVIDER = "D1_SPR_CD";
	 	 /**
	 	  * Soft parameter flag values; the four allow fields and the SQL predicates compare
	 	  * against these same literals.
	 	  */
	 	 private static final String NO = "N";
	 	 private static final String YES = "Y";  
	 	    
		 /**
		  * Element names inside the aggregator type lite instance for the cutoff time and for the
		  * list of measuring component types that qualify a device configuration.
		  */
		 private static final String AGGREGATION_MCTYPE_AGGREGATION_GROUP = "aggregation";
		 private static final String AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME = "aggregationCutoffTime";
		 private static final String VALID_MC_TYPE = "validMCTypes";
		 private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
		 private static final String MC_TYPE_TO_AGGREGATE = "mcType";
		 
	     /**
	      * Ids of the sub-aggregators just added for the current result row, picked out by
	      * measurement aggregation type and linked onto that row's master aggregator.
	      */
	     private String qualityCountAggMcId = null;
	     private String timelinessQuantityAggMcId = null;
	     private String timelinessCountAggMcId = null;
	     private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	     /**
	      * Copied from the scanner and lite instances in invoke, then reused by every query
	      * variant and every component added in the run.
	      */
	     private String serviceType = null;
	     private String aggregatorMCType = null;
	     private MarketRelationshipTypeLookup marketRelationshipType = null;
	     private String timezone = null;
	     /**
	      * Blank-allowance switches bound into the SQL; they start at N, and checkSoftParms can
	      * only raise them to Y, never lower them back.
	      */
	     private String allowMarketBlank = NO;
	     private String allowGeCodeBlank = NO;
	     private String allowManuModelBlank = NO;
	     private String allowUsageGrpBlank = NO;
	     /**
	      * Time of day combined with the process date to give the consumption-through date-time of
	      * every new aggregator.
	      */
	     private Time aggregationCutOffTime = null;
	     /**
	      * Comma-separated, single-quoted list of qualifying measuring component types, inserted
	      * as text into the IN clause of constructSQL.
	      */
	     private StringBuilder validMCTypeStr = new StringBuilder();
	     
	     /**
	      * Set through setBusinessObject and setBusinessObjectKey;
	      * populateInputBusinessObjectInstance needs both before it reads the scanner, which is
	      * then cached in activityDimensionScannerBOInstance.
	      */
	     private BusinessObject inputBusinessObject = null;
	     private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	     private BusinessObjectInstance activityDimensionScannerBOInstance = null;
			     
	     
	     /**
	      * Returning null here, together with false from getUseDefaultNextStatus, means this
	      * algorithm names no next status of its own.
	      */
	     public BusinessObjectStatusCode getNextStatus() {
	           return null;
	     }
	     public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
	           return nextStatusCondition;
	     }
	
	     public boolean getUseDefaultNextStatus() {
	           return false;
	     }
	
	     public void setBusinessObject(BusinessObject bo) {
	           this.inputBusinessObject = bo;
	     }
	     
	     public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
	           this.inputBusinessObjectKey = boRequest;
	     }

	     /**
	      * Returns quietly when the scanner cannot be loaded. Otherwise the lite instance is read
	      * first, because the cutoff time, the sub-type list and the qualifying types all come
	      * from it.
	      */
	     public void invoke() 
		 {
	    	
			 populateInputBusinessObjectInstance();
			 if (isNull(activityDimensionScannerBOInstance)) 
			 {
				 return;
			 }
			 
			
			// The scanner supplies only the aggregator type and the market relationship type;
			// everything else comes from that type's lite business object, read next.
			aggregatorMCType = activityDimensionScannerBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_TYPE);
			marketRelationshipType = (MarketRelationshipTypeLookup)	activityDimensionScannerBOInstance.getLookup(MARKET_RELATIONSHIP_TYPE);
			BusinessObjectInstance masterAggTypeBoInstance = BusinessObjectInstance.create(AGGREGATOR_MC_TYPE_LITE_BO);
			masterAggTypeBoInstance.set(AGGREGATOR_MC_TYPE_NODE,aggregatorMCType);
			// read replaces the local reference with the instance filled from storage, keyed on
			// the measuringComponentType element set just before.
			masterAggTypeBoInstance = BusinessObjectDispatcher.read(masterAggTypeBoInstance);
			// The fallback time zone of the aggregator type becomes the time zone of every
			// measuring component created in this run.
			timezone = masterAggTypeBoInstance.getString(AGGREGATOR_MC_FALLBACK_TIME_ZONE);
			
			serviceType =  masterAggTypeBoInstance.getString(SERVICE_TYPE);
			COTSInstanceNode subMCTypeGroup = masterAggTypeBoInstance.getGroup(SUB_AGGREGATOR_MC_TYPE_GROUP);
			COTSInstanceList subMCTypeList =  subMCTypeGroup.getList(AGGREGATOR_MC_TYPE_LIST);
			COTSInstanceNode mcTypeAggregationGroup = masterAggTypeBoInstance.getGroup(AGGREGATION_MCTYPE_AGGREGATION_GROUP);
			aggregationCutOffTime = mcTypeAggregationGroup.getTime(AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME);
			
			// Must run before any constructSQL call, because constructSQL inlines validMCTypeStr
			// into its IN clause.
			retrieveValidMCTypesToAggregate(masterAggTypeBoInstance);
			
			// Takes the service-provider-required path only when a market relationship type is
			// present and the soft parameter is exactly N; then just the two variants that join
			// market participants run. Any other case, including a null or Y parameter, runs all
			// four variants, so service points without a matching participant also get aggregators
			// with an empty service provider.
			if (notNull(marketRelationshipType) && notNull(getAllowServiceProviderToBeBlank()) && getAllowServiceProviderToBeBlank().equals(NO)) 
			{
				serviceProviderNotBlank(subMCTypeList);
			}
			else {
				serviceProviderIsBlank(subMCTypeList);
			}
			// Reached only after every variant has run, so an exception from any query or add
			// leaves scanPerformed unchanged.
			activityDimensionScannerBOInstance.set(SCAN_PERFORMED, Bool.TRUE);
			BusinessObjectDispatcher.fastUpdate(activityDimensionScannerBOInstance.getDocument());
			}
					
			

	/**
	 * Runs all four combinations of head-end source and service-provider requirement. The head-end
	 * predicates in constructSQL exclude each other, and the required and not-required predicates
	 * split service points by whether an effective participant of the relationship type exists, so
	 * a service point and device pair falls into only one variant.
	 */
	private void serviceProviderIsBlank( COTSInstanceList subMCTypeList)
    {
        /** Head End being retrieved from Device Configuration process
            head End Defined and Service Provider required to Create Aggregator Measuring Component
        */
        StringBuilder headEndFromDvcSprBlank = new StringBuilder();
        // Each variant appends the MINUS subquery, so combinations that already have an active
        // aggregator are dropped before createAggregatorMC sees them.
        headEndFromDvcSprBlank.append(constructSQL(true, true));
        headEndFromDvcSprBlank.append(aggMCExistanceCheckQuery());
        createAggregatorMC(subMCTypeList,headEndFromDvcSprBlank.toString());
                    
        /** Head End being retrieved from Device Configuration process
            head End Defined and Service Provider NOT required to Create Aggregator Measuring Component
        */
        StringBuilder headEndFromDvcSprNotBlank = new StringBuilder();
        headEndFromDvcSprNotBlank.append(constructSQL(true, false));
        headEndFromDvcSprNotBlank.append(aggMCExistanceCheckQuery());
        createAggregatorMC(subMCTypeList,headEndFromDvcSprNotBlank.toString());
                
        /** Head End being retrieved from Device Configuration process
        head End Not Defined and Service Provider required to Create Aggregator Measuring Component
        */
        StringBuilder headEndFromDvcTypSprBlank = new StringBuilder();
        headEndFromDvcTypSprBlank.append(constructSQL(false, true));
        headEndFromDvcTypSprBlank.append(aggMCExistanceCheckQuery());
        createAggregatorMC(subMCTypeList,headEndFromDvcTypSprBlank.toString());
                    
        /** Head End being retrieved from Device Configuration process
		head End Not Defined and Service Provider Not required to Create Aggregator Measuring Component
        */
        StringBuilder headEndFromDvcTypSprNotBlank = new StringBuilder();
        headEndFromDvcTypSprNotBlank.append(constructSQL(false, false));
        headEndFromDvcTypSprNotBlank.append(aggMCExistanceCheckQuery());
        createAggregatorMC(subMCTypeList,headEndFromDvcTypSprNotBlank.toString());
    	 }
	
	     /**
	      * Both variants join the market participant table, one taking the head end from the
	      * device and the other from the device type.
	      */
	     private void serviceProviderNotBlank( COTSInstanceList subMCTypeList)
	     {
	    	 /** Head End being retrieved from Device Configuration process
             head End Defined and Service Provider required to Create Aggregator Measuring Component
         */
	    	 StringBuilder headEndFromDvcSprRequired = new StringBuilder();
	    	 headEndFromDvcSprRequired.append(constructSQL(true, true));
	    	 headEndFromDvcSprRequired.append(aggMCExistanceCheckQuery());
	    	 createAggregatorMC(subMCTypeList,headEndFromDvcSprRequired.toString());
		                         
	    	 /** Head End being retrieved from Device Configuration process
	        head End Not Defined and Service Provider required to Create Aggregator Measuring Component
	    	 */
	    	 StringBuilder headEndFromDvcTypSprRequired = new StringBuilder();
	    	 headEndFromDvcTypSprRequired.append(constructSQL(false, true));
	    	 headEndFromDvcTypSprRequired.append(aggMCExistanceCheckQuery());
	    	 createAggregatorMC(subMCTypeList,headEndFromDvcTypSprRequired.toString());
	     }
	      
	     /**
	      * Runs one generated query and, for each returned combination, adds sub-aggregators and
	      * then a master aggregator. Soft parameters are refreshed first so the blank switches
	      * bound below reflect the current settings, and the statement is closed in the finally
	      * block even when a bind, read or add throws.
	      */
	     private void createAggregatorMC( COTSInstanceList subMCTypeList, String query)
	     {
	    	 checkSoftParms();
	    	 PreparedStatement statement = null;
	    	 List<SQLResultRow> result = null;
	            
	    	 try
			 {
	    		 statement = createPreparedStatement(query.toString());
	    		 
	    		 // All eight named parameters appear in every variant built from constructSQL plus
	    		 // aggMCExistanceCheckQuery, so each must be bound here whichever variant is
	    		 // passed in.
	    		 statement.bindDateTime("processDateTime", getProcessDateTime());
	    		 statement.bindString("svcType",serviceType,SVC_TYPE);
	    		 statement.bindString("allowMarketBlank",allowMarketBlank,ACTION_SW);
	    		 statement.bindString("allowGeCodeBlank",allowGeCodeBlank,ACTION_SW);
	    		 statement.bindString("allowManuModelBlank",allowManuModelBlank,ACTION_SW);
	                    
	    		 // Without a market relationship type an empty string is bound, since the
	    		 // :mktRelType placeholder occurs in both service-provider branches of the SQL.
	    		 if(notNull(marketRelationshipType))
	    		 {
	    			 statement.bindString("mktRelType",marketRelationshipType.toString(),MKT_REL_TYPE);
	    		 }
	               
	    		 else
	    		 {
	                statement.bindString("mktRelType","",MKT_REL_TYPE);
	    		 }
	               
	             statement.bindString("allowUsageGrpBlank",allowUsageGrpBlank,ACTION_SW);
	             statement.bindString("aggMcType",aggregatorMCType,MEASR_COMP_TYPE);
	             result = statement.list();
	                    
	             // An empty result adds nothing; the statement is still closed in finally.
	             for (SQLResultRow resultRow : result) 
				 {
	                        
	            	 // Column names come from the aliases in constructSQL; the service provider
	            	 // column is the literal empty string in variants that do not require one.
	            	 String postal = resultRow.getString(POSTAL);
	            	 String city = resultRow.getString(CITY);
	            	 String deviceTypeCode = resultRow.getString(DEVICE_TYPE);
	            	 String serviceTypeCode = resultRow.getString(SVC_TYPE);
	            	 String headEndSystem = resultRow.getString(HEAD_END);
	            	 String market = resultRow.getString(MARKET);
	            	 String geoCode = resultRow.getString(GEO_CODE);
	            	 String manufacturerCode = resultRow.getString(MANUFACTURER);
	            	 String modelCode = resultRow.getString(MODEL);
	            	 String usageGroupCode = resultRow.getString(USAGE_GROUP);
	            	 String serviceProvider = resultRow.getString(SERVICE_PROVIDER);
	                        
	            	 // Every row walks the same sub-aggregator list, so each row yields one
	            	 // sub-aggregator per configured sub type before its master is added.
	            	 for(COTSInstanceListNode subMCTypeListNode : subMCTypeList)
					 {
	                          
	            		 MeasurementAggregationTypeLookup msrmtAggType = (MeasurementAggregationTypeLookup)subMCTypeListNode.getLookup(AGGREGATOR_MC_AGG_TYPE);
	            		 String aggSubMCType = subMCTypeListNode.getString(AGGREGATOR_MC_TYPE_NODE);
	            		 // Each sub-aggregator is created with the master business object of its
	            		 // own measuring component type, and that business object's id is also
	            		 // stored in the bo element.
	            		 MeasuringComponentType aggMcType = new MeasuringComponentType_Id(aggSubMCType).getEntity();
	            		 BusinessObject subMcBo = aggMcType.getMasterBusinessObject();
	            		 BusinessObjectInstance subMCBOInstance = BusinessObjectInstance.create(subMcBo);
	                      
	            		 subMCBOInstance.set(AGGREGATOR_MC_TYPE_NODE, aggSubMCType);
	            		 subMCBOInstance.set(AGGREGATOR_MC_BO, subMcBo.getId().getIdValue());
	            		 subMCBOInstance.set(SERVICE_TYPE, serviceTypeCode);
	            		 subMCBOInstance.set(AGGREGATOR_MC_POSTAL, postal);
	            		 subMCBOInstance.set(AGGREGATOR_MC_CITY, city);
	            		 subMCBOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeCode);
	            		 subMCBOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystem);
	            		 subMCBOInstance.set(AGGREGATOR_MC_GEO_CODE, geoCode);
	            		 subMCBOInstance.set(AGGREGATOR_MC_MARKET, market);
	            		 subMCBOInstance.set(AGGREGATOR_MC_USAGE_GROUP, usageGroupCode);
	            		 subMCBOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerCode);
	            		 subMCBOInstance.set(AGGREGATOR_MC_MODEL, modelCode);
	                          
	            		 // Service provider and market relationship type are copied only when the
	            		 // scanner named a relationship type; otherwise those elements stay unset.
	            		 if (notNull(marketRelationshipType)) 
						 {
	            			 subMCBOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProvider);
	            			 subMCBOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);
	            		 }
	                           
	            		 COTSInstanceNode aggregationGroup = subMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
	            		 // Consumption-through is the process date at the configured cutoff time;
	            		 // for example, a process time of 14:30 with a cutoff of 06:00 gives 06:00
	            		 // on the same date, which is earlier than the process time.
	            		 DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(), aggregationCutOffTime);
	            		 aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM, aggMcConsumptionThroughDateTime);
	                          
	            		 subMCBOInstance.set(AGGREGATOR_MC_TIME_ZONE, timezone);
	            		 // add is used here because its returned instance carries the generated
	            		 // measuringComponentId read below.
	            		 subMCBOInstance = BusinessObjectDispatcher.add(subMCBOInstance);
		                          
	            		 // A sub type whose aggregation type matches none of the three checks is
	            		 // still added but is not linked to the master. Because the same list is
	            		 // walked for every row, each row overwrites these ids with its own new
	            		 // components.
	            		 if (notNull(msrmtAggType) && msrmtAggType.isQualityCount()) 
						 {
	            			 qualityCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
	            		 }
	
	            		 if (notNull(msrmtAggType) && msrmtAggType.isTimelinessQuantity())
						 {
	            			 timelinessQuantityAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
	                         }
	            		 if (notNull(msrmtAggType) && msrmtAggType.isTimelinessCount())
						 {
	            			 timelinessCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
	             		}
	            	 }
	                        
	            	 // The master aggregator repeats the row's attributes under the scanner's
	            	 // aggregator type and that type's master business object.
	            	 MeasuringComponentType masterAggMcType = new MeasuringComponentType_Id(aggregatorMCType).getEntity();
	            	 BusinessObject masterAggMcBo = masterAggMcType.getMasterBusinessObject();
	            	 BusinessObjectInstance masterMCBOInstance = BusinessObjectInstance.create(masterAggMcBo);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_TYPE_NODE, aggregatorMCType);
	                       
	            	 masterMCBOInstance.set(AGGREGATOR_MC_BO, masterAggMcBo.getId().getIdValue());
	            	 masterMCBOInstance.set(SERVICE_TYPE, serviceTypeCode);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_POSTAL, postal);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_CITY, city);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeCode);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystem);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_GEO_CODE, geoCode);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_MARKET, market);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_USAGE_GROUP, usageGroupCode);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerCode);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_MODEL, modelCode);
	                        
	            	 if (notNull(marketRelationshipType)) 
					 {
	            		 masterMCBOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);
	            		 masterMCBOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProvider);
	            	 }
	                        
	            	 COTSInstanceNode aggregationGroup = masterMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
	            	 DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(),aggregationCutOffTime);
	            	 aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM,aggMcConsumptionThroughDateTime);
	            	 masterMCBOInstance.set(AGGREGATOR_MC_TIME_ZONE,timezone);
	                          
	            	 // A link is set only when an id has been captured; if no sub type carries a
	            	 // given aggregation type, that field stays null and the link element is left
	            	 // unset.
	            	 if (notNull(qualityCountAggMcId))
					 {
	            		 masterMCBOInstance.set(AGGREGATOR_QUALITY_COUNT_MC_ID, qualityCountAggMcId);
	            	 }
	
	            	 if (notNull(timelinessQuantityAggMcId)) 
					 {
	            		 masterMCBOInstance.set(AGGREGATOR_TIMELINESS_QTY_MC_ID, timelinessQuantityAggMcId);
	            	 }
	                         
	            	 if (notNull(timelinessCountAggMcId))
					 {
	            		 masterMCBOInstance.set(AGGREGATOR_TIMELINESS_COUNT_MC_ID, timelinessCountAggMcId);
	            	 }
	                         
	            	 // fastAdd takes the document directly, since the master's own id is not
	            	 // needed afterwards.
	            	 BusinessObjectDispatcher.fastAdd(masterMCBOInstance.getDocument());
	             }
	                     
			}
			finally 
			{
				// statement stays null if createPreparedStatement throws, so the close is guarded.
				if(notNull(statement))
				{
	                         statement.close();
	             }			      
			}
	    }
	     
	    /**
	     * Raises a switch to Y only when its soft parameter is non-blank and exactly Y; any other
	     * value, such as y or N, leaves the switch at its current value.
	     */
	    private void checkSoftParms()
	    {
	    	if(notBlank(getAllowMarketToBeBlank()) && YES.equals(getAllowMarketToBeBlank()) )
	    	{           
	    		allowMarketBlank = YES;
	    	}
	            
	    	if(notBlank(getAllowGeographicCodeToBeBlank()) && YES.equals(getAllowGeographicCodeToBeBlank()) )
	    	{	    	
	    		allowGeCodeBlank = YES;
	    	}
	            
	    	if(notBlank(getAllowManuModelToBeBlank()) && YES.equals(getAllowManuModelToBeBlank()))
	    	{	    		
	    		allowManuModelBlank = YES;
	    	}
	          
	    	if(notBlank(getAllowUsageGroupToBeBlank()) && YES.equals(getAllowUsageGroupToBeBlank()))
	    	{	    		
	    		allowUsageGrpBlank = YES;
	    	}
	    }
	        
	
	    /**
	     * Loads the scanner instance at most once per object. If either setter value is missing,
	     * the instance stays null and invoke returns without doing anything.
	     */
	    private void populateInputBusinessObjectInstance() 
		{
	    	if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))
	    	{
				return;
			}
			
	    	if (isNull(activityDimensionScannerBOInstance))
			{
				activityDimensionScannerBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);

			}
		}
	

	 /**
	  * Builds the main SELECT, whose eleven columns line up in order, position by position, with
	  * the eleven columns of aggMCExistanceCheckQuery for the MINUS. The two flags choose where
	  * the head end comes from and whether an effective market participant of the bound
	  * relationship type must exist.
	  */
	 private StringBuilder constructSQL(boolean headEndFromDevice , boolean serviceProviderRequired)
	 {
		 StringBuilder query = new StringBuilder();
	        
		 // Postal and geo code have leading and trailing spaces and tabs removed, and city is
		 // taken from the upper-cased column.
		 query.append(" SELECT  regexp_replace(S.POSTAL,'^[ \t]+|[ \t]+$')  AS POSTAL,  S.CITY_UPPER AS CITY, D.DEVICE_TYPE_CD,DT.D1_SVC_TYPE_CD, "); 
		 if(headEndFromDevice)
		 {
			 // The head-end column is the device's code in one variant and the device type's code
			 // in the other; both are aliased alike so createAggregatorMC reads HEAD_END_CD either
			 // way.
			 query.append(" D.D1_SPR_CD AS HEAD_END_CD, " ); 
	     }
	     else
		 {
			 query.append(" DT.D1_SPR_CD AS HEAD_END_CD, " ); 
	     }       
		 query.append(" S.MKT_CD, regexp_replace(S.GEO_CODE,'^[ \t]+|[ \t]+$')  AS GEO_CODE,D.MANUFACTURER_CD, D.D1_MODEL_CD ,UG.USG_GRP_CD, " );
	       
	     if(serviceProviderRequired)
		 {
	    	 query.append(" MP.D1_SPR_CD "); 
	     }
	     else
		{
	    	 // Variants without a required participant return an empty service provider, so the
	    	 // column count and positions still match the MINUS subquery.
	    	 query.append(" '' AS D1_SPR_CD ");
	     } 
	     query.append(" FROM D1_SP S,  D1_INSTALL_EVT I,  D1_DVC_CFG CF,  D1_DVC D,  D1_DVC_TYPE DT,  " );
	            
	     // UG is cross-joined with the other tables, so each qualifying row repeats once per usage
	     // group lookup value with usage F1AC. One blank usage group row is added when
	     // allowUsageGrpBlank is Y; UNION collapses it to a single row, though it would otherwise
	     // repeat once per lookup table row.
	     query.append(" (SELECT F1_EXT_LOOKUP_VALUE USG_GRP_CD FROM F1_EXT_LOOKUP_VAL WHERE BUS_OBJ_CD"  );
	     query.append("         = 'D2-UsageCalculationGroupLookup'  AND F1_EXT_LOOKUP_USAGE_FLG = 'F1AC' ");
	     query.append("UNION SELECT ' ' AS USG_GRP_CD FROM F1_EXT_LOOKUP_VAL WHERE :allowUsageGrpBlank = 'Y'  )  UG " );
	     
	     if(serviceProviderRequired)
	     {
	    	 query.append(" , D1_SP_MKT_PARTICIPANT MP ");    
	     }
	     
	     // Service points need a non-blank postal and city. The install event must be in effect at
	     // the process date-time: installed on or before it, and not removed before it.
	     query.append(" WHERE   S.POSTAL <> ' '  AND S.CITY <> ' '  AND I.D1_SP_ID = S.D1_SP_ID ");
	     query.append(" AND I.D1_INSTALL_DTTM <= :processDateTime ");
	     query.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :processDateTime) ");
	     query.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
	     query.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
	     
	     if(headEndFromDevice)
	     {
	    	 // The two head-end predicates exclude each other: a device with its own code uses it,
	    	 // while a device with a blank code falls back to its device type, whose code must
	    	 // itself be non-blank.
	    	 query.append(" AND D.D1_SPR_CD <> ' ' ");
	     }
	     else
		 {
	    	 query.append(" AND D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD <> ' '  ");
	     }	            
	     
	     query.append(" AND DT.D1_SVC_TYPE_CD = :svcType ");
	     // Each blank switch works as an OR: with N the attribute must be non-blank, and with Y
	     // blank values pass as well.
	     query.append(" AND ((:allowMarketBlank = 'N' AND S.MKT_CD <> ' ') OR (:allowMarketBlank = 'Y')) ");	            
	     query.append(" AND (( :allowGeCodeBlank = 'N' AND S.GEO_CODE <> ' ') OR (:allowGeCodeBlank = 'Y')) ");	           
	     // Manufacturer and model are checked as a pair: with N both must be set, and with Y they
	     // must be both set or both blank, so a device with exactly one of them blank is excluded
	     // either way.
	     query.append(" AND (( :allowManuModelBlank = 'N' AND D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ') OR (:allowManuModelBlank = 'Y' AND " );
	     query.append("((D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ' ) OR (D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ' )) )) ");
	            
	     if(serviceProviderRequired)
	     {
	    	 // The participant must be effective at the process date-time and carry the bound
	    	 // relationship type; the NOT EXISTS branch keeps exactly the service points that this
	    	 // join would drop.
	    	 query.append(" AND MP.D1_SP_ID = S.D1_SP_ID AND  MP.START_DTTM <= :processDateTime ");
	    	 query.append(" AND (MP.END_DTTM IS NULL OR MP.END_DTTM >= :processDateTime) "); 
	    	 query.append(" AND MP.MKT_REL_TYPE_FLG = :mktRelType ");
	     }
	     else
		 {
	    	 query.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP ");
	    	 query.append(" WHERE MP.D1_SP_ID = S.D1_SP_ID AND  MP.START_DTTM <= :processDateTime ");
	    	 query.append(" AND (MP.END_DTTM IS NULL OR MP.END_DTTM >= :processDateTime) ");
	    	 query.append("AND MP.MKT_REL_TYPE_FLG = :mktRelType) ");
	     }
	            
	     // The device configuration must already have at least one measuring component of a
	     // qualifying type.
	     query.append(" AND EXISTS (SELECT MC.MEASR_COMP_ID FROM D1_MEASR_COMP MC ");
	     query.append(" WHERE MC.DEVICE_CONFIG_ID = CF.DEVICE_CONFIG_ID AND MC.MEASR_COMP_TYPE_CD IN ");
	        
	     // With no qualifying types configured, the IN list becomes a single blank literal so the
	     // SQL still parses.
	     if(notNull(validMCTypeStr) && validMCTypeStr.length() > 0)
	     {
	        	 query.append("(").append(validMCTypeStr).append(")) ");
	     }
	     else 
	     {
	    	 query.append("( ' ' )) ");     
	     }
	     return query;
	 }
	        
	        
	 /**
	  * Builds the MINUS part, which turns each active aggregator of the bound type into one row of
	  * its current characteristic values; whole combinations that already have an aggregator are
	  * then removed from the main result.
	  */
	 private StringBuilder aggMCExistanceCheckQuery()
	 {
	     StringBuilder aggMcExistQuery = new StringBuilder();
	     aggMcExistQuery.append(" MINUS ");
	     aggMcExistQuery.append(" SELECT postal,  ");
	     aggMcExistQuery.append("       city,  ");
	     aggMcExistQuery.append("       DEVICE_TYPE_CD, ");
	     aggMcExistQuery.append("       d1_svc_tpe_cd, ");
	     aggMcExistQuery.append("       head_end_system_cd, ");
	     aggMcExistQuery.append("       mkt_cd, ");
	     aggMcExistQuery.append("       geo_code, ");
	     aggMcExistQuery.append("       manufacturer_cd, ");
	     aggMcExistQuery.append("       d1_model_cd, ");
	     aggMcExistQuery.append("       usg_calc_grp_cd ,");
	     aggMcExistQuery.append("       spr_cd ");
	     aggMcExistQuery.append("     FROM  ");
	     aggMcExistQuery.append(" (SELECT    mc.measr_comp_id, ");
	     aggMcExistQuery.append("       mc.measr_comp_type_Cd, ");
	     // Each MAX(DECODE) picks one characteristic type's value per component. Market,
	     // manufacturer, model and usage group default to a blank instead of null, so a missing
	     // characteristic compares equal to a blank attribute from the main query.
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2POSTCD',m.SRCH_CHAR_VAL,NULL))       AS postal, ");
	     aggMcExistQuery.append("      MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$')  ,'D2CITY',m.SRCH_CHAR_VAL,NULL))   AS city, ");
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2DVCTYP',m.SRCH_CHAR_VAL,NULL)) AS DEVICE_TYPE_CD, ");
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2SVCTYP',m.SRCH_CHAR_VAL,NULL)) AS d1_svc_tpe_cd, ");
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2HEADED',m.SRCH_CHAR_VAL,NULL)) AS head_end_system_cd, ");
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2MARKET',m.SRCH_CHAR_VAL,' ')) AS mkt_cd, ");
	     aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2GEOCD',m.SRCH_CHAR_VAL,NULL))  AS geo_code          , ");
	     aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MANUF',m.SRCH_CHAR_VAL,' '))  AS manufacturer_cd, ");
	     aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MODEL',m.SRCH_CHAR_VAL,' '))  AS d1_model_cd, ");
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2USGGRP',m.SRCH_CHAR_VAL,' ')) AS usg_calc_grp_cd, ");
	     aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$') ,'D2SPR',m.SRCH_CHAR_VAL,NULL))    AS spr_cd, ");
	     // mkt_rel_type_flg is computed but is not in the outer SELECT, so existing aggregators
	     // match regardless of their market relationship type.
	     aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2MKRLTY',m.SRCH_CHAR_VAL,NULL)) AS mkt_rel_type_flg, ");
	     aggMcExistQuery.append("       mc.bus_obj_cd ");
	     aggMcExistQuery.append("     FROM d1_measr_comp mc, ");
	     aggMcExistQuery.append("       d1_measr_comp_type mct, ");
	     aggMcExistQuery.append("       d1_measr_comp_char m ");
	     aggMcExistQuery.append("     WHERE mc.measr_comp_id    =m.measr_comp_id ");
	     aggMcExistQuery.append("     AND m.char_type_cd       IN ('D2POSTCD' ,'D2CITY','D2DVCTYP','D2HEADED','D2USGGRP','D2MARKET','D2SPR','D2SVCTYP','D2MKRLTY','D2MANUF','D2MODEL','D2GEOCD') ");
	     // Only ACTIVE components of the bound aggregator type, whose type has class D1AG, count
	     // as existing.
	     aggMcExistQuery.append("     AND mc.bus_obj_cd         = 'D2-MeasuredQuantityAggregator ' ");
	     aggMcExistQuery.append("     AND mc.BO_STATUS_CD       = 'ACTIVE' ");
	     aggMcExistQuery.append("     AND mc.measr_comp_type_cd = mct.measr_comp_type_cd ");
	     aggMcExistQuery.append("     AND mct.mc_class_flg      = 'D1AG' ");
	     aggMcExistQuery.append("     AND mc.measr_comp_type_cd= :aggMcType ");
	     // Only the latest effective-dated row of each characteristic type per component is used.
	     aggMcExistQuery.append("     AND m.effdt               = ");
	     aggMcExistQuery.append("       (SELECT MAX (a.effdt) ");
	     aggMcExistQuery.append("       FROM d1_measr_comp_char a ");
	     aggMcExistQuery.append("       WHERE a.measr_comp_id = m.measr_comp_id ");
	     aggMcExistQuery.append("       AND a.char_type_cd    = m.char_type_cd ");
	     aggMcExistQuery.append("       ) ");
	     aggMcExistQuery.append("     GROUP BY mc.measr_comp_id, ");
	     aggMcExistQuery.append("       mc.measr_comp_type_Cd, ");
	     aggMcExistQuery.append("       mc.bus_obj_cd) ");
	     return aggMcExistQuery;
	 }
	
	 /**
	  * Walks the qualifying type list in order and quotes each entry, with no leading comma for
	  * index 1; for types X and Y the builder ends as 'X', 'Y'. Entries are appended to whatever
	  * the builder already holds.
	  */
	 private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) 
	 {
		 int index = 1;
		 COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
		 COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
		 Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();
	
		 while(iter.hasNext())
		 {
			 COTSInstanceListNode validMCToAggregate = iter.next();
			 String mcType = validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
	
			 if(index == 1 )
			 {
				 validMCTypeStr.append("'"+ mcType + "'");
			 }
			 else
			 {
				 validMCTypeStr.append(", '"+ mcType + "'");
			 }
			 index++;
		 }
	 }	        
	        
}
