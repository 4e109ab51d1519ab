/*
 * Backs CreateOutboundCommunicationForActivityOutputData with two fields that start null. The
 * setters assign their arguments without checks, so the created flag and the id are independent
 * and a reader should not assume that one implies the other.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;

public class CreateOutboundCommunicationForActivityOutputData_Impl
		extends GenericBusinessComponent
		implements CreateOutboundCommunicationForActivityOutputData {

	private CommunicationOut_Id outboundCommunicationId;
	private Bool isOutboundCommunicationCreated;
	public Bool getIsOutboundCommunicationCreated() {
		return isOutboundCommunicationCreated;
	}
	@Override
	public void setIsOutboundCommunicationCreated(Bool pbtnSuccess) {
		isOutboundCommunicationCreated = pbtnSuccess;
	}
	@Override
	public CommunicationOut_Id getOutboundCommunicationId() {
		return outboundCommunicationId;
	}
	@Override
	public void setOutboundCommunicationId(CommunicationOut_Id pcommunicationOutId) {
		outboundCommunicationId = pcommunicationOutId;
	}
}
