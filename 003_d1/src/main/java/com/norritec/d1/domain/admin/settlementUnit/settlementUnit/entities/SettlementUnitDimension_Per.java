/*
 * Persistent form of one settlement unit dimension. It holds five plain attributes, calls
 * verifyFreshState before each attribute read and before building or applying a DTO, and moves its
 * state to and from SettlementUnitDimension_DTO. Its key is a composite id made of the owning
 * settlement unit and a dimension sequence number, and getOwningLists reports the owner's
 * dimension list as the list that holds it. setAbstractDTOValues takes a DTO snapshot of the
 * current state before it overwrites the fields, so the caller can see the old values.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.SettUnitMissingDataLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class SettlementUnitDimension_Per extends SettlementUnitDimension_Impl implements
		SettlementUnitDimension, FrameworkBusinessEntity<SettlementUnitDimension> {
	private String settUnitSourceType;
	private Document businessObjectXMLDataArea;
	private String settUnitSourceEntity;
	private String settlementUnitColumn;
	private SettUnitMissingDataLookup representMissingValues;

	/**
	 * Records freshness information for this new instance; the getters, getDTO and
	 * setAbstractDTOValues later check against it through verifyFreshState.
	 */
	public SettlementUnitDimension_Per() {
		storePersistentFreshnessInfo(this);
	}

	/**
	 * The base class holds the id untyped; the cast throws ClassCastException if a different Id
	 * type was stored, and a null id is returned as null.
	 */
	@SuppressWarnings("unchecked")
	public SettlementUnitDimension_Id getId() {
		return (SettlementUnitDimension_Id) getPrivateId();
	}

	public void setId(SettlementUnitDimension_Id newId) {
		setPrivateId(newId);
	}

	public String getSettUnitSourceType() {
		verifyFreshState();
		return this.settUnitSourceType;
	}

	/**
	 * Setters assign directly with no freshness check, unlike the getters.
	 */
	public void setSettUnitSourceType(String value) {
		this.settUnitSourceType = value;
	}

	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();
		return this.businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public String getSettUnitSourceEntity() {
		verifyFreshState();
		return this.settUnitSourceEntity;
	}

	public void setSettUnitSourceEntity(String value) {
		this.settUnitSourceEntity = value;
	}

	public String getSettlementUnitColumn() {
		verifyFreshState();
		return this.settlementUnitColumn;
	}

	public void setSettlementUnitColumn(String value) {
		this.settlementUnitColumn = value;
	}

	public SettUnitMissingDataLookup getRepresentMissingValues() {
		verifyFreshState();
		return this.representMissingValues;
	}

	public void setRepresentMissingValues(SettUnitMissingDataLookup value) {
		this.representMissingValues = value;
	}

	public void setDTO(@SuppressWarnings("rawtypes") DataTransferObject<SettlementUnitDimension> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Builds a new DTO on each call from the fields themselves rather than the getters, so
	 * freshness is checked once; the version goes along with the values.
	 */
	public SettlementUnitDimension_DTO getDTO() {
		verifyFreshState();
		SettlementUnitDimension_DTO dto = new SettlementUnitDimension_DTO();
		dto.setId(getId());
		dto.setSettUnitSourceType(this.settUnitSourceType);
		dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
		dto.setSettUnitSourceEntity(this.settUnitSourceEntity);
		dto.setSettlementUnitColumn(this.settlementUnitColumn);
		dto.setRepresentMissingValues(this.representMissingValues);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "settlementUnitDimension";
	}

	/**
	 * Both fetchId methods read one part of the composite id; a null id throws
	 * NullPointerException.
	 */
	public SettlementUnit fetchIdSettlementUnit() {
		return (SettlementUnit) getId().getSettlementUnit();
	}

	public BigInteger fetchIdDimensionSeqNo() {
		return (BigInteger) getId().getDimensionSeqNo();
	}

	public final List<SimpleEntityList<SettlementUnitDimension>> getOwningLists() {
		List<SimpleEntityList<SettlementUnitDimension>> owners = new ArrayList();

		// Gives an empty list when the id carries no settlement unit; a null private id throws
		// NullPointerException here.
		SettlementUnit mySettlementUnit = ((SettlementUnitDimension_Id) getPrivateId()).getSettlementUnit();
		if (mySettlementUnit != null) {
			owners.add(mySettlementUnit.getDimensions());
		}

		return owners;
	}

	public DataTransferObject<SettlementUnitDimension> setAbstractDTOValues(
			@SuppressWarnings("rawtypes") DataTransferObject<SettlementUnitDimension> newDto) {
		SettlementUnitDimension_DTO dto = (SettlementUnitDimension_DTO) newDto;
		Id id = getPrivateId();
		// An entity counts as new when it has no id or its id reports isNull; for a new entity no
		// old snapshot is taken and null is returned.
		boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();
		SettlementUnitDimension_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The snapshot must be taken before the fields are overwritten below, and it is skipped
		// when the session has change handling disabled.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = (SettlementUnitDimension_DTO) getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, SettlementUnitDimension_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields are copied only when the persistence strategy asks for it, otherwise only the
		// middle step acts on the DTO; a proposed id that is null or reports isNull is stored as a
		// Java null.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			this.setPrivateId((proposedId != null) && (!proposedId.isNull()) ? proposedId : null);

			this.settUnitSourceType = dto.getSettUnitSourceType();
			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			this.settUnitSourceEntity = dto.getSettUnitSourceEntity();
			this.settlementUnitColumn = dto.getSettlementUnitColumn();
			this.representMissingValues = dto.getRepresentMissingValues();

			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
