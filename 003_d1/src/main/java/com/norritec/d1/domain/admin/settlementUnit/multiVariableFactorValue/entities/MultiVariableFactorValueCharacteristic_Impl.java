package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

/**
 * Free form implementation of the MultiVariableFactorValueCharacteristic business interface.
 *
 */
public class MultiVariableFactorValueCharacteristic_Impl extends MultiVariableFactorValueCharacteristic_Gen {
}
