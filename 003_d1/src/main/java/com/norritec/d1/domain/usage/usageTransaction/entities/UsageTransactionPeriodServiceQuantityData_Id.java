/*
 * Composite key of a data row: the parent period service quantity plus a data date/time. The key
 * can be built from the parent entity, from the parent's id, or from a map keyed by column name.
 * toMap flattens it back into those four columns. Only the parent id is kept in serialized form;
 * the parent entity is held transiently and looked up from the id when first asked for.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageTransactionPeriodServiceQuantityData_Id extends EntityCompositeId<UsageTransactionPeriodServiceQuantityData> {
	/**
	 * The shared null key: the parent's NULL id with a null date/time. _Per passes it to the
	 * framework as the null-id value.
	 */
	public final static UsageTransactionPeriodServiceQuantityData_Id NULL = new UsageTransactionPeriodServiceQuantityData_Id(UsageTransactionPeriodServiceQuantity_Id.NULL, null);
	
	
	/**
	 * The four column keys: the three parent-key columns followed by the date/time column.
	 * getConstructorFields returns this list.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();
	static {
		constructorFields.add("D1_USAGE_ID");
		constructorFields.add("PERIOD_SEQ_NUM");
		constructorFields.add("SQ_SEQ_NUM");
		constructorFields.add("SQ_DATA_DTTM");
	}
	
	/**
	 * Transient, so after deserialization only the id is left, and
	 * getUsageTransactionPeriodServiceQuantity looks the entity up again.
	 */
	private transient UsageTransactionPeriodServiceQuantity _usageTransactionPeriodServiceQuantity;
	private UsageTransactionPeriodServiceQuantity_Id _usageTransactionPeriodServiceQuantityId;
	
	private DateTime _serviceQuantityDataDateTime;
	
	
	/**
	 * Keeps the parent entity and also takes the parent id from it.
	 */
	public UsageTransactionPeriodServiceQuantityData_Id(UsageTransactionPeriodServiceQuantity usageTransactionPeriodServiceQuantity, DateTime serviceQuantityDataDateTime){
		setUsageTransactionPeriodServiceQuantity(usageTransactionPeriodServiceQuantity);
		setServiceQuantityDataDateTime(serviceQuantityDataDateTime);
	}

	/**
	 * Keeps only the parent id; the entity is resolved later when first needed.
	 */
	public UsageTransactionPeriodServiceQuantityData_Id(UsageTransactionPeriodServiceQuantity_Id usageTransactionPeriodServiceQuantityId, DateTime serviceQuantityDataDateTime){
		setUsageTransactionPeriodServiceQuantityId(usageTransactionPeriodServiceQuantityId);
		setServiceQuantityDataDateTime(serviceQuantityDataDateTime);
	}
	
	public UsageTransactionPeriodServiceQuantityData_Id (Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<>();
		subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
		subMap.put("PERIOD_SEQ_NUM", valuePairs.get("PERIOD_SEQ_NUM"));
		subMap.put("SQ_SEQ_NUM", valuePairs.get("SQ_SEQ_NUM"));
		// The three parent columns are copied into their own map to build the parent id. For
		// example, the map {D1_USAGE_ID: u, PERIOD_SEQ_NUM: p, SQ_SEQ_NUM: s, SQ_DATA_DTTM: t}
		// gives a parent id from u, p and s and a date/time of t.
		setUsageTransactionPeriodServiceQuantityId(new UsageTransactionPeriodServiceQuantity_Id(subMap));
		// The map value must be a DateTime or null, or this cast throws.
		setServiceQuantityDataDateTime((DateTime)valuePairs.get("SQ_DATA_DTTM"));
	}
	
	/**
	 * Private, so outside code cannot create a key with no parent and no date/time this way.
	 */
	private UsageTransactionPeriodServiceQuantityData_Id(){
	}
	
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps the columns in the order they are put in, which matches
		// constructorFields.
		Map<String,Object> map = new LinkedHashMap<>();
		Map<String, Object> subMap;
		if (_usageTransactionPeriodServiceQuantityId != null){
			subMap = _usageTransactionPeriodServiceQuantityId.toMap();
		} else {
			// With no parent id, the NULL parent id's values are used, so all four keys are always
			// present in the result.
			subMap = UsageTransactionPeriodServiceQuantity_Id.NULL.toMap();
		}
		map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
		map.put("PERIOD_SEQ_NUM", subMap.get("PERIOD_SEQ_NUM"));
		map.put("SQ_SEQ_NUM", subMap.get("SQ_SEQ_NUM"));
		map.put("SQ_DATA_DTTM", _serviceQuantityDataDateTime);
		return map;
	}

	public UsageTransactionPeriodServiceQuantity getUsageTransactionPeriodServiceQuantity() {
		if (_usageTransactionPeriodServiceQuantity == null){
			// Resolves the entity from the parent id on first call and caches it. This needs the
			// parent id to be set whenever the entity is not.
			_usageTransactionPeriodServiceQuantity = (UsageTransactionPeriodServiceQuantity)_usageTransactionPeriodServiceQuantityId.getEntity();
		}
		return _usageTransactionPeriodServiceQuantity;
	}
	
	private void setUsageTransactionPeriodServiceQuantity(UsageTransactionPeriodServiceQuantity aValue) {
		_usageTransactionPeriodServiceQuantity = aValue;
		if (aValue == null) {
			_usageTransactionPeriodServiceQuantityId = null;
		} else {
			// The parent id always follows the entity, so both stay in step; a null entity clears
			// the id too.
			_usageTransactionPeriodServiceQuantityId = (UsageTransactionPeriodServiceQuantity_Id)aValue.getId();
		}
	}
	
	private void setUsageTransactionPeriodServiceQuantityId(UsageTransactionPeriodServiceQuantity_Id anId) {
		_usageTransactionPeriodServiceQuantityId = anId;
	}
	
	public UsageTransactionPeriodServiceQuantity_Id getUsageTransactionPeriodServiceQuantityId() {
		return _usageTransactionPeriodServiceQuantityId;
	}
	
	
	public DateTime getServiceQuantityDataDateTime() {
		return _serviceQuantityDataDateTime;
	}
	
	private void setServiceQuantityDataDateTime(DateTime value) {
		_serviceQuantityDataDateTime = value;
	}
	public String getEntityName() {
		return "usageTransactionPeriodServiceQuantityData";
	}
	
	public String[] getManyToOneProperties() {
		// The name of the single many-to-one property.
		return new String[]{"usageTransactionPeriodServiceQuantityId", };
	}
	
	public String[] getSimpleProperties() {
		// The name of the single simple property.
		return new String[]{"serviceQuantityDataDateTime", };
	}
	
	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	public List<String> getAllowedNullProperties(){
		// Returns an empty list, so no key property is listed as allowed to be null.
		List <String> props = new ArrayList<>();
		
		return props;
	}
	
	public Class<UsageTransactionPeriodServiceQuantityData> getEntityInterface(){
		return UsageTransactionPeriodServiceQuantityData.class;
	}
	
}
