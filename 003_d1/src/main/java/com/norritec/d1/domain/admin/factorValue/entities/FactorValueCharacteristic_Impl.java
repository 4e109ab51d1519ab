/*
 * Concrete entity class that adds nothing to its inherited base.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

public class FactorValueCharacteristic_Impl extends FactorValueCharacteristic_Gen {

}
