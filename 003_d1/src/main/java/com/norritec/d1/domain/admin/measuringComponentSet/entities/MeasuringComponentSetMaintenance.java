package com.norritec.d1.domain.admin.measuringComponentSet.entities;

/**
 * Concrete class that declares no members, so it uses MeasuringComponentSetMaintenance_Gen exactly
 * as inherited.
 */
public class MeasuringComponentSetMaintenance
extends MeasuringComponentSetMaintenance_Gen {
}
