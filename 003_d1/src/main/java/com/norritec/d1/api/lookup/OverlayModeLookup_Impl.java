/*
 * Concrete, empty subclass that makes the abstract overlay-mode checks usable.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings({"all"})
public class OverlayModeLookup_Impl extends OverlayModeLookup_Gen  {

}
