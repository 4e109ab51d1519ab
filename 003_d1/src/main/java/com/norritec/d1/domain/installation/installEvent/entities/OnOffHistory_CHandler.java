package com.norritec.d1.domain.installation.installEvent.entities;

/** 
 * <p>Change handler for com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory entity.
 * Assigns the next sequence number to new rows that have none.
 *
 * @Generated
 */
public class OnOffHistory_CHandler
	extends com.norritec.base.api.changehandling.AbstractChangeHandler<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory>
{

	/**
	 * Prepares to add a new OnOffHistory entity
	 *
	 * @Generated
	 */
	public void prepareToAdd(com.norritec.base.api.DataTransferObject newDTO){
		com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_DTO dto = (com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_DTO)newDTO;
		com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id originalId = 
			dto.getId();
		
		java.math.BigInteger originalSeq = originalId.getSequence();
		if(originalSeq == null || originalSeq.equals(java.math.BigInteger.ZERO)){
			com.norritec.d1.domain.installation.installEvent.entities.InstallEvent installEvent = originalId.getInstallEvent();
			java.math.BigInteger nextSeq = getNextSequence(installEvent);
			
			com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id newId = new com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id(installEvent,nextSeq);
			dto.setId(newId);
		}
	}

	/**
	 * Returns the 'Sequence' for a new 'OnOffHistory' instance.
	 *
	 * @Generated
	 */
	private java.math.BigInteger getNextSequence(com.norritec.d1.domain.installation.installEvent.entities.InstallEvent installEvent){
		StringBuilder queryString = new StringBuilder();
		queryString.append("from OnOffHistory onOffHistory where " );
		queryString.append("onOffHistory.id.installEvent = :installEvent ");

		com.norritec.base.api.Query query = createQuery(queryString.toString());
		query.bindEntity("installEvent",installEvent);
		query.addResult("maxValue", "MAX(onOffHistory.id.sequence)");

		java.math.BigInteger result = (java.math.BigInteger) query.firstRow();
		if (result == null) {
			return java.math.BigInteger.ONE;
		} else {
			return result.add(java.math.BigInteger.ONE);
		}
	}


}
