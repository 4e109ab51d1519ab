/*
 * Finds the measuring components that make up an aggregator measuring component and hands them,
 * with the date range each one contributes, to InsertIntoGTT1. invoke reads the aggregator's
 * business object for its aggregation horizon and dimension values, and its type's business object
 * for the measuring component types to collect. If either horizon bound is null, invoke stops
 * there. Otherwise it pages through matching service points and their installed device
 * configurations in service point ID order and keeps only those passing the service provider and
 * usage group checks. It narrows each installation's dates to the usage group period and the
 * horizon, and buffers one entry per qualifying component in mcDetailsList, which is flushed after
 * each pass. The dimension fields, lastSpProcessed and the two usage group times are instance
 * state shared between these steps, so setMeasuringComponent must be called before invoke.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

public class FindConstituentMCbyMeasurementQuantityRawAlgComp_Impl extends FindConstituentMCbyMeasurementQuantityRawAlgComp_Gen implements DetermineConstituentMCAlgorithmSpot {

	/**
	 * Names of the fields, groups and lists read from the aggregator's business object and from
	 * its type's business object.
	 */
	private static final String MEASURING_COMP_ID="measuringComponentId";
	private static final String MEASURING_COMP_TYPE_ID="measuringComponentType";
	private static final String POSTAL_CD="postal";
	private static final String CITY="city";
	private static final String DEVICE_TYPE="deviceType";
	private static final String HEAD_END_SYSTEM="headEndSystem";
	private static final String USAGE_CALCULATION_GROUP="usageGroup";
	private static final String MARKET="market";
	private static final String SERVICE_PROVIDER="serviceProvider";
	private static final String SERVICE_TYPE_CD="serviceType";
	private static final String MARKET_RELATIONSHIP_TYPE="marketRelationshipType";
	private static final String MANUFACTURER="manufacturer";
	private static final String MODEL="model";
	private static final String GEOGRAPHIC_CD="geographic";
	private static final String VALID_MC_TYPE="validMCTypes";
	private static final String VALID_MC_TYPE_TO_AGGREGATE="validMCTypesList";
	private static final String MC_TYPE_TO_AGGREGATE="mcType";
	private static final String AGGREGATION_HORIZON="nextAggregationHorizon";
	private static final String AGGREGATION_FROM_DATIME_TIME="fromDateTime";
	private static final String AGGREGATION_THROUGH_DATIME_TIME="throughDateTime";
  
	/**
	 * Aggregator measuring component given through setMeasuringComponent; invoke reads both its
	 * business object and its type's business object from it.
	 */
	private MeasuringComponent measuringComponent;
	/**
	 * Aggregation horizon read in invoke; it bounds the service point query, the usage group query
	 * and every date range built later.
	 */
	private DateTime aggrHorizonFromDateTime=null;
	private DateTime aggrHorizonThroughDateTime=null;
	/**
	 * Measuring component type codes from the aggregator type's business object; only components
	 * of these types are buffered.
	 */
	private List<String> validMCList=new ArrayList<String>();
	/**
	 * Dimension values of the aggregator. The first five are required; the rest stay null when
	 * absent, and that selects the blank-value branch of the service point query or a different
	 * service provider or usage group rule.
	 */
	private String postalCode=null;
	private String city=null;
	private String deviceType=null;
	private String headEndSystem=null;
	private String usageCalculationGroup=null;
	private String market=null;
	private String serviceProvider=null;
	private String serviceType=null;
	private String marketRelationshipType=null;
	private String manufacturer=null;
	private String model=null;
	private String geographicCode=null;
	/**
	 * Entries buffered during one pass of the service point loop, handed to InsertIntoGTT1 at the
	 * end of the pass and then replaced with a new list.
	 */
	private List<InsertMCsIntoGTT1InputData> mcDetailsList=new ArrayList<InsertMCsIntoGTT1InputData>();
	/**
	 * Maximum number of accepted service point rows per pass, taken from the Hibernate session
	 * factory's JDBC batch size setting.
	 */
	private int batchSize=((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();
	/**
	 * Service point ID of the last accepted row, which is the highest so far because rows arrive
	 * in ID order; each pass reads only greater IDs, and this initial value is the lower bound for
	 * the first pass.
	 */
	private String lastSpProcessed="000000000000";
	/**
	 * Usage group period captured by checkForUsageGroup for the current service point and cleared
	 * once its row is used; both stay null when the usage group dimension is blank.
	 */
	DateTime usgEffectiveDateTime=null;
	DateTime usgExpirationDateTime=null;
	
	
	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	
	/**
	 * Requires setMeasuringComponent to have been called first.
	 */
	@Override
	public void invoke() {
		validateInputs();
		BusinessObjectInstance measrCompBOInstance=getAggregatorMCBOinstance();
		BusinessObjectInstance measrCompTypeBOInstance=getAggregatorMCTypeBOinstance();
		
		COTSInstanceNode aggregation=measrCompBOInstance.getGroup(AGGREGATION_HORIZON);
		aggrHorizonFromDateTime=aggregation.getDateTime(AGGREGATION_FROM_DATIME_TIME);
		aggrHorizonThroughDateTime=aggregation.getDateTime(AGGREGATION_THROUGH_DATIME_TIME);
		// Without a complete horizon nothing is collected and no entry reaches InsertIntoGTT1.
		if(isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime)){
			return;
		}
		// These three steps must run before the loop: its query and checks read the dimension
		// fields and the horizon, and insertValidMCIntoGTT1 filters on validMCList.
		getAggregatorMCDimensions(measrCompBOInstance);
		retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);
		retrieveAllValidServicePointsAndDeviceConfig();		
	}
	
	
	/**
	 * Get Measuring Component BO instance for which inputs will be retrieved
	 * @return
	 */
	private BusinessObjectInstance getAggregatorMCBOinstance()
	{
		//Retrieve the data required for the MC from BO Instance		
		BusinessObjectInstance measrCompBOInstance=BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		// Only the primary key is set before the read; the instance returned by the read is used
		// from then on.
		measrCompBOInstance.set(MEASURING_COMP_ID,measuringComponent.getId().getIdValue());			
		measrCompBOInstance=BusinessObjectDispatcher.read(measrCompBOInstance);
		return measrCompBOInstance;
	}

	/**
	 * Get Measuring Component Type BO instance for which inputs will be retrieved
	 * @return
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance()
	{
		//Retrieve the data required for the Measuring Component Type from BO Instance
	
		MeasuringComponentType measuringCompType=measuringComponent.getMeasuringComponentType();
		BusinessObjectInstance measrCompTypeBOInstance=BusinessObjectInstance.create(measuringCompType.getBusinessObject());
		measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID, measuringCompType.getId().getIdValue());				
		measrCompTypeBOInstance=BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		return measrCompTypeBOInstance;
	}
	/**
	 * Retrieve the aggregator MC dimensions and assign it to local variables
	 * @param measrCompBOInstance
	 */
	private void getAggregatorMCDimensions(BusinessObjectInstance measrCompBOInstance)
	{
		// Service type, postal code, city, device type and head end system are required and
		// reported through addError when missing. The first two are tested on the value itself,
		// the other three on the blank-or-null XML value.
		COTSFieldDataAndMD serviceTypeFld=measrCompBOInstance.getFieldAndMD(SERVICE_TYPE_CD);
		if(isNull(serviceTypeFld.getValue())) {
			addError(StandardMessages.fieldMissing("SERVICE_TYPE_CD"));
		}
		
		serviceType=serviceTypeFld.getValue().toString();
		
		COTSFieldDataAndMD postalCodeFld=measrCompBOInstance.getFieldAndMD(POSTAL_CD);
		if(isNull(postalCodeFld.getValue())) {
			addError(StandardMessages.fieldMissing("POSTAL_CD"));
		}
		
		postalCode=postalCodeFld.getValue().toString();
		
		COTSFieldDataAndMD cityFld=measrCompBOInstance.getFieldAndMD(CITY);
		if(isBlankOrNull(cityFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("CITY"));
		}
		
		city=cityFld.getValue().toString();
		
		COTSFieldDataAndMD deviceTypeFld=measrCompBOInstance.getFieldAndMD(DEVICE_TYPE);
		if(isBlankOrNull(deviceTypeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("DEVICE_TYPE"));
		}
		deviceType=deviceTypeFld.getValue().toString();
		
		COTSFieldDataAndMD headEndSystemFld=measrCompBOInstance.getFieldAndMD(HEAD_END_SYSTEM);
		if(isBlankOrNull(headEndSystemFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("HEAD_END_SYSTEM"));
		}
		headEndSystem=headEndSystemFld.getValue().toString();
		
		// The remaining dimensions are optional and may stay null; createServicePointQuery,
		// bindVariables, checkForServiceProvider and checkForUsageGroup branch on that.
		usageCalculationGroup=measrCompBOInstance.getString(USAGE_CALCULATION_GROUP);
		market=measrCompBOInstance.getString(MARKET);
		
		serviceProvider=measrCompBOInstance.getString(SERVICE_PROVIDER);
		
		// The lookup's string form is kept because it is compared with the MKT_REL_TYPE_FLG column
		// of market participant rows.
		MarketRelationshipTypeLookup marketRelationshipTypeLookup = (MarketRelationshipTypeLookup) measrCompBOInstance.getLookup(MARKET_RELATIONSHIP_TYPE) ;
		if(notNull(marketRelationshipTypeLookup))
		{
			marketRelationshipType=marketRelationshipTypeLookup.toString();
		}
		manufacturer=measrCompBOInstance.getString(MANUFACTURER);
		model=measrCompBOInstance.getString(MODEL);
		geographicCode = measrCompBOInstance.getString(GEOGRAPHIC_CD);
	
	}
	
	/**
	 * This method will retrieve all the valid types of Measuring Components that needs to be created against this aggregator MC type
	 * @param measrCompTypeBOInstance
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance)
	{
		// Each mcType is added as it is; an empty list means no component is ever buffered.
		COTSInstanceNode  validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
		COTSInstanceList  validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
		Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();
		while(iter.hasNext())
		{
			COTSInstanceListNode validMCToAggregate = iter.next();
			String mcType=validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
			validMCList.add(mcType);
		}
		
	}	
	/**
	 * Returns the number of rows found, and checkForUsageGroup treats any count above zero as a
	 * match. A service point with a D1PRMUS characteristic, or with exactly one linked usage
	 * subscription, yields zero.
	 */
	private int retrieveServicePointsIfUsageGroupDimenstionIsBlank(ServicePointD1_Id servicePointId)
	{
		//Returns a row if the service point has no primary usage subscription characteristic and either no or more than one usage subscription.
		StringBuffer queryString=new StringBuffer();
		queryString.append("SELECT 'X' FROM D1_SP S ");
		queryString.append(" WHERE  S.D1_SP_ID =:servicepoint AND NOT EXISTS (SELECT 'X'  ");
		queryString.append(" FROM D1_SP_CHAR US WHERE US.CHAR_TYPE_CD = 'D1PRMUS' AND US.D1_SP_ID = S.D1_SP_ID) ");
		queryString.append(" AND (NOT EXISTS (SELECT 'X' FROM D1_US_SP US WHERE US.D1_SP_ID = S.D1_SP_ID ) ");
		queryString.append(" OR 1 < (SELECT COUNT(D1_SP_ID) FROM D1_US_SP  ");
		queryString.append(" WHERE D1_SP_ID = :servicepoint GROUP BY D1_SP_ID)) ");			
		PreparedStatement statement =createPreparedStatement(queryString.toString());
		statement.bindId("servicepoint", servicePointId);
		List<SQLResultRow> result = statement.list();
		if(notNull(result)){
			return result.size();
		}
		return 0;
	}
	
	/**
	 * Reads matching service point and device configuration rows in passes ordered by service
	 * point ID. A pass ends at its end of data or when the batch is full; the buffered entries are
	 * then inserted, and a new pass starts after lastSpProcessed. The loop ends when a pass finds
	 * no rows at all, or when a pass that ran to its end buffered nothing. Rows that fail the
	 * checks do not advance lastSpProcessed, so rows after the last accepted service point are
	 * read again by the next pass.
	 */
	private void retrieveAllValidServicePointsAndDeviceConfig()
	{
		while(true)
		{
			StringBuilder queryString=new StringBuilder();
			queryString = createServicePointQuery();
			PreparedStatement statement =createPreparedStatement(queryString.toString());
			bindVariables(statement);
			QueryIterator<SQLResultRow> result = statement.iterate();
			// No row after lastSpProcessed means every service point has been visited, which ends
			// the whole search.
			if(isNull(result) || !result.hasNext()){
				break;
			}
			
			boolean includeServiceProviderDimension=false;
			boolean includeUsageGroupDimension=false;
			// Counts only rows that passed both checks, so the batch limit is reached by accepted
			// rows, not by rows read.
			int rowProcessed=0;				
			boolean batchFull=false;
			while (result.hasNext()) {
				QueryResultRow resultRow = result.nextRow();
				String servicePoint = resultRow.getString("D1_SP_ID");
				String deviceConfig = resultRow.getString("DEVICE_CONFIG_ID");
				DateTime installDateTime = resultRow.getDateTime("D1_INSTALL_DTTM");
				DateTime removalDateTime = resultRow.getDateTime("D1_REMOVAL_DTTM");
				ServicePointD1_Id servicePointId=new ServicePointD1_Id(servicePoint);
				// A full batch closes the cursor and starts a new pass from lastSpProcessed once the
				// next service point begins, so every row of the last service point stays in this
				// pass. If the configured JDBC batch size is zero or negative, this never matches
				// and everything is read in one pass.
				if(batchSize>0 && rowProcessed>=batchSize && !servicePoint.equals(lastSpProcessed)){
					result.close();
					batchFull=true;
					break;
				}
						
				// Both checks query the database for each row. A failing service point is skipped
				// without changing lastSpProcessed or rowProcessed.
				includeServiceProviderDimension=checkForServiceProvider(servicePointId);
				
				if(!includeServiceProviderDimension){
					continue;						
				}
					
				// Besides returning its result, checkForUsageGroup sets usgEffectiveDateTime and
				// usgExpirationDateTime when a usage group dimension is given, and the date steps
				// below use them.
				includeUsageGroupDimension=checkForUsageGroup(servicePointId);
					
				if(!includeUsageGroupDimension){
					continue;
				}
				
				// The start is the later of the usage group start and the install time, or the
				// install time alone when there is no usage group start; a null install time
				// leaves it null. Example: install at 20 and usage group effective at 10 give 20.
				DateTime startDateTime=null;
				if(notNull(installDateTime)){
					startDateTime = getStartDateTime(usgEffectiveDateTime,installDateTime);
				}
				// The end is the earlier of the usage group expiration and the removal time. With
				// no removal, the end is the usage group expiration alone, which may be null.
				// Example: removal at 80 and expiration at 60 give 60.
				DateTime endDateTime=null;
				if(notNull(removalDateTime)){
					endDateTime = getEndDateTime(usgExpirationDateTime,removalDateTime);
				}else{
					endDateTime = usgExpirationDateTime;
				}
								
				//Retrieve the measuring Component from Device Configuration
				retrieveMCFromDeviceConfiguration(deviceConfig,startDateTime,endDateTime);
				// Cleared so the next row cannot reuse this service point's usage group period.
				usgEffectiveDateTime=null;
				usgExpirationDateTime=null;
				// Recorded only once the row is accepted; the batch check compares against it so
				// that all rows of one service point stay in the same pass.
				lastSpProcessed=servicePointId.getIdValue();
				rowProcessed++;
				
			}
			result.close();
			//Since no rows processed there is no need to execute the below code.
			if(isNull(mcDetailsList) || mcDetailsList.isEmpty()){
				if(batchFull){
					continue;
				}
				break;
			}
			
			//Insert the MC ID to GTT table.
			InsertIntoGTT1 insertIntoGTT1=InsertIntoGTT1.Factory.newInstance();
			// The buffer is handed over and then replaced, so each entry is inserted once; the
			// loop then queries again from lastSpProcessed.
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			mcDetailsList=new ArrayList<InsertMCsIntoGTT1InputData>();
	 	}		
	}

	/**
	 * Builds the query for the service points and device configurations matching the aggregator MC dimensions
	 * @return
	 */
	private StringBuilder createServicePointQuery() {
		StringBuilder queryString=new StringBuilder();
		queryString.append("SELECT SP.D1_SP_ID, CF.DEVICE_CONFIG_ID, I.D1_INSTALL_DTTM, I.D1_REMOVAL_DTTM ");
		queryString.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF, ");
		queryString.append(" D1_DVC D, D1_DVC_TYPE DT ");
		// RTRIM on both sides makes trailing spaces in the stored or given postal code and city
		// irrelevant to the match.
		queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD AND RTRIM(SP.POSTAL) = RTRIM(:postalCd) ");
		queryString.append(" AND RTRIM(SP.CITY) = RTRIM(:cityCd) ");
		queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
		queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID ");
		// Keeps installation events that overlap the horizon: installed by its end, and either not
		// removed or removed on or after its start. Example: with a horizon from 10 to 100,
		// install at 20 with removal at 150 matches, while removal at 5 does not.
		queryString.append(" AND I.D1_INSTALL_DTTM <= :aggrHorizonThroughDateTime ");
		queryString.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :aggrHorizonFromDateTime) ");
		queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
		queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		queryString.append(" AND D.DEVICE_TYPE_CD = :deviceType ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD "); 
		// The head end is the device's own D1_SPR_CD when that is not blank, otherwise the
		// D1_SPR_CD of its device type.
		queryString.append(" AND ((D.D1_SPR_CD <> ' ' AND  D.D1_SPR_CD = :headEnd) OR (D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD = :headEnd)) ");
		
		if(notNull(market)){
			queryString.append(" AND SP.MKT_CD =:market  ");
		}else{
			queryString.append(" AND SP.MKT_CD = ' '  ");
		}
		if(notNull(geographicCode)){
			queryString.append(" AND (SP.GEO_CODE =:geographicCode) ");
		}else{
			queryString.append(" AND (SP.GEO_CODE = ' ' ) ");
		}
		if(notNull(manufacturer)  && notNull(model)){
			queryString.append(" AND (D.MANUFACTURER_CD = :manufacturer AND D.D1_MODEL_CD = :model) ");
		}else{
			queryString.append(" AND (D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ') ");
		}
		// Paging key: together with the ORDER BY, this makes each pass resume after the last
		// accepted service point.
		queryString.append(" AND SP.D1_SP_ID > :lastSpProcessed ");
		queryString.append(" ORDER BY SP.D1_SP_ID ");
		return queryString;
	}

	/**
	 * Binds the aggregator MC dimensions to the service point query
	 * @param statement
	 */
	private void bindVariables(PreparedStatement statement) {
		statement.bindStringProperty("postalCd", ServicePointD1.properties.postal, postalCode);
		statement.bindStringProperty("cityCd", ServicePointD1.properties.city, city);
		statement.bindId("serviceType",new ServiceTypeD1_Id(serviceType));
		statement.bindId("headEnd", new ServiceProviderD1_Id(headEndSystem));
		statement.bindString("deviceType", deviceType, "DEVICE_TYPE_CD");
		statement.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTime);
		statement.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTime);
		if(notNull(market)){
			statement.bindId("market", new Market_Id(market));
		}
		if(notNull(geographicCode)){
			statement.bindStringProperty("geographicCode", ServicePointD1.properties.taxVendorGeographicalCode, geographicCode);
		}
		if(notNull(manufacturer)  && notNull(model)){
			statement.bindId("manufacturer", new DeviceManufacturer_Id(manufacturer));
			statement.bindStringProperty("model", Device.properties.model, model);
		}
		// Bound from the current field value on every pass, which is what moves each new query
		// forward.
		statement.bindId("lastSpProcessed",new ServicePointD1_Id(lastSpProcessed));
	}

	/**
	 * Checks the service point against the service provider and market relationship type dimensions
	 * @param servicePointId
	 * @return
	 */
	private boolean checkForServiceProvider(ServicePointD1_Id servicePointId) {
		Boolean includeServiceProviderDimension=false;
				
		if(notNull(serviceProvider) && notNull(marketRelationshipType)){
			includeServiceProviderDimension=serviceProviderAndMarketRelationshipNotBlank(servicePointId);
		}
		
		if(isNull(serviceProvider) && notNull(marketRelationshipType)){
			includeServiceProviderDimension=serviceProviderBlankAndMarketRelationshipNotBlank(servicePointId);
		}
		
		if(isNull(serviceProvider) && isNull(marketRelationshipType)){
			includeServiceProviderDimension=serviceProviderAndMarketRelationshipBlank(servicePointId);
		}
		
		return includeServiceProviderDimension;
	}

	/**
	 * @param servicePointId
	 * @return
	 */
	private boolean serviceProviderAndMarketRelationshipNotBlank(ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if(!isNull(marketParticipantResults) && !marketParticipantResults.isEmpty()) {
			for(SQLResultRow servicePointMarketParticipant:marketParticipantResults) {
				String spMarketRelationshipType = servicePointMarketParticipant.getString("MKT_REL_TYPE_FLG");
				String spServiceProvider = servicePointMarketParticipant.getString("D1_SPR_CD");
				//Check service provider and marketRelationShipType is not matching then skip.
				if(!(notNull(spMarketRelationshipType) && notNull(spServiceProvider) && spServiceProvider.equals(serviceProvider) 
						&& spMarketRelationshipType.equals(marketRelationshipType))) {
					continue;
				} else {
					includeDimension =  true;
					break;
				}
			}
		} else {
			includeDimension = false;
		}
		return includeDimension;
	}

	/**
	 * Retrieves the market participants of the service point
	 * @param servicePointId
	 * @return
	 */
	private List<SQLResultRow> getMarketParticipants(ServicePointD1_Id servicePointId) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" SELECT MKT_REL_TYPE_FLG, D1_SPR_CD FROM D1_SP_MKT_PARTICIPANT ");
		queryString.append(" WHERE D1_SP_ID = :servicePoint ");
		PreparedStatement statement =createPreparedStatement(queryString.toString());
		statement.bindId("servicePoint", servicePointId);
		return statement.list();
	}

	/**
	 * @param servicePointId
	 * @return
	 */
	private boolean serviceProviderBlankAndMarketRelationshipNotBlank(ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if(!isNull(marketParticipantResults) && !marketParticipantResults.isEmpty()) {
			for(SQLResultRow servicePointMarketParticipant:marketParticipantResults) {
				String spMarketRelationshipType = servicePointMarketParticipant.getString("MKT_REL_TYPE_FLG");
				//Check marketRelationShipType is not matching then skip.
				if(!(notNull(spMarketRelationshipType) && spMarketRelationshipType.equals(marketRelationshipType))) {
					continue;
				} else {
					includeDimension =  true;
					break;
				}
			}
		} else { 
			includeDimension = false;
		}
		return includeDimension;
	}

	/**
	 * @param servicePointId
	 * @return
	 */
	private boolean serviceProviderAndMarketRelationshipBlank(ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if(!isNull(marketParticipantResults) && !marketParticipantResults.isEmpty()) {
			includeDimension = false;
			
		} else {
			includeDimension =  true;
		}
		
		return includeDimension;
	}

	/**
	 * Checks the service point against the usage group dimension
	 * @param servicePointId
	 */
	private boolean checkForUsageGroup(ServicePointD1_Id servicePointId) {
		boolean includeUsageGroupDimension=false;				
		if(notBlank(usageCalculationGroup)){
			
			StringBuilder usageQuery = createusageGroupNotBlankQuery();
			PreparedStatement statement =createPreparedStatement(usageQuery.toString());
			// Each name is bound once and serves every placeholder of that name throughout the
			// union.
			statement.bindString("servicePointId", servicePointId.getIdValue(), "D1_SP_ID");
			statement.bindDateTime("aggregationFromDttm", aggrHorizonFromDateTime);
			statement.bindDateTime("aggregationThroughDttm", aggrHorizonThroughDateTime);
			statement.bindString("usageGroup", usageCalculationGroup, "USG_GRP_CD");				
			List<SQLResultRow> resultRow=statement.list();
			
			if(notNull(resultRow) && resultRow.size()==1){
			
				includeUsageGroupDimension=true;
				
				SQLResultRow result=resultRow.get(0);
				usgEffectiveDateTime=result.getDateTime("EFF_DTTM");
				usgExpirationDateTime=result.getDateTime("EXPIRATION_DTTM");
			}
			
		}else{
				
			int count=retrieveServicePointsIfUsageGroupDimenstionIsBlank(servicePointId);
			if(count>0){
					
				includeUsageGroupDimension = true;
					
			}
		}
		return includeUsageGroupDimension;
	}

	/**
	 * Builds the query for the usage group of the service point within the aggregation horizon
	 * @return
	 */
	private StringBuilder createusageGroupNotBlankQuery() {
		StringBuilder usageGrpQuery=new StringBuilder();
		// First branch: the usage subscription named by the service point's latest D1PRMUS
		// characteristic, when it has the given usage group overlapping the horizon.
		usageGrpQuery.append(" SELECT USSG.USG_GRP_CD, USSG.EFF_DTTM, USSG.EXPIRATION_DTTM  ");
		usageGrpQuery.append(" FROM D1_US_USG_GRP USSG, D1_SP_CHAR US ");
		usageGrpQuery.append(" WHERE US.CHAR_TYPE_CD = 'D1PRMUS' AND US.D1_SP_ID = :servicePointId ");
		usageGrpQuery.append(" AND USSG.USG_GRP_CD = :usageGroup ");
		usageGrpQuery.append(" AND USSG.US_ID = US.CHAR_VAL_FK1 AND US.EFFDT=(SELECT MAX(B.EFFDT) FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = US.CHAR_TYPE_CD AND B.D1_SP_ID = :servicePointId) ");
		usageGrpQuery.append(" AND (USSG.EFF_DTTM <= :aggregationThroughDttm ");
		usageGrpQuery.append("AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :aggregationFromDttm)) ");
				
		usageGrpQuery.append(" UNION ");
		// Second branch: with no D1PRMUS characteristic, rows for the given usage group
		// overlapping the horizon, provided no subscription other than the row's own is linked to
		// the service point.
		usageGrpQuery.append(" SELECT USSG.USG_GRP_CD, USSG.EFF_DTTM, USSG.EXPIRATION_DTTM ");
		usageGrpQuery.append("FROM D1_US_USG_GRP USSG ");
		usageGrpQuery.append(" WHERE  USSG.USG_GRP_CD = :usageGroup ");
		usageGrpQuery.append(" AND (USSG.EFF_DTTM <= :aggregationThroughDttm ");
		usageGrpQuery.append("AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :aggregationFromDttm)) ");
		usageGrpQuery.append(" AND NOT EXISTS (SELECT 'X' FROM D1_US_SP US2 ");
		usageGrpQuery.append(" WHERE US2.D1_SP_ID =  :servicePointId AND US2.US_ID <> USSG.US_ID) ");
		usageGrpQuery.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = 'D1PRMUS' AND B.D1_SP_ID = :servicePointId) ");
		usageGrpQuery.append(" UNION ");
		// Third branch: the fallback usage group configured for a subscription type. Its NULL
		// expiration means only the removal time and the horizon limit the end.
		usageGrpQuery.append(" SELECT UGFB.USG_GRP_CD, UGFB.EFFDT, NULL AS EXPIRATION_DTTM ");
		usageGrpQuery.append("FROM D1_US_TYPE_FB_USG_GRP UGFB ");
		// Subscription type of the primary subscription named by the latest D1PRMUS
		// characteristic, when that subscription has no usage group overlapping the horizon.
		usageGrpQuery.append(" WHERE UGFB.US_TYPE_CD = (SELECT US.US_TYPE_CD FROM D1_SP_CHAR SC, D1_US US ");
		usageGrpQuery.append(" WHERE SC.CHAR_TYPE_CD = 'D1PRMUS' AND SC.D1_SP_ID =  :servicePointId ");
		usageGrpQuery.append(" AND SC.EFFDT=(SELECT MAX(B.EFFDT) FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = SC.CHAR_TYPE_CD AND B.D1_SP_ID = :servicePointId) ");
		usageGrpQuery.append(" AND US.US_ID = SC.SRCH_CHAR_VAL AND NOT EXISTS (SELECT 'X' FROM  D1_US_USG_GRP USSG ");
		usageGrpQuery.append(" WHERE USSG.US_ID = US.US_ID ");
		usageGrpQuery.append(" AND (USSG.EFF_DTTM <= :aggregationThroughDttm ");
		usageGrpQuery.append("AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :aggregationFromDttm))) ");
		usageGrpQuery.append(" UNION ");
		// Or the subscription type of the only linked subscription, when there is no D1PRMUS
		// characteristic and that subscription has no row for the given group overlapping the
		// horizon.
		usageGrpQuery.append(" SELECT US.US_TYPE_CD FROM D1_US_SP SP, D1_US US ");
		usageGrpQuery.append(" WHERE SP.D1_SP_ID =  :servicePointId AND NOT EXISTS (SELECT 'X' FROM D1_US_SP S2 ");
		usageGrpQuery.append(" WHERE S2.D1_SP_ID = :servicePointId AND S2.US_ID <> SP.US_ID) ");
		usageGrpQuery.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = 'D1PRMUS' AND B.D1_SP_ID = :servicePointId )");
		usageGrpQuery.append(" AND US.US_ID = SP.US_ID AND NOT EXISTS (SELECT 'X' FROM  D1_US_USG_GRP USSG ");
		usageGrpQuery.append(" WHERE USSG.US_ID = US.US_ID ");
		usageGrpQuery.append(" AND USSG.USG_GRP_CD = :usageGroup ");
		usageGrpQuery.append(" AND (USSG.EFF_DTTM <= :aggregationThroughDttm ");
		usageGrpQuery.append("AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :aggregationFromDttm)))) ");
		// Keeps only the latest fallback row of the type for the given usage group.
		usageGrpQuery.append(" AND UGFB.EFFDT = (SELECT MAX(B.EFFDT) FROM D1_US_TYPE_FB_USG_GRP B ");
		usageGrpQuery.append(" WHERE B.US_TYPE_CD = UGFB.US_TYPE_CD AND UGFB.USG_GRP_CD = :usageGroup) ");
		return usageGrpQuery;
	}

	/**
	 * @param deviceConfig
	 * @param installDateTime
	 * @param removalDateTime
	 */
	private void retrieveMCFromDeviceConfiguration(String deviceConfig, DateTime installDateTime,DateTime removalDateTime) 
	{
		

		DeviceConfiguration_Id deviceConfigId = new DeviceConfiguration_Id(deviceConfig);
		List<SQLResultRow> mcRows = retrieveMeasuringComponents(deviceConfigId);

		//Assign the appropriate date range
		DateTime startDateTime=getStartDateTime(installDateTime,aggrHorizonFromDateTime);
		DateTime endDateTime=getEndDateTime(removalDateTime,aggrHorizonThroughDateTime);
		// A configuration without measuring components adds nothing.
		if(notNull(mcRows) && !mcRows.isEmpty()){
			//Insert the valid MC to GTT1 table
			insertValidMCIntoGTT1(mcRows,startDateTime,endDateTime);
		}
	}

	/**
   * Retrieve All Measuring Components
   * 
   * @param deviceConfigId
   * @return
   */
	private List<SQLResultRow> retrieveMeasuringComponents(DeviceConfiguration_Id deviceConfigId) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" SELECT MEASR_COMP_ID, MEASR_COMP_TYPE_CD ");
		queryStringBuffer.append(" FROM D1_MEASR_COMP WHERE DEVICE_CONFIG_ID = :dc ");

		PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString());
		statement.bindId("dc", deviceConfigId);
		return statement.list();
	}
	/**
	 * Returns the later of the two times, or the second when the first is null. Example: (20, 10)
	 * gives 20, (5, 10) gives 10, and (null, 10) gives 10.
	 */
	private  DateTime getStartDateTime(DateTime dateTime1,DateTime dateTime2)
	{
		DateTime startDateTime=null;
		if(isNull(dateTime1) || dateTime1.isSameOrBefore(dateTime2)){
			startDateTime=dateTime2;
		}else{
			if(dateTime1.isAfter(dateTime2)){
				startDateTime=dateTime1;
			}
		}
		return startDateTime;
	}
	/**
	 * Returns the earlier of the two times, or the second when the first is null. Example: (60,
	 * 100) gives 60 and (120, 100) gives 100.
	 */
	private DateTime getEndDateTime(DateTime dateTime1,DateTime dateTime2)
	{
		DateTime endDateTime=null;
		if(isNull(dateTime1) || dateTime1.isAfter(dateTime2)){
			endDateTime=dateTime2;
		}else{
			if(dateTime1.isSameOrBefore(dateTime2)){
				endDateTime=dateTime1;
			}
		}
		return endDateTime;
	}
	/**
	 * Insert the valid MC into GTT Table against the usage group and service point details
	 * @param mcRows
	 * @param startDateTime
	 * @param endDateTime
	 */
	private void insertValidMCIntoGTT1(List<SQLResultRow> mcRows,DateTime startDateTime,DateTime endDateTime)
	{
		
		Iterator<SQLResultRow> iter = mcRows.iterator();
		MeasuringComponent_Id mcId =null;
		while(iter.hasNext())
		{
			SQLResultRow row = iter.next();
			String mesrCompId=row.getString("MEASR_COMP_ID");
			String mcType=row.getString("MEASR_COMP_TYPE_CD");
			if(validMCList.contains(mcType))
			{
				InsertMCsIntoGTT1InputData mcDetailsInputData=InsertMCsIntoGTT1InputData.Factory.newInstance();
				mcId =  new MeasuringComponent_Id(mesrCompId);
				// The entity is loaded from its ID for each entry.
				mcDetailsInputData.setMeasuringComponent((MeasuringComponent)mcId.getEntity());
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);
				mcDetailsList.add(mcDetailsInputData);
							
			}
		}
	
	}
	
	/**
	 * Method is invoked for Validating all the inputs passed as the input parameter
	 */
  private void validateInputs()
  {
  	if(isNull(measuringComponent)){
  		addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
  	}
  }

}
