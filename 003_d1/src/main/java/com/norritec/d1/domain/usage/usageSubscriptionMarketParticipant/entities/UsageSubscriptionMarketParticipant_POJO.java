/*
 * Plain bean form of the entity, whose field types (HibernatePOJOLookup and the POJO id and id
 * type classes) are shaped for Hibernate mapping. Unlike the DTO, which keeps references only as
 * ids, three references hold the related POJO objects directly. The status reason stays a POJO id,
 * and the market relationship type is a HibernatePOJOLookup rather than the domain lookup. Three
 * raw child sets (characteristics, identifiers and logs) start as empty HashSets. Apart from
 * toString, every method only reads or writes one field.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class UsageSubscriptionMarketParticipant_POJO
{
	/**
	 * Uses UsageSubscriptionMarketParticipant_POJO_Id, not the domain
	 * UsageSubscriptionMarketParticipant_Id used by the DTO.
	 */
	public UsageSubscriptionMarketParticipant_POJO_Id getId()
	{
		return id;
	}

	public void setId(UsageSubscriptionMarketParticipant_POJO_Id newId)
	{
		id = newId;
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

	/**
	 * Typed as HibernatePOJOLookup, whereas the DTO holds a MarketRelationshipTypeLookup for the
	 * same field.
	 */
	public HibernatePOJOLookup getMarketRelationshipType()
	{
		return marketRelationshipType;
	}

	public void setMarketRelationshipType(HibernatePOJOLookup value)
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

	/**
	 * Holds the related BusinessObject_POJO itself, where the DTO keeps only a BusinessObject_Id.
	 */
	public BusinessObject_POJO getBusinessObject()
	{
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue)
	{
		businessObject = theValue;
	}

	/**
	 * Holds the usage subscription POJO directly rather than its id.
	 */
	public UsageSubscription_POJO getUsageSubscription()
	{
		return usageSubscription;
	}

	public void setUsageSubscription(UsageSubscription_POJO theValue)
	{
		usageSubscription = theValue;
	}

	/**
	 * Holds the service provider POJO directly rather than its id.
	 */
	public ServiceProviderD1_POJO getServiceProvider()
	{
		return serviceProvider;
	}

	public void setServiceProvider(ServiceProviderD1_POJO theValue)
	{
		serviceProvider = theValue;
	}

	/**
	 * Unlike the other three references, the status reason is kept only as a POJO id.
	 */
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId()
	{
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId)
	{
		statusReasonId = newId;
	}

	/*
	 * Returns the set of characteristic child POJOs.
	 */
	public Set getCharacteristics()
	{
		return characteristics;
	}

	/**
	 * Replaces the set reference itself, dropping the initial empty HashSet. The raw Set type
	 * means element types are not checked at compile time.
	 */
	public void setCharacteristics(Set newSet)
	{
		characteristics = newSet;
	}

	/*
	 * Returns the set of identifier child POJOs.
	 */
	public Set getIdentifiers()
	{
		return identifiers;
	}

	/**
	 * Same replacement rule as setCharacteristics, applied to the identifier set.
	 */
	public void setIdentifiers(Set newSet)
	{
		identifiers = newSet;
	}

	/*
	 * Returns the set of log child POJOs.
	 */
	public Set getLogs()
	{
		return logs;
	}

	/**
	 * Same replacement rule, applied to the log set.
	 */
	public void setLogs(Set newSet)
	{
		logs = newSet;
	}

	public long getVersion()
	{
		return version;
	}

	public void setVersion(long newVersion)
	{
		version = newVersion;
	}

	/**
	 * Builds the text from id.toString(), so it throws NullPointerException while no id has been
	 * set.
	 */
	@Override
    public String toString()
	{
		return "Entity: " + id.toString();
	}

	/**
	 * Every field below except the three sets and version starts null, since none has an
	 * initializer.
	 */
	private UsageSubscriptionMarketParticipant_POJO_Id id;

	private String status;

	private DateTime statusDateTime;

	private HibernatePOJOLookup marketRelationshipType;

	private DateTime startDateTime;

	private DateTime creationDateTime;

	private Document businessObjectXMLDataArea;

	private DateTime endDateTime;

	private BusinessObject_POJO businessObject;

	private UsageSubscription_POJO usageSubscription;

	private ServiceProviderD1_POJO serviceProvider;

	private BusinessObjectStatusReason_POJO_Id statusReasonId;

	/**
	 * The child sets start empty, so their getters return non-null until a setter replaces them.
	 */
	private Set characteristics = new HashSet();

	private Set identifiers = new HashSet();

	private Set logs = new HashSet();

    /**
     * Public, and also exposed through getVersion and setVersion. Starts at 0.
     */
    public long version;
}
