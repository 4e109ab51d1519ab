/*
 * Computes per-item consumption for a usage subscription over a requested period and returns three
 * lists: item rows, override quantities keyed by date, and service quantity identifiers keyed by
 * date. read loads the header values into fields and then calls processSPs. processSPs walks the
 * subscription's device configuration periods and turns each badged item into a row, merged by
 * item type when that type summarizes badged items; afterwards processMultiItems adds one row per
 * multi-item count entry. Quantities come either from an installation override or from the item
 * type's device type service quantity algorithm, and rows collect in itemList while override flags
 * and date-keyed values collect in three maps. An algorithm failure sets exitFromAlg, which stops
 * further collection, and the output is then built from whatever was already gathered.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.api.lookup.SummarizeBadgedItemsLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmExecuter;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmInputData;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmOutputData;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmSpot;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageSubscription.routines.RetrieveUSEffectiveMultiItems;
import com.norritec.d1.domain.usage.usageTransaction.data.UsagePeriodsInputData.UsagePeriod.Item;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

import org.dom4j.Element;

/**
 * STRUCTURE and the notNull, isNull, isBlankOrNull and notBlank helpers used throughout are not
 * declared here, so they come from the superclass chain.
 */
public class CalculateItemConsumptionService
extends CalculateItemConsumptionService_Gen {
    /**
     * Filled from the request header on each read call and shared by all the processing methods
     * below.
     */
    private UsageSubscription							usageSubscription = null;
    private DateTime	                                startDateTime = null;
    private DateTime				                    endDateTime = null;
    private UsageTypeD2Lookup							usageTypeLookup = null;
    private DeviceType									restrictToItemType = null;
    private String										filterAlgorithmCd = null;
    /**
     * Set to TRUE only when the service quantity algorithm throws; every loop checks it after
     * calling the algorithm and stops, so no further rows are added.
     */
    private Bool										exitFromAlg = Bool.FALSE;
    private MultiTimeZoneSupportLookup 					multiTimeZoneSupport;
    private RoundingHelper 								roundingHelper = null;
    
    /**
     * Output rows built by addRowToItemList and possibly merged in place by processItemList; read
     * turns them into the ITEM_LIST output.
     */
    private List<Item> 									itemList = null;
    /**
     * Keys are built by concatenating item id, SP id (or item type) and start date-time as
     * strings; setOverrideQuantityFlag rebuilds the same kind of key to find a row's flag.
     */
    private Map<String,OverrideQuantityLookup> 			overrideQtyMap = null;
    /**
     * Keys are the multi-item start date-time followed by the SP id; values are written to
     * DATE_QTY_LIST as "key,value".
     */
    private Map<String,BigDecimal> 						dateQuantityMap = null;
    private Map<String,ServiceQuantityIdentifierD1> 	dateSQIMap = null;
    
    private static final String ITEM_TYPE = "itemType";
    private static final String COUNT = "count";
    private static final String DEVICE_TYPE = "deviceType";
    private final static String ITEM_TYPE_BO_LITE = "D1-ItemTypeLITE";
    private final static String CONSUMPTION_SOURCE = "consumptionSource";
    private final static String DEVICE_CLASSIFICATION = "deviceClassification";
    private final static String SUMMARIZE_BADGED_ITEMS = "summarizeBadgedItems";
	private static final String MULTI_TIME_ZONE_OPTION_TYPE = "D1MT";
	private static final String DELIMITER_COMMA = ",";
	/**
	 * Field name passed to RoundingHelper.scaleValue for every quantity rounded in this class.
	 */
	private String fieldName = "MSRMT_VAL";
    
    @Override
    protected DataElement read(PageHeader ctx) throws ApplicationError{
    	
    	// The subscription entity is resolved from the header id and is used by both processSPs
    	// and processMultiItems.
    	usageSubscription = (UsageSubscription) (new UsageSubscription_Id(ctx.get(STRUCTURE.HEADER.US_ID))).getEntity();
    	startDateTime = ctx.get(STRUCTURE.HEADER.START_DTTM);
    	endDateTime = ctx.get(STRUCTURE.HEADER.END_DTTM);
    	usageTypeLookup = (UsageTypeD2Lookup) ctx.get(STRUCTURE.HEADER.USAGE_TYPE_FLG);
    	// The restriction is optional: the later filters treat a null entity or a null trimmed id
    	// as "no restriction".
    	restrictToItemType = (DeviceType) (new DeviceType_Id(ctx.get(STRUCTURE.HEADER.DEVICE_TYPE_CD))).getEntity();
    	filterAlgorithmCd = ctx.get(STRUCTURE.HEADER.SP_DC_FLTR_ALG_CD);
		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		// Read once per call; calculateDeviceTypeServiceQuantity passes the service point's time
		// zone to the algorithm only when this option is Yes.
		multiTimeZoneSupport = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(MULTI_TIME_ZONE_OPTION_TYPE);
		roundingHelper = RoundingHelper.Factory.newInstance();

    	// Fresh collections on every call, so rows and map entries from an earlier read do not
    	// leak into this result.
    	itemList = new ArrayList<Item>();
    	overrideQtyMap = new HashMap<String,OverrideQuantityLookup>();
    	dateQuantityMap = new HashMap<String,BigDecimal>();
    	dateSQIMap = new HashMap<String,ServiceQuantityIdentifierD1>();
    	
    	// Initiate and execute the process to process the badged items and non-badged item.
    	processSPs();
    	
    	// The three output lists are built only after processing ends, including when exitFromAlg
    	// cut it short.
    	DataElement output = new DataElement();
    	setItemList(output);
    	
    	setDateQty(output);
    	setDateSQI(output);
    	return output;
    }
    
    /**
     * This method processes the SP device configuration.
     * 
     * The itemList will be populated as a result of this process.
     */
    private void processSPs() {
    	
    	DetermineSubscriptionDvcCfgPeriodInputData detSubscriptionDvcCfgPeriodInputData;
		detSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
		
		detSubscriptionDvcCfgPeriodInputData.setUsageStartDateTime(startDateTime);
		detSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(endDateTime);
		
		// The interval indicator is set only for interval usage types; otherwise the retrieval
		// input leaves it unset.
		if(notNull(usageTypeLookup) && usageTypeLookup.isInterval()){
    		detSubscriptionDvcCfgPeriodInputData.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
    	}
		
		// A blank or null filter algorithm code means the device configuration periods are
		// retrieved unfiltered.
		if(!isBlankOrNull(filterAlgorithmCd)){
			detSubscriptionDvcCfgPeriodInputData.setFilterSPDeviceConfigAlgorithm(filterAlgorithmCd);
		}
		
		List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList =
		usageSubscription.retrieveDeviceConfigurationPeriod(detSubscriptionDvcCfgPeriodInputData);
		
		for(DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutPutData : detSubscriptionDvcCfgPeriodList){
			
			// Both ids come from the period's device; itemType is the device type id used for
			// filtering and for reading the item type.
			String itemType = detSubscriptionDvcCfgPeriodOutPutData.getDevice().getDeviceType().getId().getIdValue();
			String itemId   = detSubscriptionDvcCfgPeriodOutPutData.getDevice().getId().getIdValue();
			
			// Compares the trimmed restriction id with the device type id ignoring case; periods
			// of any other type are skipped before any quantity is computed.
			if(notNull(restrictToItemType) && notNull(restrictToItemType.getId().getTrimmedValue()) && !restrictToItemType.getId().getTrimmedValue().equalsIgnoreCase(itemType)){
				continue;
			}
			
			processBadgedItems(detSubscriptionDvcCfgPeriodOutPutData, itemType, itemId);
			
			// Returning here also skips processMultiItems, so a failure in any badged item leaves
			// multi-items out of the result.
			if(exitFromAlg.isTrue()){
				return;
			}
		}
		// At this time, the badged items and non-badged items have been processed.
		// Call the process to process the Multi-Items
		
		processMultiItems();
    }

    /**
     * This method builds the information for each badged items.  
     * 
     * @param detSubscriptionDvcCfgPeriodOutPutData
     * @param itemType
     * @param itemId
     * 
     * The process for this logic is as outline below:
     * 
     *			if DEVICE_CLASSIFICATION field of ITEM_TYPE is not Item, exit routine
     *			if SUMMARIZE_BADGED_ITEMS field of ITEM_TYPE = 'Y' (Summarize Badged Items)
     *				if we have an entry in itemList with the same ITEM_TYPE then
     *					merge quantity and count into the existing entry
     *					UPDATE END_DATE_ to have the latest end date for the existing entry
     *				else 
     *					add a new entry to itemList.
     *			else
     *				add a new entry to itemList.
     */
    private void processBadgedItems(DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutPutData, String itemType, String itemId){
    	
		// The LITE item type business object supplies the classification, consumption source and
		// summarize-badged-items lookups read below.
		BusinessObjectInstance itemTypeBoInstance = readItemTypeLiteBo(itemType);
		
		// Check for Device Classification - if not Item then exit
		DeviceClassificationLookup classificationLookup = (DeviceClassificationLookup) itemTypeBoInstance.getLookup(DEVICE_CLASSIFICATION);
		// Only a classification present and not Item causes an exit; a missing classification lets
		// the device be processed as an item.
		if(notNull(classificationLookup) && !classificationLookup.isItem()){
			return;
		}
		
		// Calculate the quantity when the Consumption Source is 'Device Type Service Quantity'
		
		ConsumptionSourceLookup consumptionSourceLookup = (ConsumptionSourceLookup) itemTypeBoInstance.getLookup(CONSUMPTION_SOURCE);
		SummarizeBadgedItemsLookup summarizeBadgedItemsLookup = (SummarizeBadgedItemsLookup) itemTypeBoInstance.getLookup(SUMMARIZE_BADGED_ITEMS);
		// Item types whose consumption source is not Device Type Service Quantity keep zero for
		// both quantity and daily quantity.
		BigDecimal quantity = BigDecimal.ZERO;
		BigDecimal dailyServiceQuantity = BigDecimal.ZERO;
    	
		if(notNull(consumptionSourceLookup) && consumptionSourceLookup.isDeviceTypeServiceQuantity()){
			
			quantity = calculateDeviceTypeServiceQuantity((DeviceType) new DeviceType_Id(itemType.trim()).getEntity()
    				,detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime(),detSubscriptionDvcCfgPeriodOutPutData.getEndDateTime(),detSubscriptionDvcCfgPeriodOutPutData.getServicePoint());
			
			// After a failure calculateDeviceTypeServiceQuantity returns null, so this check must
			// come before quantity is used.
			if(exitFromAlg.isTrue()){
				return;
			}
			dailyServiceQuantity = quantity;
			
			// For units that do not measure peak, the daily value is the quantity spread per day
			// over the period; peak units keep the full quantity as their daily value.
			if(notNull(detSubscriptionDvcCfgPeriodOutPutData.getDevice().getDeviceType().getUnitOfMeasureId()) && ((UnitOfMeasureD1)detSubscriptionDvcCfgPeriodOutPutData.getDevice().getDeviceType().getUnitOfMeasureId().getEntity()).getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
				dailyServiceQuantity = calcDailyServiceQuantity(detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime(), detSubscriptionDvcCfgPeriodOutPutData.getEndDateTime(), quantity);
			}
		}
		
		UnitOfMeasureD1 itemTypeUOM = null;
		if(notNull(detSubscriptionDvcCfgPeriodOutPutData.getDevice().getDeviceType().getUnitOfMeasureId())){
			itemTypeUOM = (UnitOfMeasureD1)detSubscriptionDvcCfgPeriodOutPutData.getDevice().getDeviceType().getUnitOfMeasureId().getEntity();
		}
		
		// With summarizing on, the device is merged into the first row of the same type when one
		// exists; processItemList returns false only when no such row was found, and then a new
		// row is added.
		if(notNull(summarizeBadgedItemsLookup) && summarizeBadgedItemsLookup.isSummarize()){
			if(!processItemList(itemType, itemId, BigDecimal.ONE, quantity, itemTypeUOM, detSubscriptionDvcCfgPeriodOutPutData.getEndDateTime(), dailyServiceQuantity)){
				addRowToItemList(itemType, itemId, BigDecimal.ONE, quantity, itemTypeUOM, detSubscriptionDvcCfgPeriodOutPutData.getServicePoint(), detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime(), detSubscriptionDvcCfgPeriodOutPutData.getEndDateTime(), null, dailyServiceQuantity);
			}
		}
		else{
			// Without summarizing, each badged device becomes its own row with count 1 and its own
			// device and SP ids.
			addRowToItemList(itemType, itemId, BigDecimal.ONE, quantity, itemTypeUOM, detSubscriptionDvcCfgPeriodOutPutData.getServicePoint(), detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime(), detSubscriptionDvcCfgPeriodOutPutData.getEndDateTime(), null, dailyServiceQuantity);
		}
    }
    
    /**
     *This method builds the information for each multi item.  
     *
     */
	private void processMultiItems() {
		
		RetrieveUSEffectiveMultiItems effectiveMultiItems = RetrieveUSEffectiveMultiItems.Factory.newInstance();
    	
    	RetrieveUSEffectiveMultiItemsInputData inputData = RetrieveUSEffectiveMultiItemsInputData.Factory.newInstance();
        inputData.setUsageStartDateTime(startDateTime);
    	inputData.setUsageEndDateTime(endDateTime);
    	
    	// Multi-items are retrieved for the same subscription and header period as the badged
    	// items.
    	List<RetrieveUSEffectiveMultiItemsOutputData> outputDataList = effectiveMultiItems.retrieveEffectiveMultiItems(usageSubscription, inputData);
    	
    	if(isNull(outputDataList) || outputDataList.isEmpty()){
    		return;
    	}

    	// Processing starts here
    	
    	for(RetrieveUSEffectiveMultiItemsOutputData multiItemsOutputData : outputDataList){
    		DateTime multiItemSPStDateTIme = multiItemsOutputData.getStartDateTime();
    		DateTime multiItemSPEndDateTIme = multiItemsOutputData.getEndDateTime();
    		// A positive override on the installation replaces the computed quantity for every
    		// item type in this entry.
    		BigDecimal overrideQuantity = multiItemsOutputData.getInstallationOverrideQuantity();
    		ServiceQuantityIdentifierD1 instOverQSQI = multiItemsOutputData.getSqi();    		
    		
    		// Entries without any item count elements are skipped before their SQI is recorded.
    		List<Element> multiItemCountList = multiItemsOutputData.getMultiItemCountList();
    		if(isNull(multiItemCountList) || multiItemCountList.isEmpty()){
    			continue;
    		}
    		
    		// The key is the start date-time's string form followed by the SP id; an entry with
    		// the same start and SP replaces the earlier SQI.
    		if(notNull(instOverQSQI)){
    			dateSQIMap.put(multiItemSPStDateTIme + multiItemsOutputData.getServicePoint().getId().getIdValue(), instOverQSQI);
    		}
    		
    		for(Element mItemCountElement : multiItemCountList){
    			String multiItemCountItemType = mItemCountElement.elementText(ITEM_TYPE);
    			// A blank count text becomes zero; non-blank text is parsed as a decimal, so a
    			// value that does not parse throws here.
    			BigDecimal multiItemCount = notBlank(mItemCountElement.elementText(COUNT)) ? new BigDecimal(mItemCountElement.elementText(COUNT)) : BigDecimal.ZERO;
    			DeviceType deviceType = (DeviceType)new DeviceType_Id(multiItemCountItemType).getEntity();
    			// Same case-insensitive restriction filter as in processSPs, applied to each count
    			// element's item type.
    			if(notNull(restrictToItemType) && notNull(restrictToItemType.getId().getTrimmedValue()) && !restrictToItemType.getId().getTrimmedValue().equalsIgnoreCase(multiItemCountItemType)){
    				continue;
    			}
    			
    			BigDecimal quantity = BigDecimal.ZERO;
    			BigDecimal dailyServiceQuantity = BigDecimal.ZERO;
    			UnitOfMeasureD1 itemTypeUOM = null;
    			OverrideQuantityLookup overrideQuantityLookup = null;
    			
		    	// Zero, negative or absent overrides fall through to the item type's consumption
		    	// source.
		    	if(notNull(overrideQuantity) && overrideQuantity.compareTo(BigDecimal.ZERO) > 0){
		    		quantity = overrideQuantity;
		    		itemTypeUOM = multiItemsOutputData.getUom();
		    		overrideQuantityLookup = OverrideQuantityLookup.constants.OVERRIDE_QUANTITY_PRESENT;
		    		// The override is recorded once per count element under the same date and SP
		    		// key, so repeated item types only overwrite it.
		    		dateQuantityMap.put(multiItemSPStDateTIme + multiItemsOutputData.getServicePoint().getId().getIdValue(), overrideQuantity);
		    	}
		    	else {
    				BusinessObjectInstance multiItemTypeBoInstance =  readItemTypeLiteBo(multiItemCountItemType);
    				ConsumptionSourceLookup consumptionSourceLookup = (ConsumptionSourceLookup) multiItemTypeBoInstance.getLookup(CONSUMPTION_SOURCE);
        			if(notNull(deviceType.getUnitOfMeasureId())){
    					itemTypeUOM = (UnitOfMeasureD1)deviceType.getUnitOfMeasureId().getEntity();
        			}
    				// The item type's own unit of measure is kept even when the consumption source
    				// is not service quantity, which leaves quantity at zero.
    				if(notNull(consumptionSourceLookup) && consumptionSourceLookup.isDeviceTypeServiceQuantity()){
        				quantity = calculateDeviceTypeServiceQuantity(deviceType,multiItemSPStDateTIme,multiItemSPEndDateTIme,multiItemsOutputData.getServicePoint());
        				if(exitFromAlg.isTrue()){
        					return;
        				}
        				
        				dailyServiceQuantity = quantity;
        				// Only for non-peak units is quantity multiplied by the item count; daily
        				// quantity is computed from the single-item value first. Example:
        				// algorithm quantity 5, count 3 over 10 days gives daily 0.5 and quantity
        				// 15. Peak units keep 5 for both.
        				if(notNull(itemTypeUOM) && notNull(itemTypeUOM.getMeasuresPeakQuantity()) && itemTypeUOM.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
        					dailyServiceQuantity = calcDailyServiceQuantity(multiItemSPStDateTIme, multiItemSPEndDateTIme, quantity);
        					quantity = quantity.multiply(multiItemCount);
        				}
            		}
    			}    		
    			// Multi-item rows are never merged and carry no device id; the count comes from
    			// the element instead of being 1.
    			addRowToItemList(multiItemCountItemType, null, multiItemCount, quantity, itemTypeUOM, multiItemsOutputData.getServicePoint(), multiItemSPStDateTIme, multiItemSPEndDateTIme, overrideQuantityLookup, dailyServiceQuantity);
    		}
		}
	}
	
	/**
	 * 
	 * @param itemType
	 * @param itemId
	 * @param count
	 * @param quantity
	 * @param uom
	 * @param endDateTime
	 * @param dailyServiceQuantity
	 * @return true if an existing entry was updated, otherwise false
	 * 
     *			  if we have an entry in itemList with the same ITEM_TYPE then
     *							merge quantity and count into the existing entry
     *							UPDATE END_DATE_ to have the latest end date for the existing entry
	 */
	private Boolean processItemList(String itemType,String itemId,BigDecimal count,BigDecimal quantity,UnitOfMeasureD1 uom, DateTime endDateTime, BigDecimal dailyServiceQuantity) {
		
		// Returns TRUE only when a row with the same item type was found and updated.
		Boolean isRecordExist = Boolean.FALSE;

		if(notNull(itemList) && itemList.size() > 0){
			for(Item item : itemList){
				// Item types are compared exactly (case-sensitive), and the break further down
				// means only the first matching row is updated.
				if(notNull(item) && notNull(item.getItemType()) && item.getItemType().equals(itemType)){
					
					BigDecimal itemQuantity = item.getQuantity();
					BigDecimal itemCount = item.getItemCount();
					DateTime itemEndDateTime = item.getEndDateTime();
					BigDecimal itemDailyServiceQuantity = item.getDailyServiceQuantity();
					// The merged row's end extends to the later of the two end date-times; its
					// start is left as is.
					if(notNull(itemEndDateTime) && notNull(endDateTime) && endDateTime.isAfter(itemEndDateTime)){
						item.setEndDateTime(endDateTime);
					}
					
					// For peak units the row keeps the larger quantity, and its count grows only
					// when the new quantity is larger. Example: existing 10 with count 1, new 12
					// gives 12 with count 2; new 4 leaves 10 with count 1.
					if(notNull(uom) &&  uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()){
						if(notNull(quantity) && quantity.compareTo(itemQuantity) > 0){
							item.setQuantity(roundingHelper.scaleValue(fieldName, quantity));
							item.setItemCount(count.add(itemCount));
						}
						// The daily value is likewise the maximum, compared only when both values
						// are present.
						if(notNull(dailyServiceQuantity) && notNull(itemDailyServiceQuantity) && dailyServiceQuantity.compareTo(itemDailyServiceQuantity) > 0){
							item.setDailyServiceQuantity(dailyServiceQuantity);
						}
					}
					else{
						// For other units, quantities, counts and daily values add up. Example:
						// existing 10 with count 1 plus new 4 gives 14 with count 2.
						item.setQuantity(roundingHelper.scaleValue(fieldName, quantity.add(itemQuantity)));
						item.setItemCount(count.add(itemCount));
						// If the existing row has no daily value, the merge leaves it without one.
						if(notNull(itemDailyServiceQuantity)){
							item.setDailyServiceQuantity(roundingHelper.scaleValue(fieldName, dailyServiceQuantity.add(itemDailyServiceQuantity)));
						}
					}

					// The merged row now stands for several devices, so its device and SP ids are
					// blanked.
					item.setItemId("");
					item.setSpId("");
					isRecordExist = Boolean.TRUE;
					break;
				}
			}
		}
		return isRecordExist;
	}
	
	
	/**
	 * 
	 * @param itemType
	 * @param itemId
	 * @param count
	 * @param quantity
	 * @param uom
	 * @param spId
	 * 
     *				add new entry to itemList
	 */
	private void addRowToItemList(String itemType,String itemId,BigDecimal count,BigDecimal quantity,UnitOfMeasureD1 uom, ServicePointD1 spId, DateTime startDateTime, DateTime endDateTime, OverrideQuantityLookup overrideQuantityLookup, BigDecimal dailyServiceQuantity) {

		Item item = new Item();
		// Multi-item rows pass a null id and so leave the device id unset.
		if(notNull(itemId)){
			item.setItemId(itemId);
		}
		item.setItemType(itemType);
		item.setItemCount(count);
		// Quantity is rounded on insert; merges in processItemList round their results again.
		item.setQuantity(roundingHelper.scaleValue(fieldName, quantity));
		
		if(notNull(uom)){
			item.setUom(uom.getId().getTrimmedValue());
		}
		item.setSpId(spId.getId().getTrimmedValue());
		
		if(notNull(overrideQuantityLookup)){
			if(notNull(spId)){
				// String concatenation turns a null itemId into "null", and
				// setOverrideQuantityFlag builds its lookup key the same way from the row.
				overrideQtyMap.put(itemId+spId.getId().getTrimmedValue()+startDateTime, overrideQuantityLookup);
			}else{
				overrideQtyMap.put(itemId+itemType+startDateTime, overrideQuantityLookup);
			}
		}
		
		item.setStartDateTime(startDateTime);
		item.setEndDateTime(endDateTime);
		// Daily quantity is rounded with the same field scale as quantity.
		item.setDailyServiceQuantity(roundingHelper.scaleValue(fieldName, dailyServiceQuantity));
		itemList.add(item);
	}
	
	private BusinessObjectInstance readItemTypeLiteBo(String itemType){
		// Builds a LITE item type instance with only the device type key set, then reads the full
		// instance through the dispatcher.
		BusinessObjectInstance itemTypeBOInstance = BusinessObjectInstance.create(ITEM_TYPE_BO_LITE);
		
		itemTypeBOInstance.set(DEVICE_TYPE, itemType);
		
		itemTypeBOInstance = BusinessObjectDispatcher.read(itemTypeBOInstance);
		
    	return itemTypeBOInstance;
	}
	
	/**
	 * Returns zero when the period is zero or negative in length, so no division by zero takes
	 * place.
	 */
	private BigDecimal calcDailyServiceQuantity(DateTime stDate, DateTime endDate, BigDecimal quantity){
    	BigDecimal dailyServiceQuantity=BigDecimal.ZERO;
    	double SECONDS_PER_DAY = 24 * 60 * 60;
    	// The day count is fractional because seconds are divided as doubles. Example: a 60-hour
    	// period gives 2.5 days, so a quantity of 30 yields 12.
    	double noOfDays=(endDate.difference(stDate).getAsSeconds())/SECONDS_PER_DAY;
    	if(noOfDays>0){
    		dailyServiceQuantity = roundingHelper.scaleValue(fieldName, new BigDecimal((quantity.doubleValue())/noOfDays));
    	}
    	return dailyServiceQuantity;
    }
	
    private BigDecimal calculateDeviceTypeServiceQuantity(DeviceType itemType, DateTime startDateTime, DateTime endDateTime,ServicePointD1 servicePoint)
    {
    	CalculateDeviceTypeServiceQuantityAlgorithmInputData input = CalculateDeviceTypeServiceQuantityAlgorithmInputData.Factory.newInstance();
    	CalculateDeviceTypeServiceQuantityAlgorithmOutputData output = CalculateDeviceTypeServiceQuantityAlgorithmOutputData.Factory.newInstance();
        
        input.setItemType(itemType);
        input.setStartDateTime(startDateTime);
        input.setEndDateTime(endDateTime);
    
        // The service point's time zone is sent to the algorithm only when multi-time-zone support
        // is configured as Yes.
        if(notNull(multiTimeZoneSupport) && multiTimeZoneSupport.isYes()){
	        input.setTimeZone(servicePoint.fetchTimeZone());
	       }
    		
        CalculateDeviceTypeServiceQuantityAlgorithmExecuter executer = new CalculateDeviceTypeServiceQuantityAlgorithmExecuter(input);
    	// The algorithm is found through the business object configured on the device type for
    	// service quantities, under the CALC_DEVICE_TYPE_S_Q system event.
    	BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(itemType.getDeviceTypeSQBusinessObjectId().getIdValue());
        try
        {
        	// The executer carries the input to the algorithm spot and holds its output
        	// afterwards.
        	boInfo.executeSystemEvents(boInfo,
        			BusinessObjectSystemEventLookup.constants.CALC_DEVICE_TYPE_S_Q,
        			executer,
        			CalculateDeviceTypeServiceQuantityAlgorithmSpot.class);
        }
        catch (ApplicationError ae)
        {
        	// Instead of propagating the error, the flag is raised and null returned; every caller
        	// checks exitFromAlg immediately and stops.
        	exitFromAlg = Bool.TRUE;
        	return null;
        }
		output = executer.getDeviceTypeServiceQuantityOutputData();
			
        // A null quantity from the algorithm is treated as zero.
        return isNull(output.getQuantity()) ? BigDecimal.ZERO : output.getQuantity();
    }
    
    private void setItemList(DataElement output){
    	
    	// The list is created on the output even when there are no rows; it is filled only when
    	// rows exist.
    	ItemList<DataElement> itemOutputList = output.newList(STRUCTURE.list_ITEM_LIST.name);
    	List<DataElement> list = new ArrayList<DataElement>();
    	if(notNull(itemList) && !itemList.isEmpty()){
    		for(Item outputItem:itemList){
        		DataElement element = new DataElement();
        		element.put(STRUCTURE.list_ITEM_LIST.D1_DEVICE_ID,outputItem.getItemId());
        		element.put(STRUCTURE.list_ITEM_LIST.DEVICE_TYPE_CD,outputItem.getItemType());
        		// BigDecimal.longValue drops any fraction, so a parsed multi-item count of 2.5 is
        		// output as 2.
        		element.put(STRUCTURE.list_ITEM_LIST.ITEM_COUNT,BigInteger.valueOf(outputItem.getItemCount().longValue()));
        		element.put(STRUCTURE.list_ITEM_LIST.START_DTTM,outputItem.getStartDateTime());
        		element.put(STRUCTURE.list_ITEM_LIST.END_DTTM,outputItem.getEndDateTime());
        		element.put(STRUCTURE.list_ITEM_LIST.QUANTITY,outputItem.getQuantity());
        		element.put(STRUCTURE.list_ITEM_LIST.D1_UOM_CD,outputItem.getUom());
        		element.put(STRUCTURE.list_ITEM_LIST.USG_SP,outputItem.getSpId());
        		// The override flag is added only when a matching entry exists in overrideQtyMap.
        		element = setOverrideQuantityFlag(element,outputItem);
        		element.put(STRUCTURE.list_ITEM_LIST.DAILY_SERVICE_QUANTITY,outputItem.getDailyServiceQuantity());
        		// Local start and end dates are taken from the date part of each row's date-times.
        		element.put(STRUCTURE.list_ITEM_LIST.START_DT_LOCAL,outputItem.getStartDateTime().getDate());
        		element.put(STRUCTURE.list_ITEM_LIST.END_DT_LOCAL,outputItem.getEndDateTime().getDate());
        		list.add(element);
        	}
        	itemOutputList.setList(list);
    	}
    }
    
    private void setDateQty(DataElement output){
    	
    	ItemList<DataElement> dateQtyList = output.newList(STRUCTURE.list_DATE_QTY_LIST.name);
    	List<DataElement> list = new ArrayList<DataElement>();
    	if(notNull(dateQuantityMap) && !dateQuantityMap.isEmpty()){
    		for(Map.Entry<String, BigDecimal> dateQty : dateQuantityMap.entrySet())
    		{
        		DataElement element = new DataElement();
        		// Each entry becomes one string of the date-and-SP key, a comma, and the override
        		// quantity; HashMap order means entries come out in no defined order.
        		element.put(STRUCTURE.list_DATE_QTY_LIST.DATE_QTY_VAL, dateQty.getKey() + DELIMITER_COMMA + dateQty.getValue());
        		list.add(element);
        	}
        	dateQtyList.setList(list);
    	}
    }
    
    private void setDateSQI(DataElement output){
    	
    	ItemList<DataElement> dateSQIList = output.newList(STRUCTURE.list_DATE_SQI_LIST.name);
    	List<DataElement> list = new ArrayList<DataElement>();
    	if(notNull(dateSQIMap) && !dateSQIMap.isEmpty()){
    		for(Map.Entry<String, ServiceQuantityIdentifierD1> dateSQI : dateSQIMap.entrySet())
    		{
        		DataElement element = new DataElement();
        		// Same "key,value" form, with the SQI entity's string form as the value.
        		element.put(STRUCTURE.list_DATE_SQI_LIST.DATE_SQI_VAL, dateSQI.getKey() + DELIMITER_COMMA + dateSQI.getValue());
        		list.add(element);
        	}
        	dateSQIList.setList(list);
    	}
    }
    
    private DataElement setOverrideQuantityFlag(DataElement element,Item outputItem){
       
       	// Scans every override entry for each output row, comparing its key with the row's id, SP
       	// id and start date-time joined as strings.
       	Iterator<Entry<String, OverrideQuantityLookup>> itr = overrideQtyMap.entrySet().iterator();
    	while(itr.hasNext()){
    		Entry<String, OverrideQuantityLookup> entry = itr.next();
    		// The scan compares keys ignoring case, but the value written below is fetched with an
    		// exact get on the rebuilt key.
    		if(notNull(entry) && entry.getKey().equalsIgnoreCase(outputItem.getItemId()+outputItem.getSpId()+outputItem.getStartDateTime())){
        		
        		// Rows with an SP id use the id+SP key form, and rows without one use the id+item
        		// type form, mirroring how addRowToItemList stored the flag.
        		if(notNull(outputItem.getSpId())){
            		element.put(STRUCTURE.list_ITEM_LIST.OVRD_QTY_FLG,overrideQtyMap.get(outputItem.getItemId()+outputItem.getSpId()+outputItem.getStartDateTime()));
            	}else{
            		element.put(STRUCTURE.list_ITEM_LIST.OVRD_QTY_FLG,overrideQtyMap.get(outputItem.getItemId()+outputItem.getItemType()+outputItem.getStartDateTime()));
            	}
        	}
    	}
    	return element;
    }
    
}
