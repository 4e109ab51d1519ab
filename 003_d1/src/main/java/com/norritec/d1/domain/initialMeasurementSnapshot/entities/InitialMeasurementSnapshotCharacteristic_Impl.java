/*
 * Concrete entity class that inherits all behaviour from its abstract base.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

public class InitialMeasurementSnapshotCharacteristic_Impl extends InitialMeasurementSnapshotCharacteristic_Gen {

}
