package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DynamicOptionLogParameter_DTO extends AbstractDataTransferObject<DynamicOptionLogParameter>
		implements Versioned {

	
	/**
	 * The version starts at 0 until it is set from the entity.
	 */
	private long version;
	/**
	 * Fields start as a blank lookup value and an empty string rather than null, so a new DTO has
	 * defined values before any setter runs.
	 */
	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
	private String messageParameterValue = "";
	
	public String entityName() {
		return "dynamicOptionLogParameter";
	}
	
	/**
	 * Override for generated method to return the composite key class.
	 */
	@Override
	public DynamicOptionLogParameter_Id getId() {
		// The cast holds because this entity is keyed by DynamicOptionLogParameter_Id.
		return (DynamicOptionLogParameter_Id) getAbstractId();
	}
	
	/**
	 * @return The version entity attribute.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * @param newVersion The new value for the version field.
 	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	 /**
   * @return The messageParameterType entity attribute
   */
	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	
	/**
   	* @param value The new value for the messageParameterType field.
   	*/
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}

	/**
   * @return The messageParameterValue entity attribute
   */
	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	/**
   * @param value The new value for the messageParameterValue field.
   */
	public void setMessageParameterValue(String value) {
		// The value goes through modifyVarCharString with a limit of 2000, the same length
		// declared for MSG_PARM_VAL.
		messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
	}

	/**
	 * Common method to return an instance of the entity associated with this DTO.
	 */
	@Override
	public DynamicOptionLogParameter newEntity(){
		return (DynamicOptionLogParameter) abstractNewEntity();
	}
}
