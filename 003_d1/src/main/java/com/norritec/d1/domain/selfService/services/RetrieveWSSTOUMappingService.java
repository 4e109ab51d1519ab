/*
 * Builds a WSS TOU mapping response for a set of usage subscriptions. The change operation copies
 * the scalar request fields into an input data object and turns each USAGE_SUB_LIST row into
 * subscription data. It then calls the RetrieveWSSTOUMapping routine. setOutput writes the
 * routine's message fields and builds nested lists on the request element: result rows, each with
 * a periods list, and each period with optional TOU usage and overlay quantity lists. The instance
 * fields only stage values inside change.
 */
package com.norritec.d1.domain.selfService.services;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.DisplayModeLookup;
import com.norritec.d1.api.lookup.OverlayModeLookup;
import com.norritec.d1.api.lookup.PreviousNextLookup;
import com.norritec.d1.domain.selfService.data.OverlayQuantityData;
import com.norritec.d1.domain.selfService.data.PeriodData;
import com.norritec.d1.domain.selfService.data.RetrieveWSSTOUMappingInputData;
import com.norritec.d1.domain.selfService.data.RetrieveWSSTOUMappingOutputData;
import com.norritec.d1.domain.selfService.data.TOUUsageData;
import com.norritec.d1.domain.selfService.data.UsageSubscriptionData;
import com.norritec.d1.domain.selfService.routines.RetrieveWSSTOUMapping;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Retrieve WSS TOU Mapping
 */
public class RetrieveWSSTOUMappingService extends RetrieveWSSTOUMappingService_Gen {

	/**
	 * change assigns every one of these fields before reading it. They keep the last request's
	 * values and are not read by anything else.
	 */
	private DisplayModeLookup displayModeLookup = null;
	private DateTime referenceDateTime = null;
	private PreviousNextLookup previousNextLookup = null;
	private OverlayModeLookup overlayModeLookup = null;
	private RetrieveWSSTOUMappingOutputData outputData = null;
	private String externalAccountId = null;
	private String overrideUom = null;
	private String overrideTou = null;
	private String overrideSqi = null;
	private Date startDate = null;
	private Date endDate = null;

	/**
	 * @ServiceOperation(loadMode="8")
	 */
	protected void change(DataElement item) throws ApplicationError {
		// A fresh input object is built for each call and filled field by field from the request
		// element.
		RetrieveWSSTOUMappingInputData inputData = RetrieveWSSTOUMappingInputData.Factory.newInstance();
		displayModeLookup = item.get(STRUCTURE.DISP_MODE_FLG);
		previousNextLookup = item.get(STRUCTURE.PRE_NEXT_FLG);
		overlayModeLookup = item.get(STRUCTURE.OVERLAY_MODE_FLG);
		referenceDateTime = item.get(STRUCTURE.REFERENCE_DTTM);
		externalAccountId = item.get(STRUCTURE.EXTERNAL_ACC_ID);
		overrideUom = item.get(STRUCTURE.OVERRIDE_UOM_CD);
		overrideTou = item.get(STRUCTURE.OVERRIDE_TOU_CD);
		overrideSqi = item.get(STRUCTURE.OVERRIDE_SQI_CD);
		inputData.setDisplayMode(displayModeLookup);
		inputData.setPreviousNext(previousNextLookup);
		inputData.setOverlayMode(overlayModeLookup);
		inputData.setReferenceDateTime(referenceDateTime);
		inputData.setExternalAccountId(externalAccountId);
		inputData.setOverrideUom(overrideUom);
		inputData.setOverrideTou(overrideTou);
		inputData.setOverrideSqi(overrideSqi);
		
		// Start and end dates are passed through as given, with no check that the start comes
		// before the end.
		startDate = item.get(STRUCTURE.START_DT);
		endDate = item.get(STRUCTURE.END_DT);
		inputData.setStartDate(startDate);
		inputData.setEndDate(endDate);
		
		// The subscription list must be set before the routine runs, because the routine gets
		// everything from inputData.
		inputData.setUsageSubscriptionsList(getUsageSubscriptionsList(item));
		RetrieveWSSTOUMapping retrieveWSSTOUMapping = RetrieveWSSTOUMapping.Factory.newInstance();
		outputData = retrieveWSSTOUMapping.retrieveWSSTOUMapping(inputData);
		// Output is written into the request element before setOverrideResultForChange, so that
		// call sees the completed response.
		setOutput(item, outputData);
		setOverrideResultForChange(item);
	}

