package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.domain.database.field.Field_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * This class represents the POJO for the general section of
 * Attribute Group Master.
 */
public class AttributeGroup_POJO {
	/**
	 * m_attributeGroupId: attributeGroupId
	 *    */
	private AttributeGroup_POJO_Id id;

	/**
	 * m_attributeGroupId: marketRelationshipType
	 *    */
	private HibernatePOJOLookup marketRelationshipType;

	/**
	 * m_attributeGroupId: businessObject
	 *    */
	private BusinessObject_POJO businessObject;

    /**
     * m_asCustomAttrGrpVal: attributeValueBusinessObject
     *    */
    private BusinessObject_POJO attributeValueBusinessObject;

	/**
	 * m_asCustomAttrGrp: agFieldVal8LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal8LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal16LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal16LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal2LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal2LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal10LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal10LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal20LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal20LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal11LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal11LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal3LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal3LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal1LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal1LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal9LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal9LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal17LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal17LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal15LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal15LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal6LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal6LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal12LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal12LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal19LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal19LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal5LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal5LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal13LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal13LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal18LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal18LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal4LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal4LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal14LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal14LookupBusinessObjectId;

	/**
	 * m_asCustomAttrGrp: agFieldVal7LookupBusinessObject
	 *    */
	private BusinessObject_POJO_Id agFieldVal7LookupBusinessObjectId;

	/**
	 * m_agDivision: divisionId
	 *    */
	private Division_POJO_Id divisionId;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName19
	 *    */
	private Field_POJO_Id attributeGroupFieldName19Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName5
	 *    */
	private Field_POJO_Id attributeGroupFieldName5Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName15
	 *    */
	private Field_POJO_Id attributeGroupFieldName15Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName14
	 *    */
	private Field_POJO_Id attributeGroupFieldName14Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName2
	 *    */
	private Field_POJO_Id attributeGroupFieldName2Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName4
	 *    */
	private Field_POJO_Id attributeGroupFieldName4Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName13
	 *    */
	private Field_POJO_Id attributeGroupFieldName13Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName18
	 *    */
	private Field_POJO_Id attributeGroupFieldName18Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName9
	 *    */
	private Field_POJO_Id attributeGroupFieldName9Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName11
	 *    */
	private Field_POJO_Id attributeGroupFieldName11Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName16
	 *    */
	private Field_POJO_Id attributeGroupFieldName16Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName20
	 *    */
	private Field_POJO_Id attributeGroupFieldName20Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName1
	 *    */
	private Field_POJO_Id attributeGroupFieldName1Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName8
	 *    */
	private Field_POJO_Id attributeGroupFieldName8Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName7
	 *    */
	private Field_POJO_Id attributeGroupFieldName7Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName17
	 *    */
	private Field_POJO_Id attributeGroupFieldName17Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName12
	 *    */
	private Field_POJO_Id attributeGroupFieldName12Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName3
	 *    */
	private Field_POJO_Id attributeGroupFieldName3Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName10
	 *    */
	private Field_POJO_Id attributeGroupFieldName10Id;

	/**
	 * m_asCustomAttrGrp: attributeGroupFieldName6
	 *    */
	private Field_POJO_Id attributeGroupFieldName6Id;

	/**
	 * m_asBaseIdLwrDtd: dateBasedCharacteristics
	 *    */
	private Set dateBasedCharacteristics = new HashSet();

	/**
	 * attributeGroup: version
	 *    */
	public long version;

	/**
	 * ATTR_GRP_TYPE_CD, owning side:
	 *  entity: attributeGroup languages
	 *    */
	public Set languageEntities;

    /**
     *
     * Returns attributeGroupId for this BO instance.
     *
     * @return AttributeGroup_POJO_Id
     */
    public AttributeGroup_POJO_Id getId() {
        // Returns the stored key object itself. No constructor sets it, so it is null until setId
        // is called.
        return id;
    }

    /**
     *
     * Sets a new value for attributeGroupId
     *
     * @param 	newId
     * 			The new key
     */
    public void setId(AttributeGroup_POJO_Id newId) {
        // Replaces the key on this object only. An AttributeGroup_POJO_LanguageId built from this
        // parent copies the key when it is constructed and keeps that copy, so set the id before
        // creating language ids.
        id = newId;
    }

