/*
 * Builds demand reset notification input from a data element and runs the routine that sends it to
 * an external requester. The business object and activity entities are resolved from their code
 * fields, and the other inputs are copied as they are. What goes back depends on SKIP_SENDING:
 * when it is true, the send details document is returned; otherwise the outbound message id is
 * returned.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.data.SendDemResetNtfToExternalRequesterInputData;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.SendDemResetNtfToExternalRequester;
import com.norritec.shared.common.ApplicationError;

import org.dom4j.Document;
import org.dom4j.Element;

public class SendDemResetNtfToExternalRequesterService extends SendDemResetNtfToExternalRequesterService_Gen {
	protected void change(DataElement dataElement) throws ApplicationError {
		SendDemResetNtfToExternalRequesterInputData inputData = SendDemResetNtfToExternalRequesterInputData.Factory.newInstance();
		SendDemResetNtfToExternalRequester sendDemResetNtfToExternalRequester = SendDemResetNtfToExternalRequester.Factory.newInstance();
		inputData.setBo(new BusinessObject_Id((String)dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.BUS_OBJ_CD)).getEntity());
		inputData.setActivity(new Activity_Id((String)dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.D1_ACTIVITY_ID)).getEntity());
		inputData.setTransactionType((String)dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.D1_TRANS_TYPE_FLG));
		inputData.setImdListGroupName((String)dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.IMD_LIST_GROUP_NAME));
		inputData.setProcessingRole((ProcessingRoleLookup)dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.PROC_ROLE_FLG));
		inputData.setDemandResetNotificationDA((String)dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.DEMAND_RESET_NOTIFICATION_DA));
		// This mirrors the input SKIP_SENDING flag and later chooses which output the caller
		// receives.
		boolean skipSending = false;
		skipSending = dataElement.get(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.SKIP_SENDING).isTrue();
		inputData.setSkipSending(skipSending);
		// The routine is called on both paths, and its message id is used only when sending was
		// not skipped.
		OutboundMessage_Id outboundMsgId = sendDemResetNtfToExternalRequester.sendDemResetNtfToExternalRequester(inputData);
		if(skipSending){
			// The send details are read from the input object after the call, so only what the
			// routine left there comes back.
			Element sendDetails = inputData.getSendDetails();
			// If there are no details, SEND_DETAIL is left unset and the skip path writes no
			// output.
			if (sendDetails != null) {
				Document doc = sendDetails.getDocument();
				dataElement.put(STRUCTURE.SEND_DETAIL, doc);
			}

		}
		else{
		// The returned id is cast to StringId so it fits the string OUTMSG_ID field.
		dataElement.put(SendDemResetNtfToExternalRequesterService_Gen.STRUCTURE.OUTMSG_ID,(StringId)outboundMsgId);
		}
		setOverrideResultForChange(dataElement);
	}
}
