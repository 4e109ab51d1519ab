package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.D1AggregationHierarchyTypeLookup;
import com.norritec.d1.api.lookup.MeasurementAggregationTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentRelatedMeasuringComponents;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends AggregateMeasurementCountAndQuantityAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot  {
	private static final Logger logger = LoggerFactory.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);
	
	/**
	 * These constants are only used as keys of the counter map.
	 */
	private static final java.math.BigInteger TWO = new BigInteger("2");
	private static final java.math.BigInteger THREE = new BigInteger("3");
	private static final java.math.BigInteger FOUR = new BigInteger("4");
	private static final java.math.BigInteger FIVE = new BigInteger("5");
	private static final java.math.BigInteger SIX = new BigInteger("6");
	private static final java.math.BigInteger SEVEN = new BigInteger("7");
	private static final java.math.BigInteger EIGHT = new BigInteger("8");
	private static final java.math.BigInteger NINE = new BigInteger("9");
	
	/**
	 * The session is captured when the algorithm instance is built. All JDBC work and query checks
	 * run against it.
	 */
	private FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
	private BusinessObjectInstance		 aggMCBOInstance = null;
	private BusinessObjectInstance measrCompTypeBOInstance = null;
	private MeasuringComponentType	aggregatorMCType = null;
	private MeasuringComponent aggregatorMC = null;
	private COTSInstanceList	validMCTypesList = null;	
	
	private ValueIdentifierTypeLookup valueIdentifierType = null;
	private UnitOfMeasureD1 sourceUOM = null;
	private String aggregatorMCStringId = null;
	private UnitOfMeasureD1 derivedUOM = null;
	private TimeInterval derivedSPI = null;
	private DateTime fromDttm;
	private DateTime throughDttm;
	private MeasuringComponent measuredQuantityMC;
	private MeasuringComponent measuredQualityMC;
	private MeasuringComponent timelineQuantityMC;
	private MeasuringComponent timelineQualityMC;
	
	private Map<java.math.BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;
	
	TimeZone installationTimeZone = null;
	TimeZone mcTimeZone = null;
	
	/**
	 * The trace flag is read once at construction. Later changes to the request context do not
	 * affect logging here.
	 */
	private boolean isDebugEnabled = SessionHolder.getSession().getRequestContext().traceStandardOut();
	
	
	private void populateValueIdentiferLookupCounterMap(){
		valueIdentiferLookupCounterMap = new HashMap<java.math.BigInteger,ValueIdentifierTypeLookup>();
		// Counter 0 maps to the main measurement value, and 1 to 10 map to VALUE_1 to VALUE_1_0.
		// BigInteger keys compare by value, so a newly built BigInteger finds its entry.
		valueIdentiferLookupCounterMap.put(new BigInteger("0"), ValueIdentifierTypeLookup.constants.MEASUREMENT); 
		valueIdentiferLookupCounterMap.put(new BigInteger("1"), ValueIdentifierTypeLookup.constants.VALUE_1);
		valueIdentiferLookupCounterMap.put(TWO, ValueIdentifierTypeLookup.constants.VALUE_2);
		valueIdentiferLookupCounterMap.put(THREE, ValueIdentifierTypeLookup.constants.VALUE_3);
		valueIdentiferLookupCounterMap.put(FOUR, ValueIdentifierTypeLookup.constants.VALUE_4);
		valueIdentiferLookupCounterMap.put(FIVE, ValueIdentifierTypeLookup.constants.VALUE_5);
		valueIdentiferLookupCounterMap.put(SIX, ValueIdentifierTypeLookup.constants.VALUE_6);
		valueIdentiferLookupCounterMap.put(SEVEN, ValueIdentifierTypeLookup.constants.VALUE_7);
		valueIdentiferLookupCounterMap.put(EIGHT, ValueIdentifierTypeLookup.constants.VALUE_8);
		valueIdentiferLookupCounterMap.put(NINE, ValueIdentifierTypeLookup.constants.VALUE_9);
		valueIdentiferLookupCounterMap.put(new BigInteger("10"), ValueIdentifierTypeLookup.constants.VALUE_1_0);
	}
	
	private List<FactorValues> populateFactorData(MeasuringComponent gtt1MC, DateTime gtt1MCStartDateTime, DateTime gtt1MCEndDateTime, Factor degreeDaysFactor){
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
		DateTime gtt1MCStartDateTimeLocal = gtt1MCStartDateTime;
		DateTime gtt1MCEndDateTimeLocal = gtt1MCEndDateTime;
		
		// Factor periods are asked for in legal time of the MC's zone. When that zone matches the
		// installation zone, the shift still runs, with the installation zone on both sides.
		if(!installationTimeZone.equals(mcTimeZone)){
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			gtt1MCStartDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, gtt1MCStartDateTimeLocal); 
			gtt1MCEndDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, gtt1MCEndDateTimeLocal);
		}else{
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			gtt1MCStartDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, gtt1MCStartDateTimeLocal);
			gtt1MCEndDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, gtt1MCEndDateTimeLocal);
		}
		
		factorProcessorInputData.setMeasuringComponent(gtt1MC);
		factorProcessorInputData.setPeriodStartDateTime(gtt1MCStartDateTimeLocal);
		factorProcessorInputData.setPeriodEndDateTime(gtt1MCEndDateTimeLocal);
		// With gap filling and the no-value error both off, the list may miss periods. Callers
		// must cope with getting no factor value for a reading.
		factorProcessorInputData.setFillGaps(Bool.FALSE);
		factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
		// Returns null both when there is no degree-days factor and when the factor gives no
		// output.
		FactorProcessorOutputData factorProcessorOutputData = isNull(degreeDaysFactor) 
		? null : degreeDaysFactor.retrieveFactorValues(factorProcessorInputData);
		if(notNull(factorProcessorOutputData))
			return factorProcessorOutputData.getFactorValues();
		else
			return null;
	}
	
	/**
	 * 
	 deriveUOMAndSPI  -- It is used to get the measuring component type's seconds per interval and unit of measure.
	 * 
	 */	
	private void deriveUOMAndSPI(){		
		// Get the seconds per interval.
		derivedSPI = aggregatorMCType.getSecondsPerInterval();
		
		// Get the UOM of the primary measurement value identifier from MC Type
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = aggregatorMCType.determinePrimaryMeasurementValueIdentifier();
		// If the MC type has no primary measurement value identifier, derivedUOM keeps its earlier
		// value.
		if(notNull(mcTypeValueIdentifier)) {
			derivedUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
		}			
	}
	
	
	private Bool isAggregatorMCTypeMaster(){		
		// The BO instance is kept in a field because populateAggregatorMCIds reads its
		// measurementAggregatorType later.
		measrCompTypeBOInstance = BusinessObjectInstance.create("D2-MasterMsrmtAggregatorType");
		measrCompTypeBOInstance.set("measuringComponentType", aggregatorMCType.getId().getIdValue());
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		
		BusinessObjectInfo masterMsrmtAggTypeInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(measrCompTypeBOInstance.getBusinessObject().getId().getIdValue());
		
		//checking the D-1 aggregation hierarchy type
		String aggHierarchyType = masterMsrmtAggTypeInfo.getOption(BusinessObjectOptionLookup.constants.D_1AGGREGATION_HIERARCHY_TYPE);
		// A BO with no hierarchy type option counts as non-master.
		if (isNull(aggHierarchyType)){
			return Bool.FALSE;
		} else {
			D1AggregationHierarchyTypeLookup aggregationHierarchyTypeLookup = (D1AggregationHierarchyTypeLookup) LookupHelper.getLookupInstance(D1AggregationHierarchyTypeLookup.class,
					aggHierarchyType);
			if (!aggregationHierarchyTypeLookup.isMaster()) {
				return Bool.FALSE;
			}else {
				// Master-only variables are filled only on the TRUE path.
				populateVariablesFromMasterMCType();
				return Bool.TRUE;
			}
		}		
		
	}
	
	
	private void populateAggregatorMCIds(){
		// Reads the BO that isAggregatorMCTypeMaster stored, so that method must run first.
		// aggregatorMC and aggregatorMCStringId must also be set already.
		MeasurementAggregationTypeLookup masterMsrmtAggType = (MeasurementAggregationTypeLookup)measrCompTypeBOInstance.getLookup("measurementAggregatorType");
		
		// The aggregator MC fills every slot its aggregation type flags. The checks are
		// independent, so one MC can fill several slots.
		populateMCIdsUsingAggregatorMeasurementLookup(masterMsrmtAggType, aggregatorMCStringId);
		
		MeasuringComponentRelatedMeasuringComponents measuringComponentRelatedMeasuringComponents = aggregatorMC.getRelatedMeasuringComponents();
		if (!isNull(measuringComponentRelatedMeasuringComponents) && !measuringComponentRelatedMeasuringComponents.isEmpty()) {
			Iterator<RelatedMeasuringComponent> relatedMCsIterator = measuringComponentRelatedMeasuringComponents.iterator();
			while(relatedMCsIterator.hasNext()){
				RelatedMeasuringComponent relatedMeasuringComponent = relatedMCsIterator.next();
				MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipTypeLookup = relatedMeasuringComponent.fetchIdMeasuringComponentRelationshipType();
				// Related MCs overwrite what the aggregator set. Only ACTIVE ones count, compared
				// after trimming the status. If several active MCs share a relationship type, the
				// last one iterated wins.
				if(measuringComponentRelationshipTypeLookup.isMeasuredQuantity() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())) {					
					measuredQuantityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}else if(measuringComponentRelationshipTypeLookup.isQualityCount() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())){					
					measuredQualityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}else if(measuringComponentRelationshipTypeLookup.isTimelinessCount() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())){					
					timelineQualityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}else if(measuringComponentRelationshipTypeLookup.isTimelinessQuantity() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())){					
					timelineQuantityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}			
			}		
		}	
		
	}
	
	private void populateMCIdsUsingAggregatorMeasurementLookup(MeasurementAggregationTypeLookup msrmtAggType, String mcId){
			if(msrmtAggType.isMeasuredQuantity()){
				measuredQuantityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}if(msrmtAggType.isQualityCount()){
				measuredQualityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}if(msrmtAggType.isTimelinessQuantity()){
				timelineQuantityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}if(msrmtAggType.isTimelinessCount()){
				timelineQualityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}
			
		}
		
	private void validateInputData(){
		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup("nextAggregationHorizon");
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup("currentAggregation");	
		// The horizon bounds are stored even when they are null and an error is added.
		fromDttm = nextAggHorizonGroup.getDateTime("fromDateTime");
		throughDttm = nextAggHorizonGroup.getDateTime("throughDateTime");
		// A null oneTimeAggregation is treated as not one-time. Only one-time runs require both
		// horizon ends.
		if (notNull(currentAggregationGroupNode.getBoolean("oneTimeAggregation")) && currentAggregationGroupNode.getBoolean("oneTimeAggregation").isTrue()
				&&  (isNull(fromDttm) || isNull(throughDttm) )){
			addError(MessageRepository.fromAndThroughDttmMustBePopulated());
		}
		// Both checks use addError, so both can be reported on the same run.
		if(isNull(aggregatorMCType.getMeasurementBusinessObjectId())) {
			addError(MessageRepository.measurementBONotdefinedOnAggregatorMCType());
		}						
	}
	

	private Boolean isConstituentMCTypeValid(MeasuringComponentType mcType){
		Iterator<COTSInstanceListNode> validMCTypesIterator = validMCTypesList.iterator();
		while(validMCTypesIterator.hasNext()) {
			COTSInstanceListNode listNode = validMCTypesIterator.next();
			
			String validMCType = listNode.getString("mcType");
			// The match is on the trimmed id, and the first matching entry decides the result. The
			// valueIdentifierType field is set as a side effect.
			if(validMCType.equals(mcType.getId().getTrimmedValue())){
				valueIdentifierType = (ValueIdentifierTypeLookup)listNode.getLookup("valueIdentifierType");
				// A MEASUREMENT identifier needs no source UOM lookup. For other types, the last
				// value identifier of the same type sets sourceUOM.
				if(!valueIdentifierType.isMeasurement()){
					MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers = mcType.getValueIdentifiers();
					Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = mcTypeValueIdentifiers.iterator();
					while(mcTypeValueIdentifiersIterator.hasNext()){
						MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator.next();
						if(mcTypeValueIdentifier.fetchIdValueIdentifierType().compareTo((ValueIdentifierTypeLookup)valueIdentifierType)==0) {
							sourceUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
						} 
					} 
					// If no match found from sources of constituent MC Types, add an error
					if(isNull(sourceUOM)) {
						addError(MessageRepository.noValueIdentifierTypeDefinedOnMeasuringComponentType(valueIdentifierType.toLocalizedString(),mcType.getId().getIdValue()));
					}
					
				} 
				// TRUE is returned even when an error was added above, because addError does not
				// end the loop here.
				return Boolean.TRUE;
			}
		}		
		// The constituent MC type is not in the configured list, so it is left out without an
		// error.
		if(isDebugEnabled)
			logger.info(" Reason: Constituent MC Type "+mcType.getId().getIdValue()+" is not present in the valid MC Types list");
		return Boolean.FALSE;		
	}
	
	private void insertOrUpdateAggregatedMeasurements(){
		/**
		 * Insert or update of aggregated measurements records
		 */
		StringBuilder insertQueryForMsrmtTbl =  constructInsertQueryFor("D1_MSRMT");
		StringBuilder insertQueryForAggMsrmtTbl =  constructInsertQueryFor("D1_AGG_MSRMT");
		StringBuilder updateQueryForMsrmtTbl =  constructUpdateQueryFor("D1_MSRMT");
		StringBuilder updateQueryForAggMsrmtTbl =  constructUpdateQueryFor("D1_AGG_MSRMT");		
		session.doWork(new AggregateMeasurementCountAndQuantityDBHelper(insertQueryForMsrmtTbl.toString(), insertQueryForAggMsrmtTbl.toString(), 
				updateQueryForMsrmtTbl.toString(), updateQueryForAggMsrmtTbl.toString()));
		// Checks that the JDBC work left no statement or result set open on the session
		// connection.
		session.assertNoOpenedDBResources();		
	}
	
	private StringBuilder constructUpdateQueryFor(String tableName){
		// There are 15 SET parameters followed by the 2 WHERE keys, 17 binds in this order.
		// MSRMT_LOCAL_DTTM, BUS_OBJ_CD and CRE_DTTM are written on insert only.
		StringBuilder updateQuery = new StringBuilder("UPDATE "+tableName+
				" SET MSRMT_COND_FLG=?,  MSRMT_VAL =?, MSRMT_VAL1 =?, MSRMT_VAL2 =?, MSRMT_VAL3 =?, MSRMT_VAL4 =?, MSRMT_VAL5 =?, MSRMT_VAL6 =?, MSRMT_VAL7 =?, MSRMT_VAL8 =?, MSRMT_VAL9 =?, MSRMT_VAL10 =?,  STATUS_UPD_DTTM= ? , BO_STATUS_CD=? , LAST_UPDATE_DTTM=? ") ;		
		updateQuery.append(" WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");
		return updateQuery;
	}
	
	
	private StringBuilder constructInsertQueryFor(String tableName) {
		// The bind order must follow this column list: 20 columns and 20 placeholders. Only the
		// literal names D1_MSRMT and D1_AGG_MSRMT are passed in, so the concatenated table name
		// has a fixed set of values.
		StringBuilder insertQuery = new StringBuilder("INSERT INTO "+tableName+
				" (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM,  "+
				" MSRMT_VAL, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10, "+
				" BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM , BO_STATUS_CD, LAST_UPDATE_DTTM)");
		insertQuery.append(" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)");
		return insertQuery;
	}
	
	/**
	 * Returns the original initial measurement data id of the measurement whose interval covers the given date time.
	 */
	private String retrieveIMDForMeasurementDateTime(DateTime measurementDateTime, MeasuringComponent gtt1MC){
		StringBuffer queryHql = new StringBuffer();
		// Matches the measurement whose interval (previousMeasurementDateTime,
		// measurementDateTime] holds the given time. For example, with readings at 00:15 and
		// 00:30, a time of 00:20 matches the 00:30 row because 00:30 >= 00:20 and its previous
		// time 00:15 < 00:20.
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime >= :msrmtDateTime  ");
		queryHql.append(" AND msrmt.previousMeasurementDateTime < :msrmtDateTime  ");
		
		Query<InitialMeasurementData_Id> query = createQuery(queryHql.toString(),this.getClass().getName());
		query.bindId("measuringComponentId", gtt1MC.getId());
		query.bindDateTime("msrmtDateTime", measurementDateTime);
		query.addResult("originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");
		
		// Only the first row is read. Null means no measurement covers the time.
		if(notNull(query) && notNull(query.firstRow())){
			return query.firstRow().getTrimmedValue();
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the original initial measurement data id of the measurement at exactly the given date time.
	 */
	private String retrieveInitialMeasurementDataIdForMeasurementDateTime(DateTime measurementDateTime, MeasuringComponent gtt1MC){
		StringBuffer queryHql = new StringBuffer();
		// Unlike the interval lookup, this needs a measurement stamped at exactly the given time,
		// otherwise it returns null.
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime = :msrmtDateTime  ");
		
		Query<InitialMeasurementData_Id> query = createQuery(queryHql.toString(),this.getClass().getName());
		query.bindId("measuringComponentId", gtt1MC.getId());
		query.bindDateTime("msrmtDateTime", measurementDateTime);
		query.addResult("originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");
		
		if(notNull(query) && notNull(query.firstRow())){
			return query.firstRow().getTrimmedValue();
		}else{
			return null;
		}

	}
	
	/**
	 * Subtracting one minute puts a reading stamped at the end of its interval into the factor
	 * period that interval belongs to. For example, a reading at 01:00 for 00:00–01:00 is looked
	 * up as 00:59, so it matches a period of 00:00–01:00 and not one starting at 01:00. The first
	 * period in list order whose inclusive start and end bracket that time wins. Returns null when
	 * none does. The list must not be null.
	 */
	private BigDecimal retrieveFactorValueForMeasurement(DateTime measurementDateTime, List<FactorValues> degreeDaysFactorValuesList){
		// Step back one minute so an interval-end measurement falls inside its factor period
		DateTime measurementDateTimeTemp = measurementDateTime.subtract(new TimeInterval(60000L));	
		Iterator<FactorValues> factorValuesListIterator = degreeDaysFactorValuesList.iterator();
		while(factorValuesListIterator.hasNext()){
			FactorValues factorValues = factorValuesListIterator.next();
			if(measurementDateTimeTemp.compareTo(factorValues.getStartDateTime())>=0){
				if(measurementDateTimeTemp.compareTo(factorValues.getEndDateTime())<=0)					
					return factorValues.getNumericValue();
			}
		}
		
		return null;		
	}
	
	private class AggregateMeasurementCountAndQuantityDBHelper extends ConnectionWork{
		/**
		 * The four SQL strings are built by the enclosing class, and the statements use positional
		 * binds in the column orders above.
		 */
		private String insertQueryForMsrmtTbl = null;
		private String insertQueryForAggMsrmtTbl = null;
		private String updateQueryForMsrmtTbl = null;
		private String updateQueryForAggMsrmtTbl = null;
		
		public AggregateMeasurementCountAndQuantityDBHelper(String insertQueryForMsrmtTbl, String insertQueryForAggMsrmtTbl,String updateQueryForMsrmtTbl, String updateQueryForAggMsrmtTbl){			
			this.insertQueryForMsrmtTbl = insertQueryForMsrmtTbl;
			this.insertQueryForAggMsrmtTbl = insertQueryForAggMsrmtTbl;
			this.updateQueryForMsrmtTbl = updateQueryForMsrmtTbl;
			this.updateQueryForAggMsrmtTbl = updateQueryForAggMsrmtTbl;
		}

	}	

}
