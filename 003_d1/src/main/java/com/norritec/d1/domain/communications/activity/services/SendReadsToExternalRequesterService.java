/*
 * Builds meter read input from a data element and runs the routine that sends the reads to an
 * external requester. It follows the same steps as the demand reset sender without a notification
 * field: it resolves the business object and activity entities, copies the other inputs, and then
 * returns either the send details or the outbound message id, depending on SKIP_SENDING.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.data.SendReadsToExternalRequesterInputData;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.SendReadsToExternalRequester;
import com.norritec.shared.common.ApplicationError;

import org.dom4j.Document;
import org.dom4j.Element;

public class SendReadsToExternalRequesterService extends SendReadsToExternalRequesterService_Gen {
	protected void change(DataElement dataElement) throws ApplicationError {
		SendReadsToExternalRequesterInputData inputData = SendReadsToExternalRequesterInputData.Factory.newInstance();
		SendReadsToExternalRequester sendReadsToExternalRequester = SendReadsToExternalRequester.Factory.newInstance();
		inputData.setBo(new BusinessObject_Id((String)dataElement.get(SendReadsToExternalRequesterService_Gen.STRUCTURE.BUS_OBJ_CD)).getEntity());
		inputData.setActivity(new Activity_Id((String)dataElement.get(SendReadsToExternalRequesterService_Gen.STRUCTURE.D1_ACTIVITY_ID)).getEntity());
		inputData.setTransactionType((String)dataElement.get(SendReadsToExternalRequesterService_Gen.STRUCTURE.D1_TRANS_TYPE_FLG));
		inputData.setImdListGroupName((String)dataElement.get(SendReadsToExternalRequesterService_Gen.STRUCTURE.IMD_LIST_GROUP_NAME));
		inputData.setProcessingRole((ProcessingRoleLookup)dataElement.get(SendReadsToExternalRequesterService_Gen.STRUCTURE.PROC_ROLE_FLG));
		// This holds SKIP_SENDING and decides after the call whether details or the message id are
		// returned.
		boolean skipSending = false;
		skipSending = dataElement.get(SendReadsToExternalRequesterService_Gen.STRUCTURE.SKIP_SENDING).isTrue();
		inputData.setSkipSending(skipSending);
		OutboundMessage_Id outboundMsgId = sendReadsToExternalRequester.sendReadsToExternalRequester(inputData);
		if(skipSending){
			// The details are read from the input object after the routine runs.
			Element sendDetails = inputData.getSendDetails();
			// No details means no output on the skip path.
			if (sendDetails != null) {
				Document doc = sendDetails.getDocument();
				dataElement.put(STRUCTURE.SEND_DETAIL, doc);
			}

		}
		else{
		// The id is cast to StringId to fit the string OUTMSG_ID field.
		dataElement.put(SendReadsToExternalRequesterService_Gen.STRUCTURE.OUTMSG_ID,(StringId)outboundMsgId);
		}
		setOverrideResultForChange(dataElement);
	}
}
