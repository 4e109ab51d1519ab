/*
 * Empty layer between the stub base class and `CommandSet_Per`, which extends it, so members added
 * here become part of the persistent entity.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

public class CommandSet_Impl extends CommandSet_Gen  {

}
