/*
 * Persistent form of one characteristic attached to a device type service quantity, keyed by
 * owner, characteristic type and sequence and carrying eight string values. Every value getter
 * calls verifyFreshState before it reads; the setters write the field without that check. getDTO
 * copies the id, the values and the version into a new DTO, and setAbstractDTOValues does the
 * reverse, handing back a snapshot of the prior state for change handling. getOwningLists links
 * the row to its parent's characteristics list, and fetchCharacteristicValue resolves the
 * characteristic type and value pair to its entity.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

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

/**
 * Persistent implementation class.
 * <p>
 * This class holds the database values of this entity.
 * <p>
 *
 */
public class DeviceTypeServiceQuantityCharacteristic_Per extends
DeviceTypeServiceQuantityCharacteristic_Impl implements
DeviceTypeServiceQuantityCharacteristic, FrameworkBusinessEntity<DeviceTypeServiceQuantityCharacteristic> {
  
    /**
     * Each of these eight fields is copied one by one in getDTO and in setAbstractDTOValues, so a
     * new value field needs an entry in both places.
     */
    private String characteristicValue;
    
    private String adhocCharacteristicValue;
    
    private String characteristicValueForeignKey1;
    
    private String characteristicValueFK2;
    
    private String characteristicValueFK3;
    
    private String characteristicValueFk4;
    
    private String characteristicValueFK5;
    
    private String searchCharacteristicValue;
    
    /**
     * Constructor
     */
    public DeviceTypeServiceQuantityCharacteristic_Per() {
        // Mark the object as fresh
        storePersistentFreshnessInfo(this);
    }

    /**
     * The private id is cast to this entity's id type; after setAbstractDTOValues stores a null
     * id, this returns null and the fetchId methods below would fail on it.
     */
    @Override
    public DeviceTypeServiceQuantityCharacteristic_Id getId() {
        return (DeviceTypeServiceQuantityCharacteristic_Id) super.getPrivateId();
    }
    
    /**
     * set the Id of the entity
     * @param newId
     */
    public void setId(DeviceTypeServiceQuantityCharacteristic_Id newId) {
        super.setPrivateId(newId);
    }
    
    /**
     * The fresh-state check runs before the read, and it is repeated in every value getter; the
     * matching setter skips it.
     */
    @Override
    public String getCharacteristicValue() {
        verifyFreshState();
        return this.characteristicValue;
    }
    
    /**
     * Writes only the field; it neither touches the version nor captures an old DTO, which happens
     * only on the setAbstractDTOValues path.
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
     }

    @Override
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return this.adhocCharacteristicValue;
    }
    
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
     }

    @Override
    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return this.characteristicValueForeignKey1;
    }
    
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
     }

    @Override
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return this.characteristicValueFK2;
    }
    
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
     }

    @Override
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return this.characteristicValueFK3;
    }
    
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
     }

    @Override
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return this.characteristicValueFk4;
    }
    
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
     }

    @Override
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return this.characteristicValueFK5;
    }
        
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
     }

    @Override
    public String getSearchCharacteristicValue() {
        verifyFreshState();
        return this.searchCharacteristicValue;
    }
    
    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
     }

    /**
     * Initialize the entity from a DTO.
     *
     * @param dto The DTO that contains the entity's data.
     */
    public void setDTO(DataTransferObject<DeviceTypeServiceQuantityCharacteristic> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * @return A DTO for the entity's current data.
     */
    @Override
    public DeviceTypeServiceQuantityCharacteristic_DTO getDTO() {
        DeviceTypeServiceQuantityCharacteristic_DTO dto;
        
        verifyFreshState();
        
        // A new DTO is built on each call, so callers get a snapshot that later field writes do
        // not change.
        dto = new DeviceTypeServiceQuantityCharacteristic_DTO();
        dto.setId(getId());
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        dto.setVersion(this.getVersion());
        return dto;
    }

    public String entityName() {
        return "deviceTypeServiceQuantityCharacteristic";
    }

    /**
     * @return The value from the instance of the deviceTypeServiceQuantity within the object's id.
     */
    @Override
    public DeviceTypeServiceQuantity fetchIdDeviceTypeServiceQuantity() {
        // Requires a non-null id; the three fetchId methods all read through getId().
        return this.getId().getDeviceTypeServiceQuantity();
    }

    /**
     * @return The value from the instance of the characteristicType within the object's id.
     */
    @Override
    public CharacteristicType fetchIdCharacteristicType() {
        return this.getId().getCharacteristicType();
    }
    
    /**
     * @return The value from the instance of the sequence within the object's id.
     */
    @Override
    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }
    
    /**
     * Returns a list of lists that owns this object.
     *
     * @return A list of objects that own this object.
     */
    @Override
    public final List<SimpleEntityList<DeviceTypeServiceQuantityCharacteristic>> getOwningLists() {
        List<SimpleEntityList<DeviceTypeServiceQuantityCharacteristic>> owners =
            new ArrayList<SimpleEntityList<DeviceTypeServiceQuantityCharacteristic>>();

        // The list gets at most one entry: the parent's characteristics list, or nothing when the
        // key holds no device type service quantity object.
        DeviceTypeServiceQuantity myDeviceTypeServiceQuantity = getId().getDeviceTypeServiceQuantity();
        
        if (myDeviceTypeServiceQuantity != null) {
            owners.add(myDeviceTypeServiceQuantity.getCharacteristics());
        }

        return owners;
    }
    
    public DataTransferObject<DeviceTypeServiceQuantityCharacteristic> setAbstractDTOValues(
        DataTransferObject<DeviceTypeServiceQuantityCharacteristic> newDto) {
        // Cast the dto to the correct type
        DeviceTypeServiceQuantityCharacteristic_DTO dto = (DeviceTypeServiceQuantityCharacteristic_DTO) newDto;
  
        // Cache old DTO for ChangeHandlers and UI.
        Id id = getPrivateId();
        // A row counts as being added when it has no private id or only a null-valued one; such
        // rows have no prior state to snapshot.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        
        DeviceTypeServiceQuantityCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot must be taken before the fields are overwritten below, since getDTO reads
        // the current fields; it is skipped for new rows or when the session has change handling
        // disabled.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
  
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        this.privateSetAbstractDTOValuesMiddle(
            beingAdded,
            DeviceTypeServiceQuantityCharacteristic_Id.NULL,
            dto,
            persistenceStrategy);
        
        // The proposed id comes from the DTO itself, not from the current entity.
        Id proposedId = dto.getId();
  
        // Without this strategy flag, no id, value or version is written and only the snapshot is
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that is null or null-valued clears the private id instead of storing an
            // empty key.
            this.setPrivateId(
                (proposedId == null || proposedId.isNull()) ? null :
                    proposedId);
 
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
            // The version comes from the DTO, so the caller's version travels into the entity with
            // the values.
            this.touchVersion(dto.getVersion());
        }
        // Null when the row was being added or change handling was disabled, otherwise the state
        // before this update.
        return oldDTO;        
    }
    

    /**
     * Looks up the characteristic value entity for this characteristic's type and value.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        // Builds the lookup key from the id's characteristic type and the characteristicValue
        // string, read through the getter so the fresh-state check applies, then resolves it with
        // getEntity and casts the result.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
        .getEntity();
    }
    
    public CharacteristicValueInterface toCharacteristicInterface() {
        // The wrapper receives the interface's shared properties and this entity, giving generic
        // characteristic handling a view of this row.
        return new CharacteristicValueInstance(DeviceTypeServiceQuantityCharacteristic.properties, this);
    }
}
