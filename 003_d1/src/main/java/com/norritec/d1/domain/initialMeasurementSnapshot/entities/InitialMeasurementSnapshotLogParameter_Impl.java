/*
 * Empty subclass of the generated parameter base class; it adds no members.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

public class InitialMeasurementSnapshotLogParameter_Impl extends InitialMeasurementSnapshotLogParameter_Gen {

}
