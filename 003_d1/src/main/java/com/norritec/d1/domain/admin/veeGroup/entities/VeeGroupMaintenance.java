/*
 * Adds nothing to VeeGroupMaintenance_Gen; all its behavior is inherited.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

public class VeeGroupMaintenance extends VeeGroupMaintenance_Gen {
}
