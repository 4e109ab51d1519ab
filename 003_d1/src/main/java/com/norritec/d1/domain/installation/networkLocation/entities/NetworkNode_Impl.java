/*
 * Empty concrete class between NetworkNode_Gen and NetworkNode_Per.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

public class NetworkNode_Impl extends NetworkNode_Gen {
}
