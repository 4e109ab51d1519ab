/*
 * Holds the three-part key of a characteristic row for the POJO form: the parent exception type,
 * the characteristic type and a sequence. It mirrors _Id but stores POJO references with no lazy
 * lookup. Its setters are protected, so only subclasses and this package can fill it. The entity
 * name and property names match those of _Id.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class UsageTransactionExceptionTypeCharacteristic_POJO_Id extends
        HibernatePOJOCompositeId {

    /* domain FK 1*/

    private UsageTransactionExceptionType_POJO _usageTransactionExceptionType;
    private UsageTransactionExceptionType_POJO_Id _usageTransactionExceptionTypeId;

    /**
     * Returns only what was stored; if only the id was set, this stays null because nothing looks
     * the POJO up.
     */
    public UsageTransactionExceptionType_POJO getUsageTransactionExceptionType() {
        return _usageTransactionExceptionType;
    }

    /**
     * Keeps the reference and its id in step, and null clears both.
     */
    protected void setUsageTransactionExceptionType(UsageTransactionExceptionType_POJO aValue) {
        _usageTransactionExceptionType = aValue;
        if (aValue == null) {
            _usageTransactionExceptionTypeId = null;
        } else {
            _usageTransactionExceptionTypeId = aValue.getId();
        }
    }

    /**
     * Changes only the id, so a stored POJO reference can afterwards belong to a different key.
     */
    protected void setUsageTransactionExceptionTypeId(UsageTransactionExceptionType_POJO_Id anId) {
        _usageTransactionExceptionTypeId = anId;
    }

    public UsageTransactionExceptionType_POJO_Id getUsageTransactionExceptionTypeId() {
        return _usageTransactionExceptionTypeId;
    }

    /* domain FK 2*/

    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;

    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    /* numbered attribute 3 NUMBER */

    private BigInteger _sequence;

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "usageTransactionExceptionTypeCharacteristic";
    }

    /**
     * Lists the two key parts that refer to other rows; sequence is the only simple part.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "usageTransactionExceptionTypeId", "characteristicTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

}