    /**
 	*
 	* Returns the value of m_attributeGroupId: marketRelationshipType
 	*/
 	public HibernatePOJOLookup getMarketRelationshipType() {
 		// Returns the lookup exactly as stored, which is null until the setter runs.
 		return marketRelationshipType;
 	}

 	/**
 	*
 	* Sets the value of m_attributeGroupId: marketRelationshipType to value
 	*/
 	public void setMarketRelationshipType
 	 (HibernatePOJOLookup value) {
 		// Stores the value as given, null included. Nothing is checked here.
 		marketRelationshipType = value;
 	}

	/**
 	*
 	* Returns a reference of type BusinessObject_POJO to
 	* m_attributeGroupId: businessObject.
 	* May return null.
 	*/
 	public BusinessObject_POJO
 		getBusinessObject() {
 		return businessObject;
 	}

 	/**
 	*
 	* Sets the value of m_attributeGroupId: businessObject to theValue
 	*/
 	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
 		// Stores the full business object reference, not just its id, and null is accepted.
 		// Replacing it does not change attributeValueBusinessObject or any numbered lookup slot.
 		businessObject = theValue;
 	}

 	/**
 	 * Returns the business object stored for attribute values, or null until it is set. Like
 	 * businessObject, this holds the POJO itself, while the numbered agFieldVal slots hold only
 	 * ids.
 	 */
 	public BusinessObject_POJO
 		getAttributeValueBusinessObject() {
 		return attributeValueBusinessObject;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrpVal: attributeValueBusinessObject to theValue
 	*/
 	public void setAttributeValueBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
 		// Stored as given, with null accepted. This is independent of businessObject even when
 		// both hold the same object.
 		attributeValueBusinessObject = theValue;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal8LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal8LookupBusinessObjectId() {
 		// The twenty agFieldValNLookupBusinessObjectId slots, numbered 1 to 20, are declared and
 		// accessed out of numeric order. Find a slot by the number in its name, not by where it
 		// sits in the file. Each slot holds only a business object id.
 		return agFieldVal8LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal8LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal8LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		// Stores the id as given, and passing null empties the slot. Each setter writes only its
 		// own slot and never touches another lookup slot or any field-name slot.
 		agFieldVal8LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal16LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal16LookupBusinessObjectId() {
 		return agFieldVal16LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal16LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal16LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal16LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal2LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal2LookupBusinessObjectId() {
 		return agFieldVal2LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal2LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal2LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal2LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal10LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal10LookupBusinessObjectId() {
 		return agFieldVal10LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal10LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal10LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal10LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal20LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal20LookupBusinessObjectId() {
 		return agFieldVal20LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal20LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal20LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		// Slot 20 is the highest numbered lookup slot and slot 1 the lowest. There is no slot 0.
 		agFieldVal20LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal11LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal11LookupBusinessObjectId() {
 		return agFieldVal11LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal11LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal11LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal11LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal3LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal3LookupBusinessObjectId() {
 		return agFieldVal3LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal3LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal3LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal3LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal1LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal1LookupBusinessObjectId() {
 		return agFieldVal1LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal1LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal1LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal1LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal9LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal9LookupBusinessObjectId() {
 		return agFieldVal9LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal9LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal9LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal9LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal17LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal17LookupBusinessObjectId() {
 		return agFieldVal17LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal17LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal17LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal17LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal15LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal15LookupBusinessObjectId() {
 		return agFieldVal15LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal15LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal15LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal15LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal6LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal6LookupBusinessObjectId() {
 		return agFieldVal6LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal6LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal6LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal6LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal12LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal12LookupBusinessObjectId() {
 		return agFieldVal12LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal12LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal12LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal12LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal19LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal19LookupBusinessObjectId() {
 		return agFieldVal19LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal19LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal19LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal19LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal5LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal5LookupBusinessObjectId() {
 		return agFieldVal5LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal5LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal5LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal5LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal13LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal13LookupBusinessObjectId() {
 		return agFieldVal13LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal13LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal13LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal13LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal18LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal18LookupBusinessObjectId() {
 		return agFieldVal18LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal18LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal18LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal18LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal4LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal4LookupBusinessObjectId() {
 		return agFieldVal4LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal4LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal4LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal4LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal14LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal14LookupBusinessObjectId() {
 		return agFieldVal14LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal14LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal14LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal14LookupBusinessObjectId = newId;
 	}

 	/**
 	*
 	* Returns a reference of type BusinessObject_POJO_Id to
 	* m_asCustomAttrGrp: agFieldVal7LookupBusinessObject.
 	* May return null.
 	*/
 	public  BusinessObject_POJO_Id
 		getAgFieldVal7LookupBusinessObjectId() {
 		return agFieldVal7LookupBusinessObjectId;
 	}

 	/**
 	*
 	* Sets the value of m_asCustomAttrGrp: agFieldVal7LookupBusinessObject to theValue
 	*/
 	public void setAgFieldVal7LookupBusinessObjectId(BusinessObject_POJO_Id newId) {
 		agFieldVal7LookupBusinessObjectId = newId;
 	}

	/**
	 *
	 * Returns a reference of type Division_POJO_Id to
	 * m_agDivision: Division.
	 * May return null.
	 */
	public Division_POJO_Id getDivisionId() {
		// Holds only the division's id, not a Division object, and it is null until setDivisionId
		// is called.
		return divisionId;
	}

	/**
	 *
	 * Sets the value of m_agDivision: Division to theValue
	 */
	public void setDivisionId(Division_POJO_Id newId) {
		// Stored as given, and null clears the division.
		divisionId = newId;
	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName19.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName19Id() {
 		// The twenty attributeGroupFieldNameNId slots also run out of numeric order here, so
 		// locate them by number. Each holds only a Field_POJO_Id. This class keeps no link between
 		// field-name slot N and lookup slot N.
 		return attributeGroupFieldName19Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName19 to theValue
 	 */
 	public void setAttributeGroupFieldName19Id(Field_POJO_Id newId) {
 		// Stores the id as given, and null empties the slot. No other field-name or lookup slot
 		// changes.
 		attributeGroupFieldName19Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName5.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName5Id() {
 		return attributeGroupFieldName5Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName5 to theValue
 	 */
 	public void setAttributeGroupFieldName5Id(Field_POJO_Id newId) {
 		attributeGroupFieldName5Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName15.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName15Id() {
 		return attributeGroupFieldName15Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName15 to theValue
 	 */
 	public void setAttributeGroupFieldName15Id(Field_POJO_Id newId) {
 		attributeGroupFieldName15Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName14.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName14Id() {
 		return attributeGroupFieldName14Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName14 to theValue
 	 */
 	public void setAttributeGroupFieldName14Id(Field_POJO_Id newId) {
 		attributeGroupFieldName14Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName2.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName2Id() {
 		return attributeGroupFieldName2Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName2 to theValue
 	 */
 	public void setAttributeGroupFieldName2Id(Field_POJO_Id newId) {
 		attributeGroupFieldName2Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName4.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName4Id() {
 		return attributeGroupFieldName4Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName4 to theValue
 	 */
 	public void setAttributeGroupFieldName4Id(Field_POJO_Id newId) {
 		attributeGroupFieldName4Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName13.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName13Id() {
 		return attributeGroupFieldName13Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName13 to theValue
 	 */
 	public void setAttributeGroupFieldName13Id(Field_POJO_Id newId) {
 		attributeGroupFieldName13Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName18.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName18Id() {
 		return attributeGroupFieldName18Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName18 to theValue
 	 */
 	public void setAttributeGroupFieldName18Id(Field_POJO_Id newId) {
 		attributeGroupFieldName18Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName9.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName9Id() {
 		return attributeGroupFieldName9Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName9 to theValue
 	 */
 	public void setAttributeGroupFieldName9Id(Field_POJO_Id newId) {
 		attributeGroupFieldName9Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName11.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName11Id() {
 		return attributeGroupFieldName11Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName11 to theValue
 	 */
 	public void setAttributeGroupFieldName11Id(Field_POJO_Id newId) {
 		attributeGroupFieldName11Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName16.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName16Id() {
 		return attributeGroupFieldName16Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName16 to theValue
 	 */
 	public void setAttributeGroupFieldName16Id(Field_POJO_Id newId) {
 		attributeGroupFieldName16Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName20.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName20Id() {
 		return attributeGroupFieldName20Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName20 to theValue
 	 */
 	public void setAttributeGroupFieldName20Id(Field_POJO_Id newId) {
 		// Field-name slot 20 is the highest and slot 1 the lowest, matching the range of the
 		// lookup slots.
 		attributeGroupFieldName20Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName1.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName1Id() {
 		return attributeGroupFieldName1Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName1 to theValue
 	 */
 	public void setAttributeGroupFieldName1Id(Field_POJO_Id newId) {
 		attributeGroupFieldName1Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName8.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName8Id() {
 		return attributeGroupFieldName8Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName8 to theValue
 	 */
 	public void setAttributeGroupFieldName8Id(Field_POJO_Id newId) {
 		attributeGroupFieldName8Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName7.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName7Id() {
 		return attributeGroupFieldName7Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName7 to theValue
 	 */
 	public void setAttributeGroupFieldName7Id(Field_POJO_Id newId) {
 		attributeGroupFieldName7Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName17.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName17Id() {
 		return attributeGroupFieldName17Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName17 to theValue
 	 */
 	public void setAttributeGroupFieldName17Id(Field_POJO_Id newId) {
 		attributeGroupFieldName17Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName12.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName12Id() {
 		return attributeGroupFieldName12Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName12 to theValue
 	 */
 	public void setAttributeGroupFieldName12Id(Field_POJO_Id newId) {
 		attributeGroupFieldName12Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName3.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName3Id() {
 		return attributeGroupFieldName3Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName3 to theValue
 	 */
 	public void setAttributeGroupFieldName3Id(Field_POJO_Id newId) {
 		attributeGroupFieldName3Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName10.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName10Id() {
 		return attributeGroupFieldName10Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName10 to theValue
 	 */
 	public void setAttributeGroupFieldName10Id(Field_POJO_Id newId) {
 		attributeGroupFieldName10Id = newId;
 	}

 	/**
 	 *
 	 * Returns a reference of type Field_POJO_Id to
 	 * m_asCustomAttrGrp: attributeGroupFieldName6.
 	 * May return null.
 	 */
 	public  Field_POJO_Id getAttributeGroupFieldName6Id() {
 		return attributeGroupFieldName6Id;
 	}

 	/**
 	 *
 	 * Sets the value of m_asCustomAttrGrp: attributeGroupFieldName6 to theValue
 	 */
 	public void setAttributeGroupFieldName6Id(Field_POJO_Id newId) {
 		attributeGroupFieldName6Id = newId;
 	}

 	/**
 	*
 	* Returns a Set containing the children of parent reference dateBasedCharacteristics.
 	*/
 	public Set getDateBasedCharacteristics() {
 		// Returns the live set, not a copy, so adding or removing elements changes this entity's
 		// children directly. The set starts as an empty HashSet and is never null unless the
 		// setter is given null. The raw Set type means element types are not checked at compile
 		// time.
 		return dateBasedCharacteristics;
 	}

 	/**
 	*
 	* Sets the value of reference dateBasedCharacteristics to a new Set
 	*/
 	public void setDateBasedCharacteristics(Set newSet) {
 		// Replaces the whole set reference. Elements of the old set are dropped, not merged into
 		// the new one. After passing null, the getter returns null.
 		dateBasedCharacteristics = newSet;
 	}

	/**
	 *
	 * Returns version for this BO instance.
	 * @return long
	 */
 	public long getVersion() {
 		// The version field is also public, so code can read or write it without these methods. It
 		// starts at 0.
 		return version;
 	}

 	/**
 	 *
 	 * Sets a new value for version
 	 * @param 	newVersion
 	 * 			The new value
 	 */
 	public void setVersion(long newVersion) {
 		// Stores the value as given. Nothing here increments it or compares it with the current
 		// value.
 		version = newVersion;
 	}

 	/**
 	 * Unlike dateBasedCharacteristics, this set has no initial value. It is null until
 	 * setLanguageEntities runs or the public field is assigned, so check for null before
 	 * iterating. The set returned is the live one.
 	 */
 	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		// Replaces the reference, and null is accepted. The field is public, so direct assignment
		// has the same effect.
		this.languageEntities = newLanguageEntities;
	}

	/**
	 * Only the id appears in the text, so two objects with equal ids print the same.
	 */
	public String toString() {
 		// Requires id to be set. With a null id, the call on it throws NullPointerException.
 		return "Entity: " + id.toString();
 	}

}
