/*
 * Gathers the constituent items an aggregator measuring component should aggregate and writes them
 * to a temporary table through InsertIntoGTT3. invoke reads the aggregator's business object for
 * the next aggregation horizon, its service type and postal code, and reads its type for the
 * allowed item sub-classifications. It then runs two passes that share the same fields and the
 * itemDetailsList buffer: badged devices installed at matching service points, then counted items
 * held on multi-item service points. Each pass pages with an id cursor, flushes about one JDBC
 * batch of rows per query, and clips every row's period to the horizon. When the multi-time-zone
 * option is on and neither the component nor its type has a time zone, both passes switch to
 * variants that work in each service point's zone.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertItemsIntoGTT3InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT3;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * This plug-in spot is responsible to construct the query to find the
 * constituent items to be aggregated
 * 
 * Postal Code (Postal on Service Point)
 * Service Type (From SPT on Service Point)
 */
public class RetrieveConstituentItemsPostalSvcTypeAlgComp_Impl extends RetrieveConstituentItemsPostalSvcTypeAlgComp_Gen
		implements DetermineConstituentMCAlgorithmSpot  {

	/**
	 * Element names read from the aggregator and type business objects and from the service point
	 * multi-item business object; a rename in those schemas must be matched here.
	 */
	private static final String MEASURING_COMP_ID = "measuringComponentId";
	private static final String MEASURING_COMP_TYPE_CD = "measuringComponentType";
	private static final String SERVICE_TYPE_CD = "serviceType";
	private static final String POSTAL_CD = "postal";
	private static final String VALID_ITEM_CATS = "validItemCategories";
	private static final String VALID_ITEM_CAT_LIST = "validItemCategoriesList";
	private static final String ITEM_CAT = "itemCategory";
	private static final String NEXT_AGGREGATION_HORIZON = "nextAggregationHorizon";
	private static final String AGGREGATION_FROM_DATIME_TIME = "fromDateTime";
	private static final String AGGREGATION_THROUGH_DATIME_TIME = "throughDateTime";
	private static final String SP_ID = "spId";
	private static final String MULTI_ITEMS = "multiItems";
	private static final String MULTI_ITEM_LIST = "multiItemList";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String MULTI_ITEM_COUNTS = "multiItemCounts";
	private static final String MULTI_ITEM_COUNT_LIST = "multiItemCountList";
	private static final String ITEM_TYPE = "itemType";

	/**
	 * Element under each multi-item count entry holding the quantity stored on the GTT row.
	 */
	private static final String COUNT = "count";

	/**
	 * Maintenance object codes that tag each GTT row: badged rows are keyed by device, multi-item
	 * rows by service point.
	 */
	private static final String DEVICE_MO = "D1-DEVICE";
	private static final String SP_MO = "D1-SP";
	/**
	 * Business object read once per multi-item service point to get its multi-items and their
	 * counts.
	 */
	private static final String SP_MULTI_ITEM_BO = "D1-ServicePointMultiItemLITE";
	
	/**
	 * Rows collected per pass before a flush; taken from Hibernate's JDBC batch size setting when
	 * the instance is built. The badged passes check it only when it is above zero.
	 */
	private int batchSize = ((SessionFactoryImplementor)ContextHolder.getContext().getHibernateFactory()).
			getSettings().getJdbcBatchSize();
	/**
	 * Aggregator component, set by setMeasuringComponent before invoke; validateInput reports an
	 * error when it is missing.
	 */
	private MeasuringComponent measuringComponent;
	
	//Service Level Settings
	private DateTime aggrHorizonFromDateTime = null;
	/**
	 * Horizon bounds in standard time as read from the aggregator; the Legal fields below hold the
	 * same instants shifted to legal time in the installation zone.
	 */
	private DateTime aggrHorizonThroughDateTime = null;
	/**
	 * Sub-classifications taken from the component type; they build the badged query's IN list and
	 * filter multi-item counts by device type.
	 */
	private List<DeviceSubClassificationLookup> validItemCategoriesList = new ArrayList<DeviceSubClassificationLookup>();
	/**
	 * Dimension values from the aggregator business object, bound into every service point query.
	 */
	private String serviceType = null;
	private String postalCode = null;
	
	//GTT processing
	private List<InsertItemsIntoGTT3InputData> itemDetailsList = new ArrayList<InsertItemsIntoGTT3InputData>();
	/**
	 * Keyset cursors: each query asks only for ids greater than the last device or service point
	 * already handled, so a new query continues where the previous pass stopped.
	 */
	private String lastItemProcessed = "000000000000";
	private String lastSPProcessed = "000000000000";
	
	//Legal date parameters
	private DateTime aggrHorizonFromDateTimeLegal = null;
	/**
	 * Legal-time horizon bounds, compared with install, removal and multi-item times, which are
	 * held in legal time.
	 */
	private DateTime aggrHorizonThroughDateTimeLegal = null;
	
	//Installation Time zone
	TimeZone installationTimeZone = null;

	/**
	 * Option type passed to the multi-time-zone feature lookup that decides between the
	 * installation-zone and per-service-point paths.
	 */
	private static final String OPTION_TYPE = "D1MT";
	private static final String SERVICE_NAME = "F1SHIFTTIME";

	/**
	 * Set once per invoke by determineLogging; logText writes only when it is true.
	 */
	private boolean isDebugEnabled = false;

	private static final Logger logger = LoggerFactory.getLogger(RetrieveConstituentItemsPostalSvcTypeAlgComp_Impl.class);
	
	@Override
	public void invoke() {

		// Logging is decided first so every later logText call sees the flag.
		determineLogging();

		logText("Retrieve constituent items algorithm");
		validateInput();
		
		//Retrieve Aggregator MC BO
				
		BusinessObjectInstance aggrMCBOInstance = getAggregatorMCBOinstance();
		logText("Aggregator MC\n" + aggrMCBOInstance.getDocument().asXML());
				
		//Determine the next Aggregation horizon
		COTSInstanceNode aggregation = aggrMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON);
			
		// The next horizon group supplies both bounds; they stay in standard time and later become
		// the clipped GTT start and end values.
		aggrHorizonFromDateTime = aggregation.getDateTime(AGGREGATION_FROM_DATIME_TIME);
		aggrHorizonThroughDateTime = aggregation.getDateTime(AGGREGATION_THROUGH_DATIME_TIME);
		
		//Check if the next aggregation horizon is specified
		if(isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime)) {
			// Without both bounds there is nothing to aggregate, so no query runs and the GTT gets
			// no rows.
			return;
		}
		
		ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		installationTimeZone = InstallationHelper.fetchTimeZone();
		// Both zone arguments are the installation zone, so only the standard-to-legal shift is
		// applied: with a one-hour offset, a standard start of 00:00 becomes 01:00 legal.
		aggrHorizonFromDateTimeLegal 		= shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone,installationTimeZone, aggrHorizonFromDateTime);		
		aggrHorizonThroughDateTimeLegal 	= shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone,installationTimeZone, aggrHorizonThroughDateTime);
		
		//Retrieve Aggregator MC Type BO
		BusinessObjectInstance aggrMCTypeBOInstance = getAggregatorMCTypeBOinstance();		
		// The type must be read before the passes run because it supplies the sub-classifications
		// that both passes filter on.
		logText("Aggregator MC Type\n" + aggrMCTypeBOInstance.getDocument().asXML());
		//Determine Aggregator MC Dimensions
		determineAggregatorMCDimensions(aggrMCBOInstance);

		//Determine Aggregator MC Dimensions from MC Type
		retrieveValidItemCategoriesToAggregate(aggrMCTypeBOInstance);
		
		//First retrieve all the badged items that are installed on aggregation frequency/impacting the aggregation frequency
		//and insert them into the GTT
		retrieveBadgedItemsAndInsertIntoGTT3();
		
		//Retrieve the BO-multi-items on the service points and insert them into the GTT
		retrieveMultiItemsAndInsertIntoGTT3();
	}
	
	/**
	 * Pages through multi-item service points in id order, reads each one's multi-item business
	 * object and adds one row per count entry whose period overlaps the horizon and whose device
	 * type falls in an allowed sub-classification.
	 */
	private void retrieveMultiItemsAndInsertIntoGTT3() {

		logText("Process multi-items");
		
		
    	MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
    	MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE); 
    	
    	// The per-service-point path is used only when the option is yes and neither the component
    	// nor its type names a time zone; an id whose entity is missing counts as no zone.
    	if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()
				 && (   (isNull(measuringComponent.getTimeZoneId())
						   || isNull(measuringComponent.getTimeZoneId().getEntity()))
				   		&& (isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId())
				   				|| isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId().getEntity()))
				   )
    	){
    		retrieveMultiItemsAndInsertIntoGTT3MTZ();
    		return;
    	}
		
		// Each loop pass runs a fresh query from lastSPProcessed, collects up to about batchSize
		// rows, flushes them, and repeats until a pass collects nothing.
		while(true) {
			
			//Get the SPs according to type/postal code.
			StringBuffer queryString = new StringBuffer();
			queryString.append("from ServicePointD1 sp join sp.servicePointType as spt ");
			queryString.append("where sp.postal = :postal ");
			queryString.append("and spt.serviceType = :serviceType ");
			queryString.append("and spt.servicePointCategory = :servicePointCategory ");
			// Strict greater-than means a service point recorded in lastSPProcessed is never read
			// again, so it must be fully handled before the cursor moves.
			queryString.append("and sp.id > :lastSPProcessed ");
			
			Query<QueryResultRow> spQuery = createQuery(queryString.toString(), "Retrieve multi items");
			
			spQuery.bindStringProperty(POSTAL_CD, ServicePointD1.properties.postal, postalCode);
			spQuery.bindId(SERVICE_TYPE_CD, new ServiceTypeD1_Id(serviceType));
			spQuery.bindLookup("servicePointCategory", ServicePointCategoryLookup.constants.MULTI_ITEM);
			spQuery.bindId("lastSPProcessed", new ServicePointD1_Id(lastSPProcessed));
			
			spQuery.addResult("sp", "sp.id");

			// Ordering by id is what makes the cursor valid: every service point skipped by a
			// batch break has a higher id than the one recorded.
			spQuery.orderBy("sp");
			
			QueryIterator<QueryResultRow> spIter = spQuery.iterate();
			
			// No service points past the cursor ends the pass; the buffer was flushed at the end
			// of the previous loop.
			if(isNull(spIter) || ! spIter.hasNext() ) {
				break;
			}
						
			int rowProcessed = 0;
			while(spIter.hasNext()) {
								
				QueryResultRow row = spIter.nextRow();
								
				ServicePointD1_Id spId = (ServicePointD1_Id)row.get("sp");
									
				//Access multi-items
				BusinessObjectInstance spBOInstance = BusinessObjectInstance.create(SP_MULTI_ITEM_BO);
				spBOInstance.set(SP_ID, spId.getIdValue());
				
				spBOInstance = BusinessObjectDispatcher.read(spBOInstance);
				
				// The count is read before the batch check so the whole service point can be
				// judged against the remaining room.
				int spMultiItemsCount = countSPMultiItems(spBOInstance);
				
				logText("spId=" + spId + " rowProcessed=" + rowProcessed + " countSPMultiItems=" + spMultiItemsCount + " lastSPProcessed=" + lastSPProcessed);
				
				//Check if the sp count and rowprocessed exceeds GTT threshold
								
				if( rowProcessed > 0 && (rowProcessed + spMultiItemsCount) > batchSize) {
					// A service point is taken whole or not at all. countSPMultiItems is an upper
					// bound on the rows it can add, and exceeding batchSize stops the pass before
					// any of its rows are added, unless the pass has collected nothing yet.
					spIter.close();
					break;
				}
				
				// Recorded only after the batch check, so a service point that did not fit is
				// returned first by the next query.
				lastSPProcessed = spId.getIdValue();
				
				//Process the SP Multi-item BO
				
				COTSInstanceNode multiItems = spBOInstance.getGroup(MULTI_ITEMS);
				COTSInstanceList multiItemList = multiItems.getList(MULTI_ITEM_LIST);	
				Iterator<COTSInstanceListNode> multiItemIter = multiItemList.iterator();
					
				while(multiItemIter.hasNext())
				{
					COTSInstanceListNode multiItem = multiItemIter.next();
					
					DateTime multiItemStartDateTime = multiItem.getDateTime(START_DTTM);
					DateTime multiItemEndDateTime = multiItem.getDateTime(END_DTTM);
					
					logText("multiItemStartDateTime=" + multiItemStartDateTime + " multiItemEndDateTime=" + multiItemEndDateTime);
					
					// Multi-items wholly outside the horizon are skipped; a missing end date means
					// the multi-item is still open and only its start is checked.
					if(multiItemStartDateTime.isAfter(aggrHorizonThroughDateTimeLegal) || (notNull(multiItemEndDateTime) && multiItemEndDateTime.isBefore(aggrHorizonFromDateTimeLegal))){						
						logText("skip multi-item");
						continue;						
					}
					
					// Both bounds are computed once per multi-item and shared by all of its count
					// rows.
					DateTime startDateTime = determineGTTStartDateTime(multiItemStartDateTime);
					DateTime endDateTime = determineGTTEndDateTime(multiItemEndDateTime);
				
					//Process the item counts
					COTSInstanceNode multiItemCounts = multiItem.getGroup(MULTI_ITEM_COUNTS);
					COTSInstanceList multiItemCountList = multiItemCounts.getList(MULTI_ITEM_COUNT_LIST);	
					Iterator<COTSInstanceListNode> multiItemCountIter = multiItemCountList.iterator();
					
					while(multiItemCountIter.hasNext()) {
						
						COTSInstanceListNode multiItemCount = multiItemCountIter.next();
						
						BigDecimal count = multiItemCount.getNumber(COUNT);
						DeviceType_Id itemTypeId = new DeviceType_Id(multiItemCount.getString(ITEM_TYPE));
						
						DeviceType itemType = (DeviceType)itemTypeId.getEntity();
						logText("itemType=" + itemType);
						
						//Skip item type if the sub classification is not in the user setings
						if(!validItemCategoriesList.contains(itemType.getDeviceSubClassification())) {
							// Counts of a device type whose sub-classification is not allowed add
							// no row and do not raise rowProcessed.
							continue;
						}
						
						//Insert the item details into the GTT
						InsertItemsIntoGTT3InputData itemDetailsInputData = InsertItemsIntoGTT3InputData.Factory.newInstance();
						MaintenanceObject_Id moId = new MaintenanceObject_Id(SP_MO);								
						itemDetailsInputData.setMo((MaintenanceObject)moId.getEntity());						
						itemDetailsInputData.setSp((ServicePointD1)spId.getEntity());						
						itemDetailsInputData.setItemType(itemType);
						itemDetailsInputData.setStartDateTime(startDateTime);
						itemDetailsInputData.setEndDateTime(endDateTime);
						itemDetailsInputData.setCount(count.toBigDecimal());
						// Outside the multi-time-zone path each row carries the service point's
						// own time zone.
						itemDetailsInputData.setTimeZone(((ServicePointD1)spId.getEntity()).fetchTimeZone());
																
						itemDetailsList.add(itemDetailsInputData);
						rowProcessed++;

					}//multiItemCountList loop
				}//multiItemList loop
			} //result loop
			
			//Insert items into GTT
			if(isNull(itemDetailsList) || itemDetailsList.isEmpty()) {
				// An empty buffer means the query returned service points but none produced a row,
				// and the cursor has passed them all, so no further pass could find more.
				break;
			}

			// Rows are written once per pass and the shared buffer is cleared so the next pass
			// starts empty.
			InsertIntoGTT3 insertIntoGTT3 = InsertIntoGTT3.Factory.newInstance();
			insertIntoGTT3.insertItemIntoGTT3(itemDetailsList);
			itemDetailsList.clear();

		}//while loop
	}

	/**
	 * Same paging and batch rules as retrieveMultiItemsAndInsertIntoGTT3, but the overlap test and
	 * the clipping of each multi-item use the service point's zone when it differs from the
	 * installation zone.
	 */
	private void retrieveMultiItemsAndInsertIntoGTT3MTZ() {
		
		logText("Process multi-items MTZ");
		
		while(true) {
			
			//Get the SPs according to type/postal code.
			StringBuffer queryString = new StringBuffer();
			queryString.append("from ServicePointD1 sp join sp.servicePointType as spt ");
			queryString.append("where sp.postal = :postal ");
			queryString.append("and spt.serviceType = :serviceType ");
			queryString.append("and spt.servicePointCategory = :servicePointCategory ");
			queryString.append("and sp.id > :lastSPProcessed ");
			
			Query<QueryResultRow> spQuery = createQuery(queryString.toString(), "Retrieve multi items");
			
			spQuery.bindStringProperty(POSTAL_CD, ServicePointD1.properties.postal, postalCode);
			spQuery.bindId(SERVICE_TYPE_CD, new ServiceTypeD1_Id(serviceType));
			spQuery.bindLookup("servicePointCategory", ServicePointCategoryLookup.constants.MULTI_ITEM);
			spQuery.bindId("lastSPProcessed", new ServicePointD1_Id(lastSPProcessed));
			
			spQuery.addResult("sp", "sp.id");

			spQuery.orderBy("sp");
			
			QueryIterator<QueryResultRow> spIter = spQuery.iterate();
			
			if(isNull(spIter) || ! spIter.hasNext() ) {
				break;
			}
						
			int rowProcessed = 0;
			while(spIter.hasNext()) {
								
				QueryResultRow row = spIter.nextRow();
								
				ServicePointD1_Id spId = (ServicePointD1_Id)row.get("sp");
									
				//Access multi-items
				BusinessObjectInstance spBOInstance = BusinessObjectInstance.create(SP_MULTI_ITEM_BO);
				spBOInstance.set(SP_ID, spId.getIdValue());
				
				spBOInstance = BusinessObjectDispatcher.read(spBOInstance);
				
				// Sum of count entries over all multi-items, taken before any date or category
				// filtering, so the batch check never lets the buffer pass batchSize by more than
				// the rows of a service point taken first.
				int spMultiItemsCount = countSPMultiItems(spBOInstance);
				
				logText("spId=" + spId + " rowProcessed=" + rowProcessed + " countSPMultiItems=" + spMultiItemsCount + " lastSPProcessed=" + lastSPProcessed);
				
				//Check if the sp count and rowprocessed exceeds GTT threshold
								
				if( rowProcessed > 0 && (rowProcessed + spMultiItemsCount) > batchSize) {
					spIter.close();
					break;
				}
				
				lastSPProcessed = spId.getIdValue();
				
				//Process the SP Multi-item BO
				
				COTSInstanceNode multiItems = spBOInstance.getGroup(MULTI_ITEMS);
				COTSInstanceList multiItemList = multiItems.getList(MULTI_ITEM_LIST);	
				Iterator<COTSInstanceListNode> multiItemIter = multiItemList.iterator();
					
				while(multiItemIter.hasNext())
				{
					COTSInstanceListNode multiItem = multiItemIter.next();
					
					DateTime multiItemStartDateTime = multiItem.getDateTime(START_DTTM);
					DateTime multiItemEndDateTime = multiItem.getDateTime(END_DTTM);
					
					logText("multiItemStartDateTime=" + multiItemStartDateTime + " multiItemEndDateTime=" + multiItemEndDateTime);

					//Get the horizon dates in the SP Time zone
					DateTime aggrHorizonThroughDateTimeLegalSPTZ = aggrHorizonThroughDateTimeLegal;
					DateTime aggrHorizonFromDateTimeLegalSPTZ = aggrHorizonFromDateTimeLegal;
					
					TimeZone currentSPTimeZone = installationTimeZone;
					
					// The service point zone is looked up again for each multi-item; a missing id
					// or missing entity keeps the installation zone.
					if(notNull(((ServicePointD1)spId.getEntity()).getTimeZoneId())
						    && notNull(((ServicePointD1)spId.getEntity()).getTimeZoneId().getEntity())
							&& !((TimeZone)((ServicePointD1)spId.getEntity()).getTimeZoneId().getEntity()).equals(installationTimeZone)){
						
						//Get the time zone
						currentSPTimeZone = ((TimeZone)((ServicePointD1)spId.getEntity()).getTimeZoneId().getEntity());
						
						// Shifts the standard horizon from the installation zone into the service
						// point zone's legal time, so the overlap test below compares against that
						// zone.
						aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance().shiftToLegal(installationTimeZone,currentSPTimeZone, aggrHorizonThroughDateTime);		
						
						aggrHorizonFromDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance().shiftToLegal(installationTimeZone,currentSPTimeZone, aggrHorizonFromDateTime);		
					}
					
					// Same overlap rule as the installation-zone path, tested against the bounds
					// chosen above.
					if(multiItemStartDateTime.isAfter(aggrHorizonThroughDateTimeLegalSPTZ) || (notNull(multiItemEndDateTime) && multiItemEndDateTime.isBefore(aggrHorizonFromDateTimeLegalSPTZ))){						
						logText("skip multi-item");
						continue;						
					}
					
					//Start time stamp shift
					DateTime startDateTime = determineGTTStartDateTimeMTZ(multiItemStartDateTime, currentSPTimeZone);						

					//End time stamp shift
					DateTime endDateTime = determineGTTEndDateTimeMTZ(multiItemEndDateTime, currentSPTimeZone);
				
					//Process the item counts
					COTSInstanceNode multiItemCounts = multiItem.getGroup(MULTI_ITEM_COUNTS);
					COTSInstanceList multiItemCountList = multiItemCounts.getList(MULTI_ITEM_COUNT_LIST);	
					Iterator<COTSInstanceListNode> multiItemCountIter = multiItemCountList.iterator();
					
					while(multiItemCountIter.hasNext()) {
						
						COTSInstanceListNode multiItemCount = multiItemCountIter.next();
						
						BigDecimal count = multiItemCount.getNumber(COUNT);
						DeviceType_Id itemTypeId = new DeviceType_Id(multiItemCount.getString(ITEM_TYPE));
						
						DeviceType itemType = (DeviceType)itemTypeId.getEntity();
						logText("itemType=" + itemType);
						
						//Skip item type if the sub classification is not in the user settings
						if(!validItemCategoriesList.contains(itemType.getDeviceSubClassification())) {
							continue;
						}
						
						//Insert the item details into the GTT
						InsertItemsIntoGTT3InputData itemDetailsInputData = InsertItemsIntoGTT3InputData.Factory.newInstance();
						MaintenanceObject_Id moId = new MaintenanceObject_Id(SP_MO);								
						itemDetailsInputData.setMo((MaintenanceObject)moId.getEntity());						
						itemDetailsInputData.setSp((ServicePointD1)spId.getEntity());						
						itemDetailsInputData.setItemType(itemType);
						itemDetailsInputData.setStartDateTime(startDateTime);
						itemDetailsInputData.setEndDateTime(endDateTime);
						itemDetailsInputData.setCount(count.toBigDecimal());
						// In this path every row is tagged with the installation zone, while the
						// start and end came from the service point zone.
						itemDetailsInputData.setTimeZone(installationTimeZone);
																
						itemDetailsList.add(itemDetailsInputData);
						rowProcessed++;

					}//multiItemCountList loop
				}//multiItemList loop
			} //result loop
			
			//Insert items into GTT
			if(isNull(itemDetailsList) || itemDetailsList.isEmpty()) {
				break;
			}

			InsertIntoGTT3 insertIntoGTT3 = InsertIntoGTT3.Factory.newInstance();
			insertIntoGTT3.insertItemIntoGTT3(itemDetailsList);
			itemDetailsList.clear();

		}//while loop	
	}

	/**
	 * Sums the size of every multi-item's count list; a service point with multi-items of three
	 * and two counts gives 5. The value is the most rows the service point can add.
	 */
	private int countSPMultiItems(BusinessObjectInstance spBOInstance) {
		
		int count = 0;
		
		COTSInstanceNode multiItems = spBOInstance.getGroup(MULTI_ITEMS);
		COTSInstanceList multiItemList = multiItems.getList(MULTI_ITEM_LIST);	
		Iterator<COTSInstanceListNode> multiItemIter = multiItemList.iterator();
			
		while(multiItemIter.hasNext()) {
			
			COTSInstanceListNode multiItem = multiItemIter.next();
			
			COTSInstanceNode multiItemCounts = multiItem.getGroup(MULTI_ITEM_COUNTS);
			COTSInstanceList multiItemCountList = multiItemCounts.getList(MULTI_ITEM_COUNT_LIST);	
			
			// getSize counts entries whatever their dates or item types, which makes the result an
			// upper bound rather than the number of rows added.
			count = count + multiItemCountList.getSize();
		}
		return count;
	}

	/**
	 * Queries badged devices at item service points whose install event overlaps the horizon, and
	 * adds one GTT row per device and install period with a count of one.
	 */
	private void retrieveBadgedItemsAndInsertIntoGTT3() {
		
		logText("Process badged items");
      	
    	MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
    	MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE); 
    	
    	// Same option test as the multi-item pass; both passes in one invoke take the same branch.
    	if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()
				 && (   (isNull(measuringComponent.getTimeZoneId())
						   || isNull(measuringComponent.getTimeZoneId().getEntity()))
				   		&& (isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId())
				   				|| isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId().getEntity()))
				   )
    	){
    		retrieveBadgedItemsAndInsertIntoGTT3UsingMTZ();
    		return;
    	}
		
		
		// Base name for the numbered bind variables itemCategory1, itemCategory2 and so on, shared
		// by the query text and the binding loop below.
		String itemCategoryBindVar = ITEM_CAT;
		
		// Each pass rebuilds and reruns the query from lastItemProcessed, flushes the collected
		// rows and repeats until a pass yields nothing.
		while(true) {
			StringBuffer queryString = new StringBuffer();
			queryString.append("from ServicePointD1 sp join sp.servicePointType as spt, ");
			queryString.append("DeviceConfiguration dc join dc.device as d join d.deviceType as dt, ");			
			queryString.append("InstallEvent ie ");
			queryString.append("where sp.postal = :postal ");
			queryString.append("and spt.serviceType = :serviceType ");
			queryString.append("and spt.servicePointCategory = :servicePointCategory ");
			// The install event links a device configuration to the service point; the overlap
			// test keeps events installed by the horizon end and not removed before its start.
			queryString.append("and sp.id = ie.servicePoint.id ");
			// Install and removal times are compared with the legal horizon bounds bound below.
			queryString.append("and ie.installDateTime <= :aggrHorizonThroughDateTime ");
			queryString.append("and (ie.removalDateTime is null or ie.removalDateTime >= :aggrHorizonFromDateTime) ");
			queryString.append("and ie.deviceConfiguration.id = dc.id ");
			queryString.append("and dt.deviceClassification = :deviceClassification ");
			queryString.append("and dt.deviceSubClassification in ( ");
			// Adds one placeholder per allowed sub-classification; with two entries the text reads
			// (:itemCategory1, :itemCategory2). The binding loop must produce the same names in
			// the same order.
			for(int index = 1;  index <= validItemCategoriesList.size(); index++){
				queryString.append(":" + itemCategoryBindVar + index);
				if(index != validItemCategoriesList.size()) {
					queryString.append(", ");
				}
			}
			queryString.append(")");
			// Device id cursor; together with the ordering by item it lets each pass continue
			// after the last device flushed.
			queryString.append(" AND d.id > :lastItemProcessed ");
			
			Query<QueryResultRow> query = createQuery(queryString.toString(), "Retrieve badged items");
			
			query.bindStringProperty(POSTAL_CD, ServicePointD1.properties.postal, postalCode);
			query.bindId(SERVICE_TYPE_CD, new ServiceTypeD1_Id(serviceType));
			query.bindLookup("servicePointCategory", ServicePointCategoryLookup.constants.ITEM);
			query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeLegal);
			query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeLegal);
			query.bindLookup("deviceClassification", DeviceClassificationLookup.constants.ITEM);
			
			// Starts at 1 to match the placeholder numbering of the query text.
			int index = 1;
			for (DeviceSubClassificationLookup itemCategory : validItemCategoriesList){
				query.bindLookup(itemCategoryBindVar + index++, itemCategory);
			}

			query.bindId("lastItemProcessed", new Device_Id(lastItemProcessed));
			
			query.addResult("item", "d.id");
			query.addResult("installDateTime", "ie.installDateTime");
			query.addResult("removalDateTime", "ie.removalDateTime");
			// The service point's own zone is returned so each row can carry it; when the column
			// is empty the installation zone is used.
			query.addResult("timeZoneId", "sp.timeZoneId");
			query.orderBy("item");
			// Distinct removes duplicate rows from the joins, but a device with several
			// overlapping install events still yields one row per event.
			query.selectDistinct(Boolean.TRUE);
			
			QueryIterator<QueryResultRow> result = query.iterate();		

			// Nothing past the cursor ends the pass; earlier rows were flushed at the end of the
			// previous loop.
			if(isNull(result) || ! result.hasNext() ) {
				break;
			}
						
			// Counts rows added in this pass only, to compare with batchSize.
			int rowProcessed = 0;
			while(result.hasNext()) {
				
				//Insert the item details into the GTT
				QueryResultRow row = result.nextRow();
				Device_Id itemId = (Device_Id)row.get("item");				
				Device item = (Device)itemId.getEntity();
				
				DateTime installDateTime = row.getDateTime("installDateTime");
				DateTime removalDateTime = row.getDateTime("removalDateTime");

				// A full chunk ends this pass once the next row belongs to another device; the rows
				// collected so far are inserted before the query runs again.
				if(batchSize > 0 && rowProcessed >= batchSize && !itemId.getIdValue().equals(lastItemProcessed)) {
					// Closing before the break frees the cursor; the row that triggered the break
					// is not recorded, so the next query returns it again.
					result.close();
					break;
				}

				// Default zone for the row when the service point has none.
				TimeZone currentTimeZone = installationTimeZone;
				if(notNull(row.getId("timeZoneId", TimeZone.class))) {
					currentTimeZone = ((TimeZone)((TimeZone_Id)row.getId("timeZoneId", TimeZone.class)).getEntity());
				}
				
				// Install and removal times are clipped to the horizon and shifted to standard; a
				// missing removal time becomes the horizon end.
				DateTime startDateTime = determineGTTStartDateTime(installDateTime);
				DateTime endDateTime = determineGTTEndDateTime(removalDateTime);
				
				InsertItemsIntoGTT3InputData itemDetailsInputData = InsertItemsIntoGTT3InputData.Factory.newInstance();
				MaintenanceObject_Id moId = new MaintenanceObject_Id(DEVICE_MO);								
				itemDetailsInputData.setMo((MaintenanceObject)moId.getEntity());
				itemDetailsInputData.setItem(item);
				itemDetailsInputData.setItemType(item.getDeviceType());
				itemDetailsInputData.setStartDateTime(startDateTime);
				itemDetailsInputData.setEndDateTime(endDateTime);
				// Badged items count as one each, unlike multi-item rows, which carry a stored
				// count.
				itemDetailsInputData.setCount(java.math.BigDecimal.ONE);
				itemDetailsInputData.setTimeZone(currentTimeZone);
														
				itemDetailsList.add(itemDetailsInputData);
				
				// Advanced after every added row; the batch test above compares the next row's
				// device with this value, so all rows of one device stay in the same pass. Example
				// with batchSize 2 and rows A, B, B, C: A and B fill the batch, the second B is
				// still taken because it matches, and C stops the pass.
				lastItemProcessed = itemId.getIdValue();
				rowProcessed++;
				
				logText("itemId=" + itemId + " rowProcessed=" + rowProcessed + " lastItemProcessed=" + lastItemProcessed);
				
			} //while loop of query result
			
			// Closes the iterator when the loop ended by running out of rows rather than by the
			// batch break.
			result.close();
			
			//Insert items into GTT
			if(isNull(itemDetailsList) || itemDetailsList.isEmpty()) {
				// A pass with no rows means the query found nothing new, which ends the pass.
				break;
			}
			
			// The collected rows are written before the next query, and clearing the shared buffer
			// keeps them from being written twice.
			InsertIntoGTT3 insertIntoGTT3 = InsertIntoGTT3.Factory.newInstance();
			insertIntoGTT3.insertItemIntoGTT3(itemDetailsList);
			itemDetailsList.clear();	
		}//while(true) loop
		
	}
	
	/**
	 * Same paging and batch rules as retrieveBadgedItemsAndInsertIntoGTT3, but the overlap test
	 * converts the horizon into each service point's zone inside the query, and start and end are
	 * clipped in that zone.
	 */
	private void retrieveBadgedItemsAndInsertIntoGTT3UsingMTZ() {
		
		logText("Process badged items in MTZ");
		
		String itemCategoryBindVar = ITEM_CAT;
		
		while(true) {
			StringBuffer queryString = new StringBuffer();
			queryString.append("from ServicePointD1 sp join sp.servicePointType as spt, ");
			queryString.append("DeviceConfiguration dc join dc.device as d join d.deviceType as dt, ");			
			// TimeZone is joined so each service point's zone name is available to the conversions
			// in the horizon conditions.
			queryString.append("InstallEvent ie , TimeZone TZ ");
			queryString.append(" where sp.postal = :postal ");
			queryString.append("and spt.serviceType = :serviceType ");
			queryString.append("and spt.servicePointCategory = :servicePointCategory ");
			queryString.append("and sp.id = ie.servicePoint.id ");
			// A service point without a time zone of its own is joined to the installation's zone.
			queryString.append(" AND (sp.timeZoneId = TZ.id OR (sp.timeZoneId IS NULL AND TZ.timeZoneName = :installTimeZone)) ");
			// The legal horizon bound is read as a timestamp in the installation zone and
			// converted to the service point zone before it is compared with the install time,
			// using the database's from_tz and AT TIME ZONE.
			queryString.append("and ie.installDateTime <= (from_tz(CAST(:aggrHorizonThroughDateTime AS TIMESTAMP), :installTimeZone ) AT TIME ZONE TZ.timeZoneName ) ");
			queryString.append("and (ie.removalDateTime is null or ie.removalDateTime >= (from_tz(CAST(:aggrHorizonFromDateTime  AS TIMESTAMP), :installTimeZone ) AT TIME ZONE TZ.timeZoneName )) ");
			queryString.append("and ie.deviceConfiguration.id = dc.id ");
			queryString.append("and dt.deviceClassification = :deviceClassification ");
			queryString.append("and dt.deviceSubClassification in ( ");
			for(int index = 1;  index <= validItemCategoriesList.size(); index++){
				queryString.append(":" + itemCategoryBindVar + index);
				if(index != validItemCategoriesList.size()) {
					queryString.append(", ");
				}
			}
			queryString.append(")");
			queryString.append(" AND d.id > :lastItemProcessed ");
			
			Query<QueryResultRow> query = createQuery(queryString.toString(), "Retrieve badged items");
			
			query.bindStringProperty(POSTAL_CD, ServicePointD1.properties.postal, postalCode);
			query.bindId(SERVICE_TYPE_CD, new ServiceTypeD1_Id(serviceType));
			query.bindLookup("servicePointCategory", ServicePointCategoryLookup.constants.ITEM);
			query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeLegal);
			query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeLegal);
			query.bindLookup("deviceClassification", DeviceClassificationLookup.constants.ITEM);
			
			int index = 1;
			for (DeviceSubClassificationLookup itemCategory : validItemCategoriesList){
				query.bindLookup(itemCategoryBindVar + index++, itemCategory);
			}

			query.bindId("lastItemProcessed", new Device_Id(lastItemProcessed));
			
			// Binds the installation zone name used both by the fallback zone join and as the
			// source zone of the horizon conversions.
			query.bindStringProperty("installTimeZone",TimeZone.properties.timeZoneName,InstallationHelper.getInstallation().fetchTimeZone().getTimeZoneName());
			
			query.addResult("timeZoneId", "sp.timeZoneId");
			query.addResult("item", "d.id");
			query.addResult("installDateTime", "ie.installDateTime");
			query.addResult("removalDateTime", "ie.removalDateTime");
						
			
			query.orderBy("item");
			query.selectDistinct(Boolean.TRUE);
			
			QueryIterator<QueryResultRow> result = query.iterate();		

			if(isNull(result) || ! result.hasNext() ) {
				break;
			}
						
			int rowProcessed = 0;
			while(result.hasNext()) {
				
				//Insert the item details into the GTT
				QueryResultRow row = result.nextRow();
				Device_Id itemId = (Device_Id)row.get("item");				
				Device item = (Device)itemId.getEntity();
				
				DateTime installDateTime = row.getDateTime("installDateTime");
				DateTime removalDateTime = row.getDateTime("removalDateTime");
				
				TimeZone currentTimeZone = installationTimeZone;
				if(notNull(row.getId("timeZoneId", TimeZone.class))) {
					currentTimeZone = ((TimeZone)((TimeZone_Id)row.getId("timeZoneId", TimeZone.class)).getEntity());
				}
				
				// Same batch rule as the installation-zone pass; here the zone lookup runs before
				// the check, but the row is still not added when the pass stops.
				if(batchSize > 0 && rowProcessed >= batchSize && !itemId.getIdValue().equals(lastItemProcessed)) {
					result.close();
					break;
				}
				
				// The service point zone steers the clipping; when it matches the installation
				// zone the plain helpers are used.
				DateTime startDateTime = determineGTTStartDateTimeMTZ(installDateTime, currentTimeZone);
				DateTime endDateTime = determineGTTEndDateTimeMTZ(removalDateTime, currentTimeZone);
				
				InsertItemsIntoGTT3InputData itemDetailsInputData = InsertItemsIntoGTT3InputData.Factory.newInstance();
				MaintenanceObject_Id moId = new MaintenanceObject_Id(DEVICE_MO);								
				itemDetailsInputData.setMo((MaintenanceObject)moId.getEntity());
				itemDetailsInputData.setItem(item);
				itemDetailsInputData.setItemType(item.getDeviceType());
				itemDetailsInputData.setStartDateTime(startDateTime);
				itemDetailsInputData.setEndDateTime(endDateTime);
				itemDetailsInputData.setCount(java.math.BigDecimal.ONE);
				// Rows are tagged with the installation zone even though currentTimeZone was
				// resolved for the clipping above.
				itemDetailsInputData.setTimeZone(installationTimeZone);
														
				itemDetailsList.add(itemDetailsInputData);
				
				lastItemProcessed = itemId.getIdValue();
				rowProcessed++;
				
				logText("itemId=" + itemId + " rowProcessed=" + rowProcessed + " lastItemProcessed=" + lastItemProcessed);
			} //while loop of query result
			
			result.close();
			
			//Insert items into GTT
			if(isNull(itemDetailsList) || itemDetailsList.isEmpty()) {
				break;
			}
			
			InsertIntoGTT3 insertIntoGTT3 = InsertIntoGTT3.Factory.newInstance();
			insertIntoGTT3.insertItemIntoGTT3(itemDetailsList);
			itemDetailsList.clear();	
		}//while(true) loop
		
	}
		
	/*
	 * This function determines the GTT start date time
	 */
	private DateTime determineGTTStartDateTime(DateTime itemStartDateTime) {
		
		// Stays null only if the nested test below fails, which cannot happen once the outer test
		// has passed.
		DateTime startDateTime = null;
		
		// A start after the legal horizon start is kept and shifted to standard; a missing start,
		// or one at or before the horizon start, is clipped to the horizon start. With a one-hour
		// legal offset and a horizon start of 00:00 standard (01:00 legal), an item start of 03:00
		// legal yields 02:00 standard and 00:30 legal yields 00:00.
		if(!isNull(itemStartDateTime) && ! itemStartDateTime.isSameOrBefore(aggrHorizonFromDateTimeLegal)) {
			if(itemStartDateTime.isAfter(aggrHorizonFromDateTimeLegal)){
				ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();				
				startDateTime = legalDateTimeToStandard.shiftToStandard(installationTimeZone,installationTimeZone,itemStartDateTime,Bool.FALSE);
			}
		}
		else {
			// The stored standard bound is returned directly, so no shift is needed for clipped
			// starts.
			startDateTime = aggrHorizonFromDateTime;
		}	
		logText("GTT startDateTime=" + startDateTime);
		
		return startDateTime;
	}
	
	/**
	 * Mirrors determineGTTStartDateTime for the end of the period: an end at or before the legal
	 * horizon end is shifted to standard, while a missing end or one past the horizon is clipped
	 * to the standard horizon end.
	 */
	private DateTime determineGTTEndDateTime(DateTime itemEndDateTime) {

		DateTime endDateTime = null;

		// A null end means the item is still in place, so it is treated as reaching past the
		// horizon.
		if(!isNull(itemEndDateTime) && ! itemEndDateTime.isAfter(aggrHorizonThroughDateTimeLegal)) {
			if(itemEndDateTime.isSameOrBefore(aggrHorizonThroughDateTimeLegal)){
				ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();				
				endDateTime = legalDateTimeToStandard.shiftToStandard(installationTimeZone,installationTimeZone,itemEndDateTime,Bool.FALSE);
			}
		}
		else {
			// Covers open-ended items and ends past the horizon; both become the standard horizon
			// end.
			endDateTime = aggrHorizonThroughDateTime;
		}				
		logText("GTT endDateTime=" + endDateTime);

		return endDateTime;
	}

	/**
	 * Per-service-point version of the start clipping: the horizon start is moved into the service
	 * point's zone before the comparison, and the kept start is shifted to standard in the
	 * installation zone.
	 */
	private DateTime determineGTTStartDateTimeMTZ(DateTime itemStartDateTime,TimeZone currentSPTimeZone) {
		
		DateTime startDateTime = null; //We assume that this case can never occur
		
		//Same time zone as the installation: use the standard determination
		if(isNull(currentSPTimeZone) || (notNull(currentSPTimeZone) && currentSPTimeZone.equals(installationTimeZone)) ) {
			// A missing zone or one equal to the installation zone uses the installation-zone rule
			// unchanged.
			startDateTime = determineGTTStartDateTime(itemStartDateTime);						
			logText("GTT startDateTime=" + startDateTime);
			return startDateTime;
		}		
		
		//Get the Legal date to SP time zone
		DateTime aggrHorizonFromDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance().shiftToLegal(currentSPTimeZone,installationTimeZone, aggrHorizonFromDateTime);		
				
		// Same comparison as determineGTTStartDateTime, against the horizon start computed with
		// the service point zone.
		if(!isNull(itemStartDateTime) && ! itemStartDateTime.isSameOrBefore(aggrHorizonFromDateTimeLegalSPTZ)) {
			if(itemStartDateTime.isAfter(aggrHorizonFromDateTimeLegalSPTZ)){
				ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();				
				startDateTime = legalDateTimeToStandard.shiftToStandard(installationTimeZone,installationTimeZone,itemStartDateTime,Bool.FALSE);
			}
		}
		else {
			// Clipped starts use the stored standard horizon start, as in the installation-zone
			// version.
			startDateTime = aggrHorizonFromDateTime; //Aggregation horizon fro date time is already in installtion time zone
		}	
		logText("GTT startDateTime=" + startDateTime);
		
		return startDateTime;
	}
	
	/**
	 * Per-service-point version of the end clipping, built like determineGTTStartDateTimeMTZ with
	 * the horizon end.
	 */
	private DateTime determineGTTEndDateTimeMTZ(DateTime itemEndDateTime, TimeZone currentSPTimeZone) {

		DateTime endDateTime = null; //We assume that this case can never occur

		//Same time zone as the installation: use the standard determination
		if(isNull(currentSPTimeZone) || (notNull(currentSPTimeZone) && currentSPTimeZone.equals(installationTimeZone)) ) {
			endDateTime = determineGTTEndDateTime(itemEndDateTime);						
			logText("GTT endDateTime=" + endDateTime);
			return endDateTime;
		}
		
		//Get the Legal date to SP time zone
		DateTime aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance().shiftToLegal(currentSPTimeZone, installationTimeZone, aggrHorizonThroughDateTime);		


		// A missing end, or one past the horizon end computed with the service point zone, falls
		// to the else branch and becomes the horizon end.
		if(!isNull(itemEndDateTime) && ! itemEndDateTime.isAfter(aggrHorizonThroughDateTimeLegalSPTZ)) {
			if(itemEndDateTime.isSameOrBefore(aggrHorizonThroughDateTimeLegalSPTZ)){
				ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();				
				endDateTime = legalDateTimeToStandard.shiftToStandard(installationTimeZone,installationTimeZone,itemEndDateTime,Bool.FALSE);
			}
		}
		else {
			// Returned in standard time as stored; only kept item ends go through the standard
			// shift.
			endDateTime = aggrHorizonThroughDateTime;
		}				
		logText("GTT endDateTime=" + endDateTime);

		return endDateTime;
	}
	
	private DateTime shiftDateTimeStandardToStandard(TimeZone spTimeZone,DateTime dateTime){
		
		DateTime shiftedDateTime = null;
		
		if( notNull(installationTimeZone) && notNull(spTimeZone) ) {
				
			PageBody body =new PageBody();
			
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
     
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD,  installationTimeZone.getId().getIdValue());//Input date time is in this time zone
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD,  spTimeZone.getId().getIdValue());	//Shift to to this time zone
	        
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE); //Want the standard date time
	        
	        body.setActionFlag("change");
	        body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			
	        shiftedDateTime  = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));

		}
		
		return shiftedDateTime;
	}	
	/**
	 * Reads every item category entry of the component type into validItemCategoriesList; the
	 * order read here sets the numbering of the badged query's placeholders.
	 */
	private void retrieveValidItemCategoriesToAggregate(BusinessObjectInstance mcTypeBOInstance) {
		
        COTSInstanceNode validItemCats = mcTypeBOInstance.getGroup(VALID_ITEM_CATS);
        COTSInstanceList validItemCatList = validItemCats.getList(VALID_ITEM_CAT_LIST);
        		
		Iterator<COTSInstanceListNode> iter = validItemCatList.iterator();
		while(iter.hasNext()) {
			COTSInstanceListNode validItemCat = iter.next();
			
    		// Each entry is cast to a device sub-classification lookup, the type compared with
    		// device types in both passes.
    		DeviceSubClassificationLookup itemCategory = (DeviceSubClassificationLookup) validItemCat.getLookup(ITEM_CAT);
    		validItemCategoriesList.add(itemCategory);
    		
    		logText("itemCategory=" + itemCategory);
    	}
	}

	/**
	 * Reads the service type and postal code that select service points in every query; a blank
	 * element reports a field-missing error for that dimension.
	 */
	private void determineAggregatorMCDimensions(BusinessObjectInstance mcBOInstance) {

		//Retrieve Service Type Code
    	COTSFieldDataAndMD serviceTypeFld = mcBOInstance.getFieldAndMD(SERVICE_TYPE_CD);
    	if(isBlankOrNull(serviceTypeFld.getXMLValue())){
    		addError(StandardMessages.fieldMissing("SERVICE_TYPE_CD"));
    	}

		// The value is kept as text and wrapped in a service type id when bound to the queries.
		serviceType = serviceTypeFld.getValue().toString();
					
    	//Retrieve Postal Code code
    	COTSFieldDataAndMD postalCodeFld = mcBOInstance.getFieldAndMD(POSTAL_CD);
    	if(isBlankOrNull(postalCodeFld.getXMLValue())){
    		addError(StandardMessages.fieldMissing("POSTAL_CD"));
    	}
		
    	postalCode = postalCodeFld.getValue().toString();

    	logText("serviceType=" + serviceType + " postalCode=" + postalCode);
	}
	
	//Business service setter
	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}	
	
	/**
	 * Reads the aggregator through the business object configured on the component, keyed by the
	 * component id; the horizon and dimension elements come from this document.
	 */
	private BusinessObjectInstance getAggregatorMCBOinstance() {
		
		// Uses measuringComponent, so it depends on setMeasuringComponent having been called
		// before invoke.
		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID, measuringComponent.getId().getIdValue());
	    measrCompBOInstance = BusinessObjectDispatcher.read(measrCompBOInstance);	    
	    return measrCompBOInstance;
	    
	}
	
	/**
	 * Reads the component type through the business object configured on that type, keyed by the
	 * type code; it supplies the valid item category list.
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {
		
		MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
		
		BusinessObjectInstance mcTypeBOInstance = BusinessObjectInstance.create(mcType.getBusinessObject());
		// The type id value fills the element named by MEASURING_COMP_TYPE_CD, which keys the
		// read.
		mcTypeBOInstance.set(MEASURING_COMP_TYPE_CD, mcType.getId().getIdValue());
	    mcTypeBOInstance = BusinessObjectDispatcher.read(mcTypeBOInstance);	    
	    return mcTypeBOInstance;
	    
	}	
	
	/**
	 * Reports a field-missing error when no component was set before invoke.
	 */
	private void validateInput() {
		if(isNull(measuringComponent)) {
			addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
		}
	}
	
	/**
	 * Debug output is on when the logger allows debug or the request context asks for trace to
	 * standard out.
	 */
	private void determineLogging()
	{
		// Evaluated at the start of each invoke, so a change in the request's trace setting
		// applies to the next call.
		isDebugEnabled = 
		     logger.isDebugEnabled() ||
		     SessionHolder.getSession().getRequestContext().traceStandardOut() ;

	}
	
    /**
     * Writes at info level once isDebugEnabled is set, so trace output does not depend on the
     * logger also allowing info.
     */
    private void logText(String text) {
        if (isDebugEnabled) {
            logger.info(text);
        }
    }

}
