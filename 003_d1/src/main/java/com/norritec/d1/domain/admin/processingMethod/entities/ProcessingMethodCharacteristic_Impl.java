/*
 * Empty subclass that takes all its behaviour from ProcessingMethodCharacteristic_Gen.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

public class ProcessingMethodCharacteristic_Impl
extends ProcessingMethodCharacteristic_Gen {
}
