package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.InitiatedMCSetLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Every accessor here throws UnsupportedOperationException, so a subclass must override each one
 * before it is called.
 */
public abstract class MeasuringComponentSetParticipant_Gen extends AbstractBusinessEntity<MeasuringComponentSetParticipant> {

	public MeasuringComponentSetParticipant_Gen() {
		super();
	}

	/**
	 * The cast holds only for a subclass that also implements MeasuringComponentSetParticipant.
	 * Otherwise it throws ClassCastException.
	 */
	protected MeasuringComponentSetParticipant thisEntity() {
		return (MeasuringComponentSetParticipant) this;
	}

	/**
	 *
	 * @see com.norritec.base.api.CompositeKeyedBusinessEntity#getId()
	 * @return MeasuringComponentSetParticipant_Id
	 */
	public MeasuringComponentSetParticipant_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Business Object XML Data Area' attribute.
	 *
	 * @return the value of the BusinessObjectXMLDataArea attribute
	 */
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'ID' attribute.
	 *
	 * @return the value of the IdValue attribute
	 */
	public String getIdValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Measuring Component Identifier Type' attribute.
	 *
	 * @return the value of the MeasuringComponentIdentifierType attribute
	 */
	public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Initiated By Measuring Component Set' attribute.
	 *
	 * @return the value of the InitiatedMCSet attribute
	 */
	public InitiatedMCSetLookup getInitiatedMCSet() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Returns the value of the 'Measuring Component' attribute.
	 * @return the value of the MeasuringComponent attribute
	 */
	public MeasuringComponent_Id getMeasuringComponentId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the resolved 'Measuring Component' attribute.
	 * @return the resolved value of the MeasuringComponent attribute
	 */
	public MeasuringComponent fetchMeasuringComponent() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Typed overload. The generic setDTO below takes the interface type instead.
	 */
	public void setDTO(MeasuringComponentSetParticipant_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponentSetParticipant_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MeasuringComponentSetParticipant> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Lists the entity lists that own this child, in line with OwnedChildEntity on the interface.
	 */
	public List<SimpleEntityList<MeasuringComponentSetParticipant>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
