/*
 * Empty layer between NetworkLocationIdentifier_Gen and the persistent
 * NetworkLocationIdentifier_Per subclass.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class NetworkLocationIdentifier_Impl
  extends NetworkLocationIdentifier_Gen
{
}
