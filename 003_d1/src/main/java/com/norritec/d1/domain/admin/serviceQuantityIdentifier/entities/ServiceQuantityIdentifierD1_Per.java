package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;

/**
 * This entity is the persistent implementation of the concrete entity.
 */
public class ServiceQuantityIdentifierD1_Per extends ServiceQuantityIdentifierD1_Impl
	implements ServiceQuantityIdentifierD1, FrameworkBusinessEntity<ServiceQuantityIdentifierD1> {

	// ~ Instance fields
	// -------------------------------------------------------------------------------------------------

	/** Property backing field. */
	private BigInteger         decimalPositions;
	/** Property backing field. */
	private String             businessObjectDataArea;
	/** Property backing field. */
	private BusinessObject_Id  _id_businessObject;
	/** Property backing field. */
	private BusinessObject     businessObject;

	public ServiceQuantityIdentifierD1_Per() {
		// Records freshness info so the verifyFreshState calls in the getters have a reference
		// point for this instance.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public ServiceQuantityIdentifierD1_Id getId() {
		return (ServiceQuantityIdentifierD1_Id) getPrivateId();
	}

	public void setId(ServiceQuantityIdentifierD1_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public BigInteger getDecimalPositions() {
		// Getters check freshness before returning a field; setters do not.
		verifyFreshState();
		return this.decimalPositions;
	}

	public void setDecimalPositions(BigInteger value) {
		this.decimalPositions = value;
	}

	@Override
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		// The cached id follows the object, so a null object also clears the id that getDTO
		// reports.
		if (theValue == null) {
			this._id_businessObject = null;
		}
		else {
			this._id_businessObject = theValue.getId();
		}
	}

	@Override
	public void setDTO(DataTransferObject<ServiceQuantityIdentifierD1> dto) {
		this.setDTOEtc(dto);
	}

	@Override
	public ServiceQuantityIdentifierD1_DTO getDTO() {
		// The DTO carries the business object id rather than the object, so building it never
		// loads the business object.
		verifyFreshState();
		ServiceQuantityIdentifierD1_DTO dto = new ServiceQuantityIdentifierD1_DTO();
		//
		// About to perform get of ID
		//
		dto.setId(this.getId());
		//
		// About to perform get of Decimal Positions
		//
		dto.setDecimalPositions(this.decimalPositions);
		//
		// About to perform get of Business Object Data Area
		//
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		//
		// About to perform get of Version
		//
		dto.setVersion(this.getVersion());
		//
		// About to perform get of Business Object
		//
		dto.setBusinessObjectId(this._id_businessObject);
		//
		// About to perform get of the language description.
		//
		dto.setLanguageDescription(this.fetchLanguageDescription());

		return dto;
	}

	public String entityName() {
		return "serviceQuantityIdentifierD1";
	}

	@Override
	public Class getLanguageEntityIdClass() {
		return ServiceQuantityIdentifierD1_LanguageId.class;
	}

	@Override
	public ServiceQuantityIdentifierD1_Language fetchLanguageEntity() {
		verifyFreshState();
		return (ServiceQuantityIdentifierD1_Language) super.fetchAbstractLanguageEntity();
	}

	@Override
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		ServiceQuantityIdentifierD1_DTO thisNewDTO = (ServiceQuantityIdentifierD1_DTO) newDTO;
		//
		// Set language access stuff
		//
		thisNewDTO.setId(this.getId());
		// The ID is copied onto the new DTO before the language entity reads it, so the language
		// row receives this entity's key.
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	@Override
	public String fetchLanguageDescription() {
		verifyFreshState();
		ServiceQuantityIdentifierD1_Language languageEntity = this.fetchLanguageEntity();
		// A missing language row yields a null description rather than an error.
		return (languageEntity == null) ? null : languageEntity.getDescription();
	}

	@Override
	public void delete() {
		executeDelete();
	}

	public DataTransferObject<ServiceQuantityIdentifierD1> setAbstractDTOValues(
		DataTransferObject<ServiceQuantityIdentifierD1> newDto) {
		//
		// Get this entities DTO
		//
		ServiceQuantityIdentifierD1_DTO dto = (ServiceQuantityIdentifierD1_DTO) (DataTransferObject) newDto;
		//
		// Determine if being added
		//
		Id id = getPrivateId();
		// An entity is new when it has no id yet or its id holds the null value.
		boolean beingAdded = (id == null) || id.isNull();
		//
		// Verify the freshness
		//
		verifyFreshState();
		ServiceQuantityIdentifierD1_DTO oldDTO = null;
		//
		// Determine if it is necessary to care about the old DTO
		//
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is built only for a change while change handling is on. It is returned to
		// the caller and is null for adds or when change handling is off.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		// This step may assign an ID to the DTO, which is why the proposed id is read only after
		// it.
		privateSetAbstractDTOValuesMiddle(beingAdded, ServiceQuantityIdentifierD1_Id.NULL, dto, persistenceStrategy);
		//
		// Get the ID now that it may have been set
		//
		Id proposedId = dto.getId();
		//
		// Set ID and fields if needed
		//
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued id is stored as a plain null, matching the beingAdded test above.
			if (proposedId == null || proposedId.isNull()) {
				id = null;
			}
			else {
				id = proposedId;
			}
			setPrivateId(id);
			//
			// Now set the all the fields that are in this entity
			//
			// set the property for field Decimal Positions
			//
			this.decimalPositions = dto.getDecimalPositions();
			//
			// set the property for field Business Object Data Area
			//
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			//
			// set the property for field Business Object
			//
			this._id_businessObject = dto.getBusinessObjectId();
			// The foreign key is validated from the id before the referenced object is fetched.
			validateForeignKeyExists(_id_businessObject);
			//
			// set the property for field Business Object
			//
			try {
				this.businessObject = dto.fetchBusinessObject();
			}
			catch (EntityIsArchivedError error) {
				// An archived business object leaves the object reference null but keeps its id,
				// so getDTO still reports the id.
				this.businessObject = null;
			}
			// The version is touched last, after all fields have taken the DTO's values.
			touchVersion(dto.getVersion());
		}
		//
		// Return the older DTO which may be null
		//
		return oldDTO;
	}
}
