package com.norritec.d1.domain.usage.usageSubscription.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * This class returns installation multi item details List with effective dates for given Usage subscription with start and end dates
 * 
 * US / SPs -->  Multi Items (Multi Item Data + Multi Item Start Stop Data)
 * 
 * US: UT,UM
 *  SP1 US Start Stop: Jan01 - Jan31 - 2017
 * 	SP2 US Start Stop: Jan15 - Jan31 - 2017
 *  SP3 US Start Stop: Jan01 - Jan31 - 2017
 * 
 *  UT,UM
 * 	SP1: Multi Item
 * 		Multi Item Start also end: Jan10 - Jan20 - 2017
 *  	Multi Item Start only  : June01 - 2017 [endDttm is null]
 * 
 * 	SP2: Multi Item
 * 	 	Multi Item Start also end: Jan05 - Jan20 - 2017
 *  	Multi Item Start only  : Jan25 - 2017 [endDttm is null]
 *      Multi Item Start also end: Feb10 - Feb20 - 2017
 *      Multi Item Start only  : Apr10 - 2017 [endDttm is null] -- not output in this case
 * 
 * 	SP3: No Multi Item exist
 * 
 */
public class RetrieveUSEffectiveMultiItems_Impl extends GenericBusinessComponent implements RetrieveUSEffectiveMultiItems {

	/**
	 * Constants
	 */
	private static final String SP_MULTI_ITEM_LITE_BO = "D1-ServicePointMultiItemLITE";
	/**
	 * Element names read from the D1-ServicePointMultiItemLITE business object. They must match
	 * that schema exactly, or the lookups return null.
	 */
	private static final String MULTIITEMS_GRP = "multiItems";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String SP_ID = "spId";
	private static final String MULTIITEM_COUNTS_GRP = "multiItemCounts";

	private static final String INSTALLATION_OVERRIDE_QUANTITY = "installationOverrideQuantity";
	private static final String ITEM_UOM = "uom";
	private static final String ITEM_SQI = "sqi";

	/**
	 * This method returns SP multi items List for given Usage Subscription with start and end dates
	 * Implementation to read children sps/cps and get installation multi item details with effective dates
	 *
	 * @param usageSubscription
	 * @param inputData
	 * @return
	 */
	@Override
	public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItems(UsageSubscription usageSubscription, RetrieveUSEffectiveMultiItemsInputData inputData) {

		// Only service point links whose usage is ADD or SUBTRACT are requested.
		List<UsageD1Lookup> usageLookupList = new ArrayList<UsageD1Lookup>();
		usageLookupList.add(UsageD1Lookup.constants.ADD);
		usageLookupList.add(UsageD1Lookup.constants.SUBTRACT);

		DateTime usageStartDateTime = inputData.getUsageStartDateTime();
		DateTime usageEndDateTime = inputData.getUsageEndDateTime();

		/*
		 *  retrieving SPs associated with given usage subscription
		 *  If Cumulative parent SP are included, derive their children SPs
		 */
		List<UsageSubscriptionServicePoint> ussps = usageSubscription.retrieveUSSPs(usageStartDateTime, usageEndDateTime, usageLookupList);

		// Declared outside the loop, but both values are recomputed for every link before use.
		DateTime spStartDateTime = null;
		DateTime spEndDateTime = null;     

		List<RetrieveUSEffectiveMultiItemsOutputData> outputList = new ArrayList<RetrieveUSEffectiveMultiItemsOutputData>();

		for(UsageSubscriptionServicePoint ussp : ussps){

			DateTime usspStartDateTime = ussp.getId().getStartDateTime();
			DateTime usspStopDateTime = ussp.getStopDateTime();

			//spStartDateTime field will be the latest of the usageStartDate , ussp linking/_StartDttm, 
			spStartDateTime = usspStartDateTime.isSameOrAfter(usageStartDateTime) ? usspStartDateTime: usageStartDateTime;

			/**
			 * spEndDateTime field will be the earliest of the 
			 * UT_TO, ussp unlinking/end dttm (_StopDttm), UM_TO
			 */
			if(isNull(usspStopDateTime)){
				// A link with no stop date runs to the usage end.
				spEndDateTime = usageEndDateTime;
			}else{
				// Example: the link stops Jan31 and usage ends Feb28, so the window ends Jan31.
				spEndDateTime = usspStopDateTime.isBefore(usageEndDateTime) ? usspStopDateTime : usageEndDateTime;
			}

			List<ServicePointD1> childSPList = ussp.getId().getServicePoint().retrieveChildSPs();
			// A parent SP contributes only through its children, each read with the parent's
			// window. The parent's own multi items are not read.
			if(childSPList.size() > 0 && !childSPList.isEmpty()){ // SP is a parent, process child SPs
				for(ServicePointD1 childSP : childSPList){

					List<RetrieveUSEffectiveMultiItemsOutputData> returnedOutputList = retrieveEffectiveMultiItemsForSP(childSP, spStartDateTime, spEndDateTime);
					// A null result from the SP method (not multi-item, no item group, or no
					// items) adds nothing.
					if(!isNull(returnedOutputList) && !returnedOutputList.isEmpty())
						outputList.addAll(returnedOutputList);
				}
			}else{ // SP is newly crated Cumulative parent SP / SP
				List<RetrieveUSEffectiveMultiItemsOutputData> returnedOutputList = retrieveEffectiveMultiItemsForSP(ussp.getId().getServicePoint(), spStartDateTime, spEndDateTime);
				if(!isNull(returnedOutputList) && !returnedOutputList.isEmpty())
					outputList.addAll(returnedOutputList);
			}
		}

		return outputList;
	}

