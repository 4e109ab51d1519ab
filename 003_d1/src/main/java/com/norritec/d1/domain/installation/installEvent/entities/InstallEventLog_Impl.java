/*
 * Concrete entity class that adds no members, inheriting every method of InstallEventLog_Gen.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InstallEventLog_Impl extends com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog_Gen   {
}
