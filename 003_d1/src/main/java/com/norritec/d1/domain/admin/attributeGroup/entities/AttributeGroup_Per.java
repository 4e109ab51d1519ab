/*
 * Holds the persistent state of an attribute group: a market relationship type, two business
 * objects held directly, twenty lookup business object keys, a division key, twenty field keys and
 * a set of date-based characteristics. Each key-based reference pairs an id field with a cache
 * field. Its setter turns an id whose isNull() is true into null and clears the cache, and its
 * fetch method resolves the id through getEntity() on first use. getDTO copies the current state
 * into a new AttributeGroup_DTO, and setAbstractDTOValues copies a DTO back, returning a snapshot
 * of the prior state when one was taken. Every fetch method calls verifyFreshState before reading.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * An entity definition. <br>
 * This is the persistent implementation of the class declared as {@link AttributeGroup}.
 */
public class AttributeGroup_Per extends AttributeGroup_Impl implements AttributeGroup,
		FrameworkBusinessEntity<AttributeGroup> {

	/**
	 * Has no id and cache pair: its setter and setAbstractDTOValues both assign it directly, and
	 * getDTO copies the field as is.
	 */
	private MarketRelationshipTypeLookup marketRelationshipType;

	/**
	 * Kept in step with businessObject by setBusinessObject. getDTO sends this id rather than the
	 * object, so the DTO still carries the key when the object itself is null.
	 */
	private BusinessObject_Id _id_businessObject;

	/**
	 * Held eagerly rather than loaded on demand. It can be null while _id_businessObject is set,
	 * when fetching it from a DTO threw EntityIsArchivedError.
	 */
	private BusinessObject businessObject;

	/**
	 * Same pairing as _id_businessObject: set together with its object by the setter, and read by
	 * getDTO in place of the object.
	 */
	private BusinessObject_Id _id_attributeValueBusinessObject;

	/**
	 * Like businessObject, this may be null while its id is kept, after an archived entity was met
	 * in setAbstractDTOValues.
	 */
	private BusinessObject attributeValueBusinessObject;

	/**
	 * Key of a lookup business object. It never holds an id whose isNull() is true, because the
	 * setter stores null in that case.
	 */
	private BusinessObject_Id agFieldVal8LookupBusinessObjectId;

	/**
	 * Cache for the entity behind agFieldVal8LookupBusinessObjectId: null until the fetch method
	 * first resolves it, and reset to null whenever the key is set.
	 */
	private BusinessObject _opt_agFieldVal8LookupBusinessObject;

	private BusinessObject_Id agFieldVal16LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal16LookupBusinessObject;

	private BusinessObject_Id agFieldVal2LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal2LookupBusinessObject;

	private BusinessObject_Id agFieldVal10LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal10LookupBusinessObject;

	private BusinessObject_Id agFieldVal20LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal20LookupBusinessObject;

	private BusinessObject_Id agFieldVal11LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal11LookupBusinessObject;

	private BusinessObject_Id agFieldVal3LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal3LookupBusinessObject;

	private BusinessObject_Id agFieldVal1LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal1LookupBusinessObject;

	private BusinessObject_Id agFieldVal9LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal9LookupBusinessObject;

	private BusinessObject_Id agFieldVal17LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal17LookupBusinessObject;

	private BusinessObject_Id agFieldVal15LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal15LookupBusinessObject;

	private BusinessObject_Id agFieldVal6LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal6LookupBusinessObject;

	private BusinessObject_Id agFieldVal12LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal12LookupBusinessObject;

	private BusinessObject_Id agFieldVal19LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal19LookupBusinessObject;

	private BusinessObject_Id agFieldVal5LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal5LookupBusinessObject;

	private BusinessObject_Id agFieldVal13LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal13LookupBusinessObject;

	private BusinessObject_Id agFieldVal18LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal18LookupBusinessObject;

	private BusinessObject_Id agFieldVal4LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal4LookupBusinessObject;

	private BusinessObject_Id agFieldVal14LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal14LookupBusinessObject;

	private BusinessObject_Id agFieldVal7LookupBusinessObjectId;

	private BusinessObject _opt_agFieldVal7LookupBusinessObject;

	/**
	 * Division key, following the same rule as the lookup keys: an id whose isNull() is true is
	 * stored as null.
	 */
	private Division_Id divisionId;

	/**
	 * Cached Division for divisionId, filled by fetchDivision and cleared by setDivisionId.
	 */
	private Division _opt_division;

	/**
	 * The field-name keys from here on hold Field_Id values under the same normalise-and-clear
	 * rule, each paired with a cached Field.
	 */
	private Field_Id attributeGroupFieldName19Id;

	private Field _opt_attributeGroupFieldName19;

	private Field_Id attributeGroupFieldName5Id;

	private Field _opt_attributeGroupFieldName5;

	private Field_Id attributeGroupFieldName15Id;

	private Field _opt_attributeGroupFieldName15;

	private Field_Id attributeGroupFieldName14Id;

	private Field _opt_attributeGroupFieldName14;

	private Field_Id attributeGroupFieldName2Id;

	private Field _opt_attributeGroupFieldName2;

	private Field_Id attributeGroupFieldName4Id;

	private Field _opt_attributeGroupFieldName4;

	private Field_Id attributeGroupFieldName13Id;

	private Field _opt_attributeGroupFieldName13;

	private Field_Id attributeGroupFieldName18Id;

	private Field _opt_attributeGroupFieldName18;

	private Field_Id attributeGroupFieldName9Id;

	private Field _opt_attributeGroupFieldName9;

	private Field_Id attributeGroupFieldName11Id;

	private Field _opt_attributeGroupFieldName11;

	private Field_Id attributeGroupFieldName16Id;

	private Field _opt_attributeGroupFieldName16;

	private Field_Id attributeGroupFieldName20Id;

	private Field _opt_attributeGroupFieldName20;

	private Field_Id attributeGroupFieldName1Id;

	private Field _opt_attributeGroupFieldName1;

	private Field_Id attributeGroupFieldName8Id;

	private Field _opt_attributeGroupFieldName8;

	private Field_Id attributeGroupFieldName7Id;

	private Field _opt_attributeGroupFieldName7;

	private Field_Id attributeGroupFieldName17Id;

	private Field _opt_attributeGroupFieldName17;

	private Field_Id attributeGroupFieldName12Id;

	private Field _opt_attributeGroupFieldName12;

	private Field_Id attributeGroupFieldName3Id;

	private Field _opt_attributeGroupFieldName3;

	private Field_Id attributeGroupFieldName10Id;

	private Field _opt_attributeGroupFieldName10;

	private Field_Id attributeGroupFieldName6Id;

	private Field _opt_attributeGroupFieldName6;

	// Collection children
	private Set<AttributeGroupDateBasedCharacteristic> dateBasedCharacteristics = new HashSet();

	/**
	 * Wrapper over dateBasedCharacteristics, built on the first call to
	 * getDateBasedCharacteristics. Once built, setRawDateBasedCharacteristics pushes each new set
	 * into it, so callers holding the wrapper keep seeing current data.
	 */
	private AttributeGroupDateBasedCharacteristics dateBasedCharacteristicsList;

	/**
	 * Creates an empty entity whose keys, caches and business objects are all null and whose
	 * characteristics set is empty.
	 */
	public AttributeGroup_Per() {
		super();
		// Passes this instance to the base class's freshness bookkeeping before any reader here
		// calls verifyFreshState.
		this.storePersistentFreshnessInfo(this);
	}

	/**
	 * Casts the id held by the base class. Unlike most readers here it skips verifyFreshState.
	 */
	public AttributeGroup_Id getId() {
		return (AttributeGroup_Id) this.getPrivateId();
	}

	public void setId(AttributeGroup_Id newId) {
		this.setPrivateId(newId);
	}

	/**
	 * Checks freshness, then returns the stored lookup value, which may be null.
	 */
	public MarketRelationshipTypeLookup getMarketRelationshipType() {
		this.verifyFreshState();

		return this.marketRelationshipType;
	}

	/**
	 * Assigns without a freshness check and without the isNull() handling used for the key
	 * setters.
	 */
	public void setMarketRelationshipType(MarketRelationshipTypeLookup value) {
		this.marketRelationshipType = value;
	}

	public BusinessObject getBusinessObject() {
		this.verifyFreshState();

		return this.businessObject;
	}

	/**
	 * Keeps the object and its key consistent. For example, passing null clears both, while
	 * passing an object stores it and copies its getId() into _id_businessObject for getDTO.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * Returns the object set directly or through setAbstractDTOValues; this is null if the DTO's
	 * entity was archived.
	 */
	public BusinessObject getAttributeValueBusinessObject() {
		this.verifyFreshState();

		return this.attributeValueBusinessObject;
	}

	/**
	 * Mirrors setBusinessObject: the key follows the object, and null clears both fields.
	 */
	public void setAttributeValueBusinessObject(BusinessObject theValue) {
		this.attributeValueBusinessObject = theValue;
		if (theValue == null) {
			this._id_attributeValueBusinessObject = null;
		} else {
			this._id_attributeValueBusinessObject = theValue.getId();
		}
	}

	/**
	 * Returns the normalised key, which is null when none is set or when a null-valued id was
	 * passed in.
	 */
	public BusinessObject_Id getAgFieldVal8LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal8LookupBusinessObjectId;
	}

	/**
	 * Normalises before storing. For example, passing an id whose isNull() is true stores null, so
	 * a later fetch returns null without calling getEntity().
	 */
	public void setAgFieldVal8LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal8LookupBusinessObjectId = null;
		} else {
			this.agFieldVal8LookupBusinessObjectId = newId;
		}
		// The cache must be cleared here. Without this, a fetch after a key change would still
		// return the entity of the old key.
		this._opt_agFieldVal8LookupBusinessObject = null;
	}

	/**
	 * Loads the entity lazily. Trace: the key is set and the cache is empty, so the first call
	 * runs getEntity() and caches the result. A second call returns the cached object, and a null
	 * key gives null on every call.
	 */
	public BusinessObject fetchAgFieldVal8LookupBusinessObject() {
		this.verifyFreshState();
		// Both tests are needed: a filled cache skips loading, and a null key has nothing to load.
		if ((this._opt_agFieldVal8LookupBusinessObject == null) && (this.agFieldVal8LookupBusinessObjectId != null)) {
			// getEntity() returns an untyped entity, so the result is cast to BusinessObject
			// before caching.
			this._opt_agFieldVal8LookupBusinessObject = (BusinessObject) this.agFieldVal8LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal8LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal16LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal16LookupBusinessObjectId;
	}

	/**
	 * Same rule as the agFieldVal8 setter: a null-valued id becomes null, and the cached object is
	 * dropped so the next fetch reloads.
	 */
	public void setAgFieldVal16LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal16LookupBusinessObjectId = null;
		} else {
			this.agFieldVal16LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal16LookupBusinessObject = null;
	}

	/**
	 * Resolves agFieldVal16LookupBusinessObjectId on first call and reuses the cache until the
	 * setter clears it.
	 */
	public BusinessObject fetchAgFieldVal16LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal16LookupBusinessObject == null)
				&& (this.agFieldVal16LookupBusinessObjectId != null)) {
			this._opt_agFieldVal16LookupBusinessObject = (BusinessObject) this.agFieldVal16LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal16LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal2LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal2LookupBusinessObjectId;
	}

	/**
	 * Stores null for a missing or null-valued id, then empties the cache for this key.
	 */
	public void setAgFieldVal2LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal2LookupBusinessObjectId = null;
		} else {
			this.agFieldVal2LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal2LookupBusinessObject = null;
	}

	/**
	 * Returns null without loading when the key is null. Otherwise it loads through getEntity()
	 * once and reuses the result.
	 */
	public BusinessObject fetchAgFieldVal2LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal2LookupBusinessObject == null) && (this.agFieldVal2LookupBusinessObjectId != null)) {
			this._opt_agFieldVal2LookupBusinessObject = (BusinessObject) this.agFieldVal2LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal2LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal10LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal10LookupBusinessObjectId;
	}

	/**
	 * Normalises the key and discards any object fetched for the previous key.
	 */
	public void setAgFieldVal10LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal10LookupBusinessObjectId = null;
		} else {
			this.agFieldVal10LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal10LookupBusinessObject = null;
	}

	/**
	 * Lazy loader for the agFieldVal10 lookup; a second call with an unchanged key returns the
	 * same cached instance.
	 */
	public BusinessObject fetchAgFieldVal10LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal10LookupBusinessObject == null)
				&& (this.agFieldVal10LookupBusinessObjectId != null)) {
			this._opt_agFieldVal10LookupBusinessObject = (BusinessObject) this.agFieldVal10LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal10LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal20LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal20LookupBusinessObjectId;
	}

	/**
	 * A null-valued id is stored as null, so getDTO copies null for this key rather than the
	 * null-valued id object.
	 */
	public void setAgFieldVal20LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal20LookupBusinessObjectId = null;
		} else {
			this.agFieldVal20LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal20LookupBusinessObject = null;
	}

	/**
	 * Loads the agFieldVal20 lookup object once per key value, because
	 * setAgFieldVal20LookupBusinessObjectId resets the cache.
	 */
	public BusinessObject fetchAgFieldVal20LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal20LookupBusinessObject == null)
				&& (this.agFieldVal20LookupBusinessObjectId != null)) {
			this._opt_agFieldVal20LookupBusinessObject = (BusinessObject) this.agFieldVal20LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal20LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal11LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal11LookupBusinessObjectId;
	}

	/**
	 * Same normalise-then-invalidate sequence; invalidating after the assignment keeps key and
	 * cache from disagreeing.
	 */
	public void setAgFieldVal11LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal11LookupBusinessObjectId = null;
		} else {
			this.agFieldVal11LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal11LookupBusinessObject = null;
	}

	/**
	 * Returns the cached object, loading it first when the cache is empty and the key is present.
	 */
	public BusinessObject fetchAgFieldVal11LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal11LookupBusinessObject == null)
				&& (this.agFieldVal11LookupBusinessObjectId != null)) {
			this._opt_agFieldVal11LookupBusinessObject = (BusinessObject) this.agFieldVal11LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal11LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal3LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal3LookupBusinessObjectId;
	}

	/**
	 * Stores the normalised key and clears the cached object so it cannot refer to a different
	 * key.
	 */
	public void setAgFieldVal3LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal3LookupBusinessObjectId = null;
		} else {
			this.agFieldVal3LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal3LookupBusinessObject = null;
	}

	/**
	 * If getEntity() yields null, the cache stays null and the next call tries to load again.
	 */
	public BusinessObject fetchAgFieldVal3LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal3LookupBusinessObject == null) && (this.agFieldVal3LookupBusinessObjectId != null)) {
			this._opt_agFieldVal3LookupBusinessObject = (BusinessObject) this.agFieldVal3LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal3LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal1LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal1LookupBusinessObjectId;
	}

	/**
	 * Also reached from setAbstractDTOValues, so DTO values pass through the same null-valued id
	 * handling.
	 */
	public void setAgFieldVal1LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal1LookupBusinessObjectId = null;
		} else {
			this.agFieldVal1LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal1LookupBusinessObject = null;
	}

	/**
	 * Resolves the agFieldVal1 lookup through its key on demand; a null key returns null.
	 */
	public BusinessObject fetchAgFieldVal1LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal1LookupBusinessObject == null) && (this.agFieldVal1LookupBusinessObjectId != null)) {
			this._opt_agFieldVal1LookupBusinessObject = (BusinessObject) this.agFieldVal1LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal1LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal9LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal9LookupBusinessObjectId;
	}

	/**
	 * Normalises a null-valued id to null and drops the cached object.
	 */
	public void setAgFieldVal9LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal9LookupBusinessObjectId = null;
		} else {
			this.agFieldVal9LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal9LookupBusinessObject = null;
	}

	/**
	 * Loads the object at most once while the key is unchanged and the load gives a non-null
	 * result.
	 */
	public BusinessObject fetchAgFieldVal9LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal9LookupBusinessObject == null) && (this.agFieldVal9LookupBusinessObjectId != null)) {
			this._opt_agFieldVal9LookupBusinessObject = (BusinessObject) this.agFieldVal9LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal9LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal17LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal17LookupBusinessObjectId;
	}

	/**
	 * Same rule as the other lookup setters; setting the same key again still clears the cache and
	 * forces a reload.
	 */
	public void setAgFieldVal17LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal17LookupBusinessObjectId = null;
		} else {
			this.agFieldVal17LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal17LookupBusinessObject = null;
	}

	/**
	 * Lazy lookup for agFieldVal17, cast to BusinessObject after getEntity().
	 */
	public BusinessObject fetchAgFieldVal17LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal17LookupBusinessObject == null)
				&& (this.agFieldVal17LookupBusinessObjectId != null)) {
			this._opt_agFieldVal17LookupBusinessObject = (BusinessObject) this.agFieldVal17LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal17LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal15LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal15LookupBusinessObjectId;
	}

	/**
	 * A null id and a null-valued id both leave the key null, and the cache is reset either way.
	 */
	public void setAgFieldVal15LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal15LookupBusinessObjectId = null;
		} else {
			this.agFieldVal15LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal15LookupBusinessObject = null;
	}

	/**
	 * Fetches on first use and then serves from _opt_agFieldVal15LookupBusinessObject.
	 */
	public BusinessObject fetchAgFieldVal15LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal15LookupBusinessObject == null)
				&& (this.agFieldVal15LookupBusinessObjectId != null)) {
			this._opt_agFieldVal15LookupBusinessObject = (BusinessObject) this.agFieldVal15LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal15LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal6LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal6LookupBusinessObjectId;
	}

	/**
	 * Stores the key and invalidates the cache in that order, as in every key setter here.
	 */
	public void setAgFieldVal6LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal6LookupBusinessObjectId = null;
		} else {
			this.agFieldVal6LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal6LookupBusinessObject = null;
	}

	/**
	 * Returns null when no key is set; otherwise it returns the cached or newly loaded object.
	 */
	public BusinessObject fetchAgFieldVal6LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal6LookupBusinessObject == null) && (this.agFieldVal6LookupBusinessObjectId != null)) {
			this._opt_agFieldVal6LookupBusinessObject = (BusinessObject) this.agFieldVal6LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal6LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal12LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal12LookupBusinessObjectId;
	}

	/**
	 * Normalises and invalidates; getAgFieldVal12LookupBusinessObjectId then returns the stored
	 * value.
	 */
	public void setAgFieldVal12LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal12LookupBusinessObjectId = null;
		} else {
			this.agFieldVal12LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal12LookupBusinessObject = null;
	}

	/**
	 * The first call after a key change loads through getEntity(), and later calls reuse the
	 * cache.
	 */
	public BusinessObject fetchAgFieldVal12LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal12LookupBusinessObject == null)
				&& (this.agFieldVal12LookupBusinessObjectId != null)) {
			this._opt_agFieldVal12LookupBusinessObject = (BusinessObject) this.agFieldVal12LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal12LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal19LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal19LookupBusinessObjectId;
	}

	/**
	 * Null-valued ids become null here, so the fetch method never calls getEntity() on them.
	 */
	public void setAgFieldVal19LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal19LookupBusinessObjectId = null;
		} else {
			this.agFieldVal19LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal19LookupBusinessObject = null;
	}

	/**
	 * Lazy resolution of the agFieldVal19 lookup key, cached until the key is set again.
	 */
	public BusinessObject fetchAgFieldVal19LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal19LookupBusinessObject == null)
				&& (this.agFieldVal19LookupBusinessObjectId != null)) {
			this._opt_agFieldVal19LookupBusinessObject = (BusinessObject) this.agFieldVal19LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal19LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal5LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal5LookupBusinessObjectId;
	}

	/**
	 * Stores the normalised key and clears the cached object.
	 */
	public void setAgFieldVal5LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal5LookupBusinessObjectId = null;
		} else {
			this.agFieldVal5LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal5LookupBusinessObject = null;
	}

	/**
	 * Returns the cached entity or loads it when the key exists and nothing is cached.
	 */
	public BusinessObject fetchAgFieldVal5LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal5LookupBusinessObject == null) && (this.agFieldVal5LookupBusinessObjectId != null)) {
			this._opt_agFieldVal5LookupBusinessObject = (BusinessObject) this.agFieldVal5LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal5LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal13LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal13LookupBusinessObjectId;
	}

	/**
	 * Same normalise-and-clear rule as the other lookup keys.
	 */
	public void setAgFieldVal13LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal13LookupBusinessObjectId = null;
		} else {
			this.agFieldVal13LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal13LookupBusinessObject = null;
	}

	/**
	 * Loads the agFieldVal13 object on demand and keeps it for repeated calls.
	 */
	public BusinessObject fetchAgFieldVal13LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal13LookupBusinessObject == null)
				&& (this.agFieldVal13LookupBusinessObjectId != null)) {
			this._opt_agFieldVal13LookupBusinessObject = (BusinessObject) this.agFieldVal13LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal13LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal18LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal18LookupBusinessObjectId;
	}

	/**
	 * A null-valued id is kept as null, and the previously fetched object is discarded.
	 */
	public void setAgFieldVal18LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal18LookupBusinessObjectId = null;
		} else {
			this.agFieldVal18LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal18LookupBusinessObject = null;
	}

	/**
	 * Loads the agFieldVal18 lookup once, then reuses it until its key changes.
	 */
	public BusinessObject fetchAgFieldVal18LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal18LookupBusinessObject == null)
				&& (this.agFieldVal18LookupBusinessObjectId != null)) {
			this._opt_agFieldVal18LookupBusinessObject = (BusinessObject) this.agFieldVal18LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal18LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal4LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal4LookupBusinessObjectId;
	}

	/**
	 * Normalises the key, then clears the cache so the next fetch reflects the new value.
	 */
	public void setAgFieldVal4LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal4LookupBusinessObjectId = null;
		} else {
			this.agFieldVal4LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal4LookupBusinessObject = null;
	}

	/**
	 * Returns null for an absent key without touching getEntity().
	 */
	public BusinessObject fetchAgFieldVal4LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal4LookupBusinessObject == null) && (this.agFieldVal4LookupBusinessObjectId != null)) {
			this._opt_agFieldVal4LookupBusinessObject = (BusinessObject) this.agFieldVal4LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal4LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal14LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal14LookupBusinessObjectId;
	}

	/**
	 * Same setter rule: null-valued ids become null, and the cache is reset.
	 */
	public void setAgFieldVal14LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal14LookupBusinessObjectId = null;
		} else {
			this.agFieldVal14LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal14LookupBusinessObject = null;
	}

	/**
	 * Lazy lookup; the cache stays valid until setAgFieldVal14LookupBusinessObjectId runs.
	 */
	public BusinessObject fetchAgFieldVal14LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal14LookupBusinessObject == null)
				&& (this.agFieldVal14LookupBusinessObjectId != null)) {
			this._opt_agFieldVal14LookupBusinessObject = (BusinessObject) this.agFieldVal14LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal14LookupBusinessObject;
	}

	public BusinessObject_Id getAgFieldVal7LookupBusinessObjectId() {
		this.verifyFreshState();

		return this.agFieldVal7LookupBusinessObjectId;
	}

	/**
	 * Last of the lookup setters, with the same normalisation and cache reset as the others.
	 */
	public void setAgFieldVal7LookupBusinessObjectId(BusinessObject_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.agFieldVal7LookupBusinessObjectId = null;
		} else {
			this.agFieldVal7LookupBusinessObjectId = newId;
		}
		this._opt_agFieldVal7LookupBusinessObject = null;
	}

	/**
	 * Resolves and caches the agFieldVal7 lookup object on first call.
	 */
	public BusinessObject fetchAgFieldVal7LookupBusinessObject() {
		this.verifyFreshState();
		if ((this._opt_agFieldVal7LookupBusinessObject == null) && (this.agFieldVal7LookupBusinessObjectId != null)) {
			this._opt_agFieldVal7LookupBusinessObject = (BusinessObject) this.agFieldVal7LookupBusinessObjectId
					.getEntity();
		}

		return this._opt_agFieldVal7LookupBusinessObject;
	}

	/**
	 * Returns the normalised division key, which is null when none is assigned.
	 */
	public Division_Id getDivisionId() {
		this.verifyFreshState();

		return this.divisionId;
	}

	/**
	 * Applies the lookup-key rule to the division: a null-valued id is stored as null, and the
	 * cached Division is dropped.
	 */
	public void setDivisionId(Division_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.divisionId = null;
		} else {
			this.divisionId = newId;
		}
		this._opt_division = null;
	}

	/**
	 * Loads the Division through its key on first call and casts it. A null key returns null, and
	 * repeated calls reuse the cached Division.
	 */
	public Division fetchDivision() {
		this.verifyFreshState();
		if ((this._opt_division == null) && (this.divisionId != null)) {
			this._opt_division = (Division) this.divisionId.getEntity();
		}

		return this._opt_division;
	}

	public Field_Id getAttributeGroupFieldName19Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName19Id;
	}

	/**
	 * Field keys follow the same rule: a null-valued id becomes null, and the cached Field is
	 * cleared.
	 */
	public void setAttributeGroupFieldName19Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName19Id = null;
		} else {
			this.attributeGroupFieldName19Id = newId;
		}
		this._opt_attributeGroupFieldName19 = null;
	}

	/**
	 * Loads the Field for this key on demand and caches it until the key is set again.
	 */
	public Field fetchAttributeGroupFieldName19() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName19 == null) && (this.attributeGroupFieldName19Id != null)) {
			this._opt_attributeGroupFieldName19 = (Field) this.attributeGroupFieldName19Id.getEntity();
		}

		return this._opt_attributeGroupFieldName19;
	}

	public Field_Id getAttributeGroupFieldName5Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName5Id;
	}

	/**
	 * Normalises the key and clears the Field cache so the next fetch reloads.
	 */
	public void setAttributeGroupFieldName5Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName5Id = null;
		} else {
			this.attributeGroupFieldName5Id = newId;
		}
		this._opt_attributeGroupFieldName5 = null;
	}

	/**
	 * Returns null without loading when no key is set.
	 */
	public Field fetchAttributeGroupFieldName5() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName5 == null) && (this.attributeGroupFieldName5Id != null)) {
			this._opt_attributeGroupFieldName5 = (Field) this.attributeGroupFieldName5Id.getEntity();
		}

		return this._opt_attributeGroupFieldName5;
	}

	public Field_Id getAttributeGroupFieldName15Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName15Id;
	}

	/**
	 * Stores null for a missing or null-valued id, then resets the cache.
	 */
	public void setAttributeGroupFieldName15Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName15Id = null;
		} else {
			this.attributeGroupFieldName15Id = newId;
		}
		this._opt_attributeGroupFieldName15 = null;
	}

	/**
	 * Lazy Field lookup, cast from the untyped result of getEntity().
	 */
	public Field fetchAttributeGroupFieldName15() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName15 == null) && (this.attributeGroupFieldName15Id != null)) {
			this._opt_attributeGroupFieldName15 = (Field) this.attributeGroupFieldName15Id.getEntity();
		}

		return this._opt_attributeGroupFieldName15;
	}

	public Field_Id getAttributeGroupFieldName14Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName14Id;
	}

	/**
	 * Same normalise-then-invalidate sequence as the other key setters.
	 */
	public void setAttributeGroupFieldName14Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName14Id = null;
		} else {
			this.attributeGroupFieldName14Id = newId;
		}
		this._opt_attributeGroupFieldName14 = null;
	}

	/**
	 * Loads once per key value and then serves from the cache.
	 */
	public Field fetchAttributeGroupFieldName14() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName14 == null) && (this.attributeGroupFieldName14Id != null)) {
			this._opt_attributeGroupFieldName14 = (Field) this.attributeGroupFieldName14Id.getEntity();
		}

		return this._opt_attributeGroupFieldName14;
	}

	public Field_Id getAttributeGroupFieldName2Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName2Id;
	}

	/**
	 * Also used by setAbstractDTOValues, so DTO keys get the same handling.
	 */
	public void setAttributeGroupFieldName2Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName2Id = null;
		} else {
			this.attributeGroupFieldName2Id = newId;
		}
		this._opt_attributeGroupFieldName2 = null;
	}

	/**
	 * Loads the Field on first use; later calls return the cached instance.
	 */
	public Field fetchAttributeGroupFieldName2() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName2 == null) && (this.attributeGroupFieldName2Id != null)) {
			this._opt_attributeGroupFieldName2 = (Field) this.attributeGroupFieldName2Id.getEntity();
		}

		return this._opt_attributeGroupFieldName2;
	}

	public Field_Id getAttributeGroupFieldName4Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName4Id;
	}

	/**
	 * Clears the cached Field so it cannot belong to an earlier key.
	 */
	public void setAttributeGroupFieldName4Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName4Id = null;
		} else {
			this.attributeGroupFieldName4Id = newId;
		}
		this._opt_attributeGroupFieldName4 = null;
	}

	/**
	 * A null key returns null; otherwise the Field is fetched through getEntity() once.
	 */
	public Field fetchAttributeGroupFieldName4() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName4 == null) && (this.attributeGroupFieldName4Id != null)) {
			this._opt_attributeGroupFieldName4 = (Field) this.attributeGroupFieldName4Id.getEntity();
		}

		return this._opt_attributeGroupFieldName4;
	}

	public Field_Id getAttributeGroupFieldName13Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName13Id;
	}

	/**
	 * Normalises the incoming key and drops any cached Field.
	 */
	public void setAttributeGroupFieldName13Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName13Id = null;
		} else {
			this.attributeGroupFieldName13Id = newId;
		}
		this._opt_attributeGroupFieldName13 = null;
	}

	/**
	 * Lazy Field resolution, cached until the setter runs again.
	 */
	public Field fetchAttributeGroupFieldName13() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName13 == null) && (this.attributeGroupFieldName13Id != null)) {
			this._opt_attributeGroupFieldName13 = (Field) this.attributeGroupFieldName13Id.getEntity();
		}

		return this._opt_attributeGroupFieldName13;
	}

	public Field_Id getAttributeGroupFieldName18Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName18Id;
	}

	/**
	 * A null-valued id is stored as null, so getDTO copies null for it.
	 */
	public void setAttributeGroupFieldName18Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName18Id = null;
		} else {
			this.attributeGroupFieldName18Id = newId;
		}
		this._opt_attributeGroupFieldName18 = null;
	}

	/**
	 * Returns the cached Field, loading it first when needed.
	 */
	public Field fetchAttributeGroupFieldName18() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName18 == null) && (this.attributeGroupFieldName18Id != null)) {
			this._opt_attributeGroupFieldName18 = (Field) this.attributeGroupFieldName18Id.getEntity();
		}

		return this._opt_attributeGroupFieldName18;
	}

	public Field_Id getAttributeGroupFieldName9Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName9Id;
	}

	/**
	 * Stores the normalised key and resets the cache.
	 */
	public void setAttributeGroupFieldName9Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName9Id = null;
		} else {
			this.attributeGroupFieldName9Id = newId;
		}
		this._opt_attributeGroupFieldName9 = null;
	}

	/**
	 * The first call with a key set loads the Field, and later calls reuse it.
	 */
	public Field fetchAttributeGroupFieldName9() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName9 == null) && (this.attributeGroupFieldName9Id != null)) {
			this._opt_attributeGroupFieldName9 = (Field) this.attributeGroupFieldName9Id.getEntity();
		}

		return this._opt_attributeGroupFieldName9;
	}

	public Field_Id getAttributeGroupFieldName11Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName11Id;
	}

	/**
	 * Same rule as the other Field key setters.
	 */
	public void setAttributeGroupFieldName11Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName11Id = null;
		} else {
			this.attributeGroupFieldName11Id = newId;
		}
		this._opt_attributeGroupFieldName11 = null;
	}

	/**
	 * If the load gives null, the cache stays empty and the next call retries.
	 */
	public Field fetchAttributeGroupFieldName11() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName11 == null) && (this.attributeGroupFieldName11Id != null)) {
			this._opt_attributeGroupFieldName11 = (Field) this.attributeGroupFieldName11Id.getEntity();
		}

		return this._opt_attributeGroupFieldName11;
	}

	public Field_Id getAttributeGroupFieldName16Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName16Id;
	}

	/**
	 * Normalises the key and invalidates the cached Field.
	 */
	public void setAttributeGroupFieldName16Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName16Id = null;
		} else {
			this.attributeGroupFieldName16Id = newId;
		}
		this._opt_attributeGroupFieldName16 = null;
	}

	/**
	 * Loads on demand and caches the Field for later calls.
	 */
	public Field fetchAttributeGroupFieldName16() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName16 == null) && (this.attributeGroupFieldName16Id != null)) {
			this._opt_attributeGroupFieldName16 = (Field) this.attributeGroupFieldName16Id.getEntity();
		}

		return this._opt_attributeGroupFieldName16;
	}

	public Field_Id getAttributeGroupFieldName20Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName20Id;
	}

	/**
	 * Null-valued ids become null, and the cache is reset.
	 */
	public void setAttributeGroupFieldName20Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName20Id = null;
		} else {
			this.attributeGroupFieldName20Id = newId;
		}
		this._opt_attributeGroupFieldName20 = null;
	}

	/**
	 * Returns null for an absent key; otherwise it returns the cached or newly loaded Field.
	 */
	public Field fetchAttributeGroupFieldName20() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName20 == null) && (this.attributeGroupFieldName20Id != null)) {
			this._opt_attributeGroupFieldName20 = (Field) this.attributeGroupFieldName20Id.getEntity();
		}

		return this._opt_attributeGroupFieldName20;
	}

	public Field_Id getAttributeGroupFieldName1Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName1Id;
	}

	/**
	 * Stores the key after normalising it and clears the matching cache.
	 */
	public void setAttributeGroupFieldName1Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName1Id = null;
		} else {
			this.attributeGroupFieldName1Id = newId;
		}
		this._opt_attributeGroupFieldName1 = null;
	}

	/**
	 * Lazy Field lookup for this key.
	 */
	public Field fetchAttributeGroupFieldName1() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName1 == null) && (this.attributeGroupFieldName1Id != null)) {
			this._opt_attributeGroupFieldName1 = (Field) this.attributeGroupFieldName1Id.getEntity();
		}

		return this._opt_attributeGroupFieldName1;
	}

	public Field_Id getAttributeGroupFieldName8Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName8Id;
	}

	/**
	 * Same normalise-and-clear rule.
	 */
	public void setAttributeGroupFieldName8Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName8Id = null;
		} else {
			this.attributeGroupFieldName8Id = newId;
		}
		this._opt_attributeGroupFieldName8 = null;
	}

	/**
	 * Fetches the Field on first call and keeps it until the key changes.
	 */
	public Field fetchAttributeGroupFieldName8() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName8 == null) && (this.attributeGroupFieldName8Id != null)) {
			this._opt_attributeGroupFieldName8 = (Field) this.attributeGroupFieldName8Id.getEntity();
		}

		return this._opt_attributeGroupFieldName8;
	}

	public Field_Id getAttributeGroupFieldName7Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName7Id;
	}

	/**
	 * Resets the cached Field whenever this key is assigned, even to the same value.
	 */
	public void setAttributeGroupFieldName7Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName7Id = null;
		} else {
			this.attributeGroupFieldName7Id = newId;
		}
		this._opt_attributeGroupFieldName7 = null;
	}

	/**
	 * Loads the Field once per key value through getEntity().
	 */
	public Field fetchAttributeGroupFieldName7() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName7 == null) && (this.attributeGroupFieldName7Id != null)) {
			this._opt_attributeGroupFieldName7 = (Field) this.attributeGroupFieldName7Id.getEntity();
		}

		return this._opt_attributeGroupFieldName7;
	}

	public Field_Id getAttributeGroupFieldName17Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName17Id;
	}

	/**
	 * Normalises a null-valued id to null and drops the cache.
	 */
	public void setAttributeGroupFieldName17Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName17Id = null;
		} else {
			this.attributeGroupFieldName17Id = newId;
		}
		this._opt_attributeGroupFieldName17 = null;
	}

	/**
	 * Returns the cached Field, or loads it when only the key is present.
	 */
	public Field fetchAttributeGroupFieldName17() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName17 == null) && (this.attributeGroupFieldName17Id != null)) {
			this._opt_attributeGroupFieldName17 = (Field) this.attributeGroupFieldName17Id.getEntity();
		}

		return this._opt_attributeGroupFieldName17;
	}

	public Field_Id getAttributeGroupFieldName12Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName12Id;
	}

	/**
	 * Same rule as the other Field key setters.
	 */
	public void setAttributeGroupFieldName12Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName12Id = null;
		} else {
			this.attributeGroupFieldName12Id = newId;
		}
		this._opt_attributeGroupFieldName12 = null;
	}

	/**
	 * Lazy resolution, cast to Field.
	 */
	public Field fetchAttributeGroupFieldName12() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName12 == null) && (this.attributeGroupFieldName12Id != null)) {
			this._opt_attributeGroupFieldName12 = (Field) this.attributeGroupFieldName12Id.getEntity();
		}

		return this._opt_attributeGroupFieldName12;
	}

	public Field_Id getAttributeGroupFieldName3Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName3Id;
	}

	/**
	 * Stores the normalised key and clears the Field cache.
	 */
	public void setAttributeGroupFieldName3Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName3Id = null;
		} else {
			this.attributeGroupFieldName3Id = newId;
		}
		this._opt_attributeGroupFieldName3 = null;
	}

	/**
	 * A null key returns null without a load attempt.
	 */
	public Field fetchAttributeGroupFieldName3() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName3 == null) && (this.attributeGroupFieldName3Id != null)) {
			this._opt_attributeGroupFieldName3 = (Field) this.attributeGroupFieldName3Id.getEntity();
		}

		return this._opt_attributeGroupFieldName3;
	}

	public Field_Id getAttributeGroupFieldName10Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName10Id;
	}

	/**
	 * Normalises and invalidates, keeping key and cache consistent.
	 */
	public void setAttributeGroupFieldName10Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName10Id = null;
		} else {
			this.attributeGroupFieldName10Id = newId;
		}
		this._opt_attributeGroupFieldName10 = null;
	}

	/**
	 * Loads the Field on first use and caches it.
	 */
	public Field fetchAttributeGroupFieldName10() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName10 == null) && (this.attributeGroupFieldName10Id != null)) {
			this._opt_attributeGroupFieldName10 = (Field) this.attributeGroupFieldName10Id.getEntity();
		}

		return this._opt_attributeGroupFieldName10;
	}

	public Field_Id getAttributeGroupFieldName6Id() {
		this.verifyFreshState();

		return this.attributeGroupFieldName6Id;
	}

	/**
	 * Last Field key setter, with the same normalisation and cache reset.
	 */
	public void setAttributeGroupFieldName6Id(Field_Id newId) {
		if ((newId != null) && newId.isNull()) {
			this.attributeGroupFieldName6Id = null;
		} else {
			this.attributeGroupFieldName6Id = newId;
		}
		this._opt_attributeGroupFieldName6 = null;
	}

	/**
	 * Resolves and caches the Field for the last field key.
	 */
	public Field fetchAttributeGroupFieldName6() {
		this.verifyFreshState();
		if ((this._opt_attributeGroupFieldName6 == null) && (this.attributeGroupFieldName6Id != null)) {
			this._opt_attributeGroupFieldName6 = (Field) this.attributeGroupFieldName6Id.getEntity();
		}

		return this._opt_attributeGroupFieldName6;
	}

	/**
	 * Hands the DTO to setDTOEtc in the base class, which drives the copy into this entity.
	 */
	public void setDTO(DataTransferObject<AttributeGroup> dto) {
		this.setDTOEtc(dto);
	}

	/**
	 * Builds a fresh DTO from current state. It copies keys and ids but not cached or held
	 * objects, so it does not trigger any of the lazy fetches here; the language entity, however,
	 * is read for the two descriptions.
	 */
	public AttributeGroup_DTO getDTO() {
		this.verifyFreshState();

		AttributeGroup_DTO dto = new AttributeGroup_DTO();

		dto.setId(this.getId());
		// Reads the field directly, while the other values go through getters that each repeat the
		// freshness check.
		dto.setMarketRelationshipType(this.marketRelationshipType);
		dto.setVersion(this.getVersion());
		dto.setAgFieldVal8LookupBusinessObjectId(this.getAgFieldVal8LookupBusinessObjectId());
		dto.setAgFieldVal16LookupBusinessObjectId(this.getAgFieldVal16LookupBusinessObjectId());
		dto.setAgFieldVal2LookupBusinessObjectId(this.getAgFieldVal2LookupBusinessObjectId());
		dto.setAgFieldVal10LookupBusinessObjectId(this.getAgFieldVal10LookupBusinessObjectId());
		dto.setAgFieldVal20LookupBusinessObjectId(this.getAgFieldVal20LookupBusinessObjectId());
		dto.setAgFieldVal11LookupBusinessObjectId(this.getAgFieldVal11LookupBusinessObjectId());
		dto.setAgFieldVal3LookupBusinessObjectId(this.getAgFieldVal3LookupBusinessObjectId());
		dto.setAgFieldVal1LookupBusinessObjectId(this.getAgFieldVal1LookupBusinessObjectId());
		dto.setAgFieldVal9LookupBusinessObjectId(this.getAgFieldVal9LookupBusinessObjectId());
		dto.setAgFieldVal17LookupBusinessObjectId(this.getAgFieldVal17LookupBusinessObjectId());
		dto.setAgFieldVal15LookupBusinessObjectId(this.getAgFieldVal15LookupBusinessObjectId());
		dto.setAgFieldVal6LookupBusinessObjectId(this.getAgFieldVal6LookupBusinessObjectId());
		dto.setAgFieldVal12LookupBusinessObjectId(this.getAgFieldVal12LookupBusinessObjectId());
		dto.setAgFieldVal19LookupBusinessObjectId(this.getAgFieldVal19LookupBusinessObjectId());
		dto.setAgFieldVal5LookupBusinessObjectId(this.getAgFieldVal5LookupBusinessObjectId());
		dto.setAgFieldVal13LookupBusinessObjectId(this.getAgFieldVal13LookupBusinessObjectId());
		dto.setAgFieldVal18LookupBusinessObjectId(this.getAgFieldVal18LookupBusinessObjectId());
		dto.setAgFieldVal4LookupBusinessObjectId(this.getAgFieldVal4LookupBusinessObjectId());
		dto.setAgFieldVal14LookupBusinessObjectId(this.getAgFieldVal14LookupBusinessObjectId());
		dto.setAgFieldVal7LookupBusinessObjectId(this.getAgFieldVal7LookupBusinessObjectId());
		dto.setDivisionId(this.getDivisionId());
		dto.setAttributeGroupFieldName19Id(this.getAttributeGroupFieldName19Id());
		dto.setAttributeGroupFieldName5Id(this.getAttributeGroupFieldName5Id());
		dto.setAttributeGroupFieldName15Id(this.getAttributeGroupFieldName15Id());
		dto.setAttributeGroupFieldName14Id(this.getAttributeGroupFieldName14Id());
		dto.setAttributeGroupFieldName2Id(this.getAttributeGroupFieldName2Id());
		dto.setAttributeGroupFieldName4Id(this.getAttributeGroupFieldName4Id());
		dto.setAttributeGroupFieldName13Id(this.getAttributeGroupFieldName13Id());
		dto.setAttributeGroupFieldName18Id(this.getAttributeGroupFieldName18Id());
		dto.setAttributeGroupFieldName9Id(this.getAttributeGroupFieldName9Id());
		dto.setAttributeGroupFieldName11Id(this.getAttributeGroupFieldName11Id());
		dto.setAttributeGroupFieldName16Id(this.getAttributeGroupFieldName16Id());
		dto.setAttributeGroupFieldName20Id(this.getAttributeGroupFieldName20Id());
		dto.setAttributeGroupFieldName1Id(this.getAttributeGroupFieldName1Id());
		dto.setAttributeGroupFieldName8Id(this.getAttributeGroupFieldName8Id());
		dto.setAttributeGroupFieldName7Id(this.getAttributeGroupFieldName7Id());
		dto.setAttributeGroupFieldName17Id(this.getAttributeGroupFieldName17Id());
		dto.setAttributeGroupFieldName12Id(this.getAttributeGroupFieldName12Id());
		dto.setAttributeGroupFieldName3Id(this.getAttributeGroupFieldName3Id());
		dto.setAttributeGroupFieldName10Id(this.getAttributeGroupFieldName10Id());
		dto.setAttributeGroupFieldName6Id(this.getAttributeGroupFieldName6Id());
		// The business objects go out as their stored ids, so a key survives even when the object
		// was dropped as archived.
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setAttributeValueBusinessObjectId(this._id_attributeValueBusinessObject);
		// Both descriptions come from the language entity and are null when there is none.
		dto.setLanguageDescription(this.fetchLanguageDescription());
		dto.setLanguageLongDescription(this.fetchLanguageLongDescription());

		return dto;
	}

	/**
	 * Fixed entity name string for this type.
	 */
	public String entityName() {
		return "attributeGroup";
	}

	/**
	 * Creates the wrapper over the raw set on first call and returns the same wrapper on later
	 * calls.
	 */
	public AttributeGroupDateBasedCharacteristics getDateBasedCharacteristics() {
		this.verifyFreshState();
		if (this.dateBasedCharacteristicsList == null) {
			this.dateBasedCharacteristicsList = new AttributeGroupDateBasedCharacteristics_Gen(this,
					this.dateBasedCharacteristics);
		}

		return this.dateBasedCharacteristicsList;
	}

	/**
	 * Returns the live set itself without a freshness check, so changes made through it are
	 * visible through the wrapper.
	 */
	public Set<AttributeGroupDateBasedCharacteristic> getRawDateBasedCharacteristics() {
		return this.dateBasedCharacteristics;
	}

	/**
	 * Replaces the raw set. If a wrapper already exists, it is told to use the new set, so it
	 * never keeps reading the old one.
	 */
	public void setRawDateBasedCharacteristics(Set<AttributeGroupDateBasedCharacteristic> newSet) {
		this.dateBasedCharacteristics = newSet;
		if (this.dateBasedCharacteristicsList != null) {
			((EntityList<AttributeGroupDateBasedCharacteristic>) this.dateBasedCharacteristicsList)
					.updateRawList(this.dateBasedCharacteristics);
		}
	}

	/**
	 * Tells the base class which id class its language entity uses.
	 */
	public Class getLanguageEntityIdClass() {
		return AttributeGroup_LanguageId.class;
	}

	/**
	 * Narrows the language entity held by the base class to this type's language class; the result
	 * may be null.
	 */
	public AttributeGroup_Language fetchLanguageEntity() {
		this.verifyFreshState();

		return (AttributeGroup_Language) super.fetchAbstractLanguageEntity();
	}

	/**
	 * Called once the new DTO is set. The id is written into it first so that the language entity
	 * receives this group's id, and then the base class finishes the work.
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		AttributeGroup_DTO thisNewDTO = (AttributeGroup_DTO) newDTO;
		thisNewDTO.setId(this.getId());
		this.fetchLanguageEntity().setDTO(thisNewDTO);

		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	/**
	 * Returns null when no language entity exists, otherwise its description.
	 */
	public String fetchLanguageDescription() {
		this.verifyFreshState();
		AttributeGroup_Language languageEntity = this.fetchLanguageEntity();

		return (languageEntity == null) ? null : languageEntity.getDescription();
	}

	/**
	 * Same null handling as fetchLanguageDescription, for the long description.
	 */
	public String fetchLanguageLongDescription() {
		this.verifyFreshState();
		AttributeGroup_Language languageEntity = this.fetchLanguageEntity();

		return (languageEntity == null) ? null : languageEntity.getLongDescription();
	}

	/**
	 * Deletion is left entirely to executeDelete in the base class.
	 */
	public void delete() {
		this.executeDelete();
	}

	/**
	 * Copies a DTO into this entity. It returns the previous state as a DTO for an existing entity
	 * when change handling is on, and null otherwise.
	 */
	public DataTransferObject<AttributeGroup> setAbstractDTOValues(DataTransferObject<AttributeGroup> newDto) {
		AttributeGroup_DTO dto = (AttributeGroup_DTO) newDto;

		Id id = this.getPrivateId();
		// The entity counts as new when it has no id or a null-valued id, and no old snapshot is
		// taken in that case.
		boolean beingAdded = (id == null) || id.isNull();

		this.verifyFreshState();

		// Keep a copy of the old DTO values.
		AttributeGroup_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The snapshot is built through getDTO before anything changes, so it holds the values as
		// they stood before this call.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		// The base class gets the new/existing flag, the null id of this type, the DTO and the
		// strategy before any field is copied.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, AttributeGroup_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// All copying below depends on the persistence strategy; when it declines, only the
		// snapshot is returned and this entity is unchanged by this method.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null, matching the test used for beingAdded.
			id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
			this.setPrivateId(id);
			// Assigned directly, as in setMarketRelationshipType.
			this.marketRelationshipType = dto.getMarketRelationshipType();
			// Keys go through their setters so that null-valued ids become null and stale cached
			// objects are cleared.
			this.setAgFieldVal8LookupBusinessObjectId(dto.getAgFieldVal8LookupBusinessObjectId());
			this.setAgFieldVal16LookupBusinessObjectId(dto.getAgFieldVal16LookupBusinessObjectId());
			this.setAgFieldVal2LookupBusinessObjectId(dto.getAgFieldVal2LookupBusinessObjectId());
			this.setAgFieldVal10LookupBusinessObjectId(dto.getAgFieldVal10LookupBusinessObjectId());
			this.setAgFieldVal20LookupBusinessObjectId(dto.getAgFieldVal20LookupBusinessObjectId());
			this.setAgFieldVal11LookupBusinessObjectId(dto.getAgFieldVal11LookupBusinessObjectId());
			this.setAgFieldVal3LookupBusinessObjectId(dto.getAgFieldVal3LookupBusinessObjectId());
			this.setAgFieldVal1LookupBusinessObjectId(dto.getAgFieldVal1LookupBusinessObjectId());
			this.setAgFieldVal9LookupBusinessObjectId(dto.getAgFieldVal9LookupBusinessObjectId());
			this.setAgFieldVal17LookupBusinessObjectId(dto.getAgFieldVal17LookupBusinessObjectId());
			this.setAgFieldVal15LookupBusinessObjectId(dto.getAgFieldVal15LookupBusinessObjectId());
			this.setAgFieldVal6LookupBusinessObjectId(dto.getAgFieldVal6LookupBusinessObjectId());
			this.setAgFieldVal12LookupBusinessObjectId(dto.getAgFieldVal12LookupBusinessObjectId());
			this.setAgFieldVal19LookupBusinessObjectId(dto.getAgFieldVal19LookupBusinessObjectId());
			this.setAgFieldVal5LookupBusinessObjectId(dto.getAgFieldVal5LookupBusinessObjectId());
			this.setAgFieldVal13LookupBusinessObjectId(dto.getAgFieldVal13LookupBusinessObjectId());
			this.setAgFieldVal18LookupBusinessObjectId(dto.getAgFieldVal18LookupBusinessObjectId());
			this.setAgFieldVal4LookupBusinessObjectId(dto.getAgFieldVal4LookupBusinessObjectId());
			this.setAgFieldVal14LookupBusinessObjectId(dto.getAgFieldVal14LookupBusinessObjectId());
			this.setAgFieldVal7LookupBusinessObjectId(dto.getAgFieldVal7LookupBusinessObjectId());
			// The division key gets the same setter treatment, which also drops any cached
			// Division.
			this.setDivisionId(dto.getDivisionId());
			this.setAttributeGroupFieldName19Id(dto.getAttributeGroupFieldName19Id());
			this.setAttributeGroupFieldName5Id(dto.getAttributeGroupFieldName5Id());
			this.setAttributeGroupFieldName15Id(dto.getAttributeGroupFieldName15Id());
			this.setAttributeGroupFieldName14Id(dto.getAttributeGroupFieldName14Id());
			this.setAttributeGroupFieldName2Id(dto.getAttributeGroupFieldName2Id());
			this.setAttributeGroupFieldName4Id(dto.getAttributeGroupFieldName4Id());
			this.setAttributeGroupFieldName13Id(dto.getAttributeGroupFieldName13Id());
			this.setAttributeGroupFieldName18Id(dto.getAttributeGroupFieldName18Id());
			this.setAttributeGroupFieldName9Id(dto.getAttributeGroupFieldName9Id());
			this.setAttributeGroupFieldName11Id(dto.getAttributeGroupFieldName11Id());
			this.setAttributeGroupFieldName16Id(dto.getAttributeGroupFieldName16Id());
			this.setAttributeGroupFieldName20Id(dto.getAttributeGroupFieldName20Id());
			this.setAttributeGroupFieldName1Id(dto.getAttributeGroupFieldName1Id());
			this.setAttributeGroupFieldName8Id(dto.getAttributeGroupFieldName8Id());
			this.setAttributeGroupFieldName7Id(dto.getAttributeGroupFieldName7Id());
			this.setAttributeGroupFieldName17Id(dto.getAttributeGroupFieldName17Id());
			this.setAttributeGroupFieldName12Id(dto.getAttributeGroupFieldName12Id());
			this.setAttributeGroupFieldName3Id(dto.getAttributeGroupFieldName3Id());
			this.setAttributeGroupFieldName10Id(dto.getAttributeGroupFieldName10Id());
			this.setAttributeGroupFieldName6Id(dto.getAttributeGroupFieldName6Id());
			// Assigned directly rather than through setBusinessObject, because the object is
			// loaded separately below and may end up null.
			this._id_businessObject = dto.getBusinessObjectId();
			// The key is checked through validateForeignKeyExists before the object is loaded from
			// the DTO.
			this.validateForeignKeyExists((EntityId) this._id_businessObject);
			try {
				// If the DTO's business object is archived, the object becomes null but the id
				// just assigned is kept.
				this.businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				this.businessObject = null;
			}
			// Same sequence as for businessObject: assign the id, check it, then load the object.
			this._id_attributeValueBusinessObject = dto.getAttributeValueBusinessObjectId();
			this.validateForeignKeyExists((EntityId) this._id_attributeValueBusinessObject);
			try {
				// An archived attribute value business object is stored as null while its id is
				// kept.
				this.attributeValueBusinessObject = dto.fetchAttributeValueBusinessObject();
			} catch (EntityIsArchivedError error) {
				this.attributeValueBusinessObject = null;
			}

			// The DTO's version is passed to the base class once all values are copied.
			this.touchVersion(dto.getVersion());
		}

		// Null for a new entity or when change handling is disabled; otherwise the state from
		// before the copy.
		return oldDTO;
	}
}
