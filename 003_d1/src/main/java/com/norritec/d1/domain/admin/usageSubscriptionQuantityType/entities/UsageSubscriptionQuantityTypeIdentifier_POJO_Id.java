/*
 * Bean form of the composite key, holding a parent quantity type object, its id, and a lookup for
 * the identifier type. Unlike the entity key, the lookup is stored exactly as given, and the
 * parent object is never loaded from its id. The setters are protected, so values are filled from
 * this class, its subclasses or its package.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageSubscriptionQuantityTypeIdentifier_POJO_Id extends HibernatePOJOCompositeId {
	//Instance fields.
	private UsageSubscriptionQuantityType_POJO	_usageSubscriptionQuantityType;
	private UsageSubscriptionQuantityType_POJO_Id	_usageSubscriptionQuantityTypeId;
	private HibernatePOJOLookup	_usageSubscriptionQuantityIdentifierType;
	
	public UsageSubscriptionQuantityType_POJO	getUsageSubscriptionQuantityType() {
		return _usageSubscriptionQuantityType;
	}
	
	/**
	 * Setting the parent object also sets its id, and null clears both. Setting only the id
	 * through the other setter leaves any stored parent object as it was.
	 */
	protected void	setUsageSubscriptionQuantityType(UsageSubscriptionQuantityType_POJO aValue)	{
		_usageSubscriptionQuantityType = aValue;
		if ( aValue == null )	{
			_usageSubscriptionQuantityTypeId = null;
		}
		else	{
			_usageSubscriptionQuantityTypeId = aValue.getId();
		}
	}
	 
	protected void setUsageSubscriptionQuantityTypeId(UsageSubscriptionQuantityType_POJO_Id anId) {
		_usageSubscriptionQuantityTypeId = anId;
	}
	
	public UsageSubscriptionQuantityType_POJO_Id	getUsageSubscriptionQuantityTypeId() {
		return	_usageSubscriptionQuantityTypeId;
	}
	
	public HibernatePOJOLookup	getUsageSubscriptionQuantityIdentifierType() {
		return	_usageSubscriptionQuantityIdentifierType;
	}
	
	protected void	setUsageSubscriptionQuantityIdentifierType(HibernatePOJOLookup lookup)	{
		_usageSubscriptionQuantityIdentifierType = lookup;
	}
	
	public String	getEntityName()	{
		return	("usageSubscriptionQuantityTypeIdentifier");
	}
	
	/**
	 * Lists the same property names as the entity key's getManyToOneProperties and
	 * getSimpleProperties: the parent id as a many-to-one, the lookup as a simple value.
	 */
	public String[]	getManyToOneProperties()	{
		return	(new String[] {
			"usageSubscriptionQuantityTypeId",
		});
	}
	
	public String[]	getSimpleProperties()	{
		return	(new String[] {
			"usageSubscriptionQuantityIdentifierType",
		});
	}
}
