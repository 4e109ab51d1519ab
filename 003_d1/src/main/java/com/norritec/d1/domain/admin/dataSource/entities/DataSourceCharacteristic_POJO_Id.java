package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Counterpart of DataSourceCharacteristic_Id for the POJO layer. It has the same three key parts,
 * but the related objects are held as plain references and never fetched.
 */
public class DataSourceCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

    /** The DataSource_POJO the entity is related to. */
    private DataSource_POJO _dataSource;

    /** The identifier of the DataSource_POJO the entity is related to. */
    private DataSource_POJO_Id _dataSourceId;

    /** The CharacteristicType_POJO the entity is related to. */
    private CharacteristicType_POJO _characteristicType;

    /** The identifier of the CharacteristicType_POJO the entity is related to. */
    private CharacteristicType_POJO_Id _characteristicTypeId;

    /** The identifier of the Sequence field of this entity. */
    private BigInteger _sequence;

    /* Many-To-One relationship accessor methods */

    /** Return the DataSource_POJO object */
    public DataSource_POJO getDataSource() {
        // Returns only what was set. Nothing is loaded when the field is null.
        return _dataSource;
    }

    /** Sets the DataSource_POJO object for the composite id */  
    protected void setDataSource(DataSource_POJO aValue) {
        // Object and id are kept in step, and a null object clears the id as well.
        _dataSource = aValue;
        if (aValue == null) {
            _dataSourceId = null;
        } else {
            _dataSourceId = aValue.getId();
        }
    }

    /** Sets the DataSource_POJO_Id for the composite id */
    protected void setDataSourceId(DataSource_POJO_Id anId) {
        // Sets only the id and leaves any DataSource_POJO already set in place.
        _dataSourceId = anId;
    }

    /** The DataSource_POJO_Id for the composite id */
    public DataSource_POJO_Id getDataSourceId() {
        return _dataSourceId;
    }

    /** Return the CharacteristicType_POJO object */
    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    /** Sets the CharacteristicType_POJO object for the composite id */  
    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        // Same rule as setDataSource: a null object clears the id too.
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    /** Sets the CharacteristicType_POJO_Id for the composite id */
    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        _characteristicTypeId = anId;
    }

    /** The CharacteristicType_POJO_Id for the composite id */
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    /* Value accessor methods */

    /** The value of the Sequence field of the entity Id.
        @return The value of the Sequence field*/
    public BigInteger getSequence() {
        return _sequence;
    }

    /** Sets the value of the Sequence field.
        @param value The Sequence */
    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    /** Returns the name of the entity. */
    public String getEntityName() {
        // Same entity name as DataSourceCharacteristic_Id returns.
        return "dataSourceCharacteristic";
    }

    /* (non-Javadoc)
     * @see com.norritec.base.api.datatypes.HibernatePOJOCompositeId#getManyToOneProperties()
     */
    public String[] getManyToOneProperties() {
        // Same property names as DataSourceCharacteristic_Id. A new array is returned on each
        // call.
        return new String[] { "dataSourceId", "characteristicTypeId" };
    }

    /* (non-Javadoc)
     * @see com.norritec.base.api.datatypes.HibernatePOJOCompositeId#getSimpleProperties()
     */
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

}
