/*
 * Persistent form of a characteristic attached to a usage transaction exception, holding eight
 * string value columns next to a composite id whose parts are the owning exception, the
 * characteristic type and a sequence. Reads go through getters that first call verifyFreshState,
 * while setters assign the fields directly. State leaves through getDTO, which snapshots the id,
 * fields and version. State enters through setAbstractDTOValues, which takes that snapshot as the
 * old image before it overwrites the fields. The owning exception's characteristics list is
 * reported as the sole owner, and a characteristic value entity can be resolved from the type plus
 * the stored value.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageTransactionExceptionCharacteristic_Per extends
  UsageTransactionExceptionCharacteristic_Impl implements UsageTransactionExceptionCharacteristic, FrameworkBusinessEntity<UsageTransactionExceptionCharacteristic> {

  /**
   * Value columns kept on this instance rather than in the base class; getDTO and
   * setAbstractDTOValues each copy all eight, so a new column has to be added to both.
   */
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;

  public UsageTransactionExceptionCharacteristic_Per() {
    super();
    // Records freshness information for this new instance during construction, before any getter
    // can run its verifyFreshState check.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public UsageTransactionExceptionCharacteristic_Id getId() {
    // The id is held in the base class as a general Id; the cast assumes it holds this entity's
    // composite id type and throws ClassCastException otherwise.
    return (UsageTransactionExceptionCharacteristic_Id)getPrivateId();
  }
  /**
   * sets the ID of this entity. This should be used with extreme caution! If you are going to
   * modify the ID of an entity, call this method before making any other changes to the entity, or
   * some or all of the existing changes to the entity may be lost!
   *
   */
  public void setId(UsageTransactionExceptionCharacteristic_Id newId) {
    // Writes the base-class id slot that getId casts back and that setAbstractDTOValues also
    // overwrites.
    setPrivateId(newId);
  }


  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getCharacteristicValueForeignKey1()
   * characteristicValueForeignKey1}.
   *
   */
  @Override
  public String getCharacteristicValueForeignKey1() {
    // Each getter in this class runs verifyFreshState before returning its field; the matching
    // setters assign without that call.
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueForeignKey1()
   * characteristicValueForeignKey1}.
   *
   */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getCharacteristicValueFK2() characteristicValueFK2}.
   *
   */
  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK2() characteristicValueFK2}.
   *
   */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getCharacteristicValueFK5() characteristicValueFK5}.
   *
   */
  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK5() characteristicValueFK5}.
   *
   */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getCharacteristicValue() characteristicValue}.
   *
   */
  @Override
  public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValue() characteristicValue}.
   *
   */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getAdhocCharacteristicValue()
   * adhocCharacteristicValue}.
   *
   */
  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getAdhocCharacteristicValue()
   * adhocCharacteristicValue}.
   *
   */
  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getSearchCharacteristicValue()
   * searchCharacteristicValue}.
   *
   */
  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return searchCharacteristicValue;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getSearchCharacteristicValue()
   * searchCharacteristicValue}.
   *
   */
  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getCharacteristicValueFK3() characteristicValueFK3}.
   *
   */
  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK3() characteristicValueFK3}.
   *
   */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  /**
   * {@inheritDoc}
   * property UsageTransactionExceptionCharacteristic#getCharacteristicValueFk4()
   * characteristicValueFk4}.
   *
   */
  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  /**
   * <p>
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFk4()
   * characteristicValueFk4}.
   *
   */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }
  /**
   * Sets the values of this entity from the given data transfer object.
   *
   */
  @Override
  public void setDTO(DataTransferObject<UsageTransactionExceptionCharacteristic> dto) {
    // Delegates wholly to the base class's setDTOEtc; no field of this class is touched here.
    setDTOEtc(dto);
  }

  /**
   * A data transfer object contains exactly the same data as the entity and is used to transfer the
   * data to and from the entity. Can be used to gather the information from the entity.
   *
   */
  @Override
  public UsageTransactionExceptionCharacteristic_DTO getDTO() {
    // Checks freshness once, then reads the raw fields rather than the getters, so the check is
    // not repeated for every field.
    verifyFreshState();
    UsageTransactionExceptionCharacteristic_DTO dto = new UsageTransactionExceptionCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    // The version comes from the base class through getVersion, not from a field declared in this
    // class.
    dto.setVersion(getVersion());
    return dto;
  }

  /**
   * Returns the same name string as the POJO id class's getEntityName.
   */
  public String entityName() {
    return "usageTransactionExceptionCharacteristic";
  }

  @Override
  public UsageTransactionException fetchIdUsageTransactionException() {
    // Each fetchId method reads one part of the composite id through getId, so an id has to be set
    // before these are called.
    return this.getId().getUsageTransactionException();
  }


  @Override
  public CharacteristicType fetchIdCharacteristicType() {
    return this.getId().getCharacteristicType();
  }


  @Override
  public BigInteger fetchIdSequence() {
    return this.getId().getSequence();
  }
  @Override
  public final List<SimpleEntityList<UsageTransactionExceptionCharacteristic>> getOwningLists(){
    List<SimpleEntityList<UsageTransactionExceptionCharacteristic>> owners = new ArrayList<SimpleEntityList<UsageTransactionExceptionCharacteristic>>();
    // The only possible owner is the exception inside the id; when that is null the returned list
    // is empty, otherwise it holds exactly that exception's characteristics list.
    UsageTransactionException myUsageTransactionException = getId().getUsageTransactionException();
    if (myUsageTransactionException != null) {
      owners.add(myUsageTransactionException.getCharacteristics());
    }
    return owners;
  }

    /**
     * Applies a DTO to this entity and returns the snapshot taken before the change, or null when
     * the entity is being added or change handling is disabled.
     */
    public DataTransferObject<UsageTransactionExceptionCharacteristic> setAbstractDTOValues(DataTransferObject<UsageTransactionExceptionCharacteristic> newDto) {
        UsageTransactionExceptionCharacteristic_DTO dto = (UsageTransactionExceptionCharacteristic_DTO) newDto;
        Id id = getPrivateId();
        // An entity counts as being added when it has no id or its id reports isNull; only an
        // existing entity gets an old image.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        UsageTransactionExceptionCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The old image has to be taken here, before the field copy below; taken afterwards, the
        // returned old image would simply match the new values.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The base-class middle step, given this entity's NULL id constant, runs before the
        // strategy decides whether the fields themselves are copied.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionExceptionCharacteristic_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id that is null or reports isNull is stored as null, so the entity keeps
            // no placeholder id.
            id = proposedId != null && !proposedId.isNull()?proposedId:null;
            setPrivateId(id);
            characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            characteristicValue = dto.getCharacteristicValue();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            searchCharacteristicValue = dto.getSearchCharacteristicValue();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();
            // The DTO's version is handed to touchVersion rather than assigned directly.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
  /* User Code Begins */

  public CharacteristicValue fetchCharacteristicValue() {
    // Resolves the characteristic value entity keyed by this row's characteristic type and its
    // characteristicValue field; the adhoc, search and foreign key fields play no part.
    return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(),this.getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with the interface's shared property holder in a
    // CharacteristicValueInstance.
    return new CharacteristicValueInstance(UsageTransactionExceptionCharacteristic.properties,this);
  }

  /* User Code Ends */
}
