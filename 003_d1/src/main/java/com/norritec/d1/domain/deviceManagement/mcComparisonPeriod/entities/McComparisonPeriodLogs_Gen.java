package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Log list of one comparison period; add and remove delegate to AbstractEntityList.
 */
public class McComparisonPeriodLogs_Gen extends AbstractEntityList<McComparisonPeriodLog> implements McComparisonPeriodLogs{
	public McComparisonPeriodLogs_Gen(BusinessEntity owner, Set<McComparisonPeriodLog> theSet) {
		super(owner, theSet);
	}

	public McComparisonPeriod getOwner() {
		return (McComparisonPeriod) getAbstractOwner();
	}

	/**
	 * Add a new child entry record to the list.
	 * @param  	childDTO			new child record DTO
	 * @param	sequence			sequence of new child
	 */
	public McComparisonPeriodLog add(McComparisonPeriodLog_DTO childDTO, BigInteger sequence) {
		// Builds the child id from the owner's id and the given sequence, replacing any id already
		// on the DTO.
		McComparisonPeriodLog_Id childId = new McComparisonPeriodLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		McComparisonPeriodLog child = (McComparisonPeriodLog) childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Add a new child entry record to the list.
	 * @param  	dto			new child record DTO
	 */
	public McComparisonPeriodLog add(DataTransferObject dto) {
		McComparisonPeriodLog_DTO childDTO = (McComparisonPeriodLog_DTO) dto;
		McComparisonPeriodLog_Id passedChildId = (McComparisonPeriodLog_Id) childDTO.getId();
		// A DTO with no id passes a null sequence on to the two-argument add.
		return add(childDTO, passedChildId == null ? (BigInteger) null : passedChildId.getSequence());
	}

	/**
	 * Adds the 'child' business entity to this list.
	 * @param child
	 * @return
	 */
	public boolean add(McComparisonPeriodLog child) {
		return safeAdd(child);
	}

	/**
	 * Remove a McComparisonPeriodLog child
	 */
	public boolean remove(McComparisonPeriodLog child) {
		return safeRemove(child);
	}

	/**
	 * Remove a McComparisonPeriodLog child
	 */
	public boolean remove(McComparisonPeriodLog_Id childId) {
		// Loads the entity for the id, then removes it like a child passed directly.
		return remove((McComparisonPeriodLog) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((McComparisonPeriodLog) anId.getEntity());
	}

	public McComparisonPeriodLog_DTO newChildDTO() {
		// The DTO comes from the current session and has no id yet.
		return (McComparisonPeriodLog_DTO) SessionHolder.getSession().createDTO(McComparisonPeriodLog.class);
	}

}
