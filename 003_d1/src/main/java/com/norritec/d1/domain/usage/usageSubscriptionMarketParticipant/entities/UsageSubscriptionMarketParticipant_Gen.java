/*
 * Abstract entity base in which every method except the constructor, thisEntity and
 * getEffectiveCharacteristic throws UnsupportedOperationException. Real field access, DTO
 * transfer, child collections and delete therefore have to come from a subclass that overrides
 * them. getEffectiveCharacteristic is the only logic here. It builds a query filter on the
 * collection returned by getCharacteristics and picks the characteristic of a given type that is
 * in effect on the process date. For that reason it works only once getCharacteristics is
 * overridden.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import org.w3c.dom.Document;

public abstract class UsageSubscriptionMarketParticipant_Gen extends
		AbstractBusinessEntity<UsageSubscriptionMarketParticipant>
{
	public UsageSubscriptionMarketParticipant_Gen()
	{
		super();
	}

	/**
	 * Casts this to the entity interface, so it throws ClassCastException if the concrete subclass
	 * does not implement UsageSubscriptionMarketParticipant.
	 */
	protected UsageSubscriptionMarketParticipant thisEntity()
	{
		return (UsageSubscriptionMarketParticipant) this;
	}

	/**
	 * Like each stub below, this throws until a subclass overrides it. Calling it on an instance
	 * that does not override it fails at runtime, not at compile time.
	 */
	public UsageSubscriptionMarketParticipant_Id getId()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getStatus()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getStatusDateTime()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public MarketRelationshipTypeLookup getMarketRelationshipType()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getStartDateTime()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Document getBusinessObjectXMLDataArea()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getEndDateTime()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageSubscription getUsageSubscription()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public ServiceProviderD1 getServiceProvider()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason_Id getStatusReasonId()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * One of two setDTO overloads. This one takes the concrete DTO class, and the one further down
	 * takes the generic DataTransferObject. Both are stubs here.
	 */
	public void setDTO(UsageSubscriptionMarketParticipant_DTO lowestDto)
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionMarketParticipant_DTO getDTO()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionMarketParticipantCharacteristics getCharacteristics()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Picks, for one characteristic type, the row whose effective date is the latest one not after
	 * the process date. Example: rows of that type dated D1 < D2 with the process date between
	 * them yields the D1 row; a process date on or after D2 yields D2; a process date before D1
	 * matches nothing.
	 */
	public UsageSubscriptionMarketParticipantCharacteristic getEffectiveCharacteristic(
			CharacteristicType charType)
	{
		// The subquery is tied to the outer row through the same usMp id, so only this
		// participant's rows compete for the maximum effective date. The filter is built on the
		// collection that getCharacteristics returns, so it throws while that method is still the
		// stub.
		ListFilter charFilter = getCharacteristics()
				.createFilter(
						"where this.id.characteristicType = :charType and this.id.effectiveDate =      (select max(other.id.effectiveDate) from UsageSubscriptionMarketParticipantCharacteristic other            where other.id.characteristicType = :charType and                  other.id.usMp = this.id.usMp and                  other.id.effectiveDate <= :date)",
						"UsageSubscriptionMarketParticipant_Gen");
		// The named parameter :charType appears in both the outer query and the subquery. A
		// charType that is not a SimpleKeyedBusinessEntity throws ClassCastException here.
		charFilter.bindEntity("charType",
				(SimpleKeyedBusinessEntity) charType);
		// Binds the date from getDate of the process date-time as :date, the upper bound that
		// effective dates are compared against.
		charFilter.bindDate("date", getProcessDateTime().getDate());

		// Takes the first row of the filtered result. The cast expects the filter to yield
		// UsageSubscriptionMarketParticipantCharacteristic rows.
		UsageSubscriptionMarketParticipantCharacteristic result = (UsageSubscriptionMarketParticipantCharacteristic) charFilter
				.firstRow();

		return result;

	}

	public UsageSubscriptionMarketParticipantIdentifiers getIdentifiers()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionMarketParticipantLogs getLogs()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<UsageSubscriptionMarketParticipant> dto)
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Stub. Deleting through this base class fails until a subclass supplies the behaviour.
	 */
	public void delete()
	{
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
