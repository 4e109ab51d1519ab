package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.Iterator;
import java.util.List;

/**
 * The System shall consider Processing Methods
 * Implementation of class OutboundMessageTypeDiffersByExtendableLookupAlgComp
 */
public class OutboundMessageTypeDiffersByExtendableLookupAlgComp_Impl
		extends
		OutboundMessageTypeDiffersByExtendableLookupAlgComp_Gen
		implements DetermineProcessingMethodAlgorithmSpot {

	/**
	 * The processing method group.
	 */
	private static final String PROCESSING_METHOD = "processingMethod";

	/**
	 * The list of extendable lookup values with outbound message type details.
	 */
	private static final String PROCESSING_METHOD_LIST = "processingMethodList";

	/**
	 * Extendable Lookup Value.
	 */
	private static final String EXTENDABLE_LOOKUP_VALUE = "extendableLookupValue";

	/**
	 * Extendable Lookup Value's Outbound Message Type.
	 */
	private static final String OUTBOUND_MESSAGE_TYPE = "outboundMessageType";

	/**
	 * Maintenance object code of the extendable lookup related object
	 */
	private static final String MO_CODE = "F1-EXT LKUP";

	/**
	 * Algorithm Input which will contain the details required to process the records
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;

	/**
	 * Algorithm Output which will contain the details required to process
	 * the records
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
			.newInstance();

	/**
	 * Constructor.
	 */
	public OutboundMessageTypeDiffersByExtendableLookupAlgComp_Impl() {
		super();
	}

	/**
	 * This method returns the Output
	 *
	 * @return
	 */
	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}

	/**
	 * This method sets the Input
	 */
	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;

	}

	/**
	 * This method invokes the Algorithm
	 */
	@Override
	public void invoke() {
		// The output object is created once per instance and reused across invokes. The
		// no-processing flag and the outbound message type are reset here.
		this.determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.FALSE);
		this.determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(null);
		if (isNull(this.determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
			// Unlike the business flag type and field task type variants, missing processing BO
			// data suppresses processing here.
			this.determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
			return;
		}
		setOutputValues();
	}

	/**
	 * This method sets the output values.
	 */
	private void setOutputValues() {

		BusinessObjectInstance processingMethodBoInstance = this.determineProcessingMethodAlgorithmInputData
				.getProcessingBoData();
		// A missing processing method group leaves the list null, and then no lookup value is
		// matched.
		COTSInstanceNode processingMethodGroup = processingMethodBoInstance
				.getGroupFromPath(PROCESSING_METHOD);
		COTSInstanceList processingMethodList = isNull(processingMethodGroup) ? null
				: processingMethodGroup.getList(PROCESSING_METHOD_LIST);

		List<RelatedObjectData> relatedObjectsList = this.determineProcessingMethodAlgorithmInputData.getRelatedObjects();
		// Starts empty so that, without a matching related object, the notBlank check below skips
		// matching entirely.
		String extendableLookupValue = "";
		if(notNull(relatedObjectsList) && !relatedObjectsList.isEmpty()) {
			Iterator<RelatedObjectData> relatedObjectsListItr = relatedObjectsList.listIterator();
			while(relatedObjectsListItr.hasNext()) {
				RelatedObjectData relatedObject = relatedObjectsListItr.next();
				if(isNull(relatedObject.getMo()) || isNull(relatedObject.getMo().getId())) {
					continue;
				}
				if(!MO_CODE.equals(relatedObject.getMo().getId().getTrimmedValue())) {
					continue;
				}

				// Only the first related object of MO F1-EXT LKUP is used, even when its pk1 value
				// is blank.
				extendableLookupValue = relatedObject.getPk1Value();
				break;
			}
			// This variant sets no default outbound message type and no business object, and a
			// matched row never suppresses processing. With no match no output type is set.
			if(notBlank(extendableLookupValue) && notNull(processingMethodList)) {
				for (COTSInstanceListNode processingMethodListNode : processingMethodList) {

					String extendableLookupValuePM = processingMethodListNode.getXMLString(EXTENDABLE_LOOKUP_VALUE);

					// The pk1 value must equal the row's lookup value exactly, including case and
					// spacing.
					if ((isBlankOrNull(extendableLookupValuePM))
							|| (!(extendableLookupValue.equals(extendableLookupValuePM)))) {
						continue;
					}

					COTSFieldDataAndMD outboundMessageTypeNode = processingMethodListNode
							.getFieldAndMD(OUTBOUND_MESSAGE_TYPE);
					String outboundMessageType = (String) outboundMessageTypeNode.getValue();
					OutboundMessageType_Id outboundMessageTypeId = isNull(outboundMessageType) ? null
							: new OutboundMessageType_Id(outboundMessageType);
					OutboundMessageType outboundMessageTypeEntity = isNull(outboundMessageTypeId) ? null
							: outboundMessageTypeId.getEntity();

					// A matching row with a blank or unknown outbound message type is passed over,
					// so a later row with the same lookup value can still supply one.
					if (notNull(outboundMessageTypeEntity)) {
						this.determineProcessingMethodAlgorithmOutputData
								.setOutboundMessageType(outboundMessageTypeEntity);
						break;
					}
				}
			}
		}
	}
}
