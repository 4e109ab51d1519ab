/*
 * Defines a list of characteristics with an owning exception type. It has a factory for blank
 * child DTOs, adds items either as entities or from a DTO plus characteristic type id and
 * sequence, and removes them by entity or by key; the add from a DTO takes no parent key part.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * @see SimpleEntityList
 */
public interface UsageTransactionExceptionTypeCharacteristics extends
        SimpleEntityList<UsageTransactionExceptionTypeCharacteristic> {

    UsageTransactionExceptionType getOwner();

    UsageTransactionExceptionTypeCharacteristic_DTO newChildDTO();

    UsageTransactionExceptionTypeCharacteristic add(
            UsageTransactionExceptionTypeCharacteristic_DTO dto,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    boolean add(UsageTransactionExceptionTypeCharacteristic item);

    boolean remove(UsageTransactionExceptionTypeCharacteristic item);

    boolean remove(UsageTransactionExceptionTypeCharacteristic_Id id);
}
