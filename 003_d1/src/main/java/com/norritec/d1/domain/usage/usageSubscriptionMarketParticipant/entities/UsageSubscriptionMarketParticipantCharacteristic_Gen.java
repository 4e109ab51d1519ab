/*
 * Abstract base for the entity implementation. Every accessor, both setDTO overloads, getDTO and
 * getOwningLists throw UnsupportedOperationException. A subclass must override each method it
 * needs, because a call that reaches this class fails at run time instead of returning a default.
 * thisEntity is the only method here that does real work: it lets subclass code treat the instance
 * as the entity interface.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionMarketParticipantCharacteristic_Gen extends AbstractBusinessEntity<UsageSubscriptionMarketParticipantCharacteristic> {

	/**
	 * The cast compiles because the target is an interface, and it succeeds at run time only if
	 * the instance's class implements UsageSubscriptionMarketParticipantCharacteristic.
	 */
	protected  UsageSubscriptionMarketParticipantCharacteristic thisEntity() {
		return (UsageSubscriptionMarketParticipantCharacteristic) this;
	}

	public UsageSubscriptionMarketParticipantCharacteristic_Id getId() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getCharacteristicValueForeignKey1() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getCharacteristicValueFK2() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getCharacteristicValueFK5() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getCharacteristicValue() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getAdhocCharacteristicValue() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getSearchCharacteristicValue() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getCharacteristicValueFK3() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public String getCharacteristicValueFk4() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	/**
	 * Two overloads: this one takes the specific DTO type, the later one the generic
	 * DataTransferObject for this entity.
	 */
	public void setDTO(UsageSubscriptionMarketParticipantCharacteristic_DTO lowestDto) {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public UsageSubscriptionMarketParticipantCharacteristic_DTO getDTO() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipantCharacteristic> dto) {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

	public List<SimpleEntityList<UsageSubscriptionMarketParticipantCharacteristic>> getOwningLists() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

}
