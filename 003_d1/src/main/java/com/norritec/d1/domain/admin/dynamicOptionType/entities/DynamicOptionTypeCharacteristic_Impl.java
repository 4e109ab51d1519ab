package com.norritec.d1.domain.admin.dynamicOptionType.entities;

/**
 * Implemented class for DynamicOptionTypeCharacteristic
 *
 */
public class DynamicOptionTypeCharacteristic_Impl extends DynamicOptionTypeCharacteristic_Gen {
  /**
   * DynamicOptionTypeCharacteristic_Per extends this class and supplies the persisted fields and
   * accessors.
   */
  public DynamicOptionTypeCharacteristic_Impl() {
    // Put any non-generated default constructor logic here
  }
}
