/*
 * Empty subclass of DynamicOptionCharacteristic_Gen; DynamicOptionCharacteristic_Per extends it.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionCharacteristic_Impl extends DynamicOptionCharacteristic_Gen {
}
