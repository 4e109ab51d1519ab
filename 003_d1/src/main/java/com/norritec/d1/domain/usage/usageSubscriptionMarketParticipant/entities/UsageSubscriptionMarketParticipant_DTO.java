/*
 * Holds the field values of one usage subscription market participant as a mutable transfer object
 * that carries a version number. Each plain field has a get/set pair. The four references to other
 * entities are stored only as ids, and the matching fetch methods turn each id into its entity
 * when asked. newEntity hands the work to the inherited abstractNewEntity and casts the result to
 * the entity interface. A new instance starts with status set to an empty string, the lookup set
 * to an instance rather than null, and the dates, XML area and ids set to null.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import org.w3c.dom.Document;

public class UsageSubscriptionMarketParticipant_DTO extends
		AbstractDataTransferObject<UsageSubscriptionMarketParticipant> implements Versioned
{
	public UsageSubscriptionMarketParticipant_DTO()
	{
		super();
	}

	/**
	 * Returns the same name that UsageSubscriptionMarketParticipant_Id.getEntityName returns.
	 */
	public String entityName()
	{
		return "usageSubscriptionMarketParticipant";
	}

	/**
	 * The base class stores the id. A null id passes through the cast as null, and an id of any
	 * other class throws ClassCastException.
	 */
	public UsageSubscriptionMarketParticipant_Id getId()
	{
		return ((UsageSubscriptionMarketParticipant_Id) getAbstractId());
	}

	/**
	 * Required by Versioned. A primitive long, so it starts at 0 until setVersion is called.
	 */
	public long getVersion()
	{
		return version;
	}

	public void setVersion(long newVersion)
	{
		version = newVersion;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String value)
	{
		status = value;
	}

	public DateTime getStatusDateTime()
	{
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value)
	{
		statusDateTime = value;
	}

	public MarketRelationshipTypeLookup getMarketRelationshipType()
	{
		return marketRelationshipType;
	}

	public void setMarketRelationshipType(
			MarketRelationshipTypeLookup value)
	{
		marketRelationshipType = value;
	}

	public DateTime getStartDateTime()
	{
		return startDateTime;
	}

	public void setStartDateTime(DateTime value)
	{
		startDateTime = value;
	}

	public DateTime getCreationDateTime()
	{
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value)
	{
		creationDateTime = value;
	}

	public Document getBusinessObjectXMLDataArea()
	{
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value)
	{
		businessObjectXMLDataArea = value;
	}

	public DateTime getEndDateTime()
	{
		return endDateTime;
	}

	public void setEndDateTime(DateTime value)
	{
		endDateTime = value;
	}

	public BusinessObject_Id getBusinessObjectId()
	{
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue)
	{
		businessObjectId = theValue;
	}

	/**
	 * Two cases return null without a lookup: a null reference, and an id whose isNull is true.
	 * Any other id resolves its own entity through getEntity.
	 */
	public BusinessObject fetchBusinessObject()
	{
		BusinessObject_Id id = getBusinessObjectId();

		if ((id == null) || id.isNull())
		{
			return null;
		}

		return id.getEntity();
	}

	public UsageSubscription_Id getUsageSubscriptionId()
	{
		return usageSubscriptionId;
	}

	public void setUsageSubscriptionId(UsageSubscription_Id theValue)
	{
		usageSubscriptionId = theValue;
	}

	/**
	 * Same null handling as fetchBusinessObject. Because the field starts null, this returns null
	 * until setUsageSubscriptionId is given a non-null id.
	 */
	public UsageSubscription fetchUsageSubscription()
	{
		UsageSubscription_Id id = getUsageSubscriptionId();

		if ((id == null) || id.isNull())
		{
			return null;
		}

		return id.getEntity();
	}

	public ServiceProviderD1_Id getServiceProviderId()
	{
		return serviceProviderId;
	}

	public void setServiceProviderId(ServiceProviderD1_Id theValue)
	{
		serviceProviderId = theValue;
	}

	/**
	 * Same pattern: a missing or null-valued service provider id gives null, and any other id
	 * resolves through getEntity.
	 */
	public ServiceProviderD1 fetchServiceProvider()
	{
		ServiceProviderD1_Id id = getServiceProviderId();

		if ((id == null) || id.isNull())
		{
			return null;
		}

		return id.getEntity();
	}

	public BusinessObjectStatusReason_Id getStatusReasonId()
	{
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue)
	{
		statusReasonId = theValue;
	}

	/**
	 * Same pattern for the status reason id.
	 */
	public BusinessObjectStatusReason fetchStatusReason()
	{
		BusinessObjectStatusReason_Id id = getStatusReasonId();

		if ((id == null) || id.isNull())
		{
			return null;
		}

		return id.getEntity();
	}

	private long version;

	/**
	 * Starts as an empty string rather than null, so getStatus on a new DTO never returns null.
	 */
	private String status = "";

	private DateTime statusDateTime = null;

	/**
	 * Starts as the MarketRelationshipTypeLookup instance that LookupHelper returns for an empty
	 * value, not as null. The cast expects LookupHelper to return that lookup class.
	 */
	private MarketRelationshipTypeLookup marketRelationshipType = (MarketRelationshipTypeLookup) LookupHelper
			.getLookupInstance(
					MarketRelationshipTypeLookup.class, "");

	private DateTime startDateTime = null;

	private DateTime creationDateTime = null;

	private Document businessObjectXMLDataArea = null;

	private DateTime endDateTime = null;

	/**
	 * The four id fields below start null, and the fetch methods treat null the same as a
	 * null-valued id.
	 */
	private BusinessObject_Id businessObjectId;

	private UsageSubscription_Id usageSubscriptionId;

	private ServiceProviderD1_Id serviceProviderId;

	private BusinessObjectStatusReason_Id statusReasonId;

	/**
	 * The cast fails with ClassCastException if abstractNewEntity returns an object that does not
	 * implement UsageSubscriptionMarketParticipant.
	 */
	@Override
    public UsageSubscriptionMarketParticipant newEntity()
	{
		return ((UsageSubscriptionMarketParticipant) abstractNewEntity());
	}
}
