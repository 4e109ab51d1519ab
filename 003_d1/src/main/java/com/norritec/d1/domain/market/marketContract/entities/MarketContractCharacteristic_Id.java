package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.domain.common.characteristicType.CharacteristicType;

import java.util.Map;

/**
 * Id class for the com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic
 * business object.
 *
 * @see com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic
 *
 */
public class MarketContractCharacteristic_Id extends com.norritec.base.api.datatypes.EntityCompositeId<MarketContractCharacteristic> {
	
	/**
	 * Shared sentinel for an absent key. It is built through the id constructor from both parents'
	 * NULL ids and a null date, so no entity is loaded when it is created.
	 */
	final static public MarketContractCharacteristic_Id NULL = new MarketContractCharacteristic_Id(
		com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id.NULL,
		com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL,
		null
	);
	
	// static part			

	private static java.util.Collection<java.lang.String> constructorFields;
	
	static {

		// the key fields in key order
		constructorFields = new java.util.ArrayList<java.lang.String>();
		// Key columns in key order. toMap writes them in the same order, and the constructors take
		// their arguments in the same order.
		constructorFields.add("MKT_CONTRACT_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	// transient cache of resolved fks

	private transient com.norritec.d1.domain.market.marketContract.entities.MarketContract _marketContract;
	/**
	 * The id is the lasting half of each foreign key. The entity beside it is transient, so after
	 * deserialization it is null and is looked up again from the id when next needed.
	 */
	private com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id _marketContractId;

	private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id _characteristicTypeId;

	/**
	 * The date is stored directly because there is no entity to look up for it.
	 */
	private com.norritec.base.api.datatypes.Date _effectiveDate;
	
	/**
	 * A constructor given the market contract, the characteristic type and a date.
	 *
	 * @param someForeign the market contract
	 * @param characteristicType the characteristic type
	 * @param someDate the effective date
	 */

	public MarketContractCharacteristic_Id(
		MarketContract someForeign,
		com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType,
		com.norritec.base.api.datatypes.Date someDate
	) {

		// Entity form: caches each parent and takes its id from it. A null parent leaves both the
		// cache and the id null.
		setMarketContract( someForeign );
		setCharacteristicType( characteristicType );
		setEffectiveDate( someDate );
	}

	/**
	 * A constructor given the market contract id, the characteristic type id and a date.
	 *
	 * @param someForeignId the market contract id
	 * @param characteristicTypeId the characteristic type id
	 * @param someDate the effective date
	 */

	public MarketContractCharacteristic_Id(
		com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id someForeignId,
		com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicTypeId,
		com.norritec.base.api.datatypes.Date someDate
	) {

		// Id form: the entity caches stay null, so the first getMarketContract or
		// getCharacteristicType call loads the entity from its id.
		setMarketContractId( someForeignId );
		setCharacteristicTypeId( characteristicTypeId );
		setEffectiveDate( someDate );
	}

	/**
	 * A constructor given the value pairs used by its encoded identifier.
	 *
	 * @param value_pairs value_pairs
	 */
	public MarketContractCharacteristic_Id( Map<String, Object> value_pairs ) {

		super( value_pairs );
		
		// set the foreign entity ids first, then the date

		final java.util.Map<java.lang.String,Object> _marketContract = new java.util.HashMap<java.lang.String,Object>();
		java.lang.Object _marketContract_normalizedElement = null;
		// Each parent id is built from a one-entry map holding only its own column, for example
		// {"MKT_CONTRACT_ID": value}. If the key is missing, null goes into that map.
		_marketContract_normalizedElement = value_pairs.get("MKT_CONTRACT_ID");
		_marketContract.put( "MKT_CONTRACT_ID", _marketContract_normalizedElement );
		setMarketContractId(new com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id( _marketContract ));
		
		final java.util.Map<java.lang.String,Object> _characteristicType = new java.util.HashMap<java.lang.String,Object>();
		java.lang.Object _characteristicType_normalizedElement = null;
		_characteristicType_normalizedElement = value_pairs.get("CHAR_TYPE_CD");
		_characteristicType.put( "CHAR_TYPE_CD", _characteristicType_normalizedElement );
		setCharacteristicTypeId(new com.norritec.base.domain.common.characteristicType.CharacteristicType_Id( _characteristicType ));

		// EFFDT must already be a framework Date. A value of any other type throws
		// ClassCastException, and a missing key gives a null date.
		setEffectiveDate(( com.norritec.base.api.datatypes.Date ) value_pairs.get("EFFDT"));				
	}

	/**
	 * A default constructor
	 */
	private MarketContractCharacteristic_Id( ) { }
	
	/**
	 * Transforms this object's encoded identifier details into a Map.
	 *
	 * @return A Map containing these properties in a key-value paired form.
	 */

	@Override
	public Map<String, Object> toMap( ) {

		// compile my key details into a map
		java.util.Map<String,Object> map = new java.util.LinkedHashMap<String,Object>();
		
		// A null id is replaced by the parent's NULL id, so the map always holds all three
		// columns. The LinkedHashMap keeps them in key order.
		final java.util.Map<java.lang.String,Object> _marketContract ;
		if (_marketContractId != null) {
			_marketContract = _marketContractId.toMap();
		} else {
			_marketContract = com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id.NULL.toMap();
		}
		java.lang.Object _marketContract_node = null;
		_marketContract_node = _marketContract.get("MKT_CONTRACT_ID");
		map.put( "MKT_CONTRACT_ID", _marketContract_node );

		final java.util.Map<java.lang.String,Object> _characteristicType ;
		if (_characteristicTypeId != null) {
			_characteristicType = _characteristicTypeId.toMap();
		} else {
			_characteristicType = com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL.toMap();
		}
		java.lang.Object _characteristicType_node = null;
		_characteristicType_node = _characteristicType.get("CHAR_TYPE_CD");
		map.put( "CHAR_TYPE_CD", _characteristicType_node );

		// The date is stored as it is, even when it is null.
		map.put( "EFFDT", _effectiveDate);

		return map;
	}
	
	/**
	 * @return the market contract of this key, resolved from its id on first use
	 */
	@SuppressWarnings("unused")
	public com.norritec.d1.domain.market.marketContract.entities.MarketContract getMarketContract() {
		
		// Loads the parent through its id on the first call and caches it. This requires
		// _marketContractId to be set.
		if (_marketContract == null) {
			_marketContract = (MarketContract) _marketContractId.getEntity();
		}
		return _marketContract;
	}

	/**
	 * Private setter for the cached market contract; also sets its id.
	 * Used only from a constructor.
	 */
	private void setMarketContract(
		com.norritec.d1.domain.market.marketContract.entities.MarketContract aValue) {

		// Setting the entity also replaces the id, which keeps the two consistent.
		_marketContract = aValue;
		// a null parent leaves the foreign entity id null too
		if (aValue == null) {
			_marketContractId = null;
		}
		// propagate this information down to the field ids 
		else {
		
			_marketContractId = aValue.getId();
		}
	}

	/**
	 * Private setter for the market contract id.  Used only from a constructor
	 * and does not cause a database access.
	 */
	@SuppressWarnings("all")
	private void setMarketContractId(com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id anId) {
		
		// Sets only the id and leaves any cached entity unchanged. Only the constructors call
		// this, and they do so before an entity is cached.
		_marketContractId = anId;
	}

	/**
	 * @return the Id for the foreign key attribute marketContract
	 */
	@SuppressWarnings("unused")
	public com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id getMarketContractId() {
		
		return _marketContractId;
	}
	/**
	 * @return the characteristic type of this key, resolved from its id on first use
	 */
	@SuppressWarnings("unused")
	public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
		
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	/**
	 * Private setter for the cached characteristic type; also sets its id.
	 * Used only from a constructor.
	 */
	private void setCharacteristicType(
		com.norritec.base.domain.common.characteristicType.CharacteristicType aValue) {

		_characteristicType = aValue;
		// a null parent leaves the foreign entity id null too
		if (aValue == null) {
			_characteristicTypeId = null;
		}
		// propagate this information down to the field ids 
		else {
		
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Private setter for the characteristic type id.  Used only from a constructor
	 * and does not cause a database access.
	 */
	@SuppressWarnings("all")
	private void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id anId) {
		
		_characteristicTypeId = anId;
	}

	/**
	 * @return the Id for the foreign key attribute characteristicType
	 */
	@SuppressWarnings("unused")
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		
		return _characteristicTypeId;
	}
	/**
	 * @return the effective date of this key
	 */
	public com.norritec.base.api.datatypes.Date getEffectiveDate() {
		return _effectiveDate;
	}

	/**
	 * Private setter for the effective date.  Used only from a constructor.
	 */
	private void setEffectiveDate( com.norritec.base.api.datatypes.Date value) {

		_effectiveDate = value;
	}

	/**
	 * Let the caller query the entity name.
	 *
	 * @return marketContractCharacteristic
	 */
	public String getEntityName() {
	
		return "marketContractCharacteristic";
	}

	/**
	 * Queries for the ordered list of foreign key properties in this key.
	 *
	 * @return the property names
	 */
	public String[] getManyToOneProperties() {
	
		// These names must match the id getters and follow key order: contract first, then
		// characteristic type.
		return new String[] {"marketContractId", "characteristicTypeId"};
	}

	/**
	 * Queries for this key's simple (non-FK, non-pk collection) properties.
	 *
	 * @return the property names
	 */
	public String[] getSimpleProperties() {
	
		return new String[] {"effectiveDate"};
	}

	/**
	 * Return the interface class of this business entity.
	 *
	 * @return Returns the class.
	 */
	public Class<MarketContractCharacteristic> getEntityInterface() {
	
		return com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic.class;
	}
	
	/**
	 * @return the properties of this key that may be null; none for this key
	 */
	public java.util.List<String> getAllowedNullProperties() {
		// Builds a new empty list on each call, so no key part is allowed to be null. Callers can
		// modify the returned list without affecting other callers.
		java.util.List<String> props = new java.util.ArrayList<String> ();
		return props;
	}

	protected java.util.Collection<String> getConstructorFields() {

		// Returns the one static collection shared by every instance. Callers must not modify it.
		return constructorFields;
	}
}
