package com.norritec.d1.domain.admin.commandSet.entities;

/**
 * D1 Command Set BO
 */
public class CommandSetBusinessObjects_Impl extends CommandSetBusinessObjects_Gen {

}
