/*
 * Adds nothing to ActivityMaintenance_Gen; the class body is empty.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityMaintenance extends ActivityMaintenance_Gen {
}
