/*
 * Concrete entity class that adds nothing to its base class.
 */
package com.norritec.d1.domain.admin.factor.entities;

public class FactorCharacteristicValue_Impl extends FactorCharacteristicValue_Gen{
}