	/**
	 * Returns a list that is never null: it is empty when USAGE_SUB_LIST is absent or has no rows.
	 * Otherwise each row becomes one UsageSubscriptionData in the same order as the input.
	 */
	private List<UsageSubscriptionData> getUsageSubscriptionsList(DataElement item) {
		List<UsageSubscriptionData> usageSubscriptionList = new ArrayList<>();
		UsageSubscriptionData usageSubscriptionData = null;
		// The request list is looked up by the structure name of USAGE_SUB_LIST.
		ItemList itemList = (ItemList) item.getList(STRUCTURE.list_USAGE_SUB_LIST.name);
		if (notNull(itemList) && itemList.size() > 0) {

			Iterator iter = itemList.iterator();
			while (iter.hasNext()) {
				// Each row gets its own data object, so values from one row cannot leak into the
				// next.
				usageSubscriptionData = UsageSubscriptionData.Factory.newInstance();
				DataElement dataElement = (DataElement) iter.next();
				UsageSubscription_Id usageSubscription_Id = null;
				// The subscription entity is resolved only when the row has a US_ID. Otherwise the
				// data object carries just the external id.
				if (notNull(dataElement.getString(STRUCTURE.list_USAGE_SUB_LIST.US_ID))) {
					usageSubscription_Id = new UsageSubscription_Id(dataElement.getString(STRUCTURE.list_USAGE_SUB_LIST.US_ID));
					usageSubscriptionData.setUsageSubscription((UsageSubscription) usageSubscription_Id.getEntity());
				}
				// The external id is copied for every row, even when it is null.
				usageSubscriptionData.setUsExternalId(dataElement.getString(STRUCTURE.list_USAGE_SUB_LIST.USAGE_SUBS_EXT_ID));
				usageSubscriptionList.add(usageSubscriptionData);
			}
		}
		return usageSubscriptionList;
	}

