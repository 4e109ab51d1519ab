/*
 * Abstract base of the MeasuringComponentSetCharacteristic entity, in which getId, every value
 * getter, both setDTO overloads, getDTO and getOwningLists throw UnsupportedOperationException.
 * Working behaviour therefore has to come from a subclass that overrides these methods. A call
 * that reaches one of these bodies fails at once instead of returning null or an empty value. The
 * only method with a real body is thisEntity, which casts this to the entity type.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class for MeasuringComponentSetCharacteristic; its methods are overridden by generated persistence code.
 */

public abstract class MeasuringComponentSetCharacteristic_Gen extends AbstractBusinessEntity<MeasuringComponentSetCharacteristic> {

	/**
	 * The cast succeeds only when the runtime object also implements
	 * MeasuringComponentSetCharacteristic; otherwise it throws ClassCastException.
	 */
	protected MeasuringComponentSetCharacteristic thisEntity() {
		return (MeasuringComponentSetCharacteristic) this;
	}

  /**
   * Gets the ID.
   * @return The ID.
   */
  public MeasuringComponentSetCharacteristic_Id getId () {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getCharacteristicValueForeignKey1 () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2 () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5 () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3 () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4 () {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

  /**
   * Overload taking the concrete DTO: a caller whose argument is statically typed as
   * MeasuringComponentSetCharacteristic_DTO binds here at compile time rather than to the generic
   * setDTO below.
   */
  public void setDTO(MeasuringComponentSetCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Narrows the return type to the concrete DTO, so callers reach its typed accessors without a
   * cast.
   */
  @Override
  public MeasuringComponentSetCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<MeasuringComponentSetCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public List<SimpleEntityList<MeasuringComponentSetCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
