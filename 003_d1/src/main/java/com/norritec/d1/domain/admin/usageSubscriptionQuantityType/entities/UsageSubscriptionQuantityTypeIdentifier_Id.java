/*
 * Composite key for the usage subscription quantity type identifier entity. The key is made of the
 * parent usage subscription quantity type's id and a lookup value for the identifier type. It can
 * be built from a parent entity, from a parent id, or from a column-keyed value map. toMap turns
 * it back into a map under the same two keys, in the order held by constructorFields. The parent
 * entity is only a transient cache resolved from its id on first request, so only the id and the
 * lookup make up the key's content.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The model for the Usage Subscription Quantity Type Identifier business entity.
 * <p><p>
 *
 */
public class UsageSubscriptionQuantityTypeIdentifier_Id extends EntityCompositeId<UsageSubscriptionQuantityTypeIdentifier> {

	/**
	 * Shared empty key. The parent part is the NULL id of the quantity type, and the lookup part
	 * is whatever LookupHelper returns for this lookup class and the empty string.
	 */
	public final static UsageSubscriptionQuantityTypeIdentifier_Id NULL = new UsageSubscriptionQuantityTypeIdentifier_Id(UsageSubscriptionQuantityType_Id.NULL,
			(UsageSubscriptionQuantityIdentifierTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class,""));

	/**
	 * Column keys this id is built from, returned by getConstructorFields; the map constructor and
	 * toMap read and write these same two keys.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static	{
		constructorFields.add("D1_US_QTY_TYPE_CD");
		constructorFields.add("US_QTY_ID_TYPE_FLG");
	}

	//Instance fields.
	private transient UsageSubscriptionQuantityType _usageSubscriptionQuantityType;
	/**
	 * toMap writes this id rather than the entity, so this field must be set for the key to carry
	 * a parent value; the entity-based constructor fills it from the entity's getId.
	 */
	private UsageSubscriptionQuantityType_Id _usageSubscriptionQuantityTypeId;
	private UsageSubscriptionQuantityIdentifierTypeLookup _usageSubscriptionQuantityIdentifierType;

	//Construct from a business entity.
	public UsageSubscriptionQuantityTypeIdentifier_Id(UsageSubscriptionQuantityType usageSubscriptionQuantityType, 
			UsageSubscriptionQuantityIdentifierTypeLookup usageSubscriptionQuantityIdentifierType) {
		setUsageSubscriptionQuantityType(usageSubscriptionQuantityType);
		setUsageSubscriptionQuantityIdentifierType(usageSubscriptionQuantityIdentifierType);
	}

	//Construct from a multi-field ID.
	public UsageSubscriptionQuantityTypeIdentifier_Id(UsageSubscriptionQuantityType_Id usageSubscriptionQuantityTypeId, 
			UsageSubscriptionQuantityIdentifierTypeLookup usageSubscriptionQuantityIdentifierType) {
		setUsageSubscriptionQuantityTypeId(usageSubscriptionQuantityTypeId);
		setUsageSubscriptionQuantityIdentifierType(usageSubscriptionQuantityIdentifierType);
	}

	/**
	 * Only the type code is copied into a fresh map for the parent id, so no other entry of
	 * valuePairs reaches it. The flag value is cast to Lookup and then converted by the setter.
	 */
	public UsageSubscriptionQuantityTypeIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = null;

		subMap = new HashMap<String, Object>();
		subMap.put("D1_US_QTY_TYPE_CD", valuePairs.get("D1_US_QTY_TYPE_CD"));
		setUsageSubscriptionQuantityTypeId(new UsageSubscriptionQuantityType_Id(subMap));

		setUsageSubscriptionQuantityIdentifierType((Lookup) valuePairs.get("US_QTY_ID_TYPE_FLG"));
	}

	//For framework use
	@SuppressWarnings("unused")
	private UsageSubscriptionQuantityTypeIdentifier_Id() {
	}

	@Override
	public Map<String,Object> toMap() {
		// A LinkedHashMap keeps the code before the flag, the same order as constructorFields.
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap = null;

		// With no parent id, the NULL id's map supplies the code value, so the code key is present
		// in the result either way.
		if(_usageSubscriptionQuantityTypeId != null)	{
			subMap = _usageSubscriptionQuantityTypeId.toMap();
		}
		else	{
			subMap = UsageSubscriptionQuantityType_Id.NULL.toMap();
		}

		m.put("D1_US_QTY_TYPE_CD", subMap.get("D1_US_QTY_TYPE_CD"));
		m.put("US_QTY_ID_TYPE_FLG", _usageSubscriptionQuantityIdentifierType);

		return (m);
	}

	public UsageSubscriptionQuantityType getUsageSubscriptionQuantityType() {
		// Lazy load: the entity is fetched from the id once and cached. When neither the entity
		// nor the id is set, the call on the null id throws a NullPointerException.
		if ( _usageSubscriptionQuantityType == null) {
			_usageSubscriptionQuantityType = (UsageSubscriptionQuantityType) _usageSubscriptionQuantityTypeId.getEntity();
		}

		return (_usageSubscriptionQuantityType);
	}

	private void setUsageSubscriptionQuantityType(UsageSubscriptionQuantityType aValue) {
		_usageSubscriptionQuantityType = aValue;

		// Keeps entity and id in step: a null entity clears the id as well.
		if ( aValue == null ) {
			_usageSubscriptionQuantityTypeId = null;
		}
		else {
			_usageSubscriptionQuantityTypeId = aValue.getId();
		}

	}

	private void setUsageSubscriptionQuantityTypeId(UsageSubscriptionQuantityType_Id anId) {
		_usageSubscriptionQuantityTypeId = anId;
	}

	public UsageSubscriptionQuantityType_Id getUsageSubscriptionQuantityTypeId() {
		return (_usageSubscriptionQuantityTypeId);
	}

	public UsageSubscriptionQuantityIdentifierTypeLookup getUsageSubscriptionQuantityIdentifierType() {
		return _usageSubscriptionQuantityIdentifierType;
	}

	private void setUsageSubscriptionQuantityIdentifierType(Lookup lookup) {
		// Any Lookup passed in is converted to the specific lookup class through LookupHelper,
		// which lets the map constructor hand over a generic Lookup.
		_usageSubscriptionQuantityIdentifierType = (UsageSubscriptionQuantityIdentifierTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "usageSubscriptionQuantityTypeIdentifier";
	}

	/**
	 * Names match this class's getters: the parent link is exposed as a many-to-one through its
	 * id, and the flag as a simple value.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"usageSubscriptionQuantityTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"usageSubscriptionQuantityIdentifierType"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// A new empty list is built on each call; no property name is added to it.
		List<String> props = new ArrayList<String>();
		return props;
	}

	@SuppressWarnings("unchecked")
	public Class<UsageSubscriptionQuantityTypeIdentifier>	getEntityInterface()	{
		return UsageSubscriptionQuantityTypeIdentifier.class;
	}
}
