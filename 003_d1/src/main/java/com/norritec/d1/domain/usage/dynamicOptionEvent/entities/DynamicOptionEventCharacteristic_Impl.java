package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

/**
 * Characteristic of the Dynamic Option Event
 */
public class DynamicOptionEventCharacteristic_Impl extends DynamicOptionEventCharacteristic_Gen {

  /**
   * Adds no behaviour. The persistence overrides are in the _Per subclass.
   */
  public DynamicOptionEventCharacteristic_Impl() {
  }
}
