package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * On/off history entries owned by one install event. Each entry's id combines the owner's id with
 * a sequence.
 */
public interface InstallEventOnOffHistories extends SimpleEntityList<OnOffHistory> {

	InstallEvent getOwner();

	/**
	 * Method which creates and returns a setDTO object.
	 * 
	 * @return OnOffHistory_DTO
	 **/
	OnOffHistory_DTO newChildDTO();

	OnOffHistory add(OnOffHistory_DTO childDTO, BigInteger sequence);

	/**
	 * Method to add an object reference to a list.
	 **/
	boolean add(OnOffHistory child);

	/**
	 * Method to remove an object reference from a list.
	 **/
	boolean remove(OnOffHistory child);

	boolean remove(OnOffHistory_Id childId);
}
