package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

//Domain logic specific to the UsageTransactionExceptionTypeCharacteristic entity.
@SuppressWarnings("unused")
public class UsageTransactionExceptionTypeCharacteristic_Impl extends
        UsageTransactionExceptionTypeCharacteristic_Gen {
}
