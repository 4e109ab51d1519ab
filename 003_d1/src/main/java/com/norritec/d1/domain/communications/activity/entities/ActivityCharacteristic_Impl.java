/*
 * Concrete class over ActivityCharacteristic_Gen that adds nothing of its own.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityCharacteristic_Impl
extends
ActivityCharacteristic_Gen {
}
