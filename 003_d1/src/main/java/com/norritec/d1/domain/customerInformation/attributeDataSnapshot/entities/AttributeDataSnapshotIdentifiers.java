package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.AdsIdTypeLookup;

import java.math.BigInteger;

/**
 * Identifiers owned by one AttributeDataSnapshot. The owner's id is the first part of each child's
 * key, and the adsIdType and sequence passed to add form the rest.
 */
public interface AttributeDataSnapshotIdentifiers extends SimpleEntityList<AttributeDataSnapshotIdentifier> {
	/**
	 * @return the AttributeDataSnapshot that owns this list of entities
	 */
	public AttributeDataSnapshot getOwner();
	
	/**
	 * An empty DTO.
	 */
	public AttributeDataSnapshotIdentifier_DTO newChildDTO();
	
	/**
	 * Create a new identifier and add it to the list.
	 * 
	 * @param childDTO the DTO of the identifier to add
	 * @param adsIdType Part of primary key
	 * @param sequence Part of primary key
	 * @return the new identifier
	 */
	public AttributeDataSnapshotIdentifier add(AttributeDataSnapshotIdentifier_DTO childDTO,
								 AdsIdTypeLookup adsIdType,
								 BigInteger sequence);
	
	/**
	 * Add an identifier to the list
	 * @param child
	 * @return true if this collection changed as a result of the call
	 */
	public boolean add(AttributeDataSnapshotIdentifier child);

	/**
	 * Remove an identifier from the list
	 * @param aChild
	 * @return true if this collection changed as a result of the call
	 */
	public boolean remove(AttributeDataSnapshotIdentifier aChild);
	
	/**
	 * Remove an identifier from the list
	 * @param childId
	 * @return true if this collection changed as a result of the call
	 */
	public boolean remove(AttributeDataSnapshotIdentifier_Id childId);
}
