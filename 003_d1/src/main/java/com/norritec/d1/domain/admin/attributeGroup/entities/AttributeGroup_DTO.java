/*
 * Carries the state of one attribute group as a data transfer object: a version number, a market
 * relationship type lookup, twenty-two business object ids, a division id, twenty field ids and
 * two description strings. References are kept only as ids; each paired fetch method turns its id
 * into the referenced entity on demand through the id's getEntity call, so nothing is resolved
 * until a caller asks. Identity and new-entity creation come from the AbstractDataTransferObject
 * base, and this class only casts their results to the attribute group types. The description
 * setters route each value through the inherited modifyVarCharString helper with a per-column
 * length before storing it.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

/**
 * The generic argument ties this transfer object to AttributeGroup, which is the type newEntity
 * casts to; Versioned is met by the getVersion and setVersion pair further down.
 */
public class AttributeGroup_DTO extends
		com.norritec.base.support.impl.AbstractDataTransferObject<com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> implements
		Versioned {

	/**
	 * Takes no arguments, so every field begins at its declared or Java default value: version 0,
	 * every id field null, both description strings empty, and the lookup field filled from
	 * LookupHelper.
	 */
	public AttributeGroup_DTO() {
	}

	/**
	 * Starts at 0 and changes only through setVersion; nothing in this class increments it or
	 * compares it with another version.
	 */
	@SuppressWarnings("unused")
	private long version;
	/**
	 * Unlike the id fields, this one is not null by Java default: at construction it holds
	 * whatever LookupHelper.getLookupInstance returns for the MarketRelationshipTypeLookup class,
	 * cast to that type.
	 */
	@SuppressWarnings("unused")
	private com.norritec.d1.api.lookup.MarketRelationshipTypeLookup marketRelationshipType =
		(com.norritec.d1.api.lookup.MarketRelationshipTypeLookup)
		com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MarketRelationshipTypeLookup.class, "");
	/**
	 * Only the id is held; the BusinessObject it points to is resolved each time
	 * fetchBusinessObject is called.
	 */
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id businessObjectId;
	/**
	 * A second, independent BusinessObject reference, with its own getter, setter and fetch method
	 * and no link to businessObjectId.
	 */
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id attributeValueBusinessObjectId;
	/**
	 * The twenty agFieldValNLookupBusinessObjectId fields, numbered 1 to 20, are declared out of
	 * numeric order, and their accessors below follow the same scattered order, so find a slot by
	 * its name rather than by its position.
	 */
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal8LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal16LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal2LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal10LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal20LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal11LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal3LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal1LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal9LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal17LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal15LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal6LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal12LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal19LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal5LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal13LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal18LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal4LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal14LookupBusinessObjectId;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id agFieldVal7LookupBusinessObjectId;
	/**
	 * The only Division reference; it is resolved by fetchDivision with the same null guard as the
	 * business object ids.
	 */
	@SuppressWarnings("unused")
	private com.norritec.d1.domain.admin.division.entities.Division_Id divisionId;
	/**
	 * The twenty Field_Id fields, attributeGroupFieldName1Id to attributeGroupFieldName20Id, are
	 * also out of numeric order; each pairs with a getter, a setter and a fetch method that yields
	 * a Field rather than a BusinessObject.
	 */
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName19Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName5Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName15Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName14Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName2Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName4Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName13Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName18Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName9Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName11Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName16Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName20Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName1Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName8Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName7Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName17Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName12Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName3Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName10Id;
	@SuppressWarnings("unused")
	private com.norritec.base.domain.database.field.Field_Id attributeGroupFieldName6Id;
	/**
	 * Both description strings start as an empty string rather than null, so their getters return
	 * a non-null value until a setter stores something else.
	 */
	@SuppressWarnings("unused")
	private java.lang.String language_description = "";
	@SuppressWarnings("unused")
	private java.lang.String language_longDescription = "";

	/**
	 * Returns the same fixed text for every instance, whatever its field values.
	 */
	public String entityName() {
		return "attributeGroup";
	}

	/**
	 * The id is held by the base class; this getter only narrows getAbstractId() to
	 * AttributeGroup_Id, so the base must hold an id of that type or the cast throws
	 * ClassCastException.
	 */
	public AttributeGroup_Id getId() {
		return (AttributeGroup_Id) this.getAbstractId();
	}

	/**
	 * Part of Versioned; returns the stored number as it is, with no check against any other
	 * value.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Stores any long, including a negative number or one lower than before, since no ordering is
	 * enforced here.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Returns the instance currently stored; after setMarketRelationshipType(null) this returns
	 * null, because nothing restores the instance obtained at construction.
	 */
	public MarketRelationshipTypeLookup getMarketRelationshipType() {
		return marketRelationshipType;
	}

	/**
	 * Replaces the lookup without any check, so null or any MarketRelationshipTypeLookup is
	 * accepted.
	 */
	public void setMarketRelationshipType(MarketRelationshipTypeLookup value) {
		marketRelationshipType = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	/**
	 * Accepts null as well as an id whose isNull() is true; in both cases fetchBusinessObject then
	 * returns null instead of failing.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Resolves the stored id on demand: a null field and an id reporting isNull() both give null,
	 * and only otherwise is getEntity() called and its result cast to BusinessObject.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = this.getBusinessObjectId();
		// The null test must come first, since isNull() cannot be called on a null reference; the
		// && short-circuit keeps that order, so a null id never reaches isNull().
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		// Example: with businessObjectId still null from construction, the first test fails and
		// this line is reached without any entity lookup.
		return null;
	}

	public BusinessObject_Id getAttributeValueBusinessObjectId() {
		return attributeValueBusinessObjectId;
	}

	/**
	 * Stores the id exactly as given; this setter and the fetch below share nothing with the
	 * businessObjectId trio.
	 */
	public void setAttributeValueBusinessObjectId(BusinessObject_Id theValue) {
		this.attributeValueBusinessObjectId = theValue;
	}

	/**
	 * Nothing is cached: each call goes back through getAttributeValueBusinessObjectId and
	 * getEntity, so a setter call between two fetches changes what the second one returns.
	 */
	public BusinessObject fetchAttributeValueBusinessObject() {
		BusinessObject_Id id = this.getAttributeValueBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	/**
	 * Each of the twenty agFieldVal getters is a direct read of its own field, returning null
	 * until its setter has been called.
	 */
	public BusinessObject_Id getAgFieldVal8LookupBusinessObjectId() {
		return agFieldVal8LookupBusinessObjectId;
	}

	/**
	 * Overwrites only slot 8; the twenty agFieldVal slots are independent, so setting one never
	 * clears or changes another.
	 */
	public void setAgFieldVal8LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal8LookupBusinessObjectId = theValue;
	}

	/**
	 * Reads through the getter rather than the field, so an override of
	 * getAgFieldVal8LookupBusinessObjectId in a subclass would also change what this method
	 * returns.
	 */
	public BusinessObject fetchAgFieldVal8LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal8LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal16LookupBusinessObjectId() {
		return agFieldVal16LookupBusinessObjectId;
	}

	public void setAgFieldVal16LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal16LookupBusinessObjectId = theValue;
	}

	/**
	 * Same guard and cast as the other agFieldVal fetches; a null slot 16 gives null without any
	 * call on the id.
	 */
	public BusinessObject fetchAgFieldVal16LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal16LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal2LookupBusinessObjectId() {
		return agFieldVal2LookupBusinessObjectId;
	}

	public void setAgFieldVal2LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal2LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal2LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal2LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal10LookupBusinessObjectId() {
		return agFieldVal10LookupBusinessObjectId;
	}

	public void setAgFieldVal10LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal10LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal10LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal10LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal20LookupBusinessObjectId() {
		return agFieldVal20LookupBusinessObjectId;
	}

	public void setAgFieldVal20LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal20LookupBusinessObjectId = theValue;
	}

	/**
	 * Slot 20 is the highest agFieldVal number; it follows exactly the same null-then-isNull check
	 * as slot 1.
	 */
	public BusinessObject fetchAgFieldVal20LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal20LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal11LookupBusinessObjectId() {
		return agFieldVal11LookupBusinessObjectId;
	}

	public void setAgFieldVal11LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal11LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal11LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal11LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal3LookupBusinessObjectId() {
		return agFieldVal3LookupBusinessObjectId;
	}

	public void setAgFieldVal3LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal3LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal3LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal3LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal1LookupBusinessObjectId() {
		return agFieldVal1LookupBusinessObjectId;
	}

	public void setAgFieldVal1LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal1LookupBusinessObjectId = theValue;
	}

	/**
	 * Slot 1 is the lowest agFieldVal number; the result is always either null or the cast entity,
	 * never a default object.
	 */
	public BusinessObject fetchAgFieldVal1LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal1LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal9LookupBusinessObjectId() {
		return agFieldVal9LookupBusinessObjectId;
	}

	public void setAgFieldVal9LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal9LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal9LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal9LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal17LookupBusinessObjectId() {
		return agFieldVal17LookupBusinessObjectId;
	}

	public void setAgFieldVal17LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal17LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal17LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal17LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal15LookupBusinessObjectId() {
		return agFieldVal15LookupBusinessObjectId;
	}

	public void setAgFieldVal15LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal15LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal15LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal15LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal6LookupBusinessObjectId() {
		return agFieldVal6LookupBusinessObjectId;
	}

	public void setAgFieldVal6LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal6LookupBusinessObjectId = theValue;
	}

	/**
	 * For slot 6, an id that exists but reports isNull() is treated the same as no id and yields
	 * null.
	 */
	public BusinessObject fetchAgFieldVal6LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal6LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal12LookupBusinessObjectId() {
		return agFieldVal12LookupBusinessObjectId;
	}

	public void setAgFieldVal12LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal12LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal12LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal12LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal19LookupBusinessObjectId() {
		return agFieldVal19LookupBusinessObjectId;
	}

	public void setAgFieldVal19LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal19LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal19LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal19LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal5LookupBusinessObjectId() {
		return agFieldVal5LookupBusinessObjectId;
	}

	public void setAgFieldVal5LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal5LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal5LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal5LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal13LookupBusinessObjectId() {
		return agFieldVal13LookupBusinessObjectId;
	}

	public void setAgFieldVal13LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal13LookupBusinessObjectId = theValue;
	}

	/**
	 * Each call for slot 13 asks the id for its entity again, so repeated calls can return
	 * whatever getEntity returns at that moment.
	 */
	public BusinessObject fetchAgFieldVal13LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal13LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal18LookupBusinessObjectId() {
		return agFieldVal18LookupBusinessObjectId;
	}

	public void setAgFieldVal18LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal18LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal18LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal18LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal4LookupBusinessObjectId() {
		return agFieldVal4LookupBusinessObjectId;
	}

	public void setAgFieldVal4LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal4LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal4LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal4LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal14LookupBusinessObjectId() {
		return agFieldVal14LookupBusinessObjectId;
	}

	public void setAgFieldVal14LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal14LookupBusinessObjectId = theValue;
	}

	public BusinessObject fetchAgFieldVal14LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal14LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public BusinessObject_Id getAgFieldVal7LookupBusinessObjectId() {
		return agFieldVal7LookupBusinessObjectId;
	}

	public void setAgFieldVal7LookupBusinessObjectId(BusinessObject_Id theValue) {
		this.agFieldVal7LookupBusinessObjectId = theValue;
	}

	/**
	 * Last of the twenty agFieldVal fetches; like the others it casts to BusinessObject, so
	 * getEntity must return one for a non-null id.
	 */
	public BusinessObject fetchAgFieldVal7LookupBusinessObject() {
		BusinessObject_Id id = this.getAgFieldVal7LookupBusinessObjectId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		return null;
	}

	public Division_Id getDivisionId() {
		return divisionId;
	}

	/**
	 * Accepts null; fetchDivision then returns null, the same as for an id whose isNull() is true.
	 */
	public void setDivisionId(Division_Id theValue) {
		this.divisionId = theValue;
	}

	/**
	 * Same guard as the BusinessObject fetches, but the result is cast to Division to match
	 * Division_Id.
	 */
	public Division fetchDivision() {
		Division_Id id = this.getDivisionId();
		if ((id != null) && (!id.isNull()))
			return (Division) id.getEntity();
		return null;
	}

	/**
	 * The field name getters return the raw Field_Id and never resolve it; use the matching fetch
	 * method to obtain the Field.
	 */
	public Field_Id getAttributeGroupFieldName19Id() {
		return attributeGroupFieldName19Id;
	}

	/**
	 * Stores the id as given, null included; no check ties it to any other attributeGroupFieldName
	 * slot.
	 */
	public void setAttributeGroupFieldName19Id(Field_Id theValue) {
		this.attributeGroupFieldName19Id = theValue;
	}

	/**
	 * Returns a Field rather than a BusinessObject; a null or isNull() id gives null, and any
	 * other id is passed to getEntity() and cast.
	 */
	public Field fetchAttributeGroupFieldName19() {
		Field_Id id = this.getAttributeGroupFieldName19Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName5Id() {
		return attributeGroupFieldName5Id;
	}

	public void setAttributeGroupFieldName5Id(Field_Id theValue) {
		this.attributeGroupFieldName5Id = theValue;
	}

	public Field fetchAttributeGroupFieldName5() {
		Field_Id id = this.getAttributeGroupFieldName5Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName15Id() {
		return attributeGroupFieldName15Id;
	}

	public void setAttributeGroupFieldName15Id(Field_Id theValue) {
		this.attributeGroupFieldName15Id = theValue;
	}

	public Field fetchAttributeGroupFieldName15() {
		Field_Id id = this.getAttributeGroupFieldName15Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName14Id() {
		return attributeGroupFieldName14Id;
	}

	public void setAttributeGroupFieldName14Id(Field_Id theValue) {
		this.attributeGroupFieldName14Id = theValue;
	}

	public Field fetchAttributeGroupFieldName14() {
		Field_Id id = this.getAttributeGroupFieldName14Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName2Id() {
		return attributeGroupFieldName2Id;
	}

	public void setAttributeGroupFieldName2Id(Field_Id theValue) {
		this.attributeGroupFieldName2Id = theValue;
	}

	/**
	 * Example: after setAttributeGroupFieldName2Id(null), the first test fails and this returns
	 * null without reaching getEntity.
	 */
	public Field fetchAttributeGroupFieldName2() {
		Field_Id id = this.getAttributeGroupFieldName2Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName4Id() {
		return attributeGroupFieldName4Id;
	}

	public void setAttributeGroupFieldName4Id(Field_Id theValue) {
		this.attributeGroupFieldName4Id = theValue;
	}

	public Field fetchAttributeGroupFieldName4() {
		Field_Id id = this.getAttributeGroupFieldName4Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName13Id() {
		return attributeGroupFieldName13Id;
	}

	public void setAttributeGroupFieldName13Id(Field_Id theValue) {
		this.attributeGroupFieldName13Id = theValue;
	}

	public Field fetchAttributeGroupFieldName13() {
		Field_Id id = this.getAttributeGroupFieldName13Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName18Id() {
		return attributeGroupFieldName18Id;
	}

	public void setAttributeGroupFieldName18Id(Field_Id theValue) {
		this.attributeGroupFieldName18Id = theValue;
	}

	public Field fetchAttributeGroupFieldName18() {
		Field_Id id = this.getAttributeGroupFieldName18Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName9Id() {
		return attributeGroupFieldName9Id;
	}

	public void setAttributeGroupFieldName9Id(Field_Id theValue) {
		this.attributeGroupFieldName9Id = theValue;
	}

	public Field fetchAttributeGroupFieldName9() {
		Field_Id id = this.getAttributeGroupFieldName9Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName11Id() {
		return attributeGroupFieldName11Id;
	}

	public void setAttributeGroupFieldName11Id(Field_Id theValue) {
		this.attributeGroupFieldName11Id = theValue;
	}

	public Field fetchAttributeGroupFieldName11() {
		Field_Id id = this.getAttributeGroupFieldName11Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName16Id() {
		return attributeGroupFieldName16Id;
	}

	public void setAttributeGroupFieldName16Id(Field_Id theValue) {
		this.attributeGroupFieldName16Id = theValue;
	}

	public Field fetchAttributeGroupFieldName16() {
		Field_Id id = this.getAttributeGroupFieldName16Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName20Id() {
		return attributeGroupFieldName20Id;
	}

	public void setAttributeGroupFieldName20Id(Field_Id theValue) {
		this.attributeGroupFieldName20Id = theValue;
	}

	public Field fetchAttributeGroupFieldName20() {
		Field_Id id = this.getAttributeGroupFieldName20Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName1Id() {
		return attributeGroupFieldName1Id;
	}

	public void setAttributeGroupFieldName1Id(Field_Id theValue) {
		this.attributeGroupFieldName1Id = theValue;
	}

	/**
	 * Slot 1 of the field names; resolution happens on each call, exactly as for the other
	 * nineteen slots.
	 */
	public Field fetchAttributeGroupFieldName1() {
		Field_Id id = this.getAttributeGroupFieldName1Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName8Id() {
		return attributeGroupFieldName8Id;
	}

	public void setAttributeGroupFieldName8Id(Field_Id theValue) {
		this.attributeGroupFieldName8Id = theValue;
	}

	public Field fetchAttributeGroupFieldName8() {
		Field_Id id = this.getAttributeGroupFieldName8Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName7Id() {
		return attributeGroupFieldName7Id;
	}

	public void setAttributeGroupFieldName7Id(Field_Id theValue) {
		this.attributeGroupFieldName7Id = theValue;
	}

	public Field fetchAttributeGroupFieldName7() {
		Field_Id id = this.getAttributeGroupFieldName7Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName17Id() {
		return attributeGroupFieldName17Id;
	}

	public void setAttributeGroupFieldName17Id(Field_Id theValue) {
		this.attributeGroupFieldName17Id = theValue;
	}

	public Field fetchAttributeGroupFieldName17() {
		Field_Id id = this.getAttributeGroupFieldName17Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName12Id() {
		return attributeGroupFieldName12Id;
	}

	public void setAttributeGroupFieldName12Id(Field_Id theValue) {
		this.attributeGroupFieldName12Id = theValue;
	}

	public Field fetchAttributeGroupFieldName12() {
		Field_Id id = this.getAttributeGroupFieldName12Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName3Id() {
		return attributeGroupFieldName3Id;
	}

	public void setAttributeGroupFieldName3Id(Field_Id theValue) {
		this.attributeGroupFieldName3Id = theValue;
	}

	public Field fetchAttributeGroupFieldName3() {
		Field_Id id = this.getAttributeGroupFieldName3Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName10Id() {
		return attributeGroupFieldName10Id;
	}

	public void setAttributeGroupFieldName10Id(Field_Id theValue) {
		this.attributeGroupFieldName10Id = theValue;
	}

	public Field fetchAttributeGroupFieldName10() {
		Field_Id id = this.getAttributeGroupFieldName10Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	public Field_Id getAttributeGroupFieldName6Id() {
		return attributeGroupFieldName6Id;
	}

	public void setAttributeGroupFieldName6Id(Field_Id theValue) {
		this.attributeGroupFieldName6Id = theValue;
	}

	/**
	 * Last of the twenty field name fetches; it reads through getAttributeGroupFieldName6Id, so an
	 * override of that getter also changes this result.
	 */
	public Field fetchAttributeGroupFieldName6() {
		Field_Id id = this.getAttributeGroupFieldName6Id();
		if ((id != null) && (!id.isNull()))
			return (Field) id.getEntity();
		return null;
	}

	/**
	 * Returns the value stored by the setter, which is the result of modifyVarCharString and not
	 * necessarily the text that was passed in.
	 */
	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// The stored value is whatever the inherited modifyVarCharString returns for the column
		// name language_description, the given value and the length 100; the argument itself is
		// never assigned directly.
		language_description = modifyVarCharString("language_description", value, 100);
	}

	public String getLanguageLongDescription() {
		// Like the short description, this returns the helper's result from the last set, or an
		// empty string if no setter has run.
		return language_longDescription;
	}

	public void setLanguageLongDescription(String value) {
		// Same path as setLanguageDescription, but with the column name language_longDescription
		// and the length 4000, forty times the 100 used for the short description.
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}

	/**
	 * Creation is done by the base class's abstractNewEntity; this method only narrows the result
	 * to AttributeGroup, so the base must produce that type or the cast throws ClassCastException.
	 */
	public AttributeGroup newEntity() {
		return (AttributeGroup) abstractNewEntity();
	}
}
