/*
 * A concrete maintenance class that adds nothing to CommandSetMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

public class CommandSetMaintenance
  extends CommandSetMaintenance_Gen
{}
