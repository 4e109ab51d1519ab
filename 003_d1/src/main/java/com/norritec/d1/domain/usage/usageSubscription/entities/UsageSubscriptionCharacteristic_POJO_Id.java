/*
 * Composite key for a usage subscription characteristic, made of a usage subscription, a
 * characteristic type and an effective date. Each reference is held twice, as the entity and as
 * its id. The entity setters keep the id copy in step, while the id-only setters change just the
 * id. The three property-name methods tell the HibernatePOJOCompositeId base which fields make up
 * the key: the two id fields as many-to-one references and effectiveDate as a plain value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class UsageSubscriptionCharacteristic_POJO_Id extends HibernatePOJOCompositeId
{
	private UsageSubscription_POJO _usageSubscription;

	private UsageSubscription_POJO_Id _usageSubscriptionId;

	private CharacteristicType_POJO _characteristicType;

	private CharacteristicType_POJO_Id _characteristicTypeId;

	private Date _effectiveDate;

	public UsageSubscription_POJO getUsageSubscription()
	{
		return _usageSubscription;
	}

	/**
	 * Passing null clears the stored id too, so right after this call the entity and its id agree.
	 */
	protected void setUsageSubscription(UsageSubscription_POJO aValue)
	{
		_usageSubscription = aValue;

		if (aValue == null)
		{
			_usageSubscriptionId = null;
		}
		else
		{
			_usageSubscriptionId = aValue.getId();
		}
	}

	/**
	 * Only the id changes here; an entity reference set earlier stays as it was.
	 */
	protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId)
	{
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId()
	{
		return _usageSubscriptionId;
	}

	public CharacteristicType_POJO getCharacteristicType()
	{
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue)
	{
		_characteristicType = aValue;

		if (aValue == null)
		{
			_characteristicTypeId = null;
		}
		else
		{
			_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId)
	{
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId()
	{
		return _characteristicTypeId;
	}

	public Date getEffectiveDate()
	{
		return _effectiveDate;
	}

	protected void setEffectiveDate(Date value)
	{
		_effectiveDate = value;
	}

	public String getEntityName()
	{
		return "usageSubscriptionCharacteristic";
	}

	public String[] getManyToOneProperties()
	{
		// These names match getUsageSubscriptionId and getCharacteristicTypeId, the id getters,
		// not the entity getters.
		return new String[] { "usageSubscriptionId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties()
	{
		return new String[] { "effectiveDate" };
	}
}
