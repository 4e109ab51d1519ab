/*
 * Holds the key of one identifier row: the parent snapshot (as both object and id), a lookup-typed
 * type code and a sequence number. Setting the parent object also copies that object's id. Setting
 * the id alone leaves the object as it was, so the two can hold different parents. The setters are
 * protected, so only subclasses or code in this package fill in the key. The three name methods
 * report which property links to the parent and which are plain key parts.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.math.BigInteger;

public class AttributeDataSnapshotIdentifier_POJO_Id extends HibernatePOJOCompositeId {

	
	
	/* Parent Properties*/
	// Parent entity object
	private AttributeDataSnapshot_POJO _attributeDataSnapshot;
	// Parent id object
	private AttributeDataSnapshot_POJO_Id  _attributeDataSnapshotId;

	/** Simple Properties of this CompositeId*/
	private HibernatePOJOLookup _adsIdType;

	private BigInteger _sequence;

	public AttributeDataSnapshot_POJO getAttributeDataSnapshot() {
		return _attributeDataSnapshot;
	}
	/**
	 * A null parent clears the stored parent id too, so the two stay null together.
	 */
	protected void setAttributeDataSnapshot(AttributeDataSnapshot_POJO aValue) {
		_attributeDataSnapshot = aValue;
		if (aValue == null) {
			_attributeDataSnapshotId = null;
		}
		else {
			_attributeDataSnapshotId = aValue.getId();
		}
	}
	protected void setAttributeDataSnapshotId(AttributeDataSnapshot_POJO_Id anId) {
		_attributeDataSnapshotId = anId;
	}
	public AttributeDataSnapshot_POJO_Id getAttributeDataSnapshotId() {
		return _attributeDataSnapshotId;
	}
	public HibernatePOJOLookup getAdsIdType() {
		return _adsIdType;
	}
	protected void setAdsIdType(HibernatePOJOLookup lookup) {
		_adsIdType = lookup;
	}
	public BigInteger getSequence() {
		return _sequence;
	}
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}
	
	
	/** Parent Property Accessor methods for this CompositeId*/
	public String getEntityName() { return "attributeDataSnapshotIdentifier"; }	
	/** Get the Entity Property that this Entity belongs to.*/
	public String[] getManyToOneProperties() { return new String[] {"attributeDataSnapshotId"}; }
	/** Get all simple properties */
	public String[] getSimpleProperties() { return new String[] {"adsIdType","sequence"}; }
}
