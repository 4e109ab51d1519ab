/*
 * Runs the additional processing algorithms configured for a device event's type. execute follows
 * the input's device event to its device event type and reads the D1-StdEventNameLookup business
 * object, keyed by that type's standard event name. It then takes the algorithm list from the
 * lookup's additionalProcessingAlgorithms group. Each non-empty algorithm code in the list is
 * resolved to an AdditionalProcessingAlgorithmSpot, given the same input data and invoked, in list
 * order.
 */
package com.norritec.d1.domain.communications.deviceEvent.additionalProcessing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;

import java.util.Iterator;

public class AdditionalProcessingAlgorithmExecuter_Impl extends GenericBusinessComponent
		implements AdditionalProcessingAlgorithmExecuter {

	private static final String BO_NODE = "bo";
	private static final String LOOKUP_VALUE = "lookupValue";
	private static final String ADDITIONAL_PROCESSING_ALGORITHMS_GROUP =  "additionalProcessingAlgorithms";
	private static final String ADDITIONAL_PROCESSING_ALGORITHMS_LIST = "additionalProcessingAlgorithmList";
	private static final String ALGORITHM_NODE = "algorithm";
	
	private static final String LOOKUP_BO = "D1-StdEventNameLookup";
	
	@Override
	public void execute(AdditionalProcessingInputData additionalProcessingInputData) {
		// Requires the input to carry a device event id whose event has a device event type; that
		// type's standard event name becomes the lookup value.
		String standardEventName = ((DeviceEventType) additionalProcessingInputData.getDeviceEventId().getEntity().getDeviceEventTypeId().getEntity()).getStandardEventName();
		BusinessObjectInstance standardEventNameLookupBoInstance = BusinessObjectInstance.create(LOOKUP_BO);
		standardEventNameLookupBoInstance.set(BO_NODE,LOOKUP_BO);
		standardEventNameLookupBoInstance.set(LOOKUP_VALUE,standardEventName);
		standardEventNameLookupBoInstance = BusinessObjectDispatcher.read(standardEventNameLookupBoInstance);
		
		COTSInstanceNode apaGroup = standardEventNameLookupBoInstance.getGroup(ADDITIONAL_PROCESSING_ALGORITHMS_GROUP);
		// Without the group there is no list to run, so the method returns without invoking
		// anything.
		if(isNull(apaGroup))
			return;
		
		// The helper reads the same lookup again and returns the group's list, or null when the
		// group is absent.
		COTSInstanceList apaList = retriveAdditionalProcessingAlgorithms(standardEventName);
		if(isNull(apaList))
			return;
		
		Iterator<COTSInstanceListNode> iter = apaList.iterator();
		while(iter.hasNext()) {
			COTSInstanceListNode apaNode = iter.next();
			String algoToExecute = (String) apaNode.getString(ALGORITHM_NODE);
			// Rows with a blank or null algorithm code are skipped rather than treated as errors.
			if(isEmptyOrNull(algoToExecute))
				continue;
						
			Algorithm_Id algo = new Algorithm_Id(algoToExecute);
			AdditionalProcessingAlgorithmSpot algComp = (AdditionalProcessingAlgorithmSpot) AlgorithmComponentCache.getAlgorithmComponent(algo,AdditionalProcessingAlgorithmSpot.class);
			// The input data must be set before invoke, because it is the only thing handed to the
			// algorithm; an exception from one algorithm leaves the later ones unrun.
			algComp.setAdditionalProcessingInputData(additionalProcessingInputData);
			algComp.invoke();
		}
	}

	/**
	 * Performs the same lookup read as execute and returns its group's
	 * additionalProcessingAlgorithmList, or null when the group is missing; an empty list makes
	 * execute's loop do nothing.
	 */
	private COTSInstanceList retriveAdditionalProcessingAlgorithms(String standardEventName) {
		BusinessObjectInstance standardEventNameLookupBoInstance = BusinessObjectInstance.create(LOOKUP_BO);
		standardEventNameLookupBoInstance.set(BO_NODE,LOOKUP_BO);
		standardEventNameLookupBoInstance.set(LOOKUP_VALUE,standardEventName);
		standardEventNameLookupBoInstance = BusinessObjectDispatcher.read(standardEventNameLookupBoInstance);
		COTSInstanceNode apaGroup = standardEventNameLookupBoInstance.getGroup(ADDITIONAL_PROCESSING_ALGORITHMS_GROUP);
		if(isNull(apaGroup))
			return null;
		
		return apaGroup.getList(ADDITIONAL_PROCESSING_ALGORITHMS_LIST);
		
	}

}