	private void setOutput(DataElement item, RetrieveWSSTOUMappingOutputData usageSubscriptionOutputData) {
		// Error and message fields are written only when the routine set a message category.
		// Otherwise they are left untouched.
		if (notNull(usageSubscriptionOutputData.getMessageCategory())) {
			item.put(STRUCTURE.IN_ERROR_SW, usageSubscriptionOutputData.getErrorInfoIsInError());
			// The category is written as its raw id value, not as the entity.
			item.put(STRUCTURE.MESSAGE_CAT_NBR, usageSubscriptionOutputData.getMessageCategory().getId().getIdValue());
			item.put(STRUCTURE.MESSAGE_NBR, usageSubscriptionOutputData.getMessageNumber());
			item.put(STRUCTURE.EXP_MSG_DTL, usageSubscriptionOutputData.getMessageInfo());
		}

		// RESULTS_LIST is created before the emptiness check. A routine output with no
		// subscriptions therefore still produces a new, empty results list.
		ItemList<DataElement> outputList = item.newList(STRUCTURE.list_RESULTS_LIST.name);
		List<DataElement> outputUsageSubscriptionList = new ArrayList<>();
		if (usageSubscriptionOutputData.getUsageSubscriptionsList() != null && usageSubscriptionOutputData.getUsageSubscriptionsList().size() > 0) {
			for (UsageSubscriptionData each : usageSubscriptionOutputData.getUsageSubscriptionsList()) {
				// Each result row follows the routine's subscription order. Optional codes are
				// written only when present, while descriptions are written even if null.
				DataElement usageSubscriptionElement = outputList.newDataElement();
				if (notNull(each.getUsageSubscription())) {
					// US_ID holds the entity's id object, and it is written only when the routine
					// returned a subscription entity.
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.US_ID, each.getUsageSubscription().getId());
				}

				usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USAGE_SUBS_EXT_ID, each.getUsExternalId());
				if (notNull(each.getUsInfo())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.US_INFORMATION, each.getUsInfo());
				}
				if (notNull(each.getUsType())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.US_TYPE_CD, each.getUsType());
				}
				if (notNull(each.getUsTypeDesc())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USAGE_SUBSCRIPTION_TYPE_DESC, each.getUsTypeDesc());
				}
				if (notNull(each.getServiceType())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.SERVICE_TYPE_CD, each.getServiceType());
				}
				if (notNull(each.getServiceTypeDescription())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.SERVICE_TYPE_DESCRIPTION, each.getServiceTypeDescription());
				}
				// The skipped flag is written as the string form of its value. The skip
				// description goes with it and is written only when that flag is not null.
				if (notNull(each.getIsSkipped())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.SKIPPED_FLG, each.getIsSkipped().toString());
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.SKIP_REASON_DESCR, each.getSkipReasonDesc());
				}
				// Skip reason and latest measurement time are written unconditionally, so they may
				// be null.
				usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.SKIP_REASON_FLG, each.getSkipReason());
				usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.LATEST_MSRMT_DTTM, each.getLatestMeasurementDateTime());
				if (notNull(each.getUsageUOM())) {
					// UOM and SQI codes are written as the id value of their entity, and only when
					// the entity exists.
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USGAE_UOM_CD, each.getUsageUOM().getId().getIdValue());
				}
				usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USGAE_UOM_DESCR, each.getUsageUOMDesc());

				if (notNull(each.getUsageSQI())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USAGE_SQI_CD, each.getUsageSQI().getId().getIdValue());
				}
				usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USAGE_SQI_DESCR, each.getUsageSQIDesc());
				if (notNull(each.getOverlayUOM())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.OVERLAY_UOM_CD, each.getOverlayUOM().getId().getIdValue());
				}
				usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.OVERLAY_UOM_DESCR, each.getOverlayUOMDesc());

				if (notNull(each.getUsageDetailType())) {
					usageSubscriptionElement.put(STRUCTURE.list_RESULTS_LIST.USAGE_DTL_TYPE_FLG, each.getUsageDetailType());
				}

				// A periods list is created for every result row, even when the routine returned
				// no periods.
				ItemList<DataElement> periodsList = usageSubscriptionElement.newList(STRUCTURE.list_PERIODS_LIST.name);

				if (notNull(each.getPeriodsList())) {
					for (PeriodData periodData : each.getPeriodsList()) {
						DataElement periodElement = periodsList.newDataElement();
						// Each period is written with its date-time, whether or not it has usage
						// or quantity data.
						periodElement.put(STRUCTURE.list_PERIODS_LIST.TOU_MAP_DATA_DTTM, periodData.getDateTime());
						if (notNull(periodData.getTouUsageList())) {
							
							// The TOU usage list is created only when the period has one, so
							// periods without it carry no such list.
							ItemList<DataElement> touUsageList = periodElement.newList(STRUCTURE.list_TOU_USAGE_LIST.name);

							for (TOUUsageData touUsageData : periodData.getTouUsageList()) {
								DataElement touUsageElement = touUsageList.newDataElement();
								// When TOU is null, the row still gets its description and
								// quantity but no TOU code.
								if (notNull(touUsageData.getTou())) {
									touUsageElement.put(STRUCTURE.list_TOU_USAGE_LIST.TOU_CD, touUsageData.getTou().getId().getIdValue());
								}
								touUsageElement.put(STRUCTURE.list_TOU_USAGE_LIST.TOU_DESCR, touUsageData.getTouDesc());
								touUsageElement.put(STRUCTURE.list_TOU_USAGE_LIST.QUANTITY, touUsageData.getQuantity());
							}
						}
						// Overlay quantities get their own list under the period, one element per
						// quantity.
						if (notNull(periodData.getOverlayQuantityList())) {
							ItemList<DataElement> overlayQuantityList = periodElement.newList(STRUCTURE.list_OVERLAY_QUANTITIES_LIST.name);
							for (OverlayQuantityData overlayQuantityData : periodData.getOverlayQuantityList()) {
								DataElement overlayQuantityElement = overlayQuantityList.newDataElement();
								overlayQuantityElement.put(STRUCTURE.list_OVERLAY_QUANTITIES_LIST.QUANTITY, overlayQuantityData.getQuantity());
							}
						}
						// The period-level quantity is optional and written only when present.
						if (notNull(periodData.getQuantity())) {
							periodElement.put(STRUCTURE.list_PERIODS_LIST.QUANTITY, periodData.getQuantity());
						}
					}
				}
				outputUsageSubscriptionList.add(usageSubscriptionElement);

			}
			// setList runs only inside the non-empty branch, so the empty case keeps the list from
			// newList.
			outputList.setList(outputUsageSubscriptionList);
		}
	}
}
