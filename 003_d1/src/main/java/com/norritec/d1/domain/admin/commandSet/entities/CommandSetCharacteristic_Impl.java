/*
 * A concrete characteristic class that adds nothing to CommandSetCharacteristic_Gen.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

public class CommandSetCharacteristic_Impl
  extends CommandSetCharacteristic_Gen
{}
