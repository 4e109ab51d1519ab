/*
 * Persistence-backed implementation of the criteria entity. It keeps the non-key fields in its own
 * members and the key in the framework's private id. Each overridden field getter calls
 * verifyFreshState before it reads, while setters assign directly. getDTO copies every field and
 * the version into a new DTO. setAbstractDTOValues goes the other way and returns a snapshot of
 * the prior values for change handling.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CriteriaTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * 
 *  A Criteria is used as an easier way to filter/joins to specify a join with some other table related to the owning measuring comp set
 * or to filter. Basically it is a search from search. For example, Measuring Comp Set D1T_MSCS may be related to Measurements
 * D1T_MEAS.
 */
public class MeasuringComponentSetCriteria_Per extends MeasuringComponentSetCriteria_Impl
		implements MeasuringComponentSetCriteria, FrameworkBusinessEntity<MeasuringComponentSetCriteria> {

	/**
	 * Non-key state only; the composite key is kept through getPrivateId and setPrivateId.
	 */
	private CriteriaTypeLookup criteriaType;
	private String sourceType;
	private Document businessObjectXMLDataArea;
	private String sourceEntity;
	private String value;
	private String criteriaName;
	private String column;
	
	public MeasuringComponentSetCriteria_Per() {
		super();
		// Stores freshness info as soon as the instance is built, before any getter's
		// verifyFreshState check can run.
		storePersistentFreshnessInfo(this);
	}

	
	@Override
	public MeasuringComponentSetCriteria_Id getId() {
		// The private id is held as a general Id and cast to the criteria key type here.
		return (MeasuringComponentSetCriteria_Id)(getPrivateId());
	}


	public void setId(MeasuringComponentSetCriteria_Id newId){
		setPrivateId(newId);
	}

	@Override
	public CriteriaTypeLookup getCriteriaType() {
		// Every field getter checks freshness first; setters skip the check.
		verifyFreshState();
		return criteriaType;
	}

	public void setCriteriaType(CriteriaTypeLookup value) {
		this.criteriaType = value;
	}

	@Override
	public String getSourceType() {
		verifyFreshState();
		return sourceType;
	}

	public void setSourceType(String value) {
		this.sourceType = value;
	}

	@Override
	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	@Override
	public String getSourceEntity() {
		verifyFreshState();
		return sourceEntity;
	}

	public void setSourceEntity(String value) {
		this.sourceEntity = value;
	}

	@Override
	public String getValue() {
		verifyFreshState();
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String getCriteriaName() {
		verifyFreshState();
		return criteriaName;
	}

	public void setCriteriaName(String value) {
		this.criteriaName = value;
	}

	@Override
	public String getColumn() {
		verifyFreshState();
		return column;
	}

	public void setColumn(String value) {
		this.column = value;
	}

	@Override
	public void setDTO(DataTransferObject<MeasuringComponentSetCriteria> dto) {
		setDTOEtc(dto);
	}


	@Override
	public MeasuringComponentSetCriteria_DTO getDTO() {
		verifyFreshState();

		// A new DTO is built on each call, and the version comes from getVersion.
		MeasuringComponentSetCriteria_DTO dto = new MeasuringComponentSetCriteria_DTO();
		
		dto.setId(getId());		
		dto.setCriteriaType(criteriaType);		
		dto.setSourceType(sourceType);		
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);		
		dto.setSourceEntity(sourceEntity);		
		dto.setValue(value);		
		dto.setCriteriaName(criteriaName);		
		dto.setColumn(column);		
		dto.setVersion(getVersion());
		
		return dto;
	}
	
	public String entityName() {
		return "measuringComponentSetCriteria";
	}

	
	/**
	 * Get the [owning] Measuring Component Set
	 */
	@Override
	public MeasuringComponentSet fetchIdMeasuringComponentSet() {
		// Resolves the owner through the key, which loads and caches the entity on first use.
		return getId().getMeasuringComponentSet();
	}

	/**
	 * Get the criteria sequence
	 */
	@Override
	public BigInteger fetchIdCriteriaSequence() {
		return getId().getCriteriaSequence();
	}



	/**
	 * Method to get a list of all the owning entity lists for this entity.
	 */
	@Override
	public final List<SimpleEntityList<MeasuringComponentSetCriteria>> getOwningLists() {

		// Holds at most one list: the owning set's criteria list, or none if the key yields no
		// owner.
		List<SimpleEntityList<MeasuringComponentSetCriteria>> owners =
			new ArrayList<SimpleEntityList<MeasuringComponentSetCriteria>>();
		
		MeasuringComponentSet myMeasuringComponentSet = (MeasuringComponentSet) getId().getMeasuringComponentSet();
		if (myMeasuringComponentSet != null) {
			owners.add( myMeasuringComponentSet.getCriterias() );
		}
		return owners;
		
	}


	@SuppressWarnings({"unchecked", "rawtypes"})
	public DataTransferObject<MeasuringComponentSetCriteria> setAbstractDTOValues(DataTransferObject<MeasuringComponentSetCriteria> newDto) {
		// A DTO of any other type throws ClassCastException.
		MeasuringComponentSetCriteria_DTO dto	= (MeasuringComponentSetCriteria_DTO) newDto;		
		
		Id		id		 = getPrivateId();
		// Treated as new when there is no id or the id reports itself null.
		boolean		beingAdded	 = (id == null) || id.isNull();
		verifyFreshState();
	
		MeasuringComponentSetCriteria_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)this.getSession();		
		// A snapshot is taken only for an existing entity while change handling is on; otherwise
		// null is returned.
		if( !beingAdded && !frameworkSession.isChangeHandlingDisabled() ) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetCriteria_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// The entity's fields are overwritten only when the persistence strategy allows it, but
		// the returned snapshot is produced either way.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = null;
			// A null-like proposed id is stored as null, so a later call sees beingAdded true. For
			// example, a DTO carrying MeasuringComponentSetCriteria_Id.NULL leaves the private id
			// null.
			if (proposedId != null && !proposedId.isNull()) {
				id = proposedId;
			}
			setPrivateId(id);
			
			criteriaType = dto.getCriteriaType();
			sourceType = dto.getSourceType();
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			sourceEntity = dto.getSourceEntity();
			value = dto.getValue();
			criteriaName = dto.getCriteriaName();
			column = dto.getColumn();
			// The version is passed through touchVersion along with the other values.
			touchVersion( dto.getVersion() );

		}
		return oldDTO;
	}


	
}
