/*
 * Persistent form of a data row. It stores the quantity and interval description, and keeps its id
 * in the framework's private id. Getters check fresh state first. getDTO copies the current values
 * into a new DTO. setAbstractDTOValues applies an incoming DTO and returns the earlier values for
 * change handling. getOwningLists ties the row to its parent's dataItems list through the parent
 * found from the id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class UsageTransactionPeriodServiceQuantityData_Per extends UsageTransactionPeriodServiceQuantityData_Impl implements UsageTransactionPeriodServiceQuantityData, FrameworkBusinessEntity<UsageTransactionPeriodServiceQuantityData> {
	private BigDecimal quantity;
	private String serviceQuantityIntervalCondition;
	
	public UsageTransactionPeriodServiceQuantityData_Per() {
		// Store freshness info so the getters can verify fresh state
		storePersistentFreshnessInfo(this);
	}
	
	public UsageTransactionPeriodServiceQuantityData_Id getId(){
			return (UsageTransactionPeriodServiceQuantityData_Id) getPrivateId();
		}
		
	public void setId(UsageTransactionPeriodServiceQuantityData_Id newId) {
			setPrivateId(newId);
		}
		
	public BigDecimal getQuantity() {
			verifyFreshState();
			return this.quantity;
		}
		
	public void setQuantity(BigDecimal value) {
			// Setters skip verifyFreshState, unlike getters.
			this.quantity = value;
		}
		
	public String getServiceQuantityIntervalCondition() {
			verifyFreshState();
			return this.serviceQuantityIntervalCondition;
		}
		
	public void setServiceQuantityIntervalCondition(String value) {
			this.serviceQuantityIntervalCondition = value;
		}

	@Override
	public void setDTO(DataTransferObject<UsageTransactionPeriodServiceQuantityData> dto) {
		// Handled by setDTOEtc; the typed setDTO overload from the base still throws.
		setDTOEtc(dto);
	}

	@Override
	public UsageTransactionPeriodServiceQuantityData_DTO getDTO() {
		verifyFreshState();
		// A new DTO on each call, so changing it does not touch this entity until it is passed
		// back through setDTO.
		UsageTransactionPeriodServiceQuantityData_DTO dto = new UsageTransactionPeriodServiceQuantityData_DTO();
		dto.setId(getId());
		dto.setQuantity(this.quantity);
		dto.setServiceQuantityIntervalCondition(this.serviceQuantityIntervalCondition);
		return dto;
	}
	
	public String entityName() {
		return "usageTransactionPeriodServiceQuantityData";
	}
	
	@Override
	public UsageTransactionPeriodServiceQuantity fetchIdUsageTransactionPeriodServiceQuantity(){
		// Goes through the id, so the parent entity may be looked up lazily here.
		return getId().getUsageTransactionPeriodServiceQuantity();
	}
	
	@Override
	public DateTime fetchIdServiceQuantityDataDateTime(){
		return getId().getServiceQuantityDataDateTime();
	}
	
	public final List<SimpleEntityList<UsageTransactionPeriodServiceQuantityData>> getOwningLists(){
		List<SimpleEntityList<UsageTransactionPeriodServiceQuantityData>> owners = new ArrayList<>();
		
		UsageTransactionPeriodServiceQuantity myUsageTransactionPeriodServiceQuantity = getId().getUsageTransactionPeriodServiceQuantity();
		// If no parent resolves, the list comes back empty.
		if (myUsageTransactionPeriodServiceQuantity != null) owners.add(myUsageTransactionPeriodServiceQuantity.getDataItems());
		
		return owners;
		
	}
	
public DataTransferObject<UsageTransactionPeriodServiceQuantityData> setAbstractDTOValues(DataTransferObject<UsageTransactionPeriodServiceQuantityData> newDto) {
		
		UsageTransactionPeriodServiceQuantityData_DTO dto = (UsageTransactionPeriodServiceQuantityData_DTO)newDto;
		
		Id id = getPrivateId();
		// The entity counts as being added when it has no id or a null-valued id.
		boolean beingAdded = (id == null || id.isNull());
		
		verifyFreshState();
		
		UsageTransactionPeriodServiceQuantityData_DTO oldDTO=null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// Earlier values are captured only for an existing entity while change handling is
		// enabled; otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		
		// The framework's middle step gets the add flag, the NULL key for this entity and the
		// incoming DTO before any field is set here.
		privateSetAbstractDTOValuesMiddle(
				beingAdded, 
				UsageTransactionPeriodServiceQuantityData_Id.NULL, 
				dto, persistenceStrategy);
		
		Id proposedId = dto.getId();
		// Fields are copied from the DTO only when the persistence strategy asks for it; otherwise
		// this entity's values stay as they were.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
				// A null-valued id is stored as null, not as the NULL key object.
				setPrivateId(proposedId == null || proposedId.isNull() ? null : proposedId);
		
				this.quantity = dto.getQuantity();
				this.serviceQuantityIntervalCondition = dto.getServiceQuantityIntervalCondition();
		}
		
		// Returns the values from before the update, or null for a new entity or when change
		// handling is disabled.
		return oldDTO;
	}
}
