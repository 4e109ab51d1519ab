/*
 * Data transfer object for a market contract log parameter that keeps the version, the parameter
 * value and the parameter type in plain fields. The value and type fields start non-null, and the
 * id and new-entity creation come from the base class.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketContractLogParameter_DTO extends AbstractDataTransferObject <MarketContractLogParameter> implements Versioned {

	public String entityName() {
		return "marketContractLogParameter";
	}

	public MarketContractLogParameter_Id getId () { 
		// Casts the base class's abstract id, so the cast holds only when the id stored there is a
		// MarketContractLogParameter_Id.
		return (MarketContractLogParameter_Id)super.getAbstractId();
	} 

	private long version;
	private String messageParameterValue = "";
	private MessageParameterTypeLookup messageParameterType = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
	public long getVersion () {
		return version;
	}
	public void setVersion (long version) {
		this.version = version;
	}

	public String getMessageParameterValue () {
		return messageParameterValue;
	}

	public void setMessageParameterValue (String messageParameterValue) {
		// The value passes through modifyVarCharString with a limit of 2000, which matches the
		// length of 2000 declared for MSG_PARM_VAL in the entity's property metadata.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", messageParameterValue, 2000);
	}
	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup messageParameterType) {
		// Stores the lookup exactly as given, with none of the handling that the value setter
		// applies.
		this.messageParameterType = messageParameterType;
	}
	public MarketContractLogParameter newEntity () {
		return (MarketContractLogParameter)abstractNewEntity();
	}

}
