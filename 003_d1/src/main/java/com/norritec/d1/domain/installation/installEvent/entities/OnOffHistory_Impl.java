/*
 * Concrete class between the throwing base and OnOffHistory_Per.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

public class OnOffHistory_Impl extends OnOffHistory_Gen {

}
