package com.norritec.d1.domain.admin.factor.entities;

/**
 * Characteristic definition for the factor entity.
 */
public class FactorCharacteristic_Impl extends FactorCharacteristic_Gen {
    
}
