package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ChooseCommandOrServiceRequestTransactionBusinessObjectAlgComp_Gen
		extends AbstractAlgorithmComponent
		implements ChooseCommandOrServiceRequestTransactionBusinessObjectAlgComp {

	/**
	 * <p>Description:The base package comes with a dummy DEVICE_CMD_REQUEST BO (D1-RequestCommandBO),
	 * service provider will already have their own BO and should enter the BO that they want to use for command request.</p>
	 * <p>Example:D1-RequestCommandBO</p>
	 * <p>ALGORITHM PARAM DESC</p>
	 */
	public final BusinessObject getCommandRequestBusinessObject() {
		String idValue = getSoftParameter(0);

		// Both BO parameters are optional: an unset value returns null, and the implementation
		// reports a missing BO only when that BO is chosen.
		if (idValue == null) {
			return null;
		}

		BusinessObject_Id id = new BusinessObject_Id(idValue);

		BusinessObject commandRequestBusinessObject = id.getEntity();

		// A configured id that does not match an existing business object is reported here.
		validateSoftEntityExists("commandRequestBusinessObject",0, id,commandRequestBusinessObject);
		return commandRequestBusinessObject;
	}

	/**
	 * <p>Description:BO for I&D service request.
	 * (base package comes with a BO for MDM, it will work for both MDM/I&D by just changing the value of service provider)</p>
	 * <p>Example:D1-ServiceRequestCmdBO</p>
	 * <p>ALGORITHM PARAM DESC</p>
	 */
	public final BusinessObject getServiceRequestBusinessObject() {
		String idValue = getSoftParameter(1);

		if (idValue == null) {
			return null;
		}

		BusinessObject_Id id = new BusinessObject_Id(idValue);

		BusinessObject serviceRequestBusinessObject = id.getEntity();

		validateSoftEntityExists("serviceRequestBusinessObject",1, id,serviceRequestBusinessObject);
		return serviceRequestBusinessObject;
	}



	/**
	 * Calls each getter so configured BO ids are checked for existence; unset parameters pass.
	 */
	protected final void validateParameterTypes() {
		getCommandRequestBusinessObject();
		getServiceRequestBusinessObject();
	}
}