	/**
	 * This method returns multi items List for given Service Point with start and end dates.
	 * @param servicePoint
	 * @param spStartDateTime
	 * @param spEndDateTime
	 * @return RetrieveUSEffectiveMultiItemsOutputData
	 */
	public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItemsForSP(ServicePointD1 servicePoint, DateTime spStartDateTime, DateTime spEndDateTime){

		/*
		 *	Step:1 Eligibility check : servicePoint Category should be multi-item
		 */
		ServicePointCategoryLookup servicePointCategoryLookup = servicePoint.getServicePointType().getServicePointCategory();
		// A null category is not rejected, so the SP is read as if it were multi-item. A
		// non-multi-item SP yields null, not an empty list.
		if(notNull(servicePointCategoryLookup) && !servicePointCategoryLookup.isMultiItem())
			return null;

		/*
		 *  Step:2 : Driver BO will be read to get the multi item grid list
		 */
		BusinessObjectInstance spMultiItemLiteBoInstance = readServicePointMultiItemLiteBo(servicePoint.getId().getIdValue());
		// One business object read per service point.
		Element multiItemsGroup = spMultiItemLiteBoInstance.getElement().element(MULTIITEMS_GRP);

		if(isNull(multiItemsGroup))
			return null;

		/*
		 *  Step:3 process multi items grid list and set on output data object
		 */
		List<Element> multiItemList = multiItemsGroup.elements();
		if(!isNull(multiItemList) && !multiItemList.isEmpty()){
			List<RetrieveUSEffectiveMultiItemsOutputData> retEffectiveMultiItemOutputDataList = new ArrayList<>();
			for(Element multiItemListNode : multiItemList){

				boolean processMultiItemListFlag = false;
				// The item start is always parsed. An item with no end element is open-ended.
				DateTime multiItemSPStDateTIme = DateTime.fromIso(multiItemListNode.elementText(START_DTTM));
				DateTime multiItemSPEndDateTime = isNull(multiItemListNode.elementText(END_DTTM)) ? null : DateTime.fromIso(multiItemListNode.elementText(END_DTTM));

				// The branches clip each item to the SP window, and at most one applies. Here the
				// item covers the whole window, so the output is the window. Example: window
				// Jan10-Jan20 and item Jan05-Jan31 give Jan10-Jan20.
				if(notNull(multiItemSPEndDateTime) && spStartDateTime.isSameOrAfter(multiItemSPStDateTIme) && spEndDateTime.isSameOrBefore(multiItemSPEndDateTime)){
					processMultiItemListFlag = true;
					multiItemSPStDateTIme = spStartDateTime;
					multiItemSPEndDateTime = spEndDateTime;

				}else if(notNull(multiItemSPEndDateTime) && spStartDateTime.isSameOrAfter(multiItemSPStDateTIme) && multiItemSPEndDateTime.isBefore(spEndDateTime) && spStartDateTime.isBefore(multiItemSPEndDateTime)){
					processMultiItemListFlag = true;
					multiItemSPStDateTIme = spStartDateTime;

				}else if(isNull(multiItemSPEndDateTime) && spStartDateTime.isSameOrAfter(multiItemSPStDateTIme)){
					processMultiItemListFlag = true;
					multiItemSPStDateTIme = spStartDateTime;
					multiItemSPEndDateTime = spEndDateTime;

				}else if(notNull(multiItemSPEndDateTime) && spStartDateTime.isSameOrBefore(multiItemSPStDateTIme) && multiItemSPEndDateTime.isSameOrBefore(spEndDateTime)){
					processMultiItemListFlag = true;

				}else if(isNull(multiItemSPEndDateTime) && spStartDateTime.isBefore(multiItemSPStDateTIme) && spEndDateTime.isAfter(multiItemSPStDateTIme)){
					processMultiItemListFlag = true;
					multiItemSPEndDateTime = spEndDateTime;

				}else if(notNull(multiItemSPEndDateTime) && multiItemSPStDateTIme.isAfter(spStartDateTime) && multiItemSPStDateTIme.isBefore(spEndDateTime) && multiItemSPEndDateTime.isAfter(spEndDateTime)) {
					processMultiItemListFlag = true;
					multiItemSPEndDateTime = spEndDateTime;
				}

				// Process the multi item and build output data
				if(processMultiItemListFlag){
					RetrieveUSEffectiveMultiItemsOutputData outputData = RetrieveUSEffectiveMultiItemsOutputData.Factory.newInstance();
					outputData.setServicePoint(servicePoint);

					outputData.setStartDateTime(multiItemSPStDateTIme);
					outputData.setEndDateTime(multiItemSPEndDateTime);

					// The quantity is optional. When present, its text is parsed as an ICU
					// BigDecimal.
					if(notNull(multiItemListNode.elementText(INSTALLATION_OVERRIDE_QUANTITY)))
						outputData.setInstallationOverrideQuantity(new BigDecimal(multiItemListNode.elementText(INSTALLATION_OVERRIDE_QUANTITY)));

					// UOM and SQI codes are trimmed before the entity lookup. A blank value gives
					// null rather than a lookup.
					outputData.setUom(notBlank(multiItemListNode.elementText(ITEM_UOM)) ? (UnitOfMeasureD1)new UnitOfMeasureD1_Id(multiItemListNode.elementText(ITEM_UOM).trim()).getEntity() : null);
					outputData.setSqi(notBlank(multiItemListNode.elementText(ITEM_SQI)) ? (ServiceQuantityIdentifierD1)new ServiceQuantityIdentifierD1_Id(multiItemListNode.elementText(ITEM_SQI).trim()).getEntity() : null);

					Element multiItemCountGroup = multiItemListNode.element(MULTIITEM_COUNTS_GRP);
					if(notNull(multiItemCountGroup))
						outputData.setMultiItemCountList(multiItemCountGroup.elements());

					retEffectiveMultiItemOutputDataList.add(outputData);
				}
			}
			// Empty when items exist but none overlap the window. This differs from the null
			// returned when there are no items.
			return retEffectiveMultiItemOutputDataList;
		}
		return null;
	}

	private BusinessObjectInstance readServicePointMultiItemLiteBo(String spId){
		// Only the SP id is set before the read, so every other element comes from the stored
		// business object.
		BusinessObjectInstance itemTypeBOInstance = BusinessObjectInstance.create(SP_MULTI_ITEM_LITE_BO);
		itemTypeBOInstance.set(SP_ID, spId);
		itemTypeBOInstance = BusinessObjectDispatcher.read(itemTypeBOInstance);

		return itemTypeBOInstance;
	}
}
