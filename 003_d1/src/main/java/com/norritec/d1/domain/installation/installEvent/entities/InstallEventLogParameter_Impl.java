/*
 * Empty subclass of the generated parameter base class; it adds no members.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

public class InstallEventLogParameter_Impl extends InstallEventLogParameter_Gen {

	
}
