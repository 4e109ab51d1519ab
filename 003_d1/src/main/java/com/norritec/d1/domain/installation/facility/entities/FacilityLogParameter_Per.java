package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail Parameters for Facility Log
 * 
 */
public class FacilityLogParameter_Per extends FacilityLogParameter_Impl implements FacilityLogParameter,
		FrameworkBusinessEntity<FacilityLogParameter> {

	// Instance members

	private MessageParameterTypeLookup messageParameterType;

	private String messageParameterValue;

	/**
	 * Constructor
	 */
	public FacilityLogParameter_Per() {
		super();
		// Freshness info is stored once, when the instance is built. The getters and getDTO then
		// check against it through verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * The unique identifier of an instance of Facility Log Parameter. <br>
	 * <br>
	 * This method can be used for both reading and writing.
	 * 
	 * @return Returns the id for this instance.
	 */
	@Override
	public FacilityLogParameter_Id getId() {
		// This can return null. setAbstractDTOValues stores null when the incoming DTO carries no
		// ID or a null-valued one.
		return (FacilityLogParameter_Id) getPrivateId();
	}

	/**
	 * The unique identifier of an instance of Facility Log Parameter. <br>
	 * <br>
	 * This method can be used for both reading and writing.
	 * 
	 * @param newId The new id value for the instance.
	 */
	public void setId(FacilityLogParameter_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return this.messageParameterType;
	}

	/**
	 * Unlike the getter, this setter makes no freshness check.
	 */
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	@Override
	public String getMessageParameterValue() {
		verifyFreshState();
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	/**
	 * This function provides access to the "DTO" (Data Transfer Object) class which contains the same data as instances.
	 * The DTO can be used as a serializable "transfer object" between applications but generally it is used "in memory"
	 * - if you retrieve a DTO it is a COPY of the instance. Modifying a DTO will not affect the entity or its
	 * underlying database record at all until the application calls the DTO's "update" method. This method applies the
	 * attributes of the DTO to the proper instance fields, and attempts the appropriate INSERT or UPDATE transaction to
	 * the underlying DB record. Of course if you are a sub-type of FrameworkBusinessEntity you will have additional
	 * methods for manipulating the DTO of other entities related to this one.<br>
	 * To retrieve the DTO of an Hibernate-persistent entity, call<em><br>
	 * 		<code>
	 *			EntityName ent = EntityName.Factory.newInstance();
	 *			entityNameFields ef = ent.getDTO();&nbsp;&nbsp;&nbsp; // for here on down your pseudocode should be
	 *			--- no longer concerned with the entity being Hibernate
	 *			ef.setOwnerEntityName( owner.getId() );
	 *			ent.setDTO( ef );
	 * </code></em>
	 * 
	 * @return The current DTO for the instance.
	 */
	@Override
	public FacilityLogParameter_DTO getDTO() {
		// The DTO is a field-by-field copy. The ID object is handed over as is, so the DTO and the
		// entity share it.
		verifyFreshState();
		FacilityLogParameter_DTO dto = new FacilityLogParameter_DTO();

		dto.setId(this.getId());
		// Fields are read directly rather than through the getters, so freshness is checked only
		// once per call.
		dto.setMessageParameterType(messageParameterType);
		dto.setMessageParameterValue(messageParameterValue);

		dto.setVersion(this.getVersion());
		return dto;
	}

	/**
	 * This function provides access to the "DTO" (Data Transfer Object) class which contains the same data as instances.
	 * The DTO can be used as a serializable "transfer object" between applications but generally it is used "in memory"
	 * - if you retrieve a DTO it is a COPY of the instance. Modifying a DTO will not affect the entity or its
	 * underlying database record at all until the application calls the DTO's "update" method. This method applies the
	 * attributes of the DTO to the proper instance fields, and attempts the appropriate INSERT or UPDATE transaction to
	 * the underlying DB record. <br>
	 * To publish modifications made to an entity's DTO back to the database, call
	 * 
	 * <pre>
	 *  EntityName ent = ...												<br>
	 *  DataTransferObject dto = ... 											<br>
	 * 			--- set property values on the DTO and submit 
	 * 			ent.setDTO( dto );
	 * </pre>
	 * 
	 * @param dto - The new DTO contents for the instance.
	 */
	@Override
	public void setDTO(DataTransferObject<FacilityLogParameter> dto) {

		setDTOEtc(dto);
	}

	/**
	 * @return the entity name for this fat class. Can be used to enable checking the type of an entity through string
	 *         matching.
	 */
	public String entityName() {

		return "facilityLogParameter";
	}

	/**
	 * Get the facilityLog part of this instance's id() object. Should only call this method if you know that the
	 * FacilityLogParameterId does not exist in a new entity state. If you are not sure whether the FacilityLogParameterId
	 * is not in a new entity state, get the id() object and get this value from it instead.
	 */
	@Override
	public FacilityLog fetchIdFacilityLog() {

		// Throws NullPointerException when no private ID is set, as happens for a DTO applied
		// without an ID.
		return getId().getFacilityLog();
	}

	/**
	 * Get the messageParameterSequence part of this instance's id() object. Should only call this method if you know
	 * that the FacilityLogParameterId does not exist in a new entity state. If you are not sure whether the
	 * FacilityLogParameterId is not in a new entity state, get the id() object and get this value from it instead.
	 */
	@Override
	public BigInteger fetchIdMessageParameterSequence() {

		return getId().getMessageParameterSequence();
	}

	/**
	 * Get the entity lists that contain this facility log parameter
	 */
	@Override
	public final List<SimpleEntityList<FacilityLogParameter>> getOwningLists() {
		List<SimpleEntityList<FacilityLogParameter>> owners = new ArrayList<SimpleEntityList<FacilityLogParameter>>();
		// The list is empty when the ID has no parent log. Otherwise it holds exactly one list,
		// the parent's parameters.
		FacilityLog myFacilityLog = getId().getFacilityLog();
		if (myFacilityLog != null) {
			owners.add(myFacilityLog.getParameters());
		}
		return owners;
	}

	public DataTransferObject<FacilityLogParameter> setAbstractDTOValues(DataTransferObject<FacilityLogParameter> newDto) {
		FacilityLogParameter_DTO dto = (FacilityLogParameter_DTO) newDto;
		Id id = getPrivateId();
		// An entity counts as new when it has no ID or only a null-valued one.
		boolean beingAdded = (id == null) || id.isNull();

		verifyFreshState();
		FacilityLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO must be taken before the values below are overwritten. It stays null for new
		// entities and when change handling is disabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// grab the old value for later on
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// This shared step runs before any field is replaced, with the NULL ID as the new-entity
		// marker.
		privateSetAbstractDTOValuesMiddle(beingAdded, FacilityLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// When the strategy declines, only the shared step above takes effect and no field or
		// version is touched.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// If the incoming inner-dto has no initialized private ID, we should set the private ID of
			// this entity to null
			if ((proposedId == null) || proposedId.isNull()) {
				// A null-valued proposed ID is stored as plain null, not as the NULL constant.
				id = null;
			}
			else {
				id = proposedId;
			}

			setPrivateId(id);

			// setting values for the "DOM" fields
			messageParameterType = dto.getMessageParameterType();
			messageParameterValue = dto.getMessageParameterValue();

			// The version comes from the DTO, so the caller's version, not the stored one, is
			// carried forward.
			touchVersion(dto.getVersion());
		}
		// Returns null for new entities or when change handling is disabled.
		return oldDTO;
	}
}
