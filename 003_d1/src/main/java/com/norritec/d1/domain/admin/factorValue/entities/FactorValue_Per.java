/*
 * Stateful Factor Value entity behind the FactorValue interface: it keeps the column values,
 * checks freshness before reads, and exchanges its state with FactorValue_DTO. getDTO takes a
 * snapshot of the fields. setAbstractDTOValues takes that snapshot before it writes a new DTO into
 * the fields, then returns it as the old state. References to the VEE group and measuring
 * component are stored as ids, each with a lazily fetched, cached entity that every id change
 * clears. Characteristics live in a raw set that a single, lazily made list wrapper shares.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.IdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Factor Value
 */
public class FactorValue_Per extends FactorValue_Impl implements FactorValue,FrameworkBusinessEntity<FactorValue> {

  public FactorValue_Per(){
    super();
    // Records freshness data at construction; the verifyFreshState calls in the getters later
    // check against it.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public FactorValue_Id getId() {
    return (FactorValue_Id) getPrivateId();
  }

  public void setId(FactorValue_Id newId) {
    setPrivateId(newId);
  }

  private BigDecimal numericValue;

  @Override
  public BigDecimal getNumericValue() {
    // Each getter checks freshness first, while the setters write without that check.
    verifyFreshState();
    return numericValue;
  }
  
  public void setNumericValue(BigDecimal value) {
    this.numericValue = value;
  }

  private String idValue;

  @Override
  public String getIdValue() {
    verifyFreshState();
    return idValue;
  }
  
  public void setIdValue(String value) {
    this.idValue = value;
  }

  private IdentifierTypeLookup identifierType;

  @Override
  public IdentifierTypeLookup getIdentifierType() {
    verifyFreshState();
    return identifierType;
  }
  
  public void setIdentifierType(IdentifierTypeLookup value) {
    this.identifierType = value;
  }

  /**
   * The business object is held both as an entity and as an id; getDTO sends only the id, so the
   * setter keeps the two in step.
   */
  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;
  
