/*
 * Declares the MeasurementLog entity's operations as stubs, with each concrete method except
 * thisEntity throwing UnsupportedOperationException. A working entity must therefore be a subclass
 * that overrides them. Only getInfo is abstract, and MeasurementLog_Impl supplies it. The scalar
 * values, the entry-type lookup, the user and business object, and the message, characteristic
 * value and initial measurement references mirror the fields of MeasurementLog_DTO. Per their
 * contracts, setDTO and getDTO move those values into and out of the entity.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

public abstract class MeasurementLog_Gen extends AbstractBusinessEntity<MeasurementLog> {

  /**
   * Get this entity.
   * 
   * @return The entity.
   */
  protected MeasurementLog thisEntity() {
    // Unchecked cast: it succeeds only when the runtime object also implements MeasurementLog,
    // otherwise it raises ClassCastException.
    return (MeasurementLog) this;
  }

  /**
   * Get the id of this entity.
   * 
   * @return The id.
   */
  public MeasurementLog_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * The DTO setter passes a limit of 254 to modifyVarCharString for this value, 50 for each of the
   * five characteristic key values and 4000 for the long description.
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getLongDescription() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public DateTime getLogDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * The DTO starts this field with the lookup that LookupHelper returns for an empty code.
   */
  public MeasurementLogEntryTypeLookup getMeasurementLogEntryType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Fetch the requested user.
   */
  public User getUser() {
    // The DTO keeps only a User_Id and resolves it in fetchUser, while the entity exposes the user
    // itself; getBusinessObject works the same way.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Fetch the requested businessObject.
   */
  public BusinessObject getBusinessObject() {
    // MeasurementLog_Impl.getInfo calls this, so getInfo returns a value only on a class that
    // overrides it.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * The message, characteristic value and original initial measurement each come as an id getter
   * plus a fetch method; in the DTO, the fetch returns null when the id is null or isNull()
   * reports true.
   */
  public Message_Id getMessageId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Fetch the requested message.
   */
  public Message fetchMessage() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public CharacteristicValue_Id getCharacteristicValueId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Fetch the requested characteristicValue.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Fetch the requested originalInitialMeasurement.
   */
  public InitialMeasurementData fetchOriginalInitialMeasurement() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Apply DTO values to this business entity.
   * 
   * @param lowestDTO The DTO.
   */
  public void setDTO(MeasurementLog_DTO lowestDTO) {
    // Overloads are chosen at compile time: an argument typed MeasurementLog_DTO reaches this
    // method, while one typed only as DataTransferObject<MeasurementLog> reaches the generic
    // setDTO below, even for the same object.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Generates a DTO for this abstract entity.
   * 
   * @return The DTO for this entity.
   */
  public MeasurementLog_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Access to parameters.
   * 
   * @return The parameters.
   */
  public MeasurementLogParameters getParameters() {
    // Returns one parameters object, whereas MeasurementLog_POJO holds parameters as a raw Set.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Implemented in <code>MeasurementLog_Impl</code>
   */
  public abstract java.lang.String getInfo();

  /**
   * Apply DTO values to this business entity.
   * 
   * @param dto The DTO.
   */
  public void setDTO(DataTransferObject<MeasurementLog> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Entity-specific delete processing.
   */
  public void delete() {
    // This is also reached for MeasurementLog_Impl instances, since that class overrides only
    // getInfo.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}
