/*
 * Adds nothing to InstallEventMaintenance_Gen; all its behavior is inherited.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

public class InstallEventMaintenance extends InstallEventMaintenance_Gen {
}