  @Override
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }

  private VeeGroup_Id veeGroupId;
  private VeeGroup _opt_veeGroup;

  @Override
  public VeeGroup_Id getVeeGroupId() {
    verifyFreshState();
    return veeGroupId;
  }

  public void setVeeGroupId(VeeGroup_Id newId) {
    // Treat null ID same as absent
    if (newId != null && newId.isNull()) {
      // For example, an id whose isNull() is true is stored as null, so fetchVeeGroup then returns
      // null without any lookup.
      this.veeGroupId = null;
    } else {
      this.veeGroupId = newId;
    }
    
    // Clearing the cache makes the next fetchVeeGroup resolve the new id instead of returning the
    // entity of the old one.
    _opt_veeGroup = null;
  }

  @Override
  public VeeGroup fetchVeeGroup() {
    verifyFreshState();
    // The lookup runs at most once per id value; a null id yields null.
    if ((_opt_veeGroup == null) && (veeGroupId != null)) {
      _opt_veeGroup = (VeeGroup) veeGroupId.getEntity();
    }
    return _opt_veeGroup;
  }

  private MeasuringComponent_Id measuringComponentId;
  private MeasuringComponent _opt_measuringComponent;

  @Override
  public MeasuringComponent_Id getMeasuringComponentId() {
    verifyFreshState();
    return measuringComponentId;
  }

  public void setMeasuringComponentId(MeasuringComponent_Id newId) {
    // Treat null ID same as absent
    if (newId != null && newId.isNull()) {
      this.measuringComponentId = null;
    } else {
      this.measuringComponentId = newId;
    }
    
    // Same cache rule as for the VEE group: a new id forces a fresh lookup in
    // fetchMeasuringComponent.
    _opt_measuringComponent = null;
  }

  @Override
  public MeasuringComponent fetchMeasuringComponent() {
    verifyFreshState();
    if ((_opt_measuringComponent == null) && (measuringComponentId != null)) {
      _opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
    }
    return _opt_measuringComponent;
  }

  @Override
  public void setDTO(DataTransferObject<FactorValue> dto) {
    setDTOEtc(dto);
  }

  @Override
  public FactorValue_DTO getDTO() {
    verifyFreshState();

    FactorValue_DTO dto = new FactorValue_DTO();
    dto.setId(getId());
    // After one freshness check the plain values are read straight from the fields, while the ids
    // come through their getters.
    dto.setNumericValue(numericValue);
    dto.setIdValue(idValue);
    dto.setIdentifierType(identifierType);
    dto.setVersion(getVersion());
    dto.setVeeGroupId(getVeeGroupId());
    dto.setMeasuringComponentId(getMeasuringComponentId());
    dto.setBusinessObjectId(_id_businessObject);
    return dto;
  }

  public String entityName() {
    return "factorValue";
  }

  private FactorValueCharacteristics characteristicsList;
  private Set<FactorValueCharacteristic> characteristics = new HashSet<FactorValueCharacteristic>();
  
  @Override
  public FactorValueCharacteristics getCharacteristics(){
    verifyFreshState();
    if (characteristicsList == null){
      // The wrapper is made once and reads this same set object, which is why
      // setRawCharacteristics must hand any replacement set to it.
      characteristicsList = new FactorValueCharacteristics_Gen(this, characteristics);
    }
    return characteristicsList;
  }
  
  public Set<FactorValueCharacteristic> getRawCharacteristics(){
    return characteristics;
  }
  
  public void setRawCharacteristics(Set<FactorValueCharacteristic> newSet){
    this.characteristics = newSet;
    // Without this update the existing wrapper would go on reading the old set.
    if (characteristicsList != null) {
      ((EntityList<FactorValueCharacteristic>) characteristicsList)
        .updateRawList(characteristics);
    }
  }
  
  @Override
  public FactorCharacteristicValue fetchIdFactorCharacteristicValue() {
    return getId().getFactorCharacteristicValue();
  }

  @Override
  public DateTime fetchIdEffectiveDateTime() {
    return getId().getEffectiveDateTime();
  }

  @Override
  public final List<SimpleEntityList<FactorValue>> getOwningLists() {
    List<SimpleEntityList<FactorValue>> owners = new ArrayList<SimpleEntityList<FactorValue>>();

    // The only owner is the factor value list of the parent factor characteristic value, resolved
    // through the key, which may trigger a lookup.
    FactorCharacteristicValue myFactorCharacteristicValue = this.getId().getFactorCharacteristicValue();
    if (myFactorCharacteristicValue != null) {
      owners.add(myFactorCharacteristicValue.getFactorValue());
    }

    return owners;
  }

  public DataTransferObject<FactorValue> setAbstractDTOValues(DataTransferObject<FactorValue> newDto) {
    FactorValue_DTO dto = (FactorValue_DTO) newDto;

    Id id = getPrivateId();
    // A null or null-valued private id marks an add; any other id marks an update of an existing
    // row.
    boolean beingAdded = ((id == null) || (id.isNull()));
    verifyFreshState();

    FactorValue_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old state is captured before any field is overwritten; on an add, or when the session
    // disables change handling, oldDTO stays null and the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    privateSetAbstractDTOValuesMiddle(beingAdded, FactorValue_Id.NULL,
        dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy declines, none of the fields below are written and they keep their current
    // values.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      
      // A proposed id that is null or whose isNull() is true is stored as null, matching the add
      // test above.
      id = ((proposedId == null) || (proposedId.isNull())) ? null
          : proposedId;

      setPrivateId(id);
      numericValue = dto.getNumericValue();
      idValue = dto.getIdValue();
      identifierType = dto.getIdentifierType();
      setVeeGroupId(dto.getVeeGroupId());
      setMeasuringComponentId(dto.getMeasuringComponentId());
      this._id_businessObject = dto.getBusinessObjectId();
      // The business object key is checked before the entity is fetched.
      validateForeignKeyExists((EntityId) _id_businessObject);
      try
      {
        // An archived business object keeps its id in _id_businessObject, while getBusinessObject
        // returns null.
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError errorObj) {
        this.businessObject = null;
      }
      // The version is taken from the DTO last, after all other fields are written.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

}
